package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketIdEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketPhotoEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketWithPhotos
import link.smartcity.linkmobile.framework.server.request.TicketListRequest
import link.smartcity.linkmobile.framework.server.response.task_ticket.TicketResponse
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.Ticket
import link.smartcity.model.task_ticket.TicketId
import link.smartcity.model.task_ticket.TicketPhoto

// Ticket
fun Ticket.toRoom(): TicketEntity {
    // Unlike Task.toRoom, the photo path list, state and user name are stored on the entity
    // itself, and only logicalElementId is kept from the extra info.
    return TicketEntity(
        uuid,
        taskType,
        workItemId,
        formId,
        formDescription,
        blockId,
        blockDescription,
        optionId,
        optionDescription,
        operationId,
        itineraryCode,
        service?.toRoom(),
        planningId,
        userId,
        userName,
        deviceId,
        comments,
        licensePlate,
        location?.toRoom(),
        coordinates.toRoom(),
        accuracy,
        timestamp,
        state,
        photos,
        closingOperationDescription,
        logicalElementId = taskExtraInfo.logicalElementId
    )
}

/**
 * The stored status is read back through its value property, and the photo list is taken from the
 * entity as it is, ignoring any separate photo rows.
 */
fun TicketEntity.toDomain(): Ticket {
    return Ticket(
        ticketUuid,
        taskType,
        workItemId,
        formId,
        formDescription,
        blockId,
        blockDescription,
        optionId,
        optionDescription,
        operationId,
        itineraryCode,
        service?.toDomain(),
        planningId,
        userId,
        userName,
        deviceId,
        location?.toDomain(),
        coordinates.toDomain(),
        accuracy,
        timestamp,
        comments,
        licensePlate,
        photos,
        status.value,
        closingOperationDescription,
        TaskExtraInfo(logicalElementId)
    )
}

fun TicketWithPhotos.toDomain(): Ticket {
    // Paths stored on the ticket are used unless related photo rows exist
    var photoPaths = if (ticketEntity.photos?.firstOrNull()?.isNotEmpty() == true) {
        // Only the first stored path is checked: ["", "a"] gives an empty list, while ["a", ""] is
        // kept whole, and a null list also gives an empty list.
        ticketEntity.photos
    } else {
        emptyList()
    }
    // Any related photo row replaces the stored paths entirely, so one row with path p gives [p]
    // whatever the entity held.
    if (photos.isNotEmpty()) {
        photoPaths = photos.map { ticketPhotoEntity -> ticketPhotoEntity.path }
    }
    return Ticket(
        ticketEntity.ticketUuid,
        ticketEntity.taskType,
        ticketEntity.workItemId,
        ticketEntity.formId,
        ticketEntity.formDescription,
        ticketEntity.blockId,
        ticketEntity.blockDescription,
        ticketEntity.optionId,
        ticketEntity.optionDescription,
        ticketEntity.operationId,
        ticketEntity.itineraryCode,
        ticketEntity.service?.toDomain(),
        ticketEntity.planningId,
        ticketEntity.userId,
        ticketEntity.userName,
        ticketEntity.deviceId,
        ticketEntity.location?.toDomain(),
        ticketEntity.coordinates.toDomain(),
        ticketEntity.accuracy,
        ticketEntity.timestamp,
        ticketEntity.comments,
        ticketEntity.licensePlate,
        photoPaths,
        ticketEntity.status.value,
        ticketEntity.closingOperationDescription,
        TaskExtraInfo(ticketEntity.logicalElementId)
    )
}

// Ticket Photo
fun TicketPhoto.toRoom(ticketUuid: String): TicketPhotoEntity {
    // The ticket link comes from the caller's ticketUuid, which is stored as photoTicketUuid.
    return TicketPhotoEntity(
        photoUuid = uuid,
        photoTicketUuid = ticketUuid,
        path = path
    )
}

fun TicketPhotoEntity.toDomain(): TicketPhoto {
    return TicketPhoto(
        uuid = photoUuid,
        path = path
    )
}

/**
 * Wraps the list, unchanged, with the optional request id.
 */
fun List<Ticket>.toTicketRequest(requestId: String?): TicketListRequest {
    return TicketListRequest(this, requestId)
}

// Ticket Response
fun TicketResponse.toDomain(): Ticket {
    // Identifiers the response lacks (workItemId, blockId, optionId, operationId, planningId) are
    // set to 0, several text fields are set to empty strings and licensePlate to null. Without a
    // user, userId falls back to 0 and userName to an empty string. The closing description comes
    // from the closing record's option description and is null when closedBy is absent. formId is
    // converted with toInt.
    return Ticket(
        ticketId.id,
        taskType = taskInfo.taskType,
        workItemId = 0,
        formId = taskInfo.formId.toInt(),
        formDescription = "",
        blockId = 0,
        blockDescription = taskInfo.blockDescription,
        optionId = 0,
        optionDescription = taskInfo.optionDescription,
        operationId = 0,
        itineraryCode = "",
        service = taskInfo.service,
        planningId = 0,
        userId = taskInfo.user?.id ?: 0,
        userName = taskInfo.user?.name ?: "",
        deviceId = "",
        taskInfo.location,
        taskInfo.coordinates,
        accuracy = 0,
        taskInfo.timestamp,
        taskInfo.comments,
        licensePlate = null,
        taskInfo.photos,
        status,
        closedBy?.taskInfo?.optionDescription,
        taskExtraInfo
    )
}


// Ticket ID
fun TicketId.toRoom(): TicketIdEntity {
    return TicketIdEntity(
        ticketUuid = id,
        ticketDate = date
    )
}

fun TicketIdEntity.toDomain(): TicketId {
    return TicketId(
        id = ticketUuid,
        date = ticketDate
    )
}
