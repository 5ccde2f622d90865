/*
 * Makes LocationWorkItemDetailViewModel reachable through Hilt's view-model lookup using two
 * Dagger modules. KeyModule contributes the fully qualified class name to a set of strings.
 * BindsModule maps that same name to the view model in a ViewModel map, so the set entry and the
 * map entry point to one class.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationWorkItemDetailViewModel_HiltModules {
  private LocationWorkItemDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel")
    public abstract ViewModel binds(LocationWorkItemDetailViewModel vm);
  }
}
