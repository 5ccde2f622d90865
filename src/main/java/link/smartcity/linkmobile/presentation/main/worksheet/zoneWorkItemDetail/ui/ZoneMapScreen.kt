/*
 * Shows a work item's zone on a map, with the controls for running a zone control. ZoneMapScreen
 * collects the screen state and dialog state from ZoneViewModel and picks what to render: a
 * shimmer while loading, the map with its overlays when content is ready, an error dialog, or a
 * one-shot callback when control starts or finishes. ZoneMap keeps the MapboxMap it receives once
 * the map is ready. It draws the zone's GeoJSON, tasks, tickets, containers and bins into the
 * style, fits the camera to the zone, and turns taps on rendered features into ticket, dumpster or
 * bin callbacks. ZoneMapItems only lays out the map buttons and passes their events back to
 * ZoneMap. The screen-level editModeEnabled flag is toggled from NavigationZone, and while it is
 * on it shows a centred marker, lets drag positions through and turns off feature taps.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.turf.TurfMeasurement
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.file
import link.smartcity.linkmobile.presentation.common.extension.drawBinsLocationsByZone
import link.smartcity.linkmobile.presentation.common.extension.drawDumpstersLocationsByZone
import link.smartcity.linkmobile.presentation.common.extension.drawSelectedDevice
import link.smartcity.linkmobile.presentation.common.extension.drawTasks
import link.smartcity.linkmobile.presentation.common.extension.drawTickets
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemZoneAreas
import link.smartcity.linkmobile.presentation.common.extension.loadGeoJSONFile
import link.smartcity.linkmobile.presentation.common.extension.loadUserLocationLayer
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.linkmobile.presentation.common.extension.removeSelectedDevice
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneDialogState
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneMapState
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel
import link.smartcity.linkmobile.presentation.ui.navigation.NavigationZone
import link.smartcity.model.inventory.Location
import link.smartcity.model.map.CommonMap
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.uikit.ShimmerItem
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.map.MapScreen
import link.smartcity.uikit.map.button.LayerSwitcherButton
import link.smartcity.uikit.map.button.LocationButton
import link.smartcity.uikit.map.switcher.MapLayerSwitcherWithFilter
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.white

@Composable
fun ZoneMapScreen(
    mapViewModel: MapViewModel,
    zoneMapViewModel: ZoneViewModel,
    workItemId: Int,
    onBackButtonClicked: () -> Unit,
    onTicketClicked: (String) -> Unit,
    onDumpsterClicked: (String) -> Unit,
    onBinClicked: (String) -> Unit,
    onControlStarted: () -> Unit,
    onFinishControlConfirmClick: () -> Unit,
    onFinishControlCancelClick: () -> Unit,
    onControlFinished: () -> Unit,
    onSaveOperationClicked: () -> Unit,
    onAddDumpsterOperationClicked: (String) -> Unit,
    onAddBinOperationClicked: (String) -> Unit,
    onDragEnd: (LatLng) -> Unit
) {
    // Kept as State rather than delegated so the when below reads one snapshot of the value and
    // can smart-cast it.
    val state = zoneMapViewModel.zoneMapState.collectAsState()
    val context = LocalContext.current
    // Local flag instead of reading dialogState directly. Dismissing hides the dialog at once even
    // if the view model still reports OnError, and the dismiss also tells the view model through
    // onDismissControlDialog.
    val showErrorDialog = remember { mutableStateOf(false) }
    val editModeEnabled = remember { mutableStateOf(false) }

    val dialogState by zoneMapViewModel.zoneDialogState.collectAsState()
    // Keyed on dialogState, so it runs only when the dialog state changes. It only ever sets the
    // flag to true; the dialog's dismiss handler is the only place that clears it.
    LaunchedEffect(dialogState) {
        if (dialogState is ZoneDialogState.OnError) {
            showErrorDialog.value = true
        }
    }
    // Shown on every recomposition while the state is ShowZoneDialog. The confirm and cancel
    // callbacks come straight from the caller, so this screen does not change the state itself.
    if (dialogState is ZoneDialogState.ShowZoneDialog) {
        FinishZoneDialog(
            (dialogState as ZoneDialogState.ShowZoneDialog).duration,
            onFinishControlConfirmClick,
            onFinishControlCancelClick
        )
    }
    if (showErrorDialog.value) {
        GenericDialog(onDismiss = {
            showErrorDialog.value = false
            zoneMapViewModel.onDismissControlDialog()
        })
    }
    // States not matched here render nothing through the else branch.
    when (val value = state.value) {
        is ZoneMapState.Loading -> ShimmerItem()
        is ZoneMapState.Content -> {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // The map fills the layout and everything else overlays it: the back button sits
                // just above the action area, and the marker is centred.
                val (map, action, back, marker) = createRefs()

                Box(
                    modifier = Modifier.fillMaxSize().constrainAs(map) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                ) {
                    ZoneMap(
                        mapViewModel = mapViewModel,
                        workItem = value.workItem,
                        list = value.tasks,
                        tickets = value.tickets,
                        furnitures = value.locations,
                        editModeEnabled = editModeEnabled.value,
                        onMapReadyHandler = { mapboxMap ->
                            if (PermissionsManager.areLocationPermissionsGranted(context)) {
                                // Despite its name, this handler is only called from the location
                                // button inside ZoneMap. It re-centres only when permission is
                                // granted and a last known fix exists; otherwise the tap does
                                // nothing.
                                mapboxMap.locationComponent.lastKnownLocation?.let { location ->
                                    mapboxMap.moveCameraTo(location.latitude, location.longitude, CommonMap.ZOOM_DETAIL)
                                }
                            }
                        },
                        onTicketClicked = onTicketClicked,
                        onDumpsterClicked = onDumpsterClicked,
                        onBinClicked = onBinClicked,
                        onDragEndHandler = { latLng ->
                            // Dragging only picks a position while the marker is shown
                            if (editModeEnabled.value) {
                                onDragEnd(latLng)
                            }
                        },
                        onLocationCardSelected = { zoneMapViewModel.fetchWorkItemCard(workItemId) }
                    )
                }

                // The marker is drawn over the centre of the full-screen map, so it stays fixed
                // while the map is dragged beneath it during edit mode.
                if (editModeEnabled.value) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_location_red),
                        contentDescription = stringResource(id = R.string.marker),
                        modifier = Modifier
                            .size(width = normal_150, height = normal_200)
                            .constrainAs(marker) {
                                centerTo(parent)
                            }
                    )
                }

                // Linked to the top of the action box, so it moves up or down with whatever height
                // NavigationZone takes.
                FloatActionButton(
                    modifier = Modifier.constrainAs(back) {
                        bottom.linkTo(action.top)
                        start.linkTo(parent.start)
                    },
                    iconResourceId = R.drawable.ic_back,
                    contentDescriptionResourceId = R.string.back,
                    bostonBlue,
                    white,
                    onClick = onBackButtonClicked
                )

                Box(
                    modifier = Modifier.constrainAs(action) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ) {
                    // The unnamed third argument starts control for this work item. The
                    // add-operation callback only toggles edit mode, which drives the marker, drag
                    // handling and tap handling. A location review updates its status first and
                    // then asks for the map data again.
                    NavigationZone(
                        zoneMapViewModel = zoneMapViewModel,
                        onSaveOperationClicked = onSaveOperationClicked,
                        { zoneMapViewModel.onStartControlClicked(workItemId) },
                        onAddOperationClicked = { editModeEnabled.value = !editModeEnabled.value },
                        onAddDumpsterOperationClicked = onAddDumpsterOperationClicked,
                        onAddBinOperationClicked = onAddBinOperationClicked,
                        onFinishControlClicked = { zoneMapViewModel.onFinishControlClicked(workItemId) },
                        onReviewLocationClicked = { location, selected ->
                            zoneMapViewModel.updateLocationStatus(location, selected)
                            zoneMapViewModel.fetchMapData(workItemId, context)
                        },
                        onTicketClicked = onTicketClicked,
                        onBack = onBackButtonClicked
                    )
                }
            }
        }

        is ZoneMapState.OnControlFinished -> {
            // Invoked from an effect keyed on the state, so it runs once each time this state
            // comes.
            LaunchedEffect(value) { onControlFinished.invoke() }
        }

        is ZoneMapState.OnControlStarted -> {
            // Invoked from an effect keyed on the state, so it runs once each time this state
            // comes.
            LaunchedEffect(value) { onControlStarted.invoke() }
        }

        is ZoneMapState.OnError -> {
            // Unlike an error from dialogState, which only closes the dialog, dismissing this one
            // leaves the screen through the back callback.
            GenericDialog(
                onDismiss = {
                    onBackButtonClicked.invoke()
                }
            )
        }

        else -> Unit
    }
}

/**
 * Hosts the Mapbox view for one work item. Layer visibility and the layer switcher are kept as
 * local state here, and the parent only supplies data and callbacks.
 */
