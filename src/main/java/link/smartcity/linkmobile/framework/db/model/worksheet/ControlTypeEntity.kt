/*
 * Carries one control type, with a required id and description, and optional codes that default to
 * null.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

data class ControlTypeEntity(
    var id: Int,
    var code: String? = null,
    var description: String,
    var controlTypeCode: String? = null,
    var controlGroupCode: String? = null,
    var controlServiceCode: String? = null,
)
