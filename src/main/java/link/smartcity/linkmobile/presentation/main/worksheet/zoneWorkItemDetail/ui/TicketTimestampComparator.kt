/*
 * Sorts tickets with the largest timestamp first.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import kotlin.comparisons.compareValues

import link.smartcity.model.task_ticket.Ticket

/**
 * Ordenación descendente.
 */
private class TicketTimestampComparator<T> : Comparator<Ticket?> {
    /**
     * The arguments are swapped, so timestamps 5 and 3 put 5 first.
     */
    override fun compare(a: Ticket?, b: Ticket?): Int = compareValues(b!!.timestamp, a!!.timestamp)
}
