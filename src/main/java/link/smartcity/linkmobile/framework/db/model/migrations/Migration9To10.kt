package link.smartcity.linkmobile.framework.db.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * -- 9 to 10 --
 * Add reviewed as a new column in LocationEntity
 */
val MIGRATION_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL needs the default for ALTER TABLE to succeed, so existing locations get 0.
        database.execSQL("ALTER TABLE LocationEntity " +
                    "ADD COLUMN reviewed INTEGER DEFAULT 0 NOT NULL")
    }
}
