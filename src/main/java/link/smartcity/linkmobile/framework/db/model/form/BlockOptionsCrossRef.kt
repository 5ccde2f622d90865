/*
 * Join row pairing one block with one option; the composite key stores each pair once.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "blockOptionsCrossRefTable",
    primaryKeys = ["blockId", "optionId"]
)
data class BlockOptionsCrossRef(
    @ColumnInfo(name = "blockId") val blockId: Int,
    @ColumnInfo(name = "optionId") val optionId: Int
)
