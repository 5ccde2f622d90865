/*
 * Declares the single method through which a FormFragment instance receives its injected
 * dependencies.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form;

public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment formFragment);
}
