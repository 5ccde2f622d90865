/*
 * Hosts a Compose element form inside a fragment and drives it from navigation arguments. The
 * blockCategory string argument is mapped to a BlockCategoryType, which is passed to
 * ElementFormScreen along with the work item and logical element ids. When a logical element id is
 * present, the fragment also asks the view model to fetch blocks. Callbacks from the screen lead
 * to the camera, comment and zone map destinations, each built from the same arguments. Both the
 * system back button and the screen's back action navigate up, and creating the view hides the
 * main activity's bottom navigation.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element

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
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ui.ElementFormScreen
import link.smartcity.model.form.BlockCategoryType
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class ElementFormFragment : Hilt_ElementFormFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives view
     * recreation while the fragment stays on the back stack.
     */
    private val viewModel by viewModels<ElementFormViewModel>()
    private val args by navArgs<ElementFormFragmentArgs>()

    /**
     * Passed as currentPage to the camera and comment destinations.
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is removed when it is destroyed; it replaces the default back
        // handling with navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            processOnBackClickedState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The string is matched against each enum's value, and anything unmatched falls back
            // to GENERAL; for example, a string equal to BIN.value yields BIN, while an unknown
            // string yields GENERAL.
            val blockCategoryType = when(args.blockCategory) {
                BlockCategoryType.GEO.value -> {
                    BlockCategoryType.GEO
                }
                BlockCategoryType.CONTAINER.value -> {
                    BlockCategoryType.CONTAINER
                }
                BlockCategoryType.BIN.value -> {
                    BlockCategoryType.BIN
                }
                else -> {
                    BlockCategoryType.GENERAL
                }
            }
            setContent {
                UIKitTheme {
                    // Finishing the operation navigates to the zone map for the same work item.
                    ElementFormScreen(
                        args.workItemId,
                        args.logicalElementId,
                        viewModel,
                        blockCategoryType,
                        onGoToCamera = {
                            processCameraClicked(it)
                        },
                        onGoToComment = { blockOptionDescription, selectedOptionUuid ->
                            processEditClicked(blockOptionDescription, selectedOptionUuid)
                        },
                        onOperationFinished = {
                            val action =
                                ElementFormFragmentDirections.actionElementFormFragmentToZoneMapFragment(args.workItemId)
                            findNavController().navigate(action)
                        },
                        onBackClicked = {
                            processOnBackClickedState()
                        }
                    )
                }
            }

            // Blocks are fetched only for a non-null logicalElementId, and this runs on every
            // onCreateView, including when the view is recreated after returning from another
            // destination.
            args.logicalElementId?.let {
                viewModel.fetchBlocks(
                    workItemId = args.workItemId,
                    categoryType = blockCategoryType,
                    logicalElementId = it
                )
            }
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    private fun processOnBackClickedState() {
        // Pops this destination and returns to the screen that opened the form.
        findNavController().navigateUp()
    }

    /**
     * Receives the selected option's uuid from onGoToCamera; every other argument repeats this
     * form's own navigation arguments.
     */
    private fun processCameraClicked(selectedOptionUuid: String) {
        // Forwards the raw blockCategory string rather than the mapped enum, together with TYPE as
        // formType.
        val action = ElementFormFragmentDirections.actionElementFormFragmentToCameraFragment(
            workItemId = args.workItemId,
            selectedOptionUuid = selectedOptionUuid,
            currentPage = currentPage,
            formType = ElementFormFragment.TYPE,
            blockCategory = args.blockCategory,
            logicalElementId = args.logicalElementId
        )
        findNavController().navigate(action)
    }

    /**
     * Mirrors processCameraClicked, but targets the comment destination and adds the option
     * description.
     */
    private fun processEditClicked(
        blockOptionDescription: String,
        selectedOptionUuid: String
    ) {
        val action = ElementFormFragmentDirections.actionElementFormFragmentToCommentFragment(
            workItemId = args.workItemId,
            currentPage = currentPage,
            blockOptionDescription = blockOptionDescription,
            selectedOptionUuid = selectedOptionUuid,
            formType = ElementFormFragment.TYPE,
            blockCategory = args.blockCategory,
            logicalElementId = args.logicalElementId
        )
        findNavController().navigate(action)
    }

    companion object {
        /**
         * Sent as formType to the camera and comment destinations to identify this screen as the
         * caller.
         */
        const val TYPE = "elementForm"
    }
}
