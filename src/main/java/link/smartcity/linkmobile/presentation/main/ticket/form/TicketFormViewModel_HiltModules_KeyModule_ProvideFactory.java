/*
 * Supplies the TicketFormViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide and rejecting a null result through Preconditions. The factory holds no state,
 * so create always returns the one instance kept in the nested holder.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised by the JVM on the first access to INSTANCE, so the single
   * instance is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TicketFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
