/*
 * Returns WorksheetRepository's Flow for one work item id; since its type is Flow<WorkItem?>,
 * collectors must handle null emissions.
 */
package link.smartcity.usecases.worksheet

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import link.smartcity.model.worksheet.WorkItem
import link.smartcity.repository.WorksheetRepository

class GetWorkItemFlowByIdUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) {

    suspend operator fun invoke(workItemId: Int): Flow<WorkItem?> =
        worksheetRepository.getWorkItemFlowById(workItemId)

}
