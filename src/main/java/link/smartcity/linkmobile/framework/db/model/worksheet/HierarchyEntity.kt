/*
 * Carries one flat row of contract, service, group, type, control and unit codes; every field,
 * including the NFC-reading flag, is required.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

data class HierarchyEntity(
    val contractId: String,
    val serviceCode: String,
    val groupCode: String,
    val typeCode: String,
    val controlCode: String,
    val controlDescription: String,
    val typeDescription: String,
    val controlUnitCode: String,
    val unitCode: String,
    val allowedResourceNfcReading: Boolean
)
