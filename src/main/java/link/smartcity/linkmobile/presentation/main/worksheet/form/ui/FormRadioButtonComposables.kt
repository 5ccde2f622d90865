/*
 * Holds fixed composable lambdas for the form radio button: a badge showing the text 1 and two
 * FormRadioButton renderings with the same long sample text and 99 photos. One is unselected
 * without comments, the other is selected with comments. lambda2 wraps lambda1 in a Badge, and all
 * callbacks are empty, so taps do nothing.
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

internal object FormRadioButtonComposables {

    /**
     * The RowScope receiver matches the content lambda type that Badge expects.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda1: @Composable RowScope.() -> Unit = { Text("1") }

    /**
     * A BoxScope receiver is needed for align(Alignment.TopEnd); because padding comes before
     * border, the white circular border sits below the top inset.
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
            FormRadioButton(
                description = "Llançament de residus a doll en els contenidors d’escombraries domiciliàries",
                selected = false,
                requiresPhoto = true,
                availableComment = true,
                photos = 99,
                hasComments = false,
                onOptionSelected = {},
                onCameraClicked = {},
                onCommentClicked = {},
            )
        }

    /**
     * Differs from lambda3 only in selected and hasComments, so the two show the same row in both
     * states.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda4 =
        @Composable {
            FormRadioButton(
                description = "Llançament de residus a doll en els contenidors d’escombraries domiciliàries",
                selected = true,
                requiresPhoto = true,
                availableComment = true,
                photos = 99,
                hasComments = true,
                onOptionSelected = {},
                onCameraClicked = {},
                onCommentClicked = {},
            )
        }
}
