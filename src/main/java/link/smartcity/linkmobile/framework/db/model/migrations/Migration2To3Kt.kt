/*
 * Room migration from schema 2 to 3 that rebuilds WorkItemEntity through a backup table. The
 * readCode and scanned columns are replaced by qrCode and isQrCodeProcessed, and licensePlate and
 * isTreatmentInfoProcessed columns are added. The steps must run in order: create the backup, copy
 * rows into it, drop and recreate the original, copy the rows back, drop the backup. It then adds
 * licensePlate to TaskEntity and TicketEntity.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * ADD COLUMN alone cannot remove readCode and scanned, so the whole table is copied and recreated
 * instead.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The backup already has the target schema, so values only need converting once on the way
        // in.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS WorkItemEntity_backup (" +
                    "`workItemId` INTEGER NOT NULL, " +
                    "`workItemWorksheetId` INTEGER NOT NULL, " +
                    "`color` INTEGER, " +
                    "`startDate` TEXT, " +
                    "`endDate` TEXT, " +
                    "`status` TEXT NOT NULL, " +
                    "`formId` INTEGER NOT NULL, " +
                    "`formDescription` TEXT NOT NULL, " +
                    "`type` TEXT, " +
                    "`contractId` TEXT NOT NULL, " +
                    "`serviceCode` TEXT NOT NULL, " +
                    "`groupCode` TEXT NOT NULL, " +
                    "`typeCode` TEXT NOT NULL, " +
                    "`controlCode` TEXT NOT NULL, " +
                    "`controlDescription` TEXT NOT NULL, " +
                    "`typeDescription` TEXT NOT NULL, " +
                    "`controlUnitCode` TEXT NOT NULL, " +
                    "`unitCode` TEXT NOT NULL, " +
                    "`unitDescription` TEXT NOT NULL, " +
                    "`humanResourceQuantity` TEXT, " +
                    "`materialResourceTypeDescription` TEXT NOT NULL, " +
                    "`qrCode` TEXT DEFAULT NULL, " +
                    "`isQrCodeProcessed` INTEGER DEFAULT 0 NOT NULL, " +
                    "`licensePlate` TEXT DEFAULT NULL, " +
                    "`isTreatmentInfoProcessed` INTEGER DEFAULT 0 NOT NULL, " +
                    "PRIMARY KEY(`workItemId`), " +
                    "FOREIGN KEY(`workItemWorksheetId`) REFERENCES `WorksheetEntity`(`worksheetId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // The two lists pair up by position, so readCode lands in qrCode and scanned lands in
        // isQrCodeProcessed. licensePlate and isTreatmentInfoProcessed are not listed and take
        // their defaults. For example, an old row with readCode 'X' and scanned 1 becomes qrCode
        // 'X', isQrCodeProcessed 1, licensePlate NULL, isTreatmentInfoProcessed 0.
        database.execSQL(
            "INSERT INTO WorkItemEntity_backup(" +
                    "`workItemId`, " +
                    "`workItemWorksheetId`, " +
                    "`color`, " +
                    "`startDate`, " +
                    "`endDate`, " +
                    "`status`, " +
                    "`formId`, " +
                    "`formDescription`, " +
                    "`type`, " +
                    "`contractId`, " +
                    "`serviceCode`, " +
                    "`groupCode`, " +
                    "`typeCode`, " +
                    "`controlCode`, " +
                    "`controlDescription`, " +
                    "`typeDescription`, " +
                    "`controlUnitCode`, " +
                    "`unitCode`, " +
                    "`unitDescription`, " +
                    "`humanResourceQuantity`, " +
                    "`materialResourceTypeDescription`, " +
                    "`qrCode`, " +
                    "`isQrCodeProcessed`) " +


                    "SELECT " +
                    "`workItemId`, " +
                    "`workItemWorksheetId`, " +
                    "`color`, " +
                    "`startDate`, " +
                    "`endDate`, " +
                    "`status`, " +
                    "`formId`, " +
                    "`formDescription`, " +
                    "`type`, " +
                    "`contractId`, " +
                    "`serviceCode`, " +
                    "`groupCode`, " +
                    "`typeCode`, " +
                    "`controlCode`, " +
                    "`controlDescription`, " +
                    "`typeDescription`, " +
                    "`controlUnitCode`, " +
                    "`unitCode`, " +
                    "`unitDescription`, " +
                    "`humanResourceQuantity`, " +
                    "`materialResourceTypeDescription`, " +
                    "`readCode`, " +
                    "`scanned` " +
                    " FROM WorkItemEntity"
        )

        // The rows are safe in the backup at this point, and the old table must go before a table
        // with the same name can be created.
        database.execSQL("DROP TABLE WorkItemEntity")

        // This definition is identical to the backup's, so the copy back below needs no
        // conversion.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS WorkItemEntity (" +
                    "`workItemId` INTEGER NOT NULL, " +
                    "`workItemWorksheetId` INTEGER NOT NULL, " +
                    "`color` INTEGER, " +
                    "`startDate` TEXT, " +
                    "`endDate` TEXT, " +
                    "`status` TEXT NOT NULL, " +
                    "`formId` INTEGER NOT NULL, " +
                    "`formDescription` TEXT NOT NULL, " +
                    "`type` TEXT, " +
                    "`contractId` TEXT NOT NULL, " +
                    "`serviceCode` TEXT NOT NULL, " +
                    "`groupCode` TEXT NOT NULL, " +
                    "`typeCode` TEXT NOT NULL, " +
                    "`controlCode` TEXT NOT NULL, " +
                    "`controlDescription` TEXT NOT NULL, " +
                    "`typeDescription` TEXT NOT NULL, " +
                    "`controlUnitCode` TEXT NOT NULL, " +
                    "`unitCode` TEXT NOT NULL, " +
                    "`unitDescription` TEXT NOT NULL, " +
                    "`humanResourceQuantity` TEXT, " +
                    "`materialResourceTypeDescription` TEXT NOT NULL, " +
                    "`qrCode` TEXT DEFAULT NULL, " +
                    "`isQrCodeProcessed` INTEGER DEFAULT 0 NOT NULL, " +
                    "`licensePlate` TEXT DEFAULT NULL, " +
                    "`isTreatmentInfoProcessed` INTEGER DEFAULT 0 NOT NULL, " +
                    "PRIMARY KEY(`workItemId`), " +
                    "FOREIGN KEY(`workItemWorksheetId`) REFERENCES `WorksheetEntity`(`worksheetId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // Dropping the table also dropped its index. The index is created again under the name
        // Room expects for the worksheet foreign key column.
        database.execSQL("CREATE INDEX index_WorkItemEntity_workItemWorksheetId ON WorkItemEntity(workItemWorksheetId)")

        // No column list is given, so this SELECT must name all 25 columns in exactly the same
        // order as the CREATE above. Any reordering would put values into the wrong columns.
        database.execSQL(
            "INSERT INTO WorkItemEntity " +
                    "SELECT " +

                    "`workItemId`, " +
                    "`workItemWorksheetId`, " +
                    "`color`, " +
                    "`startDate`, " +
                    "`endDate`, " +
                    "`status`, " +
                    "`formId`, " +
                    "`formDescription`, " +
                    "`type`, " +
                    "`contractId`, " +
                    "`serviceCode`, " +
                    "`groupCode`, " +
                    "`typeCode`, " +
                    "`controlCode`, " +
                    "`controlDescription`, " +
                    "`typeDescription`, " +
                    "`controlUnitCode`, " +
                    "`unitCode`, " +
                    "`unitDescription`, " +
                    "`humanResourceQuantity`, " +
                    "`materialResourceTypeDescription`, " +
                    "`qrCode`, " +
                    "`isQrCodeProcessed`, " +
                    "`licensePlate`, " +
                    "`isTreatmentInfoProcessed` " +

                    "FROM WorkItemEntity_backup"
        )

        // The backup table is only temporary and is removed once every row has been copied back.
        database.execSQL("DROP TABLE WorkItemEntity_backup")

        // Existing tasks get NULL for the new licensePlate column.
        database.execSQL(
            "ALTER TABLE TaskEntity ADD COLUMN licensePlate TEXT DEFAULT NULL"
        )

        // Existing tickets also get NULL for licensePlate.
        database.execSQL(
            "ALTER TABLE TicketEntity ADD COLUMN licensePlate TEXT DEFAULT NULL"
        )
    }
}
