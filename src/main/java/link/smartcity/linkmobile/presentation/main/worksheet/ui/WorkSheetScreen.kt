/*
 * Shows a worksheet as a map with a bottom sheet listing its open work items. The screen reads the
 * view model's state flow: while loading it shows a skeleton, and once content arrives it passes
 * the worksheet and its GeoJSON files down to the sheet and the map. The bottom sheet scaffold
 * state is created once and shared by both parts, so the map overlay can expand the sheet and hide
 * its status button while the sheet is open. The MapboxMap reference is null until the map reports
 * ready, and every camera action checks for it. Logout goes through a confirmation dialog before
 * the view model's logout runs.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.common.extension.drawLocationWorkItemPoint
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemDashedLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemDotedLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemLines
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemTreatmentAreas
import link.smartcity.linkmobile.presentation.common.extension.drawWorkItemZoneAreas
import link.smartcity.linkmobile.presentation.common.extension.drawWorksheetControlPOI
import link.smartcity.linkmobile.presentation.common.extension.drawWorksheetEndPOI
import link.smartcity.linkmobile.presentation.common.extension.drawWorksheetInfo
import link.smartcity.linkmobile.presentation.common.extension.drawWorksheetStartPOI
import link.smartcity.linkmobile.presentation.common.extension.loadGeoJSONFile
import link.smartcity.linkmobile.presentation.common.extension.loadUserLocationLayer
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetState
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui.WorkItemsListScreen
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.uikit.MapSkeleton
import link.smartcity.uikit.bottomsheet.BottomSheet
import link.smartcity.uikit.button.ButtonWithIcon
import link.smartcity.uikit.button.RedButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.dialog.DialogNoPaddings
import link.smartcity.uikit.item.PersonalMenuItem
import link.smartcity.uikit.item.PersonalMenuItemWithIcon
import link.smartcity.uikit.map.MapScreen
import link.smartcity.uikit.map.button.LayerSwitcherButton
import link.smartcity.uikit.map.button.LocationButton
import link.smartcity.uikit.map.switcher.MapLayerSwitcher
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.white
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.normal_250
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.UIKitTheme
import java.io.File

@Composable
fun WorkSheetScreen(
    mapViewModel: MapViewModel,
    worksheetViewModel: WorksheetViewModel,
    cardClicked: (WorkItem) -> Unit,
    onGoToItineraryQR: () -> Unit,
    onGoToReportClicked: () -> Unit,
) {
    // Each new value on the flow recomposes this function, so the screen follows the view model's
    // state.
    val worksheetState by worksheetViewModel.worksheetState.collectAsState()

    // Only Loading and Content draw anything; any other state leaves the screen empty.
    when (worksheetState) {
        is WorksheetState.Loading -> MapSkeleton()
        is WorksheetState.Content -> {
            // The explicit casts are needed because a delegated property cannot be smart cast
            // after the when check.
            val worksheet = (worksheetState as WorksheetState.Content).worksheet
            val geoJSONFiles = (worksheetState as WorksheetState.Content).geoJSONFiles

            // The two status lambdas each fix one status, so the sheet only passes the item. The
            // card lambda is remembered against cardClicked, so the same instance is reused until
            // the caller passes a different callback.
            WorkSheetBottomSheet(
                mapViewModel,
                worksheet,
                geoJSONFiles,
                { item: WorkItem -> worksheetViewModel.onUpdateWorkItemStatus(item, WorkItemStatus.NOT_FOUND) },
                { item: WorkItem -> worksheetViewModel.onUpdateWorkItemStatus(item, WorkItemStatus.NOT_ENOUGH_TIME) },
                remember(cardClicked) { { item: WorkItem -> cardClicked(item) } },
                onGoToItineraryQR,
                onGoToReportClicked,
                worksheetViewModel::doLogout
            )
        }
        else -> {}
    }
}

@Composable
fun WorkSheetBottomSheet(
    mapViewModel: MapViewModel,
    worksheet: Worksheet?,
    geoJSONFiles: List<File>,
    notFound: (WorkItem) -> Unit,
    notEnough: (WorkItem) -> Unit,
    cardClicked: (WorkItem) -> Unit,
    onGoToItineraryQR: () -> Unit,
    onGoToReportClicked: () -> Unit,
    onLogoutClicked: () -> Unit
) {
    // The sheet starts collapsed, which is the state in which the map overlay shows its expand
    // button.
    val scaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
        )

    // Held as Compose state so the lambdas built below read the map once onMapReady stores it;
    // before that, camera calls are skipped through the safe calls.
    var mapboxMap: MapboxMap? by remember { mutableStateOf(null) }


    val scope = rememberCoroutineScope()
    // One-shot flag kept across recompositions; it goes back to true only if this composable
    // leaves the composition and returns.
    var animateToCurrentPosition by remember { mutableStateOf(true) }
    BottomSheet(
        scaffoldState = scaffoldState,
        sheetContent = {
            run {
                // Nothing is shown in the sheet when the worksheet or its item list is null.
                if (worksheet != null) {
                    // Only PENDING and IN_PROGRESS items are listed, so an item in NOT_FOUND or
                    // NOT_ENOUGH_TIME state is left out of the sheet even though the map still
                    // draws it.
                    worksheet.workItems?.let {
                        WorkItemsListScreen(
                            workItems = it.filter { it.state == WorkItemStatus.PENDING || it.state == WorkItemStatus.IN_PROGRESS },
                            date = worksheet.date,
                            notFound = remember(notFound) { { item: WorkItem -> notFound(item) } },
                            notEnough = remember(notEnough) { { item: WorkItem -> notEnough(item) } },
                            cardClicked = remember(cardClicked) { { item: WorkItem -> cardClicked(item) } },
                            onCollapseButtonClicked = {
                                scope.launch {
                                    // collapse and expand are suspend functions that animate the
                                    // sheet, so they run in the composition-bound scope rather
                                    // than directly in the click handler.
                                    scaffoldState.bottomSheetState.collapse()
                                }
                            }
                        )
                    }
                }
            }
        },
        scaffoldContent = {
            WorkSheetMap(
                worksheet = worksheet,
                geoJSONFiles = geoJSONFiles,
                mapViewModel = mapViewModel,
                mapboxMap = mapboxMap,
                scaffoldState = scaffoldState,
                onExpandButtonClicked = {
                    scope.launch {
                        scaffoldState.bottomSheetState.expand()
                    }
                },
                onLocationChanged = { point: Point ->
                    // Center the camera on the first reported position only
                    if (animateToCurrentPosition) {
                        // Does nothing if the map is not ready yet, but the flag below is still
                        // cleared, so that first position is then never used for centering.
                        mapboxMap?.animateCamera(
                            CameraUpdateFactory.newLatLng(LatLng(point.latitude(), point.longitude()))
                        )
                        animateToCurrentPosition = false
                    }
                },
                onGoToItineraryQR = onGoToItineraryQR,
                onMapReady = { mapboxMap = it },
                onGoToReportClicked = onGoToReportClicked,
                onLogoutClicked = onLogoutClicked
            )
        })
}

/**
 * Draws the worksheet's items on the map once the style is loaded and builds the overlay controls.
 * It also holds the local treatment toggle and layer switcher state that those controls change.
 */
