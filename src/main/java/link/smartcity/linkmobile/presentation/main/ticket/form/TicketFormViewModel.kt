/*
 * Drives a ticket form for geo-related tickets: it loads the organization's form, keeps only GEO
 * blocks, and marks options that already have a stored selection. As the user toggles options,
 * each change is saved to or deleted from a local store keyed by work item, block and option.
 * Validation results go to formValidationState, while ticketFormState carries both the content and
 * one-off events (camera, edit, error, finished). fetchBlocks and finishTicket always use work
 * item id 0, so finishTicket only sees selections saved under that id through
 * onBlockOptionSelected. Finishing turns each stored selection into a ticket, sends it remotely,
 * then clears the stored selections.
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
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.BlockType
import link.smartcity.model.location.LinkLocation
import link.smartcity.model.task_ticket.TaskType
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase
import link.smartcity.usecases.form.GetTicketFormUseCase
import link.smartcity.usecases.form.SaveSelectedOptionUseCase
import link.smartcity.usecases.location.GetLastGeoCodingUseCase
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase
import link.smartcity.usecases.ticket.SaveTicketUseCase
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.user.GetUserUseCase

@HiltViewModel
class TicketFormViewModel @Inject constructor(
        private val getTicketFormUseCase: GetTicketFormUseCase,
        private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val saveTicketUseCase: SaveTicketUseCase,
        private val getSelectedOptionByOptionIdUseCase: GetSelectedOptionByOptionIdUseCase,
        private val saveSelectedOptionUseCase: SaveSelectedOptionUseCase,
        private val deleteSelectedOptionsByWorkItemIdUseCase: DeleteSelectedOptionsByWorkItemIdUseCase,
        private val deleteSelectedOptionsByBlockIdUseCase: DeleteSelectedOptionsByBlockIdUseCase,
        private val deleteSelectedOptionByOptionIdUseCase: DeleteSelectedOptionByOptionIdUseCase,
        private val getSelectedOptionsByWorkItemIdUseCase: GetSelectedOptionsByWorkItemIdUseCase,
        private val getWorkItemTicketByOptionIdUseCase: GetWorkItemTicketByOptionIdUseCase,
        private val saveTicketsRemoteUseCase: SaveTicketsRemoteUseCase,
        private val getLastGeoCodingUseCase: GetLastGeoCodingUseCase
) : ViewModel() {

    /**
     * Starts as Loading. Later values are either Content or event states that the screen reacts
     * to.
     */
    private val _ticketFormState = MutableStateFlow<TicketFormState>(TicketFormState.Loading)
    /**
     * Starts as a valid form with an empty list, and validatePage later replaces it with
     * ValidPage.
     */
    private val _formValidationState = MutableStateFlow<FormValidationState>(FormValidationState.ValidForm(listOf()))

    val ticketFormState: StateFlow<TicketFormState> = _ticketFormState
    val formValidationState: StateFlow<FormValidationState> = _formValidationState

    /**
     * Runs in a coroutine because checking photos reads stored selections through a suspend call.
     */
    fun validatePage(workItemId: Int, block: Block) {
        viewModelScope.launch {
            _formValidationState.value = FormValidationState.ValidPage(isValidPage(workItemId, block))
        }
    }

    /**
     * A page fails if a required block has no selected option, or if any selected option still
     * needs a photo. For example, a required block whose options are all unselected returns false.
     * The loop does not stop early, so the stored record of every selected option is queried.
     */
    private suspend fun isValidPage(workItemId: Int, block: Block): Boolean {
        var isValid = true

        if (block.required && block.options.find { it.selected } == null) {
            isValid = false
        }

        for (option in block.options) {
            if (!option.selected) continue

            if (isPhotoRequired(workItemId, block, option)) {
                isValid = false
            }
        }

        return isValid
    }

    /**
     * True only when the option requires a photo, is selected and its stored selection has no
     * photos. A missing stored record counts as having no photos. If the lookup throws, the result
     * falls back to the flags alone, so a required photo is treated as still missing.
     */
    private suspend fun isPhotoRequired(workItemId: Int, block: Block, option: BlockOption): Boolean {
        val isPhotoRequired = option.requiredPhoto && option.selected

        return try {
            val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                    workItemId,
                    block.id,
                    option.id
            )

            isPhotoRequired && selectedOption?.photos.isNullOrEmpty()
        } catch (e: Exception) { isPhotoRequired }
    }

    /**
     * The caller has already set option.selected to its new value, so a false value here means the
     * user just deselected it.
     */
    fun onBlockOptionSelected(workItemId: Int, block: Block, option: BlockOption) {
        viewModelScope.launch {
            if ( !option.selected ) {
                deleteSelectedOptionByOptionIdUseCase.invoke( workItemId, block.id, option.id)
            }
            else {
                try {
                    // A RADIO block may keep only one stored option, so earlier selections in the
                    // block are removed before the new one is saved with the current time as an
                    // ISO date string.
                    if (block.type is BlockType.RADIO) deleteSelectedOptionsByBlockIdUseCase.invoke(workItemId, block.id)
                    saveSelectedOptionUseCase.invoke( workItemId, block, option, Date().toISOStringDate() )
                } catch (_: Exception) {
                    // Resets the flag so the in-memory option matches the store after a failed
                    // save, then reports an error.
                    option.selected = false
                    _ticketFormState.value = TicketFormState.OnError
                }
            }
        }
    }

    fun onBlockOptionCameraClicked(
            workItemId: Int,
            blockId: Int,
            optionId: Int
    ) {
        // Only the stored selection's uuid is needed for the camera. The !! turns a missing record
        // into an exception that the empty catch swallows, so no state is emitted in that case.
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                        workItemId,
                        blockId,
                        optionId
                )!!

                _ticketFormState.value = TicketFormState.OnCameraClicked(selectedOption.uuid)
            } catch (_: Exception) { }
        }
    }

    fun onBlockOptionEditClicked(
            workItemId: Int,
            blockId: Int,
            optionId: Int
    ) {
        // Works like the camera lookup, but emits the option description together with the uuid. A
        // missing record or a failed lookup is silently ignored.
        viewModelScope.launch {
            try {
                val selectedOption = getSelectedOptionByOptionIdUseCase.invoke(
                        workItemId,
                        blockId,
                        optionId
                )!!

                _ticketFormState.value = TicketFormState.OnEditClicked(
                        selectedOption.option.description,
                        selectedOption.uuid
                )
            } catch (_: Exception) { }
        }
    }

    /**
     * A null last geocoding throws through !! and ends in OnError. Each value from the
     * organization id flow reloads the stored selections and the form, then emits a fresh Content
     * state.
     */
    fun fetchBlocks() {
        viewModelScope.launch {
            try {
                val lastGeoCoding = getLastGeoCodingUseCase.invoke()!!

                getOrganizationIdUseCase.invoke().collect { organizationId ->
                    val selectedOptions = getSelectedOptionsByWorkItemIdUseCase.invoke(0)
                    val blocks = getTicketFormUseCase.invoke(organizationId)

                    if (blocks != null) {
                        // Changes the loaded form object in place, so Content only holds GEO
                        // blocks.
                        blocks.blocks = blocks.blocks.filter { it.categoryType == BlockCategoryType.GEO }

                        // Mark the options that already have a stored selection
                        blocks.blocks.forEach { block ->
                            block.options.forEach { option ->
                                option.selected = selectedOptions.firstOrNull { it.option.id == option.id } != null
                            }
                        }

                        _ticketFormState.value = TicketFormState.Content(
                                lastGeoCoding,
                                blocks,
                                selectedOptions
                        )
                    } else {
                        _ticketFormState.value = TicketFormState.OnError
                    }
                }

            } catch (e: Exception) {
                _ticketFormState.value = TicketFormState.OnError
            }
        }
    }

    /**
     * Shows Loading first. Any exception, including a null geocoding, ends in OnError.
     */
    fun finishTicket() {
        viewModelScope.launch {
            _ticketFormState.value = TicketFormState.Loading

            try {
                val geoCoding = getLastGeoCodingUseCase.invoke()!!

                // A null altitude is stored as 0.0, and the timestamp is the current time as an
                // ISO string.
                val location = LinkLocation(
                        geoCoding.coordinates.latitude,
                        geoCoding.coordinates.longitude,
                        geoCoding.coordinates.altitude ?: 0.0,
                        1,
                        Date().toISOStringDate()
                )

                // Each user value from the flow repeats the whole save, send and clear sequence.
                getUserUseCase.invoke().collect { user ->
                    val selectedOptions = getSelectedOptionsByWorkItemIdUseCase.invoke(0)
                    // A null form sets OnError and leaves only this collect lambda, so nothing is
                    // saved and the selections are kept.
                    val form = getTicketFormUseCase.invoke(user.organizationId); if (form == null) {
                        _ticketFormState.value = TicketFormState.OnError
                        return@collect
                    }

                    // Creates one local ticket for each stored selection, using the user, form,
                    // geocoding and location built above.
                    selectedOptions.forEach { selectedOption ->
                        saveTicketUseCase.invoke(
                                selectedOption,
                                user,
                                form,
                                null,
                                geoCoding,
                                location,
                                null,
                                null,
                                TaskType.GEO
                        )

                        // Reads back the ticket just saved for this block and option, and sends it
                        // remotely on its own. If the lookup returns null, the remote send is
                        // skipped for this option only.
                        val ticket = getWorkItemTicketByOptionIdUseCase.invoke(
                                0,
                                selectedOption.block.id,
                                selectedOption.option.id
                        ); if (ticket != null) saveTicketsRemoteUseCase.invoke(user.organizationId, listOf(ticket), null)
                    }

                    // Runs only after every save and send succeeds. If any of them throws, the
                    // catch skips this step and the selections stay stored.
                    deleteSelectedOptionsByWorkItemIdUseCase.invoke(0)

                    _ticketFormState.value = TicketFormState.OnTicketFormFinished
                }
            } catch (e: Exception) { _ticketFormState.value = TicketFormState.OnError }
        }
    }

}
