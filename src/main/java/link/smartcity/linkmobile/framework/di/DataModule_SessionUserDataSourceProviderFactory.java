/*
 * Supplies SessionUserDataSource objects from an Android Context, which is obtained through a
 * provider and handed to DataModule. The UserRepository factory takes this type as its third
 * input.
 */
package link.smartcity.linkmobile.framework.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.SessionUserDataSource;

/**
 * Dagger factory for SessionUserDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_SessionUserDataSourceProviderFactory implements Factory<SessionUserDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * The Context provider is stored untouched and is not resolved until get().
   */
  public DataModule_SessionUserDataSourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionUserDataSource get() {
    return sessionUserDataSourceProvider(contextProvider.get());
  }

  public static DataModule_SessionUserDataSourceProviderFactory create(Provider<Context> contextProvider) {
    return new DataModule_SessionUserDataSourceProviderFactory(contextProvider);
  }

  /**
   * Builds the data source without a factory. A null from DataModule is turned into a
   * NullPointerException.
   */
  public static SessionUserDataSource sessionUserDataSourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.sessionUserDataSourceProvider(context));
  }
}