@Composable
private fun WorkSheetMap(
    worksheet: Worksheet?,
    geoJSONFiles: List<File>,
    mapViewModel: MapViewModel,
    mapboxMap: MapboxMap?,
    scaffoldState: BottomSheetScaffoldState,
    onExpandButtonClicked: () -> Unit,
    onLocationChanged: (Point) -> Unit,
    onGoToItineraryQR: () -> Unit,
    onMapReady: (MapboxMap) -> Unit,
    onGoToReportClicked: () -> Unit,
    onLogoutClicked: () -> Unit
) {
    // The MutableState object is kept separately from the delegated variable because
    // WorkSheetMapTreatmentToggle receives the state itself, while this function reads and resets
    // it through treatmentClicked.
    val treatmentClickedState = remember { mutableStateOf(false) }
    var treatmentClicked by treatmentClickedState
    var showLayerSwitcher by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Called in the body, so it runs on every recomposition of this function.
    mapViewModel.fetchMapStyle()
    val mapState by mapViewModel.mapState.collectAsState()

    // The zoom can't go below level 4.
    MapScreen(
        mapState = mapState,
        minZoom = 4,
        onMapReady = { map: MapboxMap ->
            onMapReady(map)
            map.getStyle { style ->
                style.loadUserLocationLayer(context)

                // LOCATION items are drawn as a single point, and only if they carry coordinates.
                // All other items need a GeoJSON file.
                worksheet?.workItems?.forEach { workItem ->
                    if (workItem.hierarchy.controlUnitType == ControlUnit.LOCATION) {
                        // An item whose coordinates are null is skipped with no point drawn.
                        workItem.unitInfo.coordinates?.let { style.drawLocationWorkItemPoint(context, it, workItem) }
                    } else {
                        // The file is the one named after the item id. An item with no such file is
                        // not drawn.
                        geoJSONFiles.find { it.nameWithoutExtension == workItem.id.toString() }?.let { file ->
                            if (style.getSource(WorksheetMap.getWorkItemSource(workItem.id)) == null) {
                                // The GeoJSON is loaded before any draw call, and each draw call
                                // for this item follows it.
                                style.loadGeoJSONFile(file, workItem)
                                style.drawWorkItemLines(context, workItem, false)
                                style.drawWorkItemDashedLines(context, workItem, false)
                                style.drawWorkItemDotedLines(context, workItem, false)

                                style.drawWorkItemTreatmentAreas(context, workItem, false)
                                style.drawWorkItemZoneAreas(context, workItem)

                                style.drawWorksheetStartPOI(context, workItem)
                                style.drawWorksheetEndPOI(context, workItem)

                                style.drawWorksheetControlPOI(context, workItem)

                                style.drawWorksheetInfo(context, workItem)
                            }
                        }
                    }
                }
            }
        },
        onLocationChanged = onLocationChanged,
        onMapClicked = { showLayerSwitcher = false },
        mapStyleContent = {
            WorkSheetMapItems(
                itemsSize = worksheet?.workItems?.size,
                state = scaffoldState.bottomSheetState,
                style = it,
                showLayerSwitcher = showLayerSwitcher,
                onShowLayerSwitcher = { showLayerSwitcher = !showLayerSwitcher },
                onExpandButtonClicked = onExpandButtonClicked,
                onMapStyleClicked = { newStyle ->
                    mapViewModel.onMapStyleClicked(newStyle)
                    treatmentClicked = false
                    showLayerSwitcher = false
                },
                onToggleTreatmentClick = WorkSheetMapTreatmentToggle(mapboxMap, treatmentClickedState, worksheet),
                onGoToCurrentLocation = {
                    mapboxMap?.let { map ->
                        if (PermissionsManager.areLocationPermissionsGranted(context) &&
                            map.locationComponent.isLocationComponentActivated
                        ) {
                            map.locationComponent.lastKnownLocation?.let { location ->
                                map.animateCamera(
                                    CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude))
                                )
                            }
                        }
                    }
                },
                onGoToItineraryQR = onGoToItineraryQR,
                onGoToReportClicked = onGoToReportClicked,
                treatmentClicked = treatmentClicked,
                onLogoutClicked = onLogoutClicked
            )
        }
    )
}

