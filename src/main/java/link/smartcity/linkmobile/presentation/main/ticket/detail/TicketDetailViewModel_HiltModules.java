/*
 * Registers TicketDetailViewModel with Dagger multibindings. BindsModule adds the view model to a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both literals hold the same name, so moving or renaming the class means editing
 * both.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketDetailViewModel_HiltModules {
  private TicketDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel")
    public abstract ViewModel binds(TicketDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel";
    }
  }
}
