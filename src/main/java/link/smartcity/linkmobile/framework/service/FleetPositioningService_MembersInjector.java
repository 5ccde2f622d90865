/*
 * Fills the two use-case fields of a FleetPositioningService that already exists, using providers
 * supplied at construction. injectMembers pulls one instance from each provider, the save-position
 * use case first and then the get-user use case. It passes each instance to a static setter that
 * assigns the matching field directly. The static setters can also be called on their own with
 * instances already at hand. Because they write the fields from this package, those fields must be
 * at least package-visible.
 */
package link.smartcity.linkmobile.framework.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import link.smartcity.usecases.fleet_positioning.SaveFleetPositionUseCase;
import link.smartcity.usecases.user.GetUserUseCase;

public final class FleetPositioningService_MembersInjector implements MembersInjector<FleetPositioningService> {
  private final Provider<SaveFleetPositionUseCase> saveFleetPositionUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public FleetPositioningService_MembersInjector(
      Provider<SaveFleetPositionUseCase> saveFleetPositionUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.saveFleetPositionUseCaseProvider = saveFleetPositionUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static MembersInjector<FleetPositioningService> create(
      Provider<SaveFleetPositionUseCase> saveFleetPositionUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new FleetPositioningService_MembersInjector(saveFleetPositionUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so whether the service receives a fresh or a
   * shared use case depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(FleetPositioningService instance) {
    injectSaveFleetPositionUseCase(instance, saveFleetPositionUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
  }

  public static void injectSaveFleetPositionUseCase(FleetPositioningService instance,
      SaveFleetPositionUseCase saveFleetPositionUseCase) {
    instance.saveFleetPositionUseCase = saveFleetPositionUseCase;
  }

  public static void injectGetUserUseCase(FleetPositioningService instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }
}
