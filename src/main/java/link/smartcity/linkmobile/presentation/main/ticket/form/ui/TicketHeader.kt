/*
 * Draws the header shown when closing a ticket: a back button, an icon and a column of up to four
 * text lines, placed by a ConstraintLayout on an aquaHaze background. When a Location is given,
 * its fields set the icon, subtitle and code line, and its address wins over the ticket's. Without
 * one, the ticket's own location and type fill those roles. The composable keeps no state and only
 * forwards back taps to onBackClicked. The preview helpers build a fixed Ticket and Location so
 * the three previews show the generic, bin and container icons.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form.ui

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
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50

/**
 * A null location switches the icon to a ticket-type rule and the subtitle to the ticket's
 * district and neighborhood, and it drops the code line.
 */
@Composable
fun ClosingTicketHeader(
    ticket: Ticket,
    location: Location?,
    onBackClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // The three refs are chained: backIcon is centred vertically on icon, icon hangs from the
        // column's top, and the column alone is pinned to the parent's top.
        val (backIcon, icon, column) = createRefs()
        // A non-null location never yields the urgent icon. For example, group "bin" gives
        // ic_bin_red, group "" falls to ic_geo, and a null location with ticketType
        // "URGENT_TICKET" gives ic_urgent_ticket.
        val iconRes: Int = if (location != null) {
            when (location.furnitureTypeGroup) {
                "bin" -> R.drawable.ic_bin_red
                "container" -> R.drawable.ic_dumpster_red
                else -> R.drawable.ic_geo
            }
        } else {
            if (ticket.ticketType == "URGENT_TICKET") {
                R.drawable.ic_urgent_ticket
            } else {
                R.drawable.ic_geo
            }
        }

        // The location's address comes first, then the ticket's, then an empty string. The second
        // branch reads through a safe call, so the when is typed String? and the trailing elvis
        // turns it back into a String.
        val address: String = when {
            location?.address != null -> {
                location.address
            }
            ticket.location?.address != null -> {
                ticket.location?.address
            }
            else -> {
                ""
            }
        } ?: ""
        // With a location, the subtitle puts neighborhood before district, each as "code. name".
        // Without one, a null ticket.location still renders " - " because both parts default to
        // empty.
        val subtitle: String = if (location != null) {
            "${location.neighborhoodCode}. ${location.neighborhoodName} · ${location.districtCode}. ${location.districtName}"
        } else {
            val district: String = ticket.location?.district ?: ""
            val neighborhood: String = ticket.location?.neighborhood ?: ""
            "$district - $neighborhood"
        }
        // firstOrNull() leaves code null when the logicalElements list is empty. Only the first
        // element's code is shown. A null location or a null list leaves
        // code null, and the last text line is then hidden.
        val code: String? = location
            ?.logicalElements
            ?.firstOrNull()
            ?.code
        // clip comes before clickable, so the touch ripple is bounded by the circle.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the icon centres the back arrow on the icon's
                    // height.
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                }
                .clip(CircleShape)
                .clickable(
                    onClick = onBackClicked
                )
        )

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .clip(CircleShape)
                .constrainAs(icon) {
                    start.linkTo(backIcon.end, small_100)
                    // The small_50 offset from the column's top lowers the icon slightly relative
                    // to the title's first line.
                    top.linkTo(column.top, small_50)
                }
        )
        Column(modifier = Modifier.constrainAs(column) {
            // The column has only start and top constraints, so its horizontal position depends on
            // the icon, which in turn depends on backIcon.
            start.linkTo(icon.end, small_100)
            top.linkTo(parent.top)
        },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The title, address and subtitle each cap at two lines with an ellipsis.
            Text(
                text = ticket.optionDescription,
                style = H1_BOLD,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = address,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = subtitle,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Only this line is optional. It appears when the first logical element of the
            // location has a code.
            if (code != null) Text(
                text = "$code",
                color = slateGray,
                style = SECONDARY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Builds a ticket positionally with fixed sample values, and only the photo list varies. The
 * header never reads photos, so that argument does not change what it draws.
 */
internal fun getTicketForPreview(
    photos: List<String>
) = Ticket(
    "",
    "geo",
    0,
    0,
    "",
    0,
    "Estat de neteja",
    0,
    "Contenidor desbordat - Orgànica",
    0,
    null,
    null,
    0,
    0,
    "Marta Soler",
    "",
    GeoCoding(
        "Carrer de Mostra, 12",
        "Barcelona",
        Coordinates(
            0.0,
            0.0,
            null
        ),
        "Eixample",
        "Dreta de l’Eixample",
        null
    ),
    Coordinates(
        0.0,
        0.0,
        null
    ),
    0,
    "2021-02-03T11:29:18Z",
    null,
    null,
    photos,
    "open",
    null,
    TaskExtraInfo(
        null
    )
)

/**
 * furnitureTypeGroup is set both on the Location and on its single LogicalElement, and that
 * element supplies the code shown on the header's last line.
 */
internal fun getLocationForPreview(
    furnitureTypeGroup: String
) = Location(
    "Carrer de Prova 100 - 102",
    "BCN",
    "Barcelona",
    "U0PA003606",
    Coordinates(
        48.2,
        2.17,
        null
    ),
    "10",
    "Sant Martí",
    "PAP",
    furnitureTypeGroup,
    "",
    listOf(
        LogicalElement(
            "UP17RE003606",
            "",
            "",
            "PAP-R70L",
            "R",
            "resta",
            "PAP",
            "paperera",
            furnitureTypeGroup,
            "86e128d5-484b-4a64-85e7-fa7b8eca8249",
            "70L"
        )
    ),
    "71",
    "Provençals del Poblenou",
    false
)

/**
 * An empty furniture group matches neither "bin" nor "container", so this preview shows the ic_geo
 * fallback.
 */
@Preview
@Composable
fun ClosingTicketHeaderPreview(
) = UIKitTheme {
    ClosingTicketHeader(
        location = getLocationForPreview(
            furnitureTypeGroup = ""
        ),
        ticket = getTicketForPreview(
            photos = emptyList()
        ),
        onBackClicked = {}
    )
}

/**
 * Group "bin" selects ic_bin_red, and the three photo URLs have no effect on the header.
 */
@Preview
@Composable
fun ClosingBinTicketHeaderPreview(
) = UIKitTheme {
    ClosingTicketHeader(
        location = getLocationForPreview(
            furnitureTypeGroup = "bin"
        ),
        ticket = getTicketForPreview(
            photos = listOf(
                "http://www.google.com/url/1",
                "http://www.google.com/url/2",
                "http://www.google.com/url/3"
            )
        ),
        onBackClicked = {}
    )
}

/**
 * Group "container" selects ic_dumpster_red, and the rest matches the bin preview.
 */
@Preview
@Composable
fun ClosingContainerTicketHeaderPreview(
) = UIKitTheme {
    ClosingTicketHeader(
        location = getLocationForPreview(
            furnitureTypeGroup = "container"
        ),
        ticket = getTicketForPreview(
            photos = listOf(
                "http://www.google.com/url/1",
                "http://www.google.com/url/2"
            )
        ),
        onBackClicked = {}
    )
}
