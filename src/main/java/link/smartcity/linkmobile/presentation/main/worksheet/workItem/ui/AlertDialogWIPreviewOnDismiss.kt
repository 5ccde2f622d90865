/*
 * A no-argument callback whose invoke does nothing when called.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private object AlertDialogWIPreviewOnDismiss : () -> Unit {
	override fun invoke() {}
}
