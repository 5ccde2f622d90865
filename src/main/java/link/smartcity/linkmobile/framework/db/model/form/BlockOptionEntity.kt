/*
 * Room entity for one selectable option of a block, stored in blockOptionTable with flags for a
 * required photo and an allowed comment.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * optionBlockId maps to an indexed blockId column, yet BlockWithOptions finds options through
 * blockOptionsCrossRefTable rows, not through this column.
 */
@Entity("blockOptionTable")
data class BlockOptionEntity(
    @PrimaryKey
    @ColumnInfo(name = "optionId")
    val optionId: Int,
    @ColumnInfo(name = "blockId", index = true)
    val optionBlockId: Int,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "operationType")
    val operationType: Int,
    @ColumnInfo(name = "requiredPhoto")
    val requiredPhoto: Boolean,
    @ColumnInfo(name = "availableComment")
    val availableComment: Boolean,
    @ColumnInfo(name = "position")
    val position: Int
)
