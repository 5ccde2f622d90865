/*
 * Walks the treatment control of work item 101 step by step: detail, QR check, licence plate,
 * vehicle NFC, form and finish, plus the annotations screen. startControl(), toNfcStep() and
 * toForm() each build on the one before, so a test can begin at a later step with the earlier ones
 * answered the short way: no QR, no plate, NFC skipped. item() reads the stored work item afresh,
 * and the assertions check the QR, plate and NFC fields it keeps as each step is passed, then the
 * server's records at finish.
 */
package link.smartcity.linkmobile.jobs

import link.smartcity.model.worksheet.WorkItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Treatment control on the seed treatment item R12-ORG (id 101): detail, QR, plate, NFC, form, finish, annotations. */
class TreatmentControlJobTest : JobTest() {

    /**
     * The !! makes a test fail outright if item 101 is missing.
     */
    private fun item() = onDatabase { it.worksheetDao().getWorkItemById(101)!! }

    /**
     * Ends on the QR step's prompt, so the steps that follow start on that screen.
     */
    private fun startControl() = play("click R12-ORG", "wait 3 incidences", "click Start control", "wait Scan the QR code")

    /** Start, no QR, no plate: the vehicle NFC step. */
    private fun toNfcStep() {
        startControl()
        play("click QR not found", "wait No licence plate")
        tick("No licence plate")
        play("click Continue", "wait Vehicle NFC reading")
    }

    private fun toForm() {
        toNfcStep()
        // Skipping NFC leads to the form's first page.
        play("click Skip NFC reading", "wait Container state")
    }

    @Test
    fun detailShowsTheCardAndTheItemsExecutionEvents() {
        launchApp(); logIn()
        play("click R12-ORG", "wait North route, organic", "wait Side-loader truck", "wait 3 incidences", "click 3 incidences", "wait Route started late")
        // The detail's events must come from a GET for work item 101's events in the server log.
        assertTrue(server.received.any { it.method == "GET" && it.path.endsWith("work-items/101/execution-events") })
    }

    @Test
    fun aMapTypeChosenOnTheDetailMapClosesTheMapTypes() {
        launchApp(); logIn()
        play("click R12-ORG", "wait 3 incidences", "click Map selector", "wait Map types", "click Satellite")
        assertNull(find("Map types"))
    }

    @Test
    fun startControlStoresItInProgressAndOpensTheQRStep() {
        launchApp(); logIn()
        startControl()
        assertEquals(WorkItemStatus.IN_PROGRESS, item().status)
        assertNotNull(item().startDate)
    }

    @Test
    fun aWrongQRIsRefusedAndTheRightOneGoesOnToTheVehiclePlate() {
        launchApp(); logIn()
        startControl()
        play("click Take picture", "camera stubs/run/samples/qr-X99-BAD.png", "wait Wrong control QR")
        // A QR for another unit is refused but leaves the step open, so a second picture can be
        // taken on the same screen.
        play("click Take picture", "camera stubs/run/samples/qr-R12-ORG.png", "wait The QR code matches this control.")
        play("click Start control", "wait No licence plate")
        assertEquals("R12-ORG", item().qrInfo.qrCode)
        // The matched code is stored and the QR step marked processed.
        assertTrue(item().qrInfo.isQrCodeProcessed)
    }

    @Test
    fun aQRWhoseFirstWordIsTheUnitCodeMatches() {
        launchApp(); logIn()
        startControl()
        // qrPhoto builds a code holding R12-ORG 2024 at run time; the match shows a word after the
        // unit code is accepted.
        play("click Take picture", "camera ${qrPhoto("R12-ORG 2024")}", "wait The QR code matches this control.")
    }

