package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

// Default content type for list items: none
private object FilterWorkItemsListKeyNull : (Any) -> Nothing? {
	/**
	 * Yields null for every item, whatever the item is.
	 */
	override fun invoke(item: Any) = null
}
