/*
 * Two camera screens on a tundora background that share the permission prompt and the image-button
 * helper. CameraCapture keeps the latest preview bitmap in remembered state and chooses among
 * three views: the permission prompt, the shutter button, or the photo with discard and accept
 * buttons. Accepting passes the bitmap along with a new path under filesDir. No file is written
 * here, so saving it falls to onAcceptPhoto. QRScanner gives each picture taken straight to the
 * QrCodeAnalyzer.
 */
package link.smartcity.uikit.camera

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import java.io.File
import link.smartcity.uikit.R
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.theme.BODY_REGULAR_WHITE
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.large_125
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.tundora

// The picture is taken by the system camera app (ActivityResultContracts.TakePicturePreview).

/**
 * Takes a photo: asks for the camera permission while it is not granted, then lets the user take a
 * picture and accept it ([onAcceptPhoto] gets the picture and the path of the file to keep it in) or
 * take another. The back button calls [onClose].
 */
@Composable
fun CameraCapture(
    cameraPermissionState: CameraPermissionState,
    onRequestCameraPermission: () -> Unit,
    onClose: () -> Unit,
    onAcceptPhoto: (Bitmap, String) -> Unit
) {
    val context = LocalContext.current
    // The photo is held with remember, not rememberSaveable, so it is lost when the activity is
    // recreated and the user must take it again.
    var photo by remember { mutableStateOf<Bitmap?>(null) }
    // TakePicturePreview returns a bitmap or null when the user cancels. A null result clears the
    // photo and brings back the shutter button.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo = it }

    Box(modifier = Modifier.fillMaxSize().background(tundora)) {
        // Copying the delegated var into a val lets the later branches smart-cast it to a non-null
        // Bitmap.
        val taken = photo
        when {
            // Permission is checked first, so if it is revoked the prompt shows even while a photo
            // is held.
            cameraPermissionState != CameraPermissionState.CameraPermissionGranted ->
                CameraNotActivated(Modifier.align(Alignment.Center), onRequestCameraPermission)
            // TakePicturePreview takes no input, so it is launched with null.
            taken == null ->
                CameraIconButton(
                    R.drawable.ic_button_tap, R.string.take_picture,
                    Modifier.align(Alignment.BottomCenter).padding(normal_150).size(large_150)
                ) { takePicture.launch(null) }
            else -> {
                Image(
                    bitmap = taken.asImageBitmap(),
                    contentDescription = stringResource(R.string.preview_photo),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize()
                )
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(normal_150),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    CameraIconButton(R.drawable.ic_reject_photo, R.string.cancel, Modifier.size(large_125)) {
                        // Discarding only clears the state, which returns the screen to the
                        // shutter button.
                        photo = null
                    }
                    CameraIconButton(R.drawable.ic_accept_photo, R.string.save, Modifier.size(large_125)) {
                        // The file name comes from the current time in milliseconds, so two
                        // accepts within the same millisecond would get the same path.
                        val file = File(context.filesDir, "IMG_${System.currentTimeMillis()}.jpg")
                        onAcceptPhoto(taken, file.absolutePath)
                    }
                }
            }
        }
        // Drawn last in the Box, the back button sits on top at the top-start corner in all three
        // states.
        CameraIconButton(R.drawable.ic_button_back, R.string.back, Modifier.padding(normal_100).size(large_125), onClose)
    }
}

/**
 * QR code scanner: asks for the camera permission while it is not granted, then lets the user take a
 * picture of the code, which [qrCodeAnalyzer] reads.
 */
@Composable
fun QRScanner(
    modifier: Modifier = Modifier,
    cameraPermissionState: CameraPermissionState,
    qrCodeAnalyzer: QrCodeAnalyzer,
    onRequestCameraPermission: () -> Unit
) {
    // A cancelled capture gives null and is dropped, so the analyzer is never called for it.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { picture ->
        picture?.let { qrCodeAnalyzer.analyze(it) }
    }
    Box(modifier = modifier.fillMaxSize().background(tundora)) {
        // Unlike CameraCapture, the shutter here sits in the centre and no taken picture is kept
        // or shown.
        if (cameraPermissionState != CameraPermissionState.CameraPermissionGranted) {
            CameraNotActivated(Modifier.align(Alignment.Center), onRequestCameraPermission)
        } else {
            CameraIconButton(
                R.drawable.ic_button_tap, R.string.take_picture,
                Modifier.align(Alignment.Center).size(large_150)
            ) { takePicture.launch(null) }
        }
    }
}

/**
 * Prompt shown while permission is missing. Its button only calls onRequestCameraPermission, and
 * the screen changes once the caller passes a granted state.
 */
@Composable
private fun CameraNotActivated(modifier: Modifier, onRequestCameraPermission: () -> Unit) {
    Column(
        modifier = modifier.padding(normal_150),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.camera_not_activated),
            style = BODY_REGULAR_WHITE,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(normal_150))
        BlueButton(text = stringResource(R.string.activate_camera), onClick = onRequestCameraPermission)
    }
}

/**
 * Both ids are resource ids, and the whole image is the tap target.
 */
@Composable
private fun CameraIconButton(icon: Int, description: Int, modifier: Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(description),
        modifier = modifier.clickable(onClick = onClick)
    )
}

@Preview
@Composable
private fun CameraCapturePreview() {
    UIKitTheme {
        // Preview of the not-granted state, which shows the permission prompt and the back button.
        CameraCapture(CameraPermissionState.CameraPermissionNotGranted, {}, {}, { _, _ -> })
    }
}
