/*
 * Provides FirebaseRepositoryImpl objects to Dagger from two dependencies, a
 * RemoteFirebaseDataSource and a SessionUserDataSource, each held as a provider. get resolves both
 * providers in that order and passes them to newInstance, which calls the repository constructor
 * with the same argument order.
 */
package link.smartcity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteFirebaseDataSource;
import link.smartcity.data.source.SessionUserDataSource;

public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
    private final Provider<RemoteFirebaseDataSource> remoteFirebaseDataSourceProvider;
    private final Provider<SessionUserDataSource> sessionUserDataSourceProvider;

    public FirebaseRepositoryImpl_Factory(Provider<RemoteFirebaseDataSource> provider, Provider<SessionUserDataSource> provider2) {
        this.remoteFirebaseDataSourceProvider = provider;
        this.sessionUserDataSourceProvider = provider2;
    }

    @Override
    public FirebaseRepositoryImpl get() {
        // No caching happens here: each call constructs a new repository, and both providers are
        // asked again for their values.
        return newInstance(this.remoteFirebaseDataSourceProvider.get(), this.sessionUserDataSourceProvider.get());
    }

    public static FirebaseRepositoryImpl_Factory create(Provider<RemoteFirebaseDataSource> provider, Provider<SessionUserDataSource> provider2) {
        return new FirebaseRepositoryImpl_Factory(provider, provider2);
    }

    public static FirebaseRepositoryImpl newInstance(RemoteFirebaseDataSource remoteFirebaseDataSource, SessionUserDataSource sessionUserDataSource) {
        return new FirebaseRepositoryImpl(remoteFirebaseDataSource, sessionUserDataSource);
    }
}
