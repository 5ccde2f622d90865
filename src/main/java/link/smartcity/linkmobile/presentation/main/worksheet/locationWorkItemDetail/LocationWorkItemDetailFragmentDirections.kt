/*
 * Builds the navigation actions that leave the location detail map screen, each pairing a fixed
 * action id from R with a Bundle of its arguments. Callers go through the companion factory
 * methods, which return the private data classes typed as NavDirections. The constructor is
 * private, so the outer class is never instantiated. One action passes only the work item id to
 * the worksheet; the other adds a page index and a control unit type string for the form change
 * screen.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class LocationWorkItemDetailFragmentDirections private constructor() {
    private data class ActionLocationDetailMapFragmentToNavigationWorksheet(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_locationDetailMapFragment_to_navigation_worksheet

        /**
         * The bundle is rebuilt on each read, under the same "workItemId" key that
         * LocationWorkItemDetailFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("workItemId", this.workItemId)
            return result
        }
    }

    private data class ActionLocationDetailMapFragmentToFormChangeFormFragment(
        val workItemId: Int = 0,
        val currentPage: Int = 0,
        val controlUnitType: String = "TREATMENT"
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_locationDetailMapFragment_to_FormChangeFormFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("workItemId", this.workItemId)
            result.putInt("currentPage", this.currentPage)
            result.putString("controlUnitType", this.controlUnitType)
            return result
        }
    }

    companion object {
        fun actionLocationDetailMapFragmentToNavigationWorksheet(workItemId: Int = 0): NavDirections
                = ActionLocationDetailMapFragmentToNavigationWorksheet(workItemId)

        /**
         * Called with no arguments, this yields workItemId 0, currentPage 0 and controlUnitType
         * "TREATMENT".
         */
        fun actionLocationDetailMapFragmentToFormChangeFormFragment(
            workItemId: Int = 0,
            currentPage: Int = 0,
            controlUnitType: String = "TREATMENT"
        ): NavDirections =
                ActionLocationDetailMapFragmentToFormChangeFormFragment(workItemId, currentPage,
                        controlUnitType)
    }
}
