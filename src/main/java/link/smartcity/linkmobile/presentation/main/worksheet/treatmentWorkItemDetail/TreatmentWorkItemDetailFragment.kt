/*
 * Shows one work item's treatment map screen in Jetpack Compose, backed by a map view model and a
 * work item view model scoped to this fragment. The work item id comes from the navigation
 * arguments and is used both to load data and for most outgoing navigation. The screen reports
 * user actions through callbacks passed by position. Most callbacks navigate to another
 * destination with the id and then clear the work item view model's events; the start-control
 * action stays on this screen. Building the view also hides the activity's bottom navigation.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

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
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui.TreatmentMapScreen
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Marked as an Android entry point so Hilt can supply this fragment's dependencies, including the
 * view models below.
 */
@ExperimentalAnimationApi
@AndroidEntryPoint
class TreatmentWorkItemDetailFragment : Hilt_TreatmentWorkItemDetailFragment() {
    private val mapViewModel: MapViewModel by viewModels()
    private val workItemViewModel: TreatmentWorkItemDetailViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments, so it is first accessed inside callbacks and data
     * loading rather than at construction.
     */
    private val args: TreatmentWorkItemDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view is a ComposeView rather than an inflated layout. Once it is built, the
        // also block casts the host activity to MainActivity, so this fragment assumes that host.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    // Callbacks are positional, so their order must match TreatmentMapScreen's
                    // parameters: worksheet, start control, annotations, QR, change form, vehicle
                    // NFC, form, notification detail.
                    TreatmentMapScreen(
                        mapViewModel,
                        workItemViewModel,
                        {
                            // Returning to the worksheet is the only navigation that does not
                            // clear events.
                            findNavController().navigate(TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToNavigationWorksheet())
                        },
                        {
                            // No navigation here; the view model starts control for this work item
                            // id.
                            workItemViewModel.onStartControlClicked(args.workItemId)
                        },
                        {
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToAnnotationsFragment(
                                    args.workItemId
                                )
                            )
                            workItemViewModel.clearEvents()
                        },
                        {
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToQRFragment(
                                    args.workItemId
                                )
                            )
                            workItemViewModel.clearEvents()
                        },
                        {
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToTreatmentChangeFormFragment(
                                    args.workItemId
                                )
                            )
                            workItemViewModel.clearEvents()
                        },
                        {
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToVehicleNFCFragment(
                                    args.workItemId
                                )
                            )
                            workItemViewModel.clearEvents()
                        },
                        {
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToFormFragment(
                                    args.workItemId
                                )
                            )
                            workItemViewModel.clearEvents()
                        },
                        {
                            // Uses the id of the item handed to the callback, not the work item id
                            // from the arguments.
                            findNavController().navigate(
                                TreatmentWorkItemDetailFragmentDirections.actionTreatmentWorkItemDetailFragmentToNotificationDetailFragment(
                                    it.id
                                )
                            )
                            workItemViewModel.clearEvents()
                        }
                    )
                }
                // Both loads are issued from inside the composable content block and use the same
                // work item id.
                workItemViewModel.fetchWorkItem(args.workItemId)
                workItemViewModel.fetchWorkItemExecutionEvents(args.workItemId)
            }
        }.also { (requireActivity() as MainActivity).showBottomNavigation(false) }
    }
}
