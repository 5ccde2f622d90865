/*
 * onCreate starts two collectors before triggering the work that feeds them. MainViewModel's state
 * drives the notification badge and Firebase token updates. CheckUserViewModel's state sends the
 * user to login when the session turns false. It also registers a GPS receiver that reports on and
 * off events to analytics, and asks for location permission before binding the positioning
 * service. The bottom bar is a ComposeView inside the XML layout whose content reads two snapshot
 * states, so changing them recomposes it. onDestroy undoes the receiver registration and the
 * binding.
 */
package link.smartcity.linkmobile.presentation.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.service.FleetPositioningService
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.linkmobile.presentation.common.extension.registerGPSChangeReceiver
import link.smartcity.linkmobile.presentation.login.CheckUserViewModel
import link.smartcity.linkmobile.presentation.login.LoginActivity
import link.smartcity.model.analytics.AnalyticsConstants
import link.smartcity.uikit.bottombar.BottomBar
import link.smartcity.uikit.bottombar.BottomTabBar
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.white

/**
 * Hosts the fragment navigation graph (R.id.nav_host_fragment) and the bottom bar with the
 * worksheet, tickets and notifications tabs. It keeps the fleet positioning service bound while it
 * lives and returns to LoginActivity once the session is gone.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Activity-scoped, so this is a different instance from the one CheckUserActivity used.
     */
    private val checkUserViewModel: CheckUserViewModel by viewModels()

    // Read by the bottom bar's composition; the fragments change it through showBottomNavigation.
    private val bottomNavigationVisible = mutableStateOf(true)
    /**
     * Unread count from NotificationBadgeNumberEvent; 0 hides the badge and keeps the icon
     * bostonBlue.
     */
    private val unreadNotifications = mutableStateOf(0)

    /**
     * Kept so onDestroy unregisters the same receiver registerGPSChangeReceiver returned.
     */
    private var gpsReceiver: BroadcastReceiver? = null
    /**
     * True only after bindService returned true; it blocks a second bind and makes onDestroy
     * unbind only a live binding.
     */
    private var fleetPositioningBound = false

    /**
     * Nothing is done with the binder; with BIND_AUTO_CREATE the binding alone keeps the service
     * created while this activity lives.
     */
    private val fleetPositioningConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /**
     * Registered as a property initializer, before the activity is started, as
     * registerForActivityResult requires. The service is bound only when fine location is granted;
     * coarse-only or a denial leaves it unbound until the next onCreate asks again.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true) bindFleetPositioningService()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold a ComposeView with id bottom_navigation and a NavHostFragment with
        // id nav_host_fragment, or the casts here and in onTabClicked fail.
        setContentView(R.layout.activity_main)
        (findViewById<ComposeView>(R.id.bottom_navigation) as ComposeView).setContent {
            UIKitTheme {
                // Hiding removes MainBottomBar from composition entirely rather than only making
                // it invisible.
                if (bottomNavigationVisible.value) MainBottomBar()
            }
        }

        lifecycleScope.launch {
            // Loading and any other non-Render state is ignored.
            mainViewModel.mainState.collect { state ->
                if (state is UIState.Render) {
                    when (val content = state.content) {
                        is MainState.NotificationBadgeNumberEvent -> unreadNotifications.value = content.number
                        is MainState.UpdateFirebaseToken -> mainViewModel.updateFirebaseToken(content.token)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Render(false) arrives when the stored session is cleared, for example by a logout.
            checkUserViewModel.checkUserState.collect { state ->
                if (state is UIState.Render && !state.content) goToLogin()
            }
        }
        // These calls start the work only after both collectors above are launched.
        mainViewModel.notificationsBadge()
        mainViewModel.collectFirebaseToken()
        checkUserViewModel.checkUser()

        // GPS_ENABLED and GPS_DISABLED events go to analytics through the view model.
        gpsReceiver = registerGPSChangeReceiver(
            onGPSConnected = { mainViewModel.gpsEventTrack(AnalyticsConstants.Event.GPS_ENABLED) },
            onGPSDisconnected = { mainViewModel.gpsEventTrack(AnalyticsConstants.Event.GPS_DISABLED) }
        )
        // Runs on every onCreate, including after recreation, so permissions are asked again while
        // fine location is missing.
        startFleetPositioning()
    }

    override fun onDestroy() {
        // Leaving the receiver registered would keep the destroyed activity referenced.
        gpsReceiver?.let { unregisterReceiver(it) }
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the flag.
        if (fleetPositioningBound) unbindService(fleetPositioningConnection)
        super.onDestroy()
    }

    fun showBottomNavigation(show: Boolean) {
        // Setting the same value again does not recompose the bar.
        bottomNavigationVisible.value = show
    }

    /**
     * The service reads the location, so it is bound only once fine location is granted.
     */
    private fun startFleetPositioning() {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            bindFleetPositioningService()
        } else {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
            // versions do not ask for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            // The callback looks only at fine location; the other results do not affect binding.
            locationPermissionRequest.launch(permissions.toTypedArray())
        }
    }

    private fun bindFleetPositioningService() {
        // Stops a second binding if this is reached again while the first is still held.
        if (fleetPositioningBound) return
        // A false return leaves the flag false, so onDestroy does not try to unbind.
        fleetPositioningBound = bindService(
            Intent(this, FleetPositioningService::class.java),
            fleetPositioningConnection,
            BIND_AUTO_CREATE
        )
    }

    private fun goToLogin() {
        // A second call after finish() does nothing, so LoginActivity is not opened twice.
        if (isFinishing) return
        startActivity(Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back from login
            // cannot return into the signed-out screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    /**
     * Each tab keeps its own back stack: leaving a tab saves it and coming back restores it.
     */
    private fun onTabClicked(destinationId: Int) {
        // Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // Tapping the tab already shown does nothing, so its stack is not popped and reopened.
        if (navController.currentDestination?.id == destinationId) return
        navController.navigate(destinationId, null, navOptions {
            // Pops back to the start destination and saves the popped tab's stack, which
            // restoreState brings back on a later visit.
            popUpTo(navController.graph.startDestinationId) { saveState = true }
            // Prevents a second copy of the destination on top of the stack.
            launchSingleTop = true
            restoreState = true
        })
    }

    @Composable
    private fun MainBottomBar() {
        // Reading unreadNotifications here makes the badge and icon colour recompose when the
        // count changes.
        BottomBar {
            BottomTabBar(
                iconResourceId = R.drawable.ic_menu_map,
                textResourceId = R.string.worksheet,
                onTabClicked = { onTabClicked(R.id.navigation_worksheet) }
            )
            BottomTabBar(
                iconResourceId = R.drawable.ic_ticket,
                textResourceId = R.string.tickets,
                onTabClicked = { onTabClicked(R.id.navigation_tickets) }
            )
            // Unread notifications turn the tab's icon persimmon and show their count on it.
            Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                Row(modifier = Modifier.fillMaxSize()) {
                    BottomTabBar(
                        iconResourceId = R.drawable.ic_notifications,
                        iconColor = if (unreadNotifications.value > 0) persimmon else bostonBlue,
                        textResourceId = R.string.notifications,
                        onTabClicked = { onTabClicked(R.id.navigation_notifications) }
                    )
                }
                // Example: 3 unread shows a persimmon icon with a badge reading 3; 0 shows
                // neither.
                if (unreadNotifications.value > 0) {
                    // The 16.dp offset moves the badge right of the tab's top centre.
                    Badge(
                        modifier = Modifier.align(Alignment.TopCenter).offset(x = 16.dp),
                        backgroundColor = persimmon,
                        contentColor = white
                    ) { Text(text = unreadNotifications.value.toString()) }
                }
            }
        }
    }
}
