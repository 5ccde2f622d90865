/*
 * Declares the single hook through which a component fills an existing LinkMobileApp instance.
 */
package link.smartcity.linkmobile.framework;

public interface LinkMobileApp_GeneratedInjector {
  void injectLinkMobileApp(LinkMobileApp linkMobileApp);
}
