/*
 * Builds a Compose screen where the user describes a problem, may attach an image and submits it
 * as an incidence through ReportViewModel. The description lives in local state, while the
 * attached images and the upload dialog status come from view model state that is collected on
 * each recomposition. Attaching an image goes through requestImagePermission, then the system
 * content picker, then getFilePath, and ends in ReportViewModel.imagePicked. Submitting checks
 * connectivity first and shows an offline banner if there is none; otherwise it sends device and
 * app details with the text, and a dialog driven by dialogIncidenceState offers cancel, return and
 * retry actions.
 */
package link.smartcity.linkmobile.presentation.main.report.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.framework.common.getFilePath
import link.smartcity.linkmobile.framework.common.isInternetAvailable
import link.smartcity.linkmobile.presentation.main.report.ReportState
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel
import link.smartcity.uikit.TopBar
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.dialog.UploadIncidenceDialog
import link.smartcity.uikit.imageselector.ImageHolder
import link.smartcity.uikit.imageselector.ImageSelectorButton
import link.smartcity.uikit.textfield.OutlinedFormTextField
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.large_350
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.scooter
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SMALL

@Composable
fun ReportScreen(
    reportViewModel: ReportViewModel,
    onBackButtonClicked: () -> Unit,
    onReturnClicked: () -> Unit
) {

    // This is set only when the submit button is pressed, so the offline banner stays visible
    // until a later press finds a connection.
    var noInternet by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // This is held as a MutableState so that ReportCommentSection can write it and the submit
    // button and the retry action can read it. It uses remember rather than rememberSaveable, so
    // it does not survive recreation of the activity.
    val description = remember { mutableStateOf("") }
    // Reading .value here means any new emission from the view model recomposes the whole screen.
    val reportState = reportViewModel.reportState.collectAsState().value
    val dialogIncidenceState = reportViewModel.dialogIncidenceState.collectAsState().value

    // GetContent delivers null when the picker is cancelled, and then nothing happens. A null path
    // from getFilePath is also dropped silently. Otherwise the resolved path string is parsed back
    // into a Uri before it reaches the view model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val path = getFilePath(it, context)
            if (path != null) {
                reportViewModel.imagePicked(Uri.parse(path))
            }
        }
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.report_problem_title),
                navigationIconResource = R.drawable.ic_back,
                onNavigationIconClicked = { onBackButtonClicked() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier
            .padding(padding)
            .fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
            // The outer column uses SpaceBetween, so this form part stays at the top and the
            // submit area below is pushed to the bottom.
            Column(
                modifier = Modifier
                    .padding(
                        start = normal_100,
                        top = normal_150,
                        end = normal_100,
                        bottom = normal_150
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // The shared state object is passed rather than a callback, so edits land directly
                // in description.
                ReportCommentSection(description)

                Spacer(modifier = Modifier.height(normal_150))

                //linea
                Box(
                    modifier = Modifier
                        .height(small_0)
                        .fillMaxWidth()
                        .background(mischka)
                )

                Spacer(modifier = Modifier.height(normal_150))

                // The same launcher created above is passed in, so picked images always return
                // through its result callback.
                ImagePickerSection(reportState, context, launcher, reportViewModel)
            }

                // This column holds the submit button and, under it, the offline banner.
                Column(verticalArrangement = Arrangement.Top) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(aquaHaze),
                        contentAlignment = Alignment.Center
                    ) {
                        // Submitting needs at least three characters, and whitespace counts. For
                        // example, "ab" keeps the button disabled and "abc" enables it.
                        BlueButton(
                            text = stringResource(id = R.string.report_incidence),
                            modifier = Modifier.padding(top = normal_100, bottom = normal_100),
                            enabled = description.value.length > 2,
                            onClick = {
                                noInternet = !isInternetAvailable(context)
                                if (!noInternet) {
                                    // The device string joins manufacturer and model. For example,
                                    // manufacturer "M" and model "X1" give "M: X1". The retry
                                    // action in the dialog below sends the same five values, so
                                    // changes here must be mirrored there.
                                    reportViewModel.createIncidence(
                                        Build.VERSION.SDK_INT,
                                        "link.smartcity.linkmobile",
                                        "4.12.1",
                                        Build.MANUFACTURER + ": " + Build.MODEL,
                                        description.value
                                    )
                                }
                            }
                        )
                    }
                    // The banner slides in and out with noInternet instead of appearing abruptly.
                    AnimatedVisibility(
                        visible = noInternet
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(scooter)
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.no_internet), color = White, style = SMALL
                            )
                        }
                    }
                }
            }

        // The dialog is drawn inside the Scaffold content, over the form, whenever the view model
        // sets show. Its flags come straight from dialogIncidenceState.
        if (dialogIncidenceState.show) {
            UploadIncidenceDialog(
                isIncidenceUploaded = dialogIncidenceState.isIncidenceUploaded,
                isIncidenceUploading = dialogIncidenceState.isIncidenceUploading,
                onErrorUploadingIncidence = dialogIncidenceState.onErrorUploadingIncidence,
                isImageUploading = dialogIncidenceState.isImageUploading,
                onErrorUploadingImage = dialogIncidenceState.onErrorUploadingImage,
                onCancelClicked = {
                    reportViewModel.onCancelClicked()
                },
                onReturnClicked = {
                    onReturnClicked()
                    reportViewModel.onReturnClicked()
                },
                onRetryIncidenceClicked = {
                    reportViewModel.createIncidence(
                        Build.VERSION.SDK_INT,
                        "link.smartcity.linkmobile",
                        "4.12.1",
                        Build.MANUFACTURER + ": " + Build.MODEL,
                        description.value
                    )
                },
                onRetryImageClicked = {
                    dialogIncidenceState.incidenceId?.let {
                        // The image retry runs only once an incidence id exists. It resends the
                        // first image in the list against that id.
                        reportViewModel.savePhoto(it, reportState.images[0])
                    }
                }
            )
        }
    }
}

