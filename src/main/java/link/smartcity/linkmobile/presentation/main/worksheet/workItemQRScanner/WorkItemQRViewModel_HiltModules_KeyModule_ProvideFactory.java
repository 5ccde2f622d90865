/*
 * Supplies the WorkItemQRViewModel key string through one shared factory object. create() returns
 * that object, and get() and provide() both delegate to KeyModule.provide().
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. The constant string here is always
    // non-null, so it is returned unchanged.
    return Preconditions.checkNotNullFromProvides(WorkItemQRViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkItemQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
