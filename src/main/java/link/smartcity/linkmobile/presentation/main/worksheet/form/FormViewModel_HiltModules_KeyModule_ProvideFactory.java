/*
 * Supplies the FormViewModel key string to the dependency graph. get and the static provide both
 * return KeyModule.provide() after a non-null check, and create hands back one shared factory held
 * in a nested holder class.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The current method
    // returns a constant literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(FormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE. The single factory is
   * therefore built once, on first use, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
