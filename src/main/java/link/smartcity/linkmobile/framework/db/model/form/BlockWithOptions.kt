/*
 * Room read model pairing a block row with the options linked to it through
 * blockOptionsCrossRefTable.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * An option's own blockId is ignored here; an option is listed only if a cross-ref row holds this
 * blockId and its optionId.
 */
data class BlockWithOptions(
    @Embedded val blockEntity: BlockEntity,
    @Relation(
        parentColumn = "blockId",
        entityColumn = "optionId",
        associateBy = Junction(
            value = BlockOptionsCrossRef::class,
            parentColumn = "blockId",
            entityColumn = "optionId"
        )
    )
    val options: List<BlockOptionEntity>
)
