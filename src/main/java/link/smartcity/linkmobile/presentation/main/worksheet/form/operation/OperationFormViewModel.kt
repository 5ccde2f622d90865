/*
 * Drives a form in which a user picks options in the general and geo blocks of a work item, stores
 * each pick locally, and finally turns the picks into tasks and tickets that are also saved
 * remotely. fetchBlocks loads the work item, keeps only GENERAL and GEO blocks, marks options that
 * already have stored selections, and publishes Content. The option callbacks add or remove stored
 * selections, and validatePage checks one block at a time. finishOperation saves a task or ticket
 * for each stored selection, pushes them remotely, clears the selections and reports the outcome.
 * Results reach the screen only through the two state flows. The device location comes from a
 * collector started in init, and finishOperation both reads and overwrites it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.BlockType
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.OperationType
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.SaveSelectedOptionUseCase
import link.smartcity.usecases.location.GetLastGeoCodingUseCase
import link.smartcity.usecases.location.GetLastLocationUseCase
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase
import link.smartcity.usecases.task.SaveTaskUseCase
import link.smartcity.usecases.task.SaveTasksUseCase
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase
import link.smartcity.usecases.ticket.SaveTicketUseCase
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase
import link.smartcity.usecases.user.GetUserUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase

/**
 * Every public method launches in viewModelScope, so its work is cancelled when the ViewModel is
 * cleared.
 */
