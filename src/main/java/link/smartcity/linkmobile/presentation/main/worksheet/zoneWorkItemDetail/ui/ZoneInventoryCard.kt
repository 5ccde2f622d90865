/*
 * Renders the inventory card for a zone work item by switching on an InventoryState. Dumpster and
 * bin states show their location detail view with that location's tickets, a loading state shows a
 * skeleton placeholder, and any other state draws nothing. Review clicks are adapted, so child
 * views pass only the missing flag and this code adds the state's location. A separate Loading
 * composable shows a centred spinner above a label.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.InventoryState
import link.smartcity.model.inventory.Location
import link.smartcity.uikit.SkeletonCard
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue

@ExperimentalAnimationApi
@Composable
fun ZoneInventoryCard(
    state: InventoryState,
    onAddDumpsterOperationClicked: (String) -> Unit,
    onAddBinOperationClicked: (String) -> Unit,
    onReviewLocationClicked: (Location, missing: Boolean) -> Unit,
    onTicketClicked: (ticketId: String) -> Unit
) {
    // States other than the three handled fall into the empty else branch, so the card then draws
    // nothing.
    when (state) {
        is InventoryState.ShowDumpsterCard -> {
            // The review callback is wrapped in remember keyed on both the outer callback and the
            // state, so a new state rebuilds the lambda and it never reports an older location.
            // The child view supplies only the missing flag.
            LocationDumpsterDetailInfo(
                state.location,
                state.tickets,
                onAddDumpsterOperationClicked,
                onReviewLocationClicked = remember(onReviewLocationClicked, state) {
                    { missing ->
                        onReviewLocationClicked(
                            state.location,
                            missing
                        )
                    }
                },
                onTicketClicked = onTicketClicked
            )
        }
        is InventoryState.ShowBinCard -> {
            // Same adaptation as the dumpster branch. Only the child view and the add-operation
            // callback differ.
            LocationBinDetailInfo(
                state.location,
                state.tickets,
                onAddBinOperationClicked,
                onReviewLocationClicked = remember(onReviewLocationClicked, state) {
                    { missing -> onReviewLocationClicked(state.location, missing) }
                },
                onTicketClicked = onTicketClicked
            )
        }
        is InventoryState.Loading -> {
            // The loading state uses the skeleton placeholder, not the Loading composable defined
            // below.
            SkeletonCard()
        }
        else -> {}
    }
}

@Composable
fun Loading() {
    // Equal top and bottom padding from dimension resources surround the spinner, spacer and
    // label, which are centred in the column.
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.large_175),
            bottom = dimensionResource(R.dimen.large_175)
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = bostonBlue)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.normal_100)))
        Text(text = stringResource(id = R.string.loading), style = BODY_REGULAR_GRAY)
    }
}
