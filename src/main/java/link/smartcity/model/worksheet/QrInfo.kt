/*
 * Immutable pair of an optional QR code and its processed flag.
 */
package link.smartcity.model.worksheet

data class QrInfo(
    val qrCode: String?,
    val isQrCodeProcessed: Boolean
)
