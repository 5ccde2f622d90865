package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import link.smartcity.model.worksheet.WorkItem

/**
 * @param items List<Any?>
 * @param notFound (WorkItem) -> Unit
 * @param dirty Int
 * @param notEnough (WorkItem) -> Unit
 * @param cardClicked (WorkItem) -> Unit
 * @param date String
 */
class WorkItemsItemContent(private val items: List<Any?>,
                           private val notFound: (WorkItem) -> Unit,
                           private val dirty: Int,
                           private val notEnough: (WorkItem) -> Unit,
                           private val cardClicked: (WorkItem) -> Unit,
                           private val date: String) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * @param scope LazyItemScope
     * @param index Int
     * @param composer Composer
     * @param changedFlags Int
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        var itemDirty = changedFlags
        // Bits 1-3 hold the scope state; all zero means unknown, so compare now: 0b0100 changed,
        // 0b0010 unchanged.
        if (itemDirty and 0b1110 == 0) {
            itemDirty = itemDirty or if (composer.changed(scope)) {
                0b0100
            } else {
                0b0010
            }
        }
        // Bits 4-6 hold the index state, filled the same way: 0b00100000 changed, 0b00010000
        // unchanged.
        if (itemDirty and 0b01110000 == 0) {
            itemDirty = itemDirty or if (composer.changed(index)) {
                0b00100000
            } else {
                0b00010000
            }
        }
        // The card is skipped only when the masked flags equal 0b0010010010 and the composer is
        // skipping; any other flag pattern recomposes it.
        if (itemDirty and 0b01011011011 != 0b0010010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, itemDirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // Throws ClassCastException if the entry at index is not a WorkItem.
            val workItem = items[index] as WorkItem
            if (isTraceInProgress()) {
                traceEventStart(46410445, itemDirty and 0b1110, -1, "link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui.WorkItemsListScreen.<anonymous>.<anonymous>.<anonymous> (RevealSwipe.kt:82)")
            }
            // Each callback wrapper is remembered and only recreated when the wrapped callback changes
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val notFound1 = run {
                val changed = composer.changed(notFound)
                var value = composer.rememberedValue()
                // Composer.Empty marks a slot with no stored value yet, so a wrapper is built even
                // when changed is false.
                if (changed || value === Composer.Empty) {
                    value = WorkItemNotFoundForwarder(notFound)
                    composer.updateRememberedValue(value)
                }
                value
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val notEnough1 = run {
                val changed = composer.changed(notEnough)
                var value = composer.rememberedValue()
                if (changed || value === Composer.Empty) {
                    value = NotEnoughWorkItemCallback(notEnough)
                    composer.updateRememberedValue(value)
                }
                value
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val cardClicked1 = run {
                val changed = composer.changed(cardClicked)
                var value = composer.rememberedValue()
                if (changed || value === Composer.Empty) {
                    value = CardClickedWorkItemCallback(cardClicked)
                    composer.updateRememberedValue(value)
                }
                value
            }
            composer.endReplaceableGroup()
            // dirty shl 9 and 0xe000 moves bits 4-6 of dirty to bits 13-15; for example, dirty
            // 0b0100000 gives 0x4000, then bit 3 is set by 8.
            WorkItemCard(workItem, notFound1 as (WorkItem) -> Unit, notEnough1 as (WorkItem) -> Unit, cardClicked1 as (WorkItem) -> Unit, date, composer, 8.or(dirty shl 9 and 0xe000))
            // Each traceEventEnd closes one of the two trace sections opened above, under the same
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the stored content for this group is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
