/*
 * Builds an OkHttpClient from a single HttpLoggingInterceptor through RetrofitModule's
 * hHttpClientProvider. Unlike the factory for authAuthHttpClientProvider, it takes no Context,
 * Dispatcher or session source.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for OkHttpClient. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_HHttpClientProviderFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_HHttpClientProviderFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Asks the provider for an interceptor on every call, so whether clients share one interceptor
    // depends on the provider passed to create().
    return hHttpClientProvider(loggingInterceptorProvider.get());
  }

  public static RetrofitModule_HHttpClientProviderFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_HHttpClientProviderFactory(loggingInterceptorProvider);
  }

  /**
   * Static form that takes the interceptor directly and rejects a null module result with
   * NullPointerException.
   */
  public static OkHttpClient hHttpClientProvider(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.hHttpClientProvider(loggingInterceptor));
  }
}
