/*
 * Declares the single injection hook that fills an AnnotationsFragment's dependencies.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail;

public interface AnnotationsFragment_GeneratedInjector {
  void injectAnnotationsFragment(AnnotationsFragment annotationsFragment);
}
