/*
 * Reports validity either for a single page or for the whole form, as one flag per page.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

sealed class FormValidationState {
    data class ValidPage(val isValid: Boolean): FormValidationState()
    data class ValidForm(val validPages: List<Boolean>): FormValidationState()
}
