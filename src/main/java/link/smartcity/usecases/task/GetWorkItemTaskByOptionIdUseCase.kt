/*
 * Finds a work item's task for one block and option, or null when the repository has none. The
 * Ints go in the order work item, block, option, the same order
 * DeleteWorkItemTaskByOptionIdUseCase uses.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.task_ticket.Task
import link.smartcity.repository.TaskRepository

class GetWorkItemTaskByOptionIdUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ): Task? {
        return taskRepository.getWorkItemTaskByOptionId(workItemId, blockId, optionId)
    }
}
