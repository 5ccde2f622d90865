/*
 * Hosts a Compose screen for changing a work item's treatment and turns the view model's state
 * into navigation. Clicks on the screen and system back presses go to the view model, not to
 * navigation directly. The fragment collects treatmentChangeState while its view is started and
 * navigates on three of those states. Every route passes on the workItemId taken from the
 * navigation arguments.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.ui.TreatmentChangeScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class TreatmentChangeFormFragment : Hilt_TreatmentChangeFormFragment() {
    private val viewModel: TreatmentChangeFormViewModel by viewModels()
    private val args: TreatmentChangeFormFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment's lifecycle, so it handles back presses only while
        // the fragment is started. The press only tells the view model; the back navigation itself
        // happens when the resulting OnBackClicked state reaches goBack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    // Continue sends the screen's value and the work item id to the view model.
                    // Any navigation that follows comes from the state the view model emits.
                    TreatmentChangeScreen(
                        viewModel = viewModel,
                        onBackClicked = { viewModel.goBack() },
                        onContinueClicked = { viewModel.onContinueClicked(args.workItemId, it) }
                    )
                }
            }
        }.also {
            // This runs each time the view is created, so coming back to this fragment fetches the
            // work item again. The cast requires the host activity to be MainActivity, and the
            // bottom navigation stays hidden while this screen shows.
            viewModel.fetchWorkItem(workItemId = args.workItemId)
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and starts again when it starts, so
            // state-driven navigation is only tried while the view is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.treatmentChangeState.collect {
                        handleTreatmentChangeState(it)
                    }
                }
            }
        }
    }

    private fun handleTreatmentChangeState(state: TreatmentChangeState) {
        // Only these three states lead to navigation; any other state is ignored here.
        when (state) {
            is TreatmentChangeState.OnBackClicked -> {
                goBack()
            }

            TreatmentChangeState.GoToForm -> {
                goToForm()
            }

            TreatmentChangeState.GoToVehicleNFC -> {
                goToNFCVehicle()
            }

            else -> {}
        }
    }

    private fun goBack() {
        // Back leads to the detail screen through an explicit action that carries the same id, not
        // by popping the back stack.
        val destination =
            TreatmentChangeFormFragmentDirections.actionTreatmentChangeFormFragmentToTreatmentWorkItemDetailFragment(
                args.workItemId
            )
        findNavController().navigate(destination)
    }

    private fun goToForm() {
        // The view model is told the form is finished before leaving, and the NFC route does the
        // same.
        viewModel.onTreatmentFormFinished()
        val destination =
            TreatmentChangeFormFragmentDirections.actionTreatmentChangeFormFragmentToFormFragment(
                args.workItemId
            )
        findNavController().navigate(destination)
    }

    private fun goToNFCVehicle() {
        viewModel.onTreatmentFormFinished()
        val destination =
            TreatmentChangeFormFragmentDirections.actionTreatmentChangeFormFragmentToVehicleNFCFragment(
                args.workItemId
            )
        findNavController().navigate(destination)
    }
}
