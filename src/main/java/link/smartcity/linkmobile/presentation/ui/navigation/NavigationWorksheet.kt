/*
 * Builds a nested navigation graph for the worksheet area with four destinations: the worksheet
 * start screen, a report screen, an itinerary QR scanner, and a list of work items filtered by an
 * itinerary code. The caller supplies the view models and the bottom-bar callbacks, and every
 * destination shares them. Control flows from the worksheet to the scanner and then to the
 * filtered list, or from the worksheet to the report. Both the report and the filtered list return
 * by popping back to the worksheet entry. Camera permission is read from the system whenever the
 * scanner composes, and it is requested through Dexter when the screen asks for it.
 */
package link.smartcity.linkmobile.presentation.ui.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import link.smartcity.linkmobile.presentation.common.MapViewModel
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel
import link.smartcity.linkmobile.presentation.main.report.ui.ReportScreen
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui.ItineraryQRScreen
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui.FilteredWorkItemsRoute
import link.smartcity.linkmobile.presentation.main.worksheet.ui.WorkSheetScreen
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.uikit.camera.QrCodeAnalyzer

/**
 * The caller passes in the view models, so every destination uses the same instance rather than
 * one scoped to its own back-stack entry.
 */
@Composable
fun NavigationWorksheet(
    mapViewModel: MapViewModel,
    worksheetViewModel: WorksheetViewModel,
    itineraryQRViewModel: ItineraryQRViewModel,
    filteredWorkItemsViewModel: FilteredWorkItemsViewModel,
    onWorkItemClicked: (WorkItem) -> Unit,
    onShowBottomNavigationBar: () -> Unit,
    onHideBottomNavigationBar: () -> Unit,
    onWorkItemCreated: (WorkItem) -> Unit,
    reportViewModel: ReportViewModel,
) {

    // This controller belongs to this composable, so the graph below keeps a back stack separate
    // from any outer navigation.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screen.WorksheetScreen.route
    ) {
        composable(Screen.WorksheetScreen.route) {
            // This is called directly in the destination body, so it runs on every composition of
            // the worksheet entry, not once per visit.
            onShowBottomNavigationBar()
            WorkSheetScreen(
                mapViewModel = mapViewModel,
                worksheetViewModel = worksheetViewModel,
                cardClicked = onWorkItemClicked,
                onGoToItineraryQR = {
                    navController.navigate(Screen.ItineraryQRScreen.route)
                },
                onGoToReportClicked = { navController.navigate(Screen.ReportScreen.route)}
            )
        }

        // These arguments are positional, so their order must follow the parameter list of
        // addItineraryQRScannerScreen.
        addItineraryQRScannerScreen(
            onHideBottomNavigationBar,
            navController,
            itineraryQRViewModel,
            filteredWorkItemsViewModel,
            onWorkItemClicked,
            onHideBottomNavigationBar,
            onWorkItemCreated,
        )

        addReportScreen(
            onHideBottomNavigationBar = onHideBottomNavigationBar,
            reportViewModel = reportViewModel,
            navController = navController,
        )
    }
}

private fun NavGraphBuilder.addReportScreen(
    onHideBottomNavigationBar: () -> Unit,
    reportViewModel: ReportViewModel,
    navController: NavHostController,
){
    composable(Screen.ReportScreen.route) {
        onHideBottomNavigationBar()
        ReportScreen(
            reportViewModel = reportViewModel,
            onBackButtonClicked = { navController.navigateUp() },
            onReturnClicked = { navController.popBackStack(
                route = Screen.WorksheetScreen.route,
                inclusive = false
            ) })
    }
}

/**
 * This also registers the filtered work items destination, whose only entry point in this graph is
 * the scanner.
 */
