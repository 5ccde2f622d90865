/*
 * Returns WorksheetRepository's Flow of work item lists with execution events; having no
 * parameters, it leaves any filtering to the repository.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemsWithExecutionEventsUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(): Flow<List<WorkItem>> =
        worksheetRepository.getWorkItemsWithExecutionEvents()

}
