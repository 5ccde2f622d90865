/*
 * Copies service hierarchies and hierarchies between domain models and Room entities. Each field
 * keeps the same name and is not converted, so every field named here survives a round trip
 * unchanged. The two types are mapped independently, and nothing here links a Hierarchy to a
 * ServiceHierarchy.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.task_ticket.ServiceHierarchyEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.HierarchyEntity
import link.smartcity.model.task_ticket.Hierarchy
import link.smartcity.model.task_ticket.ServiceHierarchy

/**
 * The hierarchy value is copied as is, next to the separate code fields, and is not parsed into
 * them.
 */
fun ServiceHierarchyEntity.toDomain() = ServiceHierarchy(
    hierarchy = hierarchy,
    contractId = contractId,
    serviceCode = serviceCode,
    groupCode = groupCode,
    typeCode = typeCode,
    code = code
)

fun ServiceHierarchy.toRoom() = ServiceHierarchyEntity(
    hierarchy = hierarchy,
    contractId = contractId,
    serviceCode = serviceCode,
    groupCode = groupCode,
    typeCode = typeCode,
    code = code
)

fun HierarchyEntity.toDomain() = Hierarchy(
    contractId = contractId,
    serviceCode = serviceCode,
    groupCode = groupCode,
    typeCode = typeCode,
    controlCode = controlCode,
    controlDescription = controlDescription,
    typeDescription = typeDescription,
    controlUnitCode = controlUnitCode,
    unitCode = unitCode,
    allowedResourceNfcReading = allowedResourceNfcReading
)

fun Hierarchy.toRoom() = HierarchyEntity(
    contractId = contractId,
    serviceCode = serviceCode,
    groupCode = groupCode,
    typeCode = typeCode,
    controlCode = controlCode,
    controlDescription = controlDescription,
    typeDescription = typeDescription,
    controlUnitCode = controlUnitCode,
    unitCode = unitCode,
    allowedResourceNfcReading = allowedResourceNfcReading
)
