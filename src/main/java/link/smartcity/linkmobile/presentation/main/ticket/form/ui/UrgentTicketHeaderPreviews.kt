/*
 * Shows UrgentTicketHeader in an IDE preview with preview geocoding data and a no-op back handler.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun urgentTicket() {
    UrgentTicketHeader(
        geoCoding = getGeocodingForPreview(),
        onBackClicked = {})
}
