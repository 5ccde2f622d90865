/*
 * Room relation result pairing one selected option with every photo whose photoSelectedOptionUuid
 * equals its selectedOptionUuid; the list is empty when there are none.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Embedded
import androidx.room.Relation

data class SelectedOptionWithPhotos (
    @Embedded val selectedOptionEntity: SelectedOptionEntity,
    @Relation(
            parentColumn = "selectedOptionUuid",
            entityColumn = "photoSelectedOptionUuid"
    )
    val photos: List<SelectedOptionPhotoEntity>
)
