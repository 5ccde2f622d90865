/*
 * Wraps the ReportViewModel key string from KeyModule as a Dagger Factory. The single shared
 * instance comes from a lazily initialised holder class.
 */
package link.smartcity.linkmobile.presentation.main.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at this point if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM on first access through create, and reused after that.
     */
    private static final ReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
