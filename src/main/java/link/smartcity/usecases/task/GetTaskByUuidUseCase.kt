/*
 * Fetches one task by its uuid from the task repository. The return type is non-null, so this call
 * has no null case.
 */
package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.task_ticket.Task
import link.smartcity.repository.TaskRepository

class GetTaskByUuidUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    suspend operator fun invoke(taskUuid: String): Task {
        return taskRepository.getTaskByUuid(taskUuid)
    }
}
