/*
 * Runs the notifications tab against the server's seeded execution events: the list grouped by
 * day, a pull reload, the empty state and opening one event. eventRequests() counts GET requests
 * for worksheet 900's events in the server's request log, so a reload is proven by that count
 * rising, not by the list changing.
 */
package link.smartcity.linkmobile.jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notifications tab — the execution events list and an event's detail. */
class NotificationsJobTest : JobTest() {

    private fun eventRequests() = server.received.count { it.method == "GET" && it.path.endsWith("/worksheets/900/execution-events") }

    @Test
    fun theListShowsTheWorksheetEventsByDayAndAPullReloadsThem() {
        launchApp()
        logIn()
        play("click Notifications", "wait Route started late", "wait Truck replaced", "wait Stretch not collected")
        assertNotNull(find("Today"))
        assertNotNull(find("Yesterday"))
        assertNotNull(find("07:12"))
        // The three listed events must also be stored in the database.
        assertEquals(3, onDatabase { db -> runBlocking { db.executionEventDao().getExecutionEvents().first() }.size })

        val before = eventRequests()
        // Swipes down on the parent of the first node whose text contains Truck replaced, which
        // starts the pull reload.
        rule.onAllNodes(hasText("Truck replaced", substring = true))[0].onParent().performTouchInput { swipeDown() }
        assertTrue(waitFor(5_000) { eventRequests() > before })
    }

    @Test
    fun withNoEventsTheListShowsItsEmptyView() {
        // The server's events are emptied inside launchApp's block, so the tab receives none.
        launchApp { server.executionEvents.clear() }
        logIn()
        play("click Notifications", "wait No new notifications")
    }

    @Test
    fun tappingAnEventMarksItReadAndOpensItsDetail() {
        launchApp()
        logIn()
        play("click Notifications", "click Truck replaced", "wait Hydraulic fault")
        // Each expected text is passed as the assertion message, so a failure names the missing
        // one.
        listOf("Vehicle change", "Truck replaced", "1234-BCD", "5678-FGH", "Planned licence plate").forEach { assertNotNull(it, find(it)) }
        // Event 502, the one tapped, must be stored with read set to true.
        assertTrue(onDatabase { it.executionEventDao().getExecutionEventById(502) }.read)
    }
}
