/*
 * Factory functions that assemble the HTTP stack: a dispatcher, a logging interceptor, two
 * OkHttpClient variants, and a Retrofit service for any interface type. The authenticated client
 * runs AuthInterceptor, then logging, and sends all calls through the dispatcher it is given; the
 * plain client has logging and OkHttp's own dispatcher. No state is kept, so each call returns a
 * new object, and sharing depends only on how callers reuse the results.
 */
package link.smartcity.linkmobile.framework.di

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import link.smartcity.data.source.SessionUserDataSource
import link.smartcity.linkmobile.framework.server.AuthInterceptor

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {

    // Only one request in flight at a time
    fun createDispatcher() = Dispatcher().apply { maxRequests = 1 }

    fun createAuthHttpClient(
        context: Context,
        dispatcher: Dispatcher,
        loggingInterceptor: HttpLoggingInterceptor,
        sessionUserDataSource: SessionUserDataSource
    ): OkHttpClient {
        // Interceptors run in the order added, so logging records each request as AuthInterceptor
        // passes it on; the object itself is AuthInterceptor's retrofitClient.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .addInterceptor(
                AuthInterceptor(
                    context = context,
                    retrofitClient = this,
                    sessionUserDataSource
                )
            )
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        // Headers and bodies may carry credentials, so only request and response lines are logged
        logger.level = HttpLoggingInterceptor.Level.BASIC
        return logger
    }

    /**
     * Reified T lets the inline body name T::class.java; each call builds a fresh Moshi and
     * Retrofit, and a url without a trailing '/' makes baseUrl throw.
     */
    inline fun <reified T> createService(okHttpClient: OkHttpClient, url: String): T {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        return retrofit.create(T::class.java)
    }
}
