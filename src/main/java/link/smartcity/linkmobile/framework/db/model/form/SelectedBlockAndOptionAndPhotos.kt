/*
 * Room relation result that expands one selected option row into its block, its option and its
 * photos. Each link joins a column of the selection to a child column: blockId to blockIdUuid,
 * optionId to optionIdUuid, and selectedOptionUuid to photoSelectedOptionUuid.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Block and option are single rows, so each key should match one row; photos is a list and may be
 * empty.
 */
data class SelectedBlockAndOptionAndPhotos(
        @Embedded val selectedOptionEntity: SelectedOptionEntity,
        @Relation(
                parentColumn = "blockId",
                entityColumn = "blockIdUuid"
        )
        val block: BlockEntity,
        @Relation(
                parentColumn = "optionId",
                entityColumn = "optionIdUuid"
        )
        val option: BlockOptionEntity,
        @Relation(
                parentColumn = "selectedOptionUuid",
                entityColumn = "photoSelectedOptionUuid"
        )
        val photos: List<SelectedOptionPhotoEntity>
)
