/*
 * Keeps the worksheet element form in step with the stored option selections for a work item and
 * turns those selections into tasks and tickets. Screen actions write to or read from the
 * selection store through use cases, and results reach the screen through two state flows: one for
 * form content and one-off events, one for page validity. fetchBlocks loads the form, location and
 * logical element and marks options selected from the store. finishOperation then saves and sends
 * a task or ticket for each stored selection and clears the store only after all of them succeed.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element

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
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.OperationType
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.SaveSelectedOptionUseCase
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase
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
 * Hilt supplies every use case. Each public method starts its own coroutine in viewModelScope, so
 * that work stops when the view model is cleared.
 */
@HiltViewModel
class ElementFormViewModel @Inject constructor(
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
    private val getLocationByLogicalElementIdUseCase: GetLocationByLogicalElementIdUseCase
) : ViewModel() {

    /**
     * Starts as Loading until fetchBlocks publishes Content or OnError. Camera and edit clicks
     * reuse this flow for one-off events, which replace the Content value.
     */
    private val _elementFormState: MutableStateFlow<ElementFormState> = MutableStateFlow(ElementFormState.Loading)
    /**
     * Starts as a valid form with an empty list. validatePage replaces it with ValidPage.
     */
    private val _formValidationState: MutableStateFlow<FormValidationState> = MutableStateFlow(FormValidationState.ValidForm(listOf()))

    val elementFormState: StateFlow<ElementFormState> get() = _elementFormState
    val formValidationState: StateFlow<FormValidationState> get() = _formValidationState

    /**
     * Publishes the result as ValidPage on its own, so a screen that reads this flow sees only the
     * latest page checked.
     */
    fun validatePage(workItemId: Int, block: Block) {
        viewModelScope.launch {
            _formValidationState.value = FormValidationState.ValidPage(
                isValidPage(workItemId, block)
            )
        }
    }

    // Every selected option is checked for a missing required photo, even after the page is already invalid.
    private suspend fun isValidPage(workItemId: Int, block: Block): Boolean {
        var isValid = true

        // A required block fails when none of its options is selected. For example, a required
        // block whose three options are all unselected makes the page invalid before any photo
        // check runs.
        if (block.required && block.options.none { it.selected }) isValid = false

        block.options.forEach {
            if (it.selected) {
                if (isPhotoRequired(workItemId, block, it)) isValid = false
            }
        }
        return isValid
    }

    /**
     * True only when the option needs a photo, is selected and has no photo stored for it.
     */
    private suspend fun isPhotoRequired(workItemId: Int, block: Block, blockOption: BlockOption): Boolean {

        val isRequired = blockOption.requiredPhoto && blockOption.selected
        try {
            // Looks up the stored selection by work item, block and option, because photos are
            // kept on the stored record and not on the form option.
            val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                workItemId, block.id, blockOption.id
            )
            // A missing stored record counts as having no photos. For example, requiredPhoto true,
            // selected true and a stored record with an empty photo list give true, which fails
            // the page.
            return isRequired && selectedOption?.photos.isNullOrEmpty()
        } catch (e: Exception) {
            // If the lookup throws, the answer falls back to the option's own flags, so a required
            // photo still blocks the page.
            return isRequired
        }
    }

    /**
     * The option's selected flag already holds the new state. This method only mirrors that state
     * into the store and publishes nothing.
     */
    fun onBlockOptionSelected(
        workItemId: Int,
        block: Block,
        option: BlockOption
    ) {
        viewModelScope.launch {

            // Deselecting removes just this option's stored record and skips the radio and save
            // steps.
            if (!option.selected) {
                deleteSelectedOptionByOptionIdUseCase.invoke(workItemId, block.id, option.id)
                return@launch
            }

            try {
                // For a radio block, every earlier selection of the block is cleared first, so at
                // most one option of the block stays stored.
                if (block.type is BlockType.RADIO) {
                    deleteSelectedOptionsByBlockIdUseCase.invoke(workItemId, block.id)
                }
            } catch (e: Exception) {
                // If clearing fails, the new option is not saved, which keeps a radio block from
                // holding two stored options.
                return@launch
            }

            // The save is stamped with the current time as an ISO string. A failure is ignored, so
            // the form can show an option as selected that the store lacks.
            try {
                saveSelectedOptionUseCase.invoke(
                    workItemId, block, option, Date().toISOStringDate()
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Emits a camera event only when the option has a stored selection. Its uuid ties any photo to
     * that record. Errors emit nothing.
     */
    fun onBlockOptionCameraClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                    workItemId, blockId, optionId
                ) ?: return@launch
                _elementFormState.value = ElementFormState.OnCameraClicked(
                    selectedOption.uuid
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same lookup as the camera path, but the event also carries the option description.
     */
    fun onBlockOptionEditClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                    workItemId, blockId, optionId
                ) ?: return@launch
                _elementFormState.value = ElementFormState.OnEditClicked(
                    selectedOption.option.description, selectedOption.uuid
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Loads the form, the location and the stored selections, then publishes a single Content
     * state.
     */
    fun fetchBlocks(workItemId: Int, categoryType: BlockCategoryType, logicalElementId: String) {
        viewModelScope.launch {
            try {
                // A missing work item ends the call with no new state, so the screen stays on
                // Loading or on its last state.
                val workItemWithForm = getBlocksUseCase.invoke(workItemId) ?: return@launch
                // A null location throws here and ends in OnError.
                val location =
                    getLocationByLogicalElementIdUseCase.invoke(logicalElementId)!!
                val logicalElement = location.logicalElements?.firstOrNull { it.id == logicalElementId }
                val selectedOptions =
                    getSelectedOptionsByWorkItemIdUseCase.invoke(workItemId)

                // Keeps GENERAL blocks plus those of the requested category. The loaded form
                // object's block list is replaced in place.
                workItemWithForm.formInfo.blocks = workItemWithForm.formInfo.blocks.filter {
                    it.categoryType == BlockCategoryType.GENERAL || it.categoryType == categoryType
                }

                // Selection is matched by option id alone. Any stored selection with the same
                // option id marks the option, whatever its block.
                workItemWithForm.formInfo.blocks.forEach { block ->
                    block.options.forEach { option ->
                        option.selected = selectedOptions.any { it.option.id == option.id }
                    }
                }
                // If no logical element matches, the !! throws and the catch shows OnError.
                _elementFormState.value = ElementFormState.Content(
                    workItemWithForm,
                    selectedOptions,
                    location,
                    logicalElement!!
                )
            } catch (e: Exception) {
                // Any failure in loading, filtering or the checks above shows OnError.
                _elementFormState.value = ElementFormState.OnError
            }
        }
    }

    /**
     * Shows Loading, then for each stored selection saves a local task or ticket and sends it to
     * the server with the user's organization id.
     */
    fun finishOperation(workItemId: Int, logicalElementId: String?) {
        viewModelScope.launch {
            _elementFormState.value = ElementFormState.Loading
            try {
                // The body runs once for each user the flow emits. The launch does not go on past
                // the catch until that flow completes.
                getUserUseCase.invoke().collect { user ->
                    val workItem = getWorkItemByIdUseCase.invoke(workItemId)!!
                    val location =
                        getLocationByLogicalElementIdUseCase.invoke(logicalElementId!!)!!
                    val options =
                        getSelectedOptionsByWorkItemIdUseCase.invoke(workItemId)

                    // Options are handled one by one. A failure part way through leaves the
                    // earlier ones saved and sent and skips the rest.
                    options.forEach {

                        // Built per option, so each record gets its own timestamp. Missing
                        // altitude becomes 0.0, and accuracy is always 1.
                        val linkLocation = LinkLocation(
                            latitude = location.coordinates.latitude,
                            longitude = location.coordinates.longitude,
                            altitude = location.coordinates.altitude ?: 0.0,
                            accuracy = 1,
                            timestamp = Date().toISOStringDate()
                        )
                        // A null element list gives null here. A list with no matching id makes
                        // first throw, which ends in OnError.
                        val logicalElement =
                            location.logicalElements?.first { it.id == logicalElementId }
                        // The element's furniture group chooses the type. A group equal to the
                        // CONTAINER value gives CONTAINER, any other group gives BIN, and no
                        // element list gives GEO.
                        val taskType = logicalElement?.let {
                            if (it.furnitureTypeGroup == TaskType.CONTAINER.value) {
                                TaskType.CONTAINER
                            } else {
                                TaskType.BIN
                            }
                        } ?: TaskType.GEO

                        // TICKET operations become tickets. TASK and every other operation become
                        // tasks with the same arguments.
                        when (it.option.operation) {
                            is OperationType.TASK -> {
                                saveTaskUseCase.invoke(
                                    selectedOption = it,
                                    user = user,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    location = linkLocation,
                                    itineraryCode = null,
                                    closeTicket = null,
                                    logicalElementId = logicalElementId,
                                    taskType = taskType,
                                )
                            }
                            is OperationType.TICKET -> {
                                saveTicketUseCase.invoke(
                                    selectedOption = it,
                                    user = user,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    geoCoding = null,
                                    location = linkLocation,
                                    itineraryCode = null,
                                    logicalElementId = logicalElementId,
                                    taskType = taskType
                                )
                            }

                            else -> {
                                saveTaskUseCase.invoke(
                                    selectedOption = it,
                                    user = user,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    location = linkLocation,
                                    itineraryCode = null,
                                    closeTicket = null,
                                    logicalElementId = logicalElementId,
                                    taskType = taskType,
                                )
                            }
                        }

                        // Reads back what the save just stored for this option and sends it as a
                        // one-item list.
                        val task = getWorkItemTaskByOptionIdUseCase.invoke(
                            workItemId, it.block.id, it.option.id,
                        )

                        // Nothing is sent when no task exists for the option, as after a ticket
                        // save.
                        if (task != null) {
                            saveTasksUseCase.invoke(user.organizationId, listOf(task), null)
                        }

                        // The same read-back happens for tickets, so an option that produced no
                        // ticket sends nothing here.
                        val ticket = getWorkItemTicketsByOptionIdUseCase.invoke(
                            workItemId, it.block.id, it.option.id
                        )

                        if (ticket != null) {
                            saveTicketsRemoteUseCase.invoke(user.organizationId, listOf(ticket), null)
                        }
                    }
                    // The selections are cleared only after every option went through. An
                    // exception skips this, so the stored selections stay for another attempt.
                    deleteSelectedOptionsByWorkItemIdUseCase.invoke(workItemId)
                    // The finish event takes the place of Loading once this user's selections are
                    // done.
                    _elementFormState.value = ElementFormState.OnOperationFinished
                }
            } catch (e: Exception) {
                // Failures in any lookup, the null checks, a save or a send show OnError instead
                // of the finish event.
                _elementFormState.value = ElementFormState.OnError
            }
        }
    }
}
