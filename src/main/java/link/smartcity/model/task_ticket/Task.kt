/*
 * Holds one task record as a data class. It combines form, block and option identifiers with the
 * service, planning, user and device behind it, and with where and when it was captured.
 */
package link.smartcity.model.task_ticket

import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding

/**
 * Only comments and photos are var, so they can change after construction. taskType is a plain
 * String, so its value need not match a TaskType entry.
 */
data class Task(
    val uuid: String,
    val taskType: String,
    val workItemId: Int,
    val formId: Int,
    val formDescription: String,
    val blockId: Int,
    val blockDescription: String,
    val optionId: Int,
    val optionDescription: String,
    val operationId: Int,
    val itineraryCode: String?,
    val service: ServiceHierarchy?,
    val planningId: Int,
    val userId: Int,
    val deviceId: String,
    val location: GeoCoding?,
    val coordinates: Coordinates,
    val accuracy: Int,
    val timestamp: String,
    var comments: String?,
    val licensePlate: String?,
    var photos: List<String>?,
    val closeTicket: TicketId?,
    val taskExtraInfo: TaskExtraInfo
)
