/*
 * Join row pairing one form with one block; the composite key stores each pair once.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "formBlocksCrossRefTable",
    primaryKeys = ["formId", "blockId"]
)
data class FormBlocksCrossRef(
    @ColumnInfo(name = "formId") val formId: Int,
    @ColumnInfo(name = "blockId") val blockId: Int
)
