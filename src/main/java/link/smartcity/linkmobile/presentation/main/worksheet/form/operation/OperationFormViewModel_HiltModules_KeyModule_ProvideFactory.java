/*
 * Hands the view model's key string to Dagger through one shared, stateless factory instance.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OperationFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on first use, so the single instance is created lazily and,
    // under JVM class initialization rules, only once, even when several threads call this at the
    // same time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws NullPointerException if the module method returns null; here the module method
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(OperationFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OperationFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
