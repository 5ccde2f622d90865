/*
 * Exercises the tickets tab: searching the visible map area, the list and map layer, a ticket's
 * detail and viewed toggle, a new ticket at the map centre, closing a ticket, and an upload the
 * server already holds. searchOldTown() gives a GPS fix and runs the first search, so most tests
 * start with the Old Town tickets stored and drawn. drawnTickets() reads the map's ticket source,
 * letting a test compare the drawn layer with the database. Results are checked in the database
 * through onDatabase and in the server's records of uploads, tasks and requests.
 */
package link.smartcity.linkmobile.jobs

import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import link.smartcity.model.task_ticket.TicketStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Test
import link.smartcity.linkmobile.framework.di.RetrofitClient
import link.smartcity.linkmobile.framework.server.ResponseHandler
import link.smartcity.linkmobile.framework.server.RetrofitTaskTicketDataSource
import link.smartcity.linkmobile.framework.server.TaskTicketApi
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.validTicket
import okhttp3.OkHttpClient

/** Tickets tab: search the map area, list and map, detail, new ticket, closing form. */
class TicketJobTest : JobTest() {

    /** Opens the tickets tab with a GPS fix in the Old Town and searches the area the map shows. */
    private fun searchOldTown() = play("click Tickets", "wait \"Search again\"", "location 41.3936 2.1556", "click \"Search again\"", "wait Damaged bin")

    /**
     * Throws if the map has no style or no ticket source, so a test fails rather than seeing an
     * empty list.
     */
    private fun drawnTickets(): List<Feature> = (mapOnScreen().style!!.getSource("SOURCE_TICKET_ID") as GeoJsonSource).features()

    @Test
    fun searchThisAreaLoadsTodaysGeoTicketsInTheVisibleBoundsAndMarksUrgentOnes() {
        // A ticket of another type in the area is not kept.
        launchApp { server.tickets += JsonParser.parseString(server.tickets[0].toString()).asJsonObject.apply {
            get("ticketId").asJsonObject.addProperty("id", "tk-0009")
            get("taskInfo").asJsonObject.apply { addProperty("taskType", "element"); addProperty("optionDescription", "Not geo") }
        } }
        logIn()
        searchOldTown()
        // Only the three seeded ids are stored; tk-0009 is dropped for its task type.
        assertEquals(setOf("tk-0001", "tk-0002", "tk-0003"), onDatabase { it.ticketDao().getTickets() }.map { it.ticketUuid }.toSet())
        assertNull(find("Not geo"))
        // Tickets made with the ticket form (id 20) are urgent.
        assertEquals(mapOf("tk-0001" to true, "tk-0002" to true, "tk-0003" to false),
            drawnTickets().associate { it.getStringProperty("PROPERTY_ID") to it.getBooleanProperty("PROPERTY_URGENT") })

        // Dragging the map far away and searching this area replaces the stored tickets: none there.
        play("drag 41.50 2.40", "click \"Search this area\"", "wait \"No tickets found in this area\"")
        // The new search replaces the table rather than adding to it, leaving no rows.
        assertEquals(0, onDatabase { it.ticketDao().getTickets() }.size)
        // The logged path is prefixed with a scheme and host so toHttpUrl can parse its query
        // parameters.
        val query = ("http://h" + server.received.last { it.path.contains("by-location") }.path).toHttpUrl()
        // The searched bounds must be centred on longitude 2.40 within 0.001; e.g. minLon 2.30 and
        // maxLon 2.50 give (2.30 + 2.50) / 2 = 2.40.
        assertEquals(2.40, (query.queryParameter("minLon")!!.toDouble() + query.queryParameter("maxLon")!!.toDouble()) / 2, 0.001)
    }

    @Test
    fun aMapTypeChosenOnTheTicketsMapClosesTheMapTypes() {
        launchApp(); logIn()
        searchOldTown()
        play("click Map selector", "wait Map types", "click Streets")
        // Picking a type closes the Map types panel.
        assertNull(find("Map types"))
    }

