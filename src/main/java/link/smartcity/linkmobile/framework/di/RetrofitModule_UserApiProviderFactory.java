/*
 * Produces the UserApi by passing an OkHttpClient and a URL string to RetrofitModule's
 * userApiProvider. Which client and URL are used is fixed by the Providers handed to create(), not
 * by this class.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.UserApi;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for UserApi. get() caches nothing, so each call resolves its providers again and
 * invokes RetrofitModule again.
 */
public final class RetrofitModule_UserApiProviderFactory implements Factory<UserApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public RetrofitModule_UserApiProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public UserApi get() {
    // The client provider is called before the URL provider, once each per get() call.
    return userApiProvider(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static RetrofitModule_UserApiProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new RetrofitModule_UserApiProviderFactory(okHttpClientProvider, apiUrlProvider);
  }

  /**
   * Static path for callers with ready values; a null result from the module is turned into
   * NullPointerException.
   */
  public static UserApi userApiProvider(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.userApiProvider(okHttpClient, apiUrl));
  }
}
