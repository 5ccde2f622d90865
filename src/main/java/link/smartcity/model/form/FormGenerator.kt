/*
 * Builds a Form from default arguments, storing the type's code string, e.g. CLOSING as "CLS".
 */
package link.smartcity.model.form

fun Form.Companion.validForm(
    formId: Int = 1,
    formDescription: String = "",
    blocks: List<Block> = listOf(),
    type : FormType = FormType.CONTROL
) : Form
{
    return Form(
        formId,
        formDescription,
        blocks,
        type.value
    )
}
