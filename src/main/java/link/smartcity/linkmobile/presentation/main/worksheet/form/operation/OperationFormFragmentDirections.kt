/*
 * Builds the navigation actions that lead from the operation form screen to the camera, comment
 * and zone map screens. Each companion factory wraps its parameters in a private data class that
 * implements NavDirections. Its actionId names the graph action, and its arguments getter packs
 * the values into a Bundle. Callers only ever see the NavDirections type, so the destination
 * screens must read the same key strings written here.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class OperationFormFragmentDirections private constructor() {
    /**
     * Payload for the camera action. Its defaults mirror the factory's: empty strings, 0 for the
     * integers, "general" for blockCategory and null for the two nullable ids.
     */
    private data class ActionOperationFormFragmentToCameraFragment(
        val workItemId: Int = 0,
        val selectedOptionUuid: String = "",
        val currentPage: Int = 0,
        val formType: String = "",
        val ticketUuid: String? = null,
        val blockCategory: String = "general",
        val logicalElementId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_operationFormFragment_to_cameraFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes made to one
                // returned Bundle do not carry over to the next.
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                result.putString("selectedOptionUuid", this.selectedOptionUuid)
                result.putInt("currentPage", this.currentPage)
                result.putString("formType", this.formType)
                // putString with a null value still stores the key. The receiver sees the key
                // present with a null value, not missing.
                result.putString("ticketUuid", this.ticketUuid)
                result.putString("blockCategory", this.blockCategory)
                result.putString("logicalElementId", this.logicalElementId)
                return result
            }
    }

    /**
     * Carries the same values as the camera action, plus blockOptionDescription.
     */
    private data class ActionOperationFormFragmentToCommentFragment(
        val workItemId: Int = 0,
        val currentPage: Int = 0,
        val blockOptionDescription: String = "",
        val selectedOptionUuid: String = "",
        val formType: String = "",
        val ticketUuid: String? = null,
        val blockCategory: String = "general",
        val logicalElementId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_operationFormFragment_to_commentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                result.putInt("currentPage", this.currentPage)
                result.putString("blockOptionDescription", this.blockOptionDescription)
                result.putString("selectedOptionUuid", this.selectedOptionUuid)
                result.putString("formType", this.formType)
                result.putString("ticketUuid", this.ticketUuid)
                result.putString("blockCategory", this.blockCategory)
                result.putString("logicalElementId", this.logicalElementId)
                return result
            }
    }

    /**
     * The zone map destination only receives the work item id.
     */
    private data class ActionOperationFormFragmentToZoneMapFragment(
        val workItemId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_operationFormFragment_to_zoneMapFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("workItemId", this.workItemId)
                return result
            }
    }

    companion object {
        /**
         * The parameter order differs from the comment factory: here selectedOptionUuid comes
         * before currentPage. Positional callers must follow each signature, since both integers
         * or both strings could be swapped without a type error.
         */
        fun actionOperationFormFragmentToCameraFragment(
            workItemId: Int = 0,
            selectedOptionUuid: String = "",
            currentPage: Int = 0,
            formType: String = "",
            ticketUuid: String? = null,
            blockCategory: String = "general",
            logicalElementId: String? = null
        ): NavDirections = ActionOperationFormFragmentToCameraFragment(
                workItemId,
                selectedOptionUuid,
                currentPage,
                formType,
                ticketUuid,
            blockCategory,
            logicalElementId
            )

        /**
         * Calling with only workItemId gives currentPage 0, empty strings, blockCategory "general"
         * and null ids.
         */
        fun actionOperationFormFragmentToCommentFragment(
            workItemId: Int = 0,
            currentPage: Int = 0,
            blockOptionDescription: String = "",
            selectedOptionUuid: String = "",
            formType: String = "",
            ticketUuid: String? = null,
            blockCategory: String = "general",
            logicalElementId: String? = null
        ): NavDirections = ActionOperationFormFragmentToCommentFragment(
                workItemId,
                currentPage,
                blockOptionDescription,
                selectedOptionUuid,
                formType,
                ticketUuid,
            blockCategory,
            logicalElementId
            )

        /**
         * With no argument this navigates with workItemId 0.
         */
        fun actionOperationFormFragmentToZoneMapFragment(workItemId: Int = 0):
            NavDirections = ActionOperationFormFragmentToZoneMapFragment(workItemId)
    }
}
