/*
 * Builds the NavDirections objects for the four navigation actions that leave the worksheet
 * screen. Each companion factory wraps its arguments in a private data class that pairs a fixed
 * action id from R with a Bundle. The navigation controller reads actionId to pick the destination
 * and reads arguments to pass the values along. The target screen reads them back under the same
 * keys, such as "workItemId".
 */
package link.smartcity.linkmobile.presentation.main.worksheet

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class WorksheetFragmentDirections private constructor() {
    companion object {
        fun actionNavigationWorksheetToTreatmentWorkItemDetailFragment(
            workItemId: Int = 0
        ): NavDirections = ActionNavigationWorksheetToTreatmentWorkItemDetailFragment(workItemId)

        fun actionNavigationWorksheetToZoneMapFragment(workItemId: Int = 0): NavDirections =
            ActionNavigationWorksheetToZoneMapFragment(workItemId)

        fun actionNavigationWorksheetToLocationDetailFragment(workItemId: Int = 0): NavDirections =
            ActionNavigationWorksheetToLocationDetailFragment(workItemId)

        fun actionNavigationWorksheetToTicketDetailFragment(
            ticketUuid: String = "",
            workItemId: Int = 0
        ): NavDirections = ActionNavigationWorksheetToTicketDetailFragment(ticketUuid, workItemId)
    }

    /**
     * Because this is a data class, two directions with equal workItemId values compare equal.
     */
    private data class ActionNavigationWorksheetToTreatmentWorkItemDetailFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_navigation_worksheet_to_treatmentWorkItemDetailFragment

        /**
         * The getter builds a new Bundle on every read, so editing a returned Bundle changes
         * neither this object nor later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }

    private data class ActionNavigationWorksheetToZoneMapFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_worksheet_to_zoneMapFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }

    private data class ActionNavigationWorksheetToLocationDetailFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_worksheet_to_locationDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }

    private data class ActionNavigationWorksheetToTicketDetailFragment(
        val ticketUuid: String = "",
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_worksheet_to_ticketDetailFragment

        /**
         * Both keys are always written, defaults included, so the receiving screen finds each key
         * present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketUuid", this.ticketUuid)
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }
}
