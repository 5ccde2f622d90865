/*
 * Draws the header of a treatment form: a clickable back icon, a colored rounded badge holding a
 * white treatment icon, and a column of four text lines. ConstraintLayout places the three parts.
 * The back icon is centered vertically on the badge, the badge sits after the back icon, and the
 * text column starts after the badge, aligned to its top. The caller passes an optional ARGB color
 * int and a back-click callback, and a null color falls back to slateGray. A preview renders it
 * inside UIKitTheme with sample values.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt
import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.white

@Composable
fun TreatmentHeader(
    treatmentColor: Int?,
    controlType: String,
    unitCode: String,
    treatment: String,
    control: String,
    onBackClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // References for the three children, used both to place each child and to link the others
        // to it.
        val (backIcon, itineraryIcon, texts) = createRefs()
        val margin = dimensionResource(id = R.dimen.small_100)
        // Color(Int) reads the int as packed ARGB; a missing treatment color gives the default
        // slateGray badge.
        val itineraryColor = treatmentColor?.let { Color(it) } ?: slateGray
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the badge centers the back icon vertically on
                    // it, whatever height the badge has.
                    top.linkTo(itineraryIcon.top)
                    bottom.linkTo(itineraryIcon.bottom)
                }
                .clip(CircleShape)
                .clickable(onClick = onBackClicked)
        )
        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.normal_125)))
                .background(
                    itineraryColor
                )
                .constrainAs(itineraryIcon) {
                    // Only a start link is given, so the badge's vertical place sets where the
                    // back icon and the text column sit.
                    start.linkTo(backIcon.end, margin = margin)
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_treatment),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.normal_100))
                    .padding(dimensionResource(id = R.dimen.small_50)),
                colorFilter = ColorFilter.tint(white),
            )
        }
        Column(
            modifier = Modifier.constrainAs(texts) {
                start.linkTo(itineraryIcon.end, margin = margin)
                top.linkTo(itineraryIcon.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each line is capped at two lines and ends with an ellipsis, so long values cannot
            // grow the header without limit.
            Text(
                text = controlType,
                style = SECONDARY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = unitCode,
                style = H1_BOLD,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = treatment,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = control,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TreatmentHeaderPreview() {
    UIKitTheme {
        // toColorInt parses the hex string into an int, and a six-digit form gets full alpha. The
        // arguments follow the parameter order: color, controlType, unitCode, treatment, control.
        TreatmentHeader("#3A545A".toColorInt(), "CI", "CI777", "MBAP", "ABD001"){}
    }
}
