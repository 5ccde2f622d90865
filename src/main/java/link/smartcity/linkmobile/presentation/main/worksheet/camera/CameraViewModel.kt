/*
 * Tracks camera permission and the result of accepting a photo, exposed to callers as StateFlow
 * views of private mutable flows. Callers report permission through cameraPermissionGranted, then
 * call acceptPhoto, which writes the image bytes to a path and then links that path to a selected
 * option.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import link.smartcity.uikit.camera.CameraPermissionState
import link.smartcity.usecases.file.SaveImageFileUseCase
import link.smartcity.usecases.form.SaveSelectedOptionPhotoUseCase

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val saveSelectedOptionPhotoUseCase: SaveSelectedOptionPhotoUseCase,
    private val saveImageFileUseCase: SaveImageFileUseCase,
) : ViewModel() {

    /**
     * Starts Idle, and only acceptPhoto changes it, to OnPhotoAccepted or OnError.
     */
    private val _cameraState: MutableStateFlow<CameraState> = MutableStateFlow(CameraState.Idle)
    /**
     * Stays not granted until a permission result is reported.
     */
    private val _cameraPermissionState: MutableStateFlow<CameraPermissionState> =
        MutableStateFlow(CameraPermissionState.CameraPermissionNotGranted)

    val cameraState: StateFlow<CameraState>
        get() = _cameraState
    val cameraPermissionState: StateFlow<CameraPermissionState>
        get() = _cameraPermissionState

    fun cameraPermissionGranted(granted: Boolean) {
        viewModelScope.launch {
            if (granted) {
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionGranted
            } else {
                _cameraPermissionState.value = CameraPermissionState.CameraPermissionNotGranted
            }
        }
    }

    fun acceptPhoto(selectedOptionUuid: String, byteArrayOutputStream: ByteArrayOutputStream, path: String) {
        viewModelScope.launch {

            try {
                // The file is written before the option references the path, so a failed write
                // skips the linking.
                saveImageFileUseCase(
                    byteArrayOutputStream,
                    path
                )
                saveSelectedOptionPhotoUseCase(
                    selectedOptionUuid,
                    path
                )
                // A repeat success sets an equal value, which StateFlow does not emit again.
                _cameraState.value = CameraState.OnPhotoAccepted
            } catch (ex: Exception) {
                // A failure in either call lands here, and the file stays on disk if only the
                // linking failed.
                _cameraState.value = CameraState.OnError
            }
        }
    }

}
