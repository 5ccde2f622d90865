/*
 * Function object that forwards each call to the given cancel callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

internal class LogoutDialogCancel(private val onCancelClicked: () -> Unit) : () -> Unit
{
  override fun invoke()
  {
    onCancelClicked()
  }
}
