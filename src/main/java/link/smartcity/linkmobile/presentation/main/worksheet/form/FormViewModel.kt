/*
 * Drives a worksheet form screen: it loads a work item's form blocks, stores the user's option
 * choices, checks pages for required answers and photos, and closes the work item by turning the
 * stored choices into tasks and tickets that are sent out. The screen reads three StateFlows: form
 * state for loading, content, navigation and errors, form event for the finish dialog, and
 * validation state for per-page results. Choices are saved per work item as the user taps, and the
 * stored record is the source of truth. fetchBlocks marks options as selected from it, the
 * validators look up photos in it, and finishControl turns it into tasks and tickets before
 * deleting it. A typical order is fetchBlocks, then option callbacks and validateForm, then
 * onFinishControlClicked, then finishControl or leaveUnfinished.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.framework.common.duration
import link.smartcity.linkmobile.framework.common.toISODate
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.BlockType
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.OperationType
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.SaveSelectedOptionUseCase
import link.smartcity.usecases.location.GetLastLocationUseCase
import link.smartcity.usecases.task.DeleteTasksByWorkItemIdUseCase
import link.smartcity.usecases.task.GetTasksByWorkItemIdUseCase
import link.smartcity.usecases.task.SaveTaskUseCase
import link.smartcity.usecases.task.SaveTasksUseCase
import link.smartcity.usecases.ticket.DeleteTicketsByWorkItemIdUseCase
import link.smartcity.usecases.ticket.GetTicketsByWorkItemIdUseCase
import link.smartcity.usecases.ticket.SaveTicketUseCase
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase
import link.smartcity.usecases.user.GetUserUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class FormViewModel @Inject constructor(
    private val getWorkItemWithFormUseCase: GetWorkItemWithFormUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase,
    private val saveTaskUseCase: SaveTaskUseCase,
    private val saveTicketUseCase: SaveTicketUseCase,
    private val saveTasksUseCase: SaveTasksUseCase,
    private val saveTicketsRemoteUseCase: SaveTicketsRemoteUseCase,
    private val deleteTasksByWorkItemIdUseCase: DeleteTasksByWorkItemIdUseCase,
    private val deleteTicketsByWorkItemIdUseCase: DeleteTicketsByWorkItemIdUseCase,
    private val saveSelectedOptionUseCase: SaveSelectedOptionUseCase,
    private val deleteSelectedOptionsByWorkItemIdUseCase: DeleteSelectedOptionsByWorkItemIdUseCase,
    private val deleteSelectedOptionsByBlockIdUseCase: DeleteSelectedOptionsByBlockIdUseCase,
    private val deleteSelectedOptionByOptionIdUseCase: DeleteSelectedOptionByOptionIdUseCase,
    private val getSelectedOptionsByWorkItemIdUseCase: GetSelectedOptionsByWorkItemIdUseCase,
    private val getTasksByWorkItemIdUseCase: GetTasksByWorkItemIdUseCase,
    private val getTicketsByWorkItemIdUseCase: GetTicketsByWorkItemIdUseCase,
    private val getSelectedOptionByOptionIdUseCase: GetSelectedOptionByOptionIdUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress until fetchBlocks publishes Content or
     * OnError.
     */
    private val _formState = MutableStateFlow<FormState>(FormState.Loading)
    /**
     * Starts with the dialog hidden; onFinishControlClicked shows it, and backToForm and
     * finishControl hide it again.
     */
    private val _formEvent = MutableStateFlow<FormEvent>(FormEvent.OnHideDialog)
    /**
     * Starts valid with an empty page list, so nothing is flagged before validateForm first runs.
     */
    private val _formValidationState =
        MutableStateFlow<FormValidationState>(FormValidationState.ValidForm(listOf()))
    /**
     * Holds the latest device location pushed by the collector started in init.
     */
    private val _locationState = MutableLiveData<LinkLocation>()

    init {
        // Collects the last-location flow and copies each emitted location into _locationState.
        viewModelScope.launch {
            getLastLocationUseCase().collect {
                _locationState.value = it
            }

            _formState.value = FormState.Loading
        }
    }

    /**
     * Returns the mutable flow typed as read-only StateFlow, so callers observe it but cannot set
     * it.
     */
    fun getFormState(): StateFlow<FormState> {
        return _formState
    }

    fun getFormEvent(): StateFlow<FormEvent> {
        return _formEvent
    }

    fun getFormValidationState(): StateFlow<FormValidationState> {
        return _formValidationState
    }

    /**
     * Does nothing if no work item with a form is found for the id; otherwise it emits
     * OnBackClicked with that item's control unit type.
     */
    fun goBack(workItemId: Int) {
        viewModelScope.launch {
            val workItemWithForm = getWorkItemWithFormUseCase(workItemId) ?: return@launch
            _formState.value = FormState.OnBackClicked(
                controlUnit = workItemWithForm.hierarchy.controlUnitType
            )
        }
    }

    /**
     * Treats each block as one page and validates only pages up to and including currentPage.
     * Later pages are reported valid, so the user is not warned about pages not yet reached.
     * Example: three blocks with currentPage 1 give [valid0, valid1, true].
     */
    fun validateForm(workItemId: Int, currentPage: Int, blocks: List<Block>) {
        viewModelScope.launch {
            val validators = mutableListOf<Boolean>()
            blocks.forEachIndexed { index, block ->
                if (index <= currentPage) {
                    val isPageValid = isValidPage(workItemId, block)
                    validators.add(isPageValid)
                } else {
                    validators.add(true)
                }
            }
            _formValidationState.value = FormValidationState.ValidForm(validPages = validators)
        }
    }

    /**
     * A page fails if it is required and has no selected option, or if any selected option still
     * needs a photo. Every option is checked even after a failure, and each check reads the stored
     * selection.
     */
    private suspend fun isValidPage(workItemId: Int, block: Block): Boolean {
        var isValid = true
        if (block.required && block.options.none { it.selected }) {
            isValid = false
        }
        for (option in block.options) {
            if (option.selected && isPhotoRequired(workItemId, block, option)) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Returns true only when the option requires a photo, is selected, and its stored selection
     * has no photos. A missing stored record counts as having no photos. If the lookup throws, the
     * method falls back to requiredPhoto, so a selected option that requires a photo counts as
     * lacking one.
     */
    private suspend fun isPhotoRequired(
        workItemId: Int,
        block: Block,
        blockOption: BlockOption
    ): Boolean {
        val requiredPhoto = blockOption.requiredPhoto && blockOption.selected
        return try {
            val selectedOption = getSelectedOptionByOptionIdUseCase(
                workItemId = workItemId, blockId = block.id, optionId = blockOption.id
            )
            if (requiredPhoto && selectedOption?.photos.isNullOrEmpty()) {
                true
            } else {
                false
            }
        } catch (ignored: Exception) {
            requiredPhoto
        }
    }

    /**
     * Expects option.selected to already hold the new state chosen by the user. A deselection
     * deletes only that option's stored record. A selection saves a new record stamped with the
     * current ISO time.
     */
    fun onBlockOptionSelected(
        workItemId: Int,
        block: Block,
        option: BlockOption
    ) {
        viewModelScope.launch {
            if (!option.selected) {
                deleteSelectedOptionByOptionIdUseCase(
                    workItemId = workItemId,
                    blockId = block.id,
                    optionId = option.id
                )
            } else {
                try {
                    // A radio block keeps one answer, so all stored selections for the block are
                    // cleared before the new one is saved. If the clear fails, the method returns
                    // without saving, so no second radio answer is stored next to the old one.
                    if (block.type is BlockType.RADIO) {
                        deleteSelectedOptionsByBlockIdUseCase(
                            workItemId = workItemId,
                            blockId = block.id
                        )
                    }
                } catch (e: Exception) {
                    return@launch
                }

                try {
                    // Save failures are swallowed, so the screen gets no state change when a
                    // selection is not stored.
                    saveSelectedOptionUseCase(
                        workItemId = workItemId,
                        block = block,
                        option = option,
                        timestamp = Date().toISOStringDate(),
                    )
                } catch (e: Exception) {
                    // ignored
                }
            }
        }
    }

    /**
     * Needs an already stored selection, because the camera is opened for that record's uuid. If
     * no record exists or the lookup throws, nothing is emitted.
     */
    fun onBlockOptionCameraClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption =
                    getSelectedOptionByOptionIdUseCase(workItemId, blockId, optionId) ?: return@launch

                _formState.value = FormState.OnCameraClicked(selectedOption.uuid)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Passes both the option description and the stored record's uuid, so the edit screen can show
     * the text and write back to the right record. It silently does nothing if no record is found.
     */
    fun onBlockOptionEditClicked(workItemId: Int, blockId: Int, optionId: Int) {
        viewModelScope.launch {
            try {
                val selectedOption =
                    getSelectedOptionByOptionIdUseCase(workItemId, blockId, optionId) ?: return@launch

                _formState.value = FormState.OnEditClicked(
                    blockOptionDescription = selectedOption.option.description,
                    selectedOptionUuid = selectedOption.uuid
                )
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Clears any local tasks and tickets for the work item first, so those from an earlier finish
     * attempt are not carried into this session. A missing work item throws at the non-null
     * assertion, and the catch turns that into OnError.
     */
    fun fetchBlocks(workItemId: Int) {
        viewModelScope.launch {
            try {
                deleteTasksByWorkItemIdUseCase(workItemId)
                deleteTicketsByWorkItemIdUseCase(workItemId)
                val workItemWithForm = getWorkItemWithFormUseCase(workItemId)!!
                val selectedOptionsWithPhotos =
                    getSelectedOptionsByWorkItemIdUseCase(workItemId)

                // Keeps only GENERAL and GEO blocks. The page indexes used by validateForm and
                // onFinishControlClicked refer to this filtered list.
                workItemWithForm.formInfo.blocks = workItemWithForm.formInfo.blocks.filter {
                    it.categoryType == BlockCategoryType.GENERAL ||
                            it.categoryType == BlockCategoryType.GEO
                }.toList()

                // Restores selection state from storage by matching on option id alone. An option
                // counts as selected if any stored selection for this work item has the same
                // option id.
                workItemWithForm.formInfo.blocks.forEach {
                    it.options.forEach { option ->
                        option.selected =
                            selectedOptionsWithPhotos.any { selectedOptionWithPhotos ->
                                selectedOptionWithPhotos.option.id == option.id
                            }
                    }
                }

                // A form with no blocks left after filtering is reported as OnError rather than
                // shown empty.
                if (workItemWithForm.formInfo.blocks.isNotEmpty()) {
                    _formState.value = FormState.Content(
                        workItem = workItemWithForm,
                        selectedOptions = selectedOptionsWithPhotos
                    )
                } else {
                    _formState.value = FormState.OnError
                }
            } catch (e: Exception) {
                _formState.value = FormState.OnError
            }
        }
    }

    /**
     * Validates every block regardless of the current page. The result and the elapsed time are
     * shown in the finish dialog, and nothing is saved here.
     */
    fun onFinishControlClicked(workItemId: Int, blocks: List<Block>) {
        viewModelScope.launch {
            try {
                // Starts true and is set to false when any block fails; it is passed on as
                // isValidForm.
                var hasErrors = true
                val errorQuestions = mutableListOf<Int>()
                blocks.forEachIndexed { index, block ->
                    if (!isValidPage(workItemId, block)) {
                        hasErrors = false
                        // Stores page numbers counting from 1 for display. Example: if blocks at
                        // indexes 0 and 2 fail, the list is [1, 3].
                        errorQuestions.add(index + 1)
                    }
                }
                val workItem = getWorkItemByIdUseCase(workItemId)!!
                // The start date may be null, and it is passed as is to the duration extension.
                val startDate = workItem.startDate?.toISODate()
                val currentDate = Date().toISOStringDate().toISODate()
                var duration = ""
                // Duration stays an empty string when the current date cannot be parsed or the
                // duration extension returns null.
                currentDate?.let {
                    duration = it.duration(startDate) ?: ""
                }
                _formEvent.value = FormEvent.OnShowFormDialog(
                    isValidForm = hasErrors,
                    notValidPages = errorQuestions,
                    duration = duration
                )
            } catch (e: Exception) {
                _formState.value = FormState.OnError
            }
        }
    }

    /**
     * Hides the finish dialog and leaves the stored selections and the work item unchanged.
     */
    fun backToForm() {
        viewModelScope.launch {
            _formEvent.value = FormEvent.OnHideDialog
        }
    }

    /**
     * Emits OnControlFinished without closing the work item or sending anything, so the stored
     * selections stay for a later session.
     */
    fun leaveUnfinished() {
        viewModelScope.launch {
            _formState.value = FormState.OnControlFinished
        }
    }

    /**
     * Hides the dialog and shows Loading before any work. It then closes the work item, builds
     * tasks and tickets from the stored selections, and sends them. Next it updates the work item,
     * clears the selections, and reports OnControlFinished. Any exception along the way ends in
     * OnError.
     */
    fun finishControl(workItemId: Int) {
        viewModelScope.launch {
            try {
                _formEvent.value = FormEvent.OnHideDialog
                _formState.value = FormState.Loading

                val workItem = getWorkItemByIdUseCase(workItemId = workItemId)!!
                // State and end date are set on the in-memory work item, and they take effect
                // remotely only through updateWorkItemUseCase further down.
                workItem.state = WorkItemStatus.CLOSED
                workItem.endDate = Date().toISOStringDate()
                val getUser = getUserUseCase()
                // The itinerary code defaults to the unit code and is derived from the QR text
                // when one exists. The checks run in order and each match overwrites the last.
                // Example: "AB-12 X" first gives "AB" from the dash rule, then "AB-12" from the
                // space rule. Any multi-line text ends up with its first line.
                var qrCode = workItem.hierarchy.unitCode
                if (workItem.qrInfo?.qrCode != null) {
                    val qrInfo = workItem.qrInfo?.qrCode
                    if (qrInfo!!.contains('-')) {
                        qrCode =
                            qrInfo.split('-').first() ?: workItem.hierarchy.unitCode
                    }

                    if (qrInfo.contains(' ')) {
                        qrCode =
                            qrInfo.split(' ').first() ?: workItem.hierarchy.unitCode
                    }

                    if (qrInfo.lines().size > 1) {
                        qrCode = qrInfo.lines().first() ?: workItem.hierarchy.unitCode
                    }
                }

                // The whole save sequence runs once for each user value the flow emits, using that
                // value's organization id.
                getUser.collect { me ->
                    val allOptions = getSelectedOptionsByWorkItemIdUseCase(workItemId = workItemId)
                    // Takes only the first location the flow emits, so one location is attached to
                    // every task and ticket in this run.
                    val location = getLastLocationUseCase().first()

                    allOptions.forEach { selectedOptionWithPhotos ->
                        val option = selectedOptionWithPhotos.option

                        // TICKET options become tickets. TASK options and any other operation type
                        // become itinerary tasks.
                        when (option.operation) {
                            is OperationType.TASK -> {
                                saveTaskUseCase(
                                    selectedOption = selectedOptionWithPhotos,
                                    user = me,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    location = location,
                                    itineraryCode = qrCode,
                                    closeTicket = null,
                                    logicalElementId = null,
                                    taskType = TaskType.ITINERARY
                                )
                            }

                            is OperationType.TICKET -> {
                                saveTicketUseCase(
                                    selectedOption = selectedOptionWithPhotos,
                                    user = me,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    geoCoding = null,
                                    location = location,
                                    itineraryCode = qrCode,
                                    logicalElementId = null,
                                    taskType = TaskType.ITINERARY
                                )
                            }

                            else -> {
                                saveTaskUseCase(
                                    selectedOption = selectedOptionWithPhotos,
                                    user = me,
                                    form = workItem.formInfo,
                                    workItem = workItem,
                                    location = location,
                                    itineraryCode = qrCode,
                                    closeTicket = null,
                                    logicalElementId = null,
                                    taskType = TaskType.ITINERARY
                                )
                            }
                        }
                    }

                    // Sends what local storage now holds for the work item, rather than the values
                    // built above. This includes anything saved earlier in storage that
                    // fetchBlocks did not clear.
                    val tasks = getTasksByWorkItemIdUseCase(workItemId = workItemId)
                    val tickets = getTicketsByWorkItemIdUseCase(workItemId = workItemId)
                    // Uses a request id of the form contractId-workItemId, for example contract 7
                    // and item 42 give "7-42". Tasks and tickets share this id.
                    val originId = "${workItem.hierarchy.contractId}-${workItem.id}"

                    saveTasksUseCase(
                        organizationId = me.organizationId,
                        tasks = tasks,
                        requestId = originId
                    )
                    saveTicketsRemoteUseCase(
                        organizationId = me.organizationId,
                        tickets = tickets,
                        requestId = originId
                    )

                    // Sends the closed state and end date set earlier, after the tasks and tickets
                    // have been sent.
                    updateWorkItemUseCase(
                        organizationId = me.organizationId,
                        workItem = workItem
                    )

                    // Clears the stored selections only after the sends and the update above, so a
                    // failure before this point leaves them in place for another attempt.
                    deleteSelectedOptionsByWorkItemIdUseCase(workItemId = workItemId)
                    _formState.value = FormState.OnControlFinished
                }
            } catch (e: Exception) {
                _formState.value = FormState.OnError
            }
        }
    }
}
