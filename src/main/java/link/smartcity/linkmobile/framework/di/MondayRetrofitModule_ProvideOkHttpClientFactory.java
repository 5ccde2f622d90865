/*
 * Builds an OkHttpClient by handing one HttpLoggingInterceptor to MondayRetrofitModule's
 * provideOkHttpClient. The interceptor arrives through a Provider, so whether several clients
 * share one interceptor depends on how that provider is bound.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for OkHttpClient. get() caches nothing, so each call resolves its providers again and
 * invokes MondayRetrofitModule again.
 */
public final class MondayRetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public MondayRetrofitModule_ProvideOkHttpClientFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is resolved before the module runs; if that provider throws,
    // MondayRetrofitModule is never called.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that hand out one
   * shared instance.
   */
  public static MondayRetrofitModule_ProvideOkHttpClientFactory create(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new MondayRetrofitModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold an interceptor; checkNotNullFromProvides throws
   * NullPointerException if the module returns null instead of passing it on.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(MondayRetrofitModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor));
  }
}
