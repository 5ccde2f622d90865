/*
 * Fills three use-case fields of an existing LinkMobileFirebaseMessagingService from the providers
 * held since construction. injectMembers asks each provider for one instance in this order: save
 * execution events, get work item by id, save Firebase token. It passes each instance to a static
 * setter that assigns the matching field directly. The setters can be used alone with ready-made
 * instances. They write the service's fields from this package, so those fields must be at least
 * package-visible.
 */
package link.smartcity.linkmobile.framework.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import link.smartcity.usecases.execution_event.SaveExecutionEventsUseCase;
import link.smartcity.usecases.user.SaveFirebaseTokenUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;

public final class LinkMobileFirebaseMessagingService_MembersInjector implements MembersInjector<LinkMobileFirebaseMessagingService> {
  private final Provider<SaveExecutionEventsUseCase> saveExecutionEventsUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public LinkMobileFirebaseMessagingService_MembersInjector(
      Provider<SaveExecutionEventsUseCase> saveExecutionEventsUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider) {
    this.saveExecutionEventsUseCaseProvider = saveExecutionEventsUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.saveFirebaseTokenUseCaseProvider = saveFirebaseTokenUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LinkMobileFirebaseMessagingService> create(
      Provider<SaveExecutionEventsUseCase> saveExecutionEventsUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider) {
    return new LinkMobileFirebaseMessagingService_MembersInjector(saveExecutionEventsUseCaseProvider, getWorkItemByIdUseCaseProvider, saveFirebaseTokenUseCaseProvider);
  }

  /**
   * Each call resolves all three providers anew. If the providers are unscoped, injecting the same
   * service twice can replace its fields with different instances.
   */
  @Override
  public void injectMembers(LinkMobileFirebaseMessagingService instance) {
    injectSaveExecutionEventsUseCase(instance, saveExecutionEventsUseCaseProvider.get());
    injectGetWorkItemByIdUseCase(instance, getWorkItemByIdUseCaseProvider.get());
    injectSaveFirebaseTokenUseCase(instance, saveFirebaseTokenUseCaseProvider.get());
  }

  public static void injectSaveExecutionEventsUseCase(
      LinkMobileFirebaseMessagingService instance,
      SaveExecutionEventsUseCase saveExecutionEventsUseCase) {
    instance.saveExecutionEventsUseCase = saveExecutionEventsUseCase;
  }

  public static void injectGetWorkItemByIdUseCase(LinkMobileFirebaseMessagingService instance,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase) {
    instance.getWorkItemByIdUseCase = getWorkItemByIdUseCase;
  }

  public static void injectSaveFirebaseTokenUseCase(
      LinkMobileFirebaseMessagingService instance,
      SaveFirebaseTokenUseCase saveFirebaseTokenUseCase) {
    instance.saveFirebaseTokenUseCase = saveFirebaseTokenUseCase;
  }
}
