/*
 * Runs the treatment-change form screen through one state flow that carries the loading, header,
 * validity, navigation and error states to the UI. Each public method launches a coroutine in
 * viewModelScope and replaces the current value, so a later write overwrites an earlier one.
 * fetchWorkItem fills the header, validateForm reports whether the input is valid, and
 * onContinueClicked saves the license plate and picks the next screen.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import link.smartcity.model.worksheet.TreatmentInfo
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class TreatmentChangeFormViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase
) : ViewModel() {
    private val _treatmentChangeState =
        MutableStateFlow<TreatmentChangeState>(TreatmentChangeState.Loading)
    val treatmentChangeState: StateFlow<TreatmentChangeState> = _treatmentChangeState

    fun goBack() {
        viewModelScope.launch {
            _treatmentChangeState.value = TreatmentChangeState.OnBackClicked
        }
    }

    fun onContinueClicked(
        workItemId: Int,
        licensePlate: String?,
    ) {
        viewModelScope.launch {
            try {
                val organizationIdResponse = getOrganizationIdUseCase()

                // The !! turns a missing work item into an exception, which the catch below turns
                // into OnError.
                val workItem = getWorkItemByIdUseCase(workItemId)!!
                workItem.treatmentInfo = TreatmentInfo(licensePlate, true)
                // The update and the choice of next screen run once for each organization id the
                // flow emits, and any exception thrown here, including one from the update, also
                // ends in OnError.
                organizationIdResponse.collect {
                    updateWorkItemUseCase(it, workItem)
                    // Vehicle NFC comes next only if NFC is not yet processed and the hierarchy
                    // allows NFC reading; a null nfcInfo counts as not processed, so null nfcInfo
                    // with reading allowed gives GoToVehicleNFC.
                    if (workItem.nfcInfo?.isNFCProcessed != true && workItem.hierarchy.allowedResourceNfcReading) {
                        _treatmentChangeState.value = TreatmentChangeState.GoToVehicleNFC
                    } else {
                        _treatmentChangeState.value = TreatmentChangeState.GoToForm
                    }
                }
            } catch (e: Exception) {
                _treatmentChangeState.value = TreatmentChangeState.OnError
            }
        }
    }

    fun fetchWorkItem(workItemId: Int) {
        viewModelScope.launch {
            try {
                val workItem =
                    getWorkItemByIdUseCase(workItemId)!!
                _treatmentChangeState.value = TreatmentChangeState.HeaderContent(workItem)
            } catch (e: Exception) {
                _treatmentChangeState.value = TreatmentChangeState.OnError
            }
        }
    }

    fun validateForm(
        isCheckedLicensePlate: Boolean,
        licensePlate: String,
    ) {
        viewModelScope.launch {
            // A checked box with a non-blank plate is valid.
            if (isCheckedLicensePlate && licensePlate.isNotBlank()) {
                _treatmentChangeState.value =
                    TreatmentChangeState.DataValid(true)
            } else {
                // A checked box with a blank plate gives false, and an unchecked box gives true
                // whatever the plate.
                _treatmentChangeState.value =
                    TreatmentChangeState.DataValid(!isCheckedLicensePlate)
            }
        }
    }

    fun onTreatmentFormFinished() {
        viewModelScope.launch {
            _treatmentChangeState.value = TreatmentChangeState.OnTreatmentFormFinished
        }
    }
}
