package link.smartcity.linkmobile.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.smartcity.linkmobile.presentation.common.UIState
import link.smartcity.usecases.user.IsUserLoggedUseCase

@HiltViewModel
class CheckUserViewModel @Inject constructor(
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : ViewModel() {

    /**
     * Loading until the stored session is read; then Render(true) while a session exists and
     * Render(false) once it is gone (never stored, or cleared by a logout).
     */
    private val _checkUserState = MutableStateFlow<UIState<Boolean>>(UIState.Loading)
    val checkUserState: StateFlow<UIState<Boolean>> = _checkUserState

    fun checkUser() {
        viewModelScope.launch {
            isUserLoggedUseCase.invoke().collect { isLogged ->
                _checkUserState.value = UIState.Render(isLogged)
            }
        }
    }
}
