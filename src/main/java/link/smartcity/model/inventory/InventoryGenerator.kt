/*
 * Adds a factory to LogicalElement's companion that gives every argument a default, so callers
 * override only the fields they need; LogicalElement must declare a companion object for this to
 * compile.
 */
package link.smartcity.model.inventory

fun LogicalElement.Companion.validLogicalElement(
    code: String = "Code",
    collectTechnologyTypeCode: String? = null,
    collectTechnologyTypeDescription: String? = "CBL",
    elementTypeCode: String = "",
    fractionTypeCode: String = "",
    fractionTypeDescription: String = "Resta",
    furnitureTypeCode: String = "",
    furnitureTypeDescription: String = "",
    furnitureTypeGroup: String = "",
    id: String = "",
    volumeTypeCode: String? = null
) = LogicalElement(
    code,
    collectTechnologyTypeCode,
    collectTechnologyTypeDescription,
    elementTypeCode,
    fractionTypeCode,
    fractionTypeDescription,
    furnitureTypeCode,
    furnitureTypeDescription,
    furnitureTypeGroup,
    id,
    volumeTypeCode
)
