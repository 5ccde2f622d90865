/*
 * Wraps KeyModule.provide as a Dagger Factory of String that yields the ClosingTicketFormViewModel
 * key name. create() returns one shared instance held in a nested holder class, which is
 * initialized on first access. provide() passes the value through
 * Preconditions.checkNotNullFromProvides, which throws if it is null.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClosingTicketFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosingTicketFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
