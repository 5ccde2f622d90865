package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.uikit.bottomsheet.BottomSheet

// Ticket bottom sheet: the ticket list as sheet content and the ticket map behind it.
@ExperimentalMaterialApi
@Composable
private fun TicketsBottomSheet(
    mapViewModel: MapViewModel,
    addOperationState: AddOperationState,
    tickets: List<Ticket>,
    mapBoundaries: LatLngBounds?,
    showTicketFloatAction: Boolean,
    dragMapEnabled: Boolean,
    onSyncTicketsClicked: (boundary: LatLngBounds) -> Unit,
    onTicketClicked: (ticketUid: String) -> Unit,
    onLocationChanged: (mapboxMap: MapboxMap, newPoint: Point) -> Unit,
    onDragEnd: (latLng: LatLng?) -> Unit,
    onCreateTicketClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit
) {
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // expand() and collapse() suspend, so click callbacks launch them in this scope.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds null until onMapReady stores the map, so every callback that reads it does nothing
    // before the map is ready.
    val mapboxMapState = remember { mutableStateOf<MapboxMap?>(null) }

    // An empty ticket list opens the sheet and a non-empty one closes it. The key is compared by
    // equality, so an equal list does not re-run this.
    LaunchedEffect(tickets) {
        if(tickets.isEmpty()) scaffoldState.bottomSheetState.expand()
        else scaffoldState.bottomSheetState.collapse()
    }

    // Only collapses the sheet. Switching dragging off leaves it where it is.
    LaunchedEffect(dragMapEnabled) {
        if(dragMapEnabled) scaffoldState.bottomSheetState.collapse()
    }

    // Restarts only when mapBoundaries changes. If the map is still null at that moment, the
    // camera move is skipped and not retried once the map arrives. 100 is the padding around the
    // bounds.
    LaunchedEffect(mapBoundaries) {
        mapBoundaries?.let { boundaries ->
            mapboxMapState.value?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundaries, 100))
        }
    }

    // clearList and "search this zone" both re-sync using the map's currently visible bounds.
    BottomSheet(
        scaffoldState = scaffoldState,
        sheetContent = {
            TicketsList(
                list = tickets,
                clearList = {
                    mapboxMapState.value?.let { mapboxMap ->
                        onSyncTicketsClicked(mapboxMap.projection.visibleRegion.latLngBounds)
                    }
                },
                onCloseListClicked = {
                    scope.launch { scaffoldState.bottomSheetState.collapse() }
                },
                onTicketClicked = onTicketClicked
            )
        }
    ) { paddingValues ->
        TicketMap(
            bottomSheetState = scaffoldState.bottomSheetState,
            addOperationState = addOperationState,
            mapBoundaries = mapBoundaries,
            mapViewModel = mapViewModel,
            tickets = tickets,
            showTicketFloatAction = showTicketFloatAction,
            dragMapEnabled = dragMapEnabled,
            onShowPastTicketClicked = {
                scope.launch { scaffoldState.bottomSheetState.expand() }
            },
            onSearchThisZoneClicked = {
                mapboxMapState.value?.let { mapboxMap ->
                    onSyncTicketsClicked(mapboxMap.projection.visibleRegion.latLngBounds)
                }
            },
            onZoomToCurrentLocationClicked = {
                mapboxMapState.value?.let { mapboxMap ->
                    if (PermissionsManager.areLocationPermissionsGranted(context) &&
                        mapboxMap.locationComponent.isLocationComponentActivated
                    ) {
                        // Moves the camera only when permission is granted, the location component
                        // is active and a last location exists; otherwise the tap does nothing.
                        mapboxMap.locationComponent.lastKnownLocation?.let { location ->
                            mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location)))
                        }
                    }
                }
            },
            onMarkerClicked = onTicketClicked,
            onLocationChanged = { newPoint: Point ->
                mapboxMapState.value?.let { mapboxMap -> onLocationChanged(mapboxMap, newPoint) }
            },
            onMapReady = { mapboxMap -> mapboxMapState.value = mapboxMap },
            onDragEnd = onDragEnd,
            onAddTicketClicked = onCreateTicketClicked,
            onBackButtonClicked = onBackButtonClicked,
            onSaveOperationClicked = onSaveOperationClicked
        )
    }
}
