/*
 * Builds the itinerary QR screen: a camera scanner fills the top, a card at the bottom reflects
 * the view model's qrState, and a floating back button sits in the top-left corner. The screen
 * collects qrState and cameraPermissionState from ItineraryQRViewModel and picks one card per
 * state. Only the manual code card sends input back, through fetchManualItinerary. When the state
 * becomes CorrectQR or ItineraryLoaded, the screen calls onGoToWorkItemsScreen with the itinerary
 * code and then viewModel.restoreState(). The system back gesture, the back button and both
 * navigation paths each call restoreState after their callback.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRState
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel
import link.smartcity.uikit.button.BlueButtonWithLoader
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.camera.QRScanner
import link.smartcity.uikit.camera.QrCodeAnalyzer
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.ERROR_MESSAGE
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_200
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.white

/**
 * The screen passes qrCodeAnalyzer and onRequestCameraPermission unchanged to QRScanner, so
 * scanning and permission handling happen there, not here.
 */
@Composable
fun ItineraryQRScreen(
    viewModel: ItineraryQRViewModel,
    qrCodeAnalyzer: QrCodeAnalyzer,
    onBackClicked: () -> Unit,
    onRequestCameraPermission: () -> Unit,
    onGoToManualCodeClicked: () -> Unit,
    onGoToWorkItemsScreen: (String) -> Unit,
) {
    // Reading .value of collectAsState subscribes to the flow, so each new emission recomposes the
    // whole screen with the latest state.
    val qrState = viewModel.qrState.collectAsState().value
    val cameraPermissionState = viewModel.cameraPermissionState.collectAsState().value
    // Navigates on as soon as a valid code has been scanned
    LaunchedEffect(qrState) {
        // Every state except CorrectQR does nothing in this effect; ItineraryLoaded is handled
        // inside the card switch below.
        when (qrState) {
            is ItineraryQRState.CorrectQR -> {
                onGoToWorkItemsScreen(qrState.itineraryCode)
                // restoreState runs after the navigation callback, so the callback still receives
                // the scanned code before the view model is told to restore.
                viewModel.restoreState()
            }
            else -> {}
        }
    }
    // This intercepts the system back press only while the screen is composed, and it mirrors the
    // floating back button: first the caller's callback, then restoreState.
    BackHandler {
        onBackClicked()
        viewModel.restoreState()
    }
    ConstraintLayout {
        // These three references tie the scanner, the card and the button to each other inside the
        // layout.
        val (scanner, card, fab) = createRefs()
        // The scanner runs from the parent's top to the card's top, so it shrinks or grows as the
        // current card's height changes.
        QRScanner(
            modifier = Modifier.constrainAs(scanner) {
                top.linkTo(parent.top)
                bottom.linkTo(card.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            cameraPermissionState = cameraPermissionState,
            qrCodeAnalyzer = qrCodeAnalyzer,
            onRequestCameraPermission = onRequestCameraPermission,
        )
        // The card has no top constraint, so it keeps its own height at the bottom; whichever card
        // the state selects reuses this one modifier.
        val cardModifier = Modifier.constrainAs(card) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Idle and WrongQR are matched by equality, and the other states by type; any state not
        // listed composes no card.
        when (qrState) {
            ItineraryQRState.Idle -> QRCard(
                modifier = cardModifier,
                onGoToManualCodeClicked = onGoToManualCodeClicked,
            )
            is ItineraryQRState.CorrectQR -> CorrectQRCard(modifier = cardModifier)
            ItineraryQRState.WrongQR -> WrongQRCard(
                modifier = cardModifier,
            )
            is ItineraryQRState.QRManual -> ManualCodeCard(
                modifier = cardModifier,
                manual = qrState,
                verifyButtonClicked = viewModel::fetchManualItinerary
            )
            is ItineraryQRState.ItineraryLoaded -> {
                // This effect is keyed on the code, so it starts again only when a different
                // itinerary code is loaded. It is cancelled once the state leaves this branch.
                LaunchedEffect(qrState.itineraryCode) {
                    onGoToWorkItemsScreen(qrState.itineraryCode)
                    viewModel.restoreState()
                }
            }
            else -> {}
        }
        // It is declared after the scanner and the card, so it is drawn above them at the top-left
        // corner.
        FloatActionButton(
            modifier = Modifier.constrainAs(fab) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            iconResourceId = R.drawable.ic_back,
            contentDescriptionResourceId = R.string.back,
            backgroundColor = bostonBlue,
            iconColor = white,
            onClick = {
                onBackClicked()
                viewModel.restoreState()
            },
        )
    }
}

/**
 * The card for the Idle state prompts the user to scan and offers a switch to manual entry through
 * onGoToManualCodeClicked.
 */
@Composable
internal fun QRCard(
    modifier: Modifier = Modifier,
    onGoToManualCodeClicked: () -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier, so the card spans the width the layout
    // gives it.
    Card(modifier = modifier
        .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = large_200,
                vertical = normal_100
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.read_qr),
                textAlign = TextAlign.Center,
                style = BODY_REGULAR_TUNDORA
            )
            Spacer(modifier = Modifier.height(small_100))
            WhiteButton(
                onClick = onGoToManualCodeClicked,
            ) {
                Text(text = stringResource(R.string.enter_code_manually))
            }
        }
    }
}

/**
 * The WrongQR card has no button; it only shows the error line and a hint to try again.
 */
