/*
 * Builds navigation directions from the camera screen to four form destinations. Each private data
 * class pairs a fixed action id with a Bundle of its arguments. The companion factories are the
 * only way to create these classes, and they return them typed only as NavDirections. Bundle keys
 * are plain strings, so they must match the argument names each destination reads.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor means the class is never instantiated; only the companion functions are
 * used.
 */
public class CameraFragmentDirections private constructor() {
  private
      data class ActionCameraFragmentToFormFragment(
    public val workItemId: Int = 0,
    public val currentPage: Int = 0,
    public val controlUnitType: String = "TREATMENT"
  ) : NavDirections {
      public override val actionId: Int = R.id.action_cameraFragment_to_formFragment

      /**
       * A new Bundle is built on each read, so later reads never share or mutate an earlier
       * result.
       */
      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("workItemId", this.workItemId)
              result.putInt("currentPage", this.currentPage)
              // When the caller omits it, the value is "TREATMENT", the same default as in the
              // factory.
              result.putString("controlUnitType", this.controlUnitType)
              return result
          }
  }

  /**
   * Unlike the form action, this action carries no control unit type, only the item and page.
   */
  private data class ActionCameraFragmentToOperationFormFragment(
    public val workItemId: Int = 0,
    public val currentPage: Int = 0
  ) : NavDirections {
      public override val actionId: Int = R.id.action_cameraFragment_to_operationFormFragment

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("workItemId", this.workItemId)
              result.putInt("currentPage", this.currentPage)
              return result
          }
  }

  private data class ActionCameraFragmentToTicketFormFragment(
    public val ticketUuid: String? = null,
    public val workItemId: Int = 0
  ) : NavDirections {
      public override val actionId: Int = R.id.action_cameraFragment_to_ticketFormFragment

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              // A null ticketUuid, the default, is still stored under the key as a null string
              // value.
              result.putString("ticketUuid", this.ticketUuid)
              result.putInt("workItemId", this.workItemId)
              return result
          }
  }

  private data class ActionCameraFragmentToElementFormFragment(
    public val workItemId: Int = 0,
    public val currentPage: Int = 0,
    public val blockCategory: String = "general",
    public val logicalElementId: String? = null
  ) : NavDirections {
      public override val actionId: Int = R.id.action_cameraFragment_to_elementFormFragment

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("workItemId", this.workItemId)
              result.putInt("currentPage", this.currentPage)
              // When omitted, blockCategory is "general" and logicalElementId is null, which
              // putString stores as a null value.
              result.putString("blockCategory", this.blockCategory)
              result.putString("logicalElementId", this.logicalElementId)
              return result
          }
  }

  public companion object {
    /**
     * The defaults repeat the data class defaults, so a bare call navigates with work item 0, page
     * 0 and "TREATMENT".
     */
    public fun actionCameraFragmentToFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      controlUnitType: String = "TREATMENT",
    ): NavDirections = ActionCameraFragmentToFormFragment(workItemId, currentPage, controlUnitType)

    public fun actionCameraFragmentToOperationFormFragment(workItemId: Int = 0,
        currentPage: Int = 0): NavDirections =
        ActionCameraFragmentToOperationFormFragment(workItemId, currentPage)

    public fun actionCameraFragmentToTicketFormFragment(ticketUuid: String? = null,
        workItemId: Int = 0): NavDirections =
        ActionCameraFragmentToTicketFormFragment(ticketUuid, workItemId)

    public fun actionCameraFragmentToElementFormFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      blockCategory: String = "general",
      logicalElementId: String? = null,
    ): NavDirections = ActionCameraFragmentToElementFormFragment(workItemId, currentPage,
        blockCategory, logicalElementId)
  }
}
