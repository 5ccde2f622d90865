/*
 * Renders one form option as a full-width row whose checked state drives both its styling and
 * which action buttons appear. The caller owns all state: the row only reports toggles through
 * onOptionSelected, so the caller must feed back the new checked value for anything to change.
 * When checked, a camera button appears if a photo is required and a comment button if comments
 * are allowed. Each button is wrapped in a badge once photos or comments exist. Two previews
 * render the unchecked and checked states.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import link.smartcity.linkmobile.R
import link.smartcity.uikit.button.CircleButton
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.white

@Composable
fun FormCheckbox(
    description: String,
    checked: Boolean,
    requiresPhoto: Boolean,
    availableComment: Boolean,
    photos: Int,
    hasComments: Boolean,
    onOptionSelected: (Boolean) -> Unit,
    onCameraClicked: () -> Unit,
    onCommentClicked: () -> Unit
) {
    // Checked rows get top, bottom and end padding so the aquaHaze background frames the buttons,
    // while unchecked rows keep only end padding and stay compact. Start padding is zero in both
    // cases so the checkbox sits at the row edge.
    val padding = if (checked) {
        PaddingValues(start = 0.dp, top = normal_100, end = normal_100, bottom = normal_100)
    } else {
        PaddingValues(start = 0.dp, top = 0.dp, end = normal_100, bottom = 0.dp)
    }
    // A click anywhere on the row sends the inverted state, so checked=false reports true, the
    // same value the Checkbox itself would send.
    Row(
        modifier = Modifier
            .background(if (checked) aquaHaze else white)
            .fillMaxWidth()
            .clickable { onOptionSelected(!checked) }
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onOptionSelected is passed straight through, so tapping the box or the row reaches the
        // same callback.
        Checkbox(
            checked = checked,
            onCheckedChange = onOptionSelected
        )
        Spacer(Modifier.width(normal_100))
        // Weight 1f gives the description all remaining width, which pushes any buttons to the end
        // of the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = description,
            style = BODY_REGULAR_TUNDORA
        )

        // The button only renders when the row is checked, even if a photo is required, so an
        // unchecked row never offers the camera.
        if (checked && requiresPhoto) {
            Spacer(Modifier.width(normal_100))
            // Only a positive count gets a badge: photos=3 shows "3", while zero or a negative
            // value shows the plain button.
            if (photos > 0) {
                BadgedBox(
                    badge = {
                        Badge(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = normal_100)
                                .border(
                                    small_0,
                                    white,
                                    CircleShape
                                )
                        ) {
                            Text(text = photos.toString())
                        }
                    }
                ) {
                    CircleButton(
                        iconResource = R.drawable.ic_camera,
                        contentDescription = R.string.take_picture,
                        onClick = onCameraClicked
                    )
                }
            } else {
                CircleButton(
                    iconResource = R.drawable.ic_camera,
                    contentDescription = R.string.take_picture,
                    onClick = onCameraClicked
                )
            }
        }
        // This check is independent of the photo one, so both buttons can appear together. The
        // normal_150 gap is used whether or not the camera button precedes it.
        if (checked && availableComment) {
            Spacer(Modifier.width(normal_150))
            if (hasComments) {
                // The badge has no content, so it marks that comments exist without showing a
                // count.
                BadgedBox(badge = {
                    Badge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = normal_100)
                            .border(small_0, white, CircleShape),
                    )
                }) {
                    CircleButton(
                        iconResource = R.drawable.ic_edit,
                        contentDescription = R.string.comment,
                        onClick = onCommentClicked
                    )
                }
            } else {
                CircleButton(
                    iconResource = R.drawable.ic_edit,
                    contentDescription = R.string.comment,
                    onClick = onCommentClicked
                )
            }
        }
    }
}

/**
 * requiresPhoto and availableComment are true here, yet no buttons render because checked is
 * false.
 */
@Preview(showBackground = true)
@Composable
fun LinkCheckboxNotCheckedPreview() {
    UIKitTheme {
        FormCheckbox(
            description = "Manual de segurança",
            checked = false,
            requiresPhoto = true,
            availableComment = true,
            photos = 0,
            hasComments = false,
            onOptionSelected = {},
            onCameraClicked = {},
            onCommentClicked = {}
        )
    }
}

/**
 * Checked with zero photos and no comments, so both buttons render without badges.
 */
@Preview("Checkbox Checked")
@Composable
fun LinkCheckboxCheckedPreview() {
    UIKitTheme {
        FormCheckbox(
            description = "Manual de segurança",
            checked = true,
            requiresPhoto = true,
            availableComment = true,
            photos = 0,
            hasComments = false,
            onOptionSelected = {},
            onCameraClicked = {},
            onCommentClicked = {}
        )
    }

}