/**
 * Lays out the map overlay in a ConstraintLayout: a column of map buttons on the left, a menu at
 * the top right, and a status button with a QR button along the bottom. Visibility comes from the
 * passed flags and the local menu and dialog state.
 */
@Composable
private fun WorkSheetMapItems(
    itemsSize: Int?,
    state: BottomSheetState,
    style: String,
    showLayerSwitcher: Boolean,
    onShowLayerSwitcher: () -> Unit,
    onExpandButtonClicked: () -> Unit,
    onMapStyleClicked: (String) -> Unit,
    onToggleTreatmentClick: () -> Unit,
    onGoToCurrentLocation: () -> Unit,
    onGoToItineraryQR: () -> Unit,
    onGoToReportClicked: () -> Unit,
    treatmentClicked: Boolean,
    onLogoutClicked: () -> Unit
) {

    // The two colors swap when treatment is on, and animateColorAsState fades between them instead
    // of switching at once.
    val backgroundTint by animateColorAsState(
        if (treatmentClicked) bostonBlue else white
    )
    val iconTint by animateColorAsState(
        if (treatmentClicked) white else bostonBlue
    )
    var showMenu by remember { mutableStateOf(false) }
    var showLogoutDialog by remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
    ) {
        // All eight references are created on every pass, even for composables that are shown only
        // under a condition.
        val (layerSwitcherBtn, currentLocationButton, statusButton, layerSwitcher, mapTreatmentButton, itineraryQRButton, menuButton, menu) = createRefs()
        LayerSwitcherButton(
            Modifier.constrainAs(layerSwitcherBtn) {
                // The left column is chained: layer switcher button at the top, treatment button
                // below it, location button below that.
                top.linkTo(parent.top, normal_100)
                start.linkTo(parent.start, normal_100)
            },
            onShowLayerSwitcher)

        // Anchored to the treatment button rather than the parent, so it moves with that button.
        LocationButton(
            Modifier
                .constrainAs(currentLocationButton) {
                    top.linkTo(mapTreatmentButton.bottom, normal_100)
                    start.linkTo(mapTreatmentButton.start)
                },
            onGoToCurrentLocation
        )

        // Toggles the dropdown menu anchored just below this button.
        IconButton(
            onClick = { showMenu = !showMenu },
            modifier =
            Modifier
                .constrainAs(
                    menuButton
                ) {
                    top.linkTo(parent.top, normal_100)
                    end.linkTo(parent.end, normal_100)
                }
                .size(normal_250)
                .clickable { showMenu = !showMenu }
                .clip(CircleShape)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_dots),
                contentDescription = stringResource(R.string.cd_menu),
                modifier =
                Modifier
                    .height(small_100)
                    .width(large_125),
                alpha = 0.5f,
                colorFilter = ColorFilter.tint(color = Color.Black)
            )
        }

        // The menu is aligned to the menu button's end edge and is only as wide as its widest
        // item.
        if (showMenu)
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .background(white)
                    .constrainAs(
                        menu
                    ) {
                        top.linkTo(menuButton.bottom, small_100)
                        end.linkTo(menuButton.end)
                    }
                    .padding(top = small_100, bottom = small_100),
                horizontalAlignment = Alignment.Start
            ) {
                // The report entry calls the callback directly and leaves the menu open.
                PersonalMenuItem(
                    stringResource(R.string.report_problem_title),
                    onGoToReportClicked
                )
                PersonalMenuItemWithIcon(
                    Modifier.fillMaxWidth(),
                    R.drawable.ic_close,
                    stringResource(R.string.logout),
                    persimmon
                ) {
                    // Logout does not run here; it opens the confirmation dialog and closes the
                    // menu.
                    showLogoutDialog = true
                    showMenu = false
                }
            }
        if (showLogoutDialog) {
            // Confirming runs the logout callback and then hides the dialog; cancelling only hides
            // it.
            LogoutDialog(
                onLogoutClicked = {
                    onLogoutClicked()
                    showLogoutDialog = false
                }
            ) {
                showLogoutDialog = false
            }
        }
        // The status button appears only while the sheet is collapsed.
        if (state.isCollapsed) {
            var text = stringResource(R.string.worksheet_detail)
            var color = bostonBlue
            // The count covers all work items, not just the open ones in the sheet. For example, 3
            // items give the worksheet detail label in blue, while null or 0 give the not assigned
            // label in slate gray.
            if (itemsSize == null || itemsSize == 0) {
                text = stringResource(R.string.not_assigned_worksheet)
                color = slateGray
            }
            ButtonWithIcon(
                Modifier
                    .constrainAs(
                        statusButton
                    ) {
                        bottom.linkTo(parent.bottom, normal_100)
                        centerHorizontallyTo(parent)
                    },
                text,
                R.drawable.ic_arrow_up,
                white,
                color,
                onExpandButtonClicked
            )
        }
        // zIndex 1 keeps the switcher drawn above the other overlay buttons it may overlap.
        if (showLayerSwitcher) {
            MapLayerSwitcher(
                modifier =
                Modifier
                    .constrainAs(
                        layerSwitcher
                    ) {
                        top.linkTo(layerSwitcherBtn.bottom, small_100)
                        start.linkTo(layerSwitcherBtn.start)
                    }
                    .zIndex(1f),
                style = style,
                onStyleClicked = { newStyle ->
                    onShowLayerSwitcher()
                    onMapStyleClicked(newStyle)
                })
        }
        // The QR button is shown whenever the size is known, including 0; it is hidden only when
        // the worksheet or its item list is null.
        itemsSize?.let {
            FloatingActionButton(
                onClick = onGoToItineraryQR,
                modifier = Modifier
                    .size(large_125)
                    .constrainAs(itineraryQRButton) {
                        // It is centered vertically on the status button's constraint reference,
                        // which is composed only while the sheet is collapsed.
                        centerVerticallyTo(statusButton)
                        end.linkTo(parent.end, normal_100)
                    },
                shape = CircleShape,
                backgroundColor = white,
                elevation = FloatingActionButtonDefaults.elevation(small_50)
            ) {
                Image(painter = painterResource(id = R.drawable.ic_qr), contentDescription = stringResource(R.string.read_qr))
            }
        }
        // Shows the treatment toggle; its background and text colors come from the animated tints
        // above.
        FloatingActionButton(
            onClick = { onToggleTreatmentClick() },
            modifier =
            Modifier
                .constrainAs(
                    mapTreatmentButton
                )
                {
                    top.linkTo(layerSwitcherBtn.bottom, normal_100)
                    start.linkTo(layerSwitcherBtn.start)
                }
                .size(large_125),
            shape = CircleShape,
            backgroundColor = backgroundTint,
            elevation = FloatingActionButtonDefaults.elevation(small_50)
        ) {
            Text(
                text = stringResource(R.string.map_treatment),
                style = BODY_BOLD.copy(color = iconTint),
                modifier = Modifier.padding(small_50)
            )
        }
    }
}


