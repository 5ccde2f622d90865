/*
 * Supplies RemoteTaskTicketDataSource objects by resolving a TaskTicketApi and a ResponseHandler
 * and passing them to DataModule. The same type is an input to both the TaskRepository and
 * TicketRepository factories in this package.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteTaskTicketDataSource;
import link.smartcity.linkmobile.framework.server.ResponseHandler;
import link.smartcity.linkmobile.framework.server.TaskTicketApi;

/**
 * Dagger factory for RemoteTaskTicketDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteTaskTicketDataSourceProviderFactory implements Factory<RemoteTaskTicketDataSource> {
  private final Provider<TaskTicketApi> taskTicketApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Providers are stored as given, null or not.
   */
  public DataModule_RemoteTaskTicketDataSourceProviderFactory(Provider<TaskTicketApi> taskTicketApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.taskTicketApiProvider = taskTicketApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  /**
   * The API provider is consulted first. If it throws, the handler provider is never called and no
   * data source is created.
   */
  @Override
  public RemoteTaskTicketDataSource get() {
    return remoteTaskTicketDataSourceProvider(taskTicketApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteTaskTicketDataSourceProviderFactory create(Provider<TaskTicketApi> taskTicketApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteTaskTicketDataSourceProviderFactory(taskTicketApiProvider, responseHandlerProvider);
  }

  /**
   * Static, so construction can happen without a factory. It adds nothing beyond forwarding to
   * DataModule and rejecting a null result.
   */
  public static RemoteTaskTicketDataSource remoteTaskTicketDataSourceProvider(TaskTicketApi taskTicketApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteTaskTicketDataSourceProvider(taskTicketApi, responseHandler));
  }
}