private fun NavGraphBuilder.addItineraryQRScannerScreen(
    onShowBottomNavigationBar: () -> Unit,
    navController: NavHostController,
    itineraryQRViewModel: ItineraryQRViewModel,
    filteredWorkItemsViewModel: FilteredWorkItemsViewModel,
    onWorkItemClicked: (WorkItem) -> Unit,
    onHideBottomNavigationBar: () -> Unit,
    onWorkItemCreated: (WorkItem) -> Unit,
) {
    composable(Screen.ItineraryQRScreen.route) {
        onShowBottomNavigationBar()
        val context = LocalContext.current
        // The analyzer may deliver several barcodes in one result. Each one goes to the view model
        // separately, so one frame can trigger more than one processQRCode call.
        val qrCodeAnalyzer = QrCodeAnalyzer { result ->
            result.forEach { barcode ->
                itineraryQRViewModel.processQRCode(barcode.rawValue.toString())
            }
        }
        // The permission is re-read from the system on each composition. The view model therefore
        // reflects the current grant, including one made in app settings, and not only the Dexter
        // callback.
        itineraryQRViewModel.cameraPermissionGranted(isCameraPermissionGranted(context))
        ItineraryQRScreen(
            viewModel = itineraryQRViewModel,
            qrCodeAnalyzer = qrCodeAnalyzer,
            onBackClicked = { navController.navigateUp() },
            onRequestCameraPermission = { requestCameraPermission(context, itineraryQRViewModel) },
            onGoToManualCodeClicked = { itineraryQRViewModel.goToManualCode() },
            onGoToWorkItemsScreen = {
                navController.navigate(Screen.FilteredWorkItemsScreen.createRoute(it))
            }
        )
    }

    filteredWorkItemsScreen(
        onShowBottomNavigationBar,
        filteredWorkItemsViewModel,
        onWorkItemClicked,
        onHideBottomNavigationBar,
        navController,
        onWorkItemCreated,
    )
}

private fun requestCameraPermission(context: Context, viewModel: ItineraryQRViewModel) {
    // Dexter shows the system prompt if needed. A grant sets the view model flag; a permanent
    // denial opens settings. A denial that is not permanent does nothing beyond the base listener.
    Dexter.withContext(context)
        .withPermission(Manifest.permission.CAMERA)
        .withListener(object : BasePermissionListener() {
            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                super.onPermissionDenied(response)
                // Permanently denied: open the app settings so the user can grant it there
                if (response?.isPermanentlyDenied == true) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI with this app's package name points the settings screen at
                    // this app's details page.
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    ContextCompat.startActivity(context, intent, null)
                }
            }

            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                viewModel.cameraPermissionGranted(true)
            }
        }).check()
}


private fun NavGraphBuilder.filteredWorkItemsScreen(
    onShowBottomNavigationBar: () -> Unit,
    filteredWorkItemsViewModel: FilteredWorkItemsViewModel,
    onWorkItemClicked: (WorkItem) -> Unit,
    onHideBottomNavigationBar: () -> Unit,
    navController: NavHostController,
    onWorkItemCreated: (WorkItem) -> Unit,
) {
    composable(Screen.FilteredWorkItemsScreen.route) { backStackEntry ->
        onShowBottomNavigationBar()
        // If the "code" argument is absent, the let block is skipped and the destination renders
        // nothing.
        val code = backStackEntry.arguments?.getString("code")
        code?.let { itineraryCode ->
            filteredWorkItemsViewModel.fetchWorkItemsByItineraryCode(itineraryCode)
            FilteredWorkItemsRoute(
                filteredWorkItemsViewModel = filteredWorkItemsViewModel,
                itineraryCode = itineraryCode,
                onWorkItemClicked = onWorkItemClicked,
                onBackToStartClicked = {
                    onHideBottomNavigationBar()
                    navController.popBackStack(
                        route = Screen.WorksheetScreen.route,
                        inclusive = false
                    )
                },
                onWorkItemCreated = onWorkItemCreated
            )
        }
    }
}

/**
 * Returns true only when the check returns PERMISSION_GRANTED; any other result counts as not
 * granted.
 */
private fun isCameraPermissionGranted(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA,
    ) == PackageManager.PERMISSION_GRANTED
}
