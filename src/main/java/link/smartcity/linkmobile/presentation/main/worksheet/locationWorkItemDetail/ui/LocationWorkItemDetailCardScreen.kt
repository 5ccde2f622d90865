/*
 * Renders a location-control work item as a card: an icon, the item's hierarchy and unit texts, a
 * state box with a date, and below them a bottom bar holding the start-control button. The item, a
 * date string and a click callback enter through LocationCardScreen and pass unchanged to
 * LocationCard. LocationCard works out a started flag from the item's status and hands it,
 * together with the callback, to LocationDetailCardBottomBar. The callback is only passed on;
 * clicking does not change the card's own flag. A preview composes the card from a sample closed
 * item.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.formatToUIDate
import link.smartcity.linkmobile.framework.common.isToday
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui.TreatmentFloatingActionButton
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui.StateBox
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy
import link.smartcity.model.worksheet.UnitInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.model.worksheet.validUnitInfo
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.bottombar.BottomBar
import link.smartcity.uikit.bottombar.EmptyBottomTabBar
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.SECONDARY_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.white

/**
 * Public entry point that only forwards to the private LocationCard. It carries the animation
 * opt-in annotation, and the preview below carries it too.
 */
@ExperimentalAnimationApi
@Composable
fun LocationCardScreen(workItem: WorkItem, date: String, onStartControlButtonClicked: () -> Unit) {
    LocationCard(workItem, date, onStartControlButtonClicked)
}

@Composable
private fun LocationCard(item: WorkItem, datetime: String, onStartControlButtonClicked: () -> Unit) {

    // Held across recompositions while the status stays the same; a new status starts it at false
    // again, so the button leaves its started state when the item is no longer in progress.
    var controlStarted by remember(item.status) { mutableStateOf(false) }
    // With two positional values, RoundedCornerShape rounds only the top-start and top-end
    // corners, so the bottom corners stay square.
    Card(
        shape = RoundedCornerShape(small_100, small_100),
        backgroundColor = white
    ) {
        Column (modifier = Modifier.background(Color.Transparent)){
            Row(modifier = Modifier.padding(normal_100)) {
                Column (){
                    Row {
                        Image(
                            painterResource(R.drawable.ic_location_control),
                            stringResource(R.string.location_control_icon_accessibility),
                            modifier = Modifier.size(normal_150),
                        )

                        Spacer(modifier = Modifier.width(small_100))

                        // Weight 1 makes the text column take all the width left over, which
                        // pushes the state column to the right edge of the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = item.hierarchy.typeDescription, style = SECONDARY_REGULAR_GRAY)
                            Text(text = item.hierarchy.unitCode, style = H1_BOLD)
                            Text(text = item.hierarchy.controlDescription, style = BODY_REGULAR_GRAY)
                            Text(text = item.unitInfo.unitDescription, style = SECONDARY_REGULAR_GRAY)
                            // A null extra-info becomes an empty Text, so the spacer below still
                            // sits under the same number of text rows.
                            Text(text = item.unitInfo.unitExtraInfo ?: "", style = SECONDARY_REGULAR_GRAY)
                            Spacer(modifier = Modifier.height(small_100))
                        }

                        // End alignment lines up the state box and the date text along the card's
                        // right edge.
                        Column(modifier = Modifier.padding(start = small_100), horizontalAlignment = Alignment.End) {
                            StateBox(item = item)
                            Text(
                                text = if(isToday(datetime)) stringResource(R.string.today) else formatToUIDate(datetime),
                                style = SECONDARY_BOLD,
                                modifier = Modifier.padding(top = small_100)
                            )
                        }

                    }
                }
            }

            // The status is compared against the enum's raw value, not the enum itself. When the
            // status is in progress, the flag becomes true. A later status such as closed gets a
            // fresh remember that starts at false, and this branch does not run for it.
            if(item.status == WorkItemStatus.IN_PROGRESS.value) {
              controlStarted = true
            }

           // The flag comes only from the status check above. Because the callback is passed
           // through untouched, a click does not flip the flag here.
           LocationDetailCardBottomBar(controlStarted, onStartControlButtonClicked)
        }
    }

}

@Composable
fun LocationDetailCardBottomBar(controlStarted:Boolean, onStartControlButtonClicked:()-> Unit){
    // The two EmptyBottomTabBar calls flank a box weighted to fill the leftover width, so the
    // action button sits between them.
    BottomBar {
        EmptyBottomTabBar()
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxSize()
        ) {
            // The button receives the started flag and the click callback exactly as LocationCard
            // passed them.
            TreatmentFloatingActionButton(controlStarted, onStartControlButtonClicked)
        }
        EmptyBottomTabBar()
    }
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun LocationCardPreview() {
    // The status is CLOSED, so the preview never sets the flag and the button shows its
    // not-started state.
    val item = WorkItem.validWorkItem(
        hierarchy = Hierarchy.validHierarchy(
            typeDescription = "Objeto",
            unitCode = "CL01483",
            controlDescription = "Lixo Não Acumulado - Lote",
        ),
        unitInfo = UnitInfo.validUnitInfo(
            unitDescription = "Semelhante ao conteiner: Pula - Pula",
            unitExtraInfo = "N°: 79206.1.15.4600"
        ),
        startDate = "2022-10-04T09:25:29",
        id = 15234,
        status = WorkItemStatus.CLOSED.value,
        endDate = "2022-10-04T09:25:29"
    )
    UIKitTheme {
        // In the preview, the card date equals startDate, so it only reads "today" if previewed on
        // that day.
        LocationCardScreen(item, date = "2022-10-04T09:25:29", onStartControlButtonClicked = { })
    }
}
