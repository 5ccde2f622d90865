/*
 * Shows a login form that collects a username and password, hands them to a caller-supplied
 * callback, and reacts to the login state published by the view model. LoginScreen collects that
 * state, passes it to LoginForm, calls onLoginSuccess when the state becomes Success, and shows a
 * dismissable dialog for wrong credentials or errors. LoginForm owns the typed text, the button's
 * enabled flag and a keyboard-open flag read from window layout, which hides the logo and tightens
 * the padding. InputText is a styled outlined field with a hand-drawn underline and, for
 * passwords, a show/hide toggle.
 */
package link.smartcity.linkmobile.presentation.login.ui

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import link.smartcity.linkmobile.R
import link.smartcity.linkmobile.presentation.login.LoginState
import link.smartcity.linkmobile.presentation.login.LoginViewModel
import link.smartcity.uikit.button.WhiteButton
import link.smartcity.uikit.dialog.ConfirmDialog
import link.smartcity.uikit.theme.UIKitTheme
import link.smartcity.uikit.theme.BODY_REGULAR_TUNDORA
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.chathamsBlue
import link.smartcity.uikit.theme.cornflowerBlue
import link.smartcity.uikit.theme.h1
import link.smartcity.uikit.theme.large_150
import link.smartcity.uikit.theme.large_250
import link.smartcity.uikit.theme.large_300
import link.smartcity.uikit.theme.normal_100
import link.smartcity.uikit.theme.normal_200
import link.smartcity.uikit.theme.scooter
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.small_25
import link.smartcity.uikit.theme.small_50
import link.smartcity.uikit.theme.white

@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    attemptLoginClicked: (String, String) -> Unit,
    onLoginSuccess: () -> Unit
) {
    // collectAsState is called without an initial value, so the view model exposes a StateFlow,
    // and each new state recomposes this function.
    val loginState by viewModel.loginState.collectAsState()
    // The dialog flag starts true and is set back to true on every attempt, while dismissing a
    // dialog sets it false. A dismissed failure therefore stays hidden until the user tries again,
    // even though the state is still the failure.
    val needToShowDialog = remember { mutableStateOf(true) }

    // The wrapped callback re-arms the dialog flag before it forwards the credentials, so the next
    // failure can show a dialog again.
    LoginForm(
        loginState = loginState,
        attemptLoginClicked = { user, pass ->
            needToShowDialog.value = true
            attemptLoginClicked(user, pass)
        }
    )

    if (loginState is LoginState.Success) {
        // The effect is keyed on the state value, so onLoginSuccess runs once when Success
        // arrives. Later recompositions with the same value do not run it again.
        LaunchedEffect(loginState) {
            onLoginSuccess.invoke()
        }
    }

    // Only one state is active at a time, so at most one of the two dialogs is shown.
    if (loginState is LoginState.WrongCredentials && needToShowDialog.value) {
        // The trailing lambda clears the flag, which removes the dialog on the next recomposition.
        ConfirmDialog(
            stringResource(R.string.wrong_credentials),
            stringResource(R.string.wrong_credentials_message),
            stringResource(R.string.retry)
        ) {
            needToShowDialog.value = false
        }
    }

    if (loginState is LoginState.Error && needToShowDialog.value) {
        ConfirmDialog(
            stringResource(R.string.error),
            stringResource(R.string.error_message),
            stringResource(R.string.retry)
        ) {
            needToShowDialog.value = false
        }
    }
}

