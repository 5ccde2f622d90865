/*
 * Room table of forms keyed by formId, the column FormWithBlocks joins blocks on; the form type
 * may be null.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.Entity
import androidx.room.PrimaryKey
import link.smartcity.model.form.FormType

@Entity(tableName = "formEntity")
data class FormEntity(
        @PrimaryKey val formId: Int,
        val formDescription: String,
        val type: FormType?
)
