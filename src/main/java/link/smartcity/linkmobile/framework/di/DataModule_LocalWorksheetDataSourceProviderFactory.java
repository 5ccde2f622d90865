/*
 * Supplies LocalWorksheetDataSource to the Dagger graph from the worksheet DAO and the form DAO.
 * get() fetches the worksheet DAO, then the form DAO, and passes both in that order through the
 * static method to DataModule. DataModule's result is checked for null.
 */
package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import link.smartcity.data.source.LocalWorksheetDataSource;
import link.smartcity.linkmobile.framework.db.model.form.FormDao;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao;

/**
 * Dagger factory for LocalWorksheetDataSource. get() caches nothing, so each call resolves its providers again and
 * invokes DataModule again.
 */
public final class DataModule_LocalWorksheetDataSourceProviderFactory implements Factory<LocalWorksheetDataSource> {
  private final Provider<WorksheetDao> worksheetDaoProvider;

  private final Provider<FormDao> formDaoProvider;

  /**
   * Both providers are stored unresolved, and no DAO is fetched until get() runs.
   */
  public DataModule_LocalWorksheetDataSourceProviderFactory(Provider<WorksheetDao> worksheetDaoProvider, Provider<FormDao> formDaoProvider) {
    this.worksheetDaoProvider = worksheetDaoProvider;
    this.formDaoProvider = formDaoProvider;
  }

  @Override
  public LocalWorksheetDataSource get() {
    return localWorksheetDataSourceProvider(worksheetDaoProvider.get(), formDaoProvider.get());
  }

  public static DataModule_LocalWorksheetDataSourceProviderFactory create(Provider<WorksheetDao> worksheetDaoProvider, Provider<FormDao> formDaoProvider) {
    return new DataModule_LocalWorksheetDataSourceProviderFactory(worksheetDaoProvider, formDaoProvider);
  }

  /**
   * The parameter order, worksheet then form, matches DataModule's provides method. A caller with
   * both DAOs in hand can use this method without providers.
   */
  public static LocalWorksheetDataSource localWorksheetDataSourceProvider(WorksheetDao worksheetDao, FormDao formDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.localWorksheetDataSourceProvider(worksheetDao, formDao));
  }
}
