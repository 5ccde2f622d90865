/*
 * Drives an incident report screen that holds at most one picked image in ReportState and a result
 * dialog in DialogIncidenceState. createIncidence shows an uploading dialog, reads the current
 * user, and saves the incidence. On a non-blank id it hands the held image to savePhoto. Every
 * step replaces the dialog state with a fresh object, so flags from earlier steps never carry
 * over. onReturnClicked hides the dialog and clears the image, while onCancelClicked cancels the
 * job stored by createIncidence.
 */
package link.smartcity.linkmobile.presentation.main.report

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.usecases.incidence.SaveIncidenceUseCase
import link.smartcity.usecases.incidence.SavePhotoUseCase
import link.smartcity.usecases.user.GetUserUseCase
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val saveIncidenceUseCase: SaveIncidenceUseCase,
    private val savePhotoUseCase: SavePhotoUseCase
) : ViewModel() {

    private val _reportState = MutableStateFlow(ReportState())
    /**
     * Holds only the most recent createIncidence launch, and each new call overwrites it.
     */
    private var incidenceJob: Job? = null
    val reportState: StateFlow<ReportState>
        get() = _reportState

    private val _dialogIncidenceState = MutableStateFlow(DialogIncidenceState())
    val dialogIncidenceState: StateFlow<DialogIncidenceState>
        get() = _dialogIncidenceState

    fun imagePicked(image: Uri) {
        viewModelScope.launch {
            // Replaces the list with a single element, so a second pick drops the first.
            // createIncidence only ever reads images[0].
            _reportState.value = ReportState(
                images = listOf(image)
            )
        }
    }

    fun removeImage() {
        viewModelScope.launch {
            _reportState.value = ReportState()
        }
    }

    fun createIncidence(
        sdk: Int,
        applicationId: String,
        versionName: String,
        device: String,
        description: String
    ) {
        // Kept so that onCancelClicked can stop a running report
        incidenceJob = viewModelScope.launch {
            _dialogIncidenceState.value = DialogIncidenceState(
                show = true,
                isIncidenceUploading = true
            )
            // first() suspends until the user flow emits once, then stops collecting. The userId
            // and organizationId of that value are passed to the save.
            val reporterId = getUserUseCase().first()
            val incidenceId = saveIncidenceUseCase(
                sdk,
                applicationId,
                versionName,
                device,
                description,
                Date(),
                reporterId.userId,
                reporterId.organizationId
            )
            // A null or blank id is treated as a failed save, and no photo upload is attempted.
            if (!incidenceId.isNullOrBlank()) {
                _dialogIncidenceState.value = DialogIncidenceState(
                    show = true,
                    incidenceId = incidenceId,
                    isIncidenceUploaded = true
                )
                // savePhoto starts its own coroutine, so the dialog moves from uploaded to image
                // uploading right after this state is set.
                if (_reportState.value.images.isNotEmpty()) {
                    savePhoto(
                        incidenceId,
                        _reportState.value.images[0]
                    )
                }
            } else {
                _dialogIncidenceState.value = DialogIncidenceState(
                    show = true,
                    onErrorUploadingIncidence = true
                )
                return@launch
            }
        }
    }

    fun savePhoto(itemId: String, uri: Uri) {
        viewModelScope.launch {
            _dialogIncidenceState.value = DialogIncidenceState(
                isImageUploading = true,
                show = true,
                incidenceId = itemId
            )
            // Sends the Uri's path component as a string rather than the Uri itself.
            val photoUrl = savePhotoUseCase(itemId, uri.path.toString())
            if (!photoUrl.isNullOrBlank()) {
                _dialogIncidenceState.value = DialogIncidenceState(
                    show = true,
                    isIncidenceUploaded = true
                )
            } else {
                // Keeps incidenceId so the error dialog can still refer to the incidence that was
                // already saved.
                _dialogIncidenceState.value = DialogIncidenceState(
                    show = true,
                    onErrorUploadingImage = true,
                    incidenceId = itemId
                )
                return@launch
            }
        }
    }

    fun onReturnClicked() {
        viewModelScope.launch {
            _dialogIncidenceState.value = DialogIncidenceState(
                show = false
            )
            _reportState.value = ReportState()
        }
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            // The safe call makes this a no-op when no report has been started.
            incidenceJob?.cancel()
            _dialogIncidenceState.value = DialogIncidenceState(
                show = false
            )
        }
    }
}
