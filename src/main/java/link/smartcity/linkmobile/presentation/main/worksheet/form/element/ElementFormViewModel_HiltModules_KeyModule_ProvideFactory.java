/*
 * Supplies KeyModule's key string to Dagger through one shared factory, verifying the value is not
 * null.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance because the factory holds no state.
   */
  public static ElementFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ElementFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, with class
   * initialisation keeping that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ElementFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElementFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
