/*
 * Registers ElementFormViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set, and BindsModule places the
 * ViewModel into a ViewModel map under that same string key, so both literals must match exactly
 * for lookup to succeed.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElementFormViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it exists only to
   * group the two modules.
   */
  private ElementFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey used in BindsModule character for character.
      return "link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides, so Dagger supplies ElementFormViewModel through its own
     * injectable construction and only widens the type to ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel")
    public abstract ViewModel binds(ElementFormViewModel vm);
  }
}
