/*
 * Builds the application's data layer by binding each repository interface to its implementation
 * and each data source interface to a Room, DataStore, Retrofit or Android-backed implementation.
 * Repository providers ask only for data source interfaces, and Dagger resolves those through the
 * data source providers further down. Those providers in turn take APIs, the ResponseHandler,
 * DAOs, the database and the application Context from bindings supplied elsewhere in the graph. No
 * provider here carries a scope annotation, so Dagger calls the method again for every injection
 * point instead of reusing one instance.
 */
package link.smartcity.linkmobile.framework.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import link.smartcity.data.repository.AnalyticsRepositoryImpl
import link.smartcity.data.repository.ExecutionEventRepositoryImpl
import link.smartcity.data.repository.FileRepositoryImpl
import link.smartcity.data.repository.FirebaseRepositoryImpl
import link.smartcity.data.repository.FleetPositionRepositoryImpl
import link.smartcity.data.repository.GeoJsonRepositoryImpl
import link.smartcity.data.repository.IncidenceRepositoryImpl
import link.smartcity.data.repository.InventoryRepositoryImpl
import link.smartcity.data.repository.ItineraryRepositoryImpl
import link.smartcity.data.repository.LocationRepositoryImpl
import link.smartcity.data.repository.MapRepositoryImpl
import link.smartcity.data.repository.TaskRepositoryImpl
import link.smartcity.data.repository.TicketRepositoryImpl
import link.smartcity.data.repository.UserRepositoryImpl
import link.smartcity.data.repository.WorksheetRepositoryImpl
import link.smartcity.data.source.DeviceFileDataSource
import link.smartcity.data.source.DeviceLocationDataSource
import link.smartcity.data.source.LocalExecutionEventDataSource
import link.smartcity.data.source.LocalFleetPositionDataSource
import link.smartcity.data.source.LocalInventoryDataSource
import link.smartcity.data.source.LocalTaskDataSource
import link.smartcity.data.source.LocalTicketDataSource
import link.smartcity.data.source.LocalUserDataSource
import link.smartcity.data.source.LocalWorksheetDataSource
import link.smartcity.data.source.RemoteAnalyticsDataSource
import link.smartcity.data.source.RemoteExecutionEventDataSource
import link.smartcity.data.source.RemoteFirebaseDataSource
import link.smartcity.data.source.RemoteFleetPositionDataSource
import link.smartcity.data.source.RemoteGeoJsonDataSource
import link.smartcity.data.source.RemoteIncidenceDataSource
import link.smartcity.data.source.RemoteInventoryDataSource
import link.smartcity.data.source.RemoteItineraryDataSource
import link.smartcity.data.source.RemoteTaskTicketDataSource
import link.smartcity.data.source.RemoteUserDataSource
import link.smartcity.data.source.RemoteWorksheetDataSource
import link.smartcity.data.source.SessionMapDataSource
import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.linkmobile.framework.analytics.AnalyticsTrackerDataSource
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao
import link.smartcity.linkmobile.framework.db.model.form.FormDao
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao
import link.smartcity.linkmobile.framework.db.source.RoomExecutionEventDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomFleetPositionDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomInventoryDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomTaskDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomTicketDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomUserDataSourceImpl
import link.smartcity.linkmobile.framework.db.source.RoomWorksheetDataSourceImpl
import link.smartcity.linkmobile.framework.local.AndroidFileDataSourceImpl
import link.smartcity.linkmobile.framework.local.AndroidLocationDataSourceImpl
import link.smartcity.linkmobile.framework.local.DataStoreMapDataSourceImpl
import link.smartcity.linkmobile.framework.local.DataStoreUserDataSourceImpl
import link.smartcity.linkmobile.framework.server.ExecutionEventApi
import link.smartcity.linkmobile.framework.server.FirebaseApi
import link.smartcity.linkmobile.framework.server.FleetPositioningApi
import link.smartcity.linkmobile.framework.server.GeoJsonApi
import link.smartcity.linkmobile.framework.server.InventoryApi
import link.smartcity.linkmobile.framework.server.ItineraryApi
import link.smartcity.linkmobile.framework.server.MondayGraphQLService
import link.smartcity.linkmobile.framework.server.MondayIncidenceDataSource
import link.smartcity.linkmobile.framework.server.ResponseHandler
import link.smartcity.linkmobile.framework.server.RetrofitExecutionEventDataSource
import link.smartcity.linkmobile.framework.server.RetrofitFirebaseDataSource
import link.smartcity.linkmobile.framework.server.RetrofitFleetPositionDataSource
import link.smartcity.linkmobile.framework.server.RetrofitGeoJsonDataSource
import link.smartcity.linkmobile.framework.server.RetrofitInventoryDataSource
import link.smartcity.linkmobile.framework.server.RetrofitItineraryDataSource
import link.smartcity.linkmobile.framework.server.RetrofitTaskTicketDataSource
import link.smartcity.linkmobile.framework.server.RetrofitUserDataSource
import link.smartcity.linkmobile.framework.server.RetrofitWorksheetDataSource
import link.smartcity.linkmobile.framework.server.TaskTicketApi
import link.smartcity.linkmobile.framework.server.UserApi
import link.smartcity.linkmobile.framework.server.WorksheetApi
import link.smartcity.repository.AnalyticsRepository
import link.smartcity.repository.ExecutionEventRepository
import link.smartcity.repository.FileRepository
import link.smartcity.repository.FirebaseRepository
import link.smartcity.repository.FleetPositionRepository
import link.smartcity.repository.GeoJsonRepository
import link.smartcity.repository.IncidenceRepository
import link.smartcity.repository.InventoryRepository
import link.smartcity.repository.ItineraryRepository
import link.smartcity.repository.LocationRepository
import link.smartcity.repository.MapRepository
import link.smartcity.repository.TaskRepository
import link.smartcity.repository.TicketRepository
import link.smartcity.repository.UserRepository
import link.smartcity.repository.WorksheetRepository

