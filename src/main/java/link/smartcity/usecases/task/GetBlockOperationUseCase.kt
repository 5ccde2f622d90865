package link.smartcity.usecases.task

import javax.inject.Inject

import link.smartcity.model.form.BlockOperation
import link.smartcity.repository.TaskRepository

class GetBlockOperationUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {
    /**
     * Null when no operation matches; blockId comes before optionId, and swapping these Ints still compiles.
     */
    suspend operator fun invoke(blockId: Int, optionId: Int): BlockOperation? {
        return taskRepository.getBlockOperation(blockId, optionId)
    }
}
