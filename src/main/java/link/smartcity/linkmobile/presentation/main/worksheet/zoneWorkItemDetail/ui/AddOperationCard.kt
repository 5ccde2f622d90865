/*
 * Renders the card for adding an operation at a map location, driven entirely by an
 * AddOperationState supplied by the caller. AddOperationCard chooses what to draw from the state's
 * type, and only the Content case reaches ProcessGeoCodingContent. That function stacks a tinted
 * header, a body with the looked-up address, a spinner or an error message, then a tinted footer
 * holding one button. The hasError flag drives both the button's label and which of the two
 * callbacks fires, so the visible text and the action always agree. The composables only read the
 * state and report clicks, leaving any reload or save to the caller.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.mapMarker.AddOperationState
import link.smartcity.model.location.Coordinates
import link.smartcity.model.location.GeoCoding
import link.smartcity.model.location.validGeoCoding
import link.smartcity.uikit.SkeletonCard
import link.smartcity.uikit.button.BlueButton
import link.smartcity.uikit.theme.aquaHaze
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.ERROR_MESSAGE
import link.smartcity.uikit.theme.H1_BOLD
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.small_0
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_150
import link.smartcity.uikit.theme.small_50

@Composable
fun AddOperationCard(
    state: AddOperationState,
    onRetryClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit
) {
    // The when is matched on the state's type: Loading shows a skeleton placeholder for the whole
    // card, and any other state not listed here draws nothing at all.
    when (state) {
        is AddOperationState.Content -> ProcessGeoCodingContent(
            state = state,
            onRetryClicked = onRetryClicked,
            onSaveOperationClicked = onSaveOperationClicked
        )
        is AddOperationState.Loading -> SkeletonCard()
        else -> {
        }
    }
}

/**
 * Lays out the full card for a Content state, where state.isLoading and state.hasError decide the
 * middle section and the footer button.
 */
@Composable
fun ProcessGeoCodingContent(
    state: AddOperationState.Content,
    onRetryClicked: () -> Unit,
    onSaveOperationClicked: () -> Unit
) {
    // Zero elevation plus rounding on the top corners only gives a flat sheet whose bottom edge
    // carries no curve.
    Card(
        shape = RoundedCornerShape( // Round only the top corners
            topStart = small_100,
            topEnd = small_100
        ),
        elevation = small_0
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row and the footer row share the aquaHaze background, framing the padded
            // body between them.
            Row(
                modifier = Modifier
                    .background(aquaHaze)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(normal_100),
                    text = stringResource(R.string.add_operation),
                    style = H1_BOLD
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(normal_100),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.operation_will_be_added),
                    style = BODY_REGULAR_GRAY
                )
                // This box holds exactly one of three views, the spinner, the error text or the
                // address block, chosen in that order of priority.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isLoading is tested before hasError, so a state with both flags true shows
                    // the spinner and hides the error message.
                    if (state.isLoading) {
                        LoaderGeoLocation()
                    } else {
                        // The error text replaces the address block entirely; the footer button
                        // below switches to retry on the same flag.
                        if (state.hasError) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = normal_150),
                                text = stringResource(R.string.error_message_location),
                                style = ERROR_MESSAGE
                            )
                        } else {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The bold address line is skipped whenever geoCoding or its
                                // address is null, so the block can shrink to just the district
                                // line.
                                state.geoCoding?.address?.let { address ->
                                    Text(
                                        modifier = Modifier
                                            .padding(top = small_100),
                                        text = address,
                                        style = H1_BOLD
                                    )
                                }
                                // Unlike the address line, this line is always built when neither
                                // loading nor error holds, joining district and neighborhood with
                                // " - "; for example district "A" and neighborhood "B" give "A -
                                // B".
                                Text(
                                    text = StringBuilder().append(state.geoCoding?.district).append(" - ").append(state.geoCoding?.neighborhood).toString(),
                                    style = BODY_REGULAR_GRAY
                                )
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.add_operation_description),
                        style = BODY_REGULAR_GRAY
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(aquaHaze),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is picked from the same hasError flag that the click handler checks,
                // so a button reading retry always calls onRetryClicked.
                val buttonText = if (state.hasError) stringResource(R.string.retry) else stringResource(R.string.add)
                // Disabling the button while isLoading is true keeps a click from firing either
                // callback while the lookup is still running.
                BlueButton(
                    text = buttonText,
                    modifier = Modifier.padding(
                        top = small_50,
                        bottom = small_100
                    ),
                    enabled = !state.isLoading,
                    onClick = {
                        if (state.hasError) {
                            // With an error showing, the click asks the caller to repeat the
                            // lookup instead of saving with no valid location.
                            onRetryClicked()
                        } else {
                            onSaveOperationClicked()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Centered progress spinner shown inside the card's body while the location is still being looked
 * up.
 */
@Composable
fun LoaderGeoLocation() {
    Row(
        modifier = Modifier
            .padding(small_150)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            color = bostonBlue
        )
    }
}

/**
 * Preview of the settled content state, with isLoading and hasError both false, so it shows the
 * address block and the add button.
 */
@Preview
@Composable
fun ProcessGeoLocationPreview() {
    ProcessGeoCodingContent(
        state = AddOperationState.Content(
            geoCoding = GeoCoding.validGeoCoding(
                "Consell de Cent, 344 Consell de Cent Consell de Cent, 344",
                "Barcelona",
                Coordinates(2.6, 41.5, null),
                "Dreta de l'Eixample",
                "Eixample",
                "7"
            ),
            isLoading = false,
            hasError = false
        ),
        onRetryClicked = { },
        onSaveOperationClicked = { }
    )
}
