/*
 * Supplies IncidenceRepositoryImpl objects to Dagger. create keeps a provider of
 * RemoteIncidenceDataSource, and get resolves it and passes the result to newInstance, which calls
 * the repository constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteIncidenceDataSource;

public final class IncidenceRepositoryImpl_Factory implements Factory<IncidenceRepositoryImpl> {
    private final Provider<RemoteIncidenceDataSource> remoteIncidenceDataSourceProvider;

    public IncidenceRepositoryImpl_Factory(Provider<RemoteIncidenceDataSource> provider) {
        this.remoteIncidenceDataSourceProvider = provider;
    }

    @Override
    public IncidenceRepositoryImpl get() {
        // Each call resolves the provider anew and returns a new repository, because this factory
        // holds no instance.
        return newInstance(this.remoteIncidenceDataSourceProvider.get());
    }

    public static IncidenceRepositoryImpl_Factory create(Provider<RemoteIncidenceDataSource> provider) {
        return new IncidenceRepositoryImpl_Factory(provider);
    }

    public static IncidenceRepositoryImpl newInstance(RemoteIncidenceDataSource remoteIncidenceDataSource) {
        return new IncidenceRepositoryImpl(remoteIncidenceDataSource);
    }
}
