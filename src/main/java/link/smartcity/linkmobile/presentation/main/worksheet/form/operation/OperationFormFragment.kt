/*
 * Hosts a Compose operation form for one work item inside a Hilt-injected fragment. The screen
 * gets the work item id from the navigation arguments and the view model. It reports user actions
 * through callbacks, which the fragment turns into navigation. Camera and comment requests carry
 * the option UUID, this form's type and the GEO block category, while back presses and a finished
 * operation both go to the zone map with the same work item id.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation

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
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.ui.OperationFormScreen
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class OperationFormFragment : Hilt_OperationFormFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is reused
     * when the view is recreated.
     */
    private val viewModel by viewModels<OperationFormViewModel>()
    private val args by navArgs<OperationFormFragmentArgs>()

    companion object {
        // Passed as `formType` to the camera and comment destinations so they receive this form's
        // identifier.
        const val TYPE = "operationForm"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI comes from this ComposeView's content rather than from an inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                UIKitTheme {
                    OperationFormScreen(
                        workItemId = args.workItemId,
                        viewModel = viewModel,
                        onGoToCamera = { optionUUID ->
                            processCameraClicked(optionUUID)
                        },
                        onGoToComment = { description, uuid ->
                            processEditClicked(description, uuid)
                        },
                        onOperationFinishedSuccess = {
                            processOperationFinished()
                        },
                        onBackClicked = { processOnBackClickedState() }
                    )
                }
                // This call sits inside the composable content, so it runs on first composition
                // and again whenever this content scope recomposes, not once per fragment.
                viewModel.fetchBlocks(args.workItemId)
            }
        }.also {
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle means it only handles system back while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            processOnBackClickedState()
        }
    }

    /**
     * The screen's back button and the system back press both land here, so they always reach the
     * same destination.
     */
    private fun processOnBackClickedState() {
        val action = OperationFormFragmentDirections.actionOperationFormFragmentToZoneMapFragment(
            args.workItemId
        )
        findNavController().navigate(action)
    }

    /**
     * The block category is always GEO, whichever option was chosen.
     */
    private fun processCameraClicked(optionUUID: String) {
        val action = OperationFormFragmentDirections.actionOperationFormFragmentToCameraFragment(
            workItemId = args.workItemId,
            selectedOptionUuid = optionUUID,
            formType = TYPE,
            blockCategory = BlockCategoryType.GEO.value
        )
        findNavController().navigate(action)
    }

    private fun processEditClicked(
        description: String,
        optionUUID: String
    ) {
        val action = OperationFormFragmentDirections.actionOperationFormFragmentToCommentFragment(
            workItemId = args.workItemId,
            blockOptionDescription = description,
            selectedOptionUuid = optionUUID,
            formType = TYPE,
            blockCategory = BlockCategoryType.GEO.value
        )

        findNavController().navigate(action)
    }

    /**
     * A successful finish uses the same zone map action as going back.
     */
    private fun processOperationFinished() {
        findNavController().navigate(
            OperationFormFragmentDirections.actionOperationFormFragmentToZoneMapFragment(
                args.workItemId
            )
        )
    }

}
