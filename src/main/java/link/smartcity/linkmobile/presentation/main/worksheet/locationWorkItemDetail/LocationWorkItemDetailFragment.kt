/*
 * Shows a Compose map screen for one location work item and turns its back and start-control
 * callbacks into navigation actions. Building the view also asks the detail view model to load the
 * item named in the navigation arguments.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.ui.LocationMapScreen
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.uikit.theme.UIKitTheme

@ExperimentalAnimationApi
@AndroidEntryPoint
class LocationWorkItemDetailFragment : Hilt_LocationWorkItemDetailFragment() {

    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes while it is on the back stack.
     */
    private val locationWorkItemDetailViewModel: LocationWorkItemDetailViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments; workItemId drives both the initial fetch and the
     * form navigation.
     */
    private val args: LocationWorkItemDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    LocationMapScreen(mapViewModel,
                        locationWorkItemDetailViewModel,
                        onBackButtonClicked = {
                        findNavController().navigate(LocationWorkItemDetailFragmentDirections.actionLocationDetailMapFragmentToNavigationWorksheet())
                    },
                        onControlStarted = {
                        findNavController().navigate(LocationWorkItemDetailFragmentDirections.actionLocationDetailMapFragmentToFormChangeFormFragment(args.workItemId,
                            controlUnitType = ControlUnit.LOCATION.toString()))
                    })
                }
            }
        }.also {
            // Runs on each onCreateView, so returning from the back stack fetches the item again;
            // the cast throws ClassCastException unless the host is MainActivity.
            locationWorkItemDetailViewModel.fetchWorkItem(args.workItemId)
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }
}
