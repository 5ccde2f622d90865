/*
 * Expands the bottom sheet on invoke; expand() suspends during its animation, so every call
 * launches its own coroutine in the supplied scope.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandSheetOnClick(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
