/*
 * Registers OperationFormViewModel with Hilt's view model support. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OperationFormViewModel_HiltModules {
  private OperationFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the same string that KeyModule.provide returns; if one is changed
     * without the other, the two entries no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel")
    public abstract ViewModel binds(OperationFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel";
    }
  }
}
