/*
 * Empty final class with no fields, methods or state of its own.
 */
package link.smartcity.linkmobile.framework;

public final class LinkMobileApp_ComponentTreeDeps {
}
