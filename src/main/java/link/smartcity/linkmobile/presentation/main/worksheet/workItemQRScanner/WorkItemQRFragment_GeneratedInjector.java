/*
 * Declares how the dependency container injects a WorkItemQRFragment's fields.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner;

public interface WorkItemQRFragment_GeneratedInjector {
  void injectWorkItemQRFragment(WorkItemQRFragment workItemQRFragment);
}
