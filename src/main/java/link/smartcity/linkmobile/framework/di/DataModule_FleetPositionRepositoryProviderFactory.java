/*
 * Supplies a FleetPositionRepository to Dagger from a local and a remote fleet-position data
 * source. get() takes one value from each provider and passes them to
 * DataModule.INSTANCE.fleetPositionRepositoryProvider with the local source first. The static
 * create method builds the factory from the two providers, and the static provider method takes
 * the two data sources directly.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalFleetPositionDataSource;
import link.smartcity.data.source.RemoteFleetPositionDataSource;
import link.smartcity.repository.FleetPositionRepository;

public final class DataModule_FleetPositionRepositoryProviderFactory implements Factory<FleetPositionRepository> {
    private final Provider<LocalFleetPositionDataSource> localFleetPositionDataSourceProvider;

    private final Provider<RemoteFleetPositionDataSource> remoteFleetPositionDataSourceProvider;

    public DataModule_FleetPositionRepositoryProviderFactory(
            Provider<LocalFleetPositionDataSource> localFleetPositionDataSourceProvider,
            Provider<RemoteFleetPositionDataSource> remoteFleetPositionDataSourceProvider) {
        this.localFleetPositionDataSourceProvider = localFleetPositionDataSourceProvider;
        this.remoteFleetPositionDataSourceProvider = remoteFleetPositionDataSourceProvider;
    }

    @Override
    public FleetPositionRepository get() {
        // Local comes before remote here, the reverse of the execution-event factory; the order
        // follows this module method's own parameter list.
        return fleetPositionRepositoryProvider(localFleetPositionDataSourceProvider.get(), remoteFleetPositionDataSourceProvider.get());
    }

    public static DataModule_FleetPositionRepositoryProviderFactory create(
            Provider<LocalFleetPositionDataSource> localFleetPositionDataSourceProvider,
            Provider<RemoteFleetPositionDataSource> remoteFleetPositionDataSourceProvider) {
        return new DataModule_FleetPositionRepositoryProviderFactory(localFleetPositionDataSourceProvider, remoteFleetPositionDataSourceProvider);
    }

    public static FleetPositionRepository fleetPositionRepositoryProvider(
            LocalFleetPositionDataSource localFleetPositionDataSource,
            RemoteFleetPositionDataSource remoteFleetPositionDataSource) {
        // checkNotNullFromProvides throws if the module method returns null, so no null repository
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.fleetPositionRepositoryProvider(localFleetPositionDataSource, remoteFleetPositionDataSource));
    }
}
