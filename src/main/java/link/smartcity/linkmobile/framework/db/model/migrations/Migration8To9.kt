/*
 * Moves the schema from version 8 to 9 in three stages that must run in this order. First,
 * nullable logicalElementId columns are added to TaskEntity and TicketEntity. Next, operationType,
 * requiredPhoto and availableComment are added to BlockOptionEntity and filled from each option's
 * parent BlockEntity row. Last, BlockEntity is rebuilt through a backup table without those three
 * columns, because older SQLite versions cannot drop columns with ALTER TABLE. The copy must come
 * before the rebuild, or the values would be lost.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * -- 8 to 9 --
 * Add column in table TaskEntity and TicketEntity.
 * Migrate operation type of BlockEntity to BlockOptions
 */
val MIGRATION_8_9: Migration = object : Migration(8, 9) {
    // SQLiteOpenHelper runs the upgrade inside a transaction, so a failing statement rolls back
    // the whole step.
    override fun migrate(database: SupportSQLiteDatabase) {

        // DEFAULT NULL leaves existing tasks linked to no logical element, and the same holds for
        // tickets on the next line.
        database.execSQL("ALTER TABLE TaskEntity ADD COLUMN logicalElementId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE TicketEntity ADD COLUMN logicalElementId TEXT DEFAULT NULL")

        // Add new columns
        database.execSQL("ALTER TABLE BlockOptionEntity ADD COLUMN operationType INTEGER DEFAULT 0 NOT NULL")
        // In SQLite, ADD COLUMN with NOT NULL needs a non-null default, so existing options start
        // at 0 until the updates below overwrite them.
        database.execSQL("ALTER TABLE BlockOptionEntity ADD COLUMN requiredPhoto INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE BlockOptionEntity ADD COLUMN availableComment INTEGER DEFAULT 0 NOT NULL")

        // Migrate from one table to another
        database.execSQL("UPDATE BlockOptionEntity " +
                "SET operationType = (SELECT operationType FROM BlockEntity WHERE BlockEntity.blockId = BlockOptionEntity.optionBlockId)")
        // Like the update above, this uses a correlated subquery that matches BlockEntity.blockId
        // to the option's optionBlockId. An option with no matching block gets NULL, which the NOT
        // NULL column rejects, so every option needs its parent block.
        database.execSQL("UPDATE BlockOptionEntity " +
                "SET requiredPhoto = (SELECT requiredPhoto FROM BlockEntity WHERE BlockEntity.blockId = BlockOptionEntity.optionBlockId)")
        database.execSQL("UPDATE BlockOptionEntity " +
                "SET availableComment = (SELECT availableComment FROM BlockEntity WHERE BlockEntity.blockId = BlockOptionEntity.optionBlockId)")

        // Alter BlockEntity

    // Create Backup Table
    database.execSQL(
            "CREATE TABLE IF NOT EXISTS BlockEntity_backup (`blockId` INTEGER NOT NULL, " +
            "`blockFormId` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, " +
            "`operationType` INTEGER NOT NULL, `requiredPhoto` INTEGER NOT NULL, `availableComment` INTEGER NOT NULL , " +
            "`required` INTEGER NOT NULL, `position` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`blockId`), " +
            "FOREIGN KEY(`blockFormId`) REFERENCES `FormEntity`(`formId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
    )
    // Fill Backup Table
    database.execSQL(
        "INSERT INTO BlockEntity_backup(`blockId`, `blockFormId`, `description`, `type`, `category`, `operationType`, " +
                "`requiredPhoto`, `availableComment`, `required`, `position`) " +
                "SELECT `blockId`, `blockFormId`, `description`, `type`, 0, `operationType`, " +
                "`requiredPhoto`, `availableComment`, `required`, `position` FROM BlockEntity"
    )
    // Delete old Table
    database.execSQL("DROP TABLE BlockEntity")

    // Create new Table
    database.execSQL(
            "CREATE TABLE IF NOT EXISTS BlockEntity (`blockId` INTEGER NOT NULL, `blockFormId` INTEGER NOT NULL, " +
            "`description` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT DEFAULT 0 NOT NULL, " +
            "`required` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`blockId`), " +
            "FOREIGN KEY(`blockFormId`) REFERENCES `FormEntity`(`formId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
    )
    // Create table index's
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockEntity_blockId` ON BlockEntity (`blockId`)")
    // Indexes the foreign key column so that lookups of blocks by form, and the cascade when a
    // FormEntity row is deleted, do not scan the whole table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockEntity_blockFormId` ON BlockEntity (`blockFormId`)")

    // Fill NewTable
    database.execSQL("INSERT INTO BlockEntity(`blockId`, `blockFormId`, `description`, `type`, `category`, " +
            "`required`, `position`) " +
            "SELECT `blockId`, `blockFormId`, `description`, `type`, `category`, `required`, `position` FROM BlockEntity_backup"
    )
    // Drop Backup Table
    database.execSQL("DROP TABLE BlockEntity_backup")
    }
}
