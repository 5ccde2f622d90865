/*
 * Builds the navigation actions that leave the treatment-change form, leading to the work-item
 * detail screen, the vehicle NFC screen and the general form screen. Each private action type
 * pairs a resource action id with an arguments Bundle built on every read. Callers only see the
 * NavDirections returned by the companion factories, and the outer class cannot be instantiated.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class TreatmentChangeFormFragmentDirections private constructor() {
  private data class ActionTreatmentChangeFormFragmentToTreatmentWorkItemDetailFragment(
    val workItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_treatmentChangeFormFragment_to_treatmentWorkItemDetailFragment

    /**
     * Because this is a getter rather than a stored value, each navigation gets a new Bundle, and
     * changes to one do not reach the action or later bundles.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionTreatmentChangeFormFragmentToVehicleNFCFragment(
    val workItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_treatmentChangeFormFragment_to_VehicleNFCFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionTreatmentChangeFormFragmentToFormFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val controlUnitType: String = "TREATMENT"
  ) : NavDirections {
    override val actionId: Int = R.id.action_treatmentChangeFormFragment_to_formFragment

    override val arguments: Bundle
      get() {
        // All three values are always written, so the form screen receives currentPage 0 and
        // controlUnitType "TREATMENT" when a caller passes only a workItemId.
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("controlUnitType", this.controlUnitType)
        return result
      }
  }

  companion object {
    fun actionTreatmentChangeFormFragmentToTreatmentWorkItemDetailFragment(workItemId: Int = 0):
        NavDirections =
        ActionTreatmentChangeFormFragmentToTreatmentWorkItemDetailFragment(workItemId)

    fun actionTreatmentChangeFormFragmentToVehicleNFCFragment(workItemId: Int = 0): NavDirections =
        ActionTreatmentChangeFormFragmentToVehicleNFCFragment(workItemId)

    /**
     * The defaults mirror those of the action class, so calling this with workItemId 7 navigates
     * with workItemId 7, page 0 and type "TREATMENT".
     */
    fun actionTreatmentChangeFormFragmentToFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      controlUnitType: String = "TREATMENT"
    ): NavDirections =
        ActionTreatmentChangeFormFragmentToFormFragment(workItemId, currentPage, controlUnitType)
  }
}
