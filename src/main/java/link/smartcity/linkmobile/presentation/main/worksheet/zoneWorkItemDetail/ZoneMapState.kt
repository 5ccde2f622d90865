/*
 * Models the zone map screen as one of five states: loading, content with a work item and its
 * tasks, tickets and locations, control started, control finished, or error.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import link.smartcity.model.inventory.Location
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.worksheet.WorkItem

sealed class ZoneMapState {

    object Loading : ZoneMapState()

    data class Content(
        val workItem: WorkItem,
        val tasks: List<Task>,
        val tickets: List<Ticket>,
        val locations: List<Location>
    ) : ZoneMapState()

    /**
     * The workItem value is nullable, so a start result may carry no work item.
     */
    data class OnControlStarted(val started: Boolean, val workItem: WorkItem?) : ZoneMapState()

    object OnControlFinished : ZoneMapState()

    object OnError : ZoneMapState()

}
