/*
 * Constraint block that places a composable at the parent's end with a normal_100 margin,
 * vertically aligned with the expandBottomSheet reference.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100

private class ExpandSheetAnchors(private val expandBottomSheet: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end, normal_100)
            // Linking top and bottom to the sheet's two edges centres this element vertically on
            // the sheet.
            top.linkTo(expandBottomSheet.top)
            bottom.linkTo(expandBottomSheet.bottom)
        }
    }
}
