/*
 * Supplies IncidenceRepository to the Dagger graph by handing the remote incidence data source
 * from its provider to DataModule's provides method. The graph builds the factory through create()
 * and then calls get(). Code that already holds a data source can call the static method directly.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteIncidenceDataSource;
import link.smartcity.repository.IncidenceRepository;

/**
 * Dagger factory for IncidenceRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_IncidenceRepositoryProviderFactory implements Factory<IncidenceRepository> {
  private final Provider<RemoteIncidenceDataSource> remoteIncidenceDataSourceProvider;

  public DataModule_IncidenceRepositoryProviderFactory(Provider<RemoteIncidenceDataSource> remoteIncidenceDataSourceProvider) {
    this.remoteIncidenceDataSourceProvider = remoteIncidenceDataSourceProvider;
  }

  @Override
  public IncidenceRepository get() {
    // The provider is resolved before DataModule runs, so how widely the data source is shared
    // depends on that provider.
    return incidenceRepositoryProvider(remoteIncidenceDataSourceProvider.get());
  }

  public static DataModule_IncidenceRepositoryProviderFactory create(Provider<RemoteIncidenceDataSource> remoteIncidenceDataSourceProvider) {
    return new DataModule_IncidenceRepositoryProviderFactory(remoteIncidenceDataSourceProvider);
  }

  public static IncidenceRepository incidenceRepositoryProvider(RemoteIncidenceDataSource remoteIncidenceDataSource) {
    // checkNotNullFromProvides throws if DataModule returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.incidenceRepositoryProvider(remoteIncidenceDataSource));
  }
}
