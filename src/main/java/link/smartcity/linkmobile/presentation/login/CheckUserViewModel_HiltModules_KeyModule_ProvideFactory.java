/*
 * Exposes KeyModule's view model name as a Dagger Factory of String. create hands back one shared
 * instance, and provide passes the name through Dagger's Preconditions check, which rejects a null
 * result.
 */
package link.smartcity.linkmobile.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single factory
   * is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final CheckUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
