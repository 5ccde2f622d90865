/*
 * Defines the fixed set of login screen states, one singleton object per outcome.
 */
package link.smartcity.linkmobile.presentation.login

sealed class LoginState {
    object Nothing : LoginState()
    object LoadingButton : LoginState()
    object WrongCredentials : LoginState()
    object Error : LoginState()
    object Success : LoginState()
}
