/*
 * Declares the method that injects dependencies into a LocationWorkItemDetailFragment.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail;

public interface LocationWorkItemDetailFragment_GeneratedInjector {
  void injectLocationWorkItemDetailFragment(LocationWorkItemDetailFragment locationWorkItemDetailFragment);
}
