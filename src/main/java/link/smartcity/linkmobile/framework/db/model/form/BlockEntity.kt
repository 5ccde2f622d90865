/*
 * Room entity for one block of a form, stored in blockTable with its owning form id in an indexed
 * formId column.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * blockFormId maps to the formId column, so queries filter on formId; position is stored as given,
 * and nothing here sorts by it.
 */
@Entity(tableName = "blockTable")
data class BlockEntity(
    @PrimaryKey @ColumnInfo(name = "blockId") val blockId: Int,
    @ColumnInfo(name = "formId", index = true) val blockFormId: Int,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "category") val category: String,
    @ColumnInfo(name = "required") val required: Boolean,
    @ColumnInfo(name = "position") val position: Int
)