/**
 * Being an object, the module lets Dagger call its provider functions without creating a module
 * instance. SingletonComponent makes every binding here injectable anywhere in the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    /**
     * Supplies a Gson with default settings. The itinerary remote source and the device file
     * source both consume it, and each gets its own fresh instance because the method is unscoped.
     */
    @Provides
    fun gsonProvider(): Gson = GsonBuilder().create()

    /**
     * Combines three sources for the user repository: the Retrofit-backed remote, the Room-backed
     * local and the DataStore-backed session source. The session source type is also requested by
     * the Firebase repository.
     */
    @Provides
    fun userRepositoryProvider(
        remoteUserDataSource: RemoteUserDataSource,
        localUserDataSource: LocalUserDataSource,
        sessionUserDataSource: SessionUserDataSource
    ): UserRepository =
        UserRepositoryImpl(remoteUserDataSource, localUserDataSource, sessionUserDataSource)

    /**
     * The most heavily wired repository, with nine sources. It has both local and remote sides for
     * worksheets, inventory and execution events, plus local tasks and tickets and device files.
     * Every constructor argument has a distinct interface type, so passing them in the wrong order
     * fails to compile rather than miswiring silently.
     */
    @Provides
    fun worksheetRepositoryProvider(
        localWorksheetDataSource: LocalWorksheetDataSource,
        remoteWorksheetDataSource: RemoteWorksheetDataSource,
        localTaskDataSource: LocalTaskDataSource,
        localTicketDataSource: LocalTicketDataSource,
        localInventoryDataSource: LocalInventoryDataSource,
        remoteInventoryDataSource: RemoteInventoryDataSource,
        deviceFileDataSource: DeviceFileDataSource,
        localExecutionEventDataSource: LocalExecutionEventDataSource,
        remoteExecutionEventDataSource: RemoteExecutionEventDataSource
    ): WorksheetRepository =
        WorksheetRepositoryImpl(
            localWorksheetDataSource, remoteWorksheetDataSource, localTaskDataSource,
            localTicketDataSource, localInventoryDataSource, remoteInventoryDataSource, deviceFileDataSource,
            localExecutionEventDataSource, remoteExecutionEventDataSource
        )

    /**
     * Task and ticket repositories share the RemoteTaskTicketDataSource type, so both are served
     * by RetrofitTaskTicketDataSource while keeping separate local sources.
     */
    @Provides
    fun taskRepositoryProvider(
        localTaskDataSource: LocalTaskDataSource,
        remoteTaskTicketDataSource: RemoteTaskTicketDataSource
    ): TaskRepository =
        TaskRepositoryImpl(localTaskDataSource, remoteTaskTicketDataSource)

    /**
     * Uses only a remote source. Unlike the other remote sources, it is built on
     * MondayGraphQLService and not on a Retrofit API paired with ResponseHandler.
     */
    @Provides
    fun incidenceRepositoryProvider(
        remoteIncidenceDataSource: RemoteIncidenceDataSource
    ): IncidenceRepository =
        IncidenceRepositoryImpl(remoteIncidenceDataSource)


    /**
     * Pairs the Room ticket source with the same remote type that the task repository uses.
     */
    @Provides
    fun ticketRepositoryProvider(
        localTicketDataSource: LocalTicketDataSource,
        remoteTaskTicketDataSource: RemoteTaskTicketDataSource
    ): TicketRepository =
        TicketRepositoryImpl(localTicketDataSource, remoteTaskTicketDataSource)

    /**
     * Pairs the Room-backed fleet position store with the Retrofit fleet positioning source.
     */
    @Provides
    fun fleetPositionRepositoryProvider(
        localFleetPositionDataSource: LocalFleetPositionDataSource,
        remoteFleetPositionDataSource: RemoteFleetPositionDataSource
    ): FleetPositionRepository =
        FleetPositionRepositoryImpl(localFleetPositionDataSource, remoteFleetPositionDataSource)

    /**
     * Reads only from the device location source, with no local or remote storage behind it.
     */
    @Provides
    fun locationRepositoryProvider(
        deviceLocationDataSource: DeviceLocationDataSource
    ): LocationRepository =
        LocationRepositoryImpl(deviceLocationDataSource)


    /**
     * Uses only a remote source, which also receives the shared Gson parser.
     */
    @Provides
    fun itineraryRepositoryProvider(
        remoteItineraryDataSource: RemoteItineraryDataSource
    ): ItineraryRepository =
        ItineraryRepositoryImpl(remoteItineraryDataSource)

    /**
     * Besides the remote GeoJSON source and device files, this repository reads the local
     * worksheet source, so it depends on the Room worksheet and form DAOs.
     */
    @Provides
    fun geoJsonRepositoryProvider(
        localWorksheetDataSource: LocalWorksheetDataSource,
        remoteGeoJsonDataSource: RemoteGeoJsonDataSource,
        deviceFileDataSource: DeviceFileDataSource
    ): GeoJsonRepository =
        GeoJsonRepositoryImpl(localWorksheetDataSource, remoteGeoJsonDataSource, deviceFileDataSource)

    /**
     * A thin wrapper whose only dependency is the device file source, the same source type given
     * to the worksheet, GeoJSON and inventory repositories.
     */
    @Provides
    fun fileRepositoryProvider(
        deviceFileDataSource: DeviceFileDataSource
    ): FileRepository = FileRepositoryImpl(deviceFileDataSource)

    /**
     * The analytics source is bound to AnalyticsTrackerDataSource, which is built from the
     * application Context rather than from a Retrofit API.
     */
    @Provides
    fun analyticsRepositoryProvider(
        remoteAnalyticsDataSource: RemoteAnalyticsDataSource
    ): AnalyticsRepository =
        AnalyticsRepositoryImpl(remoteAnalyticsDataSource)

    /**
     * Depends only on the DataStore-backed session map source.
     */
    @Provides
    fun mapRepositoryProvider(
        sessionMapDataSource: SessionMapDataSource
    ): MapRepository = MapRepositoryImpl(sessionMapDataSource)

    /**
     * The constructor takes remote, device-file and local sources in that order, the same order as
     * the parameters.
     */
    @Provides
    fun inventoryRepositoryProvider(
        remoteInventoryDataSource: RemoteInventoryDataSource,
        deviceFileDataSource: DeviceFileDataSource,
        localInventoryDataSource: LocalInventoryDataSource
    ): InventoryRepository =
        InventoryRepositoryImpl(remoteInventoryDataSource, deviceFileDataSource, localInventoryDataSource)

    /**
     * The execution event constructor takes the remote source before the local one.
     */
    @Provides
    fun executionEventRepositoryProvider(
        remoteExecutionEventDataSource: RemoteExecutionEventDataSource,
        localExecutionEventDataSource: LocalExecutionEventDataSource
    ): ExecutionEventRepository =
        ExecutionEventRepositoryImpl(remoteExecutionEventDataSource, localExecutionEventDataSource)

    /**
     * Shares the SessionUserDataSource type with the user repository, so both read session data
     * through DataStoreUserDataSourceImpl.
     */
    @Provides
    fun firebaseRepositoryProvider(
        remoteFirebaseDataSource: RemoteFirebaseDataSource,
        sessionUserDataSource: SessionUserDataSource
    ): FirebaseRepository =
        FirebaseRepositoryImpl(remoteFirebaseDataSource, sessionUserDataSource)

    // Data Sources

    @Provides
    fun remoteInventoryDataSourceProvider(
        inventoryApi: InventoryApi, responseHandler: ResponseHandler
    ): RemoteInventoryDataSource =
        RetrofitInventoryDataSource(inventoryApi, responseHandler)

    /**
     * Follows the pattern used by most remote sources here: a Retrofit API interface wrapped
     * together with the shared ResponseHandler.
     */
    @Provides
    fun remoteGeoJsonDataSourceProvider(
        geoJsonApi: GeoJsonApi, responseHandler: ResponseHandler
    ): RemoteGeoJsonDataSource =
        RetrofitGeoJsonDataSource(geoJsonApi, responseHandler)

    /**
     * Same Retrofit plus ResponseHandler pairing, used by the worksheet repository.
     */
    @Provides
    fun remoteWorksheetDataSourceProvider(
        worksheetApi: WorksheetApi, responseHandler: ResponseHandler
    ): RemoteWorksheetDataSource =
        RetrofitWorksheetDataSource(worksheetApi, responseHandler)

    /**
     * Remote user source, built from the user API and the response handler.
     */
    @Provides
    fun remoteUserDataSourceProvider(
        userApi: UserApi, responseHandler: ResponseHandler
    ): RemoteUserDataSource = RetrofitUserDataSource(userApi, responseHandler)

    /**
     * A single remote implementation that backs both the task and ticket repositories.
     */
    @Provides
    fun remoteTaskTicketDataSourceProvider(
        taskTicketApi: TaskTicketApi, responseHandler: ResponseHandler
    ): RemoteTaskTicketDataSource = RetrofitTaskTicketDataSource(taskTicketApi, responseHandler)


    /**
     * Takes only the GraphQL service and no ResponseHandler, so its results do not pass through
     * the shared handler.
     */
    @Provides
    fun remoteIncidenceDataSourceProvider(
        mondayGraphQLService: MondayGraphQLService
    ): RemoteIncidenceDataSource = MondayIncidenceDataSource(mondayGraphQLService)

    /**
     * The only Retrofit-backed remote source that also gets the Gson parser, next to its API and
     * handler.
     */
    @Provides
    fun remoteItineraryDataSourceProvider(
        itineraryApi: ItineraryApi, responseHandler: ResponseHandler, parser: Gson
    ): RemoteItineraryDataSource =
        RetrofitItineraryDataSource(itineraryApi, responseHandler, parser)

    /**
     * Built from the fleet positioning API and the handler; the trailing comma in the parameter
     * list is legal Kotlin.
     */
    @Provides
    fun remoteFleetPositionDataSourceProvider(
        fleetPositioningApi: FleetPositioningApi,
        responseHandler: ResponseHandler,
    ): RemoteFleetPositionDataSource =
        RetrofitFleetPositionDataSource(fleetPositioningApi, responseHandler)

    /**
     * Receives the application Context rather than an Activity Context, so the tracker is not tied
     * to any screen's lifetime.
     */
    @Provides
    fun remoteAnalyticsDataSourceProvider(
        @ApplicationContext context: Context
    ): RemoteAnalyticsDataSource =
        AnalyticsTrackerDataSource(context)

    /**
     * Feeds both the worksheet and execution event repositories.
     */
    @Provides
    fun remoteExecutionEventDataSourceProvider(
        executionEventApi: ExecutionEventApi, responseHandler: ResponseHandler
    ): RemoteExecutionEventDataSource =
        RetrofitExecutionEventDataSource(executionEventApi, responseHandler)

    /**
     * Feeds the Firebase repository through the shared response handler pattern.
     */
    @Provides
    fun remoteFirebaseDataSourceProvider(
        firebaseApi: FirebaseApi, responseHandler: ResponseHandler
    ): RemoteFirebaseDataSource = RetrofitFirebaseDataSource(firebaseApi, responseHandler)

    /**
     * DataStore-backed session storage built from the application Context. A new
     * DataStoreUserDataSourceImpl is created for each injection because the provider is unscoped.
     */
    @Provides
    fun sessionUserDataSourceProvider(
        @ApplicationContext context: Context
    ): SessionUserDataSource =
        DataStoreUserDataSourceImpl(context)

    /**
     * Receives the whole Room database instead of a single DAO, as the task, ticket and fleet
     * position sources also do.
     */
    @Provides
    fun localUserDataSourceProvider(db: LinkMobileDatabase): LocalUserDataSource =
        RoomUserDataSourceImpl(db)

    /**
     * DataStore-backed storage for map session data, requested only by the map repository.
     */
    @Provides
    fun sessionMapDataSourceProvider(
        @ApplicationContext context: Context
    ): SessionMapDataSource =
        DataStoreMapDataSourceImpl(context)

    /**
     * Needs the application Context for file access and a Gson parser.
     */
    @Provides
    fun deviceFileDataSourceProvider(
        @ApplicationContext context: Context, parser: Gson
    ): DeviceFileDataSource =
        AndroidFileDataSourceImpl(context, parser)

    /**
     * Built from the application Context, the only input this provider takes.
     */
    @Provides
    fun deviceLocationDataSourceProvider(
        @ApplicationContext context: Context
    ): DeviceLocationDataSource =
        AndroidLocationDataSourceImpl(context)

    /**
     * Unlike the database-wide sources, this is built from two DAOs, one for worksheets and one
     * for forms.
     */
    @Provides
    fun localWorksheetDataSourceProvider(worksheetDao: WorksheetDao, formDao: FormDao): LocalWorksheetDataSource =
        RoomWorksheetDataSourceImpl(worksheetDao, formDao)

    /**
     * Receives the whole database, like the ticket and fleet position sources.
     */
    @Provides
    fun localTaskDataSourceProvider(db: LinkMobileDatabase): LocalTaskDataSource =
        RoomTaskDataSourceImpl(db)

    /**
     * Shared by the worksheet and ticket repositories through its interface type.
     */
    @Provides
    fun localTicketDataSourceProvider(db: LinkMobileDatabase): LocalTicketDataSource =
        RoomTicketDataSourceImpl(db)

    /**
     * Receives the whole database and serves the fleet position repository.
     */
    @Provides
    fun localFleetPositionDataSourceProvider(db: LinkMobileDatabase): LocalFleetPositionDataSource =
        RoomFleetPositionDataSourceImpl(db)

    /**
     * Built from the execution event DAO alone.
     */
    @Provides
    fun localExecutionEventDataSourceProvider(executionEventDao: ExecutionEventDao): LocalExecutionEventDataSource =
        RoomExecutionEventDataSourceImpl(executionEventDao)

    /**
     * Dagger keys this binding by its return type, so despite the method name it supplies
     * LocalInventoryDataSource. The implementation combines the location DAO with the worksheet
     * DAO.
     */
    @Provides
    fun localLocationDetailDataSourceProvider(locationDao: LocationDao, worksheetDao: WorksheetDao): LocalInventoryDataSource =
        RoomInventoryDataSourceImpl(locationDao, worksheetDao)

}
