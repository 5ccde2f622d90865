/*
 * Builds navigation requests that lead away from the element form to the comment, camera and zone
 * map screens. Callers use only the companion factories, which fill a private data class that
 * implements NavDirections. Each class pairs a fixed action id with a getter that packs its fields
 * into a Bundle under string keys. Nothing is shared between calls, since every factory call
 * yields a new immutable object.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor leaves the companion functions as the only way in, so callers never hold
 * an instance of the outer class.
 */
class ElementFormFragmentDirections private constructor() {
    /**
     * Being private, this type is seen outside only as NavDirections, and as a data class two
     * requests with equal fields compare equal.
     */
    private data class ActionElementFormFragmentToCommentFragment(
        val workItemId: Int = 0,
        val currentPage: Int = 0,
        val blockOptionDescription: String = "",
        val selectedOptionUuid: String = "",
        val formType: String = "",
        val ticketUuid: String? = null,
        val blockCategory: String = "general",
        val logicalElementId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_elementFormFragment_to_commentFragment

        /**
         * The getter makes a new Bundle on each read, so a caller that changes the returned Bundle
         * does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                result.putInt("currentPage", this.currentPage)
                result.putString("blockOptionDescription", this.blockOptionDescription)
                result.putString("selectedOptionUuid", this.selectedOptionUuid)
                result.putString("formType", this.formType)
                // The nullable ticketUuid and logicalElementId are stored even when null, so their
                // keys are present with a null value rather than absent.
                result.putString("ticketUuid", this.ticketUuid)
                result.putString("blockCategory", this.blockCategory)
                result.putString("logicalElementId", this.logicalElementId)
                return result
            }
    }

    /**
     * The fields match the comment request except that blockOptionDescription is left out and
     * selectedOptionUuid comes before currentPage.
     */
    private data class ActionElementFormFragmentToCameraFragment(
        val workItemId: Int = 0,
        val selectedOptionUuid: String = "",
        val currentPage: Int = 0,
        val formType: String = "",
        val ticketUuid: String? = null,
        val blockCategory: String = "general",
        val logicalElementId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_elementFormFragment_to_cameraFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                result.putString("selectedOptionUuid", this.selectedOptionUuid)
                result.putInt("currentPage", this.currentPage)
                result.putString("formType", this.formType)
                result.putString("ticketUuid", this.ticketUuid)
                result.putString("blockCategory", this.blockCategory)
                result.putString("logicalElementId", this.logicalElementId)
                return result
            }
    }

    /**
     * Only the work item id travels to the zone map, and it falls back to 0 when the caller gives
     * none.
     */
    private data class ActionElementFormFragmentToZoneMapFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_elementFormFragment_to_zoneMapFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }

    companion object {
        /**
         * Arguments are passed on by name, so the order of the parameters can differ from the
         * class without mixing values up; a call with only workItemId = 5 still sends
         * blockCategory "general" and empty strings for the other text fields.
         */
        public fun actionElementFormFragmentToCommentFragment(
            workItemId: Int = 0,
            currentPage: Int = 0,
            blockOptionDescription: String = "",
            selectedOptionUuid: String = "",
            formType: String = "",
            ticketUuid: String? = null,
            blockCategory: String = "general",
            logicalElementId: String? = null
        ): NavDirections = ActionElementFormFragmentToCommentFragment(
            workItemId = workItemId,
            currentPage = currentPage,
            blockOptionDescription = blockOptionDescription,
            selectedOptionUuid = selectedOptionUuid,
            formType = formType,
            ticketUuid = ticketUuid,
            blockCategory = blockCategory,
            logicalElementId = logicalElementId
        )

        /**
         * Positional callers must note that selectedOptionUuid is the second parameter here,
         * whereas in the comment factory it is the fourth, so a call copied from there would pass
         * an Int where a String is expected.
         */
        public fun actionElementFormFragmentToCameraFragment(
            workItemId: Int = 0,
            selectedOptionUuid: String = "",
            currentPage: Int = 0,
            formType: String = "",
            ticketUuid: String? = null,
            blockCategory: String = "general",
            logicalElementId: String? = null
        ): NavDirections = ActionElementFormFragmentToCameraFragment(
            workItemId = workItemId,
            selectedOptionUuid = selectedOptionUuid,
            currentPage = currentPage,
            formType = formType,
            ticketUuid = ticketUuid,
            blockCategory = blockCategory,
            logicalElementId = logicalElementId
        )

        /**
         * Calling it with no argument yields a request for work item 0.
         */
        public fun actionElementFormFragmentToZoneMapFragment(workItemId: Int = 0): NavDirections
            = ActionElementFormFragmentToZoneMapFragment(workItemId = workItemId)
    }
}
