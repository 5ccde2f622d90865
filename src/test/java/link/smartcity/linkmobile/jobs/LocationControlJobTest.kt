package link.smartcity.linkmobile.jobs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import link.smartcity.model.worksheet.WorkItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Location control on the seed location item LOC-005 (id 104): detail, start, form, finish. */
class LocationControlJobTest : JobTest() {

    private fun item() = onDatabase { it.worksheetDao().getWorkItemById(104)!! }

    @Test
    fun startFillAndFinishTheLocationControl() {
        launchApp(); logIn()
        play("click LOC-005", "wait Market square point", "click Start control", "wait Point state")
        assertEquals(WorkItemStatus.IN_PROGRESS, item().status)
        // The option's radio button, in the row of its label.
        val row = rule.onAllNodes(hasText("Correct")).fetchSemanticsNodes().first().boundsInRoot
        val radios = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
        radios[radios.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }]
            .performSemanticsAction(SemanticsActions.OnClick)
        play("click Next form page", "wait Comments", "click Finish control", "wait All questions are answered")
        val finish = rule.onAllNodes(hasText("Finish control") and hasClickAction())
        finish[finish.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        settle(1000)
        play("location 41.402 2.17", "wait Old Town")
        assertEquals(1, server.tasks.size)
        assertEquals("closed", server.statusChanges.single { it.workItemId == 104 }.status)
        assertEquals(WorkItemStatus.CLOSED, item().status)
        assertNull(find("LOC-005"))
    }
}
