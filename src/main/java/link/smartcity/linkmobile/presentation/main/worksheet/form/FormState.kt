/*
 * Lists the states the form screen can be in: loading, error, control finished, content with the
 * work item and its selected options, and click events that carry the option uuid, option
 * description or control unit to act on.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

import link.smartcity.model.form.SelectedOption
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem

sealed class FormState {
    object Loading: FormState()
    object OnError: FormState()
    object OnControlFinished: FormState()
    data class Content(
        val workItem: WorkItem,
        val selectedOptions: List<SelectedOption>
    ): FormState()

    data class OnCameraClicked(val selectedOptionUuid: String): FormState()
    data class OnEditClicked(
        val blockOptionDescription: String,
        val selectedOptionUuid: String
    ): FormState()
    data class OnBackClicked(
        val controlUnit: ControlUnit
    ): FormState()
}