@Composable
internal fun WrongQRCard(
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier
        .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = large_200,
                vertical = normal_100
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alert_red),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(small_100))
                Text(
                    text = stringResource(R.string.wrong_itinerary_qr),
                    textAlign = TextAlign.Center,
                    style = BODY_BOLD
                )
            }
            Spacer(modifier = Modifier.height(small_100))
            Text(
                text = stringResource(R.string.retry),
                textAlign = TextAlign.Center,
                style = BODY_REGULAR_GRAY
            )
        }
    }
}

/**
 * The card for a valid scan shows a confirmation with a loading spinner below it while the screen
 * navigates away.
 */
@Composable
internal fun CorrectQRCard(
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier
        .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = large_200,
                vertical = normal_100
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_ok),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(small_100))
                Text(
                    text = stringResource(R.string.correct_itinerary_qr),
                    textAlign = TextAlign.Center,
                    style = BODY_BOLD
                )
            }
            Spacer(modifier = Modifier.height(small_100))
            // No progress value is given, so the indicator spins indefinitely.
            CircularProgressIndicator(color = bostonBlue)
            Text(
                text = stringResource(R.string.loading_itinerary),
                textAlign = TextAlign.Center,
                style = BODY_REGULAR_GRAY
            )
        }
    }
}

/**
 * Manual code entry: the typed text stays local to this card, and manual.hasError and
 * manual.isLoading come from the view model state.
 */
@Composable
internal fun ManualCodeCard(
    modifier: Modifier = Modifier,
    manual: ItineraryQRState.QRManual,
    verifyButtonClicked: (String) -> Unit,
) {
    // The focus manager is read here, during composition, because a CompositionLocal can't be read
    // inside the non-composable click lambda.
    val manager = LocalFocusManager.current
    val loader = manual.isLoading
    // The label switches to the verifying text while manual.isLoading is true.
    val buttonText = stringResource(
        if (loader)
            R.string.verifying_code
        else
            R.string.verify
    )
    // The text is kept with remember, so it survives recompositions but starts empty again
    // whenever the card leaves composition and returns.
    var qrText by remember { mutableStateOf("") }
    // The border turns red only when there is an error and text in the field. For example,
    // hasError=true with qrText="" keeps the border blue, while the error message below still
    // shows.
    val borderColor = if (manual.hasError && qrText.isNotEmpty())
        persimmon
    else
        bostonBlue
    // Unlike the other cards, this one adds no fillMaxWidth, so its width comes from the caller's
    // modifier and its content.
    Card(modifier = modifier) {
        Column(
            modifier = Modifier.padding(
                horizontal = large_200,
                vertical = normal_100
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.read_qr),
                textAlign = TextAlign.Center,
                style = BODY_REGULAR_TUNDORA
            )
            Spacer(modifier = Modifier.height(normal_100))
            // Characters capitalization only asks the keyboard for capitals; the text goes to
            // verifyButtonClicked exactly as typed.
            OutlinedTextField(
                value = qrText,
                onValueChange = { qrText = it },
                placeholder = ComposableSingletonsItinineraryQRScreen.lambda_1,
                keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Characters),
                shape = RoundedCornerShape(small_100),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = bostonBlue,
                    focusedBorderColor = borderColor,
                    unfocusedBorderColor = borderColor,
                ),
            )
            Spacer(modifier = Modifier.height(normal_200))
            // The error message depends only on hasError, not on the text, so it stays visible
            // after the field is cleared.
            if (manual.hasError) {
                Text(
                    text = stringResource(R.string.code_no_itinerary),
                    style = ERROR_MESSAGE
                )
                Spacer(modifier = Modifier.height(normal_100))
            }
            // The button is active only once at least one character has been typed.
            BlueButtonWithLoader(
                isActive = qrText.isNotEmpty(),
                label = buttonText,
                isLoading = manual.isLoading
            ) {
                // Focus is cleared before verifying so the text field is no longer focused while
                // the request runs.
                manager.clearFocus()
                verifyButtonClicked.invoke(qrText)
            }
        }
    }
}

/**
 * Each preview renders one card alone inside UIKitTheme, with empty callbacks.
 */
@Preview
@Composable
fun QRCardPreview() {
    UIKitTheme {
        QRCard(onGoToManualCodeClicked = {})
    }
}

@Preview
@Composable
fun CorrectQRCardPreview() {
    UIKitTheme {
        CorrectQRCard()
    }
}

@Preview
@Composable
fun WrongQRCardPreview() {
    UIKitTheme {
        WrongQRCard()
    }
}

@Preview
@Composable
fun ManualCodeCardPreview() {
    UIKitTheme {
        // This is the plain manual entry state: no error, not loading, an empty field and an
        // inactive button.
        ManualCodeCard(manual = ItineraryQRState.QRManual(show = true, hasError = false, isLoading = false), verifyButtonClicked = {})
    }
}

@Preview
@Composable
fun ManualCodeCardLoadingPreview() {
    UIKitTheme {
        // With isLoading=true, the button shows the verifying label and its loader.
        ManualCodeCard(manual = ItineraryQRState.QRManual(show = true, hasError = false, isLoading = true), verifyButtonClicked = {})
    }
}

@Preview
@Composable
fun ManualCodeCardErrorPreview() {
    UIKitTheme {
        // With hasError=true and an empty field, the error message appears while the border stays
        // blue, as worked out above.
        ManualCodeCard(manual = ItineraryQRState.QRManual(show = true, hasError = true, isLoading = false), verifyButtonClicked = {})
    }
}
