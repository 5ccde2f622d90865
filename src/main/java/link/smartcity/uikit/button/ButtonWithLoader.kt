/*
 * Two loader buttons, blue and white, that differ only in colours and border and share one private
 * ButtonWithLoader. That function swaps the label for a tagged spinner while loading and disables
 * the button while it loads or is inactive. Tests can find the spinner through BUTTON_LOADER_TAG.
 */
package link.smartcity.uikit.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

/** Tag of the spinner a loader button shows instead of its label while loading. */
const val BUTTON_LOADER_TAG = "buttonLoaderTag"

/**
 * Blue pill button that shows a spinner instead of [label] while [isLoading]; it takes clicks only
 * when [isActive] and not loading.
 */
@Composable
fun BlueButtonWithLoader(
    isActive: Boolean,
    label: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Because the button is disabled while loading, a loading blue button shows the hitGray
    // background with a white spinner, not blue.
    ButtonWithLoader(
        isActive = isActive,
        label = label,
        isLoading = isLoading,
        colors = ButtonDefaults.buttonColors(backgroundColor = bostonBlue, disabledBackgroundColor = hitGray),
        contentColor = white,
        border = null,
        onClick = onClick
    )
}

/** White pill button with a blue label and a spinner while [isLoading], see [BlueButtonWithLoader]. */
@Composable
fun WhiteButtonWithLoader(
    isActive: Boolean,
    label: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Both background colours are white, so only the text and spinner colour (bostonBlue when
    // active, hitGray otherwise) shows the inactive state. The border is an eighth of small_100
    // wide.
    ButtonWithLoader(
        isActive = isActive,
        label = label,
        isLoading = isLoading,
        colors = ButtonDefaults.buttonColors(backgroundColor = white, disabledBackgroundColor = white),
        contentColor = if (isActive) bostonBlue else hitGray,
        border = BorderStroke(small_100 / 8, mischka),
        onClick = onClick
    )
}

@Composable
private fun ButtonWithLoader(
    isActive: Boolean,
    label: String,
    isLoading: Boolean,
    colors: ButtonColors,
    contentColor: Color,
    border: BorderStroke?,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        enabled = isActive && !isLoading,
        shape = CircleShape,
        border = border,
        colors = colors
    ) {
        // The spinner takes the label's colour and padding, so the two look alike in the same
        // button.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(small_100)
                    .size(normal_150)
                    .testTag(BUTTON_LOADER_TAG),
                color = contentColor
            )
        } else {
            Text(
                text = label,
                modifier = Modifier.padding(small_100),
                color = contentColor,
                style = BODY_REGULAR_GRAY
            )
        }
    }
}

/**
 * Preview of the blue button in its loading state.
 */
@Preview
@Composable
private fun ButtonWithLoaderPreview() {
    UIKitTheme {
        BlueButtonWithLoader(isActive = true, label = "Continue", isLoading = true) {}
    }
}
