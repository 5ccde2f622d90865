/*
 * Draws the header of an urgent ticket form: a back button, a ticket icon and two lines of
 * location text taken from a GeoCoding, placed left to right in a ConstraintLayout. Each element
 * starts at the end of the one before it, and the vertical positions are chained, so the column
 * pinned to the parent top positions all three. A preview helper supplies sample location data and
 * renders the header in light and dark modes.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50

@Composable
fun UrgentTicketHeader(
    geoCoding: GeoCoding,
    onBackClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // These three references tie each child to the constraints the others link against, so
        // renaming or dropping one breaks the sibling constraints that name it.
        val (backIcon, icon, column) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    // The back icon follows the ticket icon's top rather than the parent's, so
                    // both icons share the same small offset below the text column's top.
                    top.linkTo(icon.top)
                }
                .clip(CircleShape)
                .clickable(onClick = onBackClicked)
        )

        Image(
            painter = painterResource(id = R.drawable.ic_incidence_ticket),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .clip(CircleShape)
                .constrainAs(icon) {
                    start.linkTo(backIcon.end, margin = small_100)
                    // The small_50 margin drops the ticket icon slightly below the column's top
                    // edge.
                    top.linkTo(column.top, margin = small_50)
                }
        )

        Column(
            modifier = Modifier
                .constrainAs(column) {
                    start.linkTo(icon.end, margin = small_100)
                    top.linkTo(parent.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long addresses are cut to two lines with an ellipsis, so the header height stays
            // bounded.
            Text(
                text = geoCoding.address,
                style = H1_BOLD,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // With the preview data this reads "10. Sant Martí · Sant Martí"; empty fields still
            // leave the ". " and " · " separators.
            Text(
                text = "${geoCoding.neighborhoodCode}. ${geoCoding.neighborhood} · ${geoCoding.district}",
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

    }
}



/**
 * Internal visibility lets other previews in the same module reuse this sample location.
 */
internal fun getGeocodingForPreview(): GeoCoding {
    return GeoCoding(
        address = "Example Street 100 - 102",
        city = "Barcelona",
        coordinates = Coordinates(48.2, 2.17, null),
        district = "Sant Martí",
        neighborhood = "Sant Martí",
        neighborhoodCode = "10"
    )
}

@Composable
@Preview(name = "normal", showBackground = true)
@Preview(name = "dark theme", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
fun UrgentTicketHeaderPreview() {
    UIKitTheme {
        // The back callback is a no-op because a preview has nothing to navigate back to.
        UrgentTicketHeader(geoCoding = getGeocodingForPreview(), onBackClicked = {})
    }
}