@Composable
fun LoginForm(loginState: LoginState, attemptLoginClicked: (String, String) -> Unit) {
    // Both fields start empty, so the button starts disabled. Each field's onValueChange
    // recomputes enabledButton from both texts. For example, "bob" with a password of "   " stays
    // disabled, because isNotBlank treats whitespace as empty.
    val usernameText = remember { mutableStateOf("") }
    val passwordText = remember { mutableStateOf("") }
    val enabledButton = remember { mutableStateOf(false) }
    // Set only by the layout listener below. It drives the vertical padding and whether the logo
    // is shown.
    val isKeyboardOpen = remember { mutableStateOf(false) }

    // The shared interaction source and null indication let a tap anywhere on the background clear
    // focus without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // With x fixed at 0 and an infinite end y, Compose stretches the gradient over the full height
    // of the area being drawn, from top to bottom.
    val bg = Brush.linearGradient(
        colors = listOf(cornflowerBlue, chathamsBlue),
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )

    Column(
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    focusManager.clearFocus()
                }
            )
            .fillMaxSize()
            .background(bg)
            .padding(
                horizontal = large_150,
                vertical = if (isKeyboardOpen.value) large_250 else large_300
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val view = LocalView.current
        // Treat the keyboard as open when it covers more than 15% of the root view
        DisposableEffect(view) {
            // The listener runs on every global layout pass, so the flag follows the keyboard as
            // it opens and closes.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rootView = view.rootView
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.height
                // The distance from the bottom of the visible frame to the bottom of the root view
                // is taken as the keyboard height. For example, with a root height of 2000 px, a
                // bottom of 1200 gives 800, which is more than 300, so the keyboard counts as
                // open. A bottom of 1950 gives 50, so it counts as closed.
                val keypadHeight = screenHeight - r.bottom
                isKeyboardOpen.value = keypadHeight > screenHeight * 0.15

                // When the keyboard is closed by some other means than Done, this drops focus so
                // no field is left focused without a keyboard.
                if (!isKeyboardOpen.value) {
                    focusManager.clearFocus()
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The listener is removed when the view changes or the form leaves composition.
            // Otherwise it would keep writing to state nobody reads.
            onDispose {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }

        // The logo is hidden while the keyboard is open, which leaves room for the fields and the
        // button.
        AnimatedVisibility(
            visible = !isKeyboardOpen.value,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_smartcity_admin_logo),
                    contentDescription = "",
                    tint = white,
                    modifier = Modifier.size(100.dp)
                )
            }
        )

        // The Next action moves focus down to the password field.
        InputText(
            modifier = Modifier.focusRequester(focusRequester),
            label = stringResource(R.string.user),
            text = usernameText.value,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onNextKeywordAction = {
                focusManager.moveFocus(FocusDirection.Down)
            },
            onValueChange = {
                usernameText.value = it
                enabledButton.value = (usernameText.value.isNotBlank() && passwordText.value.isNotBlank())
            }
        )

        Spacer(modifier = Modifier.height(large_150))

        // Done clears focus, which also closes the keyboard.
        InputText(
            modifier = Modifier.focusRequester(focusRequester),
            label = stringResource(R.string.password),
            text = passwordText.value,
            isPasswordType = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            onDoneKeywordAction = {
                focusManager.clearFocus()
            },
            onValueChange = {
                passwordText.value = it
                enabledButton.value = (usernameText.value.isNotBlank() && passwordText.value.isNotBlank())
            }
        )

        Spacer(modifier = Modifier.height(large_150))

        // The click sends the current texts, then clears focus so the keyboard closes while the
        // request runs.
        WhiteButton(
            enabled = enabledButton.value,
            onClick = {
                attemptLoginClicked(usernameText.value, passwordText.value)
                focusManager.clearFocus()
            },
            content = {
                if (loginState is LoginState.LoadingButton){
                    // While the state is LoadingButton, a spinner replaces the label. Whether the
                    // button can be clicked still depends only on enabledButton.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(small_100)
                            .size(normal_200),
                        color = scooter
                    )
                } else {
                    // The label uses a dimmed white while the button is disabled, so its look
                    // matches the enabled flag.
                    Text(
                        text = stringResource(R.string.access),
                        modifier = Modifier.padding(small_100),
                        color = if(enabledButton.value)
                            bostonBlue
                        else
                            white.copy(alpha = 0.3f),
                        style = h1
                    )
                }
            }
        )
    }
}

