/*
 * Shows the camera capture UI and reacts to the view model's camera state. An error opens a dialog
 * whose dismissal goes back, and acceptance fires onPhotoAccepted. Both flows are collected as
 * Compose state, so each emission recomposes this screen.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import link.smartcity.uikit.camera.CameraCapture
import link.smartcity.uikit.camera.CameraPermissionState
import link.smartcity.uikit.dialog.GenericDialog

@Composable
fun CameraScreen(
    viewModel: CameraViewModel,
    onGoBack: () -> Unit,
    onRequestCameraPermission: () -> Unit,
    onAcceptPhoto: (Bitmap, String) -> Unit,
    onPhotoAccepted: () -> Unit
) {
    val cameraState by viewModel.cameraState.collectAsState()
    val cameraPermissionState: CameraPermissionState by viewModel.cameraPermissionState.collectAsState()

    // This runs on every recomposition; a callback here runs from an effect, once per state.
    when (cameraState) {
        // The dialog stays as long as the state is OnError, and dismissing it calls onGoBack.
        CameraState.OnError -> {
            GenericDialog(
                onDismiss = onGoBack
            )
        }
        CameraState.OnPhotoAccepted -> {
            // Keying on cameraState means a recomposition in the same state does not relaunch the
            // callback.
            LaunchedEffect(cameraState) { onPhotoAccepted() }
        }
        else -> {}
    }

    // The capture UI is composed in every state, including alongside the error dialog.
    CameraCapture(
        cameraPermissionState = cameraPermissionState,
        onRequestCameraPermission = onRequestCameraPermission,
        onClose = onGoBack,
        onAcceptPhoto = onAcceptPhoto
    )
}