@Composable
private fun ZoneMap(
    mapViewModel: MapViewModel,
    workItem: WorkItem,
    list: List<Task>,
    tickets: List<Ticket>,
    furnitures: List<Location>,
    editModeEnabled: Boolean,
    onMapReadyHandler: (MapboxMap) -> Unit,
    onTicketClicked: (String) -> Unit,
    onDumpsterClicked: (String) -> Unit,
    onBinClicked: (String) -> Unit,
    onDragEndHandler: (LatLng) -> Unit,
    onLocationCardSelected: () -> Unit
) {
    // The layer switcher closes on any map tap and whenever a map style is chosen.
    val layerSwitcherVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // These two flags mirror the dumpster and bin filter toggles, and the toggles also hide or
    // show the matching layer in the live style. Choosing a new map style resets both to true.
    val dumpstersVisibility = remember {
        mutableStateOf(true)
    }
    val binVisibility = remember {
        mutableStateOf(true)
    }

    // Null until MapScreen reports the map as ready. Every use goes through a null check, so
    // camera moves, taps and layer toggles before that point do nothing.
    var mapView: MapboxMap? by remember { mutableStateOf(null) }

    // Runs on first composition and on each change of editModeEnabled, both on and off. When edit
    // mode turns on and a fix exists, the camera goes to the user, and that position is sent
    // through onDragEndHandler as the first picked point. When it turns off, the parent handler
    // drops that report.
    LaunchedEffect(editModeEnabled) {
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            mapView?.let {
                it.locationComponent.lastKnownLocation?.let { location ->
                    it.moveCameraTo(
                        location.latitude,
                        location.longitude,
                        CommonMap.ZOOM_DETAIL
                    )

                    onDragEndHandler(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
            }
        }
    }

    // Called directly in the composable body, not inside an effect, so the style is requested
    // again on every recomposition of ZoneMap.
    mapViewModel.fetchMapStyle()
    MapScreen(
        mapState = mapViewModel.mapState.collectAsState().value,
        onMapReady = {
            mapView = it
            it.getStyle { style ->
                val geoJsonFile =
                    workItem.file(context)
                // If the work item's GeoJSON file is missing, no layers are drawn and the camera
                // keeps its position.
                if (geoJsonFile.exists()) {
                    // bbox is [west, south, east, north]
                    val bbox = TurfMeasurement.bbox(FeatureCollection.fromJson(String(geoJsonFile.readBytes())))
                    // Index order follows the bbox layout. For example, bbox [2.10, 41.38, 2.20,
                    // 41.45] gives a south-west corner of (41.38, 2.10) and a north-east corner of
                    // (41.45, 2.20).
                    val southWest = LatLng(bbox[1], bbox[0])
                    val northEast = LatLng(bbox[3], bbox[2])
                    val bounds = LatLngBounds.Builder().include(southWest).include(northEast).build()
                    // The whole drawing block is skipped when the style already has a source under
                    // this work item's source id. This stops layers being added twice, while the
                    // camera fit below still runs each time.
                    if (style.getSource(WorksheetMap.getWorkItemSource(workItem.id)) == null) {
                        style.loadUserLocationLayer(context)
                        style.loadGeoJSONFile(geoJsonFile, workItem)
                        style.drawWorkItemZoneAreas(context, workItem)
                        style.drawTasks(context, list)
                        style.drawTickets(context, tickets)
                        // Locations are split by furnitureTypeGroup: "container" goes to the
                        // dumpster layer and "bin" to the bin layer. Any other group is not drawn.
                        style.drawDumpstersLocationsByZone(context, furnitures.filter {
                            it.furnitureTypeGroup == "container"
                        })
                        style.drawBinsLocationsByZone(context, furnitures.filter {
                            it.furnitureTypeGroup == "bin"
                        })
                    }
                    // Fits the whole zone on screen with 100 pixels of padding on each side.
                    it.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            100
                        )
                    )
                }
            }
        },
        onMapClicked = { latLng ->
            layerSwitcherVisible.value = false
            mapView?.let { map ->
                val pixel = map.projection.toScreenLocation(latLng)
                // Only features in these five layers can be hit. A tap anywhere else returns an
                // empty list and falls through to the else branch.
                val features = map.queryRenderedFeatures(
                    pixel,
                    "LAYER_OPEN_TICKET_ID",
                    "LAYER_DUMPSTER_ID",
                    "LAYER_BIN_ID",
                    "LAYER_INCIDENCE_DUMPSTER_ID",
                    "LAYER_INCIDENCE_BIN_ID"
                )

                // In edit mode, even a tap on a feature takes the else branch. It requests the
                // location card and clears any highlighted feature.
                if (features.isNotEmpty() && !editModeEnabled) {
                    // Only the first hit feature is used. A closed ticket fires no callback, but
                    // it is still highlighted below.
                    val status = features[0].getStringProperty("PROPERTY_STATUS")
                    if (!status.isNullOrEmpty()) {
                        if (status != TicketStatus.CLOSED.value)
                            onTicketClicked(features[0].getStringProperty("PROPERTY_ID"))
                    }

                    // The status and group checks are independent. A feature carrying both
                    // properties can fire a ticket callback and a dumpster or bin callback in the
                    // same tap.
                    val groupType = features[0].getStringProperty("PROPERTY_FURNITURE_TYPE_GROUP")
                    if (!groupType.isNullOrEmpty()) {
                        if (groupType == "container") {
                            onDumpsterClicked(features[0].getStringProperty("PROPERTY_LOCATION_CODE"))
                        }
                    }

                    if (!groupType.isNullOrEmpty()) {
                        if (groupType == "bin") {
                            onBinClicked(features[0].getStringProperty("PROPERTY_LOCATION_CODE"))
                        }
                    }

                    // The first hit is highlighted whichever callback fired, including none.
                    features.first().geometry()?.let {
                        map.drawSelectedDevice(context, it)
                    }
                } else {
                    onLocationCardSelected()
                    map.removeSelectedDevice()
                }
            }
        },
        onDragEnd = {
            onDragEndHandler(it)
        },
        mapStyleContent = {
            ZoneMapItems(
                mapStyle = it,
                dumpstersVisibility.value,
                binVisibility.value,
                layerSwitcherVisible.value,
                onLayerSwitcherVisibility = { layerSwitcherVisible.value = !layerSwitcherVisible.value },
                onGoToCurrentLocationClicked = {
                    mapView?.let { map -> onMapReadyHandler(map) }
                },
                onMapStyleClicked = { mapStyle ->
                    mapViewModel.onMapStyleClicked(mapStyle)
                    dumpstersVisibility.value = true
                    binVisibility.value = true
                    layerSwitcherVisible.value = false
                },
                onDumpstersTypeChanged = { visible ->
                    dumpstersVisibility.value = visible
                    mapView?.getStyle { style ->
                        style.getLayer("LAYER_DUMPSTER_ID")
                            ?.setProperties(visibility(if (visible) Property.VISIBLE else Property.NONE))
                    }
                },
                onBinsTypeChanged = { visible ->
                    binVisibility.value = visible
                    mapView?.getStyle { style ->
                        style.getLayer("LAYER_BIN_ID")
                            ?.setProperties(visibility(if (visible) Property.VISIBLE else Property.NONE))
                    }
                }
            )
        }
    )
}

