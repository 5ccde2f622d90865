/*
 * Asks the task repository to delete the tasks tied to one work item id.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.repository.TaskRepository

class DeleteTasksByWorkItemIdUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(workItemId: Int) {
        taskRepository.deleteWorkItemTasks(workItemId)
    }
}
