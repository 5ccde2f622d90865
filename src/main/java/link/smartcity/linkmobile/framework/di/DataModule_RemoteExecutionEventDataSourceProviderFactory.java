/*
 * Builds RemoteExecutionEventDataSource instances by taking an ExecutionEventApi and a
 * ResponseHandler from two injected providers and handing both to DataModule. The component sets
 * the factory up once through create(), then calls get() whenever it needs a data source. The
 * static method offers the same construction to code that already holds both inputs.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteExecutionEventDataSource;
import link.smartcity.linkmobile.framework.server.ExecutionEventApi;
import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for RemoteExecutionEventDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteExecutionEventDataSourceProviderFactory implements Factory<RemoteExecutionEventDataSource> {
  private final Provider<ExecutionEventApi> executionEventApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  public DataModule_RemoteExecutionEventDataSourceProviderFactory(Provider<ExecutionEventApi> executionEventApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.executionEventApiProvider = executionEventApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API is resolved before the response handler. If
   * the first provider throws, the second is never asked.
   */
  @Override
  public RemoteExecutionEventDataSource get() {
    return remoteExecutionEventDataSourceProvider(executionEventApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteExecutionEventDataSourceProviderFactory create(Provider<ExecutionEventApi> executionEventApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteExecutionEventDataSourceProviderFactory(executionEventApiProvider, responseHandlerProvider);
  }

  /**
   * A null result from DataModule is rejected here with a NullPointerException rather than
   * returned.
   */
  public static RemoteExecutionEventDataSource remoteExecutionEventDataSourceProvider(ExecutionEventApi executionEventApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteExecutionEventDataSourceProvider(executionEventApi, responseHandler));
  }
}
