/*
 * Declares a single entry point that injects dependencies into an existing FleetPositioningService
 * instance.
 */
package link.smartcity.linkmobile.framework.service;

public interface FleetPositioningService_GeneratedInjector {
  void injectFleetPositioningService(FleetPositioningService fleetPositioningService);
}
