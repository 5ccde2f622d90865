/*
 * Produces the ExecutionEventApi by passing an OkHttpClient and a base URL string to
 * RetrofitModule's executionEventApiProvider. Which client and which URL arrive depends on how the
 * two Providers are bound where this factory is created.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.ExecutionEventApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ExecutionEventApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_ExecutionEventApiProviderFactory implements Factory<ExecutionEventApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_ExecutionEventApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public ExecutionEventApi get() {
    // The client is resolved before the URL because Java evaluates arguments left to right; a
    // provider that throws stops the call.
    return executionEventApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_ExecutionEventApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_ExecutionEventApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Static path for callers holding both values; a null result from the module raises
   * NullPointerException.
   */
  public static ExecutionEventApi executionEventApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.executionEventApiProvider(okHttpClient, apiUrl));
  }
}
