/*
 * Room relation result that loads a form with every block whose formIdOwnerBlock equals its
 * formId, each block loaded as BlockWithOptions.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Embedded
import androidx.room.Relation

data class FormWithBlocks(
    @Embedded val formEntity: FormEntity,
    @Relation(
            entity = BlockEntity::class,
            parentColumn = "formId",
            entityColumn = "formIdOwnerBlock"
    )
    val blocks: List<BlockWithOptions>
)
