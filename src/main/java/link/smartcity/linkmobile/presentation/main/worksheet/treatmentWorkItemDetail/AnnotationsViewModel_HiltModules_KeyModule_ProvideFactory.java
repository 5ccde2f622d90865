/*
 * Supplies the AnnotationsViewModel key string from KeyModule.provide through a stateless factory.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create call, giving one shared factory without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AnnotationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnotationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
