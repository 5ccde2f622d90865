/*
 * Deletes a work item's tasks for one option inside one block. The three Ints go in the order work
 * item, block, option, and swapping any two would still compile.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.repository.TaskRepository

class DeleteWorkItemTaskByOptionIdUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) {
        taskRepository.deleteWorkItemsTasksByOptionId(workItemId, blockId, optionId)
    }
}
