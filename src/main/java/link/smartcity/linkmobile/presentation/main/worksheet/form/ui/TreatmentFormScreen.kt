/*
 * Renders a worksheet form as a top header above a swipeable pager with one page per form block.
 * ControlFormContent picks the header from the control unit type and passes everything else to
 * FormWithPager. FormWithPager keeps a local tabIndex and the pager state in step both ways:
 * swipes update tabIndex, and tab or arrow clicks set tabIndex, which then scrolls the pager. Page
 * changes and option selections call onValidateForm, and the validationState that comes back
 * drives an error line under the pager. Continuing is passed on only when isInternetAvailable
 * returns true; otherwise a network alert is shown.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.isInternetAvailable
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormState
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.persimmon

@Composable
fun ControlFormContent(
    currentPage: Int,
    state: FormState.Content,
    validationState: FormValidationState,
    onBackClicked: () -> Unit,
    onOptionSelected: (Block, BlockOption) -> Unit,
    onCameraClicked: (Int, Int, Int) -> Unit,
    onCommentClicked: (Int, Int, Int) -> Unit,
    onContinueFormClicked: (List<Block>) -> Unit,
    onPageChanged: (Int) -> Unit,
    onValidateForm: (Int, Int, List<Block>) -> Unit
) {
    Scaffold(
        topBar = {
            if (state.workItem.hierarchy.controlUnitType == ControlUnit.LOCATION) {
                LocationControlHeader(
                    typeDescription = state.workItem.hierarchy.typeDescription,
                    unitCode = state.workItem.hierarchy.unitCode,
                    controlDescription = state.workItem.hierarchy.controlDescription,
                    unitDescription = state.workItem.unitInfo.unitDescription,
                    unitExtraInfo = state.workItem.unitInfo.unitExtraInfo ?: "",
                    onBackClicked = onBackClicked
                )
            } else {
                TreatmentHeader(
                    treatmentColor = state.workItem.color,
                    controlType = state.workItem.hierarchy.typeDescription,
                    unitCode = state.workItem.hierarchy.unitCode,
                    treatment = state.workItem.unitInfo.unitDescription,
                    control = state.workItem.hierarchy.controlDescription,
                    onBackClicked = onBackClicked
                )
            }
        }
    ) {
        // The Scaffold content padding is passed in as the modifier, so the pager starts below the
        // top bar.
        FormWithPager(
            modifier = Modifier.padding(it),
            currentPage = currentPage,
            validationState = validationState,
            workItemId = state.workItem.id,
            form = state.workItem.formInfo,
            selectedOptions = state.selectedOptions,
            onOptionSelected = onOptionSelected,
            onCameraClicked = onCameraClicked,
            onCommentClicked = onCommentClicked,
            onContinueFormClicked = onContinueFormClicked,
            onPageChanged = onPageChanged,
            onValidateForm = onValidateForm
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun FormWithPager(
    modifier: Modifier,
    currentPage: Int,
    validationState: FormValidationState,
    workItemId: Int,
    form: Form,
    selectedOptions: List<SelectedOption>,
    onOptionSelected: (Block, BlockOption) -> Unit,
    onCameraClicked: (Int, Int, Int) -> Unit,
    onCommentClicked: (Int, Int, Int) -> Unit,
    onContinueFormClicked: (List<Block>) -> Unit,
    onPageChanged: (Int) -> Unit,
    onValidateForm: (Int, Int, List<Block>) -> Unit
) {
    // Only the continue click sets this flag. It stays true until a later continue finds a
    // connection.
    var noInternet by remember { mutableStateOf(false) }
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val blocks = form.blocks
        // currentPage only seeds the pager, tabIndex and maxPage on first composition. Because
        // remember keeps its first value, a later currentPage argument does not move the pager.
        val state = rememberPagerState(initialPage = currentPage)
        var tabIndex by remember { mutableStateOf(currentPage) }
        // Holds the highest page index reached so far. Validation uses maxPage - 1, the last page
        // the user has moved past.
        var maxPage by remember { mutableStateOf(currentPage) }

        LaunchedEffect(state) {
            // Only the first emission is skipped when it is page 0, so opening on the first page
            // fires no validation or page change. Returning to page 0 later still counts.
            var opened = false
            snapshotFlow { state.currentPage }.collect { page ->
                if (opened || page != 0) {
                    tabIndex = page
                    if (maxPage < tabIndex) maxPage = tabIndex
                    // Example: going from page 2 to page 3 makes maxPage 3 and validates page 2.
                    // Swiping back to page 1 afterwards leaves maxPage at 3, so page 2 is
                    // validated again and not page 0.
                    onValidateForm(workItemId, maxPage - 1, blocks)
                    onPageChanged(page)
                }
                opened = true
            }
        }
        // Clicks change tabIndex, and this effect scrolls the pager to match. When the change came
        // from a swipe, the pager is already on that page. After a click-driven scroll, the
        // snapshotFlow above emits the new page, which runs validation and onPageChanged.
        LaunchedEffect(tabIndex) {
            state.scrollToPage(tabIndex)
        }

        HorizontalPager(
            count = blocks.size,
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                FormPageTitle(
                    description = blocks[it].description,
                    required = blocks[it].required
                )
                // Each page receives only the selections whose block id matches its own block, so
                // selections on other pages never show here.
                FormPageContent(
                    blockType = blocks[it].type,
                    options = blocks[it].options,
                    selectedOptions = selectedOptions.filter { option ->
                        option.block.id == blocks[it].id
                    },
                    onOptionSelected = { option ->
                        onOptionSelected(blocks[it], option)
                        onValidateForm(workItemId, state.currentPage, blocks)
                    },
                    onCameraClicked = { index ->
                        onCameraClicked.invoke(workItemId, blocks[it].id, index)
                    },
                    onCommentClicked = { index ->
                        onCommentClicked.invoke(workItemId, blocks[it].id, index)
                    }
                )
            }
        }

        // The error line appears only for a ValidForm result with a non-empty validPages whose
        // entry for the current page is false. validPages is read by page index, so it must hold
        // an entry for every page the pager can show.
        if (validationState is FormValidationState.ValidForm) {
            with(validationState.validPages) {
                if (isNotEmpty()) {
                    if (get(state.currentPage).not()) {
                        Text(
                            text = stringResource(R.string.treatment_form_validation_error),
                            modifier = Modifier.padding(normal_100),
                            color = persimmon,
                            textAlign = TextAlign.Center,
                            style = SECONDARY_REGULAR_TUNDORA
                        )
                    }
                }
            }
        }

        // The indicator reads the shared pager state to show the position, and reports clicks back
        // through the callbacks below.
        PagerIndicator(
            blocks = blocks,
            pagerState = state,
            validationState = validationState,
            onContinueFormClicked = { blocks ->
                if (isInternetAvailable(context)) {
                    onContinueFormClicked(blocks)
                    noInternet = false
                } else {
                    noInternet = true
                }
            },
            onTabIndicatorClicked = { page ->
                tabIndex = page
            },
            onPreviousPageClicked = {
                tabIndex.dec().also { tabIndex = it }
            },
            onNextPageClicked = {
                tabIndex.inc().also { tabIndex = it }
            }
        )
        // The network alert fades in and out as noInternet changes. It is placed below the
        // indicator, at the bottom of the column.
        AnimatedVisibility(visible = noInternet) {
            Text(
                text = stringResource(R.string.network_alert),
                color = persimmon,
                textAlign = TextAlign.Center,
                style = SECONDARY_REGULAR_TUNDORA
            )
        }
    }
}
