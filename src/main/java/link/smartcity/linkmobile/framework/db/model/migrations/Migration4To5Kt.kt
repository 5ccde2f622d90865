/*
 * Room migration from schema 4 to 5 that adds a timestamp to selected options and date and comment
 * text to work items.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SelectedOptionEntity ADD COLUMN timestamp TEXT DEFAULT NULL")

        // These columns are NOT NULL, so existing work items get an empty string rather than NULL.
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN updateDate TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN comments TEXT DEFAULT '' NOT NULL")
    }
}