@Composable
fun InputText(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    isPasswordType: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onNextKeywordAction: () -> Unit = {},
    onDoneKeywordAction: () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    // Each field instance keeps its own focus and visibility flags. A password therefore starts
    // masked in every field, and toggling one field leaves the others unchanged.
    val isFocused = remember { mutableStateOf(false) }
    val isPasswordVisible = remember { mutableStateOf(false) }


    // Both borders are transparent, so the drawn underline is the only outline. The label uses one
    // style while the field is unfocused and blank, and another once it is focused or holds
    // non-blank text. Masking applies only to a password field whose toggle is off, and it changes
    // only what is displayed: onValueChange still receives the real text. Done and Next are
    // forwarded to callbacks that default to doing nothing.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused.value = it.isFocused }
            .drawWithContent {
                // The content is drawn first, so the underline sits on top of the field.
                drawContent()
                val lineThickness = small_25.toPx()
                // The line's center is placed half its thickness plus small_50 above the bottom
                // edge, so the whole stroke stays inside the field. It is inset by normal_100 at
                // each end.
                val y = size.height - lineThickness / 2 - small_50.toPx()
                drawLine(
                    color = white,
                    start = Offset(normal_100.toPx(), y),
                    end = Offset(size.width - normal_100.toPx(), y),
                    strokeWidth = lineThickness
                )
            },
        trailingIcon = {
            if (isPasswordType) {
                // The icon shows the current state: Visibility while the text is shown,
                // VisibilityOff while it is masked.
                val icon = if(isPasswordVisible.value)
                    Icons.Filled.Visibility
                else
                    Icons.Filled.VisibilityOff

                // Flipping the flag recomposes the field, which switches both the icon and the
                // masking.
                IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                    Icon(
                        imageVector = icon,
                        tint = Color.White,
                        contentDescription = "",
                        modifier = Modifier.size(normal_100)
                    )
                }
            }
        },
        label = {
            val textStyle = if(isFocused.value || text.isNotBlank())
                BODY_REGULAR_TUNDORA
            else
                h1
            Text(
                text = label,
                color = white.copy(alpha = 0.7f),
                style = textStyle
            )
        },
        visualTransformation = if (isPasswordType && !isPasswordVisible.value)
            PasswordVisualTransformation()
        else
            VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = {
                onDoneKeywordAction()
            },
            onNext = {
                onNextKeywordAction()
            }
        ),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = white,
            cursorColor = white,
            backgroundColor = Color.Transparent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            focusedLabelColor = white.copy(alpha = 0.7f),
            unfocusedLabelColor = white.copy(alpha = 0.7f)
        )
    )
}

@Preview(showBackground = true, name = "Empty Input Text")
@Composable
fun EmptyInputTextPreview() {
    // Each preview wraps the field in UIKitTheme so the theme values resolve as they do in the
    // app.
    UIKitTheme {
        InputText(
            label = stringResource(R.string.user),
            text = "",
            onValueChange = { }
        )
    }
}

@Preview(showBackground = true, name = "Input Text")
@Composable
fun InputTextPreview() {
    UIKitTheme {
        InputText(
            label = stringResource(R.string.user),
            text = "demo_user",
            onValueChange = { }
        )
    }
}

@Preview(showBackground = true, name = "Empty Input Text Password")
@Composable
fun EmptyInputTextPasswordPreview() {
    UIKitTheme {
        // With isPasswordType set, the trailing toggle appears, and any text is masked until it is
        // toggled.
        InputText(
            label = stringResource(R.string.password),
            text = "",
            isPasswordType = true,
            onValueChange = { }
        )
    }
}

@Preview(showBackground = true, name = "Input Text Password")
@Composable
fun InputTextPasswordPreview() {
    UIKitTheme {
        InputText(
            label = stringResource(R.string.password),
            text = "demo_user",
            isPasswordType = true,
            onValueChange = { }
        )
    }
}

@Preview(showBackground = true, name = "Login View Preview")
@Composable
fun LoginFormPreview() {
    UIKitTheme {
        // With Success, the button shows its label rather than a spinner. The fields start empty,
        // so the label is dimmed. LoginForm alone never calls onLoginSuccess, so the preview only
        // renders the form.
        LoginForm(loginState = LoginState.Success, attemptLoginClicked = { user, pass -> })
    }
}
