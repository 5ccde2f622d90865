/*
 * Handles the not-found swipe action for one work item by animating the swiped row back to
 * RevealValue.Default and by passing the item to the notFound callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

import de.belravia.compose.RevealValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import link.smartcity.model.worksheet.WorkItem

@OptIn(ExperimentalMaterialApi::class)
internal class NotFoundSwipeAction(
    private val coroutineScope: CoroutineScope,
    private val notFound: (WorkItem) -> Unit,
    private val workItem: WorkItem,
    private val swipeableState: SwipeableState<RevealValue>
) :
    Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            swipeableState.animateTo(RevealValue.Default)
        }
        // This is called right after the animation is launched, not after it finishes, so the row
        // may still be sliding back.
        notFound.invoke(workItem)
    }
}
