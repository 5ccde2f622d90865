/*
 * Singleton function object whose invocation does nothing at all.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

internal object LogoutDialogNoOp : () -> Unit
{
  override fun invoke()
  {
  }
}
