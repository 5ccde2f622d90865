/*
 * Screen states for itinerary QR entry: idle, an accepted scan with its code, a rejected scan,
 * manual-entry form flags for visibility, error and loading, and a confirmed itinerary.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner

sealed class ItineraryQRState {
    object Idle : ItineraryQRState()
    data class CorrectQR(val itineraryCode: String) : ItineraryQRState()
    object WrongQR : ItineraryQRState()
    data class QRManual(
        val show:Boolean,
        val hasError: Boolean,
        val isLoading:Boolean)
        :ItineraryQRState()

    data class ItineraryLoaded(val itineraryCode:String):ItineraryQRState()
}
