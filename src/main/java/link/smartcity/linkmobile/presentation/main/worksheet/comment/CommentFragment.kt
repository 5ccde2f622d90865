/*
 * Hosts the comment editing screen as a Compose view, passing navigation arguments into
 * CommentRoute along with the fragment-scoped view model. When the user goes back or saves,
 * processNavigationState reads the formType argument and navigates to one of four form screens.
 * Each target form gets its own subset of the same argument bundle.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.worksheet.comment.ui.CommentRoute
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class CommentFragment : Hilt_CommentFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment stays on the back stack.
     */
    private val viewModel: CommentViewModel by viewModels()

    private val args by navArgs<CommentFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            UIKitTheme {
                // Back and save both use the same routine, so either action leads to the same form
                // destination.
                CommentRoute(
                    viewModel = viewModel,
                    blockDescription = args.blockOptionDescription,
                    selectedOptionUuid = args.selectedOptionUuid,
                    onBackClicked = ::processNavigationState,
                    onCommentSaved = ::processNavigationState
                )
            }
        }
    }

    private fun processNavigationState() {
        // Matches exact strings only, and there is no else branch, so any other formType value
        // leaves the user on this screen.
        when (args.formType) {
            "controlForm" -> {
                goToForm()
            }
            "operationForm" -> {
                goToOperationForm()
            }
            "elementForm" -> {
                goToElementForm()
            }
            "ticketForm" -> {
                goToTicketForm()
            }
        }
    }

    private fun goToForm() {
        // Only the control form gets args.currentPage back.
        findNavController().navigate(
            CommentFragmentDirections.actionCommentFragmentToFormFragment(
                args.workItemId,
                args.currentPage
            )
        )
    }

    private fun goToOperationForm() {
        // The second argument is a fixed 0 here, not args.currentPage.
        findNavController().navigate(
            CommentFragmentDirections.actionCommentFragmentToOperationFormFragment(
                args.workItemId,
                0
            )
        )
    }

    private fun goToElementForm() {
        findNavController().navigate(
            CommentFragmentDirections.actionCommentFragmentToElementFormFragment(
                args.workItemId,
                0,
                args.blockCategory,
                args.logicalElementId
            )
        )
    }

    private fun goToTicketForm() {
        // Unlike the other destinations, ticketUuid comes first and workItemId second.
        findNavController().navigate(
            CommentFragmentDirections.actionCommentFragmentToTicketFormFragment(args.ticketUuid, args.workItemId)
        )
    }
}
