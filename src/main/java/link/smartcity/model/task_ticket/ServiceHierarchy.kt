/*
 * Plain value holder; as a data class, equality compares all six string fields.
 */
package link.smartcity.model.task_ticket

data class ServiceHierarchy(
    val hierarchy: String,
    val contractId: String,
    val serviceCode: String,
    val groupCode: String,
    val typeCode: String,
    val code: String
)
