/*
 * Creates MapRepositoryImpl objects for Dagger from a SessionMapDataSource. create keeps the
 * provider, and get resolves it and passes the value to newInstance, which calls the constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.SessionMapDataSource;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
    private final Provider<SessionMapDataSource> sessionMapDataSourceProvider;

    public MapRepositoryImpl_Factory(Provider<SessionMapDataSource> provider) {
        this.sessionMapDataSourceProvider = provider;
    }

    @Override
    public MapRepositoryImpl get() {
        // Each call returns a new repository built from the provider's current value.
        return newInstance(this.sessionMapDataSourceProvider.get());
    }

    public static MapRepositoryImpl_Factory create(Provider<SessionMapDataSource> provider) {
        return new MapRepositoryImpl_Factory(provider);
    }

    public static MapRepositoryImpl newInstance(SessionMapDataSource sessionMapDataSource) {
        return new MapRepositoryImpl(sessionMapDataSource);
    }
}
