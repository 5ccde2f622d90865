/*
 * Produces the FirebaseApi from an OkHttpClient and a URL string through RetrofitModule's
 * firebaseApiProvider. The string comes from a plain Provider<String>, so the binding chosen when
 * create() is called decides which URL this API targets.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.FirebaseApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for FirebaseApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_FirebaseApiProviderFactory implements Factory<FirebaseApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_FirebaseApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public FirebaseApi get() {
    // Fetches the client first and then the URL, because Java evaluates arguments left to right;
    // neither is cached between calls.
    return firebaseApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_FirebaseApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_FirebaseApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Takes the two values directly, bypassing the Providers; a null from the module ends in
   * NullPointerException.
   */
  public static FirebaseApi firebaseApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.firebaseApiProvider(okHttpClient, apiUrl));
  }
}
