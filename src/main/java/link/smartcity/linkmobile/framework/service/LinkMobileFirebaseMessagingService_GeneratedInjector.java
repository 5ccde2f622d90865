/*
 * Declares a single entry point that injects dependencies into a
 * LinkMobileFirebaseMessagingService instance that already exists.
 */
package link.smartcity.linkmobile.framework.service;

public interface LinkMobileFirebaseMessagingService_GeneratedInjector {
  void injectLinkMobileFirebaseMessagingService(
      LinkMobileFirebaseMessagingService linkMobileFirebaseMessagingService);
}
