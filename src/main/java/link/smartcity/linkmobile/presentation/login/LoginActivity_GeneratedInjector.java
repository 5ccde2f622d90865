/*
 * Declares one method through which a component injects dependencies into a LoginActivity.
 */
package link.smartcity.linkmobile.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
