/*
 * Events that show the form dialog, with its validity, invalid page numbers and duration text, or
 * hide it.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form

sealed class FormEvent {
    data class OnShowFormDialog(
        val isValidForm: Boolean,
        val notValidPages: List<Int>,
        val duration: String
    ) : FormEvent()

    object OnHideDialog : FormEvent()
}
