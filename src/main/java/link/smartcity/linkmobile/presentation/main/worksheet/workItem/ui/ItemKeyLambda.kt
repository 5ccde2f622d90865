/*
 * Turns a list position into a key by applying the key function to the item at that index.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

import link.smartcity.model.worksheet.WorkItem

internal class ItemKeyLambda(
    private val key: (WorkItem) -> Any,
    private val items: List<WorkItem>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return this.key(this.items[it])
    }
}
