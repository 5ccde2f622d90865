package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.runtime.Composable

internal object ZoneHeaderComposables {

    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            // onBackClicked is a no-op, so invoking it has no effect.
            ZoneHeader(operation = "Voluminosos", onBackClicked = {})
        }
}