/**
 * Stateless overlay for the map buttons. The layers button sits in the top-end corner, with the
 * location button below it. When open, the switcher appears to the left of the layers button,
 * aligned to its top.
 */
@Composable
private fun ZoneMapItems(
    mapStyle: String,
    dumpsterStyle: Boolean,
    binStyle: Boolean,
    layerSwitcherVisible: Boolean,
    onLayerSwitcherVisibility: () -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    onMapStyleClicked: (String) -> Unit,
    onDumpstersTypeChanged: (Boolean) -> Unit,
    onBinsTypeChanged: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (layers, location, filter) = createRefs()

        // Each tap flips the switcher's visibility in ZoneMap.
        LayerSwitcherButton(
            modifier = Modifier.constrainAs(layers) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            onClick = { onLayerSwitcherVisibility() }
        )

        LocationButton(
            modifier = Modifier.constrainAs(location) {
                top.linkTo(layers.bottom)
                end.linkTo(layers.end)
            },
            onClick = { onGoToCurrentLocationClicked() }
        )

        if (layerSwitcherVisible) {
            // Selecting a style first toggles the switcher closed, then reports the style. ZoneMap
            // also sets the switcher to false there, so it ends up closed: true, toggled to false,
            // then set to false.
            MapLayerSwitcherWithFilter(
                modifier = Modifier.constrainAs(filter) {
                    top.linkTo(layers.top)
                    end.linkTo(layers.start)
                },
                mapStyle, dumpsterStyle, binStyle,
                onMapLayerSelected = { style ->
                    onLayerSwitcherVisibility()
                    onMapStyleClicked(style)
                },
                onDumpsterSelected = onDumpstersTypeChanged,
                onBinSelected = onBinsTypeChanged
            )
        }
    }
}
