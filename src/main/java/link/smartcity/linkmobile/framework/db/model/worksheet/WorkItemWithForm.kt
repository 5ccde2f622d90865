package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.Embedded
import androidx.room.Relation
import link.smartcity.linkmobile.framework.db.model.form.FormEntity
import link.smartcity.linkmobile.framework.db.model.form.FormWithBlocks

/**
 * Pairs a work item with its form by matching formId. Rows are read from the FormEntity
 * table and shaped into FormWithBlocks.
 */
data class WorkItemWithForm(
    @Embedded
    val workItemEntity: WorkItemEntity,

    @Relation(
        parentColumn = "formId",
        entityColumn = "formId",
        entity = FormEntity::class
    )
    val form: FormWithBlocks
)
