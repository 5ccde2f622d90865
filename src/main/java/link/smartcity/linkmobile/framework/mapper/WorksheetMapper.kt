/*
 * Converts worksheet data between the domain model and the Room database entities, in both
 * directions. On write, a Worksheet is stored without its items, and each WorkItem is stored
 * separately under a worksheet id the caller supplies. On read, each relation wrapper fills only
 * the child list it loads (form, locations or execution events) and leaves the other lists empty.
 * Nested value objects go through small paired helpers, and null optional infos become default
 * entities on write.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.worksheet.ControlTypeEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.NFCInfoEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.QrInfoEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.TreatmentInfoEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.UnitInfoEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithExecutionEvents
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithForm
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemWithLocations
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetWithWorkItems
import link.smartcity.model.worksheet.ControlType
import link.smartcity.model.worksheet.NFCInfo
import link.smartcity.model.worksheet.QrInfo
import link.smartcity.model.worksheet.TreatmentInfo
import link.smartcity.model.worksheet.UnitInfo
import link.smartcity.model.worksheet.WorkItem
import link.smartcity.model.worksheet.Worksheet

/**
 * Only the three header fields are stored; workItems are dropped here, so callers must persist
 * each item through WorkItem.toRoom with this worksheetId.
 */
fun Worksheet.toRoom(): WorksheetEntity =
    WorksheetEntity(worksheetId = this.worksheetId, orgId = this.orgId, date = this.date)

fun WorksheetWithWorkItems.toDomain(): Worksheet =
    Worksheet(
        worksheetId = this.worksheetEntity.worksheetId,
        orgId = this.worksheetEntity.orgId,
        date = this.worksheetEntity.date,
        workItems = this.workItems.map { it.toDomain() }
    )

/**
 * The owning id comes from the parameter, not from the item's own worksheetId, so the caller
 * decides which worksheet row the item is linked to. A null qr, treatment or NFC info is stored as
 * a no-arg default entity, so reading it back gives a default-valued object rather than null.
 * Execution events and locations are not written here. The domain state ends up in the entity's
 * status field, and the readers below take status.value.
 */
fun WorkItem.toRoom(worksheetId: Int): WorkItemEntity =
    WorkItemEntity(
        workItemId = this.id,
        workItemWorksheetId = worksheetId,
        formInfo = this.formInfo.toRoom(),
        hierarchy = this.hierarchy.toRoom(),
        unitInfo = this.unitInfo.toRoom(),
        qrInfo = this.qrInfo?.toRoom() ?: QrInfoEntity(),
        treatmentInfo = this.treatmentInfo?.toRoom() ?: TreatmentInfoEntity(),
        nfcInfo = this.nfcInfo?.toRoom() ?: NFCInfoEntity(),
        color = this.color,
        startDate = this.startDate,
        endDate = this.endDate,
        status = this.state
    )

/* Without children */
fun WorkItemEntity.toDomain(): WorkItem =
    WorkItem(
        id = workItemId,
        worksheetId = this.workItemWorksheetId,
        formInfo = this.formInfo.toDomain(),
        hierarchy = this.hierarchy.toDomain(),
        unitInfo = this.unitInfo.toDomain(),
        qrInfo = this.qrInfo.toDomain(),
        treatmentInfo = this.treatmentInfo.toDomain(),
        nfcInfo = this.nfcInfo.toDomain(),
        color = this.color,
        startDate = this.startDate,
        endDate = this.endDate,
        status = this.status.value,
        executionEvents = listOf(),
        locations = listOf()
    )

/**
 * The form comes from the loaded form relation instead of the entity's embedded formInfo, while
 * executionEvents and locations are left empty.
 */
fun WorkItemWithForm.toDomain(): WorkItem =
    WorkItem(
        id = this.workItemEntity.workItemId,
        worksheetId = this.workItemEntity.workItemWorksheetId,
        formInfo = this.form.toDomain(),
        hierarchy = this.workItemEntity.hierarchy.toDomain(),
        unitInfo = this.workItemEntity.unitInfo.toDomain(),
        qrInfo = this.workItemEntity.qrInfo.toDomain(),
        treatmentInfo = this.workItemEntity.treatmentInfo.toDomain(),
        nfcInfo = this.workItemEntity.nfcInfo.toDomain(),
        color = this.workItemEntity.color,
        startDate = this.workItemEntity.startDate,
        endDate = this.workItemEntity.endDate,
        status = this.workItemEntity.status.value,
        executionEvents = listOf(),
        locations = listOf()
    )

/**
 * Same as the entity mapping, except locations are filled from the loaded relation;
 * executionEvents stays empty even if events exist in the database.
 */
