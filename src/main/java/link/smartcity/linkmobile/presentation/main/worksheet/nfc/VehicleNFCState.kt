/*
 * Screen state: content with an optional NFC UUID and skip/continue loading and success flags, or
 * an error.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc

sealed class VehicleNFCState {
  data class Content(
    val nfcUuid: String? = null,
    val skipLoading: Boolean = false,
    val skipSuccess: Boolean = false,
    val continueLoading: Boolean = false,
    val continueSuccess: Boolean = false
  ) : VehicleNFCState()

  /**
   * A singleton carrying no error details.
   */
  object OnError : VehicleNFCState()
}
