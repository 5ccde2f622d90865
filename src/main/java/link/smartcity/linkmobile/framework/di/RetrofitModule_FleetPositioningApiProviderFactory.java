/*
 * Produces the FleetPositioningApi by passing an OkHttpClient and a URL string to RetrofitModule's
 * fleetPositioningApiProvider. Both inputs come through Providers, so swapping the client or URL
 * means changing the Providers passed to create(), not this class.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.FleetPositioningApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for FleetPositioningApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_FleetPositioningApiProviderFactory implements Factory<FleetPositioningApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_FleetPositioningApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public FleetPositioningApi get() {
    // Resolves the client before the URL; if either provider throws, the module is not called and
    // the exception reaches the caller.
    return fleetPositioningApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_FleetPositioningApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_FleetPositioningApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Static form for callers that already have a client and URL; checkNotNullFromProvides turns a
   * null module result into NullPointerException.
   */
  public static FleetPositioningApi fleetPositioningApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.fleetPositioningApiProvider(okHttpClient, apiUrl));
  }
}
