/*
 * Shows the form for closing a ticket by turning the view model's closing-form state into either a
 * loading view, an error dialog, the form itself, or a navigation callback. Two flows are
 * collected from the view model, the form state and a separate validation state. Only the Content
 * branch renders the form, and it passes the validation state along with it. User actions in the
 * form go back to the view model, which produces a new state that drives the next composition. The
 * camera, comment and finished states draw nothing and only call the matching navigation lambda.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormState
import link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormLoading
import link.smartcity.linkmobile.presentation.ui.form.FormSinglePage
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.uikit.dialog.GenericDialog

@Composable
fun ClosingTicketFormScreen(
    workItemId: Int,
    ticketUuid: String,
    viewModel: ClosingTicketFormViewModel,
    onGoToCamera: (blockOptionUuid: String) -> Unit,
    onGoBack: () -> Unit,
    onGoToComment: (comment: String, blockOptionUuid: String) -> Unit,
    onFormFinished: () -> Unit,
) {
    // Collected apart from the form state, so a validation change recomposes the screen without a
    // new form state being emitted.
    val formValidationState = viewModel.formValidationState.collectAsState().value
    when (val formState = viewModel.closingTicketFormState.collectAsState().value) {
        is ClosingTicketFormState.Loading -> FormLoading()
        // The dialog starts out visible. Dismissing it hides it and asks the view model to fetch
        // the blocks again for the same work item and ticket.
        ClosingTicketFormState.OnError -> {
            // The remembered flag keeps the dialog hidden across recompositions after dismissal,
            // until this branch leaves composition.
            var showDialog by remember { mutableStateOf(true) }
            if (showDialog) {
                GenericDialog(
                    onDismiss = {
                        showDialog = false
                        viewModel.fetchBlocks(workItemId, ticketUuid)
                    }
                )
            }
        }
        is ClosingTicketFormState.Content -> {
            // Selecting an option and validating a page both add the screen's workItemId, and
            // finishing adds workItemId and ticketUuid. The camera and comment references receive
            // their ids from the form.
            ClosingTicketFormContent(
                workItemId = workItemId,
                state = formState,
                onBackClicked = onGoBack,
                onOptionSelected = { block, option ->
                    viewModel.onBlockOptionSelected(workItemId, block, option)
                },
                onCameraClicked = viewModel::onBlockOptionCameraClicked,
                onCommentClicked = viewModel::onBlockOptionEditClicked,
                validationState = formValidationState,
                onValidatePage = { page -> viewModel.validatePage(workItemId, page) },
                onContinueFormClicked = { viewModel.finishClosingTicketOperation(workItemId, ticketUuid) }
            )
        }
        is ClosingTicketFormState.OnCameraClicked -> {
            // These lambdas are called directly during composition, not from a click handler. They
            // run whenever this branch composes with the state unchanged.
            onGoToCamera.invoke(formState.selectedOptionUuid)
        }
        is ClosingTicketFormState.OnEditClicked -> {
            onGoToComment.invoke(formState.blockOptionDescription, formState.selectedOptionUuid)
        }
        is ClosingTicketFormState.OnClosingTicketFormFinished -> {
            onFormFinished.invoke()
        }
    }
}

/**
 * Lays out the header and a single-page form, taking the ticket, location, form and selected
 * options from the Content state.
 */
@Composable
fun ClosingTicketFormContent(
    workItemId: Int,
    state: ClosingTicketFormState.Content,
    validationState: FormValidationState,
    onBackClicked: () -> Unit,
    onOptionSelected: (Block, BlockOption) -> Unit,
    onCameraClicked: (workItemId: Int, blockUuid: Int, optionUuid: Int) -> Unit,
    onCommentClicked: (workItemId: Int, blockUuid: Int, optionUuid: Int) -> Unit,
    onValidatePage: (Block) -> Unit,
    onContinueFormClicked: () -> Unit,
) {
    // The scaffold's padding goes to the form through a modifier, which keeps the form content
    // below the header top bar.
    Scaffold(topBar = {
        ClosingTicketHeader(
            ticket = state.ticket,
            location = state.location,
            onBackClicked = onBackClicked
        )
    }, content = { paddingValues ->
        FormSinglePage(
            modifier = Modifier.padding(paddingValues),
            validationState = validationState,
            workItemId = workItemId,
            form = state.form,
            selectedOptions = state.selectedOptions,
            onOptionSelected = onOptionSelected,
            onCameraClicked = onCameraClicked,
            onCommentClicked = onCommentClicked,
            onValidatePage = onValidatePage,
            onContinueFormClicked = { onContinueFormClicked() }
        )
    })
}
