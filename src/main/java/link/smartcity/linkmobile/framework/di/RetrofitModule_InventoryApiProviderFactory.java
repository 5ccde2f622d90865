/*
 * Produces the InventoryApi by passing an OkHttpClient and a URL string to RetrofitModule's
 * inventoryApiProvider. The Provider<String> is untyped beyond String, so the binding supplied to
 * create() decides which URL is used.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.InventoryApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for InventoryApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_InventoryApiProviderFactory implements Factory<InventoryApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_InventoryApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public InventoryApi get() {
    // Client first, then URL, since Java evaluates arguments left to right; an exception from
    // either provider prevents the module call.
    return inventoryApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_InventoryApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_InventoryApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Static path for callers holding both values; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static InventoryApi inventoryApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.inventoryApiProvider(okHttpClient, apiUrl));
  }
}
