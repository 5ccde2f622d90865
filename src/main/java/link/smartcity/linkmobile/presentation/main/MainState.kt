/*
 * Closed set of main states, each carrying either an integer count or a token string.
 */
package link.smartcity.linkmobile.presentation.main

sealed class MainState {
    data class NotificationBadgeNumberEvent(val number:Int):MainState()
    data class UpdateFirebaseToken(val token: String): MainState()
}
