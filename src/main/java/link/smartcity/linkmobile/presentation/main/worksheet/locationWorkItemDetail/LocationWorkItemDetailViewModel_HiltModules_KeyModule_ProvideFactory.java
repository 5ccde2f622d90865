/*
 * Exposes the location view model's key string as a shared Dagger Factory<String>. get() delegates
 * to the static provide(), which reads KeyModule.provide and null-checks the result. create()
 * returns a single instance held in a nested class.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null. The
   * constant string it returns today always passes the check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationWorkItemDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationWorkItemDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
