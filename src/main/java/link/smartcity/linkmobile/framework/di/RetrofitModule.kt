/*
 * Hilt bindings that turn RetrofitClient's factories into singletons. One logging interceptor and
 * one single-request dispatcher feed the AuthHttpClient and HttpClient variants. Base URLs come
 * from system properties with built-in defaults, and each API interface is created by pairing a
 * client with one of those URLs. Every API service here is built on the plain HttpClient, so the
 * AuthHttpClient is reached only by code that injects it with its qualifier.
 */
package link.smartcity.linkmobile.framework.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.linkmobile.framework.server.AuthInterceptor
import link.smartcity.linkmobile.framework.server.ExecutionEventApi
import link.smartcity.linkmobile.framework.server.FirebaseApi
import link.smartcity.linkmobile.framework.server.FleetPositioningApi
import link.smartcity.linkmobile.framework.server.GeoJsonApi
import link.smartcity.linkmobile.framework.server.InventoryApi
import link.smartcity.linkmobile.framework.server.ItineraryApi
import link.smartcity.linkmobile.framework.server.ResponseHandler
import link.smartcity.linkmobile.framework.server.TaskTicketApi
import link.smartcity.linkmobile.framework.server.UserApi
import link.smartcity.linkmobile.framework.server.WorksheetApi

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Singleton
    @Provides
    fun responseHandlerProvider(): ResponseHandler = ResponseHandler()

    /**
     * Binds the object itself so it can be injected, for instance as AuthInterceptor's
     * retrofitClient argument.
     */
    @Singleton
    @Provides
    fun retrofitClientProvider(): RetrofitClient = RetrofitClient

    /**
     * Built with the same three arguments that createAuthHttpClient gives its own AuthInterceptor;
     * the application context is one a singleton can hold without keeping an Activity.
     */
    @Singleton
    @Provides
    fun authInterceptorProvider(
        @ApplicationContext appContext: Context,
        retrofitClient: RetrofitClient,
        sessionUserDataSource: SessionUserDataSource
    ): AuthInterceptor = AuthInterceptor(
        context = appContext,
        retrofitClient = retrofitClient,
        sessionUserDataSource
    )

    /**
     * Unqualified, so every Dispatcher injected from this component is this instance, and with
     * maxRequests 1 all work through it is serialized.
     */
    @Singleton
    @Provides
    fun dispatcherProvider(): Dispatcher = RetrofitClient.createDispatcher()

    /**
     * This one instance serves both client variants, so its BASIC level applies to both.
     */
    @Singleton
    @Provides
    fun loginInterceptorProvider(): HttpLoggingInterceptor =
        RetrofitClient.createLoggingInterceptor()

    /**
     * Requests on this client queue behind one another, since its dispatcher allows one at a time,
     * and each passes through AuthInterceptor.
     */
    @AuthHttpClient
    @Singleton
    @Provides
    fun authAuthHttpClientProvider(
        @ApplicationContext appContext: Context,
        dispatcher: Dispatcher,
        loggingInterceptor: HttpLoggingInterceptor,
        sessionUserDataSource: SessionUserDataSource
    ): OkHttpClient {
        return RetrofitClient.createAuthHttpClient(
            appContext,
            dispatcher,
            loggingInterceptor,
            sessionUserDataSource
        )
    }

    /**
     * No AuthInterceptor and OkHttp's default dispatcher, so requests on this client can run in
     * parallel.
     */
    @HttpClient
    @Singleton
    @Provides
    fun hHttpClientProvider(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return RetrofitClient.createHttpClient(loggingInterceptor)
    }

    /**
     * Users, worksheets, itineraries, execution events and Firebase all share the link.api.url
     * base, so changing that property moves them all.
     */
    @Singleton
    @Provides
    fun userApiProvider(@HttpClient okHttpClient: OkHttpClient, @LinkApiUrl apiUrl: String): UserApi =
        RetrofitClient.createService<UserApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun worksheetApiProvider(@HttpClient okHttpClient: OkHttpClient, @LinkApiUrl apiUrl: String): WorksheetApi =
        RetrofitClient.createService<WorksheetApi>(okHttpClient, apiUrl)

    /**
     * Task tickets, fleet positioning, inventory and GeoJSON each read their own property, so any
     * one can be redirected alone.
     */
    @Singleton
    @Provides
    fun taskTicketApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @TaskTicketApiUrl apiUrl: String
    ): TaskTicketApi =
        RetrofitClient.createService<TaskTicketApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun fleetPositioningApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @FleetPositioningApiUrl apiUrl: String
    ): FleetPositioningApi =
        RetrofitClient.createService<FleetPositioningApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun itineraryApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @LinkApiUrl apiUrl: String
    ): ItineraryApi = RetrofitClient.createService<ItineraryApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun inventoryApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @InventoryApiUrl apiUrl: String
    ): InventoryApi = RetrofitClient.createService<InventoryApi>(okHttpClient, apiUrl)

    /**
     * The bucket base is the host root, so GeoJSON endpoint paths begin right after the host name.
     */
    @Singleton
    @Provides
    fun geoJSONApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @S3BucketApiUrl apiUrl: String
    ): GeoJsonApi = RetrofitClient.createService<GeoJsonApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun executionEventApiProvider(
        @HttpClient okHttpClient: OkHttpClient,
        @LinkApiUrl apiUrl: String
    ): ExecutionEventApi = RetrofitClient.createService<ExecutionEventApi>(okHttpClient, apiUrl)

    @Singleton
    @Provides
    fun firebaseApiProvider(@HttpClient okHttpClient: OkHttpClient, @LinkApiUrl apiUrl: String): FirebaseApi =
        RetrofitClient.createService<FirebaseApi>(okHttpClient, apiUrl)

    /**
     * Every base URL ends in '/' as Retrofit requires, and relative endpoint paths resolve beneath
     * it. Each one can be pointed elsewhere (a replacement server) with a Java system property.
     */
    @Singleton
    @Provides
    @FleetPositioningApiUrl
    fun provideFleetPositioningApiUrl(): String =
        System.getProperty("link.fleet.url", "https://fleet-positioning.metro-platform.example/api/")

    @Singleton
    @Provides
    @InventoryApiUrl
    fun provideInventoryApiUrl(): String =
        System.getProperty("link.inventory.url", "https://inventory.metro-platform.example/api/")

    @Singleton
    @Provides
    @LinkApiUrl
    fun provideLinkApiUrl(): String =
        System.getProperty("link.api.url", "https://admin.metro-platform.example/platform-api/")

    @Singleton
    @Provides
    @S3BucketApiUrl
    fun provideS3BucketApiUrl(): String =
        System.getProperty("link.s3.url", "https://geo-json-bucket.metro-platform.example/")


    /**
     * Each URL is read once per component, so setting the property after the first injection has
     * no effect.
     */
    @Singleton
    @Provides
    @TaskTicketApiUrl
    fun provideTaskTicketApiUrl(): String =
        System.getProperty("link.taskticket.url", "https://tasks-tickets.metro-platform.example/api/")


    /**
     * Selects the client with AuthInterceptor and the shared single-request dispatcher.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthHttpClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class HttpClient
}
