/*
 * Room table holding one photo file path per row, keyed by its own UUID.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The selection relations join on photoSelectedOptionUuid, so each row belongs to the selection
 * with that selectedOptionUuid.
 */
@Entity(tableName = "selectedOptionPhotoEntity")
data class SelectedOptionPhotoEntity(
        @PrimaryKey val photoUuid: String,
        @ColumnInfo(name = "photoSelectedOptionUuid") val photoSelectedOptionUuid: String,
        val path: String
)
