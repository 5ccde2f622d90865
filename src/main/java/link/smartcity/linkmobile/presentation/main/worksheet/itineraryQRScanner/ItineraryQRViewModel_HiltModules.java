/*
 * Registers ItineraryQRViewModel with Hilt's view-model lookup through two Dagger modules that use
 * the same key string. KeyModule adds the class name to a set of strings, and BindsModule puts the
 * view model into a ViewModel map under that name.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItineraryQRViewModel_HiltModules {
  private ItineraryQRViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed here, because Dagger satisfies this binding with the ItineraryQRViewModel
     * binding from this package's factory.
     */
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel")
    public abstract ViewModel binds(ItineraryQRViewModel vm);
  }
}
