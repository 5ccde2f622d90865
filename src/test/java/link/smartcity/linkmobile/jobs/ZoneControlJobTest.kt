/*
 * End-to-end tests of a zone control on item N-07 (work item 102). Starting the control fetches
 * the zone's locations and stores them in Room. The map then draws them as dumpsters and bins;
 * tapping a location opens its elements and operations, and finishing closes the item. Checks read
 * the replacement server's recorded requests and uploads, Room through `onDatabase`, and the stub
 * map's sources and layers.
 */
package link.smartcity.linkmobile.jobs

import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Zone control on the seed neighbourhood item N-07 (work item 102), from the launcher against the replacement server. */
class ZoneControlJobTest : JobTest() {

    /**
     * Picture the camera step hands to the app when a photo is taken.
     */
    private val photo = "stubs/run/samples/photo.png"

    /**
     * Counts inventory fetches: POSTs whose path ends in `/7/locations`.
     */
    private fun locationPosts() = server.received.count { it.method == "POST" && it.path.endsWith("/7/locations") }

    /**
     * "Finish control" is waited for because it only shows once the control has started.
     */
    private fun startControl() = play("click N-07", "wait Start control", "click Start control", "wait Finish control")

    /**
     * Features of a source on the current map style. The cast fails the test if the source is
     * missing or not GeoJSON.
     */
    private fun features(sourceId: String) = (mapOnScreen().style!!.getSource(sourceId) as GeoJsonSource).features()

    @Test
    fun startingTheControlFetchesTheZoneInventoryAndDrawsDumpstersAndBinsThatTheFilterSwitches() {
        launchApp(); logIn()
        startControl()
        // Starting the control fetched the inventory exactly once.
        assertEquals(1, locationPosts())
        // All three locations are stored under item 102 before the map is read.
        assertEquals(3, onDatabase { it.locationDetailDao().getLocationsByWorkItemId(102).size })
        val style = mapOnScreen().style!!
        assertNotNull(style.getSource(WorksheetMap.getWorkItemSource(102)))
        // Two locations are drawn as dumpsters and one as a bin, each in its own source. They are
        // sorted because feature order is not fixed.
        assertEquals(listOf("LOC-001", "LOC-002"), features("SOURCE_DUMPSTERS_ID").map { it.getStringProperty("PROPERTY_LOCATION_CODE") }.sorted())
        assertEquals(listOf("LOC-003"), features("SOURCE_BINS_ID").map { it.getStringProperty("PROPERTY_LOCATION_CODE") })

        play("click Map selector", "click Bins")
        // Clicking "Bins" hides only the bin layer; the dumpster layer stays visible.
        assertEquals(Property.NONE, style.getLayer("LAYER_BIN_ID")!!.visibility.value)
        assertEquals(Property.VISIBLE, style.getLayer("LAYER_DUMPSTER_ID")!!.visibility.value)
        // Each filter entry toggles its own layer: "Dumpsters" hides dumpsters, and a second
        // "Bins" shows bins again.
        play("click Dumpsters", "click Bins")
        assertEquals(Property.NONE, style.getLayer("LAYER_DUMPSTER_ID")!!.visibility.value)
        assertEquals(Property.VISIBLE, style.getLayer("LAYER_BIN_ID")!!.visibility.value)
    }

    @Test
    fun locationsAreFetchedOnlyWhileInProgressAndOnlyWhenNoneAreStored() {
        launchApp(); logIn()
        play("click N-07", "wait Start control")
        settle()
        // Opening the item without starting it fetches nothing.
        assertEquals(0, locationPosts())
        play("click Start control", "wait Finish control", "click Back", "wait R12-ORG", "click N-07", "wait Finish control")
        settle()
        // After start, Back and reopening, the count stays 1: the reopened control found stored
        // locations and did not fetch again.
        assertEquals(1, locationPosts())
    }

