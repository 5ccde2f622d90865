/*
 * Renders ticket UI from one ticket that getTicketForPreview builds from an empty list: a single
 * TicketInfoCard, then a TicketInfoList of seven entries.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.runtime.Composable
import java.util.Date
import link.smartcity.linkmobile.framework.common.toISOStringDate

@Suppress("ClassName")
object ComposableSingletonsLocationTicketInfo {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    TicketInfoCard(getTicketForPreview(emptyList()), {})
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
    val ticket = getTicketForPreview(emptyList())
    // Only the first entry gets the current time as an ISO string, and two entries are marked
    // closed; the other four are the ticket unchanged.
    TicketInfoList(listOf(
        ticket.copy(timestamp = Date().toISOStringDate()),
        ticket.copy(status = "closed"),
        ticket, ticket,
        ticket.copy(status = "closed"),
        ticket, ticket
    ), {})
  }
}
