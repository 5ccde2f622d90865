/*
 * Draws a centered progress spinner as the form's loading placeholder, with large equal padding
 * above and below it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_175

@Composable
fun FormLoading() {
    // The column centers the spinner horizontally; its vertical centering only shows when the
    // column is given more height than its content.
    Column(
        modifier = Modifier.padding(
            top = large_175,
            bottom = large_175
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(color = bostonBlue)
    }
}
