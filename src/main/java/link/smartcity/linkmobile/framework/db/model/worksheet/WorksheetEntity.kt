/*
 * Room table that stores one worksheet row per worksheetId, together with its organization and
 * date.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "worksheets"
)
data class WorksheetEntity(
    @PrimaryKey
    val worksheetId: Int,

    @ColumnInfo("organizationId")
    val orgId: Int,

    @ColumnInfo(name = "date")
    val date: String
)
