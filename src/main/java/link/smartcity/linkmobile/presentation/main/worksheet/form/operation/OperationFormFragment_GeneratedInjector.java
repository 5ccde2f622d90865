/*
 * Lets the Hilt component inject dependencies into an OperationFormFragment instance.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation;

public interface OperationFormFragment_GeneratedInjector {
  void injectOperationFormFragment(OperationFormFragment operationFormFragment);
}
