/*
 * Sends a problem report from the worksheet menu and checks what the server records as a Monday
 * item and its photo. openReport() launches, logs in, opens the report screen and types the
 * description, so each test starts from a filled report. The tests cover a full send, one failure
 * of each upload followed by retries, and a send while offline.
 */
package link.smartcity.linkmobile.jobs

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Problem report from the worksheet menu to Monday (the replacement server's GraphQL endpoint). */
class ReportJobTest : JobTest() {

    private fun openReport() {
        launchApp()
        logIn()
        play("click Menu", "click Report a problem", "wait Describe the problem", "type Description The map freezes")
    }

    @Test
    fun aReportWithAPickedImageBecomesAMondayItemWithTheAppsDataAndTheImage() {
        openReport()
        play("click Add", "pick stubs/run/samples/photo.png", "click Send report", "wait Incidence sent")
        // single() fails unless exactly one item was created; its columns carry the app's and
        // device's data.
        val item = server.mondayItems.single()
        val c = item.columns!!
        assertEquals(Build.VERSION.SDK_INT.toString(), c.get("sdk").asString)
        assertEquals("link.smartcity.linkmobile", c.get("application_id").asString)
        assertEquals("4.12.1", c.get("version_name").asString)
        // The device column joins manufacturer and model with a colon and a space.
        assertEquals(Build.MANUFACTURER + ": " + Build.MODEL, c.get("device").asString)
        // Only the shape is checked: a date of four-digit year and two-digit month and day, a time
        // of two-digit hours, minutes and seconds.
        assertTrue(c.getAsJsonObject("incidence_date").get("date").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        assertTrue(c.getAsJsonObject("incidence_date").get("time").asString.matches(Regex("\\d{2}:\\d{2}:\\d{2}")))
        assertEquals("The map freezes", c.get("description").asString)
        assertEquals("11", c.get("user_id").asString)
        assertEquals("7", c.get("org_id").asString)
        val photo = server.photos.single()
        // The photo belongs to the new item: kind monday and the item's id as owner.
        assertEquals("monday" to item.id, photo.kind to photo.ownerId)
        // The uploaded bytes must number as many as the sample file's length.
        assertEquals(java.io.File("stubs/run/samples/photo.png").length().toInt(), photo.bytes.size)

        play("click Back to start", "wait R12-ORG")
    }

    @Test
    fun failedUploadsOfferRetryForTheIncidenceAndThenTheImage() {
        openReport()
        play("click Add", "pick stubs/run/samples/photo.png")
        // Queues one failure for each of the two paths, so the first item send and the first file
        // send both fail.
        server.failOnce += listOf("v2/", "v2/file")
        play("click Send report", "wait Error sending the incidence")
        assertTrue(server.mondayItems.isEmpty())
        play("click Retry", "wait Error sending the image")
        // After the first retry the item exists but no photo, so the image goes up as its own step
        // after the item.
        assertEquals(1, server.mondayItems.size)
        assertTrue(server.photos.isEmpty())
        play("click Retry", "wait Incidence sent")
        assertEquals(server.mondayItems.single().id, server.photos.single().ownerId)
    }

    @Test
    fun withoutConnectionTheScreenSaysSoAndSendsNothing() {
        openReport()
        // The connection drops only after the report is filled, so the send itself meets the
        // offline state.
        online(false)
        play("click Send report", "wait No internet connection")
        assertTrue(server.mondayItems.isEmpty())
    }
}
