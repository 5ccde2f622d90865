/*
 * Room table of execution events, keyed by a caller-supplied executionEventId because no
 * autoGenerate is set. executionEventWorkItemId ties each event to a work item. read defaults to
 * false when omitted.
 */
package link.smartcity.linkmobile.framework.db.model.execution_event

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "execution_event")
data class ExecutionEventEntity(
    @PrimaryKey val executionEventId: Int,
    val code: String,
    val itineraryCode: String,
    val incidenceGroupDescription: String,
    val incidenceGroupCode: String,
    val incidenceTypeDescription: String,
    val incidenceTypeCode: String,
    val datetime: Date?,
    val temporalMargin: String?,
    val reason: String?,
    val plannedLicensePlate: String?,
    val incidenceLicensePlate: String?,
    val observations: String?,
    val startFault: String?,
    val endFault: String?,
    val executionEventWorkItemId: Int,
    val read: Boolean = false,
)
