/*
 * Builds RemoteWorksheetDataSource objects from a WorksheetApi and a ResponseHandler, both
 * obtained from providers at get() time and passed to DataModule. The result type is one of the
 * nine inputs collected by the WorksheetRepository factory in this package.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.RemoteWorksheetDataSource;
import link.smartcity.linkmobile.framework.server.ResponseHandler;
import link.smartcity.linkmobile.framework.server.WorksheetApi;

/**
 * Dagger factory for RemoteWorksheetDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_RemoteWorksheetDataSourceProviderFactory implements Factory<RemoteWorksheetDataSource> {
  private final Provider<WorksheetApi> worksheetApiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Accepts providers without checking them. A null one causes a NullPointerException on the first
   * get(), not here.
   */
  public DataModule_RemoteWorksheetDataSourceProviderFactory(Provider<WorksheetApi> worksheetApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    this.worksheetApiProvider = worksheetApiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteWorksheetDataSource get() {
    // Resolution order is WorksheetApi, then ResponseHandler. An exception from either aborts the
    // call with nothing built.
    return remoteWorksheetDataSourceProvider(worksheetApiProvider.get(), responseHandlerProvider.get());
  }

  public static DataModule_RemoteWorksheetDataSourceProviderFactory create(Provider<WorksheetApi> worksheetApiProvider, Provider<ResponseHandler> responseHandlerProvider) {
    return new DataModule_RemoteWorksheetDataSourceProviderFactory(worksheetApiProvider, responseHandlerProvider);
  }

  /**
   * Null results from DataModule are rejected here.
   */
  public static RemoteWorksheetDataSource remoteWorksheetDataSourceProvider(WorksheetApi worksheetApi, ResponseHandler responseHandler) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.remoteWorksheetDataSourceProvider(worksheetApi, responseHandler));
  }
}
