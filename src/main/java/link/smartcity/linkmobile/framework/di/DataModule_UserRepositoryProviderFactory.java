/*
 * Builds a UserRepository from three user data sources (remote, local and session), each resolved
 * from its own provider on every get() and passed to DataModule in that order. Unlike the task and
 * ticket repository factories, this one puts the remote source first in its parameter list.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalUserDataSource;
import link.smartcity.data.source.RemoteUserDataSource;
import link.smartcity.data.source.SessionUserDataSource;
import link.smartcity.repository.UserRepository;

/**
 * Dagger factory for UserRepository. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_UserRepositoryProviderFactory implements Factory<UserRepository> {
  private final Provider<RemoteUserDataSource> remoteUserDataSourceProvider;

  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<SessionUserDataSource> sessionUserDataSourceProvider;

  /**
   * The three providers must be given in remote, local, session order. Each has a distinct generic
   * type, so the compiler rejects a swapped position.
   */
  public DataModule_UserRepositoryProviderFactory(Provider<RemoteUserDataSource> remoteUserDataSourceProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    this.remoteUserDataSourceProvider = remoteUserDataSourceProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.sessionUserDataSourceProvider = sessionUserDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read in remote, local, session order. An exception from an earlier one means
    // the later ones are not called.
    return userRepositoryProvider(remoteUserDataSourceProvider.get(), localUserDataSourceProvider.get(), sessionUserDataSourceProvider.get());
  }

  public static DataModule_UserRepositoryProviderFactory create(Provider<RemoteUserDataSource> remoteUserDataSourceProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    return new DataModule_UserRepositoryProviderFactory(remoteUserDataSourceProvider, localUserDataSourceProvider, sessionUserDataSourceProvider);
  }

  /**
   * A null UserRepository from DataModule becomes a NullPointerException here.
   */
  public static UserRepository userRepositoryProvider(RemoteUserDataSource remoteUserDataSource, LocalUserDataSource localUserDataSource, SessionUserDataSource sessionUserDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.userRepositoryProvider(remoteUserDataSource, localUserDataSource, sessionUserDataSource));
  }
}
