/*
 * Registers ZoneViewModel with the dependency graph under its fully qualified class name.
 * BindsModule puts the ZoneViewModel binding into a string-keyed map of ViewModel. KeyModule adds
 * the same name string to a set. The two strings are identical, so the set entry and the map key
 * name the same view model. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoneViewModel_HiltModules {
  private ZoneViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds maps the ZoneViewModel binding onto the ViewModel type without a method body. The
    // StringKey must stay equal to the string returned by KeyModule.provide, or the set entry and
    // the map key will name different strings.
    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel")
    public abstract ViewModel binds(ZoneViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Returns a constant, so this module adds only this one name to the set.
    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel";
    }
  }
}