@Composable
private fun ImagePickerSection(
    reportState: ReportState,
    context: Context,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    reportViewModel: ReportViewModel
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 1 and 5 give the placeholder icon a sixth of the row width and the hint text
        // the rest.
        Image(
            painter = painterResource(id = R.drawable.ic_image_placeholder), contentDescription = null,
            modifier = Modifier.weight(1F)
        )

        Text(
            modifier = Modifier.weight(5F),
            text = stringResource(id = R.string.add_screenshot),
            style = BODY_REGULAR_GRAY
        )
    }
    Spacer(modifier = Modifier.height(normal_150))
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
    ) {

        item {
            // The boolean passed here is false exactly when one image is held, and true for zero
            // images or for two or more.
            ImageSelectorButton(reportState.images.size != 1) {
                // The picker is launched from the grant callback, so it never opens while the
                // permission is denied.
                requestImagePermission(context) {
                    launcher.launch("image/*")
                }
            }
        }

        if (reportState.images.isNotEmpty()) {
            // The index is used only to pick the image to show. removeImage takes no argument, so
            // the tapped position is not passed to the view model.
            items(reportState.images.size) {
                ImageHolder(image = reportState.images[it], onImageRemoved = {
                    reportViewModel.removeImage()
                })
            }
        }
    }
}

/**
 * Shows a heading and a multi-line text field whose every change is copied into the caller's
 * description state.
 */
@Composable
private fun ReportCommentSection(description: MutableState<String>) {
    Text(
        text = stringResource(id = R.string.report_problem),
        style = H1_BOLD
    )

    Spacer(modifier = Modifier.height(normal_100))

    // The field is given no value parameter here. It only reports edits, and those edits drive the
    // enabled state of the submit button.
    OutlinedFormTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(large_350),
        labelText = stringResource(R.string.description),
        singleLine = false,
        onValueChange = { description.value = it }
    )
}

/**
 * Asks through Dexter for permission to read images and calls onPermissionGranted only when it is
 * granted. When the denial is permanent, the app's system settings page is opened instead.
 */
internal fun requestImagePermission(context: Context, onPermissionGranted: () -> Unit) {
    val version = Build.VERSION.SDK_INT
    // On API 33 (TIRAMISU) and later, the granular READ_MEDIA_IMAGES permission is used. Earlier
    // versions fall back to READ_EXTERNAL_STORAGE.
    val permission = if (version >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    Dexter.withContext(context).withPermission(
        permission
    ).withListener(
        object : BasePermissionListener() {
            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                super.onPermissionDenied(response)
                // A denial that is not permanent does nothing further, so the user can tap again
                // and be prompted again. Only a permanent denial, where no prompt can appear,
                // leads to settings.
                if (response?.isPermanentlyDenied == true) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with the app's own package name points the settings
                    // screen at this app's details page.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    ContextCompat.startActivity(context, intent, null)
                }
            }

            // The grant response itself is ignored, and the callback runs each time the permission
            // is already granted or newly granted.
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                onPermissionGranted()
            }
        }
    ).check()
}
