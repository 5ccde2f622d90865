/*
 * Camera screen states that CameraScreen matches to show an error or signal acceptance.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

sealed class CameraState {
    object Idle : CameraState()
    object OnError : CameraState()
    object OnPhotoAccepted : CameraState()
}
