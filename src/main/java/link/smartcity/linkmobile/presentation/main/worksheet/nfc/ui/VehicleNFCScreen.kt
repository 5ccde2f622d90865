/*
 * Renders the vehicle NFC reading step of a worksheet with Compose and passes user actions to the
 * view model. NFCVehicleScreen collects the view model's state flow, hands it to the stateless
 * NFCVehicleContent, and turns skip and continue clicks into view model calls for the given work
 * item. When the state reports a successful skip or save, it calls onContinue. NFCVehicleContent
 * lays out a back button, an instruction column with the read tag, and a bottom panel. That
 * panel's status row and buttons depend on whether the state is Content with a non-empty nfcUuid,
 * or OnError. Three previews cover Content with default arguments, Content with a tag, and
 * OnError.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCState
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel
import link.smartcity.uikit.button.BlueButtonWithLoader
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.button.WhiteButtonWithLoader
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_100
import link.smartcity.uikit.theme.large_200
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.porcelain2
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_150
import link.smartcity.uikit.theme.small_75
import link.smartcity.uikit.theme.tundora
import link.smartcity.uikit.theme.white

/**
 * Connects the view model to the layout: the lambdas capture workItemId, so NFCVehicleContent
 * never needs the id or the view model.
 */
@Composable
fun NFCVehicleScreen(
    workItemId: Int,
    viewModel: VehicleNFCViewModel,
    onBackClicked: () -> Unit,
    onContinue: () -> Unit
) {
    // The by delegate reads the State produced by collectAsState, so every new emission of
    // nfcVehicleState recomposes this function with the latest value.
    val nfcState by viewModel.nfcVehicleState.collectAsState()
    NFCVehicleContent(
        state = nfcState,
        onBackClicked = onBackClicked,
        onSkipClicked = {
            viewModel.skipVehicleNFC(workItemId)
        },
        onContinueClicked = {
            viewModel.saveVehicleNFC(workItemId)
        }
    )
    (nfcState as? VehicleNFCState.Content)?.also {
        // The effect is keyed on the state, so onContinue fires once when either success flag
        // becomes true, not on every recomposition.
        if (it.skipSuccess || it.continueSuccess) LaunchedEffect(it) { onContinue() }
    }
}

/**
 * Every visible difference comes from state. Any state that is neither Content nor OnError falls
 * into the empty else branch. That case shows no status row, a hidden tag, an inactive continue
 * button and no loaders.
 */
