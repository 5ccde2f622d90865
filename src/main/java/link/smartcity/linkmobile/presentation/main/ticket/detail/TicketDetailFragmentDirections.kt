/*
 * Builds the navigation action from ticket detail to ticket form; the companion factory returns a
 * private data class that packs ticketUuid and workItemId into a Bundle under those keys.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import link.smartcity.linkmobile.R

class TicketDetailFragmentDirections private constructor() {
  private data class ActionTicketDetailFragmentToTicketFormFragment(
    val ticketUuid: String? = null,
    val workItemId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketDetailFragment_to_ticketFormFragment

    /**
     * Rebuilt on each read; with defaults the form gets a null ticketUuid and workItemId 0.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketUuid", this.ticketUuid)
        result.putInt("workItemId", this.workItemId)
        return result
      }
  }

  companion object {
    fun actionTicketDetailFragmentToTicketFormFragment(ticketUuid: String? = null,
        workItemId: Int = 0): NavDirections =
        ActionTicketDetailFragmentToTicketFormFragment(ticketUuid, workItemId)
  }
}
