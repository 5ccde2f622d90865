/*
 * Renders one clickable card per work item in three layouts (treatment, zone and location), and
 * maps each item to the view-type code that picks its layout. Every card has the same three
 * columns: an icon on the left, a weighted middle column with the hierarchy texts, and a right
 * column with a status label and a date. Each card passes its own WorkItem back through
 * cardClicked, so the caller decides what a tap does. Only the middle column and the icon differ
 * between layouts. getItemViewType ties an item's control unit type to one of the three constants
 * below, and so to one of the three composables.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.icon.CircleIcon
import link.smartcity.uikit.label.TextLabel
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.MINI_REGULAR
import link.smartcity.uikit.theme.SECONDARY_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.mySin
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_75
import link.smartcity.uikit.theme.white

/**
 * View-type codes returned by getItemViewType; callers branch on these values to choose a card
 * composable.
 */
const val TREATMENT = 1
const val ZONE = 2
const val LOCATION = 3

/**
 * Card for the TREATMENT view type, whose heading is the unit code plus a badge counting execution
 * events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TreatmentWorkItemCardScreen(
    workItem: WorkItem, datetime: String, cardClicked: (WorkItem) -> Unit
) {
    // The whole card is the click target; the lambda passes the workItem captured for this
    // composition.
    Card(
        onClick = { cardClicked(workItem) },
        backgroundColor = white
    ) {
        Row(
            modifier = Modifier.padding(normal_100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // A null workItem.color falls back to slateGray, so the icon always gets a
                // background.
                CircleIcon(
                    iconResourceId = R.drawable.ic_treatment,
                    contentDescriptionResourceId = R.string.treatment_form_validation_error,
                    backgroundColor = workItem.color?.let { Color(it) } ?: slateGray
                )
            }
            Spacer(Modifier.width(small_100))
            // weight(1f) gives the middle column all width left over after the icon and status
            // columns, so long descriptions wrap here instead of pushing the status label off the
            // card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = normal_100), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(workItem.hierarchy.typeDescription, style = SECONDARY_REGULAR_GRAY)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(small_100),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(workItem.hierarchy.unitCode, style = H1_BOLD)
                    // The badge is drawn only when the list is both non-null and non-empty, so a
                    // card with no events shows no "0" bubble.
                    workItem.executionEvents?.let {
                        if (it.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .background(persimmon, CircleShape)
                                    .padding(
                                        start = small_75,
                                        end = small_75,
                                        top = small_0,
                                        bottom = small_25
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows the event count; for example, three events print "3".
                                Text(workItem.executionEvents?.size.toString(), style = MINI_REGULAR)
                            }
                        }
                    }
                }
                Text(workItem.unitInfo.unitDescription, style = BODY_REGULAR_GRAY)
                Text(workItem.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Both states are keyed on workItem.state, so a state change resets them to the
                // not-started defaults before the check below runs. Without the key, a card that
                // was once IN_PROGRESS would keep that label after its state changed.
                val color = remember(workItem.state) { mutableStateOf(slateGray) }
                val text = remember(workItem.state) { mutableStateOf(R.string.not_started) }
                // Only IN_PROGRESS changes the label; every other state, including any unknown
                // one, shows as not started in slateGray.
                if (workItem.state == WorkItemStatus.IN_PROGRESS) {
                    color.value = mySin
                    text.value = R.string.in_progress_status
                }
                TextLabel(text = stringResource(text.value), backgroundColor = color.value)
                Spacer(Modifier.height(small_100))
                // A datetime that isToday accepts shows the localized "today" string; any other
                // value is formatted by formatToUIDate.
                Text(
                    if (isToday(datetime)) { stringResource(R.string.today) } else { formatToUIDate(datetime) },
                    style = SECONDARY_BOLD
                )
            }
        }
    }
}

/**
 * Card for the ZONE view type. Its heading is built from the hierarchy and unit info instead of
 * the bare unit code, and it has no event badge.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZoneWorkItemCardScreen(
    workItem: WorkItem, datetime: String, cardClicked: (WorkItem) -> Unit
) {
    // For CUSTOM_ZONE the prefix is the unit's extra info, or empty when that is null. For other
    // zone types it is the unit code followed by " - ".
    val unitExtraInfo =
        if (workItem.hierarchy.controlUnitType == ControlUnit.CUSTOM_ZONE) { workItem.unitInfo.unitExtraInfo ?: "" }
        else { workItem.hierarchy.unitCode + " - " }
    // Paired with the prefix above: for a non-custom zone with unit code "D1" and description
    // "North", the heading reads "D1 - North". A custom zone shows only its extra info.
    val unitDescription = if (workItem.hierarchy.controlUnitType != ControlUnit.CUSTOM_ZONE) { workItem.unitInfo.unitDescription } else { "" }

    Card(
        onClick = { cardClicked(workItem) },
        backgroundColor = white
    ) {
        Row(
            modifier = Modifier.padding(normal_100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                CircleIcon(
                    iconResourceId = R.drawable.ic_zone,
                    contentDescriptionResourceId = R.string.zone_control,
                    backgroundColor = workItem.color?.let { Color(it) } ?: slateGray
                )
            }
            Spacer(Modifier.width(small_100))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = normal_100), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(workItem.hierarchy.typeDescription, style = SECONDARY_REGULAR_GRAY)
                // Concatenation with no separator of its own, since the separator, if any, is
                // already part of unitExtraInfo.
                Text("$unitExtraInfo$unitDescription", style = H1_BOLD)
                Text(workItem.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Same state-keyed status logic as the treatment card: defaults reset whenever
                // workItem.state changes, and only IN_PROGRESS overrides them.
                val color = remember(workItem.state) { mutableStateOf(slateGray) }
                val text = remember(workItem.state) { mutableStateOf(R.string.not_started) }
                if (workItem.state == WorkItemStatus.IN_PROGRESS) {
                    color.value = mySin
                    text.value = R.string.in_progress_status
                }
                TextLabel(text = stringResource(text.value), backgroundColor = color.value)
                Spacer(Modifier.height(small_100))
                Text(
                    text = if (isToday(datetime)) { stringResource(R.string.today) } else { formatToUIDate(datetime) },
                    style = SECONDARY_BOLD
                )
            }
        }
    }
}

/**
 * Card for the LOCATION view type, showing the unit code as its heading with no badge.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocationWorkItemCardScreen(
    workItem: WorkItem, datetime: String, cardClicked: (WorkItem) -> Unit
) {
    Card(
        onClick = { cardClicked(workItem) },
        backgroundColor = white
    ) {
        Row(
            modifier = Modifier.padding(normal_100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // A plain Image replaces CircleIcon here, so workItem.color has no effect on
                // location cards.
                Image(
                    painter = painterResource(R.drawable.ic_location_control),
                    contentDescription = stringResource(R.string.location_control_icon_accessibility),
                    modifier = Modifier.size(normal_150)
                )
            }
            Spacer(Modifier.width(small_100))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = normal_100), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(workItem.hierarchy.typeDescription, style = SECONDARY_REGULAR_GRAY)
                // Unlike the zone card, the heading is the raw unit code with no unit description
                // appended.
                Text(workItem.hierarchy.unitCode, style = H1_BOLD)
                Text(workItem.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
            }
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
            ) {
                val color = remember(workItem.state) { mutableStateOf(slateGray) }
                val text = remember(workItem.state) { mutableStateOf(R.string.not_started) }
                if (workItem.state == WorkItemStatus.IN_PROGRESS) {
                    color.value = mySin
                    text.value = R.string.in_progress_status
                }
                TextLabel(text = stringResource(text.value), backgroundColor = color.value)
                Spacer(Modifier.height(small_100))
                Text(
                    if (isToday(datetime)) { stringResource(R.string.today) } else { formatToUIDate(datetime) },
                    style = SECONDARY_BOLD
                )
            }
        }
    }
}

/**
 * Maps a work item to TREATMENT, ZONE or LOCATION based solely on its hierarchy's control unit
 * type.
 */
