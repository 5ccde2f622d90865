/*
 * Turns an item-to-key function into an index-to-key lookup over the given list.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
