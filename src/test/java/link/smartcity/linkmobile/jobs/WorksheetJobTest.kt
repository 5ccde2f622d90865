/*
 * End-to-end tests of the worksheet tab, driven through JobTest helpers. Each test launches the
 * app, logs in and runs scripted `play` steps (click, wait, swipe, back, type, camera). It then
 * checks three things: the requests recorded by the replacement `server`, the Room rows read
 * through `onDatabase`, and the style of the stub map on screen.
 */
package link.smartcity.linkmobile.jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Property
import link.smartcity.linkmobile.R
import link.smartcity.model.worksheet.WorkItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The worksheet tab: download, cards, status swipes, treatments layer, map style, itinerary code, new control. */
class WorksheetJobTest : JobTest() {

    /** Whether the worksheet map comes to show the style [uri] (it is stored first, then read back). */
    private fun mapShows(uri: String): Boolean = mapOnScreen().let { map -> waitFor(5_000) { map.style?.uri == uri } }

    /**
     * Counts worksheet download requests. A value that stays put across a relaunch shows the
     * worksheet was read from Room instead of fetched again.
     */
    private fun downloads() = server.received.count { it.path.endsWith("worksheet/worksheet-app") }

    /**
     * Reads the stored status straight from Room. The `!!` makes the test fail outright if the
     * item was deleted.
     */
    private fun status(id: Int) = onDatabase { it.worksheetDao().getWorkItemById(id)!!.status }

    /** The manual code field has no label: it is the only text field on the card. */
    private fun enterItineraryCode(code: String) {
        play("click Enter code manually")
        rule.onNode(hasSetTextAction()).performTextInput(code)
        play("click Verify")
    }

    /**
     * Id of the current destination of the top activity's nav host, or null if it has none. Tests
     * compare it with the fragment ids each card should open.
     */
    private fun destination() = top().findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun worksheetDownloadsShowsPendingCardsDrawsTheirAreasAndASecondLaunchReadsItFromRoom() {
        launchApp()
        logIn()
        // These three card titles must all appear before anything is checked, so the download and
        // the Room writes have finished.
        play("wait Old Town", "wait Riverside park", "wait LOC-005")
        assertEquals(1, onDatabase { it.worksheetDao().countWorksheet() })
        assertTrue(onDatabase { it.worksheetDao().hasControlTypes() })
        assertEquals(1, downloads())
        val map = mapOnScreen()
        // Each work item and the location control get a GeoJSON source named after its kind and
        // id. Waiting on `containsAll` tolerates extra sources.
        val drawn = listOf("SOURCE_WORK_ITEM-101", "SOURCE_WORK_ITEM-102", "SOURCE_WORK_ITEM-103", "SOURCE_LOCATION_CONTROL-104")
        assertTrue(waitFor(5_000) { map.style!!.sources.map { it.id }.containsAll(drawn) })
        // Among these items only 102 has a zone area layer.
        assertTrue(map.style!!.layers.any { it.id == "LAYER_ZONE_AREA-102" })

        closeApp()
        launchApp()
        // After the relaunch no login is played, and the card shows up again.
        play("wait Old Town")
        // Still 1 after the relaunch: the second launch read the stored worksheet rather than
        // downloading it.
        assertEquals(1, downloads())
    }

    @Test
    fun aFinishedWorksheetIsWipedAndDownloadedAgain() {
        launchApp()
        logIn()
        play("wait Old Town")
        onDatabase { db ->
            val dao = db.worksheetDao()
            val first = dao.getWorkItemById(101)!!
            // An extra row, 999, that the server never sends. Its absence later shows the old
            // worksheet was wiped, not merged.
            dao.insertWorkItem(first.copy(workItemId = 999))
            // Closes every stored item, including 999, so the whole worksheet counts as finished.
            listOf(101, 102, 103, 104, 999).forEach { dao.updateWorkItem(dao.getWorkItemById(it)!!.copy(status = WorkItemStatus.CLOSED)) }
        }
        closeApp()
        launchApp()
        play("wait Old Town")
        // The second launch downloaded again because everything was closed.
        assertEquals(2, downloads())
        assertNull(onDatabase { it.worksheetDao().getWorkItemById(999) })
        // Item 101 is back to PENDING, the status of the fresh copy rather than the closed one.
        assertEquals(WorkItemStatus.PENDING, status(101))
    }

    @Test
    fun tappingACardOpensTheDetailOfItsControlUnitType() {
        launchApp()
        logIn()
        // Each card opens a different fragment: North route opens the treatment detail, Old Town
        // the zone map and LOC-005 the location detail.
        play("click Worksheet detail", "click North route")
        assertEquals(R.id.treatmentWorkItemDetailFragment, destination())
        // Back on the worksheet, the sheet is as it was left (expanded).
        play("back", "wait Old Town", "click Old Town")
        assertEquals(R.id.zoneMapFragment, destination())
        play("click Back", "wait LOC-005", "click LOC-005")
        assertEquals(R.id.locationDetailFragment, destination())
    }

