/*
 * Wraps VehicleNFCViewModel's key string in a shared Dagger Factory<String>. get() and provide()
 * both return KeyModule's string after a null check, and create() returns the lazily built
 * singleton.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleNFCViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this nested class only on its first use, so INSTANCE is created once, lazily,
   * and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleNFCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
