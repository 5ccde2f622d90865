/*
 * Builds the navigation requests that leave the zone map screen for four destinations. Both the
 * classes and the outer constructor are private, so the companion factory functions are the only
 * way to create a request. Each request is returned as a NavDirections that carries a fixed action
 * id. It also carries an arguments Bundle, filled from its constructor values under string keys.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class ZoneFragmentDirections private constructor() {
  private data class ActionZoneMapFragmentToOperationFormFragment(
    public val workItemId: Int = 0,
    public val currentPage: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_zoneMapFragment_to_operationFormFragment

    /**
     * A fresh Bundle is built on every read. The key strings must match the argument names the
     * destination reads, or it gets its own defaults instead.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        return result
      }
  }

  private data class ActionZoneMapFragmentToTicketDetailFragment(
    public val ticketUuid: String = "",
    public val workItemId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_zoneMapFragment_to_ticketDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An omitted ticketUuid is sent as the empty string rather than left out.
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionZoneMapFragmentToNavigationWorksheet(
    public val workItemId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_zoneMapFragment_to_navigation_worksheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  private data class ActionZoneMapFragmentToElementFormFragment(
    public val workItemId: Int = 0,
    public val currentPage: Int = 0,
    public val blockCategory: String = "general",
    public val logicalElementId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_zoneMapFragment_to_elementFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workItemId", this.workItemId)
        result.putInt("currentPage", this.currentPage)
        result.putString("blockCategory", this.blockCategory)
        // The logicalElementId argument may be null, and putString still writes the key with a
        // null value.
        result.putString("logicalElementId", this.logicalElementId)
        return result
      }
  }

  public companion object {
    public fun actionZoneMapFragmentToOperationFormFragment(workItemId: Int = 0,
        currentPage: Int = 0): NavDirections =
        ActionZoneMapFragmentToOperationFormFragment(workItemId, currentPage)

    public fun actionZoneMapFragmentToTicketDetailFragment(ticketUuid: String = "",
        workItemId: Int = 0): NavDirections = ActionZoneMapFragmentToTicketDetailFragment(ticketUuid,
        workItemId)

    public fun actionZoneMapFragmentToNavigationWorksheet(workItemId: Int = 0): NavDirections =
        ActionZoneMapFragmentToNavigationWorksheet(workItemId)

    /**
     * For example, actionZoneMapFragmentToElementFormFragment(5) yields workItemId 5, currentPage
     * 0, blockCategory "general" and logicalElementId null.
     */
    public fun actionZoneMapFragmentToElementFormFragment(workItemId: Int = 0, currentPage: Int = 0,
        blockCategory: String = "general", logicalElementId: String? = null): NavDirections =
        ActionZoneMapFragmentToElementFormFragment(workItemId, currentPage, blockCategory,
        logicalElementId)
  }
}
