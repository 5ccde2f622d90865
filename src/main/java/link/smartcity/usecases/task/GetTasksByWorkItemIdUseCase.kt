/*
 * Returns the tasks the task repository holds for one work item id. An empty list is passed back
 * unchanged.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.task_ticket.Task
import link.smartcity.repository.TaskRepository

class GetTasksByWorkItemIdUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(workItemId: Int): List<Task> {
        return taskRepository.getWorkItemTasks(workItemId)
    }
}
