/*
 * Passes each invocation straight on to the wrapped onCancelPressed callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private class AlertDialogWorkItemNoPaddingCancel(
	private val onCancelPressed: () -> Unit
) : () -> Unit {
	
	override fun invoke() = onCancelPressed()
}
