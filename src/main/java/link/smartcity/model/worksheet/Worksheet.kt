/*
 * Holds one worksheet: its id, owning organization id, a date string and its work items; only
 * workItems is var, so the list can be replaced on an existing instance.
 */
package link.smartcity.model.worksheet

data class Worksheet (
    val worksheetId: Int,
    val orgId: Int,
    val date: String,
    var workItems: List<WorkItem>
)
