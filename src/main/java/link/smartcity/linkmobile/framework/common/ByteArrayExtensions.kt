package link.smartcity.linkmobile.framework.common

/**
 * Two lower-case hex digits per byte, in order (an NFC tag id becomes its uuid text).
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
