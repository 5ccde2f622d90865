/*
 * Declares the single injection hook through which a TreatmentWorkItemDetailFragment receives its
 * dependencies.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

public interface TreatmentWorkItemDetailFragment_GeneratedInjector {
  void injectTreatmentWorkItemDetailFragment(
      TreatmentWorkItemDetailFragment treatmentWorkItemDetailFragment);
}
