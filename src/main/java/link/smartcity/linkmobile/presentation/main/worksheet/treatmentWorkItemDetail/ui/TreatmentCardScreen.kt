/*
 * Renders the detail card for one treatment work item on a worksheet. TreatmentCardScreen chooses
 * between the full card, a skeleton placeholder or nothing, based on the treatment state.
 * TreatmentCard stacks three parts from top to bottom: a header with the item's hierarchy, unit
 * info, status label and date; the execution-event list or its loading placeholder; and a bottom
 * bar. The execution-event state is read in two places, by the list and by the count badge in the
 * header. The three click callbacks are only passed down unchanged: one to the floating action
 * button, one to the annotations tab and one to each execution event. A helper builds a sample
 * WorkItem for the two previews.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailState
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.WorkItemExecutionEventDetailState
import link.smartcity.model.execution_event.ExecutionEvent
import link.smartcity.model.form.Form
import link.smartcity.model.form.validForm
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy
import link.smartcity.model.worksheet.UnitInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.validUnitInfo
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.SkeletonCard
import link.smartcity.uikit.bottombar.BottomBar
import link.smartcity.uikit.bottombar.BottomTabBar
import link.smartcity.uikit.bottombar.EmptyBottomTabBar
import link.smartcity.uikit.icon.CircleIcon
import link.smartcity.uikit.label.TextLabel
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.hitGray
import link.smartcity.uikit.theme.mySin
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.white
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.small_75
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.MINI_REGULAR
import link.smartcity.uikit.theme.SECONDARY_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY

/**
 * Entry composable for the card. For any treatment state other than Content or Loading it emits no
 * UI at all, so the caller's slot stays empty.
 */
@ExperimentalAnimationApi
@Composable
fun TreatmentCardScreen(
    treatmentState: TreatmentWorkItemDetailState,
    executionState: WorkItemExecutionEventDetailState,
    onStartControlButtonClicked: () -> Unit,
    onAnnotationsButtonClicked: () -> Unit,
    onExecutionEventClicked: (ExecutionEvent) -> Unit
) {
    when (treatmentState) {
        is TreatmentWorkItemDetailState.Content -> {
            // Only Content carries the work item and the datetime string. The datetime ends up in
            // the right-hand column of the header, shown either as the today label or as a
            // formatted date.
            TreatmentCard(
                treatmentState.workItem,
                treatmentState.datetime,
                executionState,
                onStartControlButtonClicked,
                onAnnotationsButtonClicked,
                onExecutionEventClicked
            )
        }
        is TreatmentWorkItemDetailState.Loading -> {
            // Shown while the treatment data loads, before any work item exists to display.
            SkeletonCard()
        }
        else -> {
            // Nothing to do.
        }
    }
}

