/*
 * Hosts a Compose camera screen in a fragment. Before the UI is built, it reports the current
 * camera permission to the view model, and it asks for the permission through Dexter when the
 * screen calls for it. Each captured bitmap is compressed to JPEG in memory and handed to the view
 * model together with the selected option uuid and the file path. Back presses and two of the
 * screen's callbacks all go through processNavigationState, which picks the destination form from
 * the formType argument. The bottom navigation is hidden once the view is created.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import java.io.ByteArrayOutputStream
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {
    private val viewModel: CameraViewModel by viewModels()
    private val args: CameraFragmentArgs by navArgs()

    object CameraOptions {
        const val QUALITY = 100
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so a permission granted in the system settings while
        // the user was away is picked up when the view is rebuilt.
        viewModel.cameraPermissionGranted(isCameraPermissionGranted())

        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    CameraScreen(
                        viewModel,
                        { processNavigationState() },
                        { requestCameraPermission() },
                        { bitmap, filePath ->
                            val stream = ByteArrayOutputStream()
                            // A quality of 100 is the maximum JPEG quality, and the whole encoded
                            // image is held in the byte stream in memory before the view model
                            // receives it.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, CameraOptions.QUALITY, stream)
                            viewModel.acceptPhoto(args.selectedOptionUuid, stream, filePath)
                        },
                        ::processNavigationState
                    )
                }
            }

            // The callback is bound to viewLifecycleOwner, so it goes away with the view. Instead
            // of popping the back stack, back navigates to the form chosen by formType.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                processNavigationState()
            }
        }.also {
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    internal fun requestCameraPermission() {
        // Dexter checks the permission and shows the system prompt if needed. Only a grant updates
        // the view model; an ordinary denial leaves the state unchanged.
        Dexter.withContext(context).withPermission(Manifest.permission.CAMERA).withListener(object : BasePermissionListener() {
            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                super.onPermissionDenied(response)
                // When the permission can no longer be requested, send the user to the app settings
                if (response?.isPermanentlyDenied == true) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package scheme with this app's package name opens this app's own details
                    // page in the system settings.
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }

            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                viewModel.cameraPermissionGranted(true)
            }
        }).check()
    }

    private fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun processNavigationState() {
        // A formType matching no branch does nothing, so the user stays on the camera screen, even
        // when pressing back.
        when (args.formType) {
            "controlForm" -> goToForm()
            "operationForm" -> goToOperationForm()
            "elementForm" -> goToElementForm()
            "ticketForm" -> goToTicketForm()
        }
    }

    private fun goToForm() {
        val action = CameraFragmentDirections.actionCameraFragmentToFormFragment(args.workItemId, args.currentPage)
        findNavController().navigate(action)
    }

    private fun goToOperationForm() {
        // The operation and element forms are given 0 as their second argument, whereas the
        // control form receives args.currentPage.
        val action = CameraFragmentDirections.actionCameraFragmentToOperationFormFragment(args.workItemId, 0)
        findNavController().navigate(action)
    }

    private fun goToElementForm() {
        val action = CameraFragmentDirections.actionCameraFragmentToElementFormFragment(args.workItemId, 0, args.blockCategory, args.logicalElementId)
        findNavController().navigate(action)
    }

    private fun goToTicketForm() {
        // The ticket form takes the ticket uuid first and the work item id second, the reverse of
        // the order the other forms use.
        val action = CameraFragmentDirections.actionCameraFragmentToTicketFormFragment(args.ticketUuid, args.workItemId)
        findNavController().navigate(action)
    }
}