    @Test
    fun swipingACardToNotEnoughTimeOrNotFoundSetsItsStatusAndTheCardLeaves() {
        launchApp()
        logIn()
        // The list reloads collapsed after each change, so the person opens it again.
        play("click Worksheet detail", "swipe North route", "click Not enough time", "wait Old Town",
            "click Worksheet detail", "swipe Old Town", "click Not found", "wait Riverside park")
        // Lets pending work finish before the server's recorded status changes are read.
        settle()
        // Order matters: 101 was swiped first, then 102. The statuses travel as the server's
        // strings, not the enum names.
        assertEquals(listOf(101 to "notEnoughTime", 102 to "notFound"), server.statusChanges.map { it.workItemId to it.status })
        assertEquals(WorkItemStatus.NOT_ENOUGH_TIME, status(101))
        assertEquals(WorkItemStatus.NOT_FOUND, status(102))
        // `find` gives null when no node has the text, so both cards have left the list.
        assertNull(find("North route"))
        assertNull(find("Old Town"))
    }

    @Test
    fun theTreatmentsLayerTogglesOnAndOff() {
        launchApp()
        logIn()
        val map = mapOnScreen()
        // The layer may be added after the map appears, so wait for it before reading its
        // visibility.
        assertTrue(waitFor(5_000) { map.style!!.getLayer("LAYER_LINE-101") != null })
        fun line() = map.style!!.getLayer("LAYER_LINE-101")!!.visibility.value
        // The treatments line starts hidden, and each "Trt" click flips it.
        assertEquals(Property.NONE, line())
        play("click Trt")
        assertEquals(Property.VISIBLE, line())
        play("click Trt")
        assertEquals(Property.NONE, line())
    }

    @Test
    fun theChosenMapStyleIsStoredAndUsedOnTheNextLaunch() {
        launchApp()
        logIn()
        play("click Map selector", "click Satellite")
        assertTrue(mapShows(Style.SATELLITE))
        closeApp()
        launchApp()
        play("wait R12-ORG")
        // The style chosen before closing is applied again on the next launch without choosing it.
        assertTrue(mapShows(Style.SATELLITE))
    }

    @Test
    fun aTypedItineraryCodeOpensItsWorkItemsAndAnUnknownCodeSaysSo() {
        launchApp()
        logIn()
        play("click Scan the QR code")
        // "NOPE-1" matches no itinerary, so the card shows the message instead of opening a list.
        enterItineraryCode("NOPE-1")
        play("wait No itinerary has this code.")
        play("back")
        play("click Scan the QR code")
        enterItineraryCode("R12-ORG")
        play("wait Itinerary controls", "wait North route")
        // Only the R12-ORG items are listed: North route is there and Old Town, which also appears
        // on the full worksheet, is not.
        assertNull(find("Old Town"))
    }

    @Test
    fun aPhotographedItineraryQrOpensItsWorkItems() {
        launchApp()
        logIn()
        play("click Scan the QR code")
        // `qrPhoto` turns this text into the picture the camera step hands to the app; the code
        // and a card name open the itinerary.
        play("click Take picture", "camera ${qrPhoto("R12-ORG North route")}", "wait Itinerary controls", "wait North route")
    }

    @Test
    fun aSingleCodeEndingInALineBreakIsAWrongItineraryQr() {
        launchApp()
        logIn()
        play("click Scan the QR code")
        // A QR holding only "R12" plus a line break is refused with the wrong-QR message instead
        // of opening anything.
        play("click Take picture", "camera ${qrPhoto("R12\n")}", "wait Wrong itinerary QR")
    }

    @Test
    fun addingAControlCreatesItOnTheServerStoresItAndListsIt() {
        launchApp()
        logIn()
        play("click Scan the QR code")
        enterItineraryCode("R12-ORG")
        play("wait Itinerary controls", "click Add control", "wait New control")
        play("click Dropdown menu", "click Schedule control", "type Reason Bins overflowing")
        play("click Add control")
        // The app stores the new control, then opens its detail.
        assertTrue(waitFor(5_000) { destination() == R.id.treatmentWorkItemDetailFragment })
        // `single()` fails the test if the app created no work item or more than one.
        val created = server.createdWorkItems.single()
        val id = created.get("id").asInt
        // Choosing "Schedule control" in the dropdown sends control code CTL-T3 in the created
        // item's hierarchy.
        assertEquals("CTL-T3", created.getAsJsonObject("hierarchy").get("controlCode").asString)
        // The typed reason travels as the `observations` field of the new-from-mobile request
        // body.
        assertTrue(server.received.single { it.path.endsWith("new-from-mobile") }.body.contains("\"observations\":\"Bins overflowing\""))
        // The id the server returned is the one stored locally, and the new item starts PENDING.
        assertEquals(WorkItemStatus.PENDING, status(id))
        // Back in the list, it is there.
        play("back", "wait Schedule control")
    }
}
