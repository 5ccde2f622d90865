/*
 * Shows one notification's detail as a Compose screen inside a fragment. The screen is bound to a
 * fragment-scoped view model, and the executionEventId from the navigation arguments drives the
 * fetch. Back navigates up the nav stack.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment() {

    /**
     * Scoped to this fragment, so the view model and its fetched state outlive configuration
     * changes.
     */
    private val notificationDetailViewModel: NotificationDetailViewModel by viewModels()
    private val args by navArgs<NotificationDetailFragmentArgs>()

    /**
     * Builds the Compose view, then shows the bottom navigation on the host activity, which must
     * be MainActivity or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    NotificationDetailScreen(
                        viewModel = notificationDetailViewModel,
                        onBackClick = { findNavController().navigateUp() }
                    )
                }
                // The id is 0 when the navigation arguments did not carry one.
                notificationDetailViewModel.fetchNotificationDetail(args.executionEventId)
            }
        }
            .also {
                (requireActivity() as MainActivity).showBottomNavigation(true)
            }

}
