/*
 * Renders the form for one work item's logical element and reacts to the view model's state.
 * ElementFormScreen collects two state flows from the view model and, for each element form state,
 * shows a loader, the form content or an error dialog, or triggers a one-time navigation callback.
 * ElementFormContent puts FormSinglePage inside a Scaffold whose top bar is ElementFormHeader, and
 * it passes user actions back to the view model as callbacks. The selection and finish callbacks
 * are given the workItemId. ElementFormHeader picks an icon by category and a colour by waste
 * fraction, then lays out the location and element details with ConstraintLayout.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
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
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormState
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormLoading
import link.smartcity.linkmobile.presentation.ui.form.FormSinglePage
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.model.form.BlockOption
import link.smartcity.model.inventory.Location
import link.smartcity.model.inventory.LogicalElement
import link.smartcity.uikit.dialog.GenericDialog
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.can
import link.smartcity.uikit.theme.glass
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.organic
import link.smartcity.uikit.theme.other
import link.smartcity.uikit.theme.paper
import link.smartcity.uikit.theme.white

@Composable
fun ElementFormScreen(
    workItemId: Int,
    logicalElementId: String?,
    viewModel: ElementFormViewModel,
    categoryType: BlockCategoryType,
    onGoToCamera: (String) -> Unit,
    onGoToComment: (String, String) -> Unit,
    onOperationFinished: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Both flows are read as Compose state, so the screen recomposes when either of them emits.
    // The validation state is only used by the Content branch.
    val formValidationState by viewModel.formValidationState.collectAsState()
    val elementFormState by viewModel.elementFormState.collectAsState()
    when (elementFormState) {
        is ElementFormState.Loading -> {
            FormLoading()
        }

        is ElementFormState.Content -> {
            // The explicit cast is needed because elementFormState is a delegated property, and
            // Kotlin does not smart-cast delegated properties after an is check.
            val state = (elementFormState as ElementFormState.Content)
            // The location and element from the state are also passed as separate arguments for
            // the header. When logicalElementId is null, pressing continue does nothing, because
            // finishOperation is only called inside the let block. Camera and comment clicks go
            // straight to view model method references that take three Int arguments.
            ElementFormContent(
                state = state,
                validationState = formValidationState,
                onBackClicked = onBackClicked,
                categoryType = categoryType,
                location = state.location,
                logicalElement = state.logicalElement,
                onOptionSelected = { block: Block, blockOption: BlockOption ->
                    viewModel.onBlockOptionSelected(
                        workItemId,
                        block,
                        blockOption
                    )
                },
                onCameraClicked = viewModel::onBlockOptionCameraClicked,
                onCommentClicked = viewModel::onBlockOptionEditClicked,
                onContinueFormClicked = {
                    logicalElementId?.let { viewModel.finishOperation(workItemId, it) }
                },
                onValidatePage = { block: Block ->
                    viewModel.validatePage(workItemId, block)
                }
            )
        }

        is ElementFormState.OnCameraClicked -> {
            // Runs as an effect keyed on the state, so onGoToCamera fires once per state change
            // rather than on every recomposition.
            val selectedOptionUuid = (elementFormState as ElementFormState.OnCameraClicked).selectedOptionUuid
            LaunchedEffect(elementFormState) {
                onGoToCamera(selectedOptionUuid)
            }
        }

        is ElementFormState.OnEditClicked -> {
            val onEditClicked = (elementFormState as ElementFormState.OnEditClicked)
            // Like the camera branch, this navigates from an effect keyed on the state, once per
            // state change.
            LaunchedEffect(elementFormState) {
                onGoToComment(
                    onEditClicked.blockOptionDescription,
                    onEditClicked.selectedOptionUuid
                )
            }
        }

        is ElementFormState.OnOperationFinished -> LaunchedEffect(elementFormState) { onOperationFinished() }

        // OnError is matched by equality rather than with is. The dialog gets onBackClicked as its
        // only argument. Any state that no branch matches renders nothing.
        ElementFormState.OnError -> GenericDialog(onBackClicked)

        else -> null
    }
}

/**
 * Stateless layout: every value and action comes from its parameters, and the form itself is
 * delegated to FormSinglePage using the work item's id, form info and current selected options.
 */
