/*
 * Shows the operation form for one work item, driven by two state flows from
 * OperationFormViewModel. OperationFormScreen collects both flows and picks what to show from the
 * form state: a loading view, the form itself, a one-shot navigation to the camera or comment
 * screen, or the finish handling. OperationFormContent places OperationFormHeader in the Scaffold
 * top bar. It hands the form and every callback to FormSinglePage, and those callbacks route back
 * into the view model. The header uses ConstraintLayout to place a back button, a tinted icon
 * badge and three lines of text.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormState
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormLoading
import link.smartcity.linkmobile.presentation.ui.form.FormSinglePage
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.white

@Composable
fun OperationFormScreen(
    workItemId: Int,
    viewModel: OperationFormViewModel,
    onGoToCamera: (String) -> Unit,
    onGoToComment: (String, String) -> Unit,
    onOperationFinishedSuccess: () -> Unit,
    onBackClicked: () -> Unit
) {
    // Both flows are collected here, at the top, so a new value from either one recomposes the
    // whole screen. The validation state is collected in every branch, although only the Content
    // branch reads it.
    val validationState = viewModel.formValidationState.collectAsState().value
    val operationFormState = viewModel.operationFormState.collectAsState().value

    when (operationFormState) {
        is OperationFormState.Loading ->{
            FormLoading()
        }
        is OperationFormState.Content -> {
            // Selection, finish and page validation are wrapped in lambdas that bind workItemId.
            // Camera and comment are passed as method references because they already receive
            // itemId, blockIndex and optionIndex from the form.
            OperationFormContent(
                state = operationFormState,
                validationState = validationState,
                onBackClicked = onBackClicked,
                onOptionSelected = { block, blockOption ->
                    viewModel.onBlockOptionSelected(workItemId, block, blockOption)
                },
                onCameraClicked = viewModel::onBlockOptionCameraClicked,
                onCommentClicked = viewModel::onBlockOptionEditClicked,
                onContinueFormClicked = {
                    viewModel.finishOperation(workItemId)
                },
                onValidatePage = { block ->
                    viewModel.validatePage(workItemId, block)
                }
            )
        }
        is OperationFormState.OnCameraClicked ->{
            // This runs once when the state becomes OnCameraClicked, not on every recomposition.
            LaunchedEffect(operationFormState) {
                // Only the UUID of the selected option is forwarded, so the camera destination
                // must look up the option from that key.
                onGoToCamera(operationFormState.selectedOptionUuid)
            }
        }
        is OperationFormState.OnEditClicked ->{
            // Like the camera branch, this runs once when the state becomes OnEditClicked.
            LaunchedEffect(operationFormState) {
                // The argument order is description first, then UUID, and it must match the
                // (String, String) order of onGoToComment.
                onGoToComment(operationFormState.blockOptionDescription, operationFormState.selectedOptionUuid)
            }
        }
        is OperationFormState.OnOperationFinished-> {
            when(operationFormState.isFinished){
                // Keying the effect on the state instance means the success callback fires once
                // for each new OnOperationFinished value, not on every recomposition.
                true -> LaunchedEffect(operationFormState) { onOperationFinishedSuccess() }
                false -> {
                    // The visibility flag starts true, so the dialog appears as soon as this
                    // branch is entered. The flag is remembered only while composition stays in
                    // this branch; leaving and re-entering with isFinished false creates a new
                    // flag and shows the dialog again.
                    var showDialog by remember { mutableStateOf(true) }
                    if(showDialog) {
                        GenericDialog {
                            // Dismissing first hides the dialog locally, then asks the view model
                            // to fetch the blocks for this work item again.
                            showDialog = false
                            viewModel.fetchBlocks(workItemId)
                        }
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Holds no state of its own. Everything comes from the Content snapshot, and every user action
 * goes out through the callbacks.
 */
@Composable
fun OperationFormContent(
    state: OperationFormState.Content,
    validationState: FormValidationState,
    onBackClicked: () -> Unit,
    onOptionSelected: (block: Block, blockOption: BlockOption) -> Unit,
    onCameraClicked: (itemId: Int, blockIndex: Int, optionIndex: Int) -> Unit,
    onCommentClicked: (itemId: Int, blockIndex: Int, optionIndex: Int) -> Unit,
    onContinueFormClicked: () -> Unit,
    onValidatePage: (block: Block) -> Unit
) {
    Scaffold (
        topBar = {
            OperationFormHeader(
                address = state.lastGeoCoding.address,
                districtInfo = "${state.lastGeoCoding.district} - ${state.lastGeoCoding.neighborhood}",
                onBackClicked = onBackClicked
            )
        }
    ){
        // Applying the Scaffold's content padding keeps the form from being drawn under the
        // header.
        FormSinglePage(
            modifier = Modifier.padding(it),
            validationState = validationState,
            workItemId = state.workItem.id,
            form = state.workItem.formInfo,
            selectedOptions = state.selectedOptions,
            onOptionSelected = onOptionSelected,
            onCameraClicked = onCameraClicked,
            onCommentClicked = onCommentClicked,
            onValidatePage = onValidatePage,
            onContinueFormClicked = onContinueFormClicked
        )
    }
}

@Composable
fun OperationFormHeader(
    address: String,
    districtInfo: String,
    onBackClicked: () -> Unit
){
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(id = R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // The three references are used only inside this layout to tie the back button, the badge
        // and the text column to one another.
        val (
            backIcon,
            itineraryIcon,
            textsRef
        ) = createRefs()

        val small100 = dimensionResource(id = R.dimen.small_100)

        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.normal_100))
                .constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    // The back button's top and bottom are linked to the badge, so it is centred
                    // vertically on the badge, and the badge sets the row's vertical reference.
                    top.linkTo(itineraryIcon.top)
                    bottom.linkTo(itineraryIcon.bottom)
                }
                .clip(CircleShape)
                .clickable(onClick = onBackClicked)
        )
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.normal_125)))
                .background(persimmon)
                .constrainAs(itineraryIcon){
                    // The badge has only a horizontal constraint, so it sits at the top of the
                    // layout and the other children align to it.
                    start.linkTo(backIcon.end, margin = small100)
                }
        ){
            // The icon is sized first and then padded, so the small_50 inset shrinks the drawn
            // icon inside the normal_100 box, tinted white on the persimmon background.
            Image(
                painter = painterResource(R.drawable.ic_operation_point),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.normal_100))
                    .padding(dimensionResource(R.dimen.small_50)),
                colorFilter = ColorFilter.tint(white)
            )
        }
        Column(
            modifier = Modifier
                .constrainAs(textsRef){
                    // The text column starts after the badge and shares its top edge, so the first
                    // text line lines up with the top of the badge.
                    start.linkTo(itineraryIcon.end, margin = small100)
                    top.linkTo(itineraryIcon.top)
                }
        ) {
            // Each of the three text lines is capped at two lines and cut off with an ellipsis,
            // which limits the header's height for long addresses or district names.
            Text(
                text = stringResource(R.string.operation_point),
                style = SECONDARY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = address,
                style = H1_BOLD,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = districtInfo,
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
