/*
 * Supplies SessionMapDataSource objects by resolving an Android Context and passing it to
 * DataModule, which builds the data source. It is one of two factories here that need only a
 * Context.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.SessionMapDataSource;

/**
 * Dagger factory for SessionMapDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_SessionMapDataSourceProviderFactory implements Factory<SessionMapDataSource> {
  private final Provider<Context> contextProvider;

  public DataModule_SessionMapDataSourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionMapDataSource get() {
    // The provider, not this factory, decides which Context arrives, application or otherwise.
    return sessionMapDataSourceProvider(contextProvider.get());
  }

  public static DataModule_SessionMapDataSourceProviderFactory create(Provider<Context> contextProvider) {
    return new DataModule_SessionMapDataSourceProviderFactory(contextProvider);
  }

  /**
   * A null from DataModule throws a NullPointerException here.
   */
  public static SessionMapDataSource sessionMapDataSourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.sessionMapDataSourceProvider(context));
  }
}
