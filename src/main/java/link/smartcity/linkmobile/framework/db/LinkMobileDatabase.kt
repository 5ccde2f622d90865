/*
 * Declares the app's Room database. The entity list fixes which tables exist. The class-level
 * converters let those tables hold Date, List<String>, EventGroup and the values handled by the
 * other registered converters as plain columns. The abstract getters hand out DAOs. Room's builder
 * generates the concrete subclass, and callers then reach the tables through the seven DAO
 * getters. Adding or removing an entity also changes the schema, so it needs the version bump
 * described below.
 */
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
import link.smartcity.linkmobile.framework.db.model.form.BlockEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionEntity
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionsCrossRef
import link.smartcity.linkmobile.framework.db.model.form.FormBlocksCrossRef
import link.smartcity.linkmobile.framework.db.model.form.FormEntity
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter
import link.smartcity.linkmobile.framework.db.model.form.SelectedOptionEntity
import link.smartcity.linkmobile.framework.db.model.form.SelectedOptionPhotoEntity
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao
import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity
import link.smartcity.linkmobile.framework.db.model.inventory.LogicalElementEntity
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskDao
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskPhotoEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketDao
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketPhotoEntity
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketStatusConverter
import link.smartcity.linkmobile.framework.db.model.worksheet.ControlTypeEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemEntity
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemFormCrossRef
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemLocationCrossRef
import link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemStatusConverter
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
        LocationEntity::class,
        ExecutionEventEntity::class,
        WorksheetEntity::class,
        FleetPositionEntity::class,
        WorkItemEntity::class, WorkItemFormCrossRef::class, WorkItemLocationCrossRef::class,
        FormBlocksCrossRef::class, BlockEntity::class, BlockOptionEntity::class,
        BlockOptionsCrossRef::class, BlockOperationEntity::class, SelectedOptionEntity::class,
        SelectedOptionPhotoEntity::class, TaskPhotoEntity::class, TicketPhotoEntity::class,
        GeoCodingEntity::class, LogicalElementEntity::class, ControlTypeEntity::class
    ],
    version = 14,
    exportSchema = false
)
/**
 * Converters listed on the database apply to every entity and DAO it declares, with no per-entity
 * annotation. So ExecutionEventEntity.datetime is written as an ISO 8601 string by
 * DatetimeConverter, and EventGroup columns go through EventGroupConverter. For example,
 * StringListConverter stores listOf("a","b") as "a,b" and reads it back as the same two elements.
 */
@TypeConverters(
    DatetimeConverter::class, StringListConverter::class,
    EventGroupConverter::class, FormTypeConverter::class,
    TicketStatusConverter::class, WorkItemStatusConverter::class

)
/**
 * Room generates this class and each DAO getter. exportSchema is false, so no schema file is
 * written. Any change to an entity's columns needs version raised above 14, or Room refuses to open
 * the existing database.
 */
abstract class LinkMobileDatabase : RoomDatabase() {
    /**
     * Each getter serves one listed entity. locationDetailDao returns LocationDao, which covers
     * LocationEntity.
     */
    abstract fun ticketDao(): TicketDao
    /**
     * Room implements these abstract getters in its generated subclass, so a DAO is obtained from
     * a built database instance rather than created directly.
     */
    abstract fun taskDao(): TaskDao
    abstract fun formDao(): FormDao
    abstract fun locationDetailDao(): LocationDao
    /**
     * This DAO's non-Flow methods run as blocking calls, and Room rejects them on the main thread
     * unless the builder allows it. Its Flow queries emit again whenever execution_event changes.
     */
    abstract fun executionEventDao(): ExecutionEventDao
    abstract fun worksheetDao(): WorksheetDao
    abstract fun fleetPositionDao(): FleetPositionDao

}
