/*
 * Drives the screen that closes a ticket through a form. fetchBlocks loads the organization's
 * closing form, keeps only its GENERAL blocks and marks the options already stored for the work
 * item. The selection handlers then save or delete those stored options, and validatePage checks
 * one block at a time. finishClosingTicketOperation turns every stored option into a task, deletes
 * the selections and sets the ticket to CLOSED. All methods report through two StateFlows, and
 * finishing also reads the last device location that the init block collects.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.toDate
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.framework.common.toStringDate
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.BlockType
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.task_ticket.TicketStatus
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetClosingFormUseCase
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.SaveSelectedOptionUseCase
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase
import link.smartcity.usecases.location.GetLastLocationUseCase
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase
import link.smartcity.usecases.task.SaveTaskUseCase
import link.smartcity.usecases.task.SaveTasksUseCase
import link.smartcity.usecases.ticket.GetTicketByUuidUseCase
import link.smartcity.usecases.ticket.UpdateTicketStatusUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.user.GetUserUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase

@HiltViewModel
class ClosingTicketFormViewModel @Inject constructor(
    private val getClosingFormUseCase: GetClosingFormUseCase,
    private val getTicketByUuidUseCase: GetTicketByUuidUseCase,
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val saveTaskUseCase: SaveTaskUseCase,
    private val getSelectedOptionByOptionIdUseCase: GetSelectedOptionByOptionIdUseCase,
    private val saveSelectedOptionUseCase: SaveSelectedOptionUseCase,
    private val deleteSelectedOptionsByWorkItemIdUseCase: DeleteSelectedOptionsByWorkItemIdUseCase,
    private val deleteSelectedOptionsByBlockIdUseCase: DeleteSelectedOptionsByBlockIdUseCase,
    private val deleteSelectedOptionByOptionIdUseCase: DeleteSelectedOptionByOptionIdUseCase,
    private val getSelectedOptionsByWorkItemIdUseCase: GetSelectedOptionsByWorkItemIdUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val getWorkItemTaskByOptionIdUseCase: GetWorkItemTaskByOptionIdUseCase,
    private val updateTicketStatusUseCase: UpdateTicketStatusUseCase,
    private val saveTasksUseCase: SaveTasksUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getLocationByLogicalElementIdUseCase: GetLocationByLogicalElementIdUseCase
) : ViewModel() {

    /**
     * Starts at Loading, and each launched coroutine overwrites it with Content, OnEditClicked,
     * OnCameraClicked, OnError or OnClosingTicketFormFinished. Because StateFlow keeps only the
     * latest value and skips equal values, setting the same state twice in a row is not seen twice
     * by collectors.
     */
    private val _closingTicketFormState =
        MutableStateFlow<ClosingTicketFormState>(ClosingTicketFormState.Loading)
    val closingTicketFormState: StateFlow<ClosingTicketFormState> = _closingTicketFormState

    /**
     * Begins as a valid form with an empty list, and only validatePage replaces it, always with a
     * ValidPage result.
     */
    private val _formValidationState =
        MutableStateFlow<FormValidationState>(FormValidationState.ValidForm(emptyList()))
    val formValidationState: StateFlow<FormValidationState> = _formValidationState

    /**
     * Set only by the init collector. If finishClosingTicketOperation reads it before the first
     * location arrives, Kotlin throws UninitializedPropertyAccessException, which that method's
     * catch turns into OnError.
     */
    private lateinit var _locationState: LinkLocation

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope, so every new location replaces the
            // previous one and a task always gets the most recent fix.
            getLastLocationUseCase().collect { location ->
                _locationState = location
            }
        }
    }

    /**
     * The caller must set option.selected before calling, because that flag alone decides whether
     * the option is stored or removed.
     */
    fun onBlockOptionSelected(workItemId: Int, block: Block, option: BlockOption) {
        viewModelScope.launch {
            if (option.selected) {
                try {
                    if (block.type is BlockType.RADIO) {
                        // A radio block allows one answer. Clearing every stored option of the
                        // block first means that picking option 5 after option 3 leaves only
                        // option 5 stored.
                        deleteSelectedOptionsByBlockIdUseCase(
                            workItemId = workItemId,
                            blockId = block.id
                        )
                    }
                    // Each selection is stored with the current time as an ISO string, keyed by
                    // work item, block and option.
                    saveSelectedOptionUseCase(
                        workItemId = workItemId,
                        block = block,
                        option = option,
                        timestamp = Date().toISOStringDate()
                    )
                } catch (e: Exception) {
                    _closingTicketFormState.value = ClosingTicketFormState.OnError
                }
            } else {
                deleteSelectedOptionByOptionIdUseCase(
                    workItemId = workItemId,
                    blockId = block.id,
                    optionId = option.id
                )
            }
        }
    }

    /**
     * Looks up the stored selection so the UI can edit it. A missing selection returns without any
     * state change, and a failed lookup is swallowed, so the screen stays in its previous state.
     */
    fun onBlockOptionEditClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase(
                    workItemId = workItemId,
                    blockId = blockId,
                    optionId = optionId
                ) ?: return@launch
                // Emits the option's description together with the selection uuid, which
                // identifies which stored record the edit applies to.
                _closingTicketFormState.value = ClosingTicketFormState.OnEditClicked(
                    selectedOption.option.description, selectedOption.uuid
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Works like the edit handler but emits only the selection uuid, so photos can be attached to
     * that stored selection.
     */
    fun onBlockOptionCameraClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase(
                    workItemId = workItemId,
                    blockId = blockId,
                    optionId = optionId
                ) ?: return@launch
                _closingTicketFormState.value = ClosingTicketFormState.OnCameraClicked(selectedOption.uuid)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * An unknown ticket uuid returns early, so the state stays at whatever it was before, usually
     * Loading.
     */
    fun fetchBlocks(workItemId: Int, ticketUuid: String) {
        viewModelScope.launch {
            try {
                // Obtenemos el ticket
                val ticket = getTicketByUuidUseCase(ticketUuid) ?: return@launch
                // Obtenemos la ubicación a través del logical_element_id
                // del ticket
                val location = ticket.taskExtraInfo.logicalElementId?.let {
                    // The location stays null when the ticket has no logical element id. Content
                    // is still emitted with a null location.
                    getLocationByLogicalElementIdUseCase(it)
                }
                // Obtenemos el Id de la organización para poder obtener el
                // formulario según la organización
                getOrganizationIdUseCase().collect { organizationId ->
                    // Obtenemos el formulario
                    val form = getClosingFormUseCase(organizationId)
                    // Obtenemos las opciones seleccionadas con el workItemId
                    val selectedOptions =
                        getSelectedOptionsByWorkItemIdUseCase(workItemId = workItemId)
                    // Solo queremos los bloques de tipo GENERAL, que son los que
                    // se usaran para este formulario
                    form.blocks = form.blocks.filter { it.categoryType == BlockCategoryType.GENERAL }
                    // Comparamos las opciones seleccionadas con las respectivas opciones
                    form.blocks.forEach { block ->
                        block.options.forEach { option ->
                            option.selected = selectedOptions.any { it.option.id == option.id }
                        }
                    }
                    // Se avisa que se obtuvo el formulario
                    _closingTicketFormState.value =
                        ClosingTicketFormState.Content(
                            ticket = ticket,
                            location = location,
                            form = form,
                            selectedOptions = selectedOptions
                        )
                }
            } catch (e: Exception) {
                // Any failure while loading the ticket, location, form or selections replaces the
                // screen state with OnError.
                _closingTicketFormState.value = ClosingTicketFormState.OnError
            }
        }
    }

    /**
     * Tasks are built from the stored selections, so those selections must exist before this is
     * called. After it finishes they are gone.
     */
    fun finishClosingTicketOperation(workItemId: Int, ticketUuid: String) {
        viewModelScope.launch {
            // Se inicia la carga
            _closingTicketFormState.value = ClosingTicketFormState.Loading
            // A work item id of 0 means there is no work item. The task is then saved with a null
            // workItem.
            try {
                // Se obtiene el workItem, que se envía al guardar la tarea
                val workItem =
                    if (workItemId != 0) getWorkItemByIdUseCase(workItemId = workItemId)
                    else null
                // Obtenemos el ticket según el uuid
                val ticket = getTicketByUuidUseCase(ticketUuid = ticketUuid)!!
                // Obtenemos al usuario actual
                getUserUseCase().collect { user ->
                    // Obtenemos el formulario actual
                    val form = getClosingFormUseCase(organizationId = user.organizationId)
                    // Obtenemos las opciones que fueron seleccionadas
                    val selectedOptions =
                        getSelectedOptionsByWorkItemIdUseCase(workItemId = workItemId)
                    // Each stored option yields one task. It is first saved locally, then read
                    // back by work item, block and option, and then passed on alone in a
                    // one-element list. If the read-back returns null, that option's second step
                    // is skipped.
                    selectedOptions.forEach {
                        // Generamos el task
                        saveTaskUseCase(
                            selectedOption = it,
                            user = user,
                            form = form,
                            workItem = workItem,
                            location = _locationState,
                            itineraryCode = null,
                            closeTicket = TicketId(
                                id = ticket.uuid,
                                date = ticket.timestamp.toDate()?.toStringDate() ?: ""
                            ),
                            logicalElementId = ticket.taskExtraInfo.logicalElementId,
                            taskType = TaskType.GEO
                        )
                        // Obtenemos la tarea
                        val task = getWorkItemTaskByOptionIdUseCase(
                            workItemId = workItemId,
                            blockId = it.block.id,
                            optionId = it.option.id
                        )
                        // Añadimos el task
                        task?.let { task ->
                            saveTasksUseCase(
                                organizationId = user.organizationId,
                                tasks = listOf(task),
                                requestId = null
                            )
                        }
                    }
                    // Borramos las opciones seleccionadas del workItem
                    deleteSelectedOptionsByWorkItemIdUseCase(workItemId = workItemId)
                    // Actualizamos el status del ticket
                    updateTicketStatusUseCase(
                        ticket = ticket,
                        status = TicketStatus.CLOSED
                    )
                    // Se avisa que se terminó el flujo de cerrar ticket
                    _closingTicketFormState.value =
                        ClosingTicketFormState.OnClosingTicketFormFinished
                }
            } catch (e: Exception) {
                // This also catches a null ticket from the !! above and an unset location, leaving
                // the screen in OnError instead of Loading.
                _closingTicketFormState.value = ClosingTicketFormState.OnError
            }
        }
    }

    /**
     * Publishes a single Boolean for one block. It does not check the whole form.
     */
    fun validatePage(workItemId: Int, block: Block) {
        viewModelScope.launch {
            _formValidationState.value = FormValidationState.ValidPage(
                isValidPage(
                    workItemId = workItemId, block = block
                )
            )
        }
    }

    /**
     * A block is invalid in two cases. The first is when it is required and none of its options is
     * selected. The second is when any selected option still needs a photo. For example, a
     * required block with option A selected, requiring a photo and having no stored photos,
     * returns false.
     */
    private suspend fun isValidPage(workItemId: Int, block: Block): Boolean {
        var isValid = true
        when (block.required) {
            true -> {
                if (block.options.none { it.selected }) {
                    isValid = false
                }
            }

            else -> {}
        }
        // Every selected option is checked without stopping early, so each one costs a lookup of
        // its stored selection.
        block.options.forEach { option ->
            if (option.selected) if (isPhotoRequired(
                    workItemId = workItemId, block = block, option = option
                )
            ) isValid = false
        }
        return isValid
    }

    /**
     * Returns true only when the option requires a photo, is selected, and its stored selection is
     * missing or has no photos. For example, requiredPhoto true, selected true and photos empty
     * gives true, while requiredPhoto false always gives false.
     */
    private suspend fun isPhotoRequired(workItemId: Int, block: Block, option: BlockOption): Boolean {
        var isPhotoRequired = true
        try {
            // Computed before the lookup. If the lookup throws, this value is what gets returned.
            isPhotoRequired = option.requiredPhoto && option.selected
            val result =
                getSelectedOptionByOptionIdUseCase(
                    workItemId = workItemId,
                    blockId = block.id,
                    optionId = option.id
                )
            // A null stored selection counts as having no photos, so a selected photo-required
            // option without a stored record still blocks the page.
            isPhotoRequired = isPhotoRequired && result?.photos.isNullOrEmpty()
        } catch (e: Exception) {
        }
        return isPhotoRequired
    }
}
