/*
 * Holds two Dagger modules keyed by CheckUserViewModel's fully qualified class name. BindsModule
 * adds the view model to a String-keyed multibinding map of ViewModel, and KeyModule adds the same
 * name to a multibinding set of String.
 */
package link.smartcity.linkmobile.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckUserViewModel_HiltModules {
  private CheckUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.login.CheckUserViewModel")
    public abstract ViewModel binds(CheckUserViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.login.CheckUserViewModel";
    }
  }
}
