package link.smartcity.uikit.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.white

/**
 * Scaffold with a bottom sheet with rounded top corners that is hidden while collapsed, so the
 * controls along the bottom of [scaffoldContent] (which fills the screen behind it) stay in sight.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    scaffoldState: BottomSheetScaffoldState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    scaffoldContent: @Composable (PaddingValues) -> Unit
) {
    BottomSheetScaffold(
        sheetContent = sheetContent,
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = normal_100, topEnd = normal_100),
        sheetBackgroundColor = white,
        sheetPeekHeight = 0.dp,
        content = scaffoldContent
    )
}
