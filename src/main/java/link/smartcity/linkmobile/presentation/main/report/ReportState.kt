/*
 * Holds report images, description text and a loading flag that starts true.
 */
package link.smartcity.linkmobile.presentation.main.report

import android.net.Uri

data class ReportState(
    val images: List<Uri> = emptyList(),
    val isLoading: Boolean = true,
    val description: String = ""
)
