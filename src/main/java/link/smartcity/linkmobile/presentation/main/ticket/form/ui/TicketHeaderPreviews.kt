/*
 * Shows ClosingTicketHeader in IDE previews for three location cases; each preview uses a ticket
 * built from an empty list and a no-op back handler, so only the location argument differs.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun binClosingTicketHeader() {
    // This preview passes a null location, covering the header when no location is supplied.
    ClosingTicketHeader(
        ticket = getTicketForPreview(emptyList()),
        location = null,
        onBackClicked = {})
}

@Preview
@Composable
private fun binInformation() {
    ClosingTicketHeader(
        ticket = getTicketForPreview(emptyList()),
        location = getLocationForPreview("bin"),
        onBackClicked = {}
    )
}

@Preview
@Composable
private fun binNoInformation() {
    ClosingTicketHeader(
        ticket = getTicketForPreview(emptyList()),
        location = getLocationForPreview("container"),
        onBackClicked = {}
    )
}
