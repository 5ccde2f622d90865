/*
 * Registers TicketFormViewModel with Hilt's view model multibindings: BindsModule puts the view
 * model into a map of ViewModel under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two strings are identical, which pairs the key in the set with the
 * entry in the map.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketFormViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private TicketFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel")
    public abstract ViewModel binds(TicketFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel";
    }
  }
}
