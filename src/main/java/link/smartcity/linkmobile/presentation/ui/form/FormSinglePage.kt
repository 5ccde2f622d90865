/*
 * Renders a single-page form screen from the first block of a Form: a title, the block's options
 * filling the remaining height, an optional error line and a finish button. Validation goes out
 * through onValidatePage, and the result comes back from the caller as validationState, since the
 * composable keeps no state of its own. Each option change is forwarded and then followed by a new
 * validation request, so the caller can update validationState and with it the button.
 */
package link.smartcity.linkmobile.presentation.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormPageContent
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormPageTitle
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA

/**
 * Camera and comment clicks are lifted from an option id to (workItemId, block.id, optionId), so
 * the caller gets the full target without tracking which block is shown.
 */
@Composable
fun FormSinglePage(
    modifier: Modifier,
    validationState: FormValidationState,
    workItemId: Int,
    form: Form,
    selectedOptions: List<SelectedOption>,
    onOptionSelected: (Block, BlockOption) -> Unit,
    onCameraClicked: (workItemId: Int, blockId: Int, optionId: Int) -> Unit,
    onCommentClicked: (workItemId: Int, blockId: Int, optionId: Int) -> Unit,
    onValidatePage: (block: Block) -> Unit,
    onContinueFormClicked: () -> Unit
) {
    // first() throws NoSuchElementException on a form with no blocks, and any blocks after the
    // first are never shown.
    val block = form.blocks.first()
    // Runs on every composition, not only on the first one, so the caller gets a validation
    // request each time this page recomposes.
    onValidatePage(block)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormPageTitle(block.description, block.required)
        FormPageContent(
            modifier = Modifier.weight(1F),
            blockType = block.type,
            options = block.options,
            // Only the selections that belong to the shown block
            selectedOptions = selectedOptions.filter { it.block.id == block.id },
            onOptionSelected = {
                onOptionSelected(block, it)
                onValidatePage(block)
            },
            onCameraClicked = { onCameraClicked(workItemId, block.id, it) },
            onCommentClicked = { onCommentClicked(workItemId, block.id, it) }
        )
        // Only a ValidPage state with isValid false shows the error; any other state type shows no
        // error and also leaves the button disabled.
        if (validationState is FormValidationState.ValidPage && !validationState.isValid) {
            Text(
                text = stringResource(id = R.string.treatment_form_validation_error),
                modifier = Modifier.padding(normal_100),
                color = persimmon,
                textAlign = TextAlign.Center,
                style = SECONDARY_REGULAR_TUNDORA
            )
        }
        // The button is enabled only for ValidPage with isValid true, so it stays disabled until
        // the caller reports a valid page.
        val isFormValid = validationState is FormValidationState.ValidPage &&
                validationState.isValid

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = aquaHaze),
            contentAlignment = Alignment.Center
        ) {
            // Clicking the button calls onContinueFormClicked with no arguments.
            BlueButton(
                text = stringResource(id = R.string.finish_operation),
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = small_50,
                ),
                enabled = isFormValid,
                onClick = onContinueFormClicked
            )
        }
    }
}
