/*
 * Hilt module, installed in the singleton component, that builds one Room database file named
 * "link-mobile-db" and hands out its DAOs. Each DAO provider takes the database as a parameter, so
 * Hilt creates the database first. Every DAO is then read from that same single database instance.
 */
package link.smartcity.linkmobile.framework.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import link.smartcity.linkmobile.framework.db.LinkMobileDatabase
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao
import link.smartcity.linkmobile.framework.db.model.form.FormDao
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_10_11
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_11_12
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_12_13
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_13_14
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_1_2
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_2_3
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_3_4
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_4_5
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_5_6
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_6_7
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_7_8
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_8_9
import link.smartcity.linkmobile.framework.db.model.migrations.MIGRATION_9_10
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    
    /**
     * Each addMigrations call registers one schema step, and Room chains the steps at open time.
     * For example, a database at version 3 is upgraded through 3_4, then 4_5, and on up to 13_14.
     * If a step is removed, there is no path across that gap. Because no destructive fallback is
     * set, Room then fails to open a database that needs that step.
     */
    @Provides
    @Singleton
    fun dataBaseProvider(@ApplicationContext appContext : Context): LinkMobileDatabase =
        Room.databaseBuilder(
            appContext,
            LinkMobileDatabase::class.java,
            "link-mobile-db"
        )
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .addMigrations(MIGRATION_10_11)
            .addMigrations(MIGRATION_11_12)
            .addMigrations(MIGRATION_12_13)
            .addMigrations(MIGRATION_13_14)
            .build()

    /**
     * The DAO providers are scoped as singletons, so each DAO is created once and shared by every
     * injection site.
     */
    @Provides
    @Singleton
    fun worksheetDaoProvider(linkMobileDatabase : LinkMobileDatabase): WorksheetDao = linkMobileDatabase.worksheetDao()

    @Provides
    @Singleton
    fun formDaoProvider(linkMobileDatabase : LinkMobileDatabase): FormDao = linkMobileDatabase.formDao()

    @Provides
    @Singleton
    fun executionEventDaoProvider(linkMobileDatabase : LinkMobileDatabase): ExecutionEventDao = linkMobileDatabase.executionEventDao()

    /**
     * Hilt matches bindings by return type and qualifier, not by function name. This binding is
     * therefore found as LocationDao, even though it comes from locationDetailDao().
     */
    @Provides
    @Singleton
    fun locationDetailDaoProvider(linkMobileDatabase : LinkMobileDatabase): LocationDao = linkMobileDatabase.locationDetailDao()
}
