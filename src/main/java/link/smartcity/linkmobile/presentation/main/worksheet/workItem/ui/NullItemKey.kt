package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

/**
 * Returns null for every item, so no item carries its own key.
 */
internal object NullItemKey : (Any?) -> Nothing? {
    /**
     * @param item Any?
     * @return null
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
