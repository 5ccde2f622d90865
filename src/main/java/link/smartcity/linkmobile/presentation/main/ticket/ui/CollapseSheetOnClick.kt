/*
 * Collapses the bottom sheet on invoke, launching a coroutine in the given scope because
 * collapse() suspends while the sheet animates.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollapseSheetOnClick(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
