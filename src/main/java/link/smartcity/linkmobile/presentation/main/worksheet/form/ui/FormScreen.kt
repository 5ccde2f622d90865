/*
 * Renders the worksheet control form by collecting three flows from the view model: a dialog
 * event, the validation state and the form state. The form state decides what appears: a loader,
 * an error dialog, the form content, or a navigation callback. Navigation callbacks run inside a
 * LaunchedEffect keyed on the state. Content callbacks pass user actions, mostly together with
 * workItemId, to the view model, which answers by emitting new states that drive this same when
 * block.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormEvent
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormState
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel
import link.smartcity.model.form.Block
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.uikit.dialog.GenericDialog

@Composable
fun FormScreen(
    currentPage: Int,
    workItemId: Int,
    viewModel: FormViewModel,
    onGoToCamera: (selectedOptionUuid: String) -> Unit,
    onGoBack: (ControlUnit) -> Unit,
    onGoToComment: (blockOptionDescription: String, selectedOptionUuid: String) -> Unit,
    onControlFinished: () -> Unit,
    onPageChanged: (Int) -> Unit
) {

    // Any dialog event other than OnShowFormDialog, including OnHideDialog, leaves the dialog off
    // screen.
    val formEvent by viewModel.getFormEvent().collectAsState()

    if (formEvent != FormEvent.OnHideDialog) {
        (formEvent as? FormEvent.OnShowFormDialog)?.let { formDialogArgs ->
            FormDialog(
                formData = formDialogArgs,
                onConfirmClicked = {
                    if (formDialogArgs.isValidForm) {
                        // Confirm and dismiss swap meanings by validity: for a valid form,
                        // confirming finishes the control; for an invalid one, confirming returns
                        // to the form.
                        viewModel.finishControl(workItemId)
                    } else {
                        viewModel.backToForm()
                    }
                },
                onDismissClicked = {
                    if (formDialogArgs.isValidForm) {
                        // Dismissing a valid form returns to editing, while dismissing an invalid
                        // one leaves the control unfinished.
                        viewModel.backToForm()
                    } else {
                        viewModel.leaveUnfinished()
                    }
                }
            )
        }
    }
    val formValidationState by viewModel.getFormValidationState().collectAsState()

    when (val formState = viewModel.getFormState().collectAsState().value) {
        is FormState.Loading -> FormLoading()

        FormState.OnError -> {
            // The flag is remembered only while this branch stays composed, so it starts true
            // again whenever the state leaves OnError and later returns to it.
            var showDialog by remember { mutableStateOf(true) }

            if (showDialog) {
                // Dismissing hides the dialog and refetches the blocks, so closing the error
                // dialog also retries loading.
                GenericDialog(
                    onDismiss = {
                        showDialog = false
                        viewModel.fetchBlocks(workItemId)
                    }
                )
            }
        }

        is FormState.Content -> {
            // Continue calls onFinishControlClicked first and then validateForm, passing the block
            // count and the blocks. onValidateForm hands the view model's validateForm through
            // unchanged.
            ControlFormContent(
                currentPage = currentPage,
                state = formState,
                validationState = formValidationState,
                onBackClicked = { viewModel.goBack(workItemId) },
                onOptionSelected = { block, blockOption ->
                    viewModel.onBlockOptionSelected(
                        workItemId,
                        block,
                        blockOption
                    )
                },
                onCameraClicked = viewModel::onBlockOptionCameraClicked,
                onCommentClicked = viewModel::onBlockOptionEditClicked,
                onContinueFormClicked = { blocks: List<Block> ->
                    viewModel.onFinishControlClicked(workItemId, blocks)
                    viewModel.validateForm(workItemId, blocks.size, blocks)
                },
                onPageChanged = onPageChanged,
                onValidateForm = viewModel::validateForm
            )
        }

        is FormState.OnBackClicked -> LaunchedEffect(formState) { onGoBack(formState.controlUnit) }

        is FormState.OnCameraClicked -> LaunchedEffect(formState) { onGoToCamera(formState.selectedOptionUuid) }

        is FormState.OnEditClicked -> LaunchedEffect(formState) {
            // Keying each LaunchedEffect on the state makes its navigation callback run once for
            // each new state value, rather than on every recomposition.
            onGoToComment(
                formState.blockOptionDescription,
                formState.selectedOptionUuid
            )
        }

        is FormState.OnControlFinished -> LaunchedEffect(formState) { onControlFinished() }

        else -> {}
    }
}
