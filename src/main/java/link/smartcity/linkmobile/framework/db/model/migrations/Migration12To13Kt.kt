/*
 * Room migration from schema 12 to 13 that adds NFC-related columns to WorkItemEntity.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_12_13: Migration = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a non-null default to add a NOT NULL column to a table with rows, so
        // existing rows get 0 here.
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN allowedResourceNfcReading INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN nfcUuid TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE WorkItemEntity ADD COLUMN isNFCProcessed INTEGER DEFAULT 0 NOT NULL")
    }
}
