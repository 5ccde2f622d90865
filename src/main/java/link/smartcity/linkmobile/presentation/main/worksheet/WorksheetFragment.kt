/*
 * Hosts the Compose worksheet screen inside a fragment and turns work-item clicks or creations
 * into navigation. Each time the view is created, it asks the worksheet view model to fetch data.
 * It then hands five fragment-scoped view models and several callbacks to NavigationWorksheet. The
 * click and create callbacks both go through processWorkItemClickedState, which picks a
 * destination from the item's control unit type and passes the item id under "workItemId". Showing
 * or hiding the bottom navigation bar is delegated to the hosting MainActivity.
 */
package link.smartcity.linkmobile.presentation.main.worksheet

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
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel
import link.smartcity.linkmobile.presentation.ui.navigation.NavigationWorksheet
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem

@AndroidEntryPoint
class WorksheetFragment : Hilt_WorksheetFragment() {
    /**
     * Each view model is created through viewModels(), so it is scoped to this fragment and
     * outlives configuration changes while the fragment stays alive.
     */
    private val mapViewModel: MapViewModel by viewModels()
    private val worksheetViewModel: WorksheetViewModel by viewModels()
    private val itineraryQRViewModel: ItineraryQRViewModel by viewModels()
    private val filteredWorkItemsViewModel: FilteredWorkItemsViewModel by viewModels()
    private val reportViewModel: ReportViewModel by viewModels()

    override fun onCreateView(
        inflater:      LayoutInflater,
        container:     ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fetch runs on every view creation, including when the fragment's view is rebuilt on
        // return from a destination, and before any Compose content exists.
        worksheetViewModel.fetchWorksheet()

        return ComposeView(requireContext()).apply {
            setContent {
                NavigationWorksheet(
                    mapViewModel = mapViewModel,
                    worksheetViewModel = worksheetViewModel,
                    itineraryQRViewModel = itineraryQRViewModel,
                    filteredWorkItemsViewModel = filteredWorkItemsViewModel,
                    onWorkItemClicked = { workItem ->
                        processWorkItemClickedState(workItem)
                    },
                    onShowBottomNavigationBar = { showOrHideBottomNavigationBar(true) },
                    onHideBottomNavigationBar = { showOrHideBottomNavigationBar(false) },
                    onWorkItemCreated = { workItem ->
                        processWorkItemClickedState(workItem)
                    },
                    reportViewModel = reportViewModel,
                )
            }
            // The bar is made visible once when the view is built; Compose screens can later
            // toggle it through the show and hide callbacks.
            showOrHideBottomNavigationBar(true)
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host makes it throw
     * ClassCastException.
     */
    private fun showOrHideBottomNavigationBar(visible: Boolean) {
        (requireActivity() as MainActivity).showBottomNavigation(visible)
    }

    private fun processWorkItemClickedState(workItem: WorkItem) {
        // The when covers every ControlUnit case with no else branch. For example, a NEIGHBORHOOD
        // item opens the zone map and a LOCATION item opens the location detail.
        when (workItem.hierarchy.controlUnitType) {
            ControlUnit.TREATMENT -> {
                worksheetViewModel.onHideTreatmentsDetail()
                // The destination receives the id only under this string key, so the key has to
                // stay in step with the argument name that destination reads.
                val bundle = bundleOf(
                    "workItemId" to workItem.id,
                )
                // Navigation goes through the activity's nav_host_fragment controller, so the
                // action ids must exist in that host's graph.
                requireActivity()
                    .findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_navigation_worksheet_to_treatmentWorkItemDetailFragment,
                        bundle,
                    )
            }
            // Custom zones, districts and neighborhoods share one branch and the same zone map
            // destination.
            ControlUnit.CUSTOM_ZONE,
            ControlUnit.DISTRICT,
            ControlUnit.NEIGHBORHOOD,
                -> {
                worksheetViewModel.onHideTreatmentsDetail()
                val bundle = bundleOf(
                    "workItemId" to workItem.id,
                )
                requireActivity()
                    .findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_navigation_worksheet_to_zoneMapFragment,
                        bundle,
                    )
            }
            ControlUnit.LOCATION -> {
                worksheetViewModel.onHideTreatmentsDetail()
                val bundle = bundleOf(
                    "workItemId" to workItem.id,
                )
                requireActivity()
                    .findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_navigation_worksheet_to_locationDetailFragment,
                        bundle,
                    )
            }
            // For FACILITY and ELEMENT items nothing happens: there is no navigation, and the
            // treatment detail state is left unchanged.
            ControlUnit.FACILITY,
            ControlUnit.ELEMENT,
                -> {
            }
            ControlUnit.UNKNOWN -> {
                // No-op
            }
        }
    }
}
