/*
 * Renders the ticket screen. TicketScreen collects ticket and add-operation state from
 * TicketViewModel and shows a skeleton while loading, or the bottom sheet once content arrives.
 * TicketsBottomSheet keeps the MapboxMap handed back by the map's ready callback. It uses that map
 * to turn sync clicks into the visible bounds, to recentre on the user, and to fit the camera to
 * the last synced bounds. TicketMap draws the tickets on the map style, turns taps on rendered
 * ticket layers into ticket ids, and drives the layer switcher and search-area button. Drag mode
 * is switched on by create-ticket and off by back; it collapses the sheet, recentres the map and
 * gates onDragEnd.
 */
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
import link.smartcity.model.map.CommonMap
import link.smartcity.uikit.MapSkeleton
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.validTicket
import link.smartcity.uikit.bottomsheet.BottomSheet
import androidx.compose.material.BottomSheetState
import link.smartcity.linkmobile.presentation.common.extension.drawTickets
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.uikit.map.MapScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import link.smartcity.linkmobile.R
import link.smartcity.uikit.button.ButtonWithIcon
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.persimmon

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

    // Starts true and is cleared on the first location update, so only that update moves the
    // camera. It is remembered, so recomposition keeps it false, but the flag resets when the
    // screen leaves and re-enters composition.
    var animateToCurrentPosition by remember { mutableStateOf(true) }

    // Null until the first sync. After that it holds the bounds last sent to onSyncTicketsClicked,
    // and the sheet and map fit the camera to them.
    var mapBounds by remember { mutableStateOf<LatLngBounds?>(null) }
    // True from a create-ticket click until a back click. Only while true are drag-end positions
    // forwarded to the caller's onDragEnd.
    var dragEnabled by remember { mutableStateOf(false) }
    val addOperationCardState = ticketViewModel.addOperationCardState.collectAsState().value

    val ticketState = ticketViewModel.ticketState.collectAsState().value
    // Only Loading and Content render anything; any other TicketState leaves the screen empty.
    when (ticketState) {
        TicketState.Loading -> MapSkeleton()
        is TicketState.Content -> TicketsBottomSheet(
            mapViewModel = mapViewModel,
            addOperationState = addOperationCardState,
            tickets = ticketState.tickets,
            mapBoundaries = mapBounds,
            showTicketFloatAction = ticketState.ticketCreationAvailable,
            dragMapEnabled = dragEnabled,
            onSyncTicketsClicked = { latLngBounds ->
                mapBounds = latLngBounds
                onSyncTicketsClicked(latLngBounds)
            },
            onTicketClicked = onTicketClicked,
            onLocationChanged = { mapboxMap, location ->
                if (animateToCurrentPosition) {
                    // The flag is flipped before the move, so later location updates leave the
                    // camera wherever the user has panned it.
                    animateToCurrentPosition = false
                    mapboxMap?.moveCameraTo(location.latitude(), location.longitude(), CommonMap.ZOOM_WORKSHEET)
                }
            },
            onDragEnd = { location -> if (dragEnabled) onDragEnd(location) },
            onCreateTicketClicked = { dragEnabled = true },
            onBackButtonClicked = { dragEnabled = false },
            onSaveOperationClicked = onSaveOperationClicked
        )
        else -> {}
    }
}

