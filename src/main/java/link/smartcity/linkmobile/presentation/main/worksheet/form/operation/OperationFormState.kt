/*
 * Models the operation form's states as a sealed hierarchy, so a `when` over them can be
 * exhaustive: loading, loaded content, and three event cases.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation

import link.smartcity.model.form.SelectedOption
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.worksheet.WorkItem

sealed class OperationFormState {

    object Loading : OperationFormState()

    data class Content(
        val workItem: WorkItem,
        val selectedOptions: List<SelectedOption>,
        val lastGeoCoding: GeoCoding
    ) : OperationFormState()

    data class OnOperationFinished(val isFinished: Boolean) : OperationFormState()

    data class OnCameraClicked(val selectedOptionUuid: String) : OperationFormState()

    /**
     * Carries a block option description alongside the uuid of the selected option.
     */
    data class OnEditClicked(
        val blockOptionDescription: String,
        val selectedOptionUuid: String
    ) : OperationFormState()
}