/**
 * Builds the card inside a Card whose top corners alone are rounded. It is called both by
 * TreatmentCardScreen and by the previews below, with the same arguments.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun TreatmentCard(
    item: WorkItem,
    datetime: String,
    state: WorkItemExecutionEventDetailState,
    onStartControlButtonClicked: () -> Unit,
    onAnnotationsButtonClicked: () -> Unit,
    onExecutionEventClicked: (ExecutionEvent) -> Unit
) {
    Card(
        shape = RoundedCornerShape(topStart = small_100, topEnd = small_100),
        backgroundColor = white
    ) {
        Column() {
            // The header also receives the execution state, because it shows the event-count badge
            // from the same loaded list.
            WorkItemInfoEntry(item, state, datetime)
            when (state) {
                is WorkItemExecutionEventDetailState.Content -> {
                    // Only a loaded Content state shows the expandable list. Each click is
                    // forwarded with the ExecutionEvent that was tapped.
                    ExecutionEventExpandableList(state.executionEvents, onExecutionEventClicked)
                }
                WorkItemExecutionEventDetailState.Loading -> {
                    ExecutionEventsLoading()
                }
                else -> {
                    // Nothing to do.
                }
            }
            // The bottom bar is drawn whatever the execution state is, including while events are
            // still loading.
            TreatmentCardBottomBar(item, onStartControlButtonClicked, onAnnotationsButtonClicked)
        }
    }
}

@Composable
private fun TreatmentCardBottomBar(
    item: WorkItem,
    onStartControlButtonClicked: () -> Unit,
    onAnnotationsButtonClicked: () -> Unit
) {
    // Three slots from left to right: an empty tab, a weighted middle box holding the floating
    // action button, and either the annotations tab or another empty tab.
    BottomBar {
        EmptyBottomTabBar()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
        ) {
            // The remembered flag is recreated as false each time item.status changes. It is then
            // set to true during composition while the status string equals IN_PROGRESS.value. For
            // example, a status that moves away from IN_PROGRESS gets a fresh false, and the
            // button goes back to its start form.
            val state = remember(item.status) { mutableStateOf(false) }
            if (item.status == WorkItemStatus.IN_PROGRESS.value) {
                state.value = true
            }
            TreatmentFloatingActionButton(state.value, onStartControlButtonClicked)
        }
        // The annotations tab appears only when comments contain some non-whitespace text. Blank
        // or whitespace-only comments produce an empty slot, so onAnnotationsButtonClicked cannot
        // fire.
        if (item.unitInfo.comments.isNotBlank()) {
            BottomTabBar(R.drawable.ic_comments, textResourceId = R.string.annotations) { onAnnotationsButtonClicked() }
        } else {
            EmptyBottomTabBar()
        }
    }
}

@Composable
private fun WorkItemInfoEntry(
    item: WorkItem,
    state: WorkItemExecutionEventDetailState,
    datetime: String
) {
    // The header row has three parts: a left column with the icon, a middle column weighted to
    // take the remaining width, and a right column aligned to the end that holds the status label
    // and date.
    Row(
        modifier = Modifier.padding(normal_100)
    ) {
        Column {
            // The circle's background uses the item's own color when one is set, and falls back to
            // slateGray when item.color is null.
            CircleIcon(
                iconResourceId = R.drawable.ic_treatment,
                contentDescriptionResourceId = R.string.treatment_form_validation_error,
                backgroundColor = item.color?.let { Color(it) } ?: slateGray
            )
        }
        Spacer(modifier = Modifier.width(small_100))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                item.hierarchy.typeDescription,
                style = SECONDARY_REGULAR_GRAY
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(small_100),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(item.hierarchy.unitCode, style = H1_BOLD)
                // The badge shows only when events have loaded and the list is not empty. While
                // loading, or with zero events, there is no badge. With three events the circle
                // shows "3".
                if (state is WorkItemExecutionEventDetailState.Content && state.executionEvents.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .background(persimmon, CircleShape)
                            .padding(
                                start = small_75,
                                top = small_0,
                                end = small_75,
                                bottom = small_25
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            state.executionEvents.size.toString(),
                            style = MINI_REGULAR
                        )
                    }
                }
            }
            // The unit's update date is formatted by formatToUIDate and inserted into the
            // update_date string resource.
            Text(
                stringResource(R.string.update_date, formatToUIDate(item.unitInfo.updateDate)),
                style = SECONDARY_REGULAR_GRAY
            )
            Text(
                item.unitInfo.unitDescription,
                style = BODY_REGULAR_GRAY
            )
            Text(item.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
            Spacer(modifier = Modifier.height(small_75))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative and has an empty content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_user),
                    contentDescription = "",
                    modifier = Modifier.size(normal_100),
                    tint = hitGray
                )
                Spacer(modifier = Modifier.width(small_100))
                // toString renders the quantity as plain text, whatever type it is stored as.
                Text(
                    item.unitInfo.humanResourceQuantity.toString(),
                    style = BODY_REGULAR_TUNDORA
                )
            }
            Spacer(modifier = Modifier.height(small_75))
            // The truck icon is pinned to the top-start corner. The material description begins at
            // the icon's end edge and is centered vertically on the icon.
            ConstraintLayout() {
                val (truck, material) = createRefs()
                Icon(
                    painter = painterResource(id = R.drawable.ic_truck),
                    contentDescription = "",
                    modifier = Modifier
                        .size(normal_100)
                        .constrainAs(truck) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                    tint = hitGray
                )
                Text(
                    text = item.unitInfo.materialResourceTypeDescription, modifier = Modifier
                        .constrainAs(material) {
                            start.linkTo(truck.end)
                            centerVerticallyTo(truck)
                        },
                    style = BODY_REGULAR_TUNDORA
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.End
        ) {
            // Both values are keyed on item.state, so they reset to slateGray and not_started
            // whenever the state changes. They switch to mySin and in_progress_status only while
            // the state equals WorkItemStatus.IN_PROGRESS. Every other state shows the not-started
            // label.
            val colorState = remember(item.state) { mutableStateOf(slateGray) }
            val statusRes = remember(item.state) { mutableStateOf(R.string.not_started) }
            if (item.state == WorkItemStatus.IN_PROGRESS) {
                colorState.value = mySin
                statusRes.value = R.string.in_progress_status
            }
            TextLabel(
                text = stringResource(statusRes.value),
                backgroundColor = colorState.value
            )

            Spacer(modifier = Modifier.height(small_100))
            // isToday picks the localized today string over the formatted date, so an item dated
            // the current day reads as today and not as a date.
            val dateText = if (isToday(datetime)) {
                stringResource(R.string.today)
            } else {
                formatToUIDate(datetime)
            }
            Text(dateText, style = SECONDARY_BOLD)
        }
    }
}

/**
 * The icon, its content description and the caption all switch on controlStarted. When it is true
 * they are Edit plus operate; when false, PlayArrow plus start_control. Any click calls the same
 * callback in both modes.
 */
