/*
 * Registers FilteredWorkItemsViewModel with Hilt's view model lookup. KeyModule adds the class's
 * full name to a string set, and BindsModule maps that same string to the view model as a
 * ViewModel. Both strings must stay identical for the key to find its map entry.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilteredWorkItemsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private FilteredWorkItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel")
    public abstract ViewModel binds(FilteredWorkItemsViewModel viewModel);
  }
}
