/*
 * Builds and wires the app's dependency graph: a singleton component at the root, with nested
 * activity-retained, activity, fragment, view, view-model and service components, each made
 * through its own builder that hands down references to its parent components. The singleton
 * component caches its network clients, API interfaces, database and DAOs in DoubleCheck-wrapped
 * providers, while repositories, data sources and use cases are rebuilt on each request by private
 * factory methods. Every provider is a SwitchingProvider holding an integer id that selects one
 * branch of a switch, so nothing is built until get() is first called. View models are looked up
 * by fully qualified class-name string in a map of 26 providers, and background workers by worker
 * class name in a one-entry factory map handed to the application object. Service instances
 * receive their use cases by field injection at injection time.
 */
package link.smartcity.linkmobile.framework;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import link.smartcity.data.source.DeviceFileDataSource;
import link.smartcity.data.source.DeviceLocationDataSource;
import link.smartcity.data.source.LocalExecutionEventDataSource;
import link.smartcity.data.source.LocalFleetPositionDataSource;
import link.smartcity.data.source.LocalInventoryDataSource;
import link.smartcity.data.source.LocalTaskDataSource;
import link.smartcity.data.source.LocalTicketDataSource;
import link.smartcity.data.source.LocalUserDataSource;
import link.smartcity.data.source.LocalWorksheetDataSource;
import link.smartcity.data.source.RemoteAnalyticsDataSource;
import link.smartcity.data.source.RemoteExecutionEventDataSource;
import link.smartcity.data.source.RemoteFirebaseDataSource;
import link.smartcity.data.source.RemoteFleetPositionDataSource;
import link.smartcity.data.source.RemoteGeoJsonDataSource;
import link.smartcity.data.source.RemoteIncidenceDataSource;
import link.smartcity.data.source.RemoteInventoryDataSource;
import link.smartcity.data.source.RemoteTaskTicketDataSource;
import link.smartcity.data.source.RemoteUserDataSource;
import link.smartcity.data.source.RemoteWorksheetDataSource;
import link.smartcity.data.source.SessionMapDataSource;
import link.smartcity.data.source.SessionUserDataSource;
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao;
import link.smartcity.linkmobile.framework.db.model.form.FormDao;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao;
import link.smartcity.linkmobile.framework.di.DataModule;
import link.smartcity.linkmobile.framework.di.DataModule_AnalyticsRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_DeviceFileDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_DeviceLocationDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_ExecutionEventRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_FileRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_FirebaseRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_FleetPositionRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_GeoJsonRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_GsonProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_IncidenceRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_InventoryRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalExecutionEventDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalFleetPositionDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalLocationDetailDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalTaskDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalTicketDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalUserDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocalWorksheetDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_LocationRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_MapRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteAnalyticsDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteExecutionEventDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteFirebaseDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteFleetPositionDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteGeoJsonDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteIncidenceDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteInventoryDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteTaskTicketDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteUserDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_RemoteWorksheetDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_SessionMapDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_SessionUserDataSourceProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_TaskRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_TicketRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_UserRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.DataModule_WorksheetRepositoryProviderFactory;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule_GraphQLServiceProviderFactory;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule_MoshiProviderFactory;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule_ProvideInterceptorFactory;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule_ProvideOkHttpClientFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule;
import link.smartcity.linkmobile.framework.di.RetrofitModule_AuthAuthHttpClientProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_DispatcherProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ExecutionEventApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_FirebaseApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_FleetPositioningApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_GeoJSONApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_HHttpClientProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_InventoryApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_LoginInterceptorProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ProvideFleetPositioningApiUrlFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ProvideInventoryApiUrlFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ProvideLinkApiUrlFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ProvideS3BucketApiUrlFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ProvideTaskTicketApiUrlFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_ResponseHandlerProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_TaskTicketApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_UserApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RetrofitModule_WorksheetApiProviderFactory;
import link.smartcity.linkmobile.framework.di.RoomModule;
import link.smartcity.linkmobile.framework.di.RoomModule_DataBaseProviderFactory;
import link.smartcity.linkmobile.framework.di.RoomModule_ExecutionEventDaoProviderFactory;
import link.smartcity.linkmobile.framework.di.RoomModule_FormDaoProviderFactory;
import link.smartcity.linkmobile.framework.di.RoomModule_LocationDetailDaoProviderFactory;
import link.smartcity.linkmobile.framework.di.RoomModule_WorksheetDaoProviderFactory;
import link.smartcity.linkmobile.framework.server.ExecutionEventApi;
import link.smartcity.linkmobile.framework.server.FirebaseApi;
import link.smartcity.linkmobile.framework.server.FleetPositioningApi;
import link.smartcity.linkmobile.framework.server.GeoJsonApi;
import link.smartcity.linkmobile.framework.server.InventoryApi;
import link.smartcity.linkmobile.framework.server.MondayGraphQLService;
import link.smartcity.linkmobile.framework.server.ResponseHandler;
import link.smartcity.linkmobile.framework.server.TaskTicketApi;
import link.smartcity.linkmobile.framework.server.UserApi;
import link.smartcity.linkmobile.framework.server.WorksheetApi;
import link.smartcity.linkmobile.framework.service.FleetPositioningService;
import link.smartcity.linkmobile.framework.service.FleetPositioningService_MembersInjector;
import link.smartcity.linkmobile.framework.service.LinkMobileFirebaseMessagingService;
import link.smartcity.linkmobile.framework.service.LinkMobileFirebaseMessagingService_MembersInjector;
import link.smartcity.linkmobile.framework.worker.FleetPositioningWorker;
import link.smartcity.linkmobile.framework.worker.FleetPositioningWorker_AssistedFactory;
import link.smartcity.linkmobile.presentation.common.MapViewModel;
import link.smartcity.linkmobile.presentation.common.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.login.CheckUserActivity;
import link.smartcity.linkmobile.presentation.login.CheckUserViewModel;
import link.smartcity.linkmobile.presentation.login.CheckUserViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.login.LoginActivity;
import link.smartcity.linkmobile.presentation.login.LoginViewModel;
import link.smartcity.linkmobile.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.MainActivity;
import link.smartcity.linkmobile.presentation.main.MainViewModel;
import link.smartcity.linkmobile.presentation.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.notifications.NotificationFragment;
import link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel;
import link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailFragment;
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel;
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel;
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.ticket.TicketFragment;
import link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel;
import link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailFragment;
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel;
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel;
import link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormFragment;
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel;
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneFragment;
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel;
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import link.smartcity.repository.AnalyticsRepository;
import link.smartcity.repository.ExecutionEventRepository;
import link.smartcity.repository.FileRepository;
import link.smartcity.repository.FirebaseRepository;
import link.smartcity.repository.FleetPositionRepository;
import link.smartcity.repository.GeoJsonRepository;
import link.smartcity.repository.IncidenceRepository;
import link.smartcity.repository.InventoryRepository;
import link.smartcity.repository.LocationRepository;
import link.smartcity.repository.MapRepository;
import link.smartcity.repository.TaskRepository;
import link.smartcity.repository.TicketRepository;
import link.smartcity.repository.UserRepository;
import link.smartcity.repository.WorksheetRepository;
import link.smartcity.usecases.analytics.TrackAnalyticEventUseCase;
import link.smartcity.usecases.execution_event.GetExecutionEventByIdUseCase;
import link.smartcity.usecases.execution_event.GetExecutionEventsByWorkItemIdUseCase;
import link.smartcity.usecases.execution_event.GetExecutionEventsUseCase;
import link.smartcity.usecases.execution_event.GetUnreadExecutionEventsUseCase;
import link.smartcity.usecases.execution_event.SaveExecutionEventsUseCase;
import link.smartcity.usecases.execution_event.UpdateExecutionEventUseCase;
import link.smartcity.usecases.file.SaveImageFileUseCase;
import link.smartcity.usecases.fleet_positioning.DeleteFleetPositionUseCase;
import link.smartcity.usecases.fleet_positioning.GetAllFleetPositionsUseCase;
import link.smartcity.usecases.fleet_positioning.SaveFleetPositionUseCase;
import link.smartcity.usecases.fleet_positioning.UploadFleetPositionUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetClosingFormUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByUuidUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetTicketFormUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionPhotoUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.form.UpdateCommentsSelectedOptionUseCase;
import link.smartcity.usecases.incidence.SaveIncidenceUseCase;
import link.smartcity.usecases.incidence.SavePhotoUseCase;
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase;
import link.smartcity.usecases.inventory.GetLocationElementsByLocationCodeUseCase;
import link.smartcity.usecases.inventory.UpdateLocationStatusUseCase;
import link.smartcity.usecases.location.GetGeoCodingUseCase;
import link.smartcity.usecases.location.GetLastGeoCodingUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.location.SaveLastGeoCodingUseCase;
import link.smartcity.usecases.map.GetMapStyleUseCase;
import link.smartcity.usecases.map.SaveMapStyleUseCase;
import link.smartcity.usecases.task.DeleteTasksByWorkItemIdUseCase;
import link.smartcity.usecases.task.GetTasksByWorkItemIdUseCase;
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase;
import link.smartcity.usecases.task.SaveTaskUseCase;
import link.smartcity.usecases.task.SaveTasksUseCase;
import link.smartcity.usecases.ticket.DeleteAllTicketsUseCase;
import link.smartcity.usecases.ticket.DeleteTicketsByWorkItemIdUseCase;
import link.smartcity.usecases.ticket.GetTicketByUuidUseCase;
import link.smartcity.usecases.ticket.GetTicketsByLocationUseCase;
import link.smartcity.usecases.ticket.GetTicketsByLogicalElementIdUseCase;
import link.smartcity.usecases.ticket.GetTicketsByWorkItemIdUseCase;
import link.smartcity.usecases.ticket.GetTicketsUseCase;
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase;
import link.smartcity.usecases.ticket.SaveTicketUseCase;
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase;
import link.smartcity.usecases.ticket.SaveTicketsUseCase;
import link.smartcity.usecases.ticket.UpdateTicketStatusUseCase;
import link.smartcity.usecases.user.GetFirebaseTokenUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.user.GetUserUseCase;
import link.smartcity.usecases.user.IsUserLoggedUseCase;
import link.smartcity.usecases.user.LoginUseCase;
import link.smartcity.usecases.user.LogoutUseCase;
import link.smartcity.usecases.user.SaveFirebaseTokenUseCase;
import link.smartcity.usecases.user.UpdateFirebaseTokenUseCase;
import link.smartcity.usecases.worksheet.CreateWorkItemByItineraryCodeUseCase;
import link.smartcity.usecases.worksheet.GetControlTypesUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithLocationsUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemsByItineraryCodeUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemsWithExecutionEventsUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetGeoJSONFilesUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.GetZoneGeoJSONFilesUseCase;
import link.smartcity.usecases.worksheet.SaveWorkItemCreatedWithGeoJSONUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unchecked and raw-type warnings are silenced because the providers cast results to the generic T
 * and put typed providers into maps of raw Provider values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLinkMobileApp_HiltComponents_SingletonC {
  // The private constructor stops anyone creating an instance of the outer class; its only entry
  // point is the static builder() method, and everything else happens inside the nested component
  // classes.
  private DaggerLinkMobileApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call; the caller must supply an ApplicationContextModule
  // before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs of the root component; only the application context module is stored, and
  // every other module setter just checks its argument and drops it.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to continue while
     * it is null, since the database, analytics, location, session and file data sources all read
     * the context out of it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module after a null check, so passing null throws NullPointerException
     * immediately rather than failing later inside build().
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Kept only for source compatibility: the argument is null-checked and then ignored, because
     * DataModule's providers are reached through static factory methods that need no module
     * instance.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The null check is the whole effect of this setter: a null argument throws
      // NullPointerException, and a non-null one is not stored anywhere.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Like the other deprecated setters, this accepts the module only to reject null; the
     * fragment-context flag is answered by getDisableFragmentGetContextFix on the singleton
     * component instead.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The worker factory module is not kept; the HiltWorkerFactory is assembled by
     * SingletonCImpl.hiltWorkerFactory from the worker assisted-factory map, so this setter only
     * enforces non-null.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Null-checked and discarded; the GraphQL client, its interceptor and the Moshi instance are
     * built through that module's static factory methods in the singleton SwitchingProvider, cases
     * 22 to 25.
     */
    @Deprecated
    public Builder mondayRetrofitModule(MondayRetrofitModule mondayRetrofitModule) {
      Preconditions.checkNotNull(mondayRetrofitModule);
      return this;
    }

    /**
     * Null-checked and discarded; every Retrofit API, URL, OkHttp client, dispatcher and response
     * handler comes from that module's static factories in the singleton SwitchingProvider.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Null-checked and discarded; the database and its DAOs are obtained from that module's static
     * factories, cases 1, 11, 12, 14 and 17 of the singleton SwitchingProvider.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Creates the root component; this is the only place SingletonCImpl is constructed, so each
     * Builder call sequence yields an independent graph with its own cached database and clients.
     */
    public LinkMobileApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called, because
      // the context is needed by several providers and failing here gives a clearer error than a
      // later NullPointerException.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // SingletonCImpl's constructor runs initialize(), which only creates lazy providers, so
      // building the component does no network, database or file work.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates activity-retained components; each build() returns a new ActivityRetainedCImpl with
  // its own cached lifecycle, sharing only the singleton parent.
  private static final class ActivityRetainedCBuilder implements LinkMobileApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public LinkMobileApp_HiltComponents.ActivityRetainedC build() {
      // A new retained component per call, so callers that want one retained scope across
      // configuration changes must keep the returned instance themselves.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds an activity component below a given retained component; the activity must be set before
  // build().
  private static final class ActivityCBuilder implements LinkMobileApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it, but the resulting ActivityCImpl does
     * not store the activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this so the call can be chained into
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was skipped, even though the activity is not
      // kept by the component it builds.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component that carries references to the singleton, retained and activity
  // components, so a fragment resolves view models through its activity's factory.
  private static final class FragmentCBuilder implements LinkMobileApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The fragment is checked for null and held only until build(); FragmentCImpl does not store
      // it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // All three ancestors are passed down so the new component can create nested
      // view-with-fragment components and delegate view-model lookup to the activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component attached directly to an activity, as opposed to
  // ViewWithFragmentCBuilder, which also links a fragment.
  private static final class ViewCBuilder implements LinkMobileApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException here; a missing view is caught separately in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Throws IllegalStateException if view(...) was not called; otherwise the new ViewCImpl
      // keeps only the parent component references.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one view-model component; both the saved-state handle and the view-model lifecycle are
  // required before build().
  private static final class ViewModelCBuilder implements LinkMobileApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this field and viewModelLifecycle start null and must be set; build() checks each one
     * separately and names the missing type in its exception.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null-checks and stores the handle, returning this for chaining; calling it twice keeps the
     * last handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so if both values are missing the error reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build() means its 26 providers are set up again for each
      // view-model component; the handle and lifecycle are passed to initialize().
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a view component nested under a fragment, passing along all four ancestor components.
  private static final class ViewWithFragmentCBuilder implements LinkMobileApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called; a null passed to view(...) was
      // already rejected there.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds service components that hang directly off the singleton, with no activity or retained
  // parent.
  private static final class ServiceCBuilder implements LinkMobileApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LinkMobileApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is checked but not stored; ServiceCImpl uses only the singleton to build the
      // use cases it injects.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to its four ancestor components and provides nothing of its own.
  private static final class ViewWithFragmentCImpl extends LinkMobileApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference mirrors the other components, which pass a field like this into nested
     * builders and providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component: view-model factories come from the activity, nested view components
  // are created here, and each fragment inject method has an empty body.
  private static final class FragmentCImpl extends LinkMobileApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed into ViewWithFragmentCBuilder so nested views are tied to this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's default view-model factory uses the
     * same 26 keys and the same ViewModelCBuilder wiring as its host activity, with a new builder
     * on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder; views created from it share this fragment component but
      // not each other.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the following fragment inject methods have empty bodies, so calling them leaves the
     * fragment unchanged; these fragments get their objects through view models resolved by class
     * name.
     */
    @Override
    public void injectAnnotationsFragment(AnnotationsFragment annotationsFragment) {
    }

    @Override
    public void injectCameraFragment(CameraFragment cameraFragment) {
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
    }

    @Override
    public void injectElementFormFragment(ElementFormFragment elementFormFragment) {
    }

    @Override
    public void injectFormFragment(FormFragment formFragment) {
    }

    @Override
    public void injectLocationWorkItemDetailFragment(
        LocationWorkItemDetailFragment locationWorkItemDetailFragment) {
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectOperationFormFragment(OperationFormFragment operationFormFragment) {
    }

    @Override
    public void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment) {
    }

    @Override
    public void injectTicketFormFragment(TicketFormFragment ticketFormFragment) {
    }

    @Override
    public void injectTicketFragment(TicketFragment ticketFragment) {
    }

    @Override
    public void injectTreatmentChangeFormFragment(
        TreatmentChangeFormFragment treatmentChangeFormFragment) {
    }

    @Override
    public void injectTreatmentWorkItemDetailFragment(
        TreatmentWorkItemDetailFragment treatmentWorkItemDetailFragment) {
    }

    @Override
    public void injectVehicleNFCFragment(VehicleNFCFragment vehicleNFCFragment) {
    }

    @Override
    public void injectWorkItemQRFragment(WorkItemQRFragment workItemQRFragment) {
    }

    @Override
    public void injectWorksheetFragment(WorksheetFragment worksheetFragment) {
    }

    @Override
    public void injectZoneFragment(ZoneFragment zoneFragment) {
    }
  }

  // View-level component for views attached to an activity; it keeps its ancestors and provides
  // nothing of its own.
  private static final class ViewCImpl extends LinkMobileApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component: it supplies the view-model key set and factory, creates fragment and
  // view components, and its activity inject methods do nothing.
  private static final class ActivityCImpl extends LinkMobileApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Bundles the current key set with a new ViewModelCBuilder; the factory uses the keys to
      // decide which view models are served by the map from getHiltViewModelMap.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the 26 view-model keys, each supplied by that view model's key module; a view model
      // added to getHiltViewModelMap but missing from this set would not be recognised, so both
      // lists and the size hint of 26 must change together.
      return SetBuilder.<String>newSetBuilder(26).add(AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ElementFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OperationFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TicketFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TicketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TreatmentChangeFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TreatmentWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WorksheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, so each view model gets its own ViewModelCImpl, built from its own
      // handle and lifecycle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component into every fragment component, which is how FragmentCImpl
      // reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like injectLoginActivity and injectMainActivity below, the body is empty, so injection sets
     * nothing on the activity itself.
     */
    @Override
    public void injectCheckUserActivity(CheckUserActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }
  }

  // Per-view-model component: its 26 unscoped providers create a new view model on every get(),
  // and its private methods build fresh use cases over repositories obtained from the singleton.
  private static final class ViewModelCImpl extends LinkMobileApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These 26 fields are filled by initialize() in the same alphabetical order as the key set,
     * and each becomes one value in getHiltViewModelMap.
     */
    private Provider<AnnotationsViewModel> annotationsViewModelProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    private Provider<CheckUserViewModel> checkUserViewModelProvider;

    private Provider<ClosingTicketFormViewModel> closingTicketFormViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<ElementFormViewModel> elementFormViewModelProvider;

    private Provider<FilteredWorkItemsViewModel> filteredWorkItemsViewModelProvider;

    private Provider<FormViewModel> formViewModelProvider;

    private Provider<ItineraryQRViewModel> itineraryQRViewModelProvider;

    private Provider<LocationWorkItemDetailViewModel> locationWorkItemDetailViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OperationFormViewModel> operationFormViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketFormViewModel> ticketFormViewModelProvider;

    private Provider<TicketViewModel> ticketViewModelProvider;

    private Provider<TreatmentChangeFormViewModel> treatmentChangeFormViewModelProvider;

    private Provider<TreatmentWorkItemDetailViewModel> treatmentWorkItemDetailViewModelProvider;

    private Provider<VehicleNFCViewModel> vehicleNFCViewModelProvider;

    private Provider<WorkItemQRViewModel> workItemQRViewModelProvider;

    private Provider<WorksheetViewModel> worksheetViewModelProvider;

    private Provider<ZoneViewModel> zoneViewModelProvider;

    /**
     * The constructor stores the parents first, since initialize() passes them into each
     * SwitchingProvider.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must run before getHiltViewModelMap is used, otherwise the map would hold null providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call makes a new use case over a new worksheetRepository(); for example,
     * ClosingTicketFormViewModel receives this one plus several others, each wrapping its own
     * repository object built from the same cached DAOs and APIs.
     */
    private GetWorkItemByIdUseCase getWorkItemByIdUseCase() {
      return new GetWorkItemByIdUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveSelectedOptionPhotoUseCase saveSelectedOptionPhotoUseCase() {
      return new SaveSelectedOptionPhotoUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveImageFileUseCase saveImageFileUseCase() {
      return new SaveImageFileUseCase(singletonCImpl.fileRepository());
    }

    private IsUserLoggedUseCase isUserLoggedUseCase() {
      return new IsUserLoggedUseCase(singletonCImpl.userRepository());
    }

    private GetClosingFormUseCase getClosingFormUseCase() {
      return new GetClosingFormUseCase(singletonCImpl.worksheetRepository());
    }

    /**
     * Ticket use cases call singletonCImpl.ticketRepository(), which pairs a local ticket data
     * source with the remote task-ticket data source, both rebuilt per call.
     */
    private GetTicketByUuidUseCase getTicketByUuidUseCase() {
      return new GetTicketByUuidUseCase(singletonCImpl.ticketRepository());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.userRepository());
    }

    private SaveTaskUseCase saveTaskUseCase() {
      return new SaveTaskUseCase(singletonCImpl.taskRepository());
    }

    private GetSelectedOptionByOptionIdUseCase getSelectedOptionByOptionIdUseCase() {
      return new GetSelectedOptionByOptionIdUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveSelectedOptionUseCase saveSelectedOptionUseCase() {
      return new SaveSelectedOptionUseCase(singletonCImpl.worksheetRepository());
    }

    /**
     * Shared by ClosingTicketForm, ElementForm, Form, OperationForm, TicketForm and Ticket view
     * models, but each view model receives its own instance, since nothing here is cached.
     */
    private DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase() {
      return new DeleteSelectedOptionsByWorkItemIdUseCase(singletonCImpl.worksheetRepository());
    }

    private DeleteSelectedOptionsByBlockIdUseCase deleteSelectedOptionsByBlockIdUseCase() {
      return new DeleteSelectedOptionsByBlockIdUseCase(singletonCImpl.worksheetRepository());
    }

    private DeleteSelectedOptionByOptionIdUseCase deleteSelectedOptionByOptionIdUseCase() {
      return new DeleteSelectedOptionByOptionIdUseCase(singletonCImpl.worksheetRepository());
    }

    private GetSelectedOptionsByWorkItemIdUseCase getSelectedOptionsByWorkItemIdUseCase() {
      return new GetSelectedOptionsByWorkItemIdUseCase(singletonCImpl.worksheetRepository());
    }

    private GetWorkItemTaskByOptionIdUseCase getWorkItemTaskByOptionIdUseCase() {
      return new GetWorkItemTaskByOptionIdUseCase(singletonCImpl.taskRepository());
    }

    private UpdateTicketStatusUseCase updateTicketStatusUseCase() {
      return new UpdateTicketStatusUseCase(singletonCImpl.ticketRepository());
    }

    private SaveTasksUseCase saveTasksUseCase() {
      return new SaveTasksUseCase(singletonCImpl.taskRepository());
    }

    private GetLastLocationUseCase getLastLocationUseCase() {
      return new GetLastLocationUseCase(singletonCImpl.locationRepository());
    }

    private GetLocationByLogicalElementIdUseCase getLocationByLogicalElementIdUseCase() {
      return new GetLocationByLogicalElementIdUseCase(singletonCImpl.inventoryRepository());
    }

    private GetSelectedOptionByUuidUseCase getSelectedOptionByUuidUseCase() {
      return new GetSelectedOptionByUuidUseCase(singletonCImpl.worksheetRepository());
    }

    private UpdateCommentsSelectedOptionUseCase updateCommentsSelectedOptionUseCase() {
      return new UpdateCommentsSelectedOptionUseCase(singletonCImpl.worksheetRepository());
    }

    private GetWorkItemWithFormUseCase getWorkItemWithFormUseCase() {
      return new GetWorkItemWithFormUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveTicketUseCase saveTicketUseCase() {
      return new SaveTicketUseCase(singletonCImpl.ticketRepository());
    }

    private GetWorkItemTicketByOptionIdUseCase getWorkItemTicketByOptionIdUseCase() {
      return new GetWorkItemTicketByOptionIdUseCase(singletonCImpl.ticketRepository());
    }

    private SaveTicketsRemoteUseCase saveTicketsRemoteUseCase() {
      return new SaveTicketsRemoteUseCase(singletonCImpl.ticketRepository());
    }

    private GetWorkItemsByItineraryCodeUseCase getWorkItemsByItineraryCodeUseCase() {
      return new GetWorkItemsByItineraryCodeUseCase(singletonCImpl.worksheetRepository());
    }

    private CreateWorkItemByItineraryCodeUseCase createWorkItemByItineraryCodeUseCase() {
      return new CreateWorkItemByItineraryCodeUseCase(singletonCImpl.worksheetRepository());
    }

    private GetWorksheetUseCase getWorksheetUseCase() {
      return new GetWorksheetUseCase(singletonCImpl.worksheetRepository());
    }

    private GetControlTypesUseCase getControlTypesUseCase() {
      return new GetControlTypesUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveWorkItemCreatedWithGeoJSONUseCase saveWorkItemCreatedWithGeoJSONUseCase() {
      return new SaveWorkItemCreatedWithGeoJSONUseCase(singletonCImpl.worksheetRepository());
    }

    private UpdateWorkItemUseCase updateWorkItemUseCase() {
      return new UpdateWorkItemUseCase(singletonCImpl.worksheetRepository());
    }

    private DeleteTasksByWorkItemIdUseCase deleteTasksByWorkItemIdUseCase() {
      return new DeleteTasksByWorkItemIdUseCase(singletonCImpl.taskRepository());
    }

    private DeleteTicketsByWorkItemIdUseCase deleteTicketsByWorkItemIdUseCase() {
      return new DeleteTicketsByWorkItemIdUseCase(singletonCImpl.ticketRepository());
    }

    private GetTasksByWorkItemIdUseCase getTasksByWorkItemIdUseCase() {
      return new GetTasksByWorkItemIdUseCase(singletonCImpl.taskRepository());
    }

    private GetTicketsByWorkItemIdUseCase getTicketsByWorkItemIdUseCase() {
      return new GetTicketsByWorkItemIdUseCase(singletonCImpl.ticketRepository());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.userRepository());
    }

    private TrackAnalyticEventUseCase trackAnalyticEventUseCase() {
      return new TrackAnalyticEventUseCase(singletonCImpl.analyticsRepository());
    }

    private GetUnreadExecutionEventsUseCase getUnreadExecutionEventsUseCase() {
      return new GetUnreadExecutionEventsUseCase(singletonCImpl.executionEventRepository());
    }

    private GetFirebaseTokenUseCase getFirebaseTokenUseCase() {
      return new GetFirebaseTokenUseCase(singletonCImpl.firebaseRepository());
    }

    private UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase() {
      return new UpdateFirebaseTokenUseCase(singletonCImpl.firebaseRepository());
    }

    private SaveFirebaseTokenUseCase saveFirebaseTokenUseCase() {
      return new SaveFirebaseTokenUseCase(singletonCImpl.firebaseRepository());
    }

    private GetMapStyleUseCase getMapStyleUseCase() {
      return new GetMapStyleUseCase(singletonCImpl.mapRepository());
    }

    private SaveMapStyleUseCase saveMapStyleUseCase() {
      return new SaveMapStyleUseCase(singletonCImpl.mapRepository());
    }

    private GetExecutionEventByIdUseCase getExecutionEventByIdUseCase() {
      return new GetExecutionEventByIdUseCase(singletonCImpl.executionEventRepository());
    }

    private GetExecutionEventsUseCase getExecutionEventsUseCase() {
      return new GetExecutionEventsUseCase(singletonCImpl.executionEventRepository());
    }

    private UpdateExecutionEventUseCase updateExecutionEventUseCase() {
      return new UpdateExecutionEventUseCase(singletonCImpl.executionEventRepository());
    }

    /**
     * Built over taskRepository(), as are getGeoCodingUseCase and saveLastGeoCodingUseCase, rather
     * than over locationRepository, which only getLastLocationUseCase uses.
     */
    private GetLastGeoCodingUseCase getLastGeoCodingUseCase() {
      return new GetLastGeoCodingUseCase(singletonCImpl.taskRepository());
    }

    private SaveIncidenceUseCase saveIncidenceUseCase() {
      return new SaveIncidenceUseCase(singletonCImpl.incidenceRepository());
    }

    private SavePhotoUseCase savePhotoUseCase() {
      return new SavePhotoUseCase(singletonCImpl.incidenceRepository());
    }

    private GetTicketFormUseCase getTicketFormUseCase() {
      return new GetTicketFormUseCase(singletonCImpl.worksheetRepository());
    }

    private GetTicketsUseCase getTicketsUseCase() {
      return new GetTicketsUseCase(singletonCImpl.ticketRepository());
    }

    private GetTicketsByLocationUseCase getTicketsByLocationUseCase() {
      return new GetTicketsByLocationUseCase(singletonCImpl.ticketRepository());
    }

    private DeleteAllTicketsUseCase deleteAllTicketsUseCase() {
      return new DeleteAllTicketsUseCase(singletonCImpl.ticketRepository());
    }

    private SaveTicketsUseCase saveTicketsUseCase() {
      return new SaveTicketsUseCase(singletonCImpl.ticketRepository());
    }

    /**
     * Used by TicketViewModel and ZoneViewModel; it reads through the task repository, whose
     * remote side is the task-ticket API.
     */
    private GetGeoCodingUseCase getGeoCodingUseCase() {
      return new GetGeoCodingUseCase(singletonCImpl.taskRepository());
    }

    private SaveLastGeoCodingUseCase saveLastGeoCodingUseCase() {
      return new SaveLastGeoCodingUseCase(singletonCImpl.taskRepository());
    }

    private GetExecutionEventsByWorkItemIdUseCase getExecutionEventsByWorkItemIdUseCase() {
      return new GetExecutionEventsByWorkItemIdUseCase(singletonCImpl.executionEventRepository());
    }

    private GetWorkItemsWithExecutionEventsUseCase getWorkItemsWithExecutionEventsUseCase() {
      return new GetWorkItemsWithExecutionEventsUseCase(singletonCImpl.worksheetRepository());
    }

    private GetWorksheetGeoJSONFilesUseCase getWorksheetGeoJSONFilesUseCase() {
      return new GetWorksheetGeoJSONFilesUseCase(singletonCImpl.worksheetRepository());
    }

    private GetZoneGeoJSONFilesUseCase getZoneGeoJSONFilesUseCase() {
      return new GetZoneGeoJSONFilesUseCase(singletonCImpl.geoJsonRepository());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.userRepository());
    }

    private GetTicketsByLogicalElementIdUseCase getTicketsByLogicalElementIdUseCase() {
      return new GetTicketsByLogicalElementIdUseCase(singletonCImpl.ticketRepository());
    }

    private GetLocationElementsByLocationCodeUseCase getLocationElementsByLocationCodeUseCase() {
      return new GetLocationElementsByLocationCodeUseCase(singletonCImpl.inventoryRepository());
    }

    private UpdateLocationStatusUseCase updateLocationStatusUseCase() {
      return new UpdateLocationStatusUseCase(singletonCImpl.inventoryRepository());
    }

    private GetWorkItemWithLocationsUseCase getWorkItemWithLocationsUseCase() {
      return new GetWorkItemWithLocationsUseCase(singletonCImpl.worksheetRepository());
    }

    /**
     * Creates lazy providers only; no view model is built here. The id given to each
     * SwitchingProvider is the case it runs in get(), so the ids 0 to 25 must stay matched with
     * the cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Not wrapped in DoubleCheck, so every get() on these providers constructs a new view model;
      // keeping a single instance is left to whoever calls get().
      this.annotationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.checkUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.closingTicketFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.elementFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.filteredWorkItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.formViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.itineraryQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.locationWorkItemDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.operationFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ticketDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.ticketFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.treatmentChangeFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.treatmentWorkItemDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.vehicleNFCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.workItemQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.worksheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // Id 25, the last case; an id outside 0 to 25 would reach the default branch and throw
      // AssertionError on get().
      this.zoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified class name to its provider. Example: the key ending in
      // common.MapViewModel returns mapViewModelProvider, id 12, whose get() runs case 12 and
      // builds MapViewModel from fresh get and save map-style use cases, each over a new
      // mapRepository built from the application context.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26).put("link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel", ((Provider) annotationsViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraViewModel", ((Provider) cameraViewModelProvider)).put("link.smartcity.linkmobile.presentation.login.CheckUserViewModel", ((Provider) checkUserViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel", ((Provider) closingTicketFormViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel", ((Provider) commentViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel", ((Provider) elementFormViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel", ((Provider) filteredWorkItemsViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel", ((Provider) formViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel", ((Provider) itineraryQRViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel", ((Provider) locationWorkItemDetailViewModelProvider)).put("link.smartcity.linkmobile.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.MainViewModel", ((Provider) mainViewModelProvider)).put("link.smartcity.linkmobile.presentation.common.MapViewModel", ((Provider) mapViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel", ((Provider) notificationDetailViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel", ((Provider) operationFormViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel", ((Provider) ticketDetailViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel", ((Provider) ticketFormViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel", ((Provider) ticketViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel", ((Provider) treatmentChangeFormViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel", ((Provider) treatmentWorkItemDetailViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel", ((Provider) vehicleNFCViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel", ((Provider) workItemQRViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel", ((Provider) worksheetViewModelProvider)).put("link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel", ((Provider) zoneViewModelProvider)).build();
    }

    /**
     * One class serves all 26 view models: the id picks the constructor call in get(), which
     * avoids one provider class per type.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only the values 0 to 25 have a case, and any other value makes
       * get() throw AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case builds its dependencies afresh at the moment get() is called, so a view model
        // sees the current state of the session and repositories as of its creation, not of
        // component creation.
        switch (id) {
          case 0: // link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel 
          return (T) new AnnotationsViewModel(viewModelCImpl.getWorkItemByIdUseCase());

          case 1: // link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraViewModel 
          return (T) new CameraViewModel(viewModelCImpl.saveSelectedOptionPhotoUseCase(), viewModelCImpl.saveImageFileUseCase());

          case 2: // link.smartcity.linkmobile.presentation.login.CheckUserViewModel 
          return (T) new CheckUserViewModel(viewModelCImpl.isUserLoggedUseCase());

          case 3: // link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel 
          // Seventeen use cases are passed positionally, so their order must match the
          // ClosingTicketFormViewModel constructor; getOrganizationIdUseCase comes from the
          // singleton because the worker also needs it.
          return (T) new ClosingTicketFormViewModel(viewModelCImpl.getClosingFormUseCase(), viewModelCImpl.getTicketByUuidUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.saveTaskUseCase(), viewModelCImpl.getSelectedOptionByOptionIdUseCase(), viewModelCImpl.saveSelectedOptionUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.deleteSelectedOptionsByBlockIdUseCase(), viewModelCImpl.deleteSelectedOptionByOptionIdUseCase(), viewModelCImpl.getSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.getWorkItemTaskByOptionIdUseCase(), viewModelCImpl.updateTicketStatusUseCase(), viewModelCImpl.saveTasksUseCase(), viewModelCImpl.getLastLocationUseCase(), viewModelCImpl.getLocationByLogicalElementIdUseCase());

          case 4: // link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel 
          return (T) new CommentViewModel(viewModelCImpl.getSelectedOptionByUuidUseCase(), viewModelCImpl.updateCommentsSelectedOptionUseCase());

          case 5: // link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel 
          // Sixteen arguments, several sharing one type family; swapping two of the same type
          // would still compile, so changes here must follow the constructor's parameter order.
          return (T) new ElementFormViewModel(viewModelCImpl.getWorkItemWithFormUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.saveTaskUseCase(), viewModelCImpl.saveTicketUseCase(), viewModelCImpl.getSelectedOptionByOptionIdUseCase(), viewModelCImpl.saveSelectedOptionUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.deleteSelectedOptionsByBlockIdUseCase(), viewModelCImpl.deleteSelectedOptionByOptionIdUseCase(), viewModelCImpl.getSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.getWorkItemTaskByOptionIdUseCase(), viewModelCImpl.getWorkItemTicketByOptionIdUseCase(), viewModelCImpl.saveTasksUseCase(), viewModelCImpl.saveTicketsRemoteUseCase(), viewModelCImpl.getLocationByLogicalElementIdUseCase());

          case 6: // link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel 
          return (T) new FilteredWorkItemsViewModel(viewModelCImpl.getWorkItemsByItineraryCodeUseCase(), viewModelCImpl.createWorkItemByItineraryCodeUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorksheetUseCase(), viewModelCImpl.getControlTypesUseCase(), viewModelCImpl.saveWorkItemCreatedWithGeoJSONUseCase());

          case 7: // link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel 
          // The largest wiring here, with nineteen use cases; each call to a worksheet, task or
          // ticket use case builds its own repository object over the shared DAOs and APIs.
          return (T) new FormViewModel(viewModelCImpl.getWorkItemWithFormUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.updateWorkItemUseCase(), viewModelCImpl.saveTaskUseCase(), viewModelCImpl.saveTicketUseCase(), viewModelCImpl.saveTasksUseCase(), viewModelCImpl.saveTicketsRemoteUseCase(), viewModelCImpl.deleteTasksByWorkItemIdUseCase(), viewModelCImpl.deleteTicketsByWorkItemIdUseCase(), viewModelCImpl.saveSelectedOptionUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.deleteSelectedOptionsByBlockIdUseCase(), viewModelCImpl.deleteSelectedOptionByOptionIdUseCase(), viewModelCImpl.getSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.getTasksByWorkItemIdUseCase(), viewModelCImpl.getTicketsByWorkItemIdUseCase(), viewModelCImpl.getSelectedOptionByOptionIdUseCase(), viewModelCImpl.getLastLocationUseCase());

          case 8: // link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel 
          return (T) new ItineraryQRViewModel(viewModelCImpl.getWorkItemsByItineraryCodeUseCase());

          case 9: // link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel 
          return (T) new LocationWorkItemDetailViewModel(viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.getWorksheetUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.updateWorkItemUseCase());

          case 10: // link.smartcity.linkmobile.presentation.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase());

          case 11: // link.smartcity.linkmobile.presentation.main.MainViewModel 
          // MainViewModel takes sessionUserDataSource directly, a new instance built from the
          // application context, rather than a use case.
          return (T) new MainViewModel(singletonCImpl.sessionUserDataSource(), viewModelCImpl.trackAnalyticEventUseCase(), viewModelCImpl.getUnreadExecutionEventsUseCase(), viewModelCImpl.getFirebaseTokenUseCase(), viewModelCImpl.updateFirebaseTokenUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.saveFirebaseTokenUseCase());

          case 12: // link.smartcity.linkmobile.presentation.common.MapViewModel 
          return (T) new MapViewModel(viewModelCImpl.getMapStyleUseCase(), viewModelCImpl.saveMapStyleUseCase());

          case 13: // link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel 
          return (T) new NotificationDetailViewModel(viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.getExecutionEventByIdUseCase());

          case 14: // link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorksheetUseCase(), viewModelCImpl.getExecutionEventsUseCase(), viewModelCImpl.updateExecutionEventUseCase(), viewModelCImpl.getWorkItemByIdUseCase());

          case 15: // link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel 
          return (T) new OperationFormViewModel(viewModelCImpl.getWorkItemWithFormUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.saveTaskUseCase(), viewModelCImpl.saveTicketUseCase(), viewModelCImpl.getSelectedOptionByOptionIdUseCase(), viewModelCImpl.saveSelectedOptionUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.deleteSelectedOptionsByBlockIdUseCase(), viewModelCImpl.deleteSelectedOptionByOptionIdUseCase(), viewModelCImpl.getSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.getWorkItemTaskByOptionIdUseCase(), viewModelCImpl.getWorkItemTicketByOptionIdUseCase(), viewModelCImpl.saveTasksUseCase(), viewModelCImpl.saveTicketsRemoteUseCase(), viewModelCImpl.getLastLocationUseCase(), viewModelCImpl.getLastGeoCodingUseCase());

          case 16: // link.smartcity.linkmobile.presentation.main.report.ReportViewModel 
          return (T) new ReportViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.saveIncidenceUseCase(), viewModelCImpl.savePhotoUseCase());

          case 17: // link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel 
          return (T) new TicketDetailViewModel(viewModelCImpl.getTicketByUuidUseCase(), viewModelCImpl.updateTicketStatusUseCase(), viewModelCImpl.getLocationByLogicalElementIdUseCase(), viewModelCImpl.getTicketFormUseCase(), singletonCImpl.getOrganizationIdUseCase());

          case 18: // link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel 
          // Thirteen dependencies, including getLastGeoCodingUseCase, which is backed by the task
          // repository.
          return (T) new TicketFormViewModel(viewModelCImpl.getTicketFormUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.saveTicketUseCase(), viewModelCImpl.getSelectedOptionByOptionIdUseCase(), viewModelCImpl.saveSelectedOptionUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.deleteSelectedOptionsByBlockIdUseCase(), viewModelCImpl.deleteSelectedOptionByOptionIdUseCase(), viewModelCImpl.getSelectedOptionsByWorkItemIdUseCase(), viewModelCImpl.getWorkItemTicketByOptionIdUseCase(), viewModelCImpl.saveTicketsRemoteUseCase(), viewModelCImpl.getLastGeoCodingUseCase());

          case 19: // link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel 
          // TicketViewModel combines ticket reads and writes with location and geocoding use cases
          // and the closing and ticket form lookups.
          return (T) new TicketViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getTicketsUseCase(), viewModelCImpl.getTicketsByLocationUseCase(), viewModelCImpl.deleteAllTicketsUseCase(), viewModelCImpl.saveTicketsUseCase(), viewModelCImpl.getClosingFormUseCase(), viewModelCImpl.getLastLocationUseCase(), viewModelCImpl.getGeoCodingUseCase(), viewModelCImpl.saveLastGeoCodingUseCase(), viewModelCImpl.getTicketFormUseCase(), viewModelCImpl.deleteSelectedOptionsByWorkItemIdUseCase());

          case 20: // link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel 
          return (T) new TreatmentChangeFormViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.updateWorkItemUseCase());

          case 21: // link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel 
          return (T) new TreatmentWorkItemDetailViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorksheetUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.updateWorkItemUseCase(), viewModelCImpl.getExecutionEventsByWorkItemIdUseCase());

          case 22: // link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel 
          return (T) new VehicleNFCViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.updateWorkItemUseCase());

          case 23: // link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel 
          return (T) new WorkItemQRViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.updateWorkItemUseCase());

          case 24: // link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel 
          // Ten dependencies, including logoutUseCase, which is built over the user repository.
          return (T) new WorksheetViewModel(singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.getWorksheetUseCase(), viewModelCImpl.updateWorkItemUseCase(), viewModelCImpl.getWorkItemsWithExecutionEventsUseCase(), viewModelCImpl.getWorksheetGeoJSONFilesUseCase(), viewModelCImpl.getZoneGeoJSONFilesUseCase(), viewModelCImpl.getMapStyleUseCase(), viewModelCImpl.saveMapStyleUseCase(), viewModelCImpl.getControlTypesUseCase(), viewModelCImpl.logoutUseCase());

          case 25: // link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel 
          // Thirteen dependencies mixing worksheet, task, ticket, inventory and location use
          // cases.
          return (T) new ZoneViewModel(viewModelCImpl.getWorksheetUseCase(), viewModelCImpl.getWorkItemByIdUseCase(), viewModelCImpl.getTasksByWorkItemIdUseCase(), viewModelCImpl.getTicketsByWorkItemIdUseCase(), singletonCImpl.getOrganizationIdUseCase(), viewModelCImpl.updateWorkItemUseCase(), viewModelCImpl.getTicketsByLogicalElementIdUseCase(), viewModelCImpl.getLocationElementsByLocationCodeUseCase(), viewModelCImpl.updateLocationStatusUseCase(), viewModelCImpl.getLastLocationUseCase(), viewModelCImpl.getGeoCodingUseCase(), viewModelCImpl.saveLastGeoCodingUseCase(), viewModelCImpl.getWorkItemWithLocationsUseCase());

          // Guards against an id with no case; reaching it means initialize() and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component: it builds use cases per injection and writes them into service fields
  // through the services' member injectors.
  private static final class ServiceCImpl extends LinkMobileApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Each injection builds a new fleet position repository from local and remote data sources;
     * the database and fleet API under them are the singleton's cached instances.
     */
    private SaveFleetPositionUseCase saveFleetPositionUseCase() {
      return new SaveFleetPositionUseCase(singletonCImpl.fleetPositionRepository());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.userRepository());
    }

    private SaveExecutionEventsUseCase saveExecutionEventsUseCase() {
      return new SaveExecutionEventsUseCase(singletonCImpl.executionEventRepository());
    }

    private GetWorkItemByIdUseCase getWorkItemByIdUseCase() {
      return new GetWorkItemByIdUseCase(singletonCImpl.worksheetRepository());
    }

    private SaveFirebaseTokenUseCase saveFirebaseTokenUseCase() {
      return new SaveFirebaseTokenUseCase(singletonCImpl.firebaseRepository());
    }

    /**
     * Forwards to a private helper that returns the instance, so the public method keeps its void
     * signature while the helper can be reused.
     */
    @Override
    public void injectFleetPositioningService(FleetPositioningService fleetPositioningService) {
      injectFleetPositioningService2(fleetPositioningService);
    }

    @Override
    public void injectLinkMobileFirebaseMessagingService(
        LinkMobileFirebaseMessagingService linkMobileFirebaseMessagingService) {
      injectLinkMobileFirebaseMessagingService2(linkMobileFirebaseMessagingService);
    }

    /**
     * Sets the save-fleet-position and get-user use cases on the service; calling it again
     * replaces both with new instances.
     */
    private FleetPositioningService injectFleetPositioningService2(
        FleetPositioningService instance) {
      FleetPositioningService_MembersInjector.injectSaveFleetPositionUseCase(instance, saveFleetPositionUseCase());
      FleetPositioningService_MembersInjector.injectGetUserUseCase(instance, getUserUseCase());
      return instance;
    }

    /**
     * Sets three use cases in sequence; each is built at this moment, so they reflect the graph as
     * of injection, not service creation.
     */
    private LinkMobileFirebaseMessagingService injectLinkMobileFirebaseMessagingService2(
        LinkMobileFirebaseMessagingService instance) {
      LinkMobileFirebaseMessagingService_MembersInjector.injectSaveExecutionEventsUseCase(instance, saveExecutionEventsUseCase());
      LinkMobileFirebaseMessagingService_MembersInjector.injectGetWorkItemByIdUseCase(instance, getWorkItemByIdUseCase());
      LinkMobileFirebaseMessagingService_MembersInjector.injectSaveFirebaseTokenUseCase(instance, saveFirebaseTokenUseCase());
      return instance;
    }
  }

  // Root component: it caches the database, DAOs, OkHttp clients, URLs, APIs, response handler,
  // Moshi and GraphQL service, and builds repositories and data sources anew on every call.
  private static final class SingletonCImpl extends LinkMobileApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Filled in initialize(); DoubleCheck makes the first get() open the database and every later
     * get() return that same object.
     */
    private Provider<LinkMobileDatabase> dataBaseProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<HttpLoggingInterceptor> loginInterceptorProvider;

    /**
     * The client used by most APIs; its case 3 combines the context, dispatcher, logging
     * interceptor and a session user data source.
     */
    private Provider<OkHttpClient> authAuthHttpClientProvider;

    private Provider<String> provideFleetPositioningApiUrlProvider;

    private Provider<FleetPositioningApi> fleetPositioningApiProvider;

    private Provider<ResponseHandler> responseHandlerProvider;

    /**
     * A second OkHttpClient built with only the shared logging interceptor; UserApi and GeoJsonApi
     * use it instead of the authAuth client.
     */
    private Provider<OkHttpClient> hHttpClientProvider;

    private Provider<String> provideLinkApiUrlProvider;

    private Provider<UserApi> userApiProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck: the first result is cached, but concurrent
     * first calls may each build a factory, which is harmless since each factory is stateless
     * apart from its link to this component.
     */
    private Provider<FleetPositioningWorker_AssistedFactory> fleetPositioningWorker_AssistedFactoryProvider;

    private Provider<WorksheetDao> worksheetDaoProvider;

    private Provider<FormDao> formDaoProvider;

    private Provider<WorksheetApi> worksheetApiProvider;

    private Provider<LocationDao> locationDetailDaoProvider;

    private Provider<String> provideInventoryApiUrlProvider;

    private Provider<InventoryApi> inventoryApiProvider;

    private Provider<ExecutionEventDao> executionEventDaoProvider;

    private Provider<ExecutionEventApi> executionEventApiProvider;

    private Provider<String> provideTaskTicketApiUrlProvider;

    private Provider<TaskTicketApi> taskTicketApiProvider;

    private Provider<FirebaseApi> firebaseApiProvider;

    private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

    /**
     * The GraphQL client, separate from the other two clients and built with its own interceptor
     * from case 24.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> moshiProvider;

    private Provider<MondayGraphQLService> graphQLServiceProvider;

    private Provider<String> provideS3BucketApiUrlProvider;

    private Provider<GeoJsonApi> geoJSONApiProvider;

    /**
     * Stores the context module before initialize(), since several providers read
     * singletonCImpl.applicationContextModule when first used.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Only assigns providers; nothing is opened or connected until a get() call reaches one of
      // them.
      initialize(applicationContextModuleParam);

    }

    /**
     * Built anew each call over the cached database; fleetPositionRepository() calls this every
     * time it is called.
     */
    private LocalFleetPositionDataSource localFleetPositionDataSource() {
      return DataModule_LocalFleetPositionDataSourceProviderFactory.localFleetPositionDataSourceProvider(dataBaseProvider.get());
    }

    /**
     * Not cached: each call builds a new session user data source from the application context,
     * and one of these ends up inside the cached authAuth client when case 3 first runs.
     */
    private SessionUserDataSource sessionUserDataSource() {
      return DataModule_SessionUserDataSourceProviderFactory.sessionUserDataSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteFleetPositionDataSource remoteFleetPositionDataSource() {
      return DataModule_RemoteFleetPositionDataSourceProviderFactory.remoteFleetPositionDataSourceProvider(fleetPositioningApiProvider.get(), responseHandlerProvider.get());
    }

    private FleetPositionRepository fleetPositionRepository() {
      return DataModule_FleetPositionRepositoryProviderFactory.fleetPositionRepositoryProvider(localFleetPositionDataSource(), remoteFleetPositionDataSource());
    }

    private GetAllFleetPositionsUseCase getAllFleetPositionsUseCase() {
      return new GetAllFleetPositionsUseCase(fleetPositionRepository());
    }

    private DeleteFleetPositionUseCase deleteFleetPositionUseCase() {
      return new DeleteFleetPositionUseCase(fleetPositionRepository());
    }

    private RemoteUserDataSource remoteUserDataSource() {
      return DataModule_RemoteUserDataSourceProviderFactory.remoteUserDataSourceProvider(userApiProvider.get(), responseHandlerProvider.get());
    }

    private LocalUserDataSource localUserDataSource() {
      return DataModule_LocalUserDataSourceProviderFactory.localUserDataSourceProvider(dataBaseProvider.get());
    }

    /**
     * Combines remote, local and session user sources, each freshly built; the remote one uses
     * UserApi, which goes through the hHttp client.
     */
    private UserRepository userRepository() {
      return DataModule_UserRepositoryProviderFactory.userRepositoryProvider(remoteUserDataSource(), localUserDataSource(), sessionUserDataSource());
    }

    /**
     * Kept on the singleton because both view models and the fleet positioning worker need it;
     * each call still builds a new user repository.
     */
    private GetOrganizationIdUseCase getOrganizationIdUseCase() {
      return new GetOrganizationIdUseCase(userRepository());
    }

    private UploadFleetPositionUseCase uploadFleetPositionUseCase() {
      return new UploadFleetPositionUseCase(fleetPositionRepository());
    }

    /**
     * Single-entry map from the worker's class name to its assisted-factory provider; the worker
     * factory uses this name to pick how to build the worker.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The cast to raw Provider lets a typed provider sit in a map whose values are providers of
      // the wildcard worker-factory type.
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("link.smartcity.linkmobile.framework.worker.FleetPositioningWorker", ((Provider) fleetPositioningWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory on each call; only injectLinkMobileApp2 calls it.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private LocalWorksheetDataSource localWorksheetDataSource() {
      return DataModule_LocalWorksheetDataSourceProviderFactory.localWorksheetDataSourceProvider(worksheetDaoProvider.get(), formDaoProvider.get());
    }

    private RemoteWorksheetDataSource remoteWorksheetDataSource() {
      return DataModule_RemoteWorksheetDataSourceProviderFactory.remoteWorksheetDataSourceProvider(worksheetApiProvider.get(), responseHandlerProvider.get());
    }

    private LocalTaskDataSource localTaskDataSource() {
      return DataModule_LocalTaskDataSourceProviderFactory.localTaskDataSourceProvider(dataBaseProvider.get());
    }

    private LocalTicketDataSource localTicketDataSource() {
      return DataModule_LocalTicketDataSourceProviderFactory.localTicketDataSourceProvider(dataBaseProvider.get());
    }

    private LocalInventoryDataSource localInventoryDataSource() {
      return DataModule_LocalLocationDetailDataSourceProviderFactory.localLocationDetailDataSourceProvider(locationDetailDaoProvider.get(), worksheetDaoProvider.get());
    }

    private RemoteInventoryDataSource remoteInventoryDataSource() {
      return DataModule_RemoteInventoryDataSourceProviderFactory.remoteInventoryDataSourceProvider(inventoryApiProvider.get(), responseHandlerProvider.get());
    }

    private DeviceFileDataSource deviceFileDataSource() {
      // The Gson instance comes from its static factory on every call, so each device file data
      // source may get its own Gson object.
      return DataModule_DeviceFileDataSourceProviderFactory.deviceFileDataSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DataModule_GsonProviderFactory.gsonProvider());
    }

    private LocalExecutionEventDataSource localExecutionEventDataSource() {
      return DataModule_LocalExecutionEventDataSourceProviderFactory.localExecutionEventDataSourceProvider(executionEventDaoProvider.get());
    }

    private RemoteExecutionEventDataSource remoteExecutionEventDataSource() {
      return DataModule_RemoteExecutionEventDataSourceProviderFactory.remoteExecutionEventDataSourceProvider(executionEventApiProvider.get(), responseHandlerProvider.get());
    }

    /**
     * Needs nine data sources, each built on this call; the DAOs, APIs and response handler inside
     * them come from cached providers, so repeated calls share those.
     */
    private WorksheetRepository worksheetRepository() {
      // Argument order must match the repository factory's parameters; the local task, ticket,
      // inventory and execution-event sources are passed here as well as the worksheet ones.
      return DataModule_WorksheetRepositoryProviderFactory.worksheetRepositoryProvider(localWorksheetDataSource(), remoteWorksheetDataSource(), localTaskDataSource(), localTicketDataSource(), localInventoryDataSource(), remoteInventoryDataSource(), deviceFileDataSource(), localExecutionEventDataSource(), remoteExecutionEventDataSource());
    }

    private FileRepository fileRepository() {
      return DataModule_FileRepositoryProviderFactory.fileRepositoryProvider(deviceFileDataSource());
    }

    private RemoteTaskTicketDataSource remoteTaskTicketDataSource() {
      return DataModule_RemoteTaskTicketDataSourceProviderFactory.remoteTaskTicketDataSourceProvider(taskTicketApiProvider.get(), responseHandlerProvider.get());
    }

    /**
     * The remote side is the task-ticket data source, which taskRepository also uses, so tickets
     * and tasks share one cached API but separate data source objects.
     */
    private TicketRepository ticketRepository() {
      return DataModule_TicketRepositoryProviderFactory.ticketRepositoryProvider(localTicketDataSource(), remoteTaskTicketDataSource());
    }

    private TaskRepository taskRepository() {
      return DataModule_TaskRepositoryProviderFactory.taskRepositoryProvider(localTaskDataSource(), remoteTaskTicketDataSource());
    }

    private DeviceLocationDataSource deviceLocationDataSource() {
      return DataModule_DeviceLocationDataSourceProviderFactory.deviceLocationDataSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationRepository locationRepository() {
      return DataModule_LocationRepositoryProviderFactory.locationRepositoryProvider(deviceLocationDataSource());
    }

    /**
     * Built from remote and local inventory sources plus the device file source; the local
     * inventory source reads both the location and the worksheet DAOs.
     */
    private InventoryRepository inventoryRepository() {
      return DataModule_InventoryRepositoryProviderFactory.inventoryRepositoryProvider(remoteInventoryDataSource(), deviceFileDataSource(), localInventoryDataSource());
    }

    private RemoteAnalyticsDataSource remoteAnalyticsDataSource() {
      return DataModule_RemoteAnalyticsDataSourceProviderFactory.remoteAnalyticsDataSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AnalyticsRepository analyticsRepository() {
      return DataModule_AnalyticsRepositoryProviderFactory.analyticsRepositoryProvider(remoteAnalyticsDataSource());
    }

    private ExecutionEventRepository executionEventRepository() {
      return DataModule_ExecutionEventRepositoryProviderFactory.executionEventRepositoryProvider(remoteExecutionEventDataSource(), localExecutionEventDataSource());
    }

    private RemoteFirebaseDataSource remoteFirebaseDataSource() {
      return DataModule_RemoteFirebaseDataSourceProviderFactory.remoteFirebaseDataSourceProvider(firebaseApiProvider.get(), responseHandlerProvider.get());
    }

    /**
     * Pairs the remote Firebase data source with a fresh session user data source.
     */
    private FirebaseRepository firebaseRepository() {
      return DataModule_FirebaseRepositoryProviderFactory.firebaseRepositoryProvider(remoteFirebaseDataSource(), sessionUserDataSource());
    }

    private SessionMapDataSource sessionMapDataSource() {
      return DataModule_SessionMapDataSourceProviderFactory.sessionMapDataSourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MapRepository mapRepository() {
      return DataModule_MapRepositoryProviderFactory.mapRepositoryProvider(sessionMapDataSource());
    }

    /**
     * The only data source using the GraphQL service; the first call triggers cases 22 to 25,
     * building Moshi, the interceptor and the client before the service.
     */
    private RemoteIncidenceDataSource remoteIncidenceDataSource() {
      return DataModule_RemoteIncidenceDataSourceProviderFactory.remoteIncidenceDataSourceProvider(graphQLServiceProvider.get());
    }

    private IncidenceRepository incidenceRepository() {
      return DataModule_IncidenceRepositoryProviderFactory.incidenceRepositoryProvider(remoteIncidenceDataSource());
    }

    private RemoteGeoJsonDataSource remoteGeoJsonDataSource() {
      return DataModule_RemoteGeoJsonDataSourceProviderFactory.remoteGeoJsonDataSourceProvider(geoJSONApiProvider.get(), responseHandlerProvider.get());
    }

    /**
     * Reuses the local worksheet data source type alongside the remote GeoJSON and device file
     * sources, all built anew on each call.
     */
    private GeoJsonRepository geoJsonRepository() {
      return DataModule_GeoJsonRepositoryProviderFactory.geoJsonRepositoryProvider(localWorksheetDataSource(), remoteGeoJsonDataSource(), deviceFileDataSource());
    }

    /**
     * Assignment order does not matter for correctness because providers are lazy, but every field
     * must be assigned before the first get(), which is why the constructor calls this at once.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The id passed here is the switch case: 1 builds the database. Field order and id order
      // differ, so a new provider must get an unused id and a matching case.
      this.dataBaseProvider = DoubleCheck.provider(new SwitchingProvider<LinkMobileDatabase>(singletonCImpl, 1));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Dispatcher>(singletonCImpl, 4));
      this.loginInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      // Example of resolution: the first get() here runs case 3, which calls dispatcherProvider
      // (case 4) and loginInterceptorProvider (case 5), then builds a session user data source;
      // the resulting client is cached for the component's lifetime.
      this.authAuthHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideFleetPositioningApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 6));
      this.fleetPositioningApiProvider = DoubleCheck.provider(new SwitchingProvider<FleetPositioningApi>(singletonCImpl, 2));
      this.responseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ResponseHandler>(singletonCImpl, 7));
      this.hHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.provideLinkApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 10));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 8));
      // Id 0 is the worker assisted factory, cached by SingleCheck rather than DoubleCheck.
      this.fleetPositioningWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FleetPositioningWorker_AssistedFactory>(singletonCImpl, 0));
      this.worksheetDaoProvider = DoubleCheck.provider(new SwitchingProvider<WorksheetDao>(singletonCImpl, 11));
      this.formDaoProvider = DoubleCheck.provider(new SwitchingProvider<FormDao>(singletonCImpl, 12));
      this.worksheetApiProvider = DoubleCheck.provider(new SwitchingProvider<WorksheetApi>(singletonCImpl, 13));
      this.locationDetailDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(singletonCImpl, 14));
      this.provideInventoryApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 16));
      this.inventoryApiProvider = DoubleCheck.provider(new SwitchingProvider<InventoryApi>(singletonCImpl, 15));
      this.executionEventDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExecutionEventDao>(singletonCImpl, 17));
      this.executionEventApiProvider = DoubleCheck.provider(new SwitchingProvider<ExecutionEventApi>(singletonCImpl, 18));
      this.provideTaskTicketApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 20));
      this.taskTicketApiProvider = DoubleCheck.provider(new SwitchingProvider<TaskTicketApi>(singletonCImpl, 19));
      this.firebaseApiProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApi>(singletonCImpl, 21));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 24));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 25));
      this.graphQLServiceProvider = DoubleCheck.provider(new SwitchingProvider<MondayGraphQLService>(singletonCImpl, 22));
      this.provideS3BucketApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 27));
      this.geoJSONApiProvider = DoubleCheck.provider(new SwitchingProvider<GeoJsonApi>(singletonCImpl, 26));
    }

    /**
     * Forwards to injectLinkMobileApp2, which performs the actual field writes.
     */
    @Override
    public void injectLinkMobileApp(LinkMobileApp linkMobileApp) {
      injectLinkMobileApp2(linkMobileApp);
    }

    /**
     * Returns an empty set, so no module supplies a value for the fragment get-context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new builder per call, each leading to a new retained component with its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Writes one field, the worker factory, onto the application object; each call builds and sets
     * a new factory.
     */
    private LinkMobileApp injectLinkMobileApp2(LinkMobileApp instance) {
      // The factory holds the one-entry map of worker names, so work requests for
      // FleetPositioningWorker are served by the assisted factory in case 0.
      LinkMobileApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Singleton provider dispatch: the id selects one of 28 cases, and DoubleCheck or SingleCheck
     * wrappers in initialize() decide whether results are cached.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases reach other cached singletons through singletonCImpl's provider fields, so
        // building one object can trigger several others on first use.
        switch (id) {
          case 0: // link.smartcity.linkmobile.framework.worker.FleetPositioningWorker_AssistedFactory 
          // Each get() here returns a new anonymous factory; SingleCheck is what keeps one around.
          return (T) new FleetPositioningWorker_AssistedFactory() {
            @Override
            public FleetPositioningWorker create(Context appContext,
                WorkerParameters workerParams) {
              // Every worker created gets four newly built use cases, so each run reads fleet
              // positions, organisation id and upload state from fresh repository objects over the
              // cached database and API.
              return new FleetPositioningWorker(appContext, workerParams, singletonCImpl.getAllFleetPositionsUseCase(), singletonCImpl.deleteFleetPositionUseCase(), singletonCImpl.getOrganizationIdUseCase(), singletonCImpl.uploadFleetPositionUseCase());
            }
          };

          case 1: // link.smartcity.linkmobile.framework.db.LinkMobileDatabase 
          // The database is opened with the application context; DoubleCheck in initialize() makes
          // this run once.
          return (T) RoomModule_DataBaseProviderFactory.dataBaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // link.smartcity.linkmobile.framework.server.FleetPositioningApi 
          // Fleet positioning calls go through the authAuth client (case 3) and the URL from case
          // 6.
          return (T) RetrofitModule_FleetPositioningApiProviderFactory.fleetPositioningApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideFleetPositioningApiUrlProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Both the dispatcher and the logging interceptor are cached, so the hHttp client (case
          // 9) and this client share the same interceptor object.
          return (T) RetrofitModule_AuthAuthHttpClientProviderFactory.authAuthHttpClientProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dispatcherProvider.get(), singletonCImpl.loginInterceptorProvider.get(), singletonCImpl.sessionUserDataSource());

          case 4: // okhttp3.Dispatcher 
          return (T) RetrofitModule_DispatcherProviderFactory.dispatcherProvider();

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) RetrofitModule_LoginInterceptorProviderFactory.loginInterceptorProvider();

          case 6: // java.lang.String 
          return (T) RetrofitModule_ProvideFleetPositioningApiUrlFactory.provideFleetPositioningApiUrl();

          case 7: // link.smartcity.linkmobile.framework.server.ResponseHandler 
          return (T) RetrofitModule_ResponseHandlerProviderFactory.responseHandlerProvider();

          case 8: // link.smartcity.linkmobile.framework.server.UserApi 
          return (T) RetrofitModule_UserApiProviderFactory.userApiProvider(singletonCImpl.hHttpClientProvider.get(), singletonCImpl.provideLinkApiUrlProvider.get());

          case 9: // okhttp3.OkHttpClient 
          // This client receives only the shared logging interceptor, unlike case 3, which also
          // gets the context, dispatcher and session data.
          return (T) RetrofitModule_HHttpClientProviderFactory.hHttpClientProvider(singletonCImpl.loginInterceptorProvider.get());

          case 10: // java.lang.String 
          return (T) RetrofitModule_ProvideLinkApiUrlFactory.provideLinkApiUrl();

          case 11: // link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao 
          return (T) RoomModule_WorksheetDaoProviderFactory.worksheetDaoProvider(singletonCImpl.dataBaseProvider.get());

          case 12: // link.smartcity.linkmobile.framework.db.model.form.FormDao 
          return (T) RoomModule_FormDaoProviderFactory.formDaoProvider(singletonCImpl.dataBaseProvider.get());

          case 13: // link.smartcity.linkmobile.framework.server.WorksheetApi 
          // WorksheetApi, ExecutionEventApi and FirebaseApi all use the authAuth client with the
          // URL from case 10, while UserApi pairs that URL with the hHttp client.
          return (T) RetrofitModule_WorksheetApiProviderFactory.worksheetApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideLinkApiUrlProvider.get());

          case 14: // link.smartcity.linkmobile.framework.db.model.inventory.LocationDao 
          return (T) RoomModule_LocationDetailDaoProviderFactory.locationDetailDaoProvider(singletonCImpl.dataBaseProvider.get());

          case 15: // link.smartcity.linkmobile.framework.server.InventoryApi 
          return (T) RetrofitModule_InventoryApiProviderFactory.inventoryApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideInventoryApiUrlProvider.get());

          case 16: // java.lang.String 
          return (T) RetrofitModule_ProvideInventoryApiUrlFactory.provideInventoryApiUrl();

          case 17: // link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao 
          return (T) RoomModule_ExecutionEventDaoProviderFactory.executionEventDaoProvider(singletonCImpl.dataBaseProvider.get());

          case 18: // link.smartcity.linkmobile.framework.server.ExecutionEventApi 
          return (T) RetrofitModule_ExecutionEventApiProviderFactory.executionEventApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideLinkApiUrlProvider.get());

          case 19: // link.smartcity.linkmobile.framework.server.TaskTicketApi 
          return (T) RetrofitModule_TaskTicketApiProviderFactory.taskTicketApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideTaskTicketApiUrlProvider.get());

          case 20: // java.lang.String 
          return (T) RetrofitModule_ProvideTaskTicketApiUrlFactory.provideTaskTicketApiUrl();

          case 21: // link.smartcity.linkmobile.framework.server.FirebaseApi 
          return (T) RetrofitModule_FirebaseApiProviderFactory.firebaseApiProvider(singletonCImpl.authAuthHttpClientProvider.get(), singletonCImpl.provideLinkApiUrlProvider.get());

          case 22: // link.smartcity.linkmobile.framework.server.MondayGraphQLService 
          // Needs the client from case 23 and Moshi from case 25; both are cached, so repeated
          // service creation would reuse them, though DoubleCheck already makes this case run
          // once.
          return (T) MondayRetrofitModule_GraphQLServiceProviderFactory.graphQLServiceProvider(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.moshiProvider.get());

          case 23: // okhttp3.OkHttpClient 
          // Uses the interceptor from case 24, a different object from the one in case 5 shared by
          // the other clients.
          return (T) MondayRetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideInterceptorProvider.get());

          case 24: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) MondayRetrofitModule_ProvideInterceptorFactory.provideInterceptor();

          case 25: // com.squareup.moshi.Moshi 
          return (T) MondayRetrofitModule_MoshiProviderFactory.moshiProvider();

          case 26: // link.smartcity.linkmobile.framework.server.GeoJsonApi 
          // GeoJSON requests go through the hHttp client and the bucket URL from case 27.
          return (T) RetrofitModule_GeoJSONApiProviderFactory.geoJSONApiProvider(singletonCImpl.hHttpClientProvider.get(), singletonCImpl.provideS3BucketApiUrlProvider.get());

          case 27: // java.lang.String 
          return (T) RetrofitModule_ProvideS3BucketApiUrlFactory.provideS3BucketApiUrl();

          // Thrown for an id with no matching case, meaning a provider in initialize() was given
          // an id this switch does not handle.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component: it caches one lifecycle object and creates activity components,
  // passing itself down so activities under it share that lifecycle.
  private static final class ActivityRetainedCImpl extends LinkMobileApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached by DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, because the provider created here holds that reference.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider; any other id would throw on
      // get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Switches on the id like the other two SwitchingProvider classes, but with a single case.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtained from a static factory with no arguments; caching comes only from the
          // DoubleCheck wrapper in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
