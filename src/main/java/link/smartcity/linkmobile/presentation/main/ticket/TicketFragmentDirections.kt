/*
 * Builds navigation directions from the tickets screen to either the ticket detail or the ticket
 * form destination. The constructor and both data classes are private, so callers go through the
 * companion factories. Each factory wraps its arguments in a data class that pairs a fixed action
 * id with a bundle keyed "ticketUuid" and "workItemId".
 */
package link.smartcity.linkmobile.presentation.main.ticket

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class TicketFragmentDirections private constructor() {
  private data class ActionNavigationTicketsToTicketDetailFragment(
    val ticketUuid: String = "",
    val workItemId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_tickets_to_ticketDetailFragment

    /**
     * Built anew on every read, so changes made to a returned bundle never reach the data class.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  /**
   * Unlike the detail action, ticketUuid may be null here, and putString then stores null under
   * its key.
   */
  private data class ActionNavigationTicketsToTicketFormFragment(
    val ticketUuid: String? = null,
    val workItemId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_tickets_to_ticketFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  public companion object {
    /**
     * Omitted arguments fall back to an empty uuid and a workItemId of 0.
     */
    public fun actionNavigationTicketsToTicketDetailFragment(ticketUuid: String = "",
        workItemId: Int = 0): NavDirections = ActionNavigationTicketsToTicketDetailFragment(ticketUuid,
        workItemId)

    public fun actionNavigationTicketsToTicketFormFragment(ticketUuid: String? = null,
        workItemId: Int = 0): NavDirections = ActionNavigationTicketsToTicketFormFragment(ticketUuid,
        workItemId)
  }
}
