/*
 * Shows one location work item on a Mapbox map with a back button and a detail card, and tells the
 * caller when control of that item has started. LocationMapScreen reads the detail view model's
 * state and shows a loading indicator while loading. Once a work item is present, it lays out the
 * map, the back button and the card with ConstraintLayout. LocationMap draws the item's point and
 * centres the camera when the map is ready, and passes the MapboxMap up so the parent's
 * current-location action can move the camera later. LocationDetailMapItems overlays the layer and
 * location buttons and the style switcher, whose visibility flag LocationMap owns.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.drawLocationWorkItemPoint
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui.Loading
import link.smartcity.model.location.Coordinates
import link.smartcity.model.map.CommonMap
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.map.MapScreen
import link.smartcity.uikit.map.button.LayerSwitcherButton
import link.smartcity.uikit.map.button.LocationButton
import link.smartcity.uikit.map.switcher.MapLayerSwitcher
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

@ExperimentalAnimationApi
@Composable
fun LocationMapScreen(
    mapViewModel: MapViewModel,
    locationWorkItemDetailViewModel: LocationWorkItemDetailViewModel,
    onBackButtonClicked: () -> Unit,
    onControlStarted: () -> Unit,
) {
    val context = LocalContext.current

    // Holds the map handed over by onMapReady, and stays null until then, so a current-location
    // click before the map is ready does nothing.
    var mapboxMap: MapboxMap? by remember {
        mutableStateOf(null)
    }

    val uiState by locationWorkItemDetailViewModel.locationWorkItemState.collectAsStateWithLifecycle()

    // The loading indicator does not replace the content below, so both are drawn if the state is
    // loading while a work item is already set.
    if (uiState.isLoading) {
        Loading()
    }

    // Until the state carries a work item, nothing but the optional loading indicator is composed.
    uiState.workItem?.let { workItem ->
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (mapRef, cardRef, backRef) = createRefs()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(mapRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                LocationMap(
                    mapViewModel = mapViewModel,
                    onMapReady = {
                        mapboxMap = it
                    },
                    onGoToCurrentLocationClicked = {
                        if (PermissionsManager.areLocationPermissionsGranted(context)) {
                            mapboxMap?.let {
                                it.locationComponent.lastKnownLocation?.let { location ->
                                    it.moveCameraTo(
                                        location.latitude,
                                        location.longitude,
                                        CommonMap.ZOOM_WORKSHEET,
                                    )
                                }
                            }
                        }
                    },
                    workItem = workItem,
                )
            }
            FloatActionButton(
                modifier = Modifier
                    .constrainAs(backRef) {
                        start.linkTo(parent.start)
                        // Anchoring the button's bottom to the card's top keeps it just above the
                        // card, whatever height the card takes.
                        bottom.linkTo(cardRef.top)
                    },
                iconResourceId = R.drawable.ic_back,
                contentDescriptionResourceId = R.string.back,
                backgroundColor = bostonBlue,
                iconColor = white,
                onClick = onBackButtonClicked,
            )

            Box(
                modifier = Modifier
                    .constrainAs(cardRef) {
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                LocationCardScreen(
                    workItem = workItem,
                    date = uiState.date ?: "",
                ) {
                    // The trailing lambda is the card's start-control action, which passes only
                    // the item's id to the view model; the effect below reacts when the state's
                    // onControlStarted flag turns true.
                    locationWorkItemDetailViewModel.onStartControlClicked(workItem.id)
                }
            }
        }
    }

    // This runs as an effect keyed on the flag, so it runs once each time the flag becomes
    // true.
    LaunchedEffect(uiState.onControlStarted) {
        // The key also changes when the flag returns to false, which relaunches the effect, so
        // this check stops that relaunch from calling the callback a second time.
        if (uiState.onControlStarted) {
            onControlStarted()
        }
    }
}

@Composable
fun LocationMap(
    mapViewModel: MapViewModel,
    onMapReady: (MapboxMap) -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    workItem: WorkItem,
) {
    var showLayerSwitcher by remember { mutableStateOf(false) }
    val context = LocalContext.current

    mapViewModel.fetchMapStyle()

    val mapState = mapViewModel.mapState.collectAsState().value

    MapScreen(
        mapState = mapState,
        onMapReady = {
            onMapReady(it)
            it.getStyle { style ->
                workItem.unitInfo.coordinates?.let { locationCoordinates ->
                    style.drawLocationWorkItemPoint(
                        context,
                        Coordinates(locationCoordinates.latitude, locationCoordinates.longitude, null),
                        workItem,
                    )
                    // Here it is the MapboxMap from the outer onMapReady lambda, because the
                    // getStyle lambda names its own parameter style.
                    it.moveCameraTo(
                        locationCoordinates.latitude,
                        locationCoordinates.longitude,
                        CommonMap.ZOOM_DETAIL,
                    )
                }
            }
        },
        onMapClicked = {
            showLayerSwitcher = false
        },
    ) {
        // The content slot's parameter is passed on as the current style, which the switcher uses
        // for its style argument.
        LocationDetailMapItems(
            style = it,
            showLayerSwitcher = showLayerSwitcher,
            onShowLayerSwitcher = { showLayerSwitcher = true },
            onGoToCurrentLocationClicked = onGoToCurrentLocationClicked,
            onMapStyleClicked = {
                showLayerSwitcher = false
                mapViewModel.onMapStyleClicked(it)
            },
        )
    }
}

/**
 * Holds no state of its own; the switcher's visibility and every action come from the caller,
 * which keeps the flag in LocationMap.
 */
@Composable
private fun LocationDetailMapItems(
    style: String?,
    showLayerSwitcher: Boolean,
    onShowLayerSwitcher: () -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    onMapStyleClicked: (String) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (
            layerSwitcherButton,
            locationButton,
            mapLayerSwitcher,
        ) = createRefs()

        LayerSwitcherButton(
            modifier = Modifier.constrainAs(layerSwitcherButton) {
                top.linkTo(parent.top, margin = normal_100)
                end.linkTo(parent.end, margin = normal_100)
            },
            onClick = { onShowLayerSwitcher() },
        )
        LocationButton(
            modifier = Modifier.constrainAs(locationButton) {
                // The location button is stacked below the layer button with the smaller margin
                // and shares its end margin, so the two form one column.
                top.linkTo(layerSwitcherButton.bottom, margin = small_100)
                end.linkTo(parent.end, margin = normal_100)
            },
            onClick = { onGoToCurrentLocationClicked() },
        )

        //Map Layer Switcher
        if (showLayerSwitcher) {
            // Constrained to the layer button's top and end, so the open switcher appears over
            // that button.
            MapLayerSwitcher(
                modifier = Modifier.constrainAs(mapLayerSwitcher) {
                    top.linkTo(layerSwitcherButton.top)
                    end.linkTo(layerSwitcherButton.end)
                },
                style = style,
                onStyleClicked = {
                    onShowLayerSwitcher()
                    onMapStyleClicked(it)
                },
            )
        }
    }
}
