/*
 * Builds the two navigation actions that leave the QR screen. One goes to a form screen with work
 * item id, page and control unit type; the other goes to a treatment change form with only the
 * work item id. The data classes are private, so callers reach them only through the companion
 * factory functions, which return plain NavDirections. Each arguments getter builds a new Bundle
 * whose keys must match the destination's argument names.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class WorkItemQRFragmentDirections private constructor() {
    private data class ActionQRFragmentToFormFragment(
        val workItemId: Int = 0,
        val currentPage: Int = 0,
        val controlUnitType: String = "TREATMENT"
    ) : NavDirections {
        override val actionId: Int = R.id.action_QRFragment_to_formFragment

        override val arguments: Bundle
            get() {
                val __result__ = Bundle()
                __result__.putInt("workItemId", this.workItemId)
                __result__.putInt("currentPage", this.currentPage)
                // With no type passed, actionQRFragmentToFormFragment(5) puts workItemId 5,
                // currentPage 0 and controlUnitType "TREATMENT" in this bundle.
                __result__.putString("controlUnitType", this.controlUnitType)
                return __result__
            }
    }

    private data class ActionQRFragmentToTreatmentChangeFormFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_QRFragment_to_treatmentChangeFormFragment

        override val arguments: Bundle
            get() {
                val __result__ = Bundle()
                __result__.putInt("workItemId", this.workItemId)
                return __result__
            }
    }

    companion object {
        fun actionQRFragmentToFormFragment(
            workItemId: Int = 0,
            currentPage: Int = 0,
            controlUnitType: String = "TREATMENT"
        ): NavDirections = ActionQRFragmentToFormFragment(workItemId, currentPage, controlUnitType)

        fun actionQRFragmentToTreatmentChangeFormFragment(workItemId: Int = 0): NavDirections =
                ActionQRFragmentToTreatmentChangeFormFragment(workItemId)
    }
}
