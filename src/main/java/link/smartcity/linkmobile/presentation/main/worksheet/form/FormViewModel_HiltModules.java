/*
 * Registers FormViewModel in the dependency graph twice. BindsModule places it in a ViewModel map
 * under its fully qualified class name, and KeyModule adds that name to a string set. Both
 * literals must remain identical, or the set entry would not match the map key.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormViewModel_HiltModules {
  private FormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel")
    public abstract ViewModel binds(FormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel";
    }
  }
}
