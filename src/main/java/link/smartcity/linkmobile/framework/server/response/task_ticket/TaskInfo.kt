/*
 * Describes one task: its type, form id, block and option text, coordinates and timestamp string,
 * plus service, user, comments, photos and geocoded location, each of which may be null.
 */
package link.smartcity.linkmobile.framework.server.response.task_ticket

import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.task_ticket.ServiceHierarchy

/**
 * Coordinates must always be present, while the geocoded location may be absent, so code must not
 * assume both exist.
 */
data class TaskInfo(
    val taskType: String,
    val formId: String,
    val blockDescription: String,
    val optionDescription: String,
    val service: ServiceHierarchy?,
    val user: UserInfo?,
    val coordinates: Coordinates,
    val timestamp: String,
    val comments: String?,
    val photos: List<String>?,
    val location: GeoCoding?
)
