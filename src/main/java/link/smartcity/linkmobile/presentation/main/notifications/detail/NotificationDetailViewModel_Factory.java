/*
 * Builds NotificationDetailViewModel objects as a Dagger Factory. The constructor stores one
 * Provider per use case. Each get call asks both providers for a value and hands the pair to
 * newInstance, which calls the view model constructor. create is the static way to wire the
 * factory from providers. newInstance lets a caller that already holds both use cases skip the
 * providers.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.execution_event.GetExecutionEventByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<GetExecutionEventByIdUseCase> getExecutionEventByIdUseCaseProvider;

  public NotificationDetailViewModel_Factory(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetExecutionEventByIdUseCase> getExecutionEventByIdUseCaseProvider) {
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.getExecutionEventByIdUseCaseProvider = getExecutionEventByIdUseCaseProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    // The providers are queried in constructor-parameter order, work item lookup first, then
    // execution event lookup. Each call builds a new view model.
    return newInstance(getWorkItemByIdUseCaseProvider.get(), getExecutionEventByIdUseCaseProvider.get());
  }

  public static NotificationDetailViewModel_Factory create(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetExecutionEventByIdUseCase> getExecutionEventByIdUseCaseProvider) {
    return new NotificationDetailViewModel_Factory(getWorkItemByIdUseCaseProvider, getExecutionEventByIdUseCaseProvider);
  }

  public static NotificationDetailViewModel newInstance(GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      GetExecutionEventByIdUseCase getExecutionEventByIdUseCase) {
    return new NotificationDetailViewModel(getWorkItemByIdUseCase, getExecutionEventByIdUseCase);
  }
}
