/*
 * Holds six composable lambdas, each built once by composableLambdaInstance and kept as a property
 * of one object, so every caller reuses the same instance. One draws the logo inside an
 * AnimatedVisibilityScope. Four render InputText with the user or password label, either empty or
 * filled with the label string itself. The last renders LoginForm in its idle state. None keeps
 * state, and every callback is a no-op, so nothing shown ever changes.
 */
package link.smartcity.linkmobile.presentation.login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.login.LoginState
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.large_250

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsLoginScreen {
    /**
     * The scope parameter is ignored. Padding comes before size, so the large_150 bottom gap is
     * added outside the large_250 box rather than shrinking the image.
     */
    internal val `lambda-1`: @Composable (AnimatedVisibilityScope.() -> Unit) =
        composableLambdaInstance(
            181017305,
            false,
        ) @Composable { _: AnimatedVisibilityScope ->
            Image(
                painter = painterResource(id = R.drawable.ic_link_logo),
                contentDescription = stringResource(id = R.string.logo),
                modifier =
                    Modifier
                        .padding(bottom = large_150)
                        .size(large_250),
            )
        } as @Composable (AnimatedVisibilityScope.() -> Unit)

    /**
     * Typed text is discarded because onValueChange does nothing.
     */
    internal val `lambda-2`: @Composable (() -> Unit) =
        composableLambdaInstance(-429663897, false) @Composable {
            // Text is fixed at the empty string, so only the user label appears.
            InputText(
                label = stringResource(id = R.string.user),
                text = "",
                onValueChange = {},
            )
        } as @Composable (() -> Unit)

    /**
     * Filled user variant, which pairs with the empty one in lambda-2.
     */
    internal val `lambda-3`: @Composable (() -> Unit) =
        composableLambdaInstance(-1571842612, false) @Composable {
            // Label and text come from the same resource, so the field displays its own label as
            // its value.
            InputText(
                label = stringResource(id = R.string.user),
                text = stringResource(id = R.string.user),
                onValueChange = {},
            )
        } as @Composable (() -> Unit)

    /**
     * Empty password variant.
     */
    internal val `lambda-4`: @Composable (() -> Unit) =
        composableLambdaInstance(2024577164, false) @Composable {
            InputText(
                label = stringResource(id = R.string.password),
                text = "",
                isPasswordType = true,
                onValueChange = {},
            )
        } as @Composable (() -> Unit)

    /**
     * Filled counterpart of lambda-4, with a non-empty password value.
     */
    internal val `lambda-5`: @Composable (() -> Unit) =
        composableLambdaInstance(-635691023, false) @Composable {
            // The password label string doubles as the value, so the field is never empty.
            InputText(
                label = stringResource(id = R.string.password),
                text = stringResource(id = R.string.password),
                isPasswordType = true,
                onValueChange = {},
            )
        } as @Composable (() -> Unit)

    /**
     * Shows the form with LoginState.Nothing; attemptLoginClicked ignores both of its arguments.
     */
    internal val `lambda-6`: @Composable (() -> Unit) =
        composableLambdaInstance(-3417130, false) @Composable {
            LoginForm(loginState = LoginState.Nothing, attemptLoginClicked = { _, _ -> })
        } as @Composable (() -> Unit)
}