@HiltViewModel
class OperationFormViewModel @Inject constructor(
    private val getBlocksUseCase: GetWorkItemWithFormUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val saveTaskUseCase: SaveTaskUseCase,
    private val saveTicketUseCase: SaveTicketUseCase,
    private val getSelectedOptionByOptionIdUseCase: GetSelectedOptionByOptionIdUseCase,
    private val saveSelectedOptionUseCase: SaveSelectedOptionUseCase,
    private val deleteSelectedOptionsByWorkItemIdUseCase: DeleteSelectedOptionsByWorkItemIdUseCase,
    private val deleteSelectedOptionsByBlockIdUseCase: DeleteSelectedOptionsByBlockIdUseCase,
    private val deleteSelectedOptionByOptionIdUseCase: DeleteSelectedOptionByOptionIdUseCase,
    private val getSelectedOptionsByWorkItemIdUseCase: GetSelectedOptionsByWorkItemIdUseCase,
    private val getWorkItemTaskByOptionIdUseCase: GetWorkItemTaskByOptionIdUseCase,
    private val getWorkItemTicketsByOptionIdUseCase: GetWorkItemTicketByOptionIdUseCase,
    private val saveTasksUseCase: SaveTasksUseCase,
    private val saveTicketsRemoteUseCase: SaveTicketsRemoteUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getLastGeoCodingUseCase: GetLastGeoCodingUseCase
) : ViewModel() {

    /**
     * Holds Loading until fetchBlocks emits Content or a failed OnOperationFinished. Camera and
     * edit events also pass through this flow and replace Content.
     */
    private val _operationFormState =
        MutableStateFlow<OperationFormState>(OperationFormState.Loading)
    val operationFormState: StateFlow<OperationFormState> get() = _operationFormState
    /**
     * Starts valid with an empty list, so the screen sees no errors before the first validatePage
     * call.
     */
    private val _formValidationState =
        MutableStateFlow<FormValidationState>(FormValidationState.ValidForm(emptyList()))
    val formValidationState: StateFlow<FormValidationState> get() = _formValidationState
    /**
     * Holds the latest location from the init collector. Until the first emission it is unset, and
     * reading it in finishOperation throws; the catch there turns that into a failed outcome.
     */
    private lateinit var _locationState: LinkLocation;

    init {
        viewModelScope.launch {
            // Each emission replaces the stored location, and collection runs until the scope is
            // cancelled.
            getLastLocationUseCase().collect { location ->
                _locationState = location
            }
        }
    }

    fun fetchBlocks(workItemId: Int) {
        viewModelScope.launch {
            try {
                // The !! turns a missing work item into an exception, and the catch reports it as
                // a failed operation. A missing geocoding on the next line is handled the same
                // way.
                val workItem = getBlocksUseCase(workItemId)!!
                val geoCoding = getLastGeoCodingUseCase()!!
                val selectedOptions = getSelectedOptionsByWorkItemIdUseCase(workItemId)

                // Reassigns the block list on the loaded work item itself. For example, blocks
                // GENERAL, another category, GEO become GENERAL, GEO.
                workItem.formInfo.blocks = workItem.formInfo.blocks.filter { block ->
                    block.categoryType == BlockCategoryType.GENERAL || block.categoryType == BlockCategoryType.GEO
                }

                // Selection is matched by option id alone against all of the work item's stored
                // selections, not by block. Each option is set to true or false, so stale flags
                // are overwritten.
                for (block in workItem.formInfo.blocks) {
                    block.options.forEach { option ->
                        option.selected =
                            selectedOptions.any { it.option.id == option.id }
                    }
                }

                _operationFormState.value =
                    OperationFormState.Content(workItem, selectedOptions, geoCoding)

            } catch (exception: Exception) {
                // The error dialog shows, and closing it fetches the blocks again.
                Log.e(this.javaClass.name, "Exception fetchBlocks(): ${exception.message}")
                _operationFormState.value = OperationFormState.OnOperationFinished(false)
            }
        }
    }

    /**
     * The option's selected flag must already hold the new state when this is called. False
     * deletes that option's stored selection, and true stores it.
     */
    fun onBlockOptionSelected(
        workItemId: Int,
        block: Block,
        option: BlockOption
    ) {
        viewModelScope.launch {
            if (!option.selected) {
                deleteSelectedOptionByOptionIdUseCase(
                    workItemId,
                    blockId = block.id,
                    optionId = option.id
                )
            } else {
                try {
                    // A radio block keeps a single choice, so all of its stored selections are
                    // deleted before the new one is saved. Other block types keep their earlier
                    // selections.
                    if (block.type is BlockType.RADIO) {
                        deleteSelectedOptionsByBlockIdUseCase(workItemId, block.id)
                    }

                    // The selection is stored with the current time, formatted by toISOStringDate.
                    val date: String = Date().toISOStringDate()
                    saveSelectedOptionUseCase(workItemId, block, option, date)

                } catch (exception: Exception) {
                    /* do nothing */
                }
            }
        }
    }

    fun onBlockOptionCameraClicked(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) {
        viewModelScope.launch {
            try {
                // When no stored selection exists, nothing is emitted. Otherwise the screen
                // receives the stored selection's uuid.
                val blockOption = getSelectedOptionByOptionIdUseCase(workItemId, blockId, optionId) ?: return@launch
                _operationFormState.value = OperationFormState.OnCameraClicked(blockOption.uuid)
            } catch (exception: Exception) {
                /* do nothing */
            }
        }
    }

    fun onBlockOptionEditClicked(
        workItemId: Int,
        blockId: Int,
        optionId: Int
    ) {
        viewModelScope.launch {
            try {
                // The edit event carries the option's description and the stored selection's uuid,
                // and it emits only when a stored selection exists.
                val selectedOption =
                    getSelectedOptionByOptionIdUseCase(workItemId, blockId, optionId) ?: return@launch
                _operationFormState.value =
                    OperationFormState.OnEditClicked(selectedOption.option.description, selectedOption.uuid)

            } catch (exception: Exception) {
                /* do nothing */
            }
        }
    }

    /**
     * The result is wrapped in ValidPage and replaces any earlier validation state.
     */
    fun validatePage(workItemId: Int, block: Block) {
        viewModelScope.launch {
            _formValidationState.value = FormValidationState.ValidPage(isValidPage(workItemId, block))
        }
    }

    /**
     * A block fails when it is required and has no selected option, or when any selected option
     * still needs a photo. For example, a required block whose only selected option needs a photo
     * and has none fails; once that option has one photo, the block passes.
     */
    private suspend fun isValidPage(workItemId: Int, block: Block): Boolean {
        var validPage = true

        if (block.required && block.options.none { it.selected }) {
            validPage = false
        }

        // A failure does not stop the loop, because the loop can only set the flag to false.
        for (option in block.options) {
            if (option.selected && isPhotoRequired(workItemId, block, option)) {
                validPage = false
            }
        }

        return validPage
    }

    /**
     * Returns true only when the option is selected, requires a photo, and its stored selection
     * has no photos. A missing stored selection counts as having no photos. If the lookup throws,
     * it falls back to the requirement alone.
     */
    private suspend fun isPhotoRequired(
        workItemId: Int,
        block: Block,
        option: BlockOption
    ): Boolean {
        val requiredPhoto = option.requiredPhoto && option.selected
        return try {
            val blockOption =
                getSelectedOptionByOptionIdUseCase(workItemId, block.id, option.id)
            requiredPhoto && blockOption?.photos.isNullOrEmpty()

        } catch (exception: Exception) {
            requiredPhoto
        }
    }

    fun finishOperation(workItemId: Int) {
        viewModelScope.launch {
            _operationFormState.value = OperationFormState.Loading
            try {
                // The body runs for each user the flow emits, and that user's organizationId is
                // used for the remote saves.
                getUserUseCase().collect {

                    val workItem = getWorkItemByIdUseCase(workItemId)!!
                    val referenceLocation = getLastGeoCodingUseCase()!!
                    // Writes the geocoded latitude and longitude into the shared location object
                    // in place. The local saves below therefore receive these coordinates, and the
                    // field keeps them until the collector emits again.
                    setGeoCodingLocation(_locationState, referenceLocation)
                    val selectedOptions = getSelectedOptionsByWorkItemIdUseCase(workItemId)

                    // Each stored selection gets one local save chosen by its operation type.
                    // TICKET goes to saveTicketUseCase with both the geocoding and the location,
                    // while TASK and every other type go to saveTaskUseCase. Then the task and
                    // ticket stored for that option are looked up and sent remotely.
                    for (blockOption in selectedOptions) {
                        // insert tasks and tickets
                        when (blockOption.option.operation) {
                            is OperationType.TASK -> saveTaskUseCase(
                                blockOption,
                                it,
                                workItem.formInfo,
                                workItem,
                                _locationState,
                                null,
                                null,
                                null,
                                taskType = TaskType.GEO
                            )
                            is OperationType.TICKET -> saveTicketUseCase(
                                blockOption,
                                it,
                                workItem.formInfo,
                                workItem,
                                referenceLocation,
                                _locationState,
                                null,
                                null,
                                taskType = TaskType.GEO
                            )
                            else -> saveTaskUseCase(
                                blockOption,
                                it,
                                workItem.formInfo,
                                workItem,
                                _locationState,
                                null,
                                null,
                                null,
                                taskType = TaskType.GEO
                            )
                        }

                        // insert remote task
                        val task =
                            getWorkItemTaskByOptionIdUseCase(
                                workItemId,
                                blockOption.block.id,
                                blockOption.option.id
                            )
                        // The task is sent as a single-item list under the user's organization,
                        // and only when the lookup found one.
                        task?.let { mTask ->
                            saveTasksUseCase(it.organizationId, listOf(mTask), null)
                        }

                        // insert remote ticket
                        val ticket =
                            getWorkItemTicketsByOptionIdUseCase(
                                workItemId,
                                blockOption.block.id,
                                blockOption.option.id
                            )
                        // The ticket, when found, is sent the same way as the task.
                        ticket?.let { mTicket ->
                            saveTicketsRemoteUseCase(it.organizationId, listOf(mTicket), null)
                        }
                    }

                    // Selections are cleared only after every save in the loop has finished
                    // without throwing. An earlier exception leaves them stored and goes straight
                    // to the catch.
                    deleteSelectedOptionsByWorkItemIdUseCase(workItemId)
                    _operationFormState.value = OperationFormState.OnOperationFinished(true)
                }
            } catch (exception: Exception) {
                // Any failure, including a missing work item or geocoding or an unset location,
                // ends as OnOperationFinished(false).
                _operationFormState.value = OperationFormState.OnOperationFinished(false)
            }
        }
    }

    /**
     * Mutates the passed location in place and returns nothing, so every holder of that object
     * sees the new coordinates.
     */
    private fun setGeoCodingLocation(location: LinkLocation, geocoding: GeoCoding) {
        location.latitude = geocoding.coordinates.latitude
        location.longitude = geocoding.coordinates.longitude
    }
}
