/*
 * Declares one method through which a component injects dependencies into a NotificationFragment.
 */
package link.smartcity.linkmobile.presentation.main.notifications;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
