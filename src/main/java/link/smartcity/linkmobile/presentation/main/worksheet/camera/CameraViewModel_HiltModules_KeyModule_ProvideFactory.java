/*
 * Supplies, as a Dagger Factory of String, the value from
 * CameraViewModel_HiltModules.KeyModule.provide(), and throws on null; the factory keeps no state.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Each caller gets the same instance, which the holder class creates on first use.
   */
  public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so the factory and static callers share this one null check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
