/*
 * Carries an optional NFC UUID plus a processed flag, defaulting to null and false.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

data class NFCInfoEntity(
    val nfcUuid: String? = null,
    val isNFCProcessed: Boolean = false
)
