/*
 * Form kinds, each with the code string that Form keeps in formTypeCode.
 */
package link.smartcity.model.form

enum class FormType(val value: String) {
    CONTROL("CTRL"),
    CLOSING("CLS"),
    TICKET("TCK")
}
