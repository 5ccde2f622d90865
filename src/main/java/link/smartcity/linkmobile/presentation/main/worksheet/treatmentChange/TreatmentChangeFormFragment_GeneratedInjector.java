/*
 * Declares the single injection hook that fills a TreatmentChangeFormFragment's dependencies.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange;

public interface TreatmentChangeFormFragment_GeneratedInjector {
  void injectTreatmentChangeFormFragment(TreatmentChangeFormFragment treatmentChangeFormFragment);
}
