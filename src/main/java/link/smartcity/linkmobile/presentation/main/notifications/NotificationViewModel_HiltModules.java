/*
 * Holds two Dagger modules keyed by NotificationViewModel's fully qualified class name.
 * BindsModule adds the view model to a String-keyed multibinding map of ViewModel, and KeyModule
 * adds the same name to a multibinding set of String.
 */
package link.smartcity.linkmobile.presentation.main.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns, including the notifications
     * subpackage.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel";
    }
  }
}
