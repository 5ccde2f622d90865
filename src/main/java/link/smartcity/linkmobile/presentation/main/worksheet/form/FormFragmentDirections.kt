/*
 * Builds the navigation requests that leave the form screen for five destinations: camera,
 * comment, worksheet, treatment detail and location detail. Each private data class pairs a fixed
 * action id from R with a Bundle of its fields. The companion functions are the only way to create
 * these objects, because the classes and the outer constructor are private. A caller hands the
 * returned NavDirections to a NavController, which uses actionId to pick the route and passes
 * arguments to the destination.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor means this class is never instantiated; it only holds the companion
 * factories.
 */
class FormFragmentDirections private constructor() {
  /**
   * Carries the camera step's context. Omitted values fall back to 0, an empty string, "general"
   * for blockCategory, or null for the two optional ids.
   */
  private data class ActionFormFragmentToCameraFragment(
    val workItemId: Int = 0,
    val selectedOptionUuid: String = "",
    val currentPage: Int = 0,
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_formFragment_to_cameraFragment

    /**
     * A fresh Bundle is built on every read, so a receiver that changes it cannot alter this
     * object. A null ticketUuid or logicalElementId is still written, so the key is present with a
     * null value.
     */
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
   * Carries the same keys as the camera action plus blockOptionDescription; the order of the put
   * calls does not matter to the Bundle.
   */
  private data class ActionFormFragmentToCommentFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val blockOptionDescription: String = "",
    val selectedOptionUuid: String = "",
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_formFragment_to_commentFragment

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
   * This class and the two after it differ only in actionId; each passes just workItemId.
   */
  private data class ActionFormFragmentToNavigationWorksheet(
    val workItemId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_formFragment_to_navigation_worksheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionFormFragmentToTreatmentWorkItemDetailFragment(
    val workItemId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_formFragment_to_treatmentWorkItemDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionFormFragmentToLocationDetailWorkItemDetailFragment(
    val workItemId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_formFragment_to_locationDetailWorkItemDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  companion object {
    /**
     * Example: calling with workItemId = 5 and nothing else yields workItemId 5, currentPage 0,
     * empty selectedOptionUuid and formType, blockCategory "general", and null ticketUuid and
     * logicalElementId.
     */
    public fun actionFormFragmentToCameraFragment(
      workItemId: Int = 0,
      selectedOptionUuid: String = "",
      currentPage: Int = 0,
      formType: String = "",
      ticketUuid: String? = null,
      blockCategory: String = "general",
      logicalElementId: String? = null,
    ): NavDirections = ActionFormFragmentToCameraFragment(
      workItemId = workItemId,
      selectedOptionUuid = selectedOptionUuid,
      currentPage = currentPage,
      formType = formType,
      ticketUuid = ticketUuid,
      blockCategory = blockCategory,
      logicalElementId = logicalElementId
    )

    /**
     * currentPage comes second here but third in the camera factory, so named arguments avoid
     * swapped values.
     */
    public fun actionFormFragmentToCommentFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      blockOptionDescription: String = "",
      selectedOptionUuid: String = "",
      formType: String = "",
      ticketUuid: String? = null,
      blockCategory: String = "general",
      logicalElementId: String? = null,
    ): NavDirections = ActionFormFragmentToCommentFragment(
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
     * Because these are data classes, two calls with the same workItemId give equal objects.
     */
    public fun actionFormFragmentToNavigationWorksheet(
      workItemId: Int = 0,
    ): NavDirections = ActionFormFragmentToNavigationWorksheet(workItemId)

    public fun actionFormFragmentToTreatmentWorkItemDetailFragment(
      workItemId: Int = 0,
    ): NavDirections =
        ActionFormFragmentToTreatmentWorkItemDetailFragment(workItemId)

    public fun actionFormFragmentToLocationDetailWorkItemDetailFragment(
      workItemId: Int = 0,
    ): NavDirections = ActionFormFragmentToLocationDetailWorkItemDetailFragment(workItemId)
  }
}
