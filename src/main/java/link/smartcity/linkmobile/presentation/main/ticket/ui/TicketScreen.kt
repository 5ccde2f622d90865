package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.moveCameraTo
import link.smartcity.linkmobile.presentation.main.ticket.TicketState
import link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel
import link.smartcity.uikit.MapSkeleton

// Shows the ticket map with its bottom sheet once tickets are loaded and a skeleton while
// they are loading. The camera moves to the current position only on the first update.
@Composable
fun TicketScreen(
    mapViewModel: MapViewModel,
    ticketViewModel: TicketViewModel,
    onSyncTicketsClicked: (LatLngBounds) -> Unit,
    onTicketClicked: (String) -> Unit,
    onDragEnd: (LatLng) -> Unit,
    onSaveOperationClicked: () -> Unit
) {

    var animateToCurrentPosition by remember { mutableStateOf(true) }

    // Stays null until the first sync. It then keeps the last bounds sent to onSyncTicketsClicked.
    var mapBounds by remember { mutableStateOf<LatLngBounds?>(null) }
    // True only between onDrag and onDragFinished. Marker drag ends outside that window are
    // dropped, and it also gates adding an operation.
    var dragEnabled by remember { mutableStateOf(false) }
    val addOperationCardState = ticketViewModel.addOperationCardState.collectAsState().value

    val ticketState = ticketViewModel.ticketState.collectAsState().value
    // States other than Loading and Content draw nothing.
    when (ticketState) {
        TicketState.Loading -> MapSkeleton()
        is TicketState.Content -> TicketsBottomSheet(
            mapViewModel = mapViewModel,
            addOperationCardState = addOperationCardState,
            ticketsList = ticketState.tickets,
            mapBounds = mapBounds,
            ticketCreationAvailable = ticketState.ticketCreationAvailable,
            addOperationEnabled = dragEnabled,
            onSyncTicketsClicked = { latLngBounds ->
                mapBounds = latLngBounds
                onSyncTicketsClicked(latLngBounds)
            },
            onTicketClicked = onTicketClicked,
            onMapCameraIdle = { mapboxMap, location ->
                if (animateToCurrentPosition) {
                    // The flag is cleared before moving, so later idle callbacks, including any
                    // caused by this move, never re-center the camera. If mapboxMap is null, the
                    // first update is still used up.
                    animateToCurrentPosition = false
                    mapboxMap?.moveCameraTo(location.latitude(), location.longitude(), 14.0)
                }
            },
            onMarkerDragEnd = { location -> if (dragEnabled) onDragEnd(location) },
            onDrag = { dragEnabled = true },
            onDragFinished = { dragEnabled = false },
            onSaveOperationClicked = onSaveOperationClicked
        )
        else -> {}
    }
}
