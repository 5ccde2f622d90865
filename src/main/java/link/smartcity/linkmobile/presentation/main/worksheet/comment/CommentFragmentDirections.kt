/*
 * Builds the navigation actions that lead from the comment screen to four form screens. Each
 * private data class pairs one action id with the arguments it carries. The companion factories
 * are the only way to create these actions, and they return them as plain NavDirections. When
 * navigating, the navigation controller reads actionId and arguments, so the string keys written
 * into the Bundle are what the receiving screen sees.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor stops anyone from creating an instance, so callers reach the actions
 * only through the companion object.
 */
class CommentFragmentDirections private constructor() {
  /**
   * These defaults repeat the factory defaults. Calling the factory with no arguments gives
   * workItemId 0, currentPage 0 and controlUnitType "TREATMENT".
   */
  private data class ActionCommentFragmentToFormFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val controlUnitType: String = "TREATMENT"
  ) : NavDirections {
    override val actionId: Int = R.id.action_commentFragment_to_formFragment

    /**
     * The getter builds a new Bundle on every read, so changing a Bundle that was already returned
     * does not affect the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("controlUnitType", this.controlUnitType)
        return result
      }
  }

  private data class ActionCommentFragmentToOperationFormFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_commentFragment_to_operationFormFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        return result
      }
  }

  private data class ActionCommentFragmentToTicketFormFragment(
    val ticketUuid: String? = null,
    val workItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_commentFragment_to_ticketFormFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // ticketUuid may be null, and putString stores that null under the key.
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  /**
   * Being a data class, two actions holding equal values compare equal.
   */
  private data class ActionCommentFragmentToElementFormFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val blockCategory: String = "general",
    val logicalElementId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_commentFragment_to_elementFormFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("blockCategory", this.blockCategory)
        result.putString("logicalElementId", this.logicalElementId)
        return result
      }
  }

  /**
   * The factories return NavDirections, which keeps the private action types hidden from callers.
   */
  companion object {
    fun actionCommentFragmentToFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      controlUnitType: String = "TREATMENT"
    ): NavDirections =
        ActionCommentFragmentToFormFragment(workItemId, currentPage, controlUnitType)

    fun actionCommentFragmentToOperationFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0
    ): NavDirections = ActionCommentFragmentToOperationFormFragment(workItemId, currentPage)

    fun actionCommentFragmentToTicketFormFragment(
      ticketUuid: String? = null,
      workItemId: Int = 0
    ): NavDirections = ActionCommentFragmentToTicketFormFragment(ticketUuid, workItemId)

    fun actionCommentFragmentToElementFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      blockCategory: String = "general",
      logicalElementId: String? = null
    ): NavDirections = ActionCommentFragmentToElementFormFragment(workItemId, currentPage,
        blockCategory, logicalElementId)
  }
}
