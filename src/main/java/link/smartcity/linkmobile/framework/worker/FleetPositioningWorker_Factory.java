/*
 * Builds FleetPositioningWorker instances by combining a run-time Context and WorkerParameters
 * with four use cases taken from providers. The constructor and the static create only store the
 * providers. get resolves each provider once per call in a fixed order and passes everything to
 * newInstance, which calls the worker's constructor. FleetPositioningWorker_AssistedFactory_Impl
 * calls get for every create, so each worker receives use cases resolved at its own creation time.
 */
package link.smartcity.linkmobile.framework.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import link.smartcity.usecases.fleet_positioning.DeleteFleetPositionUseCase;
import link.smartcity.usecases.fleet_positioning.GetAllFleetPositionsUseCase;
import link.smartcity.usecases.fleet_positioning.UploadFleetPositionUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;

public final class FleetPositioningWorker_Factory {
  private final Provider<GetAllFleetPositionsUseCase> getAllFleetPositionsUseCaseProvider;

  private final Provider<DeleteFleetPositionUseCase> deleteFleetPositionUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<UploadFleetPositionUseCase> uploadFleetPositionUseCaseProvider;

  /**
   * Stores the four providers unresolved, so building the factory builds no use case.
   */
  public FleetPositioningWorker_Factory(
      Provider<GetAllFleetPositionsUseCase> getAllFleetPositionsUseCaseProvider,
      Provider<DeleteFleetPositionUseCase> deleteFleetPositionUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UploadFleetPositionUseCase> uploadFleetPositionUseCaseProvider) {
    this.getAllFleetPositionsUseCaseProvider = getAllFleetPositionsUseCaseProvider;
    this.deleteFleetPositionUseCaseProvider = deleteFleetPositionUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.uploadFleetPositionUseCaseProvider = uploadFleetPositionUseCaseProvider;
  }

  /**
   * Resolves the providers in this order: list positions, delete position, organization id, upload
   * position. If any provider throws, the call stops before a worker is constructed.
   */
  public FleetPositioningWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, getAllFleetPositionsUseCaseProvider.get(), deleteFleetPositionUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), uploadFleetPositionUseCaseProvider.get());
  }

  public static FleetPositioningWorker_Factory create(
      Provider<GetAllFleetPositionsUseCase> getAllFleetPositionsUseCaseProvider,
      Provider<DeleteFleetPositionUseCase> deleteFleetPositionUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UploadFleetPositionUseCase> uploadFleetPositionUseCaseProvider) {
    return new FleetPositioningWorker_Factory(getAllFleetPositionsUseCaseProvider, deleteFleetPositionUseCaseProvider, getOrganizationIdUseCaseProvider, uploadFleetPositionUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four use cases build a worker without providers. The
   * argument order must match the worker constructor's parameter order.
   */
  public static FleetPositioningWorker newInstance(Context appContext, WorkerParameters params,
      GetAllFleetPositionsUseCase getAllFleetPositionsUseCase,
      DeleteFleetPositionUseCase deleteFleetPositionUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      UploadFleetPositionUseCase uploadFleetPositionUseCase) {
    return new FleetPositioningWorker(appContext, params, getAllFleetPositionsUseCase, deleteFleetPositionUseCase, getOrganizationIdUseCase, uploadFleetPositionUseCase);
  }
}
