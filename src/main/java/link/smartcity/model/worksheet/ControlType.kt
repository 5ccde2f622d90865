/*
 * Mutable control type record: id and description are required, and every code defaults to null.
 */
package link.smartcity.model.worksheet

data class ControlType(
    var id: Int,
    var code: String? = null,
    var description: String,
    var controlTypeCode: String? = null,
    var controlGroupCode: String? = null,
    var controlServiceCode: String? = null
)
