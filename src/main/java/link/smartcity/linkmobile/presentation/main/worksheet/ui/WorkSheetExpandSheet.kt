/*
 * Expands the scaffold's bottom sheet from a plain callback by launching the suspending expand in
 * the given scope, returning before it finishes.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.ui

import androidx.compose.material.BottomSheetScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WorkSheetExpandSheet(
  private val scope: CoroutineScope,
  private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit
{
  override fun invoke()
  {
    scope.launch {
      bottomSheetScaffoldState.bottomSheetState.expand()
    }
  }
}
