/*
 * Room table recording one option chosen in one block for one work item, keyed by a string UUID.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * blockId, optionId and selectedOptionUuid are the parent columns the relation classes join on, so
 * renaming them breaks those relations.
 */
@Entity(tableName = "selectedOptionEntity")
data class SelectedOptionEntity(
        @PrimaryKey val selectedOptionUuid: String,
        @ColumnInfo(name = "workItemId") val workItemId: Int,
        @ColumnInfo(name = "blockId") val blockId: Int,
        @ColumnInfo(name = "optionId") val optionId: Int,
        val timestamp: String?,
        val comments: String?
)