// Ticket bottom sheet: the ticket list as sheet content and the ticket map behind it.
@OptIn(ExperimentalMaterialApi::class)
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
    onDragEnd: (latLng: LatLng) -> Unit,
    onCreateTicketClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit
) {
    // The sheet starts collapsed; the effects below then expand or collapse it from the ticket
    // list and drag mode.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // expand and collapse are suspend calls. Click handlers launch them in this scope, while the
    // effects below run them in their own effect scope.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Null until the map's onMapReady fires. Every use below goes through ?.let, so syncing or
    // recentring before the map is ready does nothing.
    val mapboxMapState = remember { mutableStateOf<MapboxMap?>(null) }

    // Re-runs whenever the tickets list changes. An empty list expands the sheet to show
    // NoTicketsArea with its search-again button; a non-empty list collapses it so the map markers
    // are visible.
    LaunchedEffect(tickets) {
        if(tickets.isEmpty()) scaffoldState.bottomSheetState.expand()
        else scaffoldState.bottomSheetState.collapse()
    }

    // Only entering drag mode collapses the sheet; leaving it keeps the sheet where it is.
    LaunchedEffect(dragMapEnabled) {
        if(dragMapEnabled) scaffoldState.bottomSheetState.collapse()
    }

    // Each new set of synced bounds fits the camera with 100 pixels of padding. If the map is not
    // ready yet, nothing moves here, and TicketMap's onMapReady applies the bounds instead.
    LaunchedEffect(mapBoundaries) {
        mapBoundaries?.let { boundaries ->
            mapboxMapState.value?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundaries, 100))
        }
    }

    // Both sync callbacks send the map's currently visible region. For example, if the user pans
    // and then taps search again, the bounds on screen are reported and TicketScreen stores them
    // as mapBounds.
    BottomSheet(
        scaffoldState = scaffoldState,
        sheetContent = {
            TicketsList(
                list = tickets,
                onSyncTicketsClicked = {
                    mapboxMapState.value?.let { mapboxMap ->
                        onSyncTicketsClicked(mapboxMap.projection.visibleRegion.latLngBounds)
                    }
                },
                onCollapseButtonClicked = {
                    scope.launch { scaffoldState.bottomSheetState.collapse() }
                },
                onTicketClicked = onTicketClicked
            )
        }
    ) { paddingValues ->
        TicketMap(
            bottomSheetState = scaffoldState.bottomSheetState,
            addOperationCardState = addOperationState,
            bounds = mapBoundaries,
            mapViewModel = mapViewModel,
            tickets = tickets,
            showTicketFloatAction = showTicketFloatAction,
            dragMapEnabledState = dragMapEnabled,
            onExpandButtonClicked = {
                scope.launch { scaffoldState.bottomSheetState.expand() }
            },
            onSyncTicketsClicked = {
                mapboxMapState.value?.let { mapboxMap ->
                    onSyncTicketsClicked(mapboxMap.projection.visibleRegion.latLngBounds)
                }
            },
            onGoToCurrentLocationClicked = {
                mapboxMapState.value?.let { mapboxMap ->
                    if (PermissionsManager.areLocationPermissionsGranted(context) &&
                        mapboxMap.locationComponent.isLocationComponentActivated
                    ) {
                        // lastKnownLocation can be null before the first fix, and then the camera
                        // stays put. newLatLng changes only the centre, so the current zoom is
                        // kept.
                        mapboxMap.locationComponent.lastKnownLocation?.let { location ->
                            mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location)))
                        }
                    }
                }
            },
            onTicketClicked = onTicketClicked,
            onLocationChanged = { newPoint: Point ->
                mapboxMapState.value?.let { mapboxMap -> onLocationChanged(mapboxMap, newPoint) }
            },
            onMapReady = { mapboxMap -> mapboxMapState.value = mapboxMap },
            onDragEnd = onDragEnd,
            onCreateTicketClicked = onCreateTicketClicked,
            onBackButtonClicked = onBackButtonClicked,
            onSaveOperationClicked = onSaveOperationClicked
        )
    }
}

