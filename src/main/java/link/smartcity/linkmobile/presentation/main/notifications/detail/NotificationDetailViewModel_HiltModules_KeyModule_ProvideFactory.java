/*
 * Exposes the KeyModule key string as a Dagger Factory. get, create and provide all end in the
 * same static call, and one shared instance sits in a holder class.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(NotificationDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, the first time create reads INSTANCE.
     */
    private static final NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
