/*
 * Shows a map layer switcher whose selected style is held in remembered local state. The state
 * starts at a default style URL, is overwritten from the view model's work item state when that
 * state is OnMapStyleLoaded, and changes on each click, which is also passed to the caller.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailState
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel
import link.smartcity.uikit.map.switcher.MapLayerSwitcher

@Composable
fun TreatmentMapSwitcherScreen(viewModel: TreatmentWorkItemDetailViewModel, onMapLayerSelected: (String) -> Unit) {
    val defLayer = "mapbox://styles/mapbox/light-v10"
    val selectedStyle = remember {
        mutableStateOf(defLayer)
    }
    // While the collected state stays OnMapStyleLoaded, every recomposition reassigns the
    // selection from it, and a null style falls back to defLayer.
    when (val state = viewModel.workItemState.collectAsState().value) {
        is TreatmentWorkItemDetailState.OnMapStyleLoaded -> {
            selectedStyle.value = state.style ?: defLayer
        }
        else -> {}
    }
    MapLayerSwitcher(
        style = selectedStyle.value,
        onStyleClicked = {
            selectedStyle.value = it
            onMapLayerSelected(it)
        }
    )
}
