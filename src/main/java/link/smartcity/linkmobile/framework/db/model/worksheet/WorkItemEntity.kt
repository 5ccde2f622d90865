/*
 * Room table of work items keyed by workItemId, linked to a worksheet by workItemWorksheetId,
 * storing dates, colour and status alongside embedded groups.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import link.smartcity.linkmobile.framework.db.model.form.FormEntity
import link.smartcity.model.worksheet.WorkItemStatus

/**
 * Embedded fields become columns of this table, so their names must not clash.
 */
@Entity
data class WorkItemEntity(
    @PrimaryKey
    val workItemId: Int,
    val workItemWorksheetId: Int,
    @Embedded val formInfo: FormEntity,
    @Embedded val hierarchy: HierarchyEntity,
    @Embedded val unitInfo: UnitInfoEntity,
    @Embedded val qrInfo: QrInfoEntity,
    @Embedded val treatmentInfo: TreatmentInfoEntity,
    @Embedded val nfcInfo: NFCInfoEntity,
    val color: Int?,
    val startDate: String?,
    val endDate: String?,
    val status: WorkItemStatus
)
