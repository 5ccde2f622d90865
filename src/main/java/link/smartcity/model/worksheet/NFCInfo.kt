/*
 * Immutable pair of an optional NFC UUID and its processed flag.
 */
package link.smartcity.model.worksheet

data class NFCInfo(
    val nfcUuid: String?,
    val isNFCProcessed: Boolean
)
