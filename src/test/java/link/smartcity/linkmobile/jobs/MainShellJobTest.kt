/*
 * Checks the main shell after log in: tab navigation, the unread badge, the Firebase token, GPS
 * analytics events and push messages. destination() reads the current destination of the top
 * MainActivity's navigation controller, badgeShows() looks for the count beside the Notifications
 * tab, and unread() counts unread events in the database. Together they let each test compare what
 * the shell shows with what is stored. Every test launches the app and logs in before it acts.
 */
package link.smartcity.linkmobile.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.toISODate
import link.smartcity.linkmobile.framework.local.DataStoreUserDataSourceImpl
import link.smartcity.linkmobile.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main shell — tabs, unread badge, Firebase token, GPS analytics, push messages. */
class MainShellJobTest : JobTest() {

    /**
     * Both casts throw if the top activity is not MainActivity or its nav host fragment is absent;
     * the result is null only when the controller has no current destination.
     */
    private fun destination() = ((top() as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** The unread count on the notifications tab. */
    private fun badgeShows(n: Int) = waitFor(5_000) { find("$n", hasAnySibling(hasContentDescription("Notifications"))) != null }

    /**
     * Takes the first emission of the events flow and counts rows whose read is false; three
     * seeded events with one opened give 2.
     */
    private fun unread() = onDatabase { db -> runBlocking { db.executionEventDao().getExecutionEvents().first() }.count { !it.read } }

    @Test
    fun tabsSwitchAndAWorkItemDetailHidesTheBarUntilBackOnTheTab() {
        launchApp()
        logIn()
        play("click Notifications", "wait Route started late")
        assertEquals(R.id.navigation_notifications, destination())
        play("click Tickets")
        assertEquals(R.id.navigation_tickets, destination())
        play("click Worksheet", "wait R12-ORG")
        assertEquals(R.id.navigation_worksheet, destination())

        play("click R12-ORG", "wait Start control")
        settle()
        // A work item detail hides the bottom bar, so the Tickets tab label must be gone once the
        // screen has settled.
        assertNull(find("Tickets"))
        play("back", "wait Tickets")
        // Going back restores the bar and leaves the worksheet tab selected.
        assertEquals(R.id.navigation_worksheet, destination())
    }

    @Test
    fun theNotificationsTabCountsUnreadEventsAndDropsWhenOneIsRead() {
        launchApp()
        logIn()
        assertTrue(badgeShows(3))
        play("click Notifications", "click Route started late", "wait Traffic at the depot exit")
        // Opening one event drops the badge from 3 to 2, and the database agrees below.
        assertTrue(badgeShows(2))
        assertEquals(2, unread())
    }

    @Test
    fun aNewFirebaseTokenIsSavedAndSentWithTheOrganization() {
        launchApp()
        logIn()
        play("token tok-fcm-1")
        // The token is looked up under 7, the organization id stored for the logged-in user.
        assertTrue(waitFor(5_000) { server.firebaseTokens[7] == "tok-fcm-1" })
        assertEquals("tok-fcm-1", runBlocking { DataStoreUserDataSourceImpl(app).getFirebaseToken().first() })
    }

    @Test
    fun gpsTurnedOffAndOnIsTrackedWithTheUserAndATimestamp() {
        val analytics = FirebaseAnalytics.getInstance(app)
        launchApp()
        logIn()
        // Counting before the GPS steps keeps events logged during launch and log in out of the
        // check.
        val before = analytics.loggedEvents.size
        play("gps off", "gps on")
        assertTrue(waitFor(5_000) { analytics.loggedEvents.size >= before + 2 })
        val events = analytics.loggedEvents.drop(before)
        // drop(before) keeps only the new events, which must arrive disabled then enabled, in that
        // order.
        assertEquals(listOf("gps_disabled", "gps_enabled"), events.map { it.first })
        events.map { it.second!! }.forEach { params: Bundle ->
            assertEquals("11", params.getString("user_id"))
            assertNotNull(params.getString("timestamp")!!.toISODate())
        }
    }

    @Test
    fun aPushedExecutionEventIsStoredNotifiedAndCounted() {
        launchApp()
        logIn()
        assertTrue(badgeShows(3))
        play("push stubs/run/samples/push-event.json")
        assertTrue(badgeShows(4))
        // 504 is the id of the pushed event, so the push is proven stored, not just shown.
        val stored = onDatabase { it.executionEventDao().getExecutionEventById(504) }
        assertEquals("Route delayed", stored.incidenceTypeDescription)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification posted with id 2 must use the push channel, with the event's
        // description as title and the unit code as text.
        val posted = shadowOf(manager).getNotification(2)
        assertEquals("LinkMobilePushChannel", posted.channelId)
        assertEquals("Route delayed", shadowOf(posted).contentTitle)
        assertEquals("R12-ORG", shadowOf(posted).contentText)
    }
}
