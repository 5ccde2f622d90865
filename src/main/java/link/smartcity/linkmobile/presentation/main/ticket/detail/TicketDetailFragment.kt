/*
 * Shows a ticket's details in a Compose screen hosted by a fragment, using a view model scoped to
 * this fragment and the ticket UUID and work item id taken from navigation arguments. onCreateView
 * builds a ComposeView whose callbacks navigate up, open the ticket form with both arguments, or
 * ask the view model to update the ticket's status. onViewCreated then asks the view model to load
 * the ticket by UUID, so loading starts only once the view exists.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.ticket.detail.ui.TicketDetailScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class TicketDetailFragment : Hilt_TicketDetailFragment() {
    private val args by navArgs<TicketDetailFragmentArgs>()
    private val viewModel by viewModels<TicketDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every onCreateView, including a return from the form screen, also passes false to the
        // activity's showBottomNavigation; the cast throws ClassCastException if any activity
        // other than MainActivity hosts this fragment.
        val view = ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    TicketDetailScreen(
                        viewModel = viewModel,
                        onBackClicked = { findNavController().navigateUp() },
                        onReviewTicketClicked = {
                            findNavController().navigate(
                                TicketDetailFragmentDirections.actionTicketDetailFragmentToTicketFormFragment(
                                    args.ticketUuid,
                                    args.workItemId
                                )
                            )
                        },
                        onMarkAsViewedClicked = {
                            viewModel.updateTicketStatus(args.ticketUuid)
                        }
                    )
                }
            }
        }
        (requireActivity() as MainActivity).showBottomNavigation(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is rebuilt after coming back from the back stack while the view model survives,
        // so ticket info is requested again each time.
        viewModel.getTicketInfo(args.ticketUuid)
    }
}
