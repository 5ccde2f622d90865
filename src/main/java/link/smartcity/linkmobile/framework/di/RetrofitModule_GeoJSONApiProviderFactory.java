/*
 * Produces the GeoJsonApi from an OkHttpClient and a URL string via RetrofitModule's
 * geoJSONApiProvider. The URL is a bare Provider<String>, so the correct string binding must be
 * supplied to create().
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.GeoJsonApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for GeoJsonApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_GeoJSONApiProviderFactory implements Factory<GeoJsonApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_GeoJSONApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public GeoJsonApi get() {
    // The client provider is called first and the URL provider second, once per get() call.
    return geoJSONApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_GeoJSONApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_GeoJSONApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Accepts ready values directly; a null result from the module is rejected with
   * NullPointerException.
   */
  public static GeoJsonApi geoJSONApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.geoJSONApiProvider(okHttpClient, apiUrl));
  }
}
