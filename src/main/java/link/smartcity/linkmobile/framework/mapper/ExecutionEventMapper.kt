/*
 * Converts execution events between the domain model and the Room entity in both directions. It
 * renames id to executionEventId and workItemId to executionEventWorkItemId, and copies the other
 * fields as they are. Only datetime changes form: it passes through toISODate when stored and
 * through toISOStringDate when read.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.common.toISODate
import link.smartcity.linkmobile.framework.common.toISOStringDate
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity
import link.smartcity.model.execution_event.ExecutionEvent

fun ExecutionEvent.toRoom() = ExecutionEventEntity(
    executionEventId = id,
    code = code,
    itineraryCode = itineraryCode,
    incidenceGroupDescription = incidenceGroupDescription,
    incidenceGroupCode = incidenceGroupCode,
    incidenceTypeDescription = incidenceTypeDescription,
    incidenceTypeCode = incidenceTypeCode,
    datetime = datetime.toISODate(),
    temporalMargin = temporalMargin,
    reason = reason,
    plannedLicensePlate = plannedLicensePlate,
    incidenceLicensePlate = incidenceLicensePlate,
    observations = observations,
    startFault = startFault,
    endFault = endFault,
    executionEventWorkItemId = workItemId,
    read = read
)

/**
 * A stored null datetime reads back as an empty string, never null: an entity with datetime = null
 * gives an event with datetime "". The final null is passed by position to the constructor
 * parameter that follows read, which no entity field fills.
 */
fun ExecutionEventEntity.toDomain() = ExecutionEvent(
    id = executionEventId,
    code = code,
    itineraryCode = itineraryCode,
    incidenceGroupDescription = incidenceGroupDescription,
    incidenceGroupCode = incidenceGroupCode,
    incidenceTypeDescription = incidenceTypeDescription,
    incidenceTypeCode = incidenceTypeCode,
    datetime = this.datetime?.toISOStringDate() ?: "",
    temporalMargin = temporalMargin,
    reason = reason,
    plannedLicensePlate = plannedLicensePlate,
    incidenceLicensePlate = incidenceLicensePlate,
    observations = observations,
    startFault = startFault,
    endFault = endFault,
    workItemId = executionEventWorkItemId,
    read = read,
    null
)
