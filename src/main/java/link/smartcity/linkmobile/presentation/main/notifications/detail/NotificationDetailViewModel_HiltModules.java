/*
 * Registers NotificationDetailViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel. KeyModule adds the
 * same string to a set of strings. The two literals must match exactly, because the set entry and
 * the map key name the same view model.
 */
package link.smartcity.linkmobile.presentation.main.notifications.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationDetailViewModel_HiltModules {
  private NotificationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: Dagger uses the injected NotificationDetailViewModel itself as the map
     * value.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel")
    public abstract ViewModel binds(NotificationDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel";
    }
  }
}
