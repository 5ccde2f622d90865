/*
 * Room migration from schema 11 to 12 that adds position columns and an extra-info text column to
 * WorkItemEntity.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_11_12: Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // These columns are nullable and have no default, so every existing work item gets NULL in
        // each of them.
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN altitude REAL ")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN latitude REAL ")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN longitude REAL ")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN unitExtraInfo TEXT ")
    }
}
