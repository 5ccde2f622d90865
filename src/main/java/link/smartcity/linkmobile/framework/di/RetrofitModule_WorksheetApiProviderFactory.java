/*
 * Produces the WorksheetApi from an OkHttpClient and a URL string via RetrofitModule's
 * worksheetApiProvider. The two Providers are stored unresolved, so the client and URL are fetched
 * only when get() runs.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.WorksheetApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for WorksheetApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_WorksheetApiProviderFactory implements Factory<WorksheetApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_WorksheetApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public WorksheetApi get() {
    // Fetches the client first and the URL second, because Java evaluates arguments left to right;
    // a throwing provider stops the call.
    return worksheetApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_WorksheetApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_WorksheetApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Accepts the client and URL directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static WorksheetApi worksheetApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.worksheetApiProvider(okHttpClient, apiUrl));
  }
}
