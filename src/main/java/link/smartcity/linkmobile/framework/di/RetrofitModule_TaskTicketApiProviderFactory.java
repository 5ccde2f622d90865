/*
 * Produces the TaskTicketApi from an OkHttpClient and a URL string through RetrofitModule's
 * taskTicketApiProvider. Both are held as Providers and read only when get() runs, so constructing
 * the factory creates neither.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.TaskTicketApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for TaskTicketApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_TaskTicketApiProviderFactory implements Factory<TaskTicketApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_TaskTicketApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public TaskTicketApi get() {
    // Resolves the client before the URL because Java evaluates arguments left to right; a
    // throwing provider stops the call before the module runs.
    return taskTicketApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_TaskTicketApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_TaskTicketApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Takes both values directly instead of through Providers; a null module result becomes
   * NullPointerException.
   */
  public static TaskTicketApi taskTicketApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.taskTicketApiProvider(okHttpClient, apiUrl));
  }
}
