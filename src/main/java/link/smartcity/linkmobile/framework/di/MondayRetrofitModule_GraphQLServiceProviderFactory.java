/*
 * Supplies MondayGraphQLService objects by resolving an OkHttpClient and a Moshi instance from
 * providers and passing both to MondayRetrofitModule, which builds the service. The incidence data
 * source factory in this package takes this service type as its only input.
 */
package link.smartcity.linkmobile.framework.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.linkmobile.framework.server.MondayGraphQLService;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for MondayGraphQLService. get() caches nothing, so each call resolves its providers again and
 * invokes MondayRetrofitModule again.
 */
public final class MondayRetrofitModule_GraphQLServiceProviderFactory implements Factory<MondayGraphQLService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores both providers without checking them.
   */
  public MondayRetrofitModule_GraphQLServiceProviderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MondayGraphQLService get() {
    // OkHttpClient is resolved before Moshi. If the client provider throws, Moshi is never
    // requested.
    return graphQLServiceProvider(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static MondayRetrofitModule_GraphQLServiceProviderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new MondayRetrofitModule_GraphQLServiceProviderFactory(okHttpClientProvider, moshiProvider);
  }

  /**
   * A null service from MondayRetrofitModule throws a NullPointerException here.
   */
  public static MondayGraphQLService graphQLServiceProvider(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(MondayRetrofitModule.INSTANCE.graphQLServiceProvider(okHttpClient, moshi));
  }
}
