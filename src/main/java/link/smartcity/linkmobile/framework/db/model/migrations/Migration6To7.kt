package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * -- 6 to 7 --
 * Add a field in the ExecutionEvent table
 */
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    // SQLite only accepts a new NOT NULL column when it has a default, so existing rows get 0.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new column
        database.execSQL(
            "ALTER TABLE ExecutionEventEntity ADD COLUMN executionEventWorkItemId INTEGER DEFAULT 0 NOT NULL")
    }
}
