/*
 * Builds VehicleNFCViewModel objects for Dagger from three use-case providers given to the
 * constructor. get() reads each provider once and passes the three values to newInstance, which
 * calls the view model constructor. create() is a static alternative to the constructor, and
 * newInstance serves callers that already have the use cases.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class VehicleNFCViewModel_Factory implements Factory<VehicleNFCViewModel> {
  /**
   * The field order here is organization id, work item by id, then update, and get() and both
   * static methods keep that order.
   */
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  public VehicleNFCViewModel_Factory(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
  }

  @Override
  public VehicleNFCViewModel get() {
    // One value is pulled from each provider per call, so each view model receives whatever those
    // bindings supply at that moment.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get());
  }

  public static VehicleNFCViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider) {
    return new VehicleNFCViewModel_Factory(getOrganizationIdUseCaseProvider, getWorkItemByIdUseCaseProvider, updateWorkItemUseCaseProvider);
  }

  /**
   * The argument order must match the VehicleNFCViewModel constructor. The three distinct types
   * make a wrong order a compile error.
   */
  public static VehicleNFCViewModel newInstance(
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      UpdateWorkItemUseCase updateWorkItemUseCase) {
    return new VehicleNFCViewModel(getOrganizationIdUseCase, getWorkItemByIdUseCase, updateWorkItemUseCase);
  }
}
