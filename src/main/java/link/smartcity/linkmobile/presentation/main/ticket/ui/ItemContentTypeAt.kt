/*
 * Maps a list index to that item's content type; an index outside the list throws.
 */
package link.smartcity.linkmobile.presentation.main.ticket.ui

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
