/*
 * Provides one fixed composable that renders TreatmentHeader with Catalan sample labels and a
 * no-op back action.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.runtime.Composable

internal object TreatmentHeaderComposables {

    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps its
            // low 32 bits to fit the Int color.
            TreatmentHeader(
                treatmentColor = 0xFF829914.toInt(),
                control = "Control prestació",
                unitCode = "1R01C105AM",
                treatment = "Escombrada manual",
                controlType = "Avaluació de l'execució",
                onBackClicked = {},
            )
        }
}