/**
 * Hosts MapScreen with its own MapboxMap reference, separate from the one held by the sheet. It
 * also feeds the local overlay flags and the callbacks to TicketMapItems.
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
    // Toggled by the layer button, and closed by any map tap or by choosing a style.
    val showLayerSwitcher = remember { mutableStateOf(false) }
    // Set when MapScreen calls onShowSearchArea, and cleared by the overlay's dismiss callback.
    val showSearchAreaButton = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Set in onMapReady and used for tap queries, for the drag-mode recentre and for the retry
    // callback.
    var mapboxMap by remember { mutableStateOf(null as MapboxMap?) }

    // Centre the map on the last known location whenever dragging is toggled
    LaunchedEffect(dragMapEnabledState) {
        // Without location permission, toggling drag mode neither moves the camera nor reports a
        // position.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            // Still null on the first run, before the map is ready, so that run does nothing. The
            // effect runs again on every toggle, whether drag mode is being switched on or off.
            mapboxMap?.apply {
                val location = locationComponent.lastKnownLocation ?: return@apply
                moveCameraTo(
                    lat = location.latitude,
                    lng = location.longitude,
                    zoom = CommonMap.ZOOM_DETAIL
                )
                // The location is reported as if a drag had ended there. TicketScreen forwards it
                // only while drag mode is on, so when drag mode is switched off the same call is
                // dropped.
                onDragEnd(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            }
        }
    }

    // Style loading is requested before mapState is read below.
    mapViewModel.fetchMapStyle()

    val mapState = mapViewModel.mapState.collectAsState().value

    MapScreen(
        mapState = mapState,
        onMapReady = {
            mapboxMap = it
            onMapReady(it)
            if (tickets.isNotEmpty()) {
                // Within this screen, tickets are drawn only here, using the list current when the
                // map becomes ready. An empty list draws nothing.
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
                // An open-layer hit counts only outside drag mode and when its top feature is not
                // closed; otherwise the urgent layer is checked. For example, in drag mode a tap
                // on an open ticket falls through, finds no urgent feature, and opens nothing.
                if (featureList.isNotEmpty() && !dragMapEnabledState &&
                    featureList[0].getStringProperty("PROPERTY_STATUS") != TicketStatus.CLOSED.value
                ) {
                    onTicketClicked(featureList[0].getStringProperty("PROPERTY_ID"))
                } else {
                    val featureLists =
                        it.queryRenderedFeatures(point, "LAYER_URGENT_TICKET_ID")
                    if (featureLists.isNotEmpty()) {
                        // The urgent layer has no drag-mode check; only a closed status stops the
                        // click.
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
                mapViewModel.onMapStyleClicked(selectedStyle)
                // Picking a style also closes the switcher, so it does not stay open over the map.
                showLayerSwitcher.value = false
            },
            onCreateTicketClicked,
            onBackButtonClicked,
            onSaveOperationClicked,
            // A retry looks up the address under the marker, the map's centre, again.
            { mapboxMap?.let { onDragEnd(it.cameraPosition.target) } }
        )
    }
}

/**
 * Sheet content: a collapse arrow at the top, then either the empty-state area or a scrollable
 * list of ticket cards.
 */
@Composable
internal fun TicketsList(
    list: List<Ticket>,
    onSyncTicketsClicked: () -> Unit,
    onCollapseButtonClicked: () -> Unit,
    onTicketClicked: (ticketUuid: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = normal_100,
                top = normal_100,
                end = normal_100,
                bottom = 0.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The up-arrow drawable is rotated 180 degrees to point down. clickable comes after
        // padding in the chain, so the region that reacts to taps is the one inside the small_50
        // inset.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier
                .size(normal_100)
                .clip(CircleShape)
                .background(white)
                .padding(small_50)
                .rotate(180F)
                .clickable { onCollapseButtonClicked() }
        )

        Spacer(modifier = Modifier.height(normal_100))

        // An empty list shows the search-again area, which calls the same sync path as the map's
        // sync button.
        if(list.isEmpty()){
            NoTicketsArea(onSyncTicketsClicked)
        }else {

            LazyColumn(
                contentPadding = PaddingValues(
                    bottom = normal_100
                ),
                verticalArrangement = Arrangement.spacedBy(small_100)
            ) {
                // Items are addressed by index with no keys, so compose tracks them by position in
                // the list.
                items(
                    count = list.size
                ) {
                    TicketCard(
                        list[it],
                        onTicketClicked
                    )
                }
            }
        }

    }
}
/**
 * Emits its three children straight into the caller's layout with no container of its own. Inside
 * TicketsList they stack in that Column and are centred horizontally.
 */
@Composable
private fun NoTicketsArea(onSyncTicketsClicked: () -> Unit) {
    Text(
        text = stringResource(id = R.string.no_tickets_found),
        style = SECONDARY_REGULAR_GRAY
    )

    Spacer(modifier = Modifier.height(normal_100))

    ButtonWithIcon(
        text = stringResource(id = R.string.search_again),
        iconResource = R.drawable.ic_reload,
        backgroundColor = bostonBlue,
        contentColor = white
    ) {
        // Search again calls the same sync handler as the map button, so it reports the bounds
        // currently visible on the map.
        onSyncTicketsClicked()
    }

    Spacer(modifier = Modifier.height(normal_100))
}

