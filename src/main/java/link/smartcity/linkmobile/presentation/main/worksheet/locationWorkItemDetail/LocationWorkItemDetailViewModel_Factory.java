/*
 * Builds LocationWorkItemDetailViewModel objects for Dagger from four use-case providers that are
 * fixed at construction. Each get() call asks every provider for a value and passes the four
 * results to newInstance, which forwards them to the view model constructor in the same order.
 * create() is a static shortcut for the constructor. newInstance lets code that already holds the
 * four use cases skip the providers entirely.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class LocationWorkItemDetailViewModel_Factory implements Factory<LocationWorkItemDetailViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call can draw its use cases at
   * that moment, according to each binding's scope.
   */
  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  public LocationWorkItemDetailViewModel_Factory(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
  }

  @Override
  public LocationWorkItemDetailViewModel get() {
    // The providers are read left to right in the constructor's parameter order. The four types
    // are all distinct, so passing them in a different order would fail to compile instead of
    // silently mixing up use cases.
    return newInstance(getWorkItemByIdUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get());
  }

  public static LocationWorkItemDetailViewModel_Factory create(
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    return new LocationWorkItemDetailViewModel_Factory(getWorkItemByIdUseCaseProvider, getWorksheetUseCaseProvider, getOrganizationIdUseCaseProvider, updateWorkItemUseCaseProvider);
  }

  /**
   * The parameter order must match the LocationWorkItemDetailViewModel constructor, because both
   * get() and any direct caller depend on it.
   */
  public static LocationWorkItemDetailViewModel newInstance(
      GetWorkItemByIdUseCase getWorkItemByIdUseCase, GetWorksheetUseCase getWorksheetUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      UpdateWorkItemUseCase updateWorkItemUseCase) {
    return new LocationWorkItemDetailViewModel(getWorkItemByIdUseCase, getWorksheetUseCase, getOrganizationIdUseCase, updateWorkItemUseCase);
  }
}
