package link.smartcity.uikit.camera

/** Whether the app may use the camera. */
sealed class CameraPermissionState {
    object CameraPermissionGranted : CameraPermissionState()
    object CameraPermissionNotGranted : CameraPermissionState()
}
