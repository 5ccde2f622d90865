/*
 * Hands a WorkItemCreatedWithGeoJSON and organization id to
 * WorksheetRepository.saveWorkItemGeoJson; the id comes second here, whereas every other use case
 * in this package taking an organization id puts it first.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import link.smartcity.model.worksheet.WorkItemCreatedWithGeoJSON
import link.smartcity.repository.WorksheetRepository

class SaveWorkItemCreatedWithGeoJSONUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(workItemCreatedWithGeoJSON: WorkItemCreatedWithGeoJSON, orgId: Int) {
        worksheetRepository.saveWorkItemGeoJson(workItemCreatedWithGeoJSON, orgId)
    }

}
