/*
 * Returns WorksheetRepository.getWorkItemWithExecutionEvents' Flow for the given id unchanged; its
 * elements are nullable, so each collected value needs a null check.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemWithExecutionEventsUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(workItemId: Int): Flow<WorkItem?> =
        worksheetRepository.getWorkItemWithExecutionEvents(workItemId)

}
