/*
 * Runs the caller's back callback first, then asks the view model to restore its state, as one
 * no-argument action.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel

private class BackClickAction(
    private val onBackClicked: () -> Unit,
    private val viewModel: ItineraryQRViewModel,
) : () -> Unit {
    override fun invoke() {
        onBackClicked()
        viewModel.restoreState()
    }
}
