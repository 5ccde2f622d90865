/*
 * Defines the kit's palette as Compose Color constants in ARGB hex. Theme.kt, Type.kt and the
 * components reuse these values, so editing one here changes every place it is used.
 */
package link.smartcity.uikit.theme

import androidx.compose.ui.graphics.Color

// The palette: the names follow the colour names of link.smartcity.uikit.R.color (res/values/uikit_colors.xml).
val aquaHaze = Color(0xFFEDF5F5)
val aquaPearl = Color(0xFFE3F1F5)
val alabaster = Color(0xFFFAFAFA)
val bostonBlue = Color(0xFF3B91B4)
/**
 * The leading alpha byte 0x1A is about 10% opacity over bostonBlue's RGB.
 */
val bostonBlueAlpha10 = Color(0x1A3B91B4)
val chathamsBlue = Color(0xFF175579)
val candlelight = Color(0xFFFCD917)
val cornflowerBlue = Color(0xFF6495ED)
val downRiver = Color(0xFF092256)
val hitGray = Color(0xFFA1ADB5)
val loblolly = Color(0xFFBDC9CE)
val mischka = Color(0xFFD1D2DD)
val mySin = Color(0xFFFFB31F)
val persimmon = Color(0xFFFF6B53)
val pippin = Color(0xFFFFE1DF)
val porcelain = Color(0xFFEFF2F3)
val porcelain2 = Color(0xFFE6EAEC)
val scooter = Color(0xFF2EBFD4)
val slateGray = Color(0xFF708090)
val tundora = Color(0xFF4A4244)
val white = Color(0xFFFFFFFF)

// Waste fractions
val organic = Color(0xFF8B5A2B)
val paper = Color(0xFF1E6FB8)
val glass = Color(0xFF2E9B47)
val can = Color(0xFFF2C200)
val other = Color(0xFF7A7A7A)

// Brush stops of the loading placeholders (see shimmerAnimation)
val shimmerColorShadesPorcelain = listOf(
    porcelain.copy(alpha = 0.9f),
    porcelain.copy(alpha = 0.2f),
    porcelain.copy(alpha = 0.9f),
)
/**
 * The first and last stops match, so each shimmer gradient is symmetric about its middle stop.
 */
val shimmerColorShadesWhite = listOf(
    white.copy(alpha = 0.9f),
    mischka.copy(alpha = 0.4f),
    white.copy(alpha = 0.9f),
)
