/*
 * Registers WorkItemQRViewModel with Hilt's view model lookup. KeyModule puts the class's full
 * name into a string set, and BindsModule maps the same string to the view model as a ViewModel.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkItemQRViewModel_HiltModules {
  private WorkItemQRViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide() character for character, or the
     * registered name will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel")
    public abstract ViewModel binds(WorkItemQRViewModel viewModel);
  }
}
