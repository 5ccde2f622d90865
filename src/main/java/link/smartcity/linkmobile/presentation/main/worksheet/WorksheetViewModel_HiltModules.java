/*
 * Registers WorksheetViewModel with Hilt's view-model lookup. KeyModule adds its fully qualified
 * class name to a string set, and BindsModule maps that same name to the view model as a
 * ViewModel. Both strings must stay identical for the lookup to match.
 */
package link.smartcity.linkmobile.presentation.main.worksheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorksheetViewModel_HiltModules {
  private WorksheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel")
    public abstract ViewModel binds(WorksheetViewModel viewModel);
  }
}
