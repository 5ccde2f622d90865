/*
 * Supplies KeyModule's key string as a Dagger Factory<String>. Both get() and the static provide()
 * return that string after a null check. create() always hands out the one shared instance.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItineraryQRViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so the singleton is built
   * lazily and needs no locking.
   */
  private static final class InstanceHolder {
    private static final ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItineraryQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
