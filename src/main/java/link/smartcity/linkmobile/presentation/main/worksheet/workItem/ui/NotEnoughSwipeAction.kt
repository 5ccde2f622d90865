/*
 * Handles the not-enough swipe action for one work item by starting an animation that returns the
 * swiped row to RevealValue.Default and by reporting the item to the notEnough callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

import de.belravia.compose.RevealValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import link.smartcity.model.worksheet.WorkItem

@OptIn(ExperimentalMaterialApi::class)
internal class NotEnoughSwipeAction(
    private val coroutineScope: CoroutineScope,
    private val notEnough: (WorkItem) -> Unit,
    private val workItem: WorkItem,
    private val swipeableState: SwipeableState<RevealValue>
) :
    Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            swipeableState.animateTo(RevealValue.Default)
        }
        // This runs as soon as launch returns, without waiting for the animation, so the callback
        // fires while the row may still be moving.
        notEnough.invoke(workItem)
    }
}
