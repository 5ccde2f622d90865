/*
 * Shows a Compose ticket form inside a fragment and uses the navigation arguments to choose
 * between filling in a new ticket and closing an existing one. Both screens get the same
 * callbacks: open the camera, open a comment, go back, and finish. The camera and comment
 * destinations receive the work item id, the selected option uuid, page 0, this form's type and
 * the ticket uuid. When the operation finishes, the fragment moves to the work item's zone map, or
 * to the tickets destination if there is no work item. The bottom navigation is hidden once the
 * view is created.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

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
import link.smartcity.linkmobile.presentation.main.ticket.form.ui.ClosingTicketFormScreen
import link.smartcity.linkmobile.presentation.main.ticket.form.ui.TicketFormScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class TicketFormFragment : Hilt_TicketFormFragment() {

    /**
     * Both view models are declared lazily, but each fragment instance reads only one of them,
     * depending on whether a ticket uuid was passed.
     */
    private val ticketViewModel: TicketFormViewModel by viewModels()
    private val closingTicketViewModel: ClosingTicketFormViewModel by viewModels()
    /**
     * Supplies workItemId and ticketUuid; a null or empty ticketUuid selects the new-ticket form.
     */
    private val args: TicketFormFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a ComposeView, so no layout is inflated and the Compose theme wraps
        // every screen shown here.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    // Without a ticket uuid a new ticket is filled in, otherwise an existing one is closed
                    if (args.ticketUuid.isNullOrEmpty()) {
                        ticketViewModel.fetchBlocks()
                        // The trailing unnamed argument is the finish callback. Here ticketUuid is
                        // null or empty, so that same value is forwarded to the camera and comment
                        // destinations.
                        TicketFormScreen(
                            viewModel = ticketViewModel,
                            onGoToCamera = {
                                val action =
                                    TicketFormFragmentDirections.actionTicketFormFragmentToCameraFragment(
                                        workItemId = args.workItemId,
                                        selectedOptionUuid = it,
                                        currentPage = 0,
                                        formType = TYPE,
                                        ticketUuid = args.ticketUuid
                                    )
                                findNavController().navigate(action)
                            },
                            onGoBack = { findNavController().navigateUp() },
                            onGoToComment = { description, relatedQuestionUuid ->
                                val action =
                                    TicketFormFragmentDirections.actionTicketFormFragmentToCommentFragment(
                                        workItemId = args.workItemId,
                                        currentPage = 0,
                                        blockOptionDescription = description,
                                        selectedOptionUuid = relatedQuestionUuid,
                                        formType = TYPE,
                                        ticketUuid = args.ticketUuid
                                    )
                                findNavController().navigate(action)
                            },
                            ::processOperationFinishedState
                        )
                    } else {
                        with(closingTicketViewModel) {
                            // The non-null assertion holds because this branch is reached only
                            // when isNullOrEmpty returned false. Unlike the new-ticket form, these
                            // blocks are loaded for a specific work item and ticket.
                            fetchBlocks(args.workItemId, args.ticketUuid!!)
                            // Receives the same workItemId and ticketUuid that were used for
                            // fetchBlocks, along with callbacks identical to those of the
                            // new-ticket screen.
                            ClosingTicketFormScreen(
                                workItemId = args.workItemId,
                                ticketUuid = args.ticketUuid!!,
                                viewModel = closingTicketViewModel,
                                onGoToCamera = {
                                    val action =
                                        TicketFormFragmentDirections.actionTicketFormFragmentToCameraFragment(
                                            workItemId = args.workItemId,
                                            selectedOptionUuid = it,
                                            currentPage = 0,
                                            formType = TYPE,
                                            ticketUuid = args.ticketUuid
                                        )
                                    findNavController().navigate(action)
                                },
                                onGoBack = { findNavController().navigateUp() },
                                onGoToComment = { description, relatedQuestionUuid ->
                                    val action =
                                        TicketFormFragmentDirections.actionTicketFormFragmentToCommentFragment(
                                            workItemId = args.workItemId,
                                            currentPage = 0,
                                            blockOptionDescription = description,
                                            selectedOptionUuid = relatedQuestionUuid,
                                            formType = TYPE,
                                            ticketUuid = args.ticketUuid
                                        )
                                    findNavController().navigate(action)
                                },
                                ::processOperationFinishedState
                            )
                        }
                    }
                }
            }
        }.also {
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    /**
     * Passed by reference as the finish callback to both screens, so either form ends in the same
     * place.
     */
    private fun processOperationFinishedState() {
        // A workItemId of 0 means the form is not tied to a work item. For example, workItemId 42
        // opens the zone map for 42, while 0 goes to the tickets destination.
        if (args.workItemId != 0) {
            val action =
                TicketFormFragmentDirections.actionTicketFormFragmentToZoneMapFragment(args.workItemId)
            findNavController().navigate(action)
        } else
            findNavController().navigate(TicketFormFragmentDirections.actionTicketFormFragmentToNavigationTickets())
    }

    /**
     * Holds only the form type constant, which is shared by every camera and comment navigation in
     * both branches.
     */
    companion object {
        /**
         * Passed as formType to the camera and comment destinations so they receive which form
         * opened them.
         */
        const val TYPE = "ticketForm"
    }

}
