/*
 * Draws the card purely from a ZoneCardState and keeps no state of its own. Loading shows a
 * skeleton placeholder. ShowZoneCard shows its work item and date. The single test item.state ==
 * IN_PROGRESS decides which callback the round button calls, which icon it shows and whether a
 * finish tab appears. Clicks only forward to the three callbacks, so the caller must supply a new
 * state for the card to change.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneCardState
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.uikit.SkeletonCard
import link.smartcity.uikit.bottombar.BottomBar
import link.smartcity.uikit.bottombar.BottomTabBar
import link.smartcity.uikit.bottombar.EmptyBottomTabBar
import link.smartcity.uikit.icon.CircleIcon
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

/**
 * Card of a zone work item under the zone map, laid out like the treatment and location cards:
 * the item's header with its state and date, then a bottom bar whose button starts the control or,
 * once started, adds an operation; a started control can also be finished from the bar.
 */
@Composable
fun ZoneCard(
    zoneCardState: ZoneCardState,
    onStartControlButtonClicked: () -> Unit,
    onAddOperationClicked: () -> Unit,
    onFinishControlClicked: () -> Unit
) {
    when (zoneCardState) {
        is ZoneCardState.ShowZoneCard -> {
            val item = zoneCardState.workItem
            // Any state other than IN_PROGRESS counts as not started here, which matches
            // StateBox's grey label for the same item.
            val controlStarted = item.state == WorkItemStatus.IN_PROGRESS
            Card(
                shape = RoundedCornerShape(topStart = small_100, topEnd = small_100),
                backgroundColor = white
            ) {
                Column {
                    Row(modifier = Modifier.padding(normal_100)) {
                        // The circle takes the item's own colour, or slateGray when the item has
                        // none.
                        CircleIcon(
                            iconResourceId = R.drawable.ic_zone,
                            contentDescriptionResourceId = R.string.zone_control,
                            backgroundColor = item.color?.let { Color(it) } ?: slateGray
                        )
                        Spacer(modifier = Modifier.width(small_100))
                        // A weight of 1 lets the hierarchy texts take whatever width is left,
                        // which pushes the state column to the right edge.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(item.hierarchy.typeDescription, style = SECONDARY_REGULAR_GRAY)
                            Text(item.hierarchy.unitCode, style = H1_BOLD)
                            Text(item.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            StateBox(item = item)
                            Spacer(modifier = Modifier.height(small_100))
                            // The date reads as the localized "today" text when isToday holds, and
                            // otherwise goes through formatToUIDate.
                            Text(
                                if (isToday(zoneCardState.date)) stringResource(R.string.today) else formatToUIDate(zoneCardState.date),
                                style = SECONDARY_BOLD
                            )
                        }
                    }
                    // The bar has three slots: an empty tab, the weighted box holding the button,
                    // and either the finish tab or another empty tab. Keeping the outer slots
                    // filled holds the button in the middle in both states.
                    BottomBar {
                        EmptyBottomTabBar()
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize(),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // For example, with an IN_PROGRESS item a tap calls
                            // onAddOperationClicked, and with a not-started item the same button
                            // calls onStartControlButtonClicked.
                            FloatingActionButton(
                                onClick = if (controlStarted) onAddOperationClicked else onStartControlButtonClicked,
                                modifier = Modifier.size(large_125),
                                shape = CircleShape,
                                backgroundColor = bostonBlue,
                                contentColor = white,
                                elevation = FloatingActionButtonDefaults.elevation(small_50)
                            ) {
                                ZoneFloatingActionButtonIcon(controlStarted)
                            }
                        }
                        // The finish tab only appears once the control has started, and the empty
                        // tab takes its place otherwise so the layout does not shift.
                        if (controlStarted) {
                            BottomTabBar(
                                iconResourceId = R.drawable.ic_check,
                                textResourceId = R.string.finish_control,
                                onTabClicked = onFinishControlClicked
                            )
                        } else {
                            EmptyBottomTabBar()
                        }
                    }
                }
            }
        }
        // Shown until the caller supplies a ShowZoneCard state.
        ZoneCardState.Loading -> SkeletonCard()
    }
}
