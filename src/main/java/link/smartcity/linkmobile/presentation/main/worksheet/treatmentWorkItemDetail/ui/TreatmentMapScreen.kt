/*
 * Shows a treatment work item's detail view: a full-screen map of the item with a card over it, or
 * a skeleton, an error dialog or a navigation callback, depending on the view model's state.
 * TreatmentMapScreen collects the work item and execution event states from
 * TreatmentWorkItemDetailViewModel and branches on the work item state. TreatmentMap gets its
 * style from MapViewModel. Once the map is ready, it reads the item's GeoJSON files from app
 * storage, draws them onto the style and fits the camera to the treatment area. TreatmentMapItems
 * overlays the layer switcher and location buttons. The MapboxMap that TreatmentMap hands back
 * through onMapReady is what the location button uses to recenter.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.turf.TurfMeasurement

import java.io.File

import kotlin.text.Charsets

import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.drawBreakPoints
import link.smartcity.linkmobile.presentation.common.extension.drawControlPOI
import link.smartcity.linkmobile.presentation.common.extension.drawEndPOI
import link.smartcity.linkmobile.presentation.common.extension.drawItineraryInfo
import link.smartcity.linkmobile.presentation.common.extension.drawLocations
import link.smartcity.linkmobile.presentation.common.extension.drawRestPOI
import link.smartcity.linkmobile.presentation.common.extension.drawStartPOI
import link.smartcity.linkmobile.presentation.common.extension.drawTimeInfo
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemDashedLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemDotedLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemTreatmentAreas
import link.smartcity.linkmobile.presentation.common.extension.loadGeoJSONFile
import link.smartcity.linkmobile.presentation.common.extension.loadUserLocationLayer
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailState
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.uikit.MapSkeleton
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.map.MapScreen
import link.smartcity.uikit.map.button.LayerSwitcherButton
import link.smartcity.uikit.map.button.LocationButton
import link.smartcity.uikit.map.switcher.MapLayerSwitcher
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.white

/**
 * Screen entry point that picks its content from the work item state; the execution event state is
 * passed through unchanged to the card.
 */
@ExperimentalAnimationApi
@Composable
fun TreatmentMapScreen(
    mapViewModel: MapViewModel,
    treatmentViewModel: TreatmentWorkItemDetailViewModel,
    onBackButtonClicked: () -> Unit,
    onStartControlButtonClicked: () -> Unit,
    onAnnotationsButtonClicked: () -> Unit,
    onControlStarted: () -> Unit,
    onQRProcessed: () -> Unit,
    onTreatmentDataProcessed: () -> Unit,
    onVehicleNFCDataProcessed: () -> Unit,
    onExecutionEventClicked: (ExecutionEvent) -> Unit
) {
    val context = LocalContext.current
    // Remembered across recompositions and null until TreatmentMap reports the ready map, so the
    // location button does nothing before the map loads.
    var mapBoxMap by remember { mutableStateOf<MapboxMap?>(null) }

    // Both states are re-read on every recomposition, so each new emitted state re-runs the branch
    // below.
    val workItem = treatmentViewModel.workItemState.collectAsState().value
    val treatmentExecutionEventDetailState =
        treatmentViewModel.executionEventState.collectAsState().value

    // Only Content builds the layout; the On* states call their navigation callbacks directly
    // during composition, and any state not listed renders nothing.
    when (workItem) {
        is TreatmentWorkItemDetailState.Content -> {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (mapRef, backRef, cardRef) = createRefs()

                Box(modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(mapRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }) {


                    TreatmentMap(
                        mapViewModel,
                        workItem.workItem,
                        onGoToCurrentLocationClicked = {
                            mapBoxMap?.let { map ->
                                val locationComponent = map.locationComponent
                                // The camera moves only when the location component is active and
                                // already has a last known fix; otherwise the tap is ignored.
                                if (locationComponent.isLocationComponentActivated) {
                                    locationComponent.lastKnownLocation?.let { location ->
                                        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location)))
                                    }
                                }
                            }
                        },
                        onMapReady = { mapBoxMap = it }
                    )
                }


                FloatActionButton(
                    modifier = Modifier
                        .constrainAs(backRef) {
                            // Linking both top and bottom to the card's top edge centres the back
                            // button vertically on that edge, so it straddles the card at the
                            // parent's start.
                            top.linkTo(cardRef.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(cardRef.top)
                        },
                    iconResourceId = R.drawable.ic_back,
                    contentDescriptionResourceId = R.string.back,
                    backgroundColor = bostonBlue,
                    iconColor = white,
                    onClick = onBackButtonClicked
                )


                Box(
                    modifier = Modifier
                        .constrainAs(cardRef) {
                            // The card spans the full width and sits at the bottom, drawn over the
                            // map that fills the whole layout.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    TreatmentCardScreen(
                        workItem,
                        treatmentExecutionEventDetailState,
                        onStartControlButtonClicked,
                        onAnnotationsButtonClicked,
                        onExecutionEventClicked
                    )
                }
            }
        }

        is TreatmentWorkItemDetailState.Loading -> {
            MapSkeleton()
        }

        is TreatmentWorkItemDetailState.OnControlStarted -> {
            onControlStarted()
        }

        TreatmentWorkItemDetailState.OnQRProcessed -> {
            onQRProcessed()
        }

        TreatmentWorkItemDetailState.OnTreatmentDataProcessed -> {
            onTreatmentDataProcessed()
        }

        TreatmentWorkItemDetailState.OnVehicleNFCDataProcessed -> {
            onVehicleNFCDataProcessed()
        }

        TreatmentWorkItemDetailState.OnError -> {
            // Dismissing the error dialog reuses the back callback, so the user leaves the screen
            // instead of staying on an empty map.
            GenericDialog(onDismiss = onBackButtonClicked)
        }

        else -> {}
    }
}

