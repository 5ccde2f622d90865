/*
 * A no-argument callback that does nothing when it is invoked.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private object AlertDialogWorkItemNoPaddingOnDismiss : () -> Unit {
	override fun invoke() {}
}
