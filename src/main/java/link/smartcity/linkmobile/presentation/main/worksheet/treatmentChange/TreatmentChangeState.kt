/*
 * Lists every state the treatment-change form view model can publish. The object members are
 * single shared instances, while DataValid and HeaderContent carry the validity flag or the loaded
 * work item.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange

import link.smartcity.model.worksheet.WorkItem

sealed class TreatmentChangeState {
    object Loading : TreatmentChangeState()

    object OnError : TreatmentChangeState()

    object OnBackClicked : TreatmentChangeState()

    data class DataValid(val valid: Boolean) : TreatmentChangeState()

    object GoToVehicleNFC : TreatmentChangeState()

    object GoToForm : TreatmentChangeState()

    data class HeaderContent(val workItem: WorkItem) : TreatmentChangeState()

    object OnTreatmentFormFinished : TreatmentChangeState()
}
