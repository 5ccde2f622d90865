/*
 * Shows a Compose QR scanning screen for the work item given in the navigation args and wires its
 * callbacks to the view model and navigation. Each camera frame goes through QrCodeAnalyzer, and
 * every decoded value is sent to the view model and kept in the fragment. Camera permission is
 * reported to the view model when the view is created, and again when a Dexter request is granted.
 * Both the control-started and QR-not-found callbacks navigate to the treatment change form with
 * the same work item id.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.ui.WorkItemQRScreen
import link.smartcity.uikit.camera.QrCodeAnalyzer
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class WorkItemQRFragment : Hilt_WorkItemQRFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation but not removal
     * of the fragment.
     */
    private val viewModel: WorkItemQRViewModel by viewModels()

    private val args: WorkItemQRFragmentArgs by navArgs()

    /**
     * Holds the last decoded value so the continue action can pass it to startControl; while it is
     * null, that action does nothing.
     */
    private var qrCodeRead: String? = null
    @TargetApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Every barcode in a frame is processed in order, so with several codes all are sent and
        // the last one stays in qrCodeRead.
        val analyser = QrCodeAnalyzer { result ->
            result.forEach {
                // A null rawValue becomes the text "null" through Kotlin's nullable toString
                // rather than being skipped.
                val qrCodeString = it.rawValue.toString()
                viewModel.processQRCode(args.workItemId, qrCodeString)
                qrCodeRead = qrCodeString
            }
        }
        // The current permission state is pushed before composing, so the screen can choose
        // between the camera and the permission prompt on first draw.
        viewModel.cameraPermissionGranted(isCameraPermissionGranted())

        val view = ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme() {
                    WorkItemQRScreen(
                        viewModel = viewModel,
                        qrCodeAnalyzer = analyser,
                        onBackClicked = { findNavController().navigateUp() },
                        onRequestCameraPermission = {
                            requestCameraPermission()
                        },
                        onQRNotFoundClicked = { viewModel.qrNotFound(args.workItemId) },
                        onContinueControlClicked = {
                            qrCodeRead?.let { viewModel.startControl(args.workItemId,it) }
                        },
                        onControlStarted = {
                            val action = WorkItemQRFragmentDirections.actionQRFragmentToTreatmentChangeFormFragment(args.workItemId)
                            findNavController().navigate(action)
                        },
                        onQRNotFound = {
                            val action = WorkItemQRFragmentDirections.actionQRFragmentToTreatmentChangeFormFragment(args.workItemId)
                            findNavController().navigate(action)
                        }
                    )

                }
            }
        }
        (requireActivity() as MainActivity).showBottomNavigation(false)
        // The bottom navigation is hidden while this screen is shown.
        return view
    }

    private fun requestCameraPermission() {
        Dexter.withContext(this.context)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : BasePermissionListener() {
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    super.onPermissionDenied(response)
                    // Permanently denied: the user can only grant it in the app settings
                    if (response?.isPermanentlyDenied == true) {
                        // This opens the app's system details page, the only place a permanently
                        // denied permission can still be granted.
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", this@WorkItemQRFragment.context?.packageName, null)
                            startActivity(this)
                        }
                    }
                }

                // Only a grant updates the view model; an ordinary denial leaves the earlier state
                // unchanged.
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    viewModel.cameraPermissionGranted(true)
                }
            })
            .check()
    }

    /**
     * Checked again on each onCreateView, so a permission granted in settings is picked up when
     * the view is rebuilt.
     */
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
