/*
 * Supplies LocalInventoryDataSource to the Dagger graph from two DAOs, location and worksheet,
 * through DataModule's localLocationDetailDataSourceProvider. get() resolves the location DAO
 * first and then the worksheet DAO. Both go to the static method, which asks DataModule and throws
 * on a null result.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalInventoryDataSource;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao;

/**
 * Dagger factory for LocalInventoryDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalLocationDetailDataSourceProviderFactory implements Factory<LocalInventoryDataSource> {
  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<WorksheetDao> worksheetDaoProvider;

  public DataModule_LocalLocationDetailDataSourceProviderFactory(Provider<LocationDao> locationDaoProvider, Provider<WorksheetDao> worksheetDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.worksheetDaoProvider = worksheetDaoProvider;
  }

  @Override
  public LocalInventoryDataSource get() {
    return localLocationDetailDataSourceProvider(locationDaoProvider.get(), worksheetDaoProvider.get());
  }

  /**
   * Each create() call returns a new factory that keeps the two providers it was given.
   */
  public static DataModule_LocalLocationDetailDataSourceProviderFactory create(Provider<LocationDao> locationDaoProvider, Provider<WorksheetDao> worksheetDaoProvider) {
    return new DataModule_LocalLocationDetailDataSourceProviderFactory(locationDaoProvider, worksheetDaoProvider);
  }

  /**
   * Takes the DAOs themselves, so code that already has both can build the data source without
   * providers.
   */
  public static LocalInventoryDataSource localLocationDetailDataSourceProvider(LocationDao locationDao, WorksheetDao worksheetDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localLocationDetailDataSourceProvider(locationDao, worksheetDao));
  }
}