    @Test
    fun tappingATicketOpensItsDetailAndMarkAsViewedTogglesItStored() {
        launchApp()
        logIn()
        searchOldTown()
        play("click \"Damaged bin\"", "wait \"Mark as viewed\"", "wait Baker Lane 12")
        // The server sends it with no photos, and it is read back with none.
        assertEquals(emptyList<String>(), onDatabase { it.ticketDao().getTickets() }.single { it.ticketUuid == "tk-0002" }.photos)
        play("click \"Mark as viewed\"")
        assertTrue(waitFor(5_000) { find("Mark as viewed") == null }) // "Viewed" now
        assertEquals(TicketStatus.REVIEWED, onDatabase { it.ticketDao().getTicketByUuid("tk-0002") }.ticketEntity.status)
        play("click Viewed", "wait \"Mark as viewed\"")
        // Viewed toggles the stored status: REVIEWED after the first tap, back to OPEN after the
        // second.
        assertEquals(TicketStatus.OPEN, onDatabase { it.ticketDao().getTicketByUuid("tk-0002") }.ticketEntity.status)
    }

    @Test
    fun aNewTicketAtTheMapCentreIsFilledCheckedUploadedAndFoundByANewSearch() {
        launchApp()
        logIn()
        searchOldTown()
        clickUnlabelledButton() // "+" on the tickets map
        // The drag puts the map centre on the new ticket's spot, whose address Mill Street 4 must
        // appear before Add.
        play("drag 41.3921 2.1532", "wait \"Mill Street 4\"", "click Add", "wait \"Finish operation\"")
        // Finish operation is shown but disabled until an option is picked.
        assertTrue(find("Finish operation") != null && !enabled("Finish operation"))
        play("click \"Damaged bin\"")
        settle()
        assertTrue(enabled("Finish operation"))
        play("click \"Finish operation\"", "wait Tickets")
        settle(1000)
        // single() requires exactly one uploaded ticket, which must carry the picked option and
        // the address shown on screen.
        val uploaded = server.uploadedTickets.single()
        assertEquals("Damaged bin", uploaded.get("optionDescription").asString)
        assertEquals("Mill Street 4", uploaded.getAsJsonObject("location").get("address").asString)
        assertTrue(find("Finish operation") == null)

        play("drag 41.3925 2.1540", "click \"Search this area\"", "wait Damaged bin")
        settle()
        // A new search near that spot must bring the uploaded ticket back into the database,
        // matched by its uuid.
        assertTrue(onDatabase { it.ticketDao().getTickets() }.any { it.ticketUuid == uploaded.get("uuid").asString })
    }

    @Test
    fun closingATicketUploadsAClosingTaskClosesItLocallyAndReturnsToTheTickets() {
        launchApp()
        logIn()
        searchOldTown()
        play("click \"Damaged bin\"", "wait \"Review ticket\"")
        clickUnlabelledButton() // "Review ticket"
        // The phone keeps sending fixes; the closing task takes the last one.
        play("wait \"Not resolvable\"", "location 41.3950 2.1580", "click \"Not resolvable\"")
        settle()
        play("click \"Finish operation\"", "wait Tickets")
        settle(1000)
        val task = server.tasks.single()
        // The closing task names tk-0002 in closeTicket and carries the chosen option.
        assertEquals("tk-0002", task.getAsJsonObject("closeTicket").get("id").asString)
        assertEquals("Not resolvable", task.get("optionDescription").asString)
        assertEquals(TicketStatus.CLOSED, onDatabase { it.ticketDao().getTicketByUuid("tk-0002") }.ticketEntity.status)
        // The ticket is closed both in the app's database and in the server's ticket list.
        assertEquals("closed", server.tickets.first { it.getAsJsonObject("ticketId").get("id").asString == "tk-0002" }.get("status").asString)
        assertTrue(find("Finish operation") == null)
    }

    @Test
    fun aTicketUploadTheServerAlreadyHolds409CountsAsSent() = kotlinx.coroutines.runBlocking {
        launchApp()
        // The !! throws if the system property is not set.
        val api = RetrofitClient.createService<TaskTicketApi>(OkHttpClient(), System.getProperty("link.taskticket.url")!!)
        val held = Ticket.validTicket(uuid = "tk-0001")
        // tk-0001 is already among the server's seeded tickets, so the upload meets a conflict;
        // reaching the next line means the call did not throw.
        RetrofitTaskTicketDataSource(api, ResponseHandler()).tickets(organizationId = 7, list = listOf(held), requestId = null)
        assertEquals(409, server.received.last().status)
    }
}
