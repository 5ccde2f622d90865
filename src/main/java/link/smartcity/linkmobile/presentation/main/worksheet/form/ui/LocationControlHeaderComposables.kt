/*
 * Builds a sample WorkItem from the validWorkItem and validHierarchy factories and passes its
 * fields into LocationControlHeader. The header takes separate strings, so the lambda reads each
 * one from the work item's hierarchy and unit info and supplies an empty back callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.runtime.Composable
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.validHierarchy
import link.smartcity.model.worksheet.UnitInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.validUnitInfo
import link.smartcity.model.worksheet.validWorkItem

internal object LocationControlHeaderComposables {

    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable {
            // Only the control description, unit code and unit description are set.
            // Every other field takes validWorkItem's and validHierarchy's defaults.
            val workItem =
                WorkItem.validWorkItem(
                    hierarchy =
                        Hierarchy.validHierarchy(
                            controlDescription = "Control d'ubicació",
                            unitCode = "Z42101TOX",
                        ),
                    unitInfo =
                        UnitInfo.validUnitInfo(
                            unitDescription = "Sant Marti, Barcelona",
                        ),
                )

            // typeDescription and unitExtraInfo come from the factory defaults; orEmpty turns a
            // null unitExtraInfo into an empty string, so the header always receives a non-null
            // String.
            LocationControlHeader(
                typeDescription = workItem.hierarchy.typeDescription,
                unitCode = workItem.hierarchy.unitCode,
                controlDescription = workItem.hierarchy.controlDescription,
                unitDescription = workItem.unitInfo.unitDescription,
                unitExtraInfo = workItem.unitInfo.unitExtraInfo.orEmpty(),
                onBackClicked = {},
            )
        }
}
