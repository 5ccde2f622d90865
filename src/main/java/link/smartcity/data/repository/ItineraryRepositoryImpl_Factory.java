/*
 * Supplies ItineraryRepositoryImpl objects to Dagger. create keeps a provider of
 * RemoteItineraryDataSource, and get resolves it and hands the result to newInstance, which runs
 * the repository constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteItineraryDataSource;

public final class ItineraryRepositoryImpl_Factory implements Factory<ItineraryRepositoryImpl> {
    private final Provider<RemoteItineraryDataSource> remoteItineraryDataSourceProvider;

    public ItineraryRepositoryImpl_Factory(Provider<RemoteItineraryDataSource> provider) {
        this.remoteItineraryDataSourceProvider = provider;
    }

    @Override
    public ItineraryRepositoryImpl get() {
        // A new repository is built on each call from a freshly resolved provider value, and
        // nothing is cached here.
        return newInstance(this.remoteItineraryDataSourceProvider.get());
    }

    public static ItineraryRepositoryImpl_Factory create(Provider<RemoteItineraryDataSource> provider) {
        return new ItineraryRepositoryImpl_Factory(provider);
    }

    public static ItineraryRepositoryImpl newInstance(RemoteItineraryDataSource remoteItineraryDataSource) {
        return new ItineraryRepositoryImpl(remoteItineraryDataSource);
    }
}
