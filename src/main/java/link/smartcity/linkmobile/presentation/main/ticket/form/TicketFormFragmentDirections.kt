/*
 * Builds the navigation actions that leave the ticket form screen for the camera, comment, zone
 * map and ticket list destinations. Callers use the companion factory functions, which copy their
 * parameters into private data classes that implement NavDirections. The navigation controller
 * then reads actionId and the arguments Bundle from that object. Each arguments getter builds a
 * new Bundle on every read, keyed by the parameter names, so these keys must match what the
 * destination screens read.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

/**
 * The private constructor means this class only groups the companion factories and is never
 * instantiated.
 */
class TicketFormFragmentDirections private constructor() {
  companion object {
    /**
     * Omitted values reach the camera screen as 0, an empty string, "general" or null; for
     * example, calling with only workItemId = 5 gives currentPage 0 and blockCategory "general".
     */
    fun actionTicketFormFragmentToCameraFragment(
      workItemId: Int = 0,
      selectedOptionUuid: String = "",
      currentPage: Int = 0,
      formType: String = "",
      ticketUuid: String? = null,
      blockCategory: String = "general",
      logicalElementId: String? = null,
    ): NavDirections = ActionTicketFormFragmentToCameraFragment(
      workItemId = workItemId,
      selectedOptionUuid = selectedOptionUuid,
      currentPage = currentPage,
      formType = formType,
      ticketUuid = ticketUuid,
      blockCategory = blockCategory,
      logicalElementId = logicalElementId
    )

    /**
     * Takes the camera action's fields plus blockOptionDescription, but currentPage comes before
     * selectedOptionUuid here, so positional calls do not line up between the two factories.
     */
    fun actionTicketFormFragmentToCommentFragment(
      workItemId: Int = 0,
      currentPage: Int = 0,
      blockOptionDescription: String = "",
      selectedOptionUuid: String = "",
      formType: String = "",
      ticketUuid: String? = null,
      blockCategory: String = "general",
      logicalElementId: String? = null,
    ): NavDirections = ActionTicketFormFragmentToCommentFragment(
      workItemId = workItemId,
      currentPage = currentPage,
      blockOptionDescription = blockOptionDescription,
      selectedOptionUuid = selectedOptionUuid,
      formType = formType,
      ticketUuid = ticketUuid,
      blockCategory = blockCategory,
      logicalElementId = logicalElementId
    )

    fun actionTicketFormFragmentToZoneMapFragment(workItemId: Int = 0): NavDirections =
        ActionTicketFormFragmentToZoneMapFragment(workItemId = workItemId)

    /**
     * ActionOnlyNavDirections carries only the action id, so the ticket list destination gets an
     * empty arguments bundle.
     */
    fun actionTicketFormFragmentToNavigationTickets(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ticketFormFragment_to_navigation_tickets)
  }

  /**
   * Being a data class, two instances with the same field values are equal and have the same hash.
   */
  private data class ActionTicketFormFragmentToCameraFragment(
    val workItemId: Int = 0,
    val selectedOptionUuid: String = "",
    val currentPage: Int = 0,
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketFormFragment_to_cameraFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putString("selectedOptionUuid", this.selectedOptionUuid)
        result.putInt("currentPage", this.currentPage)
        result.putString("formType", this.formType)
        // putString accepts null, so a null ticketUuid is stored as a present key whose value is
        // null.
        result.putString("ticketUuid", this.ticketUuid)
        result.putString("blockCategory", this.blockCategory)
        result.putString("logicalElementId", this.logicalElementId)
        return result
      }
  }

  private data class ActionTicketFormFragmentToCommentFragment(
    val workItemId: Int = 0,
    val currentPage: Int = 0,
    val blockOptionDescription: String = "",
    val selectedOptionUuid: String = "",
    val formType: String = "",
    val ticketUuid: String? = null,
    val blockCategory: String = "general",
    val logicalElementId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketFormFragment_to_commentFragment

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
   * Only workItemId is passed on, so the zone map screen gets 0 when the caller omits it.
   */
  private data class ActionTicketFormFragmentToZoneMapFragment(
    val workItemId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketFormFragment_to_zoneMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }
}
