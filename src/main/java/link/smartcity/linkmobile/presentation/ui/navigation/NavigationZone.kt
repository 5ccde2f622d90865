/*
 * Hosts a three-screen Compose navigation graph for a zone work item: the zone card, the
 * add-operation card and the inventory card. Three StateFlows from the ZoneViewModel are collected
 * here. Changes in the inventory and zone card states drive navigation through effects keyed on
 * those states. The add-operation screen is reached only from the zone card's button. Every user
 * action goes out through the callback parameters, so the composable itself holds only the nav
 * controller and a back-press callback.
 */
package link.smartcity.linkmobile.presentation.ui.navigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.InventoryState
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneCardState
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.AddOperationCard
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.ZoneCard
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.ZoneInventoryCard
import link.smartcity.model.inventory.Location

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NavigationZone(
    zoneMapViewModel: ZoneViewModel,
    onSaveOperationClicked: () -> Unit,
    onStartControlButtonClicked: () -> Unit,
    onAddOperationClicked: () -> Unit,
    onAddDumpsterOperationClicked: (String) -> Unit,
    onAddBinOperationClicked: (String) -> Unit,
    onFinishControlClicked: () -> Unit,
    onReviewLocationClicked: (location: Location, isBulk: Boolean) -> Unit,
    onTicketClicked: (ticketId: String) -> Unit,

    onBack: () -> Unit,
) {
    // Routes system back presses to the latest onBack while this composable is in the composition.
    val currentOnBack by rememberUpdatedState(onBack)
    // Remembered so the same instance is added and later removed across recompositions; passing
    // true makes it enabled as soon as it is created.
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // checkNotNull throws IllegalStateException when no OnBackPressedDispatcherOwner is provided
    // to the composition.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current).onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner and dispatcher, so if either changes, the callback is removed from the
    // old dispatcher and added to the new one; binding it to the lifecycle owner lets the
    // dispatcher call it only while that lifecycle is at least STARTED.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }


    val navController = rememberNavController()

    // Reading value makes each emission recompose and hands the LaunchedEffects below a new key.
    val zoneCardState = zoneMapViewModel.zoneCardState.collectAsState().value
    val inventoryState = zoneMapViewModel.inventoryCardState.collectAsState().value
    val addOperationCardState = zoneMapViewModel.addOperationCardState.collectAsState().value

    // Restarts only when inventoryState changes by equality. Each ShowDumpsterCard or ShowBinCard
    // pushes another InventoryScreen entry without popUpTo, so two such values in a row stack two
    // entries. Any other state does nothing.
    LaunchedEffect(inventoryState) {
        if (inventoryState is InventoryState.ShowDumpsterCard || inventoryState is InventoryState.ShowBinCard) {
            navController.navigate(route = Screen.InventoryScreen.route)
        }
    }

    // The zone card screen is already the start destination; a ShowZoneCard replaces the whole
    // stack with it, so it is held once and the cards opened before it are left.
    LaunchedEffect(zoneCardState) {
        if (zoneCardState is ZoneCardState.ShowZoneCard) {
            navController.navigate(route = Screen.ZoneCardScreen.route) {
                popUpTo(Screen.ZoneCardScreen.route) { inclusive = true }
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = Screen.ZoneCardScreen.route
    ) {
        composable(route = Screen.ZoneCardScreen.route) {
            // The add-operation click first pushes AddOperationScreen and then calls the caller's
            // handler.
            ZoneCard(
                zoneCardState = zoneCardState,
                onStartControlButtonClicked = onStartControlButtonClicked,
                onAddOperationClicked = {
                    navController.navigate(route = Screen.AddOperationScreen.route)
                    onAddOperationClicked()
                },
                onFinishControlClicked = onFinishControlClicked
            )
        }
        composable(route = Screen.AddOperationScreen.route) {
            // Retry is bound straight to the view model instead of being passed in by the caller.
            AddOperationCard(
                state = addOperationCardState,
                onRetryClicked = zoneMapViewModel::retryFetchGeoLocationWithLocation,
                onSaveOperationClicked = onSaveOperationClicked
            )
        }
        composable(route = Screen.InventoryScreen.route) {
            // Shows the same inventoryState whose change triggered the navigation.
            ZoneInventoryCard(
                state = inventoryState,
                onAddDumpsterOperationClicked = onAddDumpsterOperationClicked,
                onAddBinOperationClicked = onAddBinOperationClicked,
                onReviewLocationClicked = onReviewLocationClicked,
                onTicketClicked = onTicketClicked
            )
        }
    }
}
