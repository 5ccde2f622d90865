/*
 * Shows a Compose screen for one work item and reads NFC-A tags while the fragment is resumed,
 * passing each tag's id as a hex string to the view model. Reader mode is turned on in onResume
 * and off in onPause, so tags are only picked up while the screen is in the foreground. Both the
 * system back press and the screen's back button lead to the work item detail, and continuing
 * leads to the form; each route passes along the same workItemId.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.framework.common.toHexString
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.ui.NFCVehicleScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class VehicleNFCFragment : Hilt_VehicleNFCFragment() {

    private val viewModel: VehicleNFCViewModel by viewModels()
    private val args: VehicleNFCFragmentArgs by navArgs()

    private var nfcAdapter: NfcAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On devices without NFC the adapter is null, and the safe calls in onResume and onPause
        // then do nothing.
        nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // After the view is built, the bottom navigation of MainActivity is hidden, which assumes
        // the host activity is always a MainActivity.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    NFCVehicleScreen(
                        workItemId = args.workItemId,
                        viewModel = viewModel,
                        onBackClicked = { goBack() },
                        onContinue = { goToForm() })
                }

            }
        }.also {
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle limits it to while the fragment is
        // active, and it replaces the default pop with an explicit navigation to the detail
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only NFC-A tags are requested, and no extras are passed.
        nfcAdapter?.enableReaderMode(
            activity,
            ::handleTag,
            NfcAdapter.FLAG_READER_NFC_A,
            null
        )
    }

    override fun onPause() {
        super.onPause()
        // Turning reader mode off here stops tags from reaching handleTag once the fragment is no
        // longer resumed.
        nfcAdapter?.disableReaderMode(activity)
    }

    private fun handleTag(tag: Tag) {
        // The raw id bytes are converted with toHexString before they reach the view model.
        viewModel.setNFCUuid(tag.id.toHexString())
    }

    private fun goBack() {
        findNavController().navigate(
            VehicleNFCFragmentDirections.actionVehicleNFCFragmentToTreatmentWorkItemDetailFragment(
                args.workItemId
            )
        )
    }

    private fun goToForm() {
        findNavController().navigate(
            VehicleNFCFragmentDirections.actionVehicleNFCFragmentToFormFragment(
                args.workItemId
            )
        )
    }


}
