/*
 * Builds AnalyticsRepositoryImpl objects for Dagger's dependency graph. The graph holds a factory
 * made by create, and each call to get pulls a RemoteAnalyticsDataSource from the stored provider
 * and hands it to newInstance, which runs the constructor.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteAnalyticsDataSource;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
    private final Provider<RemoteAnalyticsDataSource> remoteAnalyticsDataSourceProvider;

    public AnalyticsRepositoryImpl_Factory(Provider<RemoteAnalyticsDataSource> provider) {
        this.remoteAnalyticsDataSourceProvider = provider;
    }

    @Override
    public AnalyticsRepositoryImpl get() {
        // Each call resolves the provider again and builds a fresh repository, because this
        // factory caches no instance.
        return newInstance(this.remoteAnalyticsDataSourceProvider.get());
    }

    public static AnalyticsRepositoryImpl_Factory create(Provider<RemoteAnalyticsDataSource> provider) {
        return new AnalyticsRepositoryImpl_Factory(provider);
    }

    public static AnalyticsRepositoryImpl newInstance(RemoteAnalyticsDataSource remoteAnalyticsDataSource) {
        return new AnalyticsRepositoryImpl(remoteAnalyticsDataSource);
    }
}
