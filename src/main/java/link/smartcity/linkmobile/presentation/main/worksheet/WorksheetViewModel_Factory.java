/*
 * Builds WorksheetViewModel instances for Dagger from ten use-case providers. The providers are
 * stored when the factory is made, either directly or through the static create method. Each call
 * to get asks every provider for an instance and passes the results, in one fixed order, to
 * newInstance, which calls the view model's constructor. No view model is cached here, so whether
 * get returns a fresh view model or shares use cases depends only on what the providers return.
 */
package link.smartcity.linkmobile.presentation.main.worksheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.map.GetMapStyleUseCase;
import link.smartcity.usecases.map.SaveMapStyleUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.user.LogoutUseCase;
import link.smartcity.usecases.worksheet.GetControlTypesUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemsWithExecutionEventsUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetGeoJSONFilesUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.GetZoneGeoJSONFilesUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class WorksheetViewModel_Factory implements Factory<WorksheetViewModel> {
  /**
   * Providers are held rather than their values, so each use case is resolved when a view model is
   * built, not when the factory is built.
   */
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  private final Provider<GetWorkItemsWithExecutionEventsUseCase> getWorkItemsWithExecutionEventsUseCaseProvider;

  /**
   * Supplies the GetWorksheetGeoJSONFilesUseCase, which fills the fifth constructor argument of
   * the view model.
   */
  private final Provider<GetWorksheetGeoJSONFilesUseCase> getWorksheetGeoJSONPathsUseCaseProvider;

  private final Provider<GetZoneGeoJSONFilesUseCase> getZoneGeoJSONFilesUseCaseProvider;

  private final Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;

  private final Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider;

  private final Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the providers and calls no get, so building the factory creates no use cases.
   * Parameter order matches the field order and the argument order of newInstance.
   */
  public WorksheetViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<GetWorkItemsWithExecutionEventsUseCase> getWorkItemsWithExecutionEventsUseCaseProvider,
      Provider<GetWorksheetGeoJSONFilesUseCase> getWorksheetGeoJSONPathsUseCaseProvider,
      Provider<GetZoneGeoJSONFilesUseCase> getZoneGeoJSONFilesUseCaseProvider,
      Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider,
      Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider,
      Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
    this.getWorkItemsWithExecutionEventsUseCaseProvider = getWorkItemsWithExecutionEventsUseCaseProvider;
    this.getWorksheetGeoJSONPathsUseCaseProvider = getWorksheetGeoJSONPathsUseCaseProvider;
    this.getZoneGeoJSONFilesUseCaseProvider = getZoneGeoJSONFilesUseCaseProvider;
    this.getMapStyleUseCaseProvider = getMapStyleUseCaseProvider;
    this.saveMapStyleUseCaseProvider = saveMapStyleUseCaseProvider;
    this.getControlTypesUseCaseProvider = getControlTypesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public WorksheetViewModel get() {
    // Each provider's get is called once per call, in field order, so building one view model
    // takes ten lookups. If any provider throws, no view model is created.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), updateWorkItemUseCaseProvider.get(), getWorkItemsWithExecutionEventsUseCaseProvider.get(), getWorksheetGeoJSONPathsUseCaseProvider.get(), getZoneGeoJSONFilesUseCaseProvider.get(), getMapStyleUseCaseProvider.get(), saveMapStyleUseCaseProvider.get(), getControlTypesUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, because no
   * instance is kept.
   */
  public static WorksheetViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<GetWorkItemsWithExecutionEventsUseCase> getWorkItemsWithExecutionEventsUseCaseProvider,
      Provider<GetWorksheetGeoJSONFilesUseCase> getWorksheetGeoJSONPathsUseCaseProvider,
      Provider<GetZoneGeoJSONFilesUseCase> getZoneGeoJSONFilesUseCaseProvider,
      Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider,
      Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider,
      Provider<GetControlTypesUseCase> getControlTypesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new WorksheetViewModel_Factory(getOrganizationIdUseCaseProvider, getWorksheetUseCaseProvider, updateWorkItemUseCaseProvider, getWorkItemsWithExecutionEventsUseCaseProvider, getWorksheetGeoJSONPathsUseCaseProvider, getZoneGeoJSONFilesUseCaseProvider, getMapStyleUseCaseProvider, saveMapStyleUseCaseProvider, getControlTypesUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Builds a view model from use cases the caller has already resolved, bypassing the providers.
   * Arguments reach the constructor unchanged and in the same order, so reordering the view
   * model's parameters means changing this call, get and create together.
   */
  public static WorksheetViewModel newInstance(GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetWorksheetUseCase getWorksheetUseCase, UpdateWorkItemUseCase updateWorkItemUseCase,
      GetWorkItemsWithExecutionEventsUseCase getWorkItemsWithExecutionEventsUseCase,
      GetWorksheetGeoJSONFilesUseCase getWorksheetGeoJSONPathsUseCase,
      GetZoneGeoJSONFilesUseCase getZoneGeoJSONFilesUseCase, GetMapStyleUseCase getMapStyleUseCase,
      SaveMapStyleUseCase saveMapStyleUseCase, GetControlTypesUseCase getControlTypesUseCase,
      LogoutUseCase logoutUseCase) {
    return new WorksheetViewModel(getOrganizationIdUseCase, getWorksheetUseCase, updateWorkItemUseCase, getWorkItemsWithExecutionEventsUseCase, getWorksheetGeoJSONPathsUseCase, getZoneGeoJSONFilesUseCase, getMapStyleUseCase, saveMapStyleUseCase, getControlTypesUseCase, logoutUseCase);
  }
}
