package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.drawTickets
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.map.MapScreen

/**
 * Ticket map. Tapping a non-closed ticket marker passes its PROPERTY_ID to onTicketClicked.
 */
@Composable
fun TicketMap(
    bottomSheetState: BottomSheetState,
    addOperationCardState: AddOperationState,
    bounds: LatLngBounds?,
    mapViewModel: MapViewModel,
    tickets: List<Ticket>,
    showTicketFloatAction: Boolean,
    dragMapEnabledState: Boolean,
    onExpandButtonClicked: () -> Unit,
    onSyncTicketsClicked: () -> Unit,
    onGoToCurrentLocationClicked: () -> Unit,
    onTicketClicked: (String) -> Unit,
    onLocationChanged: (Point) -> Unit,
    onMapReady: (MapboxMap) -> Unit,
    onDragEnd: (LatLng) -> Unit,
    onCreateTicketClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit,
) {
    val showLayerSwitcher = remember { mutableStateOf(false) }
    val showSearchAreaButton = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Null until onMapLoaded fires. Every camera move and feature query is skipped until then.
    var mapboxMap by remember { mutableStateOf(null as MapboxMap?) }

    // Centre the map on the last known location whenever dragging is toggled
    LaunchedEffect(dragMapEnabledState) {
        // The effect keys only on dragMapEnabledState, so it does nothing while mapboxMap is still
        // null and does not rerun once the map loads.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            mapboxMap?.apply {
                moveCameraTo(
                    latitude = locationComponent.lastKnownLocation!!.latitude,
                    longitude = locationComponent.lastKnownLocation!!.longitude,
                    zoomLevel = 17.0
                )
                // Reports the centred location as a drag end, so the caller holds a position
                // before the user moves the map.
                onDragEnd(
                    LatLng(
                        locationComponent.lastKnownLocation!!.latitude,
                        locationComponent.lastKnownLocation!!.longitude
                    )
                )
            }
        }
    }

    mapViewModel.fetchMapStyle()

    val mapState = mapViewModel.mapState.collectAsState().value

    MapScreen(
        mapState = mapState,
        onMapReady = {
            mapboxMap = it
            onMapReady(it)
            if (tickets.isNotEmpty()) {
                // Drawing waits for getStyle's callback because layers can only be added to a
                // loaded style. With no tickets, nothing is drawn.
                it.getStyle { style ->
                    style.drawTickets(context, tickets)
                }
            }

            bounds?.let { latLngBounds ->
                if (!dragMapEnabledState) mapboxMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, 100
                    )
                )
            }
        },
        onLocationChanged = onLocationChanged,
        onMapClicked = { latLng ->
            showLayerSwitcher.value = false
            mapboxMap?.let {
                // queryRenderedFeatures works in screen pixels, so the tapped coordinate is
                // projected first.
                val point = it.projection.toScreenLocation(latLng)
                val featureList = it.queryRenderedFeatures(point, "LAYER_OPEN_TICKET_ID")
                // Open-ticket markers react only outside drag mode and when not closed. Any other
                // tap falls through to the urgent layer, which is not gated by drag mode.
                if (featureList.isNotEmpty() && !dragMapEnabledState &&
                    featureList[0].getStringProperty("PROPERTY_STATUS") != TicketStatus.CLOSED.value
                ) {
                    onTicketClicked(featureList[0].getStringProperty("PROPERTY_ID"))
                } else {
                    val featureLists =
                        it.queryRenderedFeatures(point, "LAYER_URGENT_TICKET_ID")
                    if (featureLists.isNotEmpty()) {
                        if (featureLists[0].getStringProperty("PROPERTY_STATUS") != TicketStatus.CLOSED.value) {
                            onTicketClicked(featureLists[0].getStringProperty("PROPERTY_ID"))
                        }
                    }
                }
            }
        },
        onShowSearchArea = {
            showSearchAreaButton.value = true
        },
        onDragEnd = onDragEnd
    ) { mapStyle ->
        TicketMapItems(
            bottomSheetState,
            addOperationCardState,
            mapStyle,
            dragMapEnabledState,
            showTicketFloatAction,
            showLayerSwitcher.value,
            showSearchAreaButton.value,
            { showLayerSwitcher.value = !showLayerSwitcher.value },
            { showSearchAreaButton.value = false },
            onExpandButtonClicked,
            onSyncTicketsClicked,
            onGoToCurrentLocationClicked,
            { selectedStyle ->
                mapViewModel.updateMapStyle(selectedStyle)
                // Picking a style also closes the switcher.
                showLayerSwitcher.value = false
            },
            onCreateTicketClicked,
            onBackButtonClicked,
            onSaveOperationClicked
        )
    }
}