@Composable
fun TreatmentFloatingActionButton(
    controlStarted: Boolean,
    onFloatActionButtonClicked: () -> Unit
) {
    // The button is constrained between the parent's top and the caption's top, and centered
    // horizontally. The caption is pinned to the parent's bottom. Together this keeps the button
    // stacked above its label inside the full-size box.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (button, text) = createRefs()

        FloatingActionButton(
            onClick = onFloatActionButtonClicked,
            modifier = Modifier
                .size(large_125)
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(text.top)
                },
            shape = CircleShape,
            backgroundColor = bostonBlue,
            elevation = FloatingActionButtonDefaults.elevation(small_50)
        ) {
            Icon(
                imageVector = if (controlStarted) Icons.Filled.Edit else Icons.Filled.PlayArrow,
                contentDescription = stringResource(if (controlStarted) R.string.operate else R.string.start_control),
                tint = white
            )
        }
        Text(
            text = stringResource(
                if (controlStarted)
                    R.string.operate
                else R.string.start_control
            ),
            modifier = Modifier.constrainAs(text) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Center,
            style = SECONDARY_REGULAR_GRAY,
        )
    }
}

/**
 * Builds a WorkItem from the model's valid* factory functions, using fixed sample hierarchy and
 * unit text. Only the status varies, which lets the previews show both forms of the floating
 * action button.
 */
fun getWorkItemForPreview(status: String): WorkItem {
    // An empty block list is enough here, because the card reads nothing from the form.
    val form = Form.validForm(formId = 0, blocks = emptyList())
    val hierarchy = Hierarchy.validHierarchy(
        typeDescription = "Avaluació de l’execució",
        controlDescription = "Control prestació",
        unitCode = "1FRV1GA001M"
    )
    val unitInfo = UnitInfo.validUnitInfo(
        unitDescription = "Escombrada manual",
        humanResourceQuantity = "99",
        materialResourceTypeDescription = "7455WG\n" +
                "Vehicle buidat papereres amb compactador",
        updateDate = "2021-01-01T10:00:00",
        comments = "Test comment"
    )
    val item = WorkItem.validWorkItem(
        id = 0,
        formInfo = form,
        hierarchy = hierarchy,
        unitInfo = unitInfo,
        status = status,
        executionEvents = emptyList()
    )
    return item
}

@Composable
@Preview
private fun TreatmentCardPreview() {
    // The theme wrapper supplies the UIKit styling that the text styles and colors rely on.
    UIKitTheme {
        // An empty status makes the bottom button show PlayArrow and start_control. The Loading
        // execution state shows ExecutionEventsLoading and no count badge.
        TreatmentCard(
            getWorkItemForPreview(""),
            "2021-01-01T10:00:00",
            WorkItemExecutionEventDetailState.Loading,
            {},
            {},
            {}
        )
    }
}

@Composable
@Preview
private fun TreatmentCardInProgressPreview() {
    UIKitTheme {
        // Passing IN_PROGRESS.value as the status makes the bottom button show the Edit icon with
        // the operate caption.
        TreatmentCard(
            getWorkItemForPreview(WorkItemStatus.IN_PROGRESS.value),
            "2021-01-01T10:00:00",
            WorkItemExecutionEventDetailState.Loading,
            {},
            {},
            {}
        )
    }
}
