/*
 * Lists the states a treatment work item detail screen can be in. Only Content and
 * OnMapStyleLoaded carry data; the other states are singleton signals with no payload.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import link.smartcity.model.worksheet.WorkItem

sealed class TreatmentWorkItemDetailState {

    object Loading : TreatmentWorkItemDetailState()

    object OnError : TreatmentWorkItemDetailState()

    object OnControlStarted : TreatmentWorkItemDetailState()

    data class Content(
        val workItem: WorkItem,
        val datetime: String
    ) : TreatmentWorkItemDetailState()

    object OnQRProcessed : TreatmentWorkItemDetailState()

    object OnTreatmentDataProcessed : TreatmentWorkItemDetailState()

    /**
     * The style may be null, so observers must handle a missing map style.
     */
    data class OnMapStyleLoaded(val style: String?) : TreatmentWorkItemDetailState()

    object OnVehicleNFCDataProcessed : TreatmentWorkItemDetailState()

}
