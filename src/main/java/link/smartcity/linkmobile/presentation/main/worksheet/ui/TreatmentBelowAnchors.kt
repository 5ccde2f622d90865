/*
 * Constraint block that places a composable under the treatment reference with a small_100 gap and
 * pins its end to the parent with a normal_100 margin.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100

private class TreatmentBelowAnchors(private val treatment: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(treatment.bottom, small_100)
            end.linkTo(parent.end, normal_100)
        }
    }
}
