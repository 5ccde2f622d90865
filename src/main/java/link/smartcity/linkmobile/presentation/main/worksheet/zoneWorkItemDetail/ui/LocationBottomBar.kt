/*
 * Compose pieces for a location detail screen: a bottom bar whose single tab shows whether the
 * location is reviewed and requests the opposite state when tapped, and a full-size layout holding
 * a centered floating action button above a caption. Two previews render the reviewed and
 * unreviewed bar states inside the UI kit theme.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.model.inventory.Location
import link.smartcity.uikit.bottombar.BottomBar
import link.smartcity.uikit.bottombar.BottomTabBar
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_50

@Composable
fun LocationCardBottomBar(
    location: Location,
    onReviewLocationClicked: (Boolean) -> Unit,
) {
    BottomBar {
        // The callback receives the state being requested, not the current one: a reviewed
        // location (reviewed = true) sends false when tapped, and an unreviewed one sends true.
        if (location.reviewed) {
            BottomTabBar(
                iconResourceId = R.drawable.ic_check,
                textResourceId = R.string.reviewed_location,
                onTabClicked = { onReviewLocationClicked(false) }
            )
        } else {
            // Same icon and action as the reviewed branch, but the icon is tinted slateGray and
            // the text resource differs, so the two states are told apart visually.
            BottomTabBar(
                iconResourceId = R.drawable.ic_check,
                iconColor = slateGray,
                textResourceId = R.string.location_to_review,
                onTabClicked = { onReviewLocationClicked(true) }
            )
        }
    }
}

@Composable
fun LocationFloatingActionButton(onFloatActionButtonClicked: () -> Unit) {
    // fillMaxSize makes the parent span the whole available area, so the button and caption are
    // anchored to its bottom edge rather than wrapping their content.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Both references are created before either child is placed, which lets the button
        // constrain itself to the text declared after it.
        val (button, text) = createRefs()
        FloatingActionButton(onClick = { onFloatActionButtonClicked() },
            modifier = Modifier
                .size(large_125)
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The button's bottom is linked to the caption's top, so the button stacks
                    // directly above the text, and both are centered horizontally.
                    bottom.linkTo(text.top)
                },
            shape = CircleShape,
            backgroundColor = bostonBlue,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = small_50
            ),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add),
                    contentDescription = stringResource(id = R.string.zone_location_edit),
                    tint = Color.White
                )
            }
        )

        Text(
            text = stringResource(R.string.operate),
            modifier = Modifier.constrainAs(text) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Only the caption is pinned to the parent's bottom; the button's vertical
                // position follows from it.
                bottom.linkTo(parent.bottom)
            },
            textAlign = TextAlign.Center,
            style = SECONDARY_REGULAR_GRAY
        )
    }
}

/**
 * Repeats the reviewed branch with a no-op handler instead of calling LocationCardBottomBar, so
 * edits to that function must be copied here for the preview to match.
 */
@Preview
@Composable
fun ReviewedLocationCardBottomBarPreview() = UIKitTheme {
    BottomBar {
        BottomTabBar(
            iconResourceId = R.drawable.ic_check,
            textResourceId = R.string.reviewed_location,
            onTabClicked = {}
        )
    }
}

/**
 * Mirrors the unreviewed branch, including its slateGray icon tint, with a no-op click handler.
 */
@Preview
@Composable
fun NonReviewedLocationCardBottomBarPreview() = UIKitTheme {
    BottomBar {
        BottomTabBar(
            iconResourceId = R.drawable.ic_check,
            iconColor = slateGray,
            textResourceId = R.string.location_to_review,
            onTabClicked = {}
        )
    }
}
