/*
 * Immutable holder of six non-null strings; equality compares all six fields.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket

data class ServiceHierarchyEntity(
    val hierarchy: String,
    val contractId: String,
    val serviceCode: String,
    val groupCode: String,
    val typeCode: String,
    val code: String
)
