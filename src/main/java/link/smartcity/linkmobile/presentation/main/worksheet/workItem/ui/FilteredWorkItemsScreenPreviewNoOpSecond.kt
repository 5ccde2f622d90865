/*
 * A no-argument callback that does nothing each time it is invoked.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private object FilteredWorkItemsScreenPreviewNoOpSecond : () -> Unit {
	override fun invoke() {
	}
}
