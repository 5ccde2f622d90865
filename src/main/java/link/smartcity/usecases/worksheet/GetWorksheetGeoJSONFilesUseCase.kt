/*
 * Returns the File list WorksheetRepository.getWorksheetGeoJSONFiles gives for the organization
 * and worksheet ids; files are not opened or checked here.
 */
package link.smartcity.usecases.worksheet

import java.io.File

import javax.inject.Inject

import link.smartcity.repository.WorksheetRepository

class GetWorksheetGeoJSONFilesUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(organizationId: Int, worksheetId: Int): List<File> =
        worksheetRepository.getWorksheetGeoJSONFiles(organizationId, worksheetId)

}
