package link.smartcity.uikit.camera

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/** A code read from a picture; [rawValue] is its text. */
data class Barcode(val rawValue: String?)

/**
 * Reads the QR code in each picture it is given (ZXing) and hands what it found to
 * [onQrCodeScanned]; a picture without a readable code is passed over.
 */
class QrCodeAnalyzer(private val onQrCodeScanned: (List<Barcode>) -> Unit) {
    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true,
            )
        )
    }

    fun analyze(picture: Bitmap) {
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        val source = RGBLuminanceSource(picture.width, picture.height, pixels)
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (_: ReaderException) {
            null
        } finally {
            reader.reset()
        }
        if (result != null) onQrCodeScanned(listOf(Barcode(result.text)))
    }
}
