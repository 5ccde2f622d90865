/*
 * Maps forms, blocks, block options, block operations, and selected options with their photos
 * between domain models and Room entities. Writing flattens the tree: block and option entities
 * get their parent's id passed in, and a selected option keeps only the ids of its block and
 * option. Reading rebuilds children only through relation types such as FormWithBlocks,
 * BlockWithOptions and SelectedBlockAndOptionAndPhotos, ordering them by position. The plain
 * entity mappers return empty child lists.
 */
package link.smartcity.linkmobile.framework.mapper

import link.smartcity.linkmobile.framework.db.model.form.BlockEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockWithOptions
import link.smartcity.linkmobile.framework.db.model.form.FormEntity
import link.smartcity.linkmobile.framework.db.model.form.FormWithBlocks
import link.smartcity.linkmobile.framework.db.model.form.SelectedBlockAndOptionAndPhotos
import link.smartcity.linkmobile.framework.db.model.form.SelectedOptionEntity
import link.smartcity.linkmobile.framework.db.model.form.SelectedOptionPhotoEntity
import link.smartcity.model.form.Block
import link.smartcity.model.form.BlockOperation
import link.smartcity.model.form.BlockOption
import link.smartcity.model.form.Form
import link.smartcity.model.form.SelectedOption
import link.smartcity.model.form.SelectedOptionPhoto

/**
 * Blocks are dropped here; they are linked to the form through the formId argument of
 * Block.toRoom.
 */
fun Form.toRoom() = FormEntity(
    formId = formId,
    formDescription = formDescription,
    type = type
)

/**
 * A null type falls back to "CTRL", and blocks come back empty.
 */
fun FormEntity.toDomain() = Form(
    formId = formId,
    formDescription = formDescription,
    blocks = emptyList(),
    formTypeCode = type?.value ?: "CTRL"
)

/**
 * Blocks are sorted by position and then mapped with their options. sortedBy is stable, so
 * positions 3, 1, 1 give the two position-1 blocks in relation order, then the position-3 block.
 */
fun FormWithBlocks.toDomain() = Form(
    formId = formEntity.formId,
    formDescription = formEntity.formDescription,
    blocks = blocks
        .sortedBy { it.blockEntity.position }
        .map { block -> block.toDomain() },
    formTypeCode = formEntity.type?.value ?: "CTRL"
)

/**
 * The domain block holds no form id, so the caller passes the owning form's id. Options and
 * operations are not written.
 */
fun Block.toRoom(formId: Int) = BlockEntity(
    blockId = id,
    blockFormId = formId,
    description = description,
    type = typeCode,
    category = category,
    required = required,
    position = position
)

fun BlockEntity.toDomain() = Block(
    id = blockId,
    description = description,
    typeCode = type,
    category = category,
    required = required,
    position = position,
    options = emptyList(),
    operations = emptyList()
)

/**
 * Options are sorted by position, but operations stay empty even here.
 */
fun BlockWithOptions.toDomain() = Block(
    id = blockEntity.blockId,
    description = blockEntity.description,
    typeCode = blockEntity.type,
    category = blockEntity.category,
    required = blockEntity.required,
    position = blockEntity.position,
    options = options
        .sortedBy { it.position }
        .map { option -> option.toDomain() },
    operations = emptyList()
)

/**
 * The parent block id comes from the caller, and the selected flag is not stored.
 */
fun BlockOption.toRoom(blockId: Int) = BlockOptionEntity(
    optionId = id,
    optionBlockId = blockId,
    description = description,
    operationType = operationType,
    requiredPhoto = requiredPhoto,
    availableComment = availableComment,
    position = position
)

/**
 * selected is always false after reading from the entity.
 */
fun BlockOptionEntity.toDomain() = BlockOption(
    id = optionId,
    description = description,
    operationType = operationType,
    requiredPhoto = requiredPhoto,
    availableComment = availableComment,
    position = position,
    selected = false
)

fun BlockOperation.toRoom() = BlockOperationEntity(
    blockOperationId = id,
    blockOperationBlockId = blockId,
    blockOperationOptionId = blockOptionId
)

fun BlockOperationEntity.toDomain() = BlockOperation(
    id = blockOperationId,
    blockId = blockOperationBlockId,
    blockOptionId = blockOperationOptionId
)

/**
 * Only block.id and option.id are kept. Photos are written separately with
 * SelectedOptionPhoto.toRoom.
 */
fun SelectedOption.toRoom() = SelectedOptionEntity(
    selectedOptionUuid = uuid,
    workItemId = workItemId,
    blockId = block.id,
    optionId = option.id,
    timestamp = timestamp,
    comments = comments
)

fun SelectedOptionPhoto.toRoom() = SelectedOptionPhotoEntity(
    photoUuid = uuid,
    photoSelectedOptionUuid = photoSelectedOptionUuid,
    path = path
)

/**
 * Block and option are rebuilt from plain entities. The block therefore has no options or
 * operations, and the option has selected = false. Photos keep the relation's order.
 */
fun SelectedBlockAndOptionAndPhotos.toDomain() = SelectedOption(
    uuid = selectedOptionEntity.selectedOptionUuid,
    workItemId = selectedOptionEntity.workItemId,
    block = block.toDomain(),
    option = option.toDomain(),
    timestamp = selectedOptionEntity.timestamp,
    comments = selectedOptionEntity.comments,
    photos = photos.map { photo -> photo.toDomain() }
)

fun SelectedOptionPhotoEntity.toDomain() = SelectedOptionPhoto(
    uuid = photoUuid,
    photoSelectedOptionUuid = photoSelectedOptionUuid,
    path = path
)