@Composable
fun ElementFormContent(
    state: ElementFormState.Content,
    validationState: FormValidationState,
    onBackClicked: () -> Unit,
    categoryType: BlockCategoryType,
    location: Location,
    logicalElement: LogicalElement,
    onOptionSelected: (Block, BlockOption) -> Unit,
    onCameraClicked: (Int, Int, Int) -> Unit,
    onCommentClicked: (Int, Int, Int) -> Unit,
    onContinueFormClicked: () -> Unit,
    onValidatePage: (Block) -> Unit
) {
    // The Scaffold's paddingValues are applied to the form, so its content starts below the header
    // top bar instead of under it.
    Scaffold(
        topBar = {
            ElementFormHeader(
                categoryType,
                location,
                logicalElement,
                onBackClicked
            )
        }
    ) { paddingValues ->
        FormSinglePage(
            modifier = Modifier.padding(paddingValues),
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

/**
 * Draws the top bar: a back button, a coloured badge showing the container icon, and up to four
 * text rows about the location and the element.
 */
@Composable
fun ElementFormHeader(
    categoryType: BlockCategoryType,
    location: Location,
    logicalElement: LogicalElement,
    onBackClicked: () -> Unit
) {
    // Only CONTAINER gets the dumpster icon. BIN and every other category fall back to the same
    // bin icon.
    val containerIcon = when (categoryType) {
        BlockCategoryType.CONTAINER -> painterResource(id = R.drawable.ic_dumpster)
        BlockCategoryType.BIN -> painterResource(id = R.drawable.ic_bin)
        else -> painterResource(id = R.drawable.ic_bin)
    }
    // The match is an exact, case-sensitive string comparison on the fraction description. For
    // example, "Paper" with a capital letter matches nothing and gets the other colour, just like
    // "resta" and any unknown or unlisted value.
    val circleColor = when (logicalElement.fractionTypeDescription) {
        "envas" -> can
        "paper" -> paper
        "resta" -> other
        "vidre" -> glass
        "organica" -> organic
        else -> {
            other
        }
    }
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // Three constraint references tie the back icon, the coloured badge and the text column to
        // each other.
        val (backIcon, itineraryIcon, textColumn) = createRefs()
        val space = dimensionResource(R.dimen.small_100)
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .size(dimensionResource(R.dimen.normal_100))
                .constrainAs(backIcon) {
                    // Linking both top and bottom to the badge centres the back icon vertically
                    // against the badge.
                    start.linkTo(parent.start)
                    top.linkTo(itineraryIcon.top)
                    bottom.linkTo(itineraryIcon.bottom)
                }
                .clip(CircleShape)
                .clickable(onClick = onBackClicked)
        )

        // The clip comes before the background, so the fraction colour fills only the rounded
        // shape. The badge is constrained horizontally, to the right of the back icon, with the
        // small spacing.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.normal_125)))
                .background(circleColor)
                .constrainAs(itineraryIcon) {
                    start.linkTo(backIcon.end, space)

                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The icon is tinted white so it contrasts with the fraction colour behind it. The
            // padding is applied after the size, so the drawn icon is smaller than its normal_100
            // box.
            Image(
                painter = containerIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.normal_100))
                    .padding(dimensionResource(R.dimen.small_50)),
                colorFilter = ColorFilter.tint(white)
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(textColumn) {
                    // The text column starts after the badge with the same spacing and aligns its
                    // top with the badge top.
                    this.start.linkTo(itineraryIcon.end, space)
                    this.top.linkTo(itineraryIcon.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With softWrap set to false, the text breaks only at explicit newlines. Text wider
            // than the available space is cut off with an ellipsis instead of wrapping onto a
            // second line.
            Text(
                text = location.code,
                style = H1_BOLD,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            Text(
                text = location.address,
                style = SECONDARY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            // A null district or neighbourhood becomes an empty string, but the separator is
            // always drawn. For example, a null district with the neighbourhood "Centre" shows " ·
            // Centre".
            Text(
                text = "${location.districtName ?: ""} · ${location.neighborhoodName ?: ""}",
                style = SECONDARY_REGULAR_TUNDORA,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            // The element code is always shown. A null collect technology code leaves a trailing
            // separator, as in "X1 · ".
            Text(
                text = "${logicalElement.code} · ${logicalElement.collectTechnologyTypeCode ?: ""}",
                style = BODY_REGULAR_GRAY,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
        }
    }
}
