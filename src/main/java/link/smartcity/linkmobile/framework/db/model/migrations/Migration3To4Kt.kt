/*
 * Room migration from schema 3 to 4 that adds an ordering position to blocks and to block options.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every existing row gets position 0, so existing blocks and options all share one
        // position until it is changed.
        database.execSQL("ALTER TABLE BlockEntity ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE BlockOptionEntity ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
    }
}
