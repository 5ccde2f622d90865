/*
 * Supplies the view model's key string to the graph through one shared factory object. create()
 * returns that object, and both get() and provide() delegate to KeyModule.provide().
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * INSTANCE is created on the first access to InstanceHolder, and the JVM's class initialisation
   * makes that first creation happen exactly once.
   */
  public static FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides would throw if provide() returned null; with the constant string
    // here, it passes the value through.
    return Preconditions.checkNotNullFromProvides(FilteredWorkItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredWorkItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