    @Test
    fun aTappedDumpsterShowsItsElementsIsMarkedReviewedAndItsElementFormUploadsAndReturns() {
        launchApp(); logIn()
        startControl()
        // This tap lands on LOC-001, whose detail shows Mill Street 4 and element EL-001-ORG.
        play("tap 41.392 2.153", "wait Mill Street 4", "wait EL-001-ORG")
        // The tap also fetched that location's detail with a GET.
        assertTrue(server.received.any { it.method == "GET" && it.path.contains("/7/locations/LOC-001") })
        play("click Mark as reviewed")
        settle()
        // "Mark as reviewed" sets the reviewed flag on the stored LOC-001 row.
        assertTrue(onDatabase { it.locationDetailDao().getLocationsByWorkItemId(102).single { l -> l.locationEntity.code == "LOC-001" }.locationEntity.reviewed })

        play("tap 41.392 2.153", "wait Mill Street 4", "click Add operation", "wait Container check",
            "click OK", "click Finish operation", "wait Finish control")
        // Exactly one task was uploaded. It carries the container block's type, the chosen option
        // and item 102.
        val task = server.tasks.single()
        assertEquals("container", task.get("taskType").asString)
        assertEquals("OK", task.get("optionDescription").asString)
        assertEquals(102, task.get("workItemId").asInt)
        // The finished form and the earlier zone map are off the back stack.
        play("back", "wait R12-ORG")
    }

    @Test
    fun theElementFormOfABinShowsOnlyTheBinBlocks() {
        launchApp(); logIn()
        startControl()
        // This tap lands on the bin at Baker Lane 12.
        play("tap 41.395 2.158", "wait Baker Lane 12", "click Add operation", "wait Bin check")
        // A bin's form offers only "Bin check"; the container and street point blocks are absent.
        assertNull(find("Container check"))
        assertNull(find("Street point"))
    }

    @Test
    fun anOperationAtAPointChosenOnTheMapUploadsItsTicketThereAndTheTicketOnTheMapOpensItsDetail() {
        launchApp(); logIn()
        // The device location is set before the control starts.
        play("location 41.394 2.155")
        startControl()
        // Dragging the map centre onto a point picks that point for the operation. The address
        // shown comes from the reverse geocoding request checked next.
        play("click Add operation", "drag 41.3951 2.1581", "wait Baker Lane 12")
        assertTrue(server.received.any { it.path.contains("/7/geocoding?lat=41.3951&lng=2.1581") })
        play("click Add", "wait Street point", "click Graffiti")
        takePicture("Finish operation")
        play("camera $photo",
            "click Save", "wait Finish operation", "location 41.3951 2.1581", "click Finish operation", "wait Finish control")
        val ticket = server.uploadedTickets.single()
        assertEquals("geo", ticket.get("taskType").asString)
        assertEquals("Graffiti", ticket.get("optionDescription").asString)
        assertEquals("Baker Lane 12", ticket.getAsJsonObject("location").get("address").asString)
        // The uploaded photo's owner id is the ticket's uuid, which ties the two together.
        assertEquals(ticket.get("uuid").asString, server.photos.single().ownerId)

        // The bin at the same address lies over the ticket: the person hides bins to reach it.
        play("click Map selector", "click Bins", "tap 41.395 2.158", "wait Review ticket", "wait Graffiti")
    }

    @Test
    fun finishingTheControlClosesTheItemLocallyAndOnTheServerAndReturnsToTheWorksheet() {
        launchApp(); logIn()
        startControl()
        // Cancelling the end-of-control dialog leaves the control running and closes the dialog.
        play("click Finish control", "wait End of control", "click Cancel")
        assertNull(find("End of control"))
        play("click Finish control", "wait End of control")
        // The dialog's button, over the card's tab of the same name.
        play("click Finish control", "wait R12-ORG")
        // Finishing posts "closed" for item 102 and also stores CLOSED locally.
        assertEquals("closed", server.statusChanges.single { it.workItemId == 102 }.status)
        assertEquals(WorkItemStatus.CLOSED, onDatabase { it.worksheetDao().getWorkItemById(102)!!.status })
    }
}
