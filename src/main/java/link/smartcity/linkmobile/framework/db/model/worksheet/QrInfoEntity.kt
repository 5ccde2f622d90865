/*
 * Carries an optional QR code plus a processed flag, defaulting to null and false.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

data class QrInfoEntity(
    val qrCode: String? = null,
    val isQrCodeProcessed: Boolean = false,
)
