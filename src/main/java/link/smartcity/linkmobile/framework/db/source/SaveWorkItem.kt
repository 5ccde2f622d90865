/*
 * Saves a work item under a worksheet, first setting its color and form type, then storing its
 * forms.
 */
package link.smartcity.linkmobile.framework.db.source

import link.smartcity.linkmobile.framework.mapper.toRoom
import link.smartcity.model.form.FormType
import link.smartcity.model.worksheet.WorkItem

suspend fun RoomWorksheetDataSourceImpl.saveWorkItem(workItem: WorkItem, worksheetId: Int) {
    // Color and type are changed on the passed object before mapping, so the inserted row includes
    // them.
    workItem.color = setColorToWorkItem(workItem.id)
    workItem.formInfo.type = FormType.CONTROL
    worksheetDao.insertWorkItem(workItem.toRoom(worksheetId))
    // Forms are saved only after the item row is inserted.
    saveWorkItemForms(workItem)
}
