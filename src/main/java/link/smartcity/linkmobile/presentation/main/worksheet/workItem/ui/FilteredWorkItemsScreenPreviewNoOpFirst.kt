/*
 * A no-argument callback whose invoke body is empty, so calling it changes nothing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private object FilteredWorkItemsScreenPreviewNoOpFirst : () -> Unit {
	override fun invoke() {
	}
}
