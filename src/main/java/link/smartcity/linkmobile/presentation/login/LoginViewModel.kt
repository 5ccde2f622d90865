/*
 * Runs a login attempt in the view model scope and publishes its progress and outcome as a
 * LoginState through a read-only StateFlow that starts at Nothing. Each click sets LoadingButton,
 * then maps each User the use case emits, or either of its two known exceptions, to a final state.
 */
package link.smartcity.linkmobile.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.usecases.exception.GenericException
import link.smartcity.usecases.exception.WrongCredentialsException
import link.smartcity.usecases.user.LoginUseCase

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginUseCase: LoginUseCase): ViewModel() {

    private val _loginState = MutableStateFlow<LoginState>(LoginState.Nothing)
    val loginState: StateFlow<LoginState> = _loginState

    /**
     * Each call launches a separate coroutine with no cancellation of earlier ones, so overlapping
     * clicks all write to the same state.
     */
    fun loginButtonClicked(username: String, password: String){
        viewModelScope.launch {
            try {

                _loginState.value = LoginState.LoadingButton

                // LoginUseCase.invoke() restituisce un Flow di User che viene raccolto qui
                loginUseCase.invoke(username, password).collect { user ->

                    if ((user.token != null) && (user.refresh_token != null)) {
                        // Both tokens must be non-null for Success; a user missing either one
                        // yields Error.
                        _loginState.value = LoginState.Success
                    }
                    else {
                        _loginState.value = LoginState.Error
                    }
                }

            }
            catch (e: WrongCredentialsException) {
                _loginState.value = LoginState.WrongCredentials
            }
            catch(e: GenericException) {
                _loginState.value = LoginState.Error
            }
        }
    }

}
