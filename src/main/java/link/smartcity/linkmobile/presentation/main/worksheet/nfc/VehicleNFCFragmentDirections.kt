/*
 * Builds the navigation actions that leave the vehicle NFC screen. Each public companion function
 * wraps its arguments in a private data class implementing NavDirections. That class pairs a fixed
 * action id with a getter that packs the values into a Bundle, keyed by the argument names the
 * destination reads.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class VehicleNFCFragmentDirections private constructor() {
  private data class ActionVehicleNFCFragmentToFormFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val controlUnitType: String = "TREATMENT"
  ) : NavDirections {
    override val actionId: Int = R.id.action_VehicleNFCFragment_to_formFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one.
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("controlUnitType", this.controlUnitType)
        return result
      }
  }

  private data class ActionVehicleNFCFragmentToTreatmentWorkItemDetailFragment(
    val workItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_VehicleNFCFragment_to_treatmentWorkItemDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  companion object {
    /**
     * Called with no arguments, this gives workItemId 0, currentPage 0 and controlUnitType
     * "TREATMENT".
     */
    fun actionVehicleNFCFragmentToFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      controlUnitType: String = "TREATMENT"
    ): NavDirections = ActionVehicleNFCFragmentToFormFragment(workItemId, currentPage,
        controlUnitType)

    fun actionVehicleNFCFragmentToTreatmentWorkItemDetailFragment(workItemId: Int = 0):
        NavDirections = ActionVehicleNFCFragmentToTreatmentWorkItemDetailFragment(workItemId)
  }
}
