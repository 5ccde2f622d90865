/*
 * Shows a work item's QR-scanning screen: a camera scanner sits above a bottom card whose content
 * follows the view model's QR state, and a back button is pinned to the top-left corner.
 * WorkItemQRScreen reads two states from the view model and passes the camera permission state and
 * the analyzer to the scanner. Every user action, plus two state-driven hand-offs, goes out
 * through the caller's callbacks. QRCard, WrongQRCard and CorrectQRCard are the three card bodies
 * it picks between, and the previews render each card alone with empty callbacks.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRState
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel
import link.smartcity.uikit.button.FloatActionButton
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.camera.QRScanner
import link.smartcity.uikit.camera.QrCodeAnalyzer
import link.smartcity.uikit.theme.BODY_BOLD
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.large_300
import link.smartcity.uikit.theme.large_350
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.white

/**
 * The caller owns navigation and permission requests. The screen itself only renders state and
 * forwards clicks, recomposing whenever either collected state changes.
 */
@Composable
fun WorkItemQRScreen(
    viewModel: WorkItemQRViewModel,
    qrCodeAnalyzer: QrCodeAnalyzer,
    onBackClicked: () -> Unit,
    onRequestCameraPermission: () -> Unit,
    onQRNotFoundClicked: () -> Unit,
    onContinueControlClicked: () -> Unit,
    onControlStarted: () -> Unit,
    onQRNotFound: () -> Unit
) {
    // collectAsState subscribes for as long as this composable stays in the composition, and
    // `.value` reads the current value. A new emission therefore recomposes the screen and re-runs
    // the `when` below.
    val qrState = viewModel.qrState.collectAsState().value
    val cameraPermissionState =
        viewModel.cameraPermissionState.collectAsState().value

    ConstraintLayout {

        // There are three constraint references: the scanner, the bottom card and the back button.
        val (QRScanner, card, backButton) = createRefs()

        // The scanner's bottom is tied to the card's top, so the camera view ends where the card
        // begins. Permission handling is delegated through cameraPermissionState and
        // onRequestCameraPermission.
        QRScanner(
            modifier = Modifier.constrainAs(QRScanner) {
                bottom.linkTo(card.top)
            },
            cameraPermissionState = cameraPermissionState,
            qrCodeAnalyzer = qrCodeAnalyzer,
            onRequestCameraPermission = onRequestCameraPermission
        )

        // This modifier is built once and handed to whichever card branch runs. As a result, at
        // most one card is bound to the card reference at a time, and none is bound in the two
        // hand-off states.
        val cardModifier = Modifier.constrainAs(card) {
            bottom.linkTo(parent.bottom)
        }

        // The state picks the card. For example, WrongQR shows WrongQRCard and CorrectQR shows
        // CorrectQRCard. StartControl and QRNotFound show no card. Any state not listed falls
        // through to else and shows the scanning prompt in QRCard.
        when (qrState) {

            WorkItemQRState.WrongQR -> WrongQRCard(
                modifier = cardModifier,
                onContinueControlClicked = onContinueControlClicked
            )

            WorkItemQRState.CorrectQR -> CorrectQRCard(
                modifier = cardModifier,
                onContinueControlClicked = onContinueControlClicked,
            )

            // No card is shown for StartControl or QRNotFound. The callback runs from an effect
            // keyed on the state, so once each time the state takes this value.
            WorkItemQRState.StartControl -> LaunchedEffect(qrState) { onControlStarted() }

            // Like StartControl, this hands off through a callback instead of drawing a card, once
            // per state change.
            WorkItemQRState.QRNotFound -> LaunchedEffect(qrState) { onQRNotFound() }

            else -> QRCard(
                modifier = cardModifier,
                onQRNotFoundClicked = onQRNotFoundClicked
            )

        }

        // The back button is declared after the scanner and the cards, so it is drawn over them.
        // It sits small_100 in from the parent's top and start edges.
        FloatActionButton(
            modifier = Modifier.constrainAs(backButton) {
                top.linkTo(parent.top, small_100)
                start.linkTo(parent.start, small_100)
            },
            iconResourceId = R.drawable.ic_back,
            contentDescriptionResourceId = R.string.back,
            backgroundColor = bostonBlue,
            iconColor = white,
            onClick = onBackClicked
        )
    }
}

