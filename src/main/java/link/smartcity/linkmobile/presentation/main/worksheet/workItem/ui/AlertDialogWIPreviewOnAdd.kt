/*
 * A callback that takes an index and text, ignores both, and does nothing.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem.ui

private object AlertDialogWIPreviewOnAdd : (Int, String) -> Unit {
	override fun invoke(index: Int, text: String) {}
}
