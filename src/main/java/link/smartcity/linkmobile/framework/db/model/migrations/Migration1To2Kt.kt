/*
 * Room migration from schema 1 to 2 that adds a scanned flag to work items, defaulting to 0.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN scanned INTEGER DEFAULT 0 NOT NULL")
    }
}
