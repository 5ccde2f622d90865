/*
 * Holds the NFC state of a worksheet work item's vehicle step and writes either the scanned tag or
 * a skip onto that item. The screen passes the scanned id through setNFCUuid. skipVehicleNFC and
 * saveVehicleNFC then load the item by id, set its NFCInfo, and save it for each organization id
 * the flow emits, moving the state from loading to success or OnError. All three methods share the
 * nfcUuid field, and every Content state carries it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.model.worksheet.NFCInfo
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class VehicleNFCViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase
) : ViewModel() {

    private val _nfcVehicleState: MutableStateFlow<VehicleNFCState> =
        MutableStateFlow(VehicleNFCState.Content())
    val nfcVehicleState: StateFlow<VehicleNFCState> = _nfcVehicleState

    /**
     * Kept outside the state so that each new Content state can repeat the scanned id. It is reset
     * to null on any failure.
     */
    private var nfcUuid: String? = null

    fun setNFCUuid(nfcUuid: String) {
        this.nfcUuid = nfcUuid
        viewModelScope.launch {
            _nfcVehicleState.value = VehicleNFCState.Content(nfcUuid = nfcUuid)
        }
    }

    fun skipVehicleNFC(workItemId: Int) {
        viewModelScope.launch {
            _nfcVehicleState.value = VehicleNFCState.Content(
                nfcUuid = nfcUuid,
                skipLoading = true,
                skipSuccess = false,
                continueLoading = false
            )
            try {
                val organizationIdFlow = getOrganizationIdUseCase()
                // A skip stores NFCInfo with a null tag. If no item exists for the id, the !!
                // throws, and the catch below turns that into OnError.
                val workItem = getWorkItemByIdUseCase(workItemId)!!
                    .apply { nfcInfo = NFCInfo(null, true) }
                // The update and the success state run once per emitted organization id. The
                // launch stays suspended here until the flow completes.
                organizationIdFlow.collect { orgId ->
                    updateWorkItemUseCase(orgId, workItem)
                    _nfcVehicleState.value = VehicleNFCState.Content(
                        nfcUuid = nfcUuid,
                        skipLoading = false,
                        skipSuccess = true,
                        continueLoading = false
                    )
                }
            } catch (e: Exception) {
                // After a failure, saveVehicleNFC would send a null tag unless setNFCUuid is
                // called again.
                nfcUuid = null
                _nfcVehicleState.value = VehicleNFCState.OnError
            }
        }
    }

    fun saveVehicleNFC(workItemId: Int) {
        viewModelScope.launch {
            _nfcVehicleState.value = VehicleNFCState.Content(
                nfcUuid = nfcUuid,
                continueLoading = true,
                continueSuccess = false
            )
            try {
                val organizationIdFlow = getOrganizationIdUseCase()
                val workItem = getWorkItemByIdUseCase(workItemId)!!
                    .apply { nfcInfo = NFCInfo(nfcUuid, true) }
                organizationIdFlow.collect { orgId ->
                    updateWorkItemUseCase(orgId, workItem)
                    _nfcVehicleState.value = VehicleNFCState.Content(
                        nfcUuid = nfcUuid,
                        continueLoading = false,
                        continueSuccess = true
                    )
                }
            } catch (e: Exception) {
                nfcUuid = null
                _nfcVehicleState.value = VehicleNFCState.OnError
            }
        }
    }
}
