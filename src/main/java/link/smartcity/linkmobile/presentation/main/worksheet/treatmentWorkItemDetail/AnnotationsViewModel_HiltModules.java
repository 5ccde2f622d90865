/*
 * Registers AnnotationsViewModel in two parts. BindsModule adds a map entry that binds the view
 * model under its fully qualified class name. KeyModule contributes that same name to a set of
 * keys.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnotationsViewModel_HiltModules {
  private AnnotationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel")
    public abstract ViewModel binds(AnnotationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the view model map would
      // name different entries.
      return "link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel";
    }
  }
}
