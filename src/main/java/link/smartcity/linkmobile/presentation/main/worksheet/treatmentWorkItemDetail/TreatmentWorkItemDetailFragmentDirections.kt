/*
 * Builds the navigation requests that lead away from the treatment work item detail screen. Each
 * public factory in the companion wraps its arguments in a private data class that implements
 * NavDirections. That class pairs a fixed action id from R with a Bundle holding those arguments,
 * and a caller passes the result to a NavController's navigate. The Bundle keys must match the
 * argument names the destination reads, so renaming a key here breaks the receiving screen without
 * a compile error.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor means the class is never instantiated; the companion's factories are the
 * only way in.
 */
class TreatmentWorkItemDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Every factory defaults its ids to 0, so calling one with no arguments sends 0 rather
         * than failing at the call site.
         */
        fun actionTreatmentWorkItemDetailFragmentToQRFragment(
            workItemId: Int = 0
        ): NavDirections = ActionTreatmentWorkItemDetailFragmentToQRFragment(workItemId)

        fun actionTreatmentWorkItemDetailFragmentToTreatmentChangeFormFragment(
            workItemId: Int = 0
        ): NavDirections =
            ActionTreatmentWorkItemDetailFragmentToTreatmentChangeFormFragment(workItemId)

        /**
         * This is the only action with more than one argument; calling it with workItemId 7 alone
         * yields a Bundle of workItemId 7, currentPage 0 and controlUnitType "TREATMENT".
         */
        fun actionTreatmentWorkItemDetailFragmentToFormFragment(
            workItemId: Int = 0,
            currentPage: Int = 0,
            controlUnitType: String = "TREATMENT"
        ): NavDirections = ActionTreatmentWorkItemDetailFragmentToFormFragment(workItemId,
            currentPage, controlUnitType)

        fun actionTreatmentWorkItemDetailFragmentToAnnotationsFragment(
            workItemId: Int = 0
        ): NavDirections = ActionTreatmentWorkItemDetailFragmentToAnnotationsFragment(workItemId)

        fun actionTreatmentWorkItemDetailFragmentToNavigationWorksheet(
            workItemId: Int = 0
        ): NavDirections =
            ActionTreatmentWorkItemDetailFragmentToNavigationWorksheet(workItemId)

        /**
         * Unlike the other actions, this one passes an execution event id under the key
         * executionEventId rather than a work item id.
         */
        fun actionTreatmentWorkItemDetailFragmentToNotificationDetailFragment(
            executionEventId: Int = 0
        ): NavDirections =
            ActionTreatmentWorkItemDetailFragmentToNotificationDetailFragment(executionEventId)

        fun actionTreatmentWorkItemDetailFragmentToVehicleNFCFragment(
            workItemId: Int = 0
        ): NavDirections = ActionTreatmentWorkItemDetailFragmentToVehicleNFCFragment(workItemId)

        /**
         * As a data class, two instances with the same workItemId compare equal and share a hash
         * code.
         */
        private data class ActionTreatmentWorkItemDetailFragmentToQRFragment(
            val workItemId: Int = 0
        ) : NavDirections {
            // The action id is fixed per class and must name an action that the navigation graph
            // defines for the current destination; NavController.navigate throws at runtime if it
            // does not.
            override val actionId: Int = R.id.action_treatmentWorkItemDetailFragment_to_QRFragment

            // The getter builds a new Bundle on every read, so changes made to one returned Bundle
            // never show up in later reads.
            override val arguments: Bundle get() = Bundle().apply {
                // The labelled this selects the data class's property, because inside apply the
                // receiver is the Bundle.
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToQRFragment.workItemId)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToTreatmentChangeFormFragment(
            val workItemId: Int = 0
        ) : NavDirections {
            override val actionId: Int =
                R.id.action_treatmentWorkItemDetailFragment_to_treatmentChangeFormFragment

            override val arguments: Bundle get() = Bundle().apply {
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToTreatmentChangeFormFragment.workItemId)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToFormFragment(
            val workItemId: Int = 0,
            val currentPage: Int = 0,
            val controlUnitType: String = "TREATMENT"
        ) : NavDirections {
            override val actionId: Int = R.id.action_treatmentWorkItemDetailFragment_to_formFragment

            override val arguments: Bundle get() = Bundle().apply {
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToFormFragment.workItemId)
                putInt("currentPage", this@ActionTreatmentWorkItemDetailFragmentToFormFragment.currentPage)
                // controlUnitType is stored as a String, so the destination must read it with
                // getString under this same key.
                putString("controlUnitType",
                    this@ActionTreatmentWorkItemDetailFragmentToFormFragment.controlUnitType)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToAnnotationsFragment(
            val workItemId: Int = 0
        ) : NavDirections {
            override val actionId: Int =
                R.id.action_treatmentWorkItemDetailFragment_to_annotationsFragment

            override val arguments: Bundle get() = Bundle().apply {
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToAnnotationsFragment.workItemId)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToNavigationWorksheet(
            val workItemId: Int = 0
        ) : NavDirections {
            override val actionId: Int =
                R.id.action_treatmentWorkItemDetailFragment_to_navigation_worksheet

            override val arguments: Bundle get() = Bundle().apply {
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToNavigationWorksheet.workItemId)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToNotificationDetailFragment(
            val executionEventId: Int = 0
        ) : NavDirections {
            override val actionId: Int =
                R.id.action_treatmentWorkItemDetailFragment_to_notificationDetailFragment

            override val arguments: Bundle get() = Bundle().apply {
                putInt("executionEventId", this@ActionTreatmentWorkItemDetailFragmentToNotificationDetailFragment.executionEventId)
            }
        }

        private data class ActionTreatmentWorkItemDetailFragmentToVehicleNFCFragment(
            val workItemId: Int = 0
        ) : NavDirections {
            override val actionId: Int = R.id.action_treatmentWorkItemDetailFragment_to_VehicleNFCFragment

            /**
             * This follows the single-id pattern of the other actions, putting one Int under the
             * key workItemId.
             */
            override val arguments: Bundle get() = Bundle().apply {
                putInt("workItemId", this@ActionTreatmentWorkItemDetailFragmentToVehicleNFCFragment.workItemId)
            }
        }
    }
}
