/*
 * Declares a single hook that takes a NotificationDetailFragment so an implementing component can
 * fill in its injected members.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(
      NotificationDetailFragment notificationDetailFragment);
}
