/*
 * Draws the top header of a location-control worksheet form: a tappable back arrow, a rounded
 * control icon and a column of five caller-supplied text lines. A ConstraintLayout places the
 * three parts side by side. The arrow is centred vertically on the icon, and the text column
 * starts at the icon's top edge. Each text line is cut to two lines with an ellipsis. The preview
 * renders the header with sample strings and an empty back handler.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import link.smartcity.linkmobile.R
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme

/**
 * The five strings are shown top to bottom in parameter order. onBackClicked runs only when the
 * back arrow is tapped.
 */
@Composable
fun LocationControlHeader(
    typeDescription: String,
    unitCode: String,
    controlDescription: String,
    unitDescription: String,
    unitExtraInfo: String,
    onBackClicked: () -> Unit,
) {
    // Background comes before padding in the chain, so the tint also fills the padded border
    // around the content.
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // The three references exist before any constrainAs block runs. This is why the back arrow
        // can link to itineraryIcon even though the icon is declared after it.
        val (backIcon, itineraryIcon, textColumn) = createRefs()
        // The same gap separates the arrow from the icon and the icon from the text column.
        val spacingDimen = dimensionResource(R.dimen.small_100)

        // The modifier clips to a circle before adding clickable, so the touch ripple stays inside
        // the round shape.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(dimensionResource(R.dimen.normal_100))
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the icon centres the arrow vertically against
                    // it, whatever the icon's height.
                    top.linkTo(itineraryIcon.top)
                    bottom.linkTo(itineraryIcon.bottom)
                }
                .clip(CircleShape)
                .clickable(onClick = onBackClicked)
        )
        // The rounded clip is applied to the Box, so the icon image inside gets corners of radius
        // normal_125.
        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.normal_125)))
                .constrainAs(itineraryIcon) {
                    start.linkTo(backIcon.end, spacingDimen)
                }) {
            Image(
                painter = painterResource(id = R.drawable.ic_location_control),
                contentDescription = stringResource(id = R.string.location_control_icon_accessibility))
        }
        Column(modifier = Modifier.constrainAs(textColumn) {
            start.linkTo(itineraryIcon.end, spacingDimen)
            // Only the top is linked, so a taller column grows downward below the icon rather than
            // re-centring.
            top.linkTo(itineraryIcon.top)
        }) {
            Text(
                text = typeDescription,
                style = SECONDARY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = unitCode,
                style = H1_BOLD, overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = controlDescription,
                style = SECONDARY_REGULAR_TUNDORA, overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = unitDescription,
                style = SECONDARY_REGULAR_TUNDORA, overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = unitExtraInfo,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LocationControlHeaderPreview() {
    UIKitTheme {
        // The empty trailing lambda fills onBackClicked, so tapping the arrow in the preview has
        // no effect.
        LocationControlHeader(
            typeDescription = "Termostato",
            unitCode = "104",
            controlDescription = "Controle Campus",
            unitDescription = "Bloco A",
            unitExtraInfo = "Sala 800",
        ) {
        }
    }
}
