/*
 * Round-trips a worksheet through RoomWorksheetDataSourceImpl under Robolectric. It saves one
 * worksheet with one item, then checks the header fields, the item ids, the item hierarchy and the
 * item's form id.
 */
package link.smartcity.linkmobile.framework.db

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import link.smartcity.linkmobile.framework.db.source.RoomWorksheetDataSourceImpl
import link.smartcity.linkmobile.framework.di.RoomModule
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.model.worksheet.validWorkItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = android.app.Application::class)
class LinkMobileDatabaseTest {

    private val db = RoomModule.dataBaseProvider(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun worksheetStoredThroughWorksheetDaoIsReadBack() = runBlocking {
        val dataSource = RoomWorksheetDataSourceImpl(db.worksheetDao(), db.formDao())
        val workItem = WorkItem.validWorkItem(id = 7, worksheetId = 3)

        // The worksheet's id 3 matches the item's worksheetId. getWorksheet then reads it back
        // without being given any id.
        dataSource.saveWorksheet(Worksheet(3, 12, "2024-05-06T08:00:00+02:00", listOf(workItem)))

        val stored = dataSource.getWorksheet()!!
        assertEquals(3, stored.worksheetId)
        assertEquals(12, stored.orgId)
        assertEquals(listOf(7), stored.workItems.map { it.id })
        assertEquals(workItem.hierarchy, stored.workItems.single().hierarchy)
        // getWorkItemWithForm(7) reads the item again together with its form, so the form id is
        // expected to survive the save.
        assertEquals(workItem.formInfo.formId, dataSource.getWorkItemWithForm(7)!!.formInfo.formId)
    }
}
