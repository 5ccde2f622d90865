/*
 * Holds fixed composable lambdas for the form checkbox: a badge showing the text 1 and two
 * FormCheckbox renderings with the same kind of Catalan sample text. One is unchecked with no
 * photos and no comments, the other is checked with 99 photos and comments. lambda2 wraps lambda1
 * in a Badge, and both FormCheckbox samples pass empty callbacks, so taps do nothing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.white

internal object FormCheckboxComposables {

    /**
     * Typed with a RowScope receiver because Badge takes its content as a RowScope lambda.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda1: @Composable RowScope.() -> Unit = { Text("1") }

    /**
     * Needs a BoxScope receiver because align is only available there; since padding comes before
     * border, the white circular border is drawn inside the top inset, not around it.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda2: @Composable BoxScope.() -> Unit =
        {
            Badge(
                modifier =
                    Modifier
                        .align(
                            Alignment.TopEnd,
                        ).padding(top = normal_100)
                        .border(small_0, white, CircleShape),
                content = lambda1,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    val lambda3 =
        @Composable {
            FormCheckbox(
                description = "Llançament de residus a doll en els contenidors d’escombraries domiciliàries",
                checked = false,
                requiresPhoto = true,
                photos = 0,
                availableComment = true,
                hasComments = false,
                onOptionSelected = {},
                onCameraClicked = {},
                onCommentClicked = {},
            )
        }

    /**
     * Shows the checked state, with the photo count at 99 and hasComments true.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda4 =
        @Composable {
            FormCheckbox(
                description = "Trobat",
                checked = true,
                requiresPhoto = true,
                photos = 99,
                availableComment = true,
                hasComments = true,
                onOptionSelected = {},
                onCameraClicked = {},
                onCommentClicked = {},
            )
        }
}
