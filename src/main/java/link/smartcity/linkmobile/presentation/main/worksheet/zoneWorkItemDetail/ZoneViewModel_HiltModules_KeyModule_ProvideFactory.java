/*
 * Supplies the ZoneViewModel key string for the string set through one shared factory. create
 * returns a lazily built singleton held in InstanceHolder. get and the static provide both
 * delegate to KeyModule.provide, and the result passes a non-null check before it is returned. The
 * factory keeps no state, so one instance serves every caller.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws a NullPointerException on a null result. KeyModule.provide
  // returns a string literal, so the check passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZoneViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class idiom: INSTANCE is created the first time create touches InstanceHolder. JVM
  // class initialization makes that creation happen once, even when calls run concurrently.
  private static final class InstanceHolder {
    private static final ZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
