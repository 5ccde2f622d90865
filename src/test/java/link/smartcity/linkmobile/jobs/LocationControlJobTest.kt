/*
 * Drives the location control of work item 104 through the screens and checks the result on
 * screen, on the map, in the app's database and in the server's records. item() reads the stored
 * row afresh on each call, so every assertion sees the state left by the play steps just before
 * it. Each test launches and logs in first, because freshInstall clears the session before every
 * test.
 */
package link.smartcity.linkmobile.jobs

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import link.smartcity.linkmobile.framework.common.formatToUITime
import link.smartcity.model.map.WorksheetMap
import link.smartcity.model.worksheet.WorkItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Location control on the seed location item LOC-005 (id 104): detail, start, form, finish. */
class LocationControlJobTest : JobTest() {

    /**
     * The !! makes a test fail outright if item 104 is missing from the database.
     */
    private fun item() = onDatabase { it.worksheetDao().getWorkItemById(104)!! }

    @Test
    fun startFillAndFinishTheLocationControl() {
        launchApp(); logIn()
        play("click LOC-005", "wait Market square point", "click Start control", "wait Point state")
        assertEquals(WorkItemStatus.IN_PROGRESS, item().status)
        tick("Correct")
        play("click Next form page", "wait Comments", "click Finish control", "wait All questions are answered")
        // The location step is given after the second Finish control tap, and the test waits for
        // the worksheet's Old Town text before reading the server's records.
        play("click Finish control", "location 41.402 2.17", "wait Old Town")
        assertEquals(1, server.tasks.size)
        // single() fails unless exactly one status change was recorded for item 104.
        assertEquals("closed", server.statusChanges.single { it.workItemId == 104 }.status)
        assertEquals(WorkItemStatus.CLOSED, item().status)
        assertNull(find("LOC-005"))
    }

    @Test
    fun aStartedLocationItemShowsItsStartTimeOnTheMap() {
        launchApp(); logIn()
        play("click LOC-005", "wait Market square point", "click Start control", "wait Point state", "back", "wait LOC-005", "click LOC-005", "wait Market square point")
        // The source id joins the control type name with item id 104, so it holds only this item's
        // point; single() below fails if it has more or fewer than one feature.
        val point = mapOnScreen().style!!.getSource(WorksheetMap.getWorkItemResource("SOURCE_LOCATION_CONTROL", 104)) as GeoJsonSource
        assertEquals(item().startDate!!.formatToUITime(), point.features().single().getStringProperty(WorksheetMap.Properties.PROPERTY_TIME))
    }
}
