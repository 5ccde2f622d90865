/*
 * States an element form screen can be in, from loading or error through full content,
 * single-block updates and page validity, to events for a finished operation and camera or edit
 * clicks.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element

import link.smartcity.model.form.Block
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.model.worksheet.WorkItem

sealed class ElementFormState {

    object Loading : ElementFormState()

    object OnError : ElementFormState()

    /**
     * Holds the work item together with its selected options, location and logical element in one
     * state.
     */
    data class Content(
        val workItem: WorkItem,
        val selectedOptions: List<SelectedOption>,
        val location: Location,
        val logicalElement:LogicalElement
    ) : ElementFormState()

    /**
     * Carries one block with a list of selected options.
     */
    data class UpdateBlock(
        val block: Block,
        val selectedOptions: List<SelectedOption>
    ) : ElementFormState()

    data class ValidPage(
        val isValid: Boolean
    ) : ElementFormState()

    object OnOperationFinished : ElementFormState()

    /**
     * Identifies the clicked selected option only by its uuid.
     */
    data class OnCameraClicked(
        val selectedOptionUuid: String
    ) : ElementFormState()

    data class OnEditClicked(
        val blockOptionDescription : String,
        val selectedOptionUuid: String,
    ) : ElementFormState()
}