@Composable
fun TreatmentMap(
    mapViewModel: MapViewModel,
    workItem: WorkItem,
    onGoToCurrentLocationClicked: () -> Unit,
    onMapReady: (MapboxMap) -> Unit,
) {
    var showLayerSwitcher by remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current
    // Called on every recomposition of TreatmentMap, not just the first one.
    mapViewModel.fetchMapStyle()
    val state = mapViewModel.mapState.collectAsState().value

    // Passes the map up first, so the location button works even if no treatment file exists. All
    // drawing waits for the style callback, because layers and sources can only be added to a
    // loaded style.
    val onMapReadyAndLoad: (MapboxMap) -> Unit = { mapboxMap ->
        onMapReady(mapboxMap)
        mapboxMap.getStyle { style ->
            val treatmentGeoJSONFile =
                File("${context.filesDir}/treatment/${workItem.id}.geojson")
            val inventoryGeoJSONFile =
                File("${context.filesDir}/inventory/${workItem.id}.geojson")

            // Without a treatment file, nothing is drawn and the camera keeps its default
            // position; the inventory file is only looked at when the treatment file exists.
            if (treatmentGeoJSONFile.exists()) {
                val geoJSON = FeatureCollection.fromJson(String(treatmentGeoJSONFile.readBytes(), Charsets.UTF_8))
                // Turf returns the box as [west, south, east, north], while LatLng takes latitude
                // first, hence the swapped indexes. For example, [2.1, 41.3, 2.2, 41.4] gives a
                // south-west corner of (41.3, 2.1) and a north-east corner of (41.4, 2.2).
                val bbox = TurfMeasurement.bbox(geoJSON)
                val southWest = LatLng(bbox[1], bbox[0])
                val northEast = LatLng(bbox[3], bbox[2])

                val latLngBounds = LatLngBounds.Builder()
                    .include(southWest)
                    .include(northEast)
                    .build()

                // If this work item's source is already in the style, the layers were added on an
                // earlier pass and are not added again; only the camera fit below still runs.
                if (style.getSource(WorksheetMap.getWorkItemSource(workItem.id)) == null) {
                    style.loadUserLocationLayer(context)
                    // The GeoJSON is loaded into the style before any draw call, and the draw
                    // calls take the work item rather than the file.
                    style.loadGeoJSONFile(treatmentGeoJSONFile, workItem)
                    style.drawWorkItemTreatmentAreas(context, workItem, true)
                    style.drawWorkItemLines(context, workItem, true)
                    style.drawWorkItemDashedLines(context, workItem, true)
                    style.drawWorkItemDotedLines(context, workItem, true)
                    style.drawStartPOI(context, workItem)
                    style.drawEndPOI(context, workItem)
                    style.drawRestPOI(context, workItem)
                    style.drawControlPOI(context, workItem)
                    style.drawBreakPoints(context, workItem)
                    style.drawItineraryInfo(context, workItem)
                    style.drawTimeInfo(context, workItem)

                    // Inventory locations are inside the same guard, so they too are added once
                    // per style and skipped if the inventory file is absent.
                    if (inventoryGeoJSONFile.exists()) {
                        style.drawLocations(
                            FeatureCollection.fromJson(String(inventoryGeoJSONFile.readBytes(), Charsets.UTF_8)),
                            context
                        )
                    }
                }

                // Runs on every pass, even when the layers already exist, and jumps without
                // animation, unlike the location button. The 100 is the padding kept between the
                // bounds and the map edges.
                mapboxMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 100)
                )
            }
        }
    }

    // A tap anywhere on the map closes the layer switcher; picking a style closes it too after
    // forwarding the choice to MapViewModel.
    MapScreen(
        mapState = state,
        onMapReady = onMapReadyAndLoad,
        onMapClicked = { showLayerSwitcher = false },
        mapStyleContent = {
            TreatmentMapItems(
                style = it,
                showLayerSwitcher = showLayerSwitcher,
                onShowLayerSwitcher = { showLayerSwitcher = !showLayerSwitcher },
                onGoToCurrentLocationClicked = onGoToCurrentLocationClicked,
                onMapStyleClicked = { mapStyle ->
                    mapViewModel.onMapStyleClicked(mapStyle)
                    showLayerSwitcher = false
                }
            )
        }
    )
}

/**
 * Overlay controls drawn inside the map's style content; the current style string is passed
 * through so the switcher can show the active choice.
 */
@Composable
private fun TreatmentMapItems(
    style: String,
    showLayerSwitcher: Boolean,
    onShowLayerSwitcher: () -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    onMapStyleClicked: (String) -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (switchMapRef, currentLocationRef, switcherRef, searchBarRef) = createRefs()

        LayerSwitcherButton(
            modifier = Modifier
                .constrainAs(switchMapRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            onClick = { onShowLayerSwitcher() }
        )

        LocationButton(
            modifier = Modifier.constrainAs(currentLocationRef) {
                // The location button is stacked directly under the layer switcher button and
                // right-aligned with it.
                top.linkTo(switchMapRef.bottom)
                end.linkTo(switchMapRef.end)
            },
            onClick = { onGoToCurrentLocationClicked() },
        )

        // The switcher opens to the left of its button, top-aligned with it, and is toggled by
        // that button.
        if (showLayerSwitcher)
            MapLayerSwitcher(
                modifier = Modifier.constrainAs(switcherRef) {
                    top.linkTo(switchMapRef.top)
                    end.linkTo(switchMapRef.start)
                },
                style = style,
                onStyleClicked = { selectedStyle ->
                    onMapStyleClicked(selectedStyle)
                }
            )
    }
}
