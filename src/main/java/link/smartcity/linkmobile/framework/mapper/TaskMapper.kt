package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskPhotoEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskWithPhotos
import link.smartcity.linkmobile.framework.server.request.TaskListRequest
import link.smartcity.model.task_ticket.Task
import link.smartcity.model.task_ticket.TaskExtraInfo
import link.smartcity.model.task_ticket.TaskPhoto

// Task
fun Task.toRoom(): TaskEntity {
    // The domain uuid becomes the entity key, and only logicalElementId is kept from the task's
    // extra info; service, location and closeTicket stay null when they are absent.
    return TaskEntity(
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
        deviceId,
        comments,
        licensePlate,
        location?.toRoom(),
        coordinates.toRoom(),
        accuracy,
        timestamp,
        closeTicket?.toRoom(),
        logicalElementId = taskExtraInfo.logicalElementId
    )
}

fun TaskEntity.toDomain(): Task {
    return Task(
        taskUuid,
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
        deviceId,
        location?.toDomain(),
        coordinates.toDomain(),
        accuracy,
        timestamp,
        comments,
        licensePlate,
        photos = emptyList<String>(),
        closeTicket?.toDomain(),
        TaskExtraInfo(logicalElementId)
    )
}

/**
 * Photo paths come from the related photo rows in list order, so two rows give a two-element list;
 * TaskExtraInfo is rebuilt from logicalElementId alone.
 */
fun TaskWithPhotos.toDomain(): Task {
    return Task(
        taskEntity.taskUuid,
        taskEntity.taskType,
        taskEntity.workItemId,
        taskEntity.formId,
        taskEntity.formDescription,
        taskEntity.blockId,
        taskEntity.blockDescription,
        taskEntity.optionId,
        taskEntity.optionDescription,
        taskEntity.operationId,
        taskEntity.itineraryCode,
        taskEntity.service?.toDomain(),
        taskEntity.planningId,
        taskEntity.userId,
        taskEntity.deviceId,
        taskEntity.location?.toDomain(),
        taskEntity.coordinates.toDomain(),
        taskEntity.accuracy,
        taskEntity.timestamp,
        taskEntity.comments,
        taskEntity.licensePlate,
        photos.map { taskPhotoEntity -> taskPhotoEntity.path },
        taskEntity.closeTicket?.toDomain(),
        TaskExtraInfo(taskEntity.logicalElementId),
    )
}

// Task Photo
fun TaskPhoto.toRoom(taskUuid: String): TaskPhotoEntity {
    // The photo row is tied to its task only by the caller's taskUuid, which is stored as
    // photoTaskUuid.
    return TaskPhotoEntity(
        photoUuid = uuid,
        photoTaskUuid = taskUuid,
        path = path
    )
}

fun TaskPhotoEntity.toDomain(): TaskPhoto {
    return TaskPhoto(
        uuid = photoUuid,
        path = path
    )
}

/**
 * Wraps the whole list, unchanged, together with the optional request id into one request.
 */
fun List<Task>.toTaskRequest(requestId: String?): TaskListRequest {
    return TaskListRequest(this, requestId)
}
