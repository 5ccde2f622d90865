/*
 * Moves the schema from version 7 to 8 by creating two new tables, LocationEntity and
 * LogicalElementEntity. No foreign key is declared between them, so the database does not check
 * that a locationCode names an existing location, and the order of the two statements does not
 * matter.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * -- 7 to 8 --
 * CREATE LocationEntity and LogicalElementEntity
 */
val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each location is keyed by a text id; latitude and longitude are required REAL values,
        // while altitude and the district and neighborhood fields may be null.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS LocationEntity " +
                    "(`id` TEXT NOT NULL, " +
                    "`address` TEXT NOT NULL, " +
                    "`cityCode` TEXT NOT NULL, " +
                    "`cityName` TEXT NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`districtCode` TEXT, " +
                    "`districtName` TEXT, " +
                    "`furnitureTypeCode` TEXT NOT NULL, " +
                    "`furnitureTypeGroup` TEXT NOT NULL, " +
                    "`neighborhoodCode` TEXT, " +
                    "`neighborhoodName` TEXT, " +
                    "`latitude` REAL NOT NULL, " +
                    "`longitude` REAL NOT NULL, " +
                    "`altitude` REAL, " +
                    "PRIMARY KEY(`id`))"
        )

        // Logical elements are also keyed by text id; only the collect technology and volume type
        // fields are nullable.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS LogicalElementEntity " +
                    "(`locationCode` TEXT NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`collectTechnologyTypeCode` TEXT, " +
                    "`collectTechnologyTypeDescription` TEXT, " +
                    "`elementTypeCode` TEXT NOT NULL, " +
                    "`fractionTypeCode` TEXT NOT NULL, " +
                    "`fractionTypeDescription` TEXT NOT NULL, " +
                    "`furnitureTypeCode` TEXT NOT NULL, " +
                    "`furnitureTypeDescription` TEXT NOT NULL, " +
                    "`furnitureTypeGroup` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`volumeTypeCode` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )

    }
}
