/*
 * Waits in the lifecycle scope for CheckUserViewModel's first rendered session state and routes on
 * it once; the session check starts only after that waiting coroutine is launched.
 */
package link.smartcity.linkmobile.presentation.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.linkmobile.presentation.main.MainActivity

/**
 * Launcher: opens MainActivity when a session is stored, LoginActivity otherwise, and closes.
 */
@AndroidEntryPoint
class CheckUserActivity : Hilt_CheckUserActivity() {

    private val viewModel: CheckUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // first skips Loading and ends collection at the first Render, so the cast cannot fail
            // and later values are ignored here.
            val state = viewModel.checkUserState.first { it is UIState.Render } as UIState.Render
            val next = if (state.content) MainActivity::class.java else LoginActivity::class.java
            startActivity(Intent(this@CheckUserActivity, next))
            // Finishing removes this launcher, so Back from the next screen does not return to it.
            finish()
        }
        viewModel.checkUser()
    }
}
