/*
 * Shows the notifications screen in a fragment by returning a Compose view that draws
 * NotificationScreen inside UIKitTheme, using a view model scoped to this fragment.
 * Pull-to-refresh and tap events are handed to the view model. A tap also opens the detail screen
 * for that event. Creating the view tells the host activity to show its bottom navigation.
 */
package link.smartcity.linkmobile.presentation.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * The viewModels() delegate creates the instance lazily on first access and keeps it for this
     * fragment across configuration changes.
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The setContent lambda composes later, but the bottom-navigation call at the end of this
        // block runs at once during view creation. The host must be MainActivity, or that cast
        // throws.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    // A tap marks the event read before navigating. Only its id is passed on, so
                    // the detail destination gets nothing else from this screen.
                    NotificationScreen(
                        viewModel = notificationViewModel,
                        onRefresh = {
                            notificationViewModel.reloadNotifications()
                        },
                        onClick = { executionEvent ->
                            notificationViewModel.markAsRead(executionEvent)
                            val action = NotificationFragmentDirections
                                .actionNavigationNotificationsToNotificationDetailFragment(
                                    executionEventId = executionEvent.id
                                )
                            findNavController().navigate(action)
                        }
                    )
                }
            }
            (requireActivity() as MainActivity).showBottomNavigation(show = true)
        }
    }
}
