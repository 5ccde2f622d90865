/*
 * Sends a batch of tasks for an organization to the task repository in one call. A null requestId
 * is passed through unchanged.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.task_ticket.Task
import link.smartcity.repository.TaskRepository

class SaveTasksUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(organizationId: Int, tasks: List<Task>, requestId: String?) {
        return taskRepository.saveTasks(organizationId, tasks, requestId)
    }
}
