/*
 * Renders the detail info for the element in shared state and is invoked as the content of an
 * animated visibility block.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import link.smartcity.model.inventory.LogicalElement

/**
 * Content shown inside the AnimatedVisibility for the selected element.
 */
private class DumpsterDetailAnimatedContent(
        private val elementState: MutableState<LogicalElement?>
) {
    
    @Composable
    operator fun invoke(animated: AnimatedVisibilityScope) {
        // The state must be non-null whenever this content is shown, because a null value throws
        // here.
        DumpsterDetailInfo(elementState.value!!)
    }
}