    @Test
    fun qrNotFoundGoesOnWithoutACodeAndAResumedStartSkipsTheQRStep() {
        launchApp(); logIn()
        startControl()
        play("click QR not found", "wait No licence plate")
        assertNull(item().qrInfo.qrCode)
        // QR not found stores no code yet marks the step processed, which is why a resumed start
        // through Operate lands on the plate step.
        assertTrue(item().qrInfo.isQrCodeProcessed)
        play("click Back", "wait Operate", "click Operate", "wait No licence plate")
    }

    @Test
    fun theVehiclePlateEnteredIsStoredOnTheWorkItem() {
        launchApp(); logIn()
        startControl()
        play("click QR not found", "wait No licence plate")
        tick("Licence plate")
        play("type \"Licence plate\" 1234ABC", "click Continue", "wait Vehicle NFC reading")
        assertEquals("1234ABC", item().treatmentInfo.licensePlate)
        // The typed plate is stored and the plate step marked processed.
        assertTrue(item().treatmentInfo.isTreatmentInfoProcessed)
    }

    @Test
    fun aVehicleTagReadIsStoredAsItsHexId() {
        launchApp(); logIn()
        toNfcStep()
        // The tag is given as 04A1B2C3 and both shown and stored lower-case as 04a1b2c3.
        play("nfc 04A1B2C3", "wait 04a1b2c3", "click Continue", "wait Container state")
        assertEquals("04a1b2c3", item().nfcInfo.nfcUuid)
        assertTrue(item().nfcInfo.isNFCProcessed)
    }

    @Test
    fun theVehicleNfcStepCanBeSkipped() {
        launchApp(); logIn()
        toForm()
        assertNull(item().nfcInfo.nfcUuid)
        // Skipping leaves nfcUuid null yet marks the NFC step processed.
        assertTrue(item().nfcInfo.isNFCProcessed)
    }

    @Test
    fun anUnansweredRequiredBlockKeepsTheControlOpen() {
        launchApp(); logIn()
        toForm()
        // Finishing with the page 1 question unanswered shows a message naming its page, and Back
        // to form returns to the form.
        play("click Next form page", "wait Street cleanliness", "click Next form page", "wait Observations", "click Finish control",
            "wait Some questions are still unanswered: question on page 1", "click Back to form")
        assertTrue(server.statusChanges.isEmpty())
        // No status change reaches the server and the item stays IN_PROGRESS.
        assertEquals(WorkItemStatus.IN_PROGRESS, item().status)
    }

    @Test
    fun finishingTheFormUploadsTasksAndTicketsClosesTheItemAndReturnsToTheWorksheet() {
        launchApp(); logIn()
        toForm()
        tick("Correct")
        play("click Next form page", "wait Street cleanliness")
        tick("Leftover bags")
        play("click Next form page", "wait Observations", "click Finish control", "wait Control duration")
        play("click Finish control", "location 41.3925 2.1535", "wait Old Town")
        settle(1000)
        // A task option becomes a task, a ticket option a ticket.
        assertEquals("Correct", server.tasks.single().get("optionDescription").asString)
        assertEquals("Leftover bags", server.uploadedTickets.single().get("optionDescription").asString)
        // Every request id the server logged must be non-null.
        assertTrue(server.requestIds.all { it != null })
        assertEquals("closed", server.statusChanges.single { it.workItemId == 101 }.status)
        assertEquals(WorkItemStatus.CLOSED, item().status)
        // The item's selected options are cleared once it closes, and it leaves the worksheet
        // list.
        assertTrue(onDatabase { it.formDao().getSelectedOptionsByWorkItemId(101) }.isEmpty())
        assertNull(find("R12-ORG"))
    }

    @Test
    fun annotationsShowTheCommentsAndAnEventOfTheDetailOpensItsNotification() {
        launchApp(); logIn()
        // Going back from Annotations and opening an event from the detail's list ends on that
        // event's notification text.
        play("click R12-ORG", "wait 3 incidences", "click Annotations", "wait Route starts at the depot on Mill Street.", "click Back",
            "wait 3 incidences", "click 3 incidences", "click Route started late", "wait Traffic at the depot exit")
    }
}