/**
 * This is the prompt card: an instruction text plus a button for reporting that no QR code can be
 * found. The button only invokes onQRNotFoundClicked and changes no state here.
 */
@Composable
fun QRCard(
    modifier: Modifier = Modifier,
    onQRNotFoundClicked: () -> Unit
) {
    Card(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(vertical = normal_100),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(horizontal = large_300),
                text = stringResource(id = R.string.read_qr),
                style = BODY_REGULAR_TUNDORA,
                textAlign = TextAlign.Center
            )

            // Small vertical gap between the instruction and the button.
            Spacer(Modifier.height(small_100))

            WhiteButton(
                onClick = onQRNotFoundClicked
            ) {
                Text(text = stringResource(id = R.string.qr_not_found))
            }
        }
    }
}

/**
 * Result card for a mismatched code. It shows an alert icon and message, followed by the same
 * start-control button and label that CorrectQRCard uses, both wired to onContinueControlClicked.
 */
@Composable
fun WrongQRCard(
    modifier: Modifier = Modifier,
    onContinueControlClicked: () -> Unit
) {
    Card(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = large_350,
                    vertical = normal_100
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative for accessibility, since
                // the text beside it carries the message.
                Image(
                    painter = painterResource(id = R.drawable.ic_alert_red),
                    contentDescription = null
                )

                Spacer(Modifier.width(small_100))

                Text(
                    text = stringResource(id = R.string.wrong_control_qr),
                    style = BODY_BOLD,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(Modifier.height(small_100))

            // No modifier is passed, so the button keeps its default size. Its content description
            // reuses the start_control string shown as the label below.
            FloatActionButton(
                iconResourceId = R.drawable.ic_start,
                contentDescriptionResourceId = R.string.start_control,
                backgroundColor = white,
                iconColor = bostonBlue,
                onClick = onContinueControlClicked
            )

            Text(
                text = stringResource(id = R.string.start_control),
                style = BODY_REGULAR_GRAY,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Same structure and padding as WrongQRCard, but with the ok icon and an extra explanatory line
 * under the heading. If the two cards should keep matching, change them together.
 */
@Composable
fun CorrectQRCard(
    modifier: Modifier = Modifier,
    onContinueControlClicked: () -> Unit
) {
    Card(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = large_350,
                    vertical = normal_100
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_ok),
                    contentDescription = null
                )

                Spacer(Modifier.width(small_100))

                Text(
                    text = stringResource(id = R.string.correct),
                    style = BODY_BOLD,
                    textAlign = TextAlign.Center
                )
            }

            // This line appears only in this card. It explains the result under the "correct"
            // heading.
            Text(
                text = stringResource(id = R.string.correct_control_qr),
                style = BODY_REGULAR_TUNDORA,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(small_100))

            FloatActionButton(
                iconResourceId = R.drawable.ic_start,
                contentDescriptionResourceId = R.string.start_control,
                backgroundColor = white,
                iconColor = bostonBlue,
                onClick = onContinueControlClicked
            )

            Text(
                text = stringResource(id = R.string.start_control),
                style = BODY_REGULAR_GRAY,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Each preview wraps its card in UIKitTheme so the theme's text styles and colors apply as they do
 * in the app.
 */
@Preview
@Composable
fun QRCardPreview() {
    UIKitTheme {
        QRCard(onQRNotFoundClicked = {})
    }
}

@Preview
@Composable
fun CorrectQRCardPreview() {
    UIKitTheme {
        // The trailing lambda binds to onContinueControlClicked, the last parameter, and modifier
        // keeps its default.
        CorrectQRCard {
        }
    }
}

@Preview
@Composable
fun WrongQRCardPreview() {
    UIKitTheme {
        // As above, the empty trailing lambda fills onContinueControlClicked, so tapping the
        // button in the preview does nothing.
        WrongQRCard {
        }
    }
}