fun WorkItemWithLocations.toDomain(): WorkItem =
    WorkItem(
        id = this.workItemEntity.workItemId,
        worksheetId = this.workItemEntity.workItemWorksheetId,
        formInfo = this.workItemEntity.formInfo.toDomain(),
        hierarchy = this.workItemEntity.hierarchy.toDomain(),
        unitInfo = this.workItemEntity.unitInfo.toDomain(),
        qrInfo = this.workItemEntity.qrInfo.toDomain(),
        treatmentInfo = this.workItemEntity.treatmentInfo.toDomain(),
        nfcInfo = this.workItemEntity.nfcInfo.toDomain(),
        color = this.workItemEntity.color,
        startDate = this.workItemEntity.startDate,
        endDate = this.workItemEntity.endDate,
        status = this.workItemEntity.status.value,
        executionEvents = listOf(),
        locations = this.locations.map { it.toDomain() }
    )

/* Inner data classes */
private fun UnitInfo.toRoom(): UnitInfoEntity =
    UnitInfoEntity(
        unitDescription = this.unitDescription,
        humanResourceQuantity = this.humanResourceQuantity,
        materialResourceTypeDescription = this.materialResourceTypeDescription,
        updateDate = this.updateDate,
        comments = this.comments,
        coordinates = this.coordinates?.toRoom(),
        unitExtraInfo = this.unitExtraInfo
    )

fun UnitInfoEntity.toDomain(): UnitInfo =
    UnitInfo(
        unitDescription = this.unitDescription,
        humanResourceQuantity = this.humanResourceQuantity,
        materialResourceTypeDescription = this.materialResourceTypeDescription,
        updateDate = this.updateDate,
        comments = this.comments,
        coordinates = this.coordinates?.toDomain(),
        unitExtraInfo = this.unitExtraInfo
    )

/**
 * Private helper that WorkItem.toRoom calls only when qrInfo is non-null; the null case uses a
 * default QrInfoEntity instead.
 */
private fun QrInfo.toRoom(): QrInfoEntity =
    QrInfoEntity(
        qrCode = this.qrCode,
        isQrCodeProcessed = this.isQrCodeProcessed
    )

/**
 * Because writing swaps null for a default entity, the read side maps the entity field without a
 * null check and always yields a QrInfo.
 */
fun QrInfoEntity.toDomain(): QrInfo =
    QrInfo(
        qrCode = this.qrCode,
        isQrCodeProcessed = this.isQrCodeProcessed
    )

/**
 * Private helper that WorkItem.toRoom calls only for a non-null treatmentInfo.
 */
private fun TreatmentInfo.toRoom(): TreatmentInfoEntity =
    TreatmentInfoEntity(
        licensePlate = this.licensePlate,
        isTreatmentInfoProcessed = this.isTreatmentInfoProcessed
    )

/**
 * Always produces a TreatmentInfo, even for an item written without one, because that item was
 * stored with default values.
 */
fun TreatmentInfoEntity.toDomain(): TreatmentInfo =
    TreatmentInfo(
        licensePlate = this.licensePlate,
        isTreatmentInfoProcessed = this.isTreatmentInfoProcessed
    )

/**
 * Private helper that WorkItem.toRoom calls only for a non-null nfcInfo.
 */
private fun NFCInfo.toRoom(): NFCInfoEntity =
    NFCInfoEntity(
        nfcUuid = this.nfcUuid,
        isNFCProcessed = this.isNFCProcessed
    )

/**
 * Always produces an NFCInfo; an item saved with a null nfcInfo reads back with the default
 * entity's values.
 */
fun NFCInfoEntity.toDomain(): NFCInfo =
    NFCInfo(
        nfcUuid = this.nfcUuid,
        isNFCProcessed = this.isNFCProcessed
    )

/* Execution events */
fun WorkItemWithExecutionEvents.toDomain(): WorkItem =
    WorkItem(
        id = this.workItemEntity.workItemId,
        worksheetId = this.workItemEntity.workItemWorksheetId,
        formInfo = this.workItemEntity.formInfo.toDomain(),
        hierarchy = this.workItemEntity.hierarchy.toDomain(),
        unitInfo = this.workItemEntity.unitInfo.toDomain(),
        qrInfo = this.workItemEntity.qrInfo.toDomain(),
        treatmentInfo = this.workItemEntity.treatmentInfo.toDomain(),
        nfcInfo = this.workItemEntity.nfcInfo.toDomain(),
        color = this.workItemEntity.color,
        startDate = this.workItemEntity.startDate,
        endDate = this.workItemEntity.endDate,
        status = this.workItemEntity.status.value,
        executionEvents = this.executionEvents.map { it.toDomain() },
        locations = listOf()
    )

/**
 * Copies the fields one to one by name; there are no nested objects and no null substitution,
 * unlike the work item infos.
 */
fun ControlType.toRoom(): ControlTypeEntity =
    ControlTypeEntity(
        id = id,
        code = code,
        description = description,
        controlTypeCode = controlTypeCode,
        controlGroupCode = controlGroupCode,
        controlServiceCode = controlServiceCode
    )

/**
 * Mirror of ControlType.toRoom, so a round trip keeps every field unchanged.
 */
fun ControlTypeEntity.toDomain(): ControlType =
    ControlType(
        id = id,
        code = code,
        description = description,
        controlTypeCode = controlTypeCode,
        controlGroupCode = controlGroupCode,
        controlServiceCode = controlServiceCode
    )
