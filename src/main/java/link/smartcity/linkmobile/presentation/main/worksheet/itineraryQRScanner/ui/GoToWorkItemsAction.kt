/*
 * Passes the loaded itinerary's code to the navigation callback, then asks the view model to
 * restore its state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import kotlinx.coroutines.CoroutineScope

import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRState
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel

private class GoToWorkItemsAction(
    private val onGoToWorkItemsScreen: (String) -> Unit,
    private val qrState: ItineraryQRState,
    private val viewModel: ItineraryQRViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires qrState to be ItineraryLoaded when this runs; any other state throws
        // ClassCastException before navigation or the restore happens.
        onGoToWorkItemsScreen((qrState as ItineraryQRState.ItineraryLoaded).itineraryCode)
        viewModel.restoreState()
    }
}
