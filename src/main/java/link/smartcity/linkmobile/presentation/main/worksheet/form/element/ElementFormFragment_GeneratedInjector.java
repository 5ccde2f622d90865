/*
 * Declares the hook through which Hilt injects dependencies into ElementFormFragment.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element;

public interface ElementFormFragment_GeneratedInjector {
  void injectElementFormFragment(ElementFormFragment elementFormFragment);
}
