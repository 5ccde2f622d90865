/*
 * Models the inventory card's screen states: loading, error, or a bin or dumpster card that
 * carries a location and its tickets.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import link.smartcity.model.inventory.Location
import link.smartcity.model.task_ticket.Ticket

sealed class InventoryState {

    object Loading:InventoryState()
    object OnError:InventoryState()
    data class ShowBinCard(val location:Location,val tickets:List<Ticket>):InventoryState()
    data class ShowDumpsterCard(val location:Location,val tickets:List<Ticket>):InventoryState()

}
