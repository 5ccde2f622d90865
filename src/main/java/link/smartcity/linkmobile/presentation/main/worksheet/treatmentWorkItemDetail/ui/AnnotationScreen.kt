/*
 * Shows the comments of one work item on a Compose screen, with a header describing the item.
 * AnnotationScreen asks the view model to load the item by id and reads its state flow. Once that
 * state is Content, it hands the work item to AnnotationScaffold. The scaffold places the
 * AnnotationTopBar header, which has a back icon wired to the caller's callback, above an
 * AnnotationContent body that scrolls through unitInfo.comments. A preview builds a sample work
 * item and renders the scaffold inside the theme.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsState
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel
import link.smartcity.model.worksheet.UnitInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.validUnitInfo
import link.smartcity.model.worksheet.validWorkItem
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.SECONDARY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_125_sp
import link.smartcity.uikit.theme.slateGray

@Composable
fun AnnotationScreen(
    workItemId: Int,
    viewModel: AnnotationsViewModel,
    onBackButtonClicked: () -> Unit
) {
    // This call sits in the composable body, so it runs on the first composition and again on
    // every recomposition of AnnotationScreen.
    viewModel.fetchWorkItem(workItemId)
    // collectAsState subscribes to the view model's flow and triggers a recomposition on each new
    // value. .value takes the current snapshot for this pass.
    val state = viewModel.annotationsState.collectAsState().value

    // Every state other than Content draws nothing, so the screen stays blank until the work item
    // is available.
    if (state is AnnotationsState.Content){
        AnnotationScaffold(
            workItem = state.workItem,
            onBackButtonClicked = onBackButtonClicked
        )
    }
}

@Composable
fun AnnotationScaffold(workItem: WorkItem, onBackButtonClicked: () -> Unit) {
    // The Scaffold's paddingValues are passed to the body so the comments are not laid out
    // underneath the top bar.
    Scaffold(
        topBar = { AnnotationTopBar(workItem, onBackButtonClicked) },
        content = { paddingValues ->
            AnnotationContent(
                modifier = Modifier.padding(paddingValues),
                text = workItem.unitInfo.comments
            )
        }
    )
}

@Composable
fun AnnotationTopBar(workItem: WorkItem, onBackButtonClicked: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .background(aquaHaze)
            .padding(dimensionResource(R.dimen.normal_100))
            .fillMaxWidth()
    ) {
        // These three references connect each child below to the constraints the other children
        // place on it.
        val (backIcon, commentIcon, texts) = createRefs()
        val separation = dimensionResource(R.dimen.small_100)
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(dimensionResource(R.dimen.normal_100))
                .constrainAs(backIcon) {
                    // Linking both top and bottom to the comment icon centres the back arrow
                    // vertically on that icon rather than on the parent.
                    start.linkTo(parent.start)
                    top.linkTo(commentIcon.top)
                    bottom.linkTo(commentIcon.bottom)
                }
                .clip(CircleShape)
                .clickable {
                    onBackButtonClicked()
                }
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_comment_filled),
            contentDescription = null,
            modifier = Modifier
                .size(normal_100)
                .constrainAs(commentIcon) {
                    // The only constraint is horizontal, so the vertical position falls back to
                    // the parent's top. The back icon and the text column then align to this icon.
                    start.linkTo(backIcon.end, margin = separation)
                },
            tint = slateGray
        )
        Column(modifier = Modifier.constrainAs(texts) {
            // The text column starts one separation after the comment icon and shares its top
            // edge, so the first line sits level with the icon.
            start.linkTo(commentIcon.end, margin = separation)
            top.linkTo(commentIcon.top)
        }) {
            // Each of the four fields is capped at two lines and ends in an ellipsis, so the
            // header's height has a fixed upper bound.
            Text(
                text = workItem.hierarchy.typeDescription,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SECONDARY_REGULAR_GRAY
            )
            Text(
                text = workItem.hierarchy.unitCode,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = H1_BOLD
            )
            Text(
                text = workItem.unitInfo.unitDescription,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SECONDARY_REGULAR_TUNDORA
            )
            Text(
                text = workItem.hierarchy.controlDescription,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SECONDARY_REGULAR_TUNDORA
            )
        }
    }
}

@Composable
fun AnnotationContent(modifier: Modifier, text: String) {
    // A LazyColumn with a single item makes long comment text scrollable inside the Scaffold body.
    LazyColumn(
        modifier = modifier
            .padding(normal_100),
        content = remember<LazyListScope.() -> Unit>(text) {
            {
                item {
                    Text(
                        text = text,
                        lineHeight = normal_125_sp,
                        style = BODY_REGULAR_TUNDORA
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun AnnotationContentPreview() {
    // The sample comment is long and contains explicit line breaks, so the preview shows wrapping,
    // paragraph breaks and scrolling.
    val workItem = WorkItem.validWorkItem(
        unitInfo = UnitInfo.validUnitInfo(
            comments = "Aquest itinerari es realitza amb vehicle substitutiu, com a " +
                    "conseqüència de consectetur adipiscing elit. Sed eu nisi finibus, " +
                    "consectetur ex sed, pellentesque lacus. \n" +
                    "Sed quam velit, malesuada nec luctus scelerisque, hendrerit quis lorem. " +
                    "Maecenas pharetra facilisis vulputate. Praesent eget ex nec lorem semper " +
                    "volutpat condimentum sed risus. \n" +
                    "Sed id finibus est. Curabitur accumsan, erat facilisis egestas suscipit, " +
                    "urna ligula viverra tellus, sed convallis tortor purus eget dolor. Nulla " +
                    "fermentum, eros ut congue accumsan, ex orci venenatis elit, in mollis " +
                    "lorem odio vitae nibh. Aliquam sagittis, ante eget sagittis convallis, " +
                    "metus ipsum mattis magna, et aliquet sapien ipsum vel quam. Etiam ut " +
                    "malesuada sem. Cras sollicitudin ornare volutpat. "
        )
    )
    UIKitTheme {
        // The trailing lambda is the back callback; it is empty, so tapping the back icon in the
        // preview does nothing.
        AnnotationScaffold(workItem) {
        }
    }
}