@Composable
fun NFCVehicleContent(
    state: VehicleNFCState,
    onBackClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        // Three references chain the parts vertically: the back button at the top, the bottom
        // panel at the bottom, and the info column placed between them.
        val (
            backRef,
            infoRef,
            bottomRef
        ) = createRefs()

        // Top Part
        FloatActionButton(
            modifier = Modifier
                .constrainAs(backRef) {
                    // Keeps the back button inset by small_100 from the top and start edges
                    // instead of touching the corner.
                    top.linkTo(parent.top, small_100)
                    start.linkTo(parent.start, small_100)
                },
            iconResourceId = R.drawable.ic_back,
            contentDescriptionResourceId = R.string.back,
            iconColor = white,
            backgroundColor = bostonBlue,
            onClick = onBackClicked
        )

        // Middle Part
        Column(
            modifier = Modifier.constrainAs(infoRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking top and bottom centres the column in the gap between the back button and
                // the panel. The panel grows when the skip hint appears, so the column's position
                // can change with state.
                top.linkTo(backRef.bottom)
                bottom.linkTo(bottomRef.top)
            },
            verticalArrangement = Arrangement.spacedBy(normal_150),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(R.string.vehicle_nfc_reading),
                style = BODY_BOLD
            )
            Text(
                text = stringResource(R.string.bring_mobile_to_nfc),
                style = BODY_REGULAR_GRAY
            )

            // NFC Image
            Image(
                painter = painterResource(id = R.drawable.ic_nfc_scan),
                contentDescription = null
            )

            // NFC tag
            if (state is VehicleNFCState.Content && state.nfcUuid != null) {
                // The smart cast in the condition lets nfcUuid be passed as a non-null String.
                NFCTag(state.nfcUuid)
            } else {
                // An empty string makes NFCTag draw at alpha 0 while still taking its space, so
                // the column's height stays the same before and after a read.
                NFCTag("")
            }
        }

        // Bottom Part
        Surface(
            modifier = Modifier
                .background(tundora)
                .fillMaxWidth()
                .constrainAs(bottomRef) {
                    // The panel is pinned to the parent's bottom and spans the full width; the
                    // info column's bottom link depends on this top edge.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            elevation = small_75
        ) {
            Column(
                modifier = Modifier
                    .padding(normal_100),
                verticalArrangement = Arrangement.spacedBy(normal_150),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only Content and OnError draw a status row; the else branch leaves just the
                // buttons below.
                when (state) {
                    is VehicleNFCState.Content -> {
                        val nfcUuid = state.nfcUuid
                        // This uses alpha rather than leaving the row out, so the row keeps its
                        // height. For example, with nfcUuid null the row is invisible but still
                        // laid out, and the skip hint follows beneath it.
                        Row(
                            modifier = Modifier
                                .alpha(if (nfcUuid.isNullOrEmpty()) 0f else 1f),
                            horizontalArrangement = Arrangement.spacedBy(small_100),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_ok),
                                contentDescription = null
                            )
                            Text(
                                text = stringResource(R.string.nfc_read_successfully),
                                textAlign = TextAlign.Center,
                                style = BODY_BOLD
                            )
                        }

                        // Null and empty both count as "nothing read yet", so the hint to skip
                        // appears in either case.
                        if (nfcUuid.isNullOrEmpty()) {
                            Text(
                                text = stringResource(R.string.skip_nfc_step),
                                modifier = Modifier.padding(horizontal = large_200),
                                textAlign = TextAlign.Center,
                                style = BODY_REGULAR_GRAY
                            )
                        }
                    }

                    is VehicleNFCState.OnError -> {
                        // In the error state the skip hint is not shown, and both buttons below
                        // fall back to not loading because the cast to Content yields null.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(small_100),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_alert_red),
                                contentDescription = null
                            )
                            Text(
                                text = stringResource(R.string.nfc_read_error),
                                textAlign = TextAlign.Center,
                                style = BODY_BOLD
                            )
                        }
                    }

                    else -> {}
                }

                // Skip and continue buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Skip stays active in every state, including OnError, and its loader comes
                    // only from Content.skipLoading. The continue button after it is active only
                    // for Content with a non-empty nfcUuid. With OnError, the cast gives null,
                    // isNullOrEmpty() returns true, and not() returns false.
                    WhiteButtonWithLoader(
                        isActive = true,
                        label = stringResource(R.string.skip_nfc_reading),
                        isLoading = (state as? VehicleNFCState.Content)?.skipLoading ?: false,
                        onClick = onSkipClicked
                    )

                    // Continue button
                    BlueButtonWithLoader(
                        isActive = (state as? VehicleNFCState.Content)
                            ?.nfcUuid.isNullOrEmpty()
                            .not(),
                        label = stringResource(R.string.continue_text),
                        isLoading = (state as? VehicleNFCState.Content)?.continueLoading ?: false,
                        onClick = onContinueClicked
                    )
                }
            }
        }
    }
}

/**
 * With the default empty string the tag row is fully transparent, but its background, padding and
 * icon still reserve space in the column.
 */
@Composable
private fun NFCTag(nfcUuid: String = "") {
    Row(
        modifier = Modifier
            .alpha(if (nfcUuid.isNotEmpty()) 1f else 0f)
            .background(color = porcelain2, shape = RoundedCornerShape(large_100))
            .padding(normal_100),
        horizontalArrangement = Arrangement.spacedBy(small_150),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_nfc),
            contentDescription = null
        )

        // The identifier is shown exactly as it is stored in the state, with no formatting.
        Text(
            text = nfcUuid,
            style = BODY_BOLD
        )
    }
}

@Preview
@Composable
private fun NFCVehicleScreenPreview() {
    UIKitTheme {
        // Renders Content built from its default arguments, with all callbacks as no-ops.
        NFCVehicleContent(
            state = VehicleNFCState.Content(),
            onBackClicked = {},
            onSkipClicked = {},
            onContinueClicked = {}
        )
    }
}

@Preview
@Composable
private fun NFCVehicleReadSuccessScreenPreview() {
    UIKitTheme {
        // A non-empty nfcUuid makes the tag and the success row visible, hides the skip hint and
        // activates the continue button.
        NFCVehicleContent(
            state = VehicleNFCState.Content(
                nfcUuid = "asdasdsad"
            ),
            onBackClicked = {},
            onSkipClicked = {},
            onContinueClicked = {}
        )
    }
}

@Preview
@Composable
private fun NFCVehicleReadErrorScreenPreview() {
    UIKitTheme {
        // OnError is used as a single object, so this shows the red alert row with both buttons
        // not loading.
        NFCVehicleContent(
            state = VehicleNFCState.OnError,
            onBackClicked = {},
            onSkipClicked = {},
            onContinueClicked = {}
        )
    }
}
