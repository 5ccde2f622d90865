/*
 * Room migration from schema 13 to 14 that links work items to locations through a new join table.
 * It also renames the location key column.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_13_14: Migration = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key stops a pair from repeating, and ON DELETE CASCADE removes a work
        // item's links when that work item row is deleted.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS WorkItemLocationCrossRef (" +
                    "`workItemId` INTEGER NOT NULL, " +
                    "`locationId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`workItemId`, `locationId`), " +
                    "FOREIGN KEY(`workItemId`) REFERENCES `WorkItemEntity`(`workItemId`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // One index on each key column keeps lookups fast from either side of the link.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_WorkItemLocationCrossRef_workItemId` " +
                    "ON WorkItemLocationCrossRef (`workItemId`)"
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_WorkItemLocationCrossRef_locationId` " +
                    "ON WorkItemLocationCrossRef (`locationId`)"
        )

        // Renaming the column keeps the existing location rows and their values.
        database.execSQL("ALTER TABLE LocationEntity RENAME COLUMN id TO locationId")
    }
}
