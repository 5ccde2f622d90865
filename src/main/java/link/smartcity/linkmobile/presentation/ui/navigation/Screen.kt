/*
 * Defines each navigation destination as a singleton holding its route string; only the filtered
 * work items route takes an argument.
 */
package link.smartcity.linkmobile.presentation.ui.navigation

sealed class Screen(val route: String) {
    object ZoneCardScreen : Screen("zoneCard")
    object AddOperationScreen : Screen("zoneOperationCard")
    object InventoryScreen : Screen("zoneInventoryCard")
    object WorksheetScreen : Screen("worksheet")
    object ItineraryQRScreen : Screen("itineraryQR")
    object FilteredWorkItemsScreen : Screen("filteredWorkItems/{code}") {
        /**
         * Fills the {code} placeholder, e.g. createRoute("A1") gives "filteredWorkItems/A1".
         */
        fun createRoute(code: String) = "filteredWorkItems/$code"
    }
    object ReportScreen : Screen("report")

}
