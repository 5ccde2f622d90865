/*
 * Builds app-wide singletons that chain into a MondayGraphQLService: the logging interceptor feeds
 * an OkHttpClient, and that client plus Moshi configure the Retrofit that creates the service. The
 * nested qualifiers keep this interceptor and client apart from the unqualified ones bound in
 * RetrofitModule, so both modules share one component without duplicate bindings.
 */
package link.smartcity.linkmobile.framework.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import link.smartcity.linkmobile.framework.server.MondayGraphQLService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object MondayRetrofitModule {

    @MondayLoggingInterceptor
    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor {
        // Level NONE logs nothing, so the interceptor sits in the chain but stays silent; raising
        // the level here affects Monday calls only.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @MondayHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@MondayLoggingInterceptor httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Unlike the clients in RetrofitClient, this one also sets a write timeout, so each write
        // of a request body may wait up to 60 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()
    }

    @Provides
    @Singleton
    fun moshiProvider(): Moshi {
        // KotlinJsonAdapterFactory maps Kotlin classes by reflection, honouring constructor
        // defaults and non-null properties.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        return moshi
    }

    @GraphQL
    @Provides
    @Singleton
    fun graphQLServiceProvider(@MondayHttpClient okHttpClient: OkHttpClient, moshi: Moshi): MondayGraphQLService {
        // Retrofit asks converter factories in the order added, so String and primitive bodies go
        // through the scalars converter as plain text, and only other types reach Moshi as JSON.
        return Retrofit.Builder()
            // -Dlink.monday.url points the service at a replacement server.
            .baseUrl(System.getProperty("link.monday.url", "https://api.monday.com/"))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(MondayGraphQLService::class.java)
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MondayLoggingInterceptor

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MondayHttpClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class GraphQL
}