/**
 * Plain rectangular ticket card whose body is TicketInfo.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TicketCard(
    ticket: Ticket,
    onTicketClicked: (ticketUuid: String) -> Unit
) {
    Card(
        onClick = {
            // Closed tickets cannot be opened
            if (ticket.state != TicketStatus.CLOSED)
                onTicketClicked(ticket.uuid)
        },
        shape = RectangleShape,
        backgroundColor = white
    ) {

        TicketInfo(ticket)
    }
}

// Card for an urgent ticket; clicks are ignored once the ticket is closed.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UrgentTicketCard(
    ticket: Ticket,
    onTicketClicked: (String) -> Unit,
) {
  // The card uses square corners, like TicketCard.
  val radius = RectangleShape
  Card(
      onClick = {
        if (ticket.state != TicketStatus.CLOSED) {
          onTicketClicked(ticket.uuid)
        }
      },
      shape = radius,
      backgroundColor = white,
  ) {
    // IntrinsicSize.Max gives the row the height of its tallest child, so the fillMaxHeight stripe
    // matches the height of TicketInfo.
    Row(
        Modifier.fillMaxWidth().height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      // The persimmon stripe marks only non-closed urgent tickets; a closed one shows TicketInfo
      // flush to the start edge.
      if (ticket.state != TicketStatus.CLOSED) {
        Spacer(
            modifier =
                Modifier.fillMaxHeight()
                    .width(small_50)
                    .background(persimmon)
        )
      }
      TicketInfo(ticket)
    }
  }
}

/**
 * Preview of an open urgent ticket, showing the stripe.
 */
@Preview
@Composable
private fun UrgentTicketCardPreview() {
  UIKitTheme {
    UrgentTicketCard(
        ticket = Ticket.validTicket().copy(ticketType = Ticket.URGENT_TICKET),
        onTicketClicked = {},
    )
  }
}

@Preview
@Composable
private fun UrgentTicketClosedCardPreview() {
  UIKitTheme {
    // Same urgent type as the open preview, so only the closed state differs.
    UrgentTicketCard(
        ticket =
            Ticket.validTicket(status = Ticket.STATUS_CLOSED).copy(
                ticketType = Ticket.URGENT_TICKET,
            ),
        onTicketClicked = {},
    )
  }
}

/**
 * Preview of an ordinary open ticket card.
 */
@Preview
@Composable
private fun TicketCardPreview() {
  UIKitTheme { TicketCard(ticket = Ticket.validTicket(), onTicketClicked = {}) }
}

/**
 * Preview of a closed ordinary ticket card, whose clicks are ignored.
 */
@Preview
@Composable
private fun TicketClosedCardPreview() {
  UIKitTheme {
    TicketCard(ticket = Ticket.validTicket(status = Ticket.STATUS_CLOSED), onTicketClicked = {})
  }
}

/**
 * Preview of the empty-list message and search-again button on their own, outside the list's
 * Column.
 */
@Preview
@Composable
private fun NoTicketsAreaPreview() {
  UIKitTheme {
    NoTicketsArea(onSyncTicketsClicked = {})
  }
}

/**
 * Preview of the sheet content with one ticket, so the list branch is shown instead of the empty
 * area.
 */
@Preview
@Composable
private fun TicketBottomSheetPreview() {
  UIKitTheme {
    TicketsList(
        list = listOf(Ticket.validTicket()),
        onSyncTicketsClicked = {},
        onCollapseButtonClicked = {},
        onTicketClicked = {}
    )
  }
}

// Setters for the state held by the screen, the bottom sheet and the map.
@Suppress("UnusedPrivateMember")
private fun TicketScreen_lambda_5(state: MutableState<LatLngBounds?>, bounds: LatLngBounds) { state.value = bounds }

@Suppress("UnusedPrivateMember")
private fun TicketsBottomSheet_lambda_16(state: MutableState<MapboxMap?>, map: MapboxMap) { state.value = map }

@Suppress("UnusedPrivateMember")
private fun TicketMap_lambda_26(state: MutableState<MapboxMap?>, map: MapboxMap) { state.value = map }
