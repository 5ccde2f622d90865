package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

/**
 * @property contentType Any?
 * @param items List<Any?>
 */
class ContentTypeAtIndex(private val contentType: (Any?) -> Any?,
                         private val items: List<Any?>) : (Int) -> Any? {
    /**
     * @param index Int
     * @return Any?
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up first, so an out-of-range index throws before contentType is
        // called.
        return contentType(items[index])
    }

}
