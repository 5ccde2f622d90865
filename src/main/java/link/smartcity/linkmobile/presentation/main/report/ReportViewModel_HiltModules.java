/*
 * Registers ReportViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule maps that string to the view model in a ViewModel map, and KeyModule contributes the
 * same string to a string set. Both literals must stay identical.
 */
package link.smartcity.linkmobile.presentation.main.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value becomes this view model's key in the multibound map.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.report.ReportViewModel")
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.report.ReportViewModel";
    }
  }
}
