/*
 * Shows the ticket form by collecting two view-model state flows and switching on the ticket form
 * state. Depending on that state it shows a loading view, an error dialog whose dismissal
 * refetches the blocks, or the form content. Camera, comment and finished states instead fire the
 * navigation callbacks. TicketFormContent builds a scaffold with a header taken from the state's
 * geocoding and one form page, and it forwards user actions back to the view model. Option
 * selection and page validation always pass page index 0, which matches the single page shown.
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

import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormState
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormLoading
import link.smartcity.linkmobile.presentation.ui.form.FormSinglePage
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.uikit.dialog.GenericDialog

@Composable
fun TicketFormScreen(
  viewModel: TicketFormViewModel,
  onGoToCamera: (String) -> Unit,
  onGoBack: () -> Unit,
  onGoToComment: (String, String) -> Unit,
  onFormFinished: () -> Unit,
) {
  // Both flows are collected as Compose state, so each emission recomposes this screen and
  // evaluates the when again.
  val formValidationState by viewModel.formValidationState.collectAsState()
  val ticketFormState by viewModel.ticketFormState.collectAsState()

  when (ticketFormState) {
    is TicketFormState.Loading -> FormLoading()
    TicketFormState.OnError -> {
      // remember keeps the flag across recompositions while the error branch stays in composition.
      // Dismissing hides the dialog and asks the view model to fetch the blocks again.
      var showDialog by remember { mutableStateOf(true) }
      if (showDialog) {
        GenericDialog(
          onDismiss = {
            showDialog = false
            viewModel.fetchBlocks()
          }
        )
      }
    }
    is TicketFormState.Content -> {
      // The explicit cast is needed because ticketFormState is a delegated property, which Kotlin
      // cannot smart cast inside the when branch.
      TicketFormContent(
        ticketFormState as TicketFormState.Content,
        formValidationState,
        onGoBack,
        { block, blockOption ->
          viewModel.onBlockOptionSelected(0, block, blockOption)
        },
        viewModel::onBlockOptionCameraClicked,
        viewModel::onBlockOptionEditClicked,
        { block ->
          viewModel.validatePage(0, block)
        },
        {
          viewModel.finishTicket()
        }
      )
    }
    is TicketFormState.OnCameraClicked -> {
      // This callback runs during composition, so it fires again on every recomposition that
      // happens while this state is current.
      onGoToCamera((ticketFormState as TicketFormState.OnCameraClicked).selectedOptionUuid)
    }
    is TicketFormState.OnEditClicked -> {
      onGoToComment(
        (ticketFormState as TicketFormState.OnEditClicked).blockOptionDescription,
        (ticketFormState as TicketFormState.OnEditClicked).selectedOptionUuid
      )
    }
    is TicketFormState.OnTicketFormFinished -> {
      onFormFinished()
    }
    else -> {}
  }
}

@Composable
fun TicketFormContent(
  state: TicketFormState.Content,
  validationState: FormValidationState,
  onBackClicked: () -> Unit,
  onOptionSelected: (Block, BlockOption) -> Unit,
  onCameraClicked: (blockIndex: Int, optionIndex: Int, photoIndex: Int) -> Unit,
  onCommentClicked: (blockIndex: Int, optionIndex: Int, photoIndex: Int) -> Unit,
  onValidatePage: (Block) -> Unit,
  onContinueFormClicked: () -> Unit,
) {
  Scaffold(
    topBar = { UrgentTicketHeader(
      geoCoding = state.geoCoding,
      onBackClicked = onBackClicked
    ) },
    content =  { innerPadding ->
      FormSinglePage(
        Modifier.padding(innerPadding),
        validationState = validationState,
        workItemId = 0,
        form = state.form,
        selectedOptions = state.selectedOptions,
        onOptionSelected,
        onCameraClicked,
        onCommentClicked,
        onValidatePage,
        { onContinueFormClicked() },
      )
    },
  )
}
