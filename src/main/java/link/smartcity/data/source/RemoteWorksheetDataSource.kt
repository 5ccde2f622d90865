package link.smartcity.data.source

import link.smartcity.model.form.Form
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.model.worksheet.Worksheet
import link.smartcity.model.worksheet.WorksheetGeoJSON
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.NetworkErrorException
import link.smartcity.usecases.exception.WrongCredentialsException

interface RemoteWorksheetDataSource {
    @Throws(GenericException::class, NetworkErrorException::class, WrongCredentialsException::class)
    suspend fun createWorkItem(organizationId: Int, worksheetId: Int, itineraryCode: String, controlId: Int, comment: String): WorkItemCreatedWithGeoJSON
    suspend fun updateWorkItem(organizationId: Int, workItem: WorkItem)
    /**
     * This is the only call here without an organizationId argument.
     */
    suspend fun worksheet(): Worksheet
    suspend fun ticketForm(organizationId: Int): Form
    suspend fun controlTypes(orgId: Int): List<ControlType>
    suspend fun closingForm(organizationId: Int): Form
    suspend fun worksheetGeoJSON(organizationId: Int, worksheetId: Int): WorksheetGeoJSON
}
