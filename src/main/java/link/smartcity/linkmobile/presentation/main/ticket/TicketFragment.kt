/*
 * Hosts the tickets screen as a Compose view inside a Hilt-injected fragment, wiring
 * TicketScreen's callbacks to TicketViewModel loads and to navigation. Map bounds drive
 * location-based ticket fetches, and the end of a drag triggers a geolocation lookup. Taps open
 * the ticket form or a ticket's detail.
 */
package link.smartcity.linkmobile.presentation.main.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.ticket.ui.TicketScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class TicketFragment : Hilt_TicketFragment() {

    private val ticketViewModel: TicketViewModel by viewModels()

    /**
     * Fragment-scoped, so this map state lives only as long as this fragment.
     */
    private val mapViewModel: MapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The trailing also casts the host to MainActivity to show bottom navigation, so any other
        // host activity throws ClassCastException.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    // Runs inside the composable lambda, so it fires on first composition and
                    // again on every recomposition of this scope.
                    ticketViewModel.fetchTickets()
                    // Detail navigation goes through the activity's nav_host_fragment controller,
                    // passing the id under the key "ticketUuid".
                    TicketScreen(
                        mapViewModel = mapViewModel,
                        ticketViewModel = ticketViewModel,
                        onSyncTicketsClicked = {
                            ticketViewModel.fetchTicketsByLocation(bounds = it)
                        },
                        onSaveOperationClicked = {
                            findNavController().navigate(TicketFragmentDirections.actionNavigationTicketsToTicketFormFragment())
                        },
                        onDragEnd = { location ->
                            ticketViewModel.fetchGeoLocation(location.latitude, location.longitude)
                        },
                        onTicketClicked = { ticketUuid ->
                            val bundle = bundleOf("ticketUuid" to ticketUuid)
                            requireActivity().findNavController(R.id.nav_host_fragment).navigate(
                                R.id.action_navigation_tickets_to_ticketDetailFragment, bundle
                            )
                        }
                    )
                }
            }
        }.also { (requireActivity() as MainActivity).showBottomNavigation(true) }
    }
}
