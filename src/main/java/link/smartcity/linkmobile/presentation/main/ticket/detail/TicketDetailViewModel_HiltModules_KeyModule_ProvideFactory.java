/*
 * Supplies, as a Dagger Factory of String, the value from
 * TicketDetailViewModel_HiltModules.KeyModule.provide(), and throws if that value is null; get()
 * and the static provide() give the same result.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Each call returns one shared instance, which the JVM builds when the holder class is first
   * used.
   */
  public static TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
