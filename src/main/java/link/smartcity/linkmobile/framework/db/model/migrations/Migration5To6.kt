/*
 * Moves the Room database from schema version 5 to 6 by creating the ExecutionEventEntity table;
 * it only adds a table, so no existing rows are touched.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * -- 5 to 6 --
 * Create ExecutionEvent table
 */
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a rerun harmless; executionEventId is the primary key, and read is a
        // NOT NULL integer, so every insert must supply it.
        database.execSQL(
                        "CREATE TABLE IF NOT EXISTS ExecutionEventEntity " +
                        "(`executionEventId` INTEGER NOT NULL, `code` TEXT NOT NULL, `itineraryCode` TEXT NOT NULL, " +
                        "`incidenceGroupDescription` TEXT NOT NULL, `incidenceGroupCode` TEXT NOT NULL, `incidenceTypeDescription` TEXT NOT NULL, " +
                        "`incidenceTypeCode` TEXT NOT NULL, `datetime` TEXT, `temporalMargin` TEXT, " +
                        "`reason` TEXT, `plannedLicensePlate` TEXT, `incidenceLicensePlate` TEXT, " +
                        "`observations` TEXT, `startFault` TEXT, `endFault` TEXT, `read` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`executionEventId`))"
        )

    }
}
