/*
 * Hands Dagger the key string from WorksheetViewModel_HiltModules.KeyModule through a Factory. The
 * holder class creates one shared instance on the first call to create, and provide rejects a null
 * result from the module method.
 */
package link.smartcity.linkmobile.presentation.main.worksheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorksheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorksheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorksheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorksheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorksheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
