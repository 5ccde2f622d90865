/*
 * Links VehicleNFCViewModel into Hilt's view-model lookup. KeyModule adds the class name to a
 * string set. BindsModule files the view model into a ViewModel map under that identical name, and
 * the two strings are kept equal so each entry names the same class.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleNFCViewModel_HiltModules {
  private VehicleNFCViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel")
    public abstract ViewModel binds(VehicleNFCViewModel vm);
  }
}
