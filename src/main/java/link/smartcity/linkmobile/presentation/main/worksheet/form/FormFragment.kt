/*
 * Hosts the Compose form screen for one work item and turns the screen's callbacks into
 * navigation: camera capture, comment entry, returning to the location or treatment detail, or
 * going to the worksheet. The page index arrives in the navigation args and is copied into
 * currentPage when the view is built. The screen updates that index, and it is passed on to the
 * camera and comment destinations together with TYPE. Block data is requested from the view model
 * during composition, and the activity's bottom navigation is hidden while the form is shown.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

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
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.form.ui.FormScreen
import link.smartcity.model.worksheet.ControlUnit
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class FormFragment : Hilt_FormFragment() {

    private val viewModel: FormViewModel by viewModels()
    private val args: FormFragmentArgs by navArgs()
    /**
     * Plain field, not Compose state, so changing it does not recompose the screen; it is only
     * read when building camera and comment directions.
     */
    private var currentPage = 0

    companion object {
        /**
         * Passed as the last argument to both the camera and the comment destinations.
         */
        const val TYPE = "controlForm"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back returns to the work item detail matching the control unit type
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // controlUnitType arrives as a string and is compared with the enum's toString; any
            // other value, including an unrecognised one, falls through to the treatment detail.
            val directions = if (args.controlUnitType == ControlUnit.LOCATION.toString()) {
                FormFragmentDirections.actionFormFragmentToLocationDetailWorkItemDetailFragment(args.workItemId)
            } else {
                FormFragmentDirections.actionFormFragmentToTreatmentWorkItemDetailFragment(args.workItemId)
            }
            findNavController().navigate(directions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Reset from args every time the view is created, so a page reached in an earlier view
            // instance is replaced by the argument value.
            currentPage = args.currentPage
            setContent {
                UIKitTheme {
                    FormScreen(
                        currentPage = currentPage,
                        workItemId = args.workItemId,
                        viewModel,
                        { uuid ->
                            val directions = FormFragmentDirections.actionFormFragmentToCameraFragment(
                                args.workItemId,
                                uuid,
                                currentPage,
                                    TYPE
                            )
                            // The camera destination gets the uuid supplied by the screen plus the
                            // page index at the moment of the tap.
                            findNavController().navigate(directions)
                        },
                        { controlUnitType ->
                            val dir = if (controlUnitType == ControlUnit.LOCATION) {
                                // Here the screen hands over a ControlUnit value directly, unlike
                                // the back handler, which matches on the string argument.
                                FormFragmentDirections.actionFormFragmentToLocationDetailWorkItemDetailFragment(
                                    args.workItemId
                                )
                            } else {
                                FormFragmentDirections.actionFormFragmentToTreatmentWorkItemDetailFragment(
                                    args.workItemId
                                )
                            }
                            findNavController().navigate(dir)
                        },
                        { description, uuid ->
                            val directions =
                                FormFragmentDirections.actionFormFragmentToCommentFragment(
                                    args.workItemId,
                                    currentPage,
                                    description,
                                    uuid,
                                    TYPE
                                )
                            // The description and uuid come from the screen; the page index is
                            // taken from currentPage as it stands now.
                            findNavController().navigate(directions)
                        },
                        {
                            goToWorksheet()
                        },
                        {
                            // Records page changes reported by the screen so later camera or
                            // comment navigation carries the last page shown.
                            currentPage = it
                        }
                    )
                }
                // Called inside the composable content lambda rather than in a lifecycle callback,
                // so it runs on first composition and again whenever that scope recomposes.
                viewModel.fetchBlocks(args.workItemId)
            }
            (requireActivity() as MainActivity).showBottomNavigation(false)
        }
    }

    private fun goToWorksheet() {
        // Uses the raw action id because this destination takes no arguments.
        findNavController().navigate(R.id.action_formFragment_to_navigation_worksheet)
    }
}
