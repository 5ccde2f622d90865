package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.runtime.Composable

internal object TreatmentHeaderComposables {

    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            TreatmentHeader(
                statusColor = 0xFF829914.toInt(),
                workItemTypeDescription = "Control prestació",
                workItemControlDescription = "1R01C105AM",
                taskTypeDescription = "Escombrada manual",
                title = "Avaluació de l'execució",
                traceabilityTrigger = {},
            )
        }
}
