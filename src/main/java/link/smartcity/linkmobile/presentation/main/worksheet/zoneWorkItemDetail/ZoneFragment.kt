/*
 * Hosts a Compose map screen for one work item, taken from the navigation arguments, and turns the
 * screen's callbacks into view-model calls or navigation actions. When its content composes, it
 * asks the activity-scoped ZoneViewModel to load map data and the work item card. Element taps,
 * drag ends and the finish-control dialog go back to that view model. Tickets, operation and
 * element forms, and finishing control navigate away, each carrying the same workItemId. Creating
 * the view also hides the host MainActivity's bottom navigation.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.ZoneMapScreen
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Hilt supplies the view-model factories used by the delegates below.
 */
@AndroidEntryPoint
@ExperimentalAnimationApi
class ZoneFragment : Hilt_ZoneFragment() {

    /**
     * Scoped to this fragment, so map state is dropped when the fragment is removed.
     */
    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments under the same activity share this instance and
     * its loaded state.
     */
    private val zoneViewModel: ZoneViewModel by activityViewModels()
    /**
     * workItemId from these arguments keys every fetch and every outgoing navigation action.
     */
    private val args: ZoneFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        this.setContent {
            // The map fetch is the only one that takes a Context; both calls run from the
            // composition rather than from a lifecycle callback.
            zoneViewModel.fetchMapData(args.workItemId, requireContext())
            zoneViewModel.fetchWorkItemCard(args.workItemId)
            UIKitTheme {
                // onControlStarted repeats the same two fetches to reload the map and card for this
                // work item.
                ZoneMapScreen(
                    mapViewModel = mapViewModel,
                    zoneMapViewModel = zoneViewModel,
                    workItemId = args.workItemId,
                    onBackButtonClicked = {
                        findNavController().navigateUp()
                    },
                    onTicketClicked = ::processTicketClickedState,
                    onDumpsterClicked = zoneViewModel::fetchElementDetails,
                    onBinClicked = zoneViewModel::fetchElementDetails,
                    onControlStarted = {
                        zoneViewModel.fetchMapData(args.workItemId, requireContext())
                        zoneViewModel.fetchWorkItemCard(args.workItemId)
                    },
                    onFinishControlConfirmClick = {
                        zoneViewModel.onDismissControlDialog()
                        zoneViewModel.onFinishControlDialogClicked(args.workItemId)
                    },
                    onFinishControlCancelClick = {
                        zoneViewModel.onDismissControlDialog()
                    },
                    onControlFinished = ::processOnControlFinished,
                    onSaveOperationClicked = ::processGoToOperationFormState,
                    onAddDumpsterOperationClicked = {
                        val action =
                            ZoneFragmentDirections.actionZoneMapFragmentToElementFormFragment(
                                args.workItemId,
                                0,
                                BlockCategoryType.CONTAINER.value,
                                it
                            )

                        findNavController().navigate(action)
                    },
                    onAddBinOperationClicked = {
                        val action =
                            ZoneFragmentDirections.actionZoneMapFragmentToElementFormFragment(
                                args.workItemId,
                                0,
                                BlockCategoryType.BIN.value,
                                it
                            )

                        findNavController().navigate(action)
                    },
                    onDragEnd = {
                        zoneViewModel.fetchGeoLocation(it.latitude, it.longitude)
                    }
                )
            }
        }
    }.also {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as MainActivity
        // Nothing in this fragment shows the bottom navigation again.
        activity.showBottomNavigation(false)
    }

    /**
     * Bound to onControlFinished and opens the worksheet for the same work item.
     */
    private fun processOnControlFinished() {
        val action = ZoneFragmentDirections.actionZoneMapFragmentToNavigationWorksheet(
            workItemId = args.workItemId
        )
        findNavController().navigate(action)
    }

    private fun processGoToOperationFormState() {
        // The fixed 0 matches the second argument the element-form actions pass from this screen.
        val action = ZoneFragmentDirections.actionZoneMapFragmentToOperationFormFragment(
            args.workItemId,
            0
        )
        findNavController().navigate(action)
    }

    /**
     * ticketUuid comes from the screen's onTicketClicked callback.
     */
    private fun processTicketClickedState(ticketUuid: String) {
        // The ticket detail receives the work item too, alongside the ticket's uuid.
        val action = ZoneFragmentDirections.actionZoneMapFragmentToTicketDetailFragment(
            ticketUuid = ticketUuid,
            workItemId = args.workItemId
        )

        findNavController().navigate(action)
    }

}
