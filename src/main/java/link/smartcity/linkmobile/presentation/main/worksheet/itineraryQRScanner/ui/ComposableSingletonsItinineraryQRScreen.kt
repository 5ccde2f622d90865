/*
 * Holds seven fixed composable lambdas, each rendering one piece of the itinerary QR screen with
 * constant inputs: a centred gray label, the QR card, the correct and wrong result cards, and
 * three manual-code cards. Every callback passed in is an empty lambda, so these render content
 * only and react to no clicks. Keeping them as vals on an object means each lambda is created once
 * and shared by every caller.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRState
import link.smartcity.uikit.theme.BODY_REGULAR_GRAY

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsItinineraryQRScreen {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.insert_code),
                modifier = Modifier.padding(dimensionResource(R.dimen.small_100)),
                textAlign = TextAlign.Center,
                style = BODY_REGULAR_GRAY,
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // onGoToManualCodeClicked does nothing here, so the card cannot switch to manual entry
            // from this lambda.
            QRCard(
                onGoToManualCodeClicked = { },
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            CorrectQRCard()
        }

    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            WrongQRCard()
        }

    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            // All three ManualCodeCard lambdas pass true as the first flag. This one leaves the
            // other two false, lambda_6 sets only the third, and lambda_7 sets only the second, so
            // together they cover each single-flag variant.
            ManualCodeCard(
                manual = ItineraryQRState.QRManual(
                    true,
                    false,
                    false,
                ),
                verifyButtonClicked = { },
            )
        }

    internal val lambda_6: @Composable () -> Unit =
        @Composable {
            ManualCodeCard(
                manual = ItineraryQRState.QRManual(
                    true,
                    false,
                    true,
                ),
                verifyButtonClicked = { },
            )
        }

    internal val lambda_7: @Composable () -> Unit =
        @Composable {
            ManualCodeCard(
                manual = ItineraryQRState.QRManual(
                    true,
                    true,
                    false,
                ),
                verifyButtonClicked = { },
            )
        }
}
