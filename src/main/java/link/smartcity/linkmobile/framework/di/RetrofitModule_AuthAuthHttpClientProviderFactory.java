/*
 * Builds an OkHttpClient from four inputs: the app Context, an OkHttp Dispatcher, an
 * HttpLoggingInterceptor and a SessionUserDataSource, all passed to RetrofitModule's
 * authAuthHttpClientProvider. The factory only stores the four Providers, and nothing is resolved
 * until get() runs, so creating the factory builds none of them.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.SessionUserDataSource;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for OkHttpClient. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_AuthAuthHttpClientProviderFactory implements Factory<OkHttpClient> {
  private final Provider<Context> appContextProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SessionUserDataSource> sessionUserDataSourceProvider;

  /**
   * Only assigns the providers; it does not call any of them.
   */
  public RetrofitModule_AuthAuthHttpClientProviderFactory(Provider<Context> appContextProvider, Provider<Dispatcher> dispatcherProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sessionUserDataSourceProvider = sessionUserDataSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // dispatcher, interceptor, session source; an exception from any one of them skips the
    // remaining providers and the module call.
    return authAuthHttpClientProvider(appContextProvider.get(), dispatcherProvider.get(), loggingInterceptorProvider.get(), sessionUserDataSourceProvider.get());
  }

  public static RetrofitModule_AuthAuthHttpClientProviderFactory create(Provider<Context> appContextProvider, Provider<Dispatcher> dispatcherProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    return new RetrofitModule_AuthAuthHttpClientProviderFactory(appContextProvider, dispatcherProvider, loggingInterceptorProvider, sessionUserDataSourceProvider);
  }

  /**
   * Lets a caller supply ready instances directly and skip the Providers; the module's result goes
   * through checkNotNullFromProvides, which throws NullPointerException on null rather than
   * returning it.
   */
  public static OkHttpClient authAuthHttpClientProvider(Context appContext, Dispatcher dispatcher, HttpLoggingInterceptor loggingInterceptor, SessionUserDataSource sessionUserDataSource) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.authAuthHttpClientProvider(appContext, dispatcher, loggingInterceptor, sessionUserDataSource));
  }
}
