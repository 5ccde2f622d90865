/*
 * Enumerates four task kinds, each carrying a lowercase string in value.
 */
package link.smartcity.model.task_ticket

enum class TaskType(val value: String) {
    ITINERARY("itinerary"),
    CONTAINER("container"),
    BIN("bin"),
    GEO("geo")
}
