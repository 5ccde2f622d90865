/*
 * Declares the hook through which Dagger injects dependencies into WorksheetFragment instances.
 */
package link.smartcity.linkmobile.presentation.main.worksheet;

public interface WorksheetFragment_GeneratedInjector {
  void injectWorksheetFragment(WorksheetFragment worksheetFragment);
}
