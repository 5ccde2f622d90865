/*
 * Holds one inventory element's logical description as raw codes and descriptions, with fraction
 * names as shared constants; data-class equality compares all eleven fields.
 */
package link.smartcity.model.inventory

/**
 * The logical model describes the characteristics of each
 * element.
 */
data class LogicalElement(
    val code: String,
    val collectTechnologyTypeCode: String?,
    val collectTechnologyTypeDescription: String?,
    val elementTypeCode: String,
    val fractionTypeCode: String,
    val fractionTypeDescription: String,
    val furnitureTypeCode: String,
    val furnitureTypeDescription: String,
    val furnitureTypeGroup: String,
    val id: String,
    val volumeTypeCode: String?
) {
    /**
     * Fraction values as exact strings; nothing here checks fractionTypeCode against them.
     */
    companion object {
        const val ORGANIC = "organica"
        const val GLASS = "vidre"
        const val CAN = "envas"
        const val PAPER = "paper"
        const val OTHER = "resta"
    }
}
