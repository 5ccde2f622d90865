/*
 * Composable content for one ticket's detail card, emitted as a vertical run of sections separated
 * by spacers. The image pager and element info appear only when they have data, while location,
 * observations and detection info render unconditionally.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

class TicketCardDetailItemContent(
    private val ticket: Ticket,
    private val logicalElement: LogicalElement?
) {

    @Composable
    operator fun invoke() {
        // A null photo list counts as zero, so the pager and its spacer are skipped for both null
        // and empty lists.
        if ((ticket.photos?.size ?: 0) > 0) {
            TicketImagePager(
                ticket = ticket
            )

            Spacer(Modifier.height(small_100))
        }

        // Element info and its trailing spacer render only when a logical element was supplied.
        logicalElement?.let { nonNullElement ->

            TicketElementInfo(
                element = nonNullElement
            )

            Spacer(Modifier.height(normal_100))
        }

        TicketLocationInfo(
            ticket = ticket
        )

        Spacer(
            modifier = Modifier.height(normal_100)
        )

        TicketObservationsInfo(
            ticket = ticket
        )

        Spacer(
            modifier = Modifier.height(normal_100)
        )

        TicketDetectionInfo(
            ticket = ticket
        )
    }

}
