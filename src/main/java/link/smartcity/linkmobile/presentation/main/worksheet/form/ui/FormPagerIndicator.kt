/*
 * Draws the footer of a paged form. It shows a finish button on the last page, left and right
 * arrows for stepping between pages, and one dot per block between the arrows. It reads the
 * pager's current page and page count plus a validation state, and never changes the pager itself.
 * Every tap is handed to a callback, so the caller decides how to scroll or submit. Dot colors
 * come from the validation state, and the dot for the current page is drawn differently from the
 * rest.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowLeft
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormValidationState
import link.smartcity.model.form.Block
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_150
import link.smartcity.uikit.theme.small_50
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(blocks: List<Block>,
                   pagerState: PagerState,
                   validationState: FormValidationState,
                   onContinueFormClicked: (List<Block>) -> Unit,
                   onTabIndicatorClicked: (Int) -> Unit,
                   onPreviousPageClicked: () -> Unit,
                   onNextPageClicked: () -> Unit) {
    Column(modifier = Modifier.background(aquaHaze), horizontalAlignment = Alignment.CenterHorizontally) {
        // The finish button appears only when the current page is the last index. With 4 pages it
        // shows at currentPage 3. With pageCount 0 the target index is -1, so currentPage 0 never
        // matches and no button is drawn.
        if (pagerState.currentPage == pagerState.pageCount - 1) {
            BlueButton(
                text = stringResource(id = R.string.finish_control),
                modifier = Modifier.padding(vertical = small_50),
                onClick = { onContinueFormClicked(blocks) }
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(normal_100)
        ) {
            // The dot row is linked between the two arrow boxes, so the dots sit in the space the
            // arrows leave.
            val (prevPage, pageIndicators, nextPage) = createRefs()
            // The box keeps its fixed size even when the arrow inside is hidden, so the dot row
            // does not shift on the first page.
            Box(
                modifier = Modifier
                    .size(normal_100)
                    .constrainAs(prevPage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // The back arrow is hidden on page 0. The pageCount check also keeps it hidden
                // while the pager has no pages.
                if (pagerState.pageCount > 0 && pagerState.currentPage != 0) {
                    IconButton(onClick = onPreviousPageClicked) {
                        Icon(
                            imageVector = Icons.Filled.ArrowLeft,
                            contentDescription = "Previous form page"
                        )
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(small_150),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.constrainAs(pageIndicators){
                    start.linkTo(prevPage.end)
                    end.linkTo(nextPage.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                // There is one dot per block, and the block index is used directly as the page
                // index for selection and for clicks.
                blocks.forEachIndexed { index, _ ->
                    // Pages reported as invalid are highlighted; unknown pages keep the default color
                    val color = when (validationState) {
                        is FormValidationState.ValidForm -> {
                            // Validity is looked up by block index, and a missing entry falls back
                            // to the default color. For example, validPages [true, false] with 3
                            // blocks gives slateGray, persimmon, slateGray.
                            validationState.validPages.getOrNull(index)?.let {
                                if (it) slateGray else persimmon
                            } ?: slateGray
                        }
                        else -> slateGray
                    }
                    val size = small_150
                    val isPageSelected = pagerState.currentPage == index
                    // Each dot remembers its own interaction source across recompositions.
                    // Together with indication = null, this means a tap on a dot shows no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .height(size)
                            .width(size)
                            .background(
                                color = color,
                                shape = if(isPageSelected) CircleShape else RingShape()
                            )
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The callback receives the dot's block index, not a scroll
                                // action, so the caller performs any page change.
                                onTabIndicatorClicked(index)
                            }
                    )
                }
            }
            Box(
                modifier = Modifier
                    .size(normal_100)
                    .constrainAs(nextPage) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // The next arrow is hidden on the last page. With pageCount 0 the check becomes 0
                // < -1, which is false, so it stays hidden.
                if (pagerState.currentPage < pagerState.pageCount - 1) {
                    IconButton(onClick = onNextPageClicked) {
                        Icon(
                            imageVector = Icons.Filled.ArrowRight,
                            contentDescription = "Next form page"
                        )
                    }
                }
            }
        }
    }
}
