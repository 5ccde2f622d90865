/*
 * Declares one method through which a component injects dependencies into a CheckUserActivity.
 */
package link.smartcity.linkmobile.presentation.login;

public interface CheckUserActivity_GeneratedInjector {
  void injectCheckUserActivity(CheckUserActivity checkUserActivity);
}
