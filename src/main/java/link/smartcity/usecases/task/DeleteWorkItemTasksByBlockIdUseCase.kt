/*
 * Deletes a work item's tasks for one block, passing the work item id before the block id.
 * Swapping the two Ints would still compile.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.repository.TaskRepository

class DeleteWorkItemTasksByBlockIdUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(
        workItemId: Int,
        blockId: Int
    ) {
        taskRepository.deleteWorkItemsTasksByBlockId(workItemId, blockId)
    }
}
