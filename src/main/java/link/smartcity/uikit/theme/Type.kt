/*
 * Declares the archivo font family and the kit's text styles. Each style names the family itself,
 * so text renders in archivo even outside UIKitTheme.
 */
package link.smartcity.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import link.smartcity.uikit.R

/**
 * Only regular, bold and italic faces are bundled. Compose matches any other weight or style asked
 * of this family to the closest of these three.
 */
val archivo = FontFamily(
    Font(R.font.archivo_regular, FontWeight.Normal),
    Font(R.font.archivo_bold, FontWeight.Bold),
    Font(R.font.archivo_italic, FontWeight.Normal, FontStyle.Italic),
)

/**
 * h1 uses regular weight and sets no colour. UIKitTheme passes H1_BOLD as the Material h1 instead
 * of this style.
 */
val h1 = TextStyle(fontFamily = archivo, fontWeight = FontWeight.Normal, fontSize = 20.sp)
val H1_BOLD = TextStyle(fontFamily = archivo, fontWeight = FontWeight.Bold, fontSize = 20.sp, color = tundora)
val BODY_BOLD = TextStyle(fontFamily = archivo, fontWeight = FontWeight.Bold, fontSize = 16.sp, color = tundora)
val BODY_REGULAR_BLUE = TextStyle(fontFamily = archivo, fontSize = 16.sp, color = bostonBlue)
val BODY_REGULAR_GRAY = TextStyle(fontFamily = archivo, fontSize = 16.sp, color = slateGray)
val BODY_REGULAR_TUNDORA = TextStyle(fontFamily = archivo, fontSize = 16.sp, color = tundora)
val BODY_REGULAR_WHITE = TextStyle(fontFamily = archivo, fontSize = 16.sp, color = white)
val SECONDARY_BOLD = TextStyle(fontFamily = archivo, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = tundora)
val SECONDARY_REGULAR_GRAY = TextStyle(fontFamily = archivo, fontSize = 14.sp, color = slateGray)
val SECONDARY_REGULAR_TUNDORA = TextStyle(fontFamily = archivo, fontSize = 14.sp, color = tundora)
val ERROR_MESSAGE = TextStyle(fontFamily = archivo, fontSize = 14.sp, color = persimmon)
/**
 * SMALL sets no colour, so the text takes the surrounding content colour.
 */
val SMALL = TextStyle(fontFamily = archivo, fontSize = 12.sp)
val MINI_REGULAR = TextStyle(fontFamily = archivo, fontSize = 10.sp, color = white)