fun getItemViewType(workItem: WorkItem): Int {
    val controlUnitType = workItem.hierarchy.controlUnitType
    return when {
        // Checked before LOCATION. CUSTOM_ZONE is matched with a type check, while DISTRICT and
        // NEIGHBORHOOD are matched by equality; all three give the ZONE card.
        controlUnitType is ControlUnit.CUSTOM_ZONE || controlUnitType == ControlUnit.DISTRICT || controlUnitType == ControlUnit.NEIGHBORHOOD -> ZONE
        // Any control unit type not matched above, including types added later, falls through to
        // TREATMENT.
        controlUnitType is ControlUnit.LOCATION -> LOCATION
        else -> TREATMENT
    }
}

/**
 * Builds a fixed list of three sample work items and renders them through WorkItemsListScreen
 * inside the app theme.
 */
@Composable
fun WorkSheetList() {
    // The first two items differ only in status, so they exercise the not-started and in-progress
    // labels. The third overrides the hierarchy with its own codes and descriptions.
    val workItems = listOf(
        WorkItem.validWorkItem(
            status = "pending"
        ),
        WorkItem.validWorkItem(
            status = "inProgress"
        ),
        WorkItem.validWorkItem(
            status = "pending",
            hierarchy = Hierarchy.validHierarchy(
                controlUnitCode = "L",
                unitCode = "Z42101TOX",
                typeDescription = "Control ubicaci\u00f3",
                controlDescription = "Estat del punt verd",
            )
        )
    )
    // UIKitTheme wraps the list so the theme values used by the cards are applied here as they are
    // in the app; the list screen gets an empty string and four no-op lambdas.
    UIKitTheme {
        WorkItemsListScreen(
            workItems,
            "",
            {},
            {},
            {},
            {}
        )
    }
}
