/*
 * Room entity that ties a block to an option through indexed blockId and optionId columns, keyed
 * by its own blockOperationId.
 */
package link.smartcity.linkmobile.framework.db.model.form

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single argument is the table name.
 */
@Entity("blockOperationTable")
data class BlockOperationEntity(
    @PrimaryKey @ColumnInfo(name = "blockOperationId") val blockOperationId: Int,
    @ColumnInfo(name = "blockId", index = true) val blockOperationBlockId: Int,
    @ColumnInfo(name = "optionId", index = true) val blockOperationOptionId: Int
)
