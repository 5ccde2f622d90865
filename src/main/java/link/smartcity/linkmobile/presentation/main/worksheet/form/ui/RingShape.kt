/*
 * Defines a Compose shape whose outline is an elliptical ring fitted to the given size. It
 * subtracts an inner oval, inset by 3 pixels, from an outer oval, so the ring is 3 pixels thick.
 * The density and layout direction are ignored.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RingShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For a 40×40 size, the outer oval spans 0 to 39 on both axes.
        val outerOval = Path().apply {
            addOval(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = size.width - 1,
                    bottom = size.height - 1
                )
            )
        }

        // With the same 40×40 size, the inner oval spans 3 to 36, which leaves a 3-pixel band on
        // each side.
        val innerOval = Path().apply {
            addOval(
                Rect(
                    left = 3f,
                    top = 3f,
                    right = size.width - 1 - 3f,
                    bottom = size.height - 1 - 3f
                )
            )
        }

        // The ring is the outer oval minus the inner one
        val ringPath = Path().apply {
            op(
                outerOval,
                innerOval,
                PathOperation.Difference
            )
        }

        // A Generic outline is used because the difference path is neither a rectangle nor a
        // rounded rectangle.
        return Outline.Generic(ringPath)
    }
}
