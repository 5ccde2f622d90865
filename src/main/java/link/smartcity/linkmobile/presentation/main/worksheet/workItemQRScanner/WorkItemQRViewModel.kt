/*
 * Drives the QR-scanning screen for one work item through two state flows, one for the scan
 * outcome and one for camera permission. processQRCode loads the item and compares the scanned
 * text with its unit code to emit CorrectQR or WrongQR. startControl and qrNotFound then change
 * the item, save it under the organization id and publish the matching state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.model.worksheet.QrInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.WorkItemStatus
import link.smartcity.uikit.camera.CameraPermissionState
import link.smartcity.usecases.user.GetOrganizationIdUseCase
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase

@HiltViewModel
class WorkItemQRViewModel @Inject constructor(
    private val getOrganizationIdUseCase: GetOrganizationIdUseCase,
    private val getWorkItemByIdUseCase: GetWorkItemByIdUseCase,
    private val updateWorkItemUseCase: UpdateWorkItemUseCase
) : ViewModel() {

    /**
     * Starts as Idle and is moved to CorrectQR or WrongQR by processQRCode, or to StartControl or
     * QRNotFound after a save.
     */
    private val _qrState = MutableStateFlow<WorkItemQRState>(WorkItemQRState.Idle)
    val qrState: StateFlow<WorkItemQRState>
        get() = _qrState

    /**
     * Starts as not granted until cameraPermissionGranted(true) is called.
     */
    private val _cameraPermissionState = MutableStateFlow<CameraPermissionState>(CameraPermissionState.CameraPermissionNotGranted)
    val cameraPermissionState: StateFlow<CameraPermissionState>
        get() = _cameraPermissionState

    fun cameraPermissionGranted(granted: Boolean) {
        viewModelScope.launch {
            if (granted)
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionGranted
            else
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionNotGranted
        }

    }

    /**
     * Stores a processed QR with no code so the item is saved without a scan result. If the item
     * is not found, nothing is saved and the state stays unchanged.
     */
    fun qrNotFound(workItemId: Int) {
        viewModelScope.launch {
            getOrganizationIdUseCase().also { organizationFlow ->
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)?.apply {
                    this.qrInfo = QrInfo(qrCode = null, isQrCodeProcessed = true)
                } ?: return@launch
                // The state is updated once per emitted organization id, after saving the item
                organizationFlow.collect { organizationId ->
                    updateWorkItemUseCase(organizationId, workItem)
                    _qrState.value = WorkItemQRState.QRNotFound
                }
            }

        }
    }

    /**
     * Sets the item to IN_PROGRESS and records the scanned code. As with qrNotFound, the item is
     * saved and the state set again for each organization id the flow emits.
     */
    fun startControl(workItemId: Int, code: String) {
        viewModelScope.launch {
            getOrganizationIdUseCase().also { organizationFlow ->
                val workItem = getWorkItemByIdUseCase.invoke(workItemId)?.apply {
                    this.state = WorkItemStatus.IN_PROGRESS
                    this.qrInfo = QrInfo(qrCode = code, isQrCodeProcessed = true)
                } ?: return@launch
                organizationFlow.collect { organizationId ->
                    updateWorkItemUseCase(organizationId, workItem)
                    _qrState.value = WorkItemQRState.StartControl
                }
            }

        }
    }

    // The QR is valid when any of the candidate prefixes equals the unit code
    private fun isValidQr(workItem: WorkItem, scanCode: String): Boolean {
        // For "U12 pump\nx" the first space split gives "U12" and the first line gives "U12 pump",
        // so a unit code ending at either a space or a line break matches.
        val firstWordInScanCodeBySplit = scanCode.split(' ').first()
        val firstWordInScanCodeByLine = scanCode.lines().first()

        return firstWordInScanCodeBySplit == workItem.hierarchy.unitCode
                || firstWordInScanCodeByLine == workItem.hierarchy.unitCode
    }

    fun processQRCode(workItemId: Int, code: String) {
        viewModelScope.launch {
            // A missing item leaves the state unchanged, so it is neither CorrectQR nor WrongQR.
            val workItem = getWorkItemByIdUseCase.invoke(workItemId) ?: return@launch
            when {
                isValidQr(workItem, code) -> {
                    _qrState.value = WorkItemQRState.CorrectQR

                }
                else -> {
                    _qrState.value = WorkItemQRState.WrongQR
                }
            }
        }
    }
}
