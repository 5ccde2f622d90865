/*
 * Shows the annotations screen for one work item. The fragment builds a ComposeView that renders
 * AnnotationScreen inside UIKitTheme. It passes the workItemId from the navigation arguments, a
 * fragment-scoped AnnotationsViewModel and a back callback that pops the navigation stack.
 * Creating the view also hides the activity's bottom navigation.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui.AnnotationScreen
import link.smartcity.uikit.theme.UIKitTheme

@AndroidEntryPoint
class AnnotationsFragment : Hilt_AnnotationsFragment() {

    private val args: AnnotationsFragmentArgs by navArgs()
    private val viewModel: AnnotationsViewModel by viewModels()

    /**
     * The cast in the also block needs the host activity to be MainActivity, or creating the view
     * throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            UIKitTheme {
                AnnotationScreen(
                    workItemId = args.workItemId,
                    viewModel = viewModel,
                    onBackButtonClicked = { findNavController().navigateUp() },
                )
            }
        }
    }.also {
        (requireActivity() as MainActivity).showBottomNavigation(false)
    }

}
