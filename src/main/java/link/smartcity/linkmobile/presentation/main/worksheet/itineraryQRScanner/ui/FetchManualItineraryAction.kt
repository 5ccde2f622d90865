/*
 * Forwards each string it receives unchanged to the view model's fetchManualItinerary, with no
 * checks or trimming of its own.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel

private class FetchManualItineraryAction(
    private val viewModel: ItineraryQRViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.fetchManualItinerary(value)
    }
}
