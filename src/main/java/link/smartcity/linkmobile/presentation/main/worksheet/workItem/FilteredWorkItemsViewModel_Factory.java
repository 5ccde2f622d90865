/*
 * Builds FilteredWorkItemsViewModel instances for the Dagger graph from six use case providers.
 * The constructor and the static create method only store the providers, and nothing is resolved
 * until get() runs. get() takes one instance from each provider and passes them to newInstance,
 * which calls the view model constructor. Each get() call therefore yields a new view model.
 * Whether the use cases themselves are shared between view models depends on how their own
 * providers are bound.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.CreateWorkItemByItineraryCodeUseCase;
import link.smartcity.usecases.worksheet.GetControlTypesUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemsByItineraryCodeUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.SaveWorkItemCreatedWithGeoJSONUseCase;

public final class FilteredWorkItemsViewModel_Factory implements Factory<FilteredWorkItemsViewModel> {
  /**
   * The providers are kept unresolved, so each dependency is fetched when a view model is built
   * rather than when the factory is made.
   */
  private final Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemByItineraryCodeUseCaseProvider;

  private final Provider<CreateWorkItemByItineraryCodeUseCase> createWorkItemByItineraryCodeProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider;

  private final Provider<SaveWorkItemCreatedWithGeoJSONUseCase> saveWorkItemCreatedWithGeoJSONUseCaseProvider;

  /**
   * Stores the providers exactly as given, without null checks, so a null provider only fails with
   * a NullPointerException once get() dereferences it.
   */
  public FilteredWorkItemsViewModel_Factory(
      Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemByItineraryCodeUseCaseProvider,
      Provider<CreateWorkItemByItineraryCodeUseCase> createWorkItemByItineraryCodeProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider,
      Provider<SaveWorkItemCreatedWithGeoJSONUseCase> saveWorkItemCreatedWithGeoJSONUseCaseProvider) {
    this.getWorkItemByItineraryCodeUseCaseProvider = getWorkItemByItineraryCodeUseCaseProvider;
    this.createWorkItemByItineraryCodeProvider = createWorkItemByItineraryCodeProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.getControlTypesUseCaseProvider = getControlTypesUseCaseProvider;
    this.saveWorkItemCreatedWithGeoJSONUseCaseProvider = saveWorkItemCreatedWithGeoJSONUseCaseProvider;
  }

  /**
   * Asks every provider once per call, in the constructor's parameter order, so two calls give two
   * separate view models. An exception thrown inside any provider propagates out before the view
   * model exists.
   */
  @Override
  public FilteredWorkItemsViewModel get() {
    return newInstance(getWorkItemByItineraryCodeUseCaseProvider.get(), createWorkItemByItineraryCodeProvider.get(), getOrganizationIdUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), getControlTypesUseCaseProvider.get(), saveWorkItemCreatedWithGeoJSONUseCaseProvider.get());
  }

  /**
   * Static entry that is equivalent to the constructor and does no extra work or validation on the
   * providers.
   */
  public static FilteredWorkItemsViewModel_Factory create(
      Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemByItineraryCodeUseCaseProvider,
      Provider<CreateWorkItemByItineraryCodeUseCase> createWorkItemByItineraryCodeProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider,
      Provider<SaveWorkItemCreatedWithGeoJSONUseCase> saveWorkItemCreatedWithGeoJSONUseCaseProvider) {
    return new FilteredWorkItemsViewModel_Factory(getWorkItemByItineraryCodeUseCaseProvider, createWorkItemByItineraryCodeProvider, getOrganizationIdUseCaseProvider, getWorksheetUseCaseProvider, getControlTypesUseCaseProvider, saveWorkItemCreatedWithGeoJSONUseCaseProvider);
  }

  /**
   * Lets a caller build the view model straight from ready instances, bypassing the providers. No
   * setup happens here beyond the constructor call, so any initialisation logic lives in the view
   * model itself.
   */
  public static FilteredWorkItemsViewModel newInstance(
      GetWorkItemsByItineraryCodeUseCase getWorkItemByItineraryCodeUseCase,
      CreateWorkItemByItineraryCodeUseCase createWorkItemByItineraryCode,
      GetOrganizationIdUseCase getOrganizationIdUseCase, GetWorksheetUseCase getWorksheetUseCase,
      GetControlTypesUseCase getControlTypesUseCase,
      SaveWorkItemCreatedWithGeoJSONUseCase saveWorkItemCreatedWithGeoJSONUseCase) {
    return new FilteredWorkItemsViewModel(getWorkItemByItineraryCodeUseCase, createWorkItemByItineraryCode, getOrganizationIdUseCase, getWorksheetUseCase, getControlTypesUseCase, saveWorkItemCreatedWithGeoJSONUseCase);
  }
}
