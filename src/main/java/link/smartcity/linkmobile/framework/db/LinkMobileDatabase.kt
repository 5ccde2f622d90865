package link.smartcity.linkmobile.framework.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import link.smartcity.linkmobile.framework.db.model.execution_event.EventGroupConverter
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity
import link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionDao
import link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionEntity
import link.smartcity.linkmobile.framework.db.model.form.FormDao
import link.smartcity.linkmobile.framework.db.model.form.FormEntity
import link.smartcity.linkmobile.framework.db.model.form.ListAppearancesConverter
import link.smartcity.linkmobile.framework.db.model.form.ListFormsPersonnelsConverter
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDetailEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.OriginConverter
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskDao
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskOrTicketConverter
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketDao
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.ListLaboursWorksheetConverter
import link.smartcity.linkmobile.framework.db.model.worksheet.ListWorksheetMaterialsConverter
import link.smartcity.linkmobile.framework.db.model.worksheet.ListWorksheetRecordsConverter
import link.smartcity.linkmobile.framework.db.model.worksheet.ListWorksheetSignsConverter
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetEntity

/**
 * Clase que define la base de datos de la aplicación.
 */
@Database(
    entities = [
        TicketEntity::class,
        TaskEntity::class,
        FormEntity::class,
        LocationDetailEntity::class,
        ExecutionEventEntity::class,
        WorksheetEntity::class,
        FleetPositionEntity::class
    ],
    version = 5,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database. A column type with no matching
 * converter fails at build time.
 */
@TypeConverters(
    DatetimeConverter::class, StringListConverter::class,
    ListWorksheetRecordsConverter::class, ListWorksheetSignsConverter::class,
    ListWorksheetMaterialsConverter::class, EventGroupConverter::class,
    TaskOrTicketConverter::class, OriginConverter::class,
    ListLaboursWorksheetConverter::class, ListAppearancesConverter::class,
    ListFormsPersonnelsConverter::class

)
/**
 * Room generates this class and each DAO getter. exportSchema is false, so no schema file is
 * written. Any change to an entity's columns needs version raised above 5, or Room refuses to open
 * the existing database.
 */
abstract class LinkMobileDatabase : RoomDatabase() {
    /**
     * Each getter serves one listed entity. locationDetailDao returns LocationDao, which covers
     * LocationDetailEntity.
     */
    abstract fun ticketDao(): TicketDao
    abstract fun taskDao(): TaskDao
    abstract fun formDao(): FormDao
    abstract fun locationDetailDao(): LocationDao
    abstract fun executionEventDao(): ExecutionEventDao
    abstract fun worksheetDao(): WorksheetDao
    abstract fun fleetPositionDao(): FleetPositionDao

}
