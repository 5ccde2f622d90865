/*
 * Renders a scrollable list of work item cards, each of which can be swiped from end to start to
 * reveal two action boxes. WorkItemsListScreen draws a collapse button above the list and passes
 * the same callbacks and date to every WorkItemCard. Each card keeps its own swipe state and
 * coroutine scope. Tapping an action box calls the matching callback with that card's item and
 * then animates the card closed. The visible card body is chosen from the item's view type.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import de.belravia.compose.RevealDirection
import de.belravia.compose.RevealSwipe
import de.belravia.compose.RevealValue

import kotlinx.coroutines.launch

import link.smartcity.linkmobile.R
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.candlelight
import link.smartcity.uikit.theme.large_300
import link.smartcity.uikit.theme.mySin
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

@Composable
fun WorkItemsListScreen(
    workItems: List<WorkItem>,
    date: String,
    notFound: (WorkItem) -> Unit,
    notEnough: (WorkItem) -> Unit,
    cardClicked: (WorkItem) -> Unit,
    onCollapseButtonClicked: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = normal_100),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {

    // The arrow drawable is rotated 180 degrees so it points down. Because clickable comes after
    // padding in the chain, only the area inside the small_50 inset reacts to taps.
    Image(
        painter = painterResource(R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = Modifier
            .size(normal_100)
            .clip(CircleShape)
            .background(white)
            .padding(small_50)
            .rotate(180f)
            .clickable {
                onCollapseButtonClicked()
            }
    )

    // Keeps a normal_100 gap between the collapse button and the first card.
    Spacer(modifier = Modifier.height(normal_100))

    LazyColumn {
        // No key is passed, so each card's remembered swipe state is tied to its position in the
        // list rather than to the WorkItem it shows.
        items(
            items = workItems,
            itemContent = { item: WorkItem ->
                WorkItemCard(
                    item,
                    notFound,
                    notEnough,
                    cardClicked,
                    date
                )
            }
        )
    }
}

/**
 * Wraps one work item in a swipeable container. The item body stays on top, and sliding it toward
 * the start uncovers the "not enough time" and "not found" actions for that item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkItemCard(
    workItem: WorkItem,
    notFound: (WorkItem) -> Unit,
    notEnough: (WorkItem) -> Unit,
    cardClicked: (WorkItem) -> Unit,
    date: String
) {
    // animateTo is a suspend function while click handlers are not, so the closing animation is
    // launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Every card starts closed, in RevealValue.Default.
    val state = rememberSwipeableState(RevealValue.Default)

    val modifier = Modifier
        .padding(start = normal_100, top = small_50, end = normal_100, bottom = small_50)

    // Only EndToStart is allowed, so only hiddenContentEnd can be uncovered. A swipe in the other
    // direction reveals nothing.
    RevealSwipe(
        modifier = modifier,
        state = state,
        directions = setOf(RevealDirection.EndToStart),
        // wide enough to reveal both action boxes
        maxRevealDp = large_300 * 2,
        backgroundCardEndColor = aquaHaze,
        shape = RoundedCornerShape(small_0),
        hiddenContentEnd = {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Both boxes carry weight(1f), so the row splits its width evenly between them.
                Box(
                    modifier = Modifier
                        .background(color = candlelight)
                        .weight(1f)
                        .width(large_300)
                        .fillMaxHeight()
                        .clickable(onClick = {
                            scope.launch {
                                // The callback runs before the card closes and inside the
                                // coroutine. If it throws, the animateTo call after it is never
                                // reached and the card stays open.
                                notEnough(workItem)
                                state.animateTo(targetValue = RevealValue.Default)
                            }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.not_enough_time),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(small_50),
                        textAlign = TextAlign.Center,
                        style = BODY_REGULAR_TUNDORA
                    )
                }

                // This box declares TopStart alignment, but the Text sets its own align(Center),
                // so the label is centred as in the first box.
                Box(
                    modifier = Modifier
                        .background(color = mySin)
                        .weight(1f)
                        .width(large_300)
                        .fillMaxHeight()
                        .clickable(onClick = {
                            scope.launch {
                                // Same order as the other action: report the item, then close the
                                // card.
                                notFound(workItem)
                                state.animateTo(targetValue = RevealValue.Default)
                            }
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.not_found),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(small_50),
                        textAlign = TextAlign.Center,
                        style = BODY_REGULAR_TUNDORA
                    )
                }
            }
        },
        content = {
            when (getItemViewType(workItem)) {
                // A view type of 3 selects the location layout and 2 selects the zone layout.
                // Every other value falls back to the treatment layout. All three receive the same
                // item, date and click callback.
                3 -> LocationWorkItemCardScreen(
                    workItem,
                    date,
                    cardClicked
                )
                2 -> ZoneWorkItemCardScreen(
                    workItem,
                    date,
                    cardClicked
                )
                else -> TreatmentWorkItemCardScreen(workItem, date, cardClicked)
            }
        }
    )
}


/**
 * Previews three cards: two with explicit statuses and one with the default sample values. The
 * callbacks do nothing and the date is empty.
 */
@Preview
@Composable
fun PrevSwipe() {
    val workItems = listOf(
        WorkItem.validWorkItem(status = "pending"),
        WorkItem.validWorkItem(status = "inProgress"),
        WorkItem.validWorkItem()
    )
    // The theme wrapper supplies the colours and text styles the cards read.
    UIKitTheme {
        LazyColumn {
            items(workItems) { item ->
                WorkItemCard(item, {}, {}, {}, "")
            }
        }
    }
}
