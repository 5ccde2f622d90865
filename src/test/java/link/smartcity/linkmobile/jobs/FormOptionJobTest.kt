package link.smartcity.linkmobile.jobs

import androidx.compose.ui.test.hasText
import android.Manifest
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Photo and comment on a selected option: the treatment control form (seed item R12-ORG) and the new-ticket form. */
class FormOptionJobTest : JobTest() {

    private val workItemId = 101
    private val photo = File("stubs/run/samples/photo.png")

    private fun openFormAndSelect() {
        launchApp()
        logIn()
        // Start, no QR, no plate, no NFC: the control form.
        play("click R12-ORG", "wait 3 incidences", "click Start control", "wait Scan the QR code", "click QR not found", "wait No licence plate")
        tick("No licence plate")
        play("click Continue", "wait Vehicle NFC reading", "click Skip NFC reading", "wait Container state", "click Overflowing", "wait Take picture")
        // The option's buttons act on its saved selection, which the form writes a moment after the tap.
        check(waitFor(5_000) { selectedOptions().isNotEmpty() })
    }

    private fun takePhoto() {
        takePicture("Container state")
        play("camera ${photo.path}", "wait Photo preview", "click Save", "wait Container state")
    }

    /** The form's last page, the dialog's "Finish control" (over the page's own button), a GPS fix. */
    private fun finishControl() {
        play("click Next form page", "wait Street cleanliness", "click Next form page", "wait Observations", "click Finish control", "wait All questions are answered")
        play("click Finish control", "location 41.3895 2.1545", "wait Neighbourhood inspection") // the worksheet, without the closed item
    }

    private fun selectedOptions() = onDatabase { it.formDao().getSelectedOptionsByWorkItemId(workItemId) }
    private fun selectedOption() = selectedOptions().single()

    @Test
    fun aPhotoTakenOnAnOptionIsCountedOnTheFormAndUploadedWithItsTicket() {
        openFormAndSelect()
        takePhoto()
        assertEquals(1, rule.onAllNodes(hasText("1")).fetchSemanticsNodes().size) // the option's photo count
        assertTrue(File(selectedOption().photos.single().path).isFile)

        finishControl()
        // "Overflowing" is a ticket operation: the photo goes with the ticket.
        val ticket = server.uploadedTickets.single()
        assertEquals("Overflowing", ticket.get("optionDescription").asString)
        val uploaded = server.photos.single()
        assertEquals("ticket" to ticket.get("uuid").asString, uploaded.kind to uploaded.ownerId)
        // The camera's picture comes back as a bitmap, which the app stores as a JPEG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), uploaded.bytes.take(2))
    }

    @Test
    fun aCommentOnAnOptionIsSavedShownAgainWhenReopenedAndTravelsWithItsTicket() {
        openFormAndSelect()
        // Back on the first page from the second, the comment returns to the first page.
        play("click Next form page", "wait Street cleanliness", "click Previous form page", "wait Container state")
        play("click Comment", "type Comment Bags around the bin", "click Add", "wait Damaged")
        assertEquals("Bags around the bin", selectedOption().selectedOptionEntity.comments)
        play("click Comment", "wait Bags around the bin", "click Add", "wait Container state")

        takePhoto() // the option requires one
        finishControl()
        assertEquals("Bags around the bin", server.uploadedTickets.single().get("comments").asString)
    }

    @Test
    fun withTheCameraRefusedTheScreenAsksToTurnItOnAndGoesOnOnceAllowed() {
        openFormAndSelect()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        play("click Take picture", "wait The camera is not turned on")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the person allows it when asked
        play("click Turn on camera", "click Take picture", "camera ${photo.path}", "wait Photo preview")
    }

    @Test
    fun onTheNewTicketFormThePhotoAndCommentOfAnOptionTravelWithTheTicket() {
        launchApp()
        logIn()
        play("click Tickets", "wait \"Search again\"", "location 41.3936 2.1556")
        clickUnlabelledButton() // "+" on the tickets map
        play("drag 41.3921 2.1532", "wait \"Mill Street 4\"", "click Add", "wait \"Finish operation\"", "click \"Overflowing container\"")
        takePicture("Finish operation")
        play("camera ${photo.path}", "wait Photo preview", "click Save", "wait \"Finish operation\"",
            "click Comment", "type Comment Bags on the pavement", "click Add", "wait \"Finish operation\"")
        assertEquals(1, rule.onAllNodes(hasText("1")).fetchSemanticsNodes().size) // the option's photo count
        play("click \"Finish operation\"", "wait Tickets")
        settle(1_000)
        val ticket = server.uploadedTickets.single()
        assertEquals("Overflowing container" to "Bags on the pavement", ticket.get("optionDescription").asString to ticket.get("comments").asString)
        assertEquals("ticket" to ticket.get("uuid").asString, server.photos.single().let { it.kind to it.ownerId })
    }
}
