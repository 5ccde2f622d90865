/*
 * Holds a form's blocks and its type code, and exposes the code as a FormType.
 */
package link.smartcity.model.form

data class Form (
    val formId : Int,
    val formDescription : String,
    var blocks : List<Block>,
    var formTypeCode : String
   ){
    companion object{
        /**
         * These codes equal the FormType values; the companion is also what FormGenerator extends
         * with validForm.
         */
        const val CONTROL = "CTRL"
        const val CLOSING = "CLS"
        const val TICKET = "TCK"
    }


    private var currentType : FormType = FormType.CONTROL
    /**
     * Derived from formTypeCode on each read; the setter rewrites formTypeCode with the enum's
     * code, so a later read returns the value just set.
     */
    var type : FormType
        get() = when (formTypeCode){
            CLOSING -> FormType.CLOSING
            TICKET -> FormType.TICKET
            CONTROL -> FormType.CONTROL
            else -> FormType.CONTROL
        }
        set(value) {
            currentType = value
            formTypeCode = value.value
        }
}
