/*
 * Room migration from schema 10 to 11 that creates the ControlTypeEntity table, leaving existing
 * tables and data untouched.
 */
package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement succeed if the table is already present, and the
        // columns must match what Room expects for the entity after upgrading.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS ControlTypeEntity (" +
            "`id` INTEGER NOT NULL, " +
            "`code` TEXT, " +
            "`description` TEXT NOT NULL, " +
            "`controlTypeCode` TEXT, " +
            "`controlGroupCode` TEXT, " +
            "`controlServiceCode` TEXT, " +
            "PRIMARY KEY(`id`))"
        )
    }
}
