package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

/**
 * @property key Any?
 * @param items List<Any?>
 */
class KeyAtIndex(private val key: (Any?) -> Any?,
                 private val items: List<Any?>) : (Int) -> Any? {
    /**
     * @param index Int
     * @return Any?
     */
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException before key runs.
        return key(items[index])
    }

}