/**
 * Confirmation dialog for logging out. It only closes through its callbacks, because its dismiss
 * request is an empty lambda.
 */
@Composable
fun LogoutDialog(onLogoutClicked: () -> Unit, onCancelClicked: () -> Unit) {
    DialogNoPaddings(
        generalContentPadding = normal_100,
        onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(normal_150),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            ) {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The cross in the top right corner has the same effect as the keep logged in
                    // button.
                    Image(painter = painterResource(id = R.drawable.ic_cross), contentDescription = null, modifier = Modifier.clickable { onCancelClicked() })
                }
                Spacer(modifier = Modifier.height(normal_150))
                Image(painter = painterResource(id = R.drawable.ic_error), contentDescription = null)
                Spacer(modifier = Modifier.height(normal_150))
                // Shared by both message texts, so they get the same full width and bottom
                // spacing.
                val textModifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = normal_100)
                Text(
                    text = stringResource(R.string.logout_confirm),
                    modifier = textModifier,
                    style = BODY_BOLD,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.lose_information_message),
                    modifier = textModifier,
                    style = BODY_REGULAR_TUNDORA,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(normal_150))
                // SpaceEvenly puts the cancel button on the left and the logout button on the
                // right with equal gaps around them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    WhiteButton(
                        onClick = onCancelClicked
                    ) {
                        Text(text = stringResource(id = R.string.keep_logged_in))
                    }
                    RedButton(
                        text = stringResource(id = R.string.logout), onClick = onLogoutClicked
                    )
                }
        }
    }
}

/**
 * Preview of the dialog inside the theme, with no-op callbacks.
 */
@Preview
@Composable
private fun LogoutDialogPreview() {
    UIKitTheme {
        LogoutDialog(onLogoutClicked = {}, onCancelClicked = {})
    }
}
