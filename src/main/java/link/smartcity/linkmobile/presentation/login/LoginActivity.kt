package link.smartcity.linkmobile.presentation.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import link.smartcity.linkmobile.presentation.login.ui.LoginScreen
import link.smartcity.linkmobile.presentation.main.MainActivity
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Hosts the login screen. A successful login opens MainActivity and closes this one; AuthInterceptor
 * comes back here when the session is rejected.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UIKitTheme {
                LoginScreen(
                    viewModel = viewModel,
                    attemptLoginClicked = { username, password ->
                        viewModel.loginButtonClicked(username, password)
                    },
                    onLoginSuccess = { goToMain() }
                )
            }
        }
    }

    /**
     * LoginScreen calls this on every composition while the state is Success, so only the first
     * call opens MainActivity.
     */
    private fun goToMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
