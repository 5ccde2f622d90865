/*
 * Supplies FleetPositionRepositoryImpl objects to Dagger. create wraps providers for the local and
 * the remote fleet-position data sources, and get resolves them, local first and then remote,
 * before newInstance passes both to the repository constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.LocalFleetPositionDataSource;
import link.smartcity.data.source.RemoteFleetPositionDataSource;

public final class FleetPositionRepositoryImpl_Factory implements Factory<FleetPositionRepositoryImpl> {
    private final Provider<LocalFleetPositionDataSource> localFleetPositionDataSourceProvider;
    private final Provider<RemoteFleetPositionDataSource> remoteFleetPositionDataSourceProvider;

    /**
     * The argument order, local then remote, matches the field order and the order used by create,
     * newInstance and the constructor.
     */
    public FleetPositionRepositoryImpl_Factory(Provider<LocalFleetPositionDataSource> provider, Provider<RemoteFleetPositionDataSource> provider2) {
        this.localFleetPositionDataSourceProvider = provider;
        this.remoteFleetPositionDataSourceProvider = provider2;
    }

    @Override
    public FleetPositionRepositoryImpl get() {
        // Each call builds a new repository from freshly resolved providers, and nothing is kept
        // between calls.
        return newInstance(this.localFleetPositionDataSourceProvider.get(), this.remoteFleetPositionDataSourceProvider.get());
    }

    public static FleetPositionRepositoryImpl_Factory create(Provider<LocalFleetPositionDataSource> provider, Provider<RemoteFleetPositionDataSource> provider2) {
        return new FleetPositionRepositoryImpl_Factory(provider, provider2);
    }

    public static FleetPositionRepositoryImpl newInstance(LocalFleetPositionDataSource localFleetPositionDataSource, RemoteFleetPositionDataSource remoteFleetPositionDataSource) {
        return new FleetPositionRepositoryImpl(localFleetPositionDataSource, remoteFleetPositionDataSource);
    }
}
