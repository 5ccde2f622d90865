/*
 * Defines the SQLite schema behind LinkMobileDatabase and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate with these jobs: create the 22 entity tables plus Room's master
 * table on a fresh database, drop them on a destructive migration, switch foreign keys on at every
 * open, and compare each table with an expected TableInfo when asked to validate.
 * createInvalidationTracker registers the same 22 table names so that observers learn of writes.
 * clearAllTables empties those tables in one transaction. The seven DAO getters each build their
 * implementation lazily, once per database instance, under a lock on the instance.
 */
package link.smartcity.linkmobile.framework.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventDao_Impl;
import link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionDao;
import link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionDao_Impl;
import link.smartcity.linkmobile.framework.db.model.form.FormDao;
import link.smartcity.linkmobile.framework.db.model.form.FormDao_Impl;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationDao_Impl;
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskDao;
import link.smartcity.linkmobile.framework.db.model.task_ticket.TaskDao_Impl;
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketDao;
import link.smartcity.linkmobile.framework.db.model.task_ticket.TicketDao_Impl;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao;
import link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetDao_Impl;

/**
 * Concrete database class. It supplies the open helper, the invalidation tracker, table clearing,
 * converter and auto-migration metadata, and one cached instance of each DAO. Every entity table
 * is named in four places: createAllTables, onValidateSchema, the tracker list and clearAllTables.
 * Only dropAllTables repeats the same 22 drops as well. A table added or renamed in one place but
 * not the others breaks opening, validation, observation or clearing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkMobileDatabase_Impl extends LinkMobileDatabase {
  // Cached WorksheetDao, null until worksheetDao() first runs. volatile makes the unlocked null
  // check in that getter see a fully constructed instance published by another thread. Without it,
  // a reader could skip the lock yet observe a half-initialised object. Once set, the field is
  // never reset, so every later call returns the same instance.
  private volatile WorksheetDao _worksheetDao;

  // Cached FormDao, filled lazily by formDao() with the same locked check-then-create pattern and
  // never cleared afterwards.
  private volatile FormDao _formDao;

  // Cached TaskDao, set once by taskDao(); volatile for the unlocked first read in that getter.
  private volatile TaskDao _taskDao;

  // Cached TicketDao, set once by ticketDao(); it shares the instance monitor with the other six
  // getters.
  private volatile TicketDao _ticketDao;

  // Cached FleetPositionDao, created on the first fleetPositionDao() call and reused for the life
  // of this database object.
  private volatile FleetPositionDao _fleetPositionDao;

  // Cached ExecutionEventDao, created on the first executionEventDao() call and null only before
  // that call succeeds.
  private volatile ExecutionEventDao _executionEventDao;

  // Cached LocationDao. It is filled by locationDetailDao(), not by a getter named after the
  // field, so search by type when tracing its use.
  private volatile LocationDao _locationDao;

  // Builds the SupportSQLiteOpenHelper through which every connection of this database is opened.
  // The RoomOpenHelper callback carries the schema logic defined inline below. The factory from
  // the configuration picks the concrete helper, so the SQLite layer can change without touching
  // this schema code. The helper is returned unopened; the delegate hooks run later, when a
  // connection is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 14. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table on open. A stored value matching neither makes opening fail. Any change to
    // a table, column, key or index here needs a new version, matching hashes and a migration or
    // destructive fallback. Otherwise existing installs fail that check or the schema validation
    // below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a database with no schema. Every statement uses IF NOT EXISTS, so a table already
      // present under one of these names is kept with whatever columns it has, and any mismatch is
      // left for onValidateSchema to report. Parent tables are created before the tables whose
      // foreign keys point at them, for example WorksheetEntity before WorkItemEntity and
      // BlockEntity before BlockOptionEntity.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Top-level worksheet rows keyed by worksheetId. Once onOpen has enabled foreign keys,
        // deleting a row here cascades to its WorkItemEntity rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorksheetEntity` (`worksheetId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`worksheetId`))");
        // One row per work item, tied to its worksheet through workItemWorksheetId. With ON DELETE
        // CASCADE and foreign keys on, deleting worksheet 5 also deletes every work item whose
        // workItemWorksheetId is 5. That deletion cascades in turn into both work item
        // cross-reference tables. Under ON UPDATE NO ACTION, changing a worksheetId that still has
        // work items fails the constraint instead of rewriting the children. NOT NULL columns
        // reject an insert that leaves them null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkItemEntity` (`workItemId` INTEGER NOT NULL, `workItemWorksheetId` INTEGER NOT NULL, `color` INTEGER, `startDate` TEXT, `endDate` TEXT, `status` TEXT NOT NULL, `formId` INTEGER NOT NULL, `formDescription` TEXT NOT NULL, `type` TEXT, `contractId` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, `groupCode` TEXT NOT NULL, `typeCode` TEXT NOT NULL, `controlCode` TEXT NOT NULL, `controlDescription` TEXT NOT NULL, `typeDescription` TEXT NOT NULL, `controlUnitCode` TEXT NOT NULL, `unitCode` TEXT NOT NULL, `allowedResourceNfcReading` INTEGER NOT NULL, `unitDescription` TEXT NOT NULL, `humanResourceQuantity` TEXT, `materialResourceTypeDescription` TEXT NOT NULL, `updateDate` TEXT NOT NULL, `comments` TEXT NOT NULL, `unitExtraInfo` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `qrCode` TEXT, `isQrCodeProcessed` INTEGER NOT NULL, `licensePlate` TEXT, `isTreatmentInfoProcessed` INTEGER NOT NULL, `nfcUuid` TEXT, `isNFCProcessed` INTEGER NOT NULL, PRIMARY KEY(`workItemId`), FOREIGN KEY(`workItemWorksheetId`) REFERENCES `WorksheetEntity`(`worksheetId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index the child side of a foreign key by itself. This non-unique index
        // lets a cascade from WorksheetEntity, and lookups of a worksheet's items, find rows by
        // workItemWorksheetId without scanning the whole table. The index name must stay exactly
        // as written, since validation compares indices by name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkItemEntity_workItemWorksheetId` ON `WorkItemEntity` (`workItemWorksheetId`)");
        // Links work items to forms by pair. The composite key (workItemId, formId) allows each
        // pair once, so inserting it again fails unless the insert uses a conflict strategy. Only
        // workItemId is a foreign key: removing a work item drops its links, but formId is not
        // checked against FormEntity, so a link may name a form not yet stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkItemFormCrossRef` (`workItemId` INTEGER NOT NULL, `formId` INTEGER NOT NULL, PRIMARY KEY(`workItemId`, `formId`), FOREIGN KEY(`workItemId`) REFERENCES `WorkItemEntity`(`workItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkItemFormCrossRef_workItemId` ON `WorkItemFormCrossRef` (`workItemId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkItemFormCrossRef_formId` ON `WorkItemFormCrossRef` (`formId`)");
        // Links work items to locations. locationId is TEXT, the same type as LocationEntity's
        // key, but there is no foreign key to LocationEntity, so deleting a location leaves these
        // rows in place. Deleting the work item removes them through the cascade on workItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkItemLocationCrossRef` (`workItemId` INTEGER NOT NULL, `locationId` TEXT NOT NULL, PRIMARY KEY(`workItemId`, `locationId`), FOREIGN KEY(`workItemId`) REFERENCES `WorkItemEntity`(`workItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkItemLocationCrossRef_workItemId` ON `WorkItemLocationCrossRef` (`workItemId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkItemLocationCrossRef_locationId` ON `WorkItemLocationCrossRef` (`locationId`)");
        // Form headers keyed by formId. type is the only nullable column. BlockEntity and
        // FormBlocksCrossRef both hang off this table and cascade from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormEntity` (`formId` INTEGER NOT NULL, `formDescription` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`formId`))");
        // Composite-keyed form-to-block link. Its foreign key cascades from FormEntity only;
        // blockId is indexed but not tied to BlockEntity by any constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormBlocksCrossRef` (`formId` INTEGER NOT NULL, `blockId` INTEGER NOT NULL, PRIMARY KEY(`formId`, `blockId`), FOREIGN KEY(`formId`) REFERENCES `FormEntity`(`formId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FormBlocksCrossRef_formId` ON `FormBlocksCrossRef` (`formId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FormBlocksCrossRef_blockId` ON `FormBlocksCrossRef` (`blockId`)");
        // Blocks of a form, each pointing at its form through blockFormId. Deletes cascade in a
        // chain: removing form 7 removes the blocks whose blockFormId is 7. Each of those removals
        // cascades into the BlockOptionEntity, BlockOptionsCrossRef and BlockOperationEntity rows
        // for that block. position is a plain NOT NULL integer; nothing in the schema keeps
        // positions unique within a form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockEntity` (`blockId` INTEGER NOT NULL, `blockFormId` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `required` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`blockId`), FOREIGN KEY(`blockFormId`) REFERENCES `FormEntity`(`formId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // blockId is already the primary key, and this extra non-unique index is part of the
        // declared schema. It must stay, because validation compares the full index set and
        // rejects a database without it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockEntity_blockId` ON `BlockEntity` (`blockId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockEntity_blockFormId` ON `BlockEntity` (`blockFormId`)");
        // Options of a block, each tied to its block by optionBlockId with a cascading delete.
        // operationType, requiredPhoto and availableComment are NOT NULL integers, so an insert
        // that leaves any of them null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockOptionEntity` (`optionId` INTEGER NOT NULL, `optionBlockId` INTEGER NOT NULL, `description` TEXT NOT NULL, `operationType` INTEGER NOT NULL, `requiredPhoto` INTEGER NOT NULL, `availableComment` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`optionId`), FOREIGN KEY(`optionBlockId`) REFERENCES `BlockEntity`(`blockId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOptionEntity_optionId` ON `BlockOptionEntity` (`optionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOptionEntity_optionBlockId` ON `BlockOptionEntity` (`optionBlockId`)");
        // Block-to-option link keyed by (blockId, optionId). It cascades from BlockEntity on
        // blockId, while optionId has no constraint tying it to BlockOptionEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockOptionsCrossRef` (`blockId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, PRIMARY KEY(`blockId`, `optionId`), FOREIGN KEY(`blockId`) REFERENCES `BlockEntity`(`blockId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOptionsCrossRef_blockId` ON `BlockOptionsCrossRef` (`blockId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOptionsCrossRef_optionId` ON `BlockOptionsCrossRef` (`optionId`)");
        // Operations attached to a block. blockOperationBlockId cascades from BlockEntity.
        // blockOperationOptionId is indexed and NOT NULL but has no foreign key, so deleting an
        // option alone does not remove the operations that name it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockOperationEntity` (`blockOperationId` INTEGER NOT NULL, `blockOperationBlockId` INTEGER NOT NULL, `blockOperationOptionId` INTEGER NOT NULL, PRIMARY KEY(`blockOperationId`), FOREIGN KEY(`blockOperationBlockId`) REFERENCES `BlockEntity`(`blockId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOperationEntity_blockOperationId` ON `BlockOperationEntity` (`blockOperationId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOperationEntity_blockOperationBlockId` ON `BlockOperationEntity` (`blockOperationBlockId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockOperationEntity_blockOperationOptionId` ON `BlockOperationEntity` (`blockOperationOptionId`)");
        // A chosen option for a work item, keyed by a TEXT uuid. workItemId, blockId and optionId
        // are plain NOT NULL integers with no foreign keys. None of the cascades from worksheets,
        // work items or forms reach these rows; they stay until deleted directly or cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedOptionEntity` (`selectedOptionUuid` TEXT NOT NULL, `workItemId` INTEGER NOT NULL, `blockId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `timestamp` TEXT, `comments` TEXT, PRIMARY KEY(`selectedOptionUuid`))");
        // Photo paths for a selected option. Deleting a SelectedOptionEntity row removes its photo
        // rows through the cascade on photoSelectedOptionUuid. The files named by path are outside
        // the database and are not touched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedOptionPhotoEntity` (`photoUuid` TEXT NOT NULL, `photoSelectedOptionUuid` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`photoUuid`), FOREIGN KEY(`photoSelectedOptionUuid`) REFERENCES `SelectedOptionEntity`(`selectedOptionUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SelectedOptionPhotoEntity_photoSelectedOptionUuid` ON `SelectedOptionPhotoEntity` (`photoSelectedOptionUuid`)");
        // Task records keyed by taskUuid, holding copied form, block and option ids and
        // descriptions next to position and geocoding columns. With no foreign keys, a task
        // survives deletion of the work item or form it names. latitude and longitude are NOT
        // NULL, while altitude and every geoCoding column are nullable. ticketUuid and ticketDate
        // are nullable too, so a task may exist without a ticket.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskEntity` (`taskUuid` TEXT NOT NULL, `taskType` TEXT NOT NULL, `workItemId` INTEGER NOT NULL, `formId` INTEGER NOT NULL, `formDescription` TEXT NOT NULL, `blockId` INTEGER NOT NULL, `blockDescription` TEXT NOT NULL, `optionId` INTEGER NOT NULL, `optionDescription` TEXT NOT NULL, `operationId` INTEGER NOT NULL, `itineraryCode` TEXT, `planningId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `comments` TEXT, `licensePlate` TEXT, `accuracy` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `logicalElementId` TEXT, `hierarchy` TEXT, `contractId` TEXT, `serviceCode` TEXT, `groupCode` TEXT, `typeCode` TEXT, `code` TEXT, `address` TEXT, `city` TEXT, `district` TEXT, `neighborhood` TEXT, `neighborhoodCode` TEXT, `id` INTEGER, `geoCodingLatitude` REAL, `geoCodingLongitude` REAL, `geoCodingAltitude` REAL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `ticketUuid` TEXT, `ticketDate` TEXT, PRIMARY KEY(`taskUuid`))");
        // Task photos, removed by the cascade on photoTaskUuid when their TaskEntity row is
        // deleted; the index serves that cascade and lookups by task.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskPhotoEntity` (`photoUuid` TEXT NOT NULL, `photoTaskUuid` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`photoUuid`), FOREIGN KEY(`photoTaskUuid`) REFERENCES `TaskEntity`(`taskUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskPhotoEntity_photoTaskUuid` ON `TaskPhotoEntity` (`photoTaskUuid`)");
        // Ticket records keyed by ticketUuid. Besides the task-like columns, this table adds
        // userName, a NOT NULL status, a nullable photos text column and
        // closingOperationDescription. It has no foreign keys, so nothing ties these rows to
        // TaskEntity even though TaskEntity has a ticketUuid column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketEntity` (`ticketUuid` TEXT NOT NULL, `taskType` TEXT NOT NULL, `workItemId` INTEGER NOT NULL, `formId` INTEGER NOT NULL, `formDescription` TEXT NOT NULL, `blockId` INTEGER NOT NULL, `blockDescription` TEXT NOT NULL, `optionId` INTEGER NOT NULL, `optionDescription` TEXT NOT NULL, `operationId` INTEGER NOT NULL, `itineraryCode` TEXT, `planningId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `comments` TEXT, `licensePlate` TEXT, `accuracy` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `status` TEXT NOT NULL, `photos` TEXT, `closingOperationDescription` TEXT, `logicalElementId` TEXT, `hierarchy` TEXT, `contractId` TEXT, `serviceCode` TEXT, `groupCode` TEXT, `typeCode` TEXT, `code` TEXT, `address` TEXT, `city` TEXT, `district` TEXT, `neighborhood` TEXT, `neighborhoodCode` TEXT, `id` INTEGER, `geoCodingLatitude` REAL, `geoCodingLongitude` REAL, `geoCodingAltitude` REAL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, PRIMARY KEY(`ticketUuid`))");
        // Ticket photos, removed by cascade when the TicketEntity row with the matching ticketUuid
        // is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketPhotoEntity` (`photoUuid` TEXT NOT NULL, `photoTicketUuid` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`photoUuid`), FOREIGN KEY(`photoTicketUuid`) REFERENCES `TicketEntity`(`ticketUuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TicketPhotoEntity_photoTicketUuid` ON `TicketPhotoEntity` (`photoTicketUuid`)");
        // Position samples keyed by a TEXT recordId, with every column NOT NULL. Unlike TaskEntity
        // and TicketEntity, altitude is required here, so a sample without altitude needs some
        // value before insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FleetPositionEntity` (`recordId` TEXT NOT NULL, `positionedItemId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `deviceType` TEXT NOT NULL, PRIMARY KEY(`recordId`))");
        // Geocoding results keyed by the integer id, though id is not the first column. address,
        // city, district and neighborhood are NOT NULL here, while the same-named columns in
        // TaskEntity and TicketEntity are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoCodingEntity` (`address` TEXT NOT NULL, `city` TEXT NOT NULL, `district` TEXT NOT NULL, `neighborhood` TEXT NOT NULL, `neighborhoodCode` TEXT, `id` INTEGER NOT NULL, `geoCodingLatitude` REAL NOT NULL, `geoCodingLongitude` REAL NOT NULL, `geoCodingAltitude` REAL, PRIMARY KEY(`id`))");
        // Execution events keyed by executionEventId. executionEventWorkItemId names a work item
        // but has neither a foreign key nor an index. Deleting work items therefore leaves events
        // behind, and lookups by work item scan the table. read is a NOT NULL integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExecutionEventEntity` (`executionEventId` INTEGER NOT NULL, `code` TEXT NOT NULL, `itineraryCode` TEXT NOT NULL, `incidenceGroupDescription` TEXT NOT NULL, `incidenceGroupCode` TEXT NOT NULL, `incidenceTypeDescription` TEXT NOT NULL, `incidenceTypeCode` TEXT NOT NULL, `datetime` TEXT, `temporalMargin` TEXT, `reason` TEXT, `plannedLicensePlate` TEXT, `incidenceLicensePlate` TEXT, `observations` TEXT, `startFault` TEXT, `endFault` TEXT, `executionEventWorkItemId` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`executionEventId`))");
        // Inventory locations keyed by a TEXT locationId, the same key type
        // WorkItemLocationCrossRef uses. District and neighborhood codes and names are nullable;
        // reviewed is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`locationId` TEXT NOT NULL, `address` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `cityName` TEXT NOT NULL, `code` TEXT NOT NULL, `districtCode` TEXT, `districtName` TEXT, `furnitureTypeCode` TEXT NOT NULL, `furnitureTypeGroup` TEXT NOT NULL, `neighborhoodCode` TEXT, `neighborhoodName` TEXT, `reviewed` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, PRIMARY KEY(`locationId`))");
        // Logical elements keyed by a TEXT id declared near the end of the column list.
        // locationCode is NOT NULL but has no constraint, so rows are not checked against
        // LocationEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogicalElementEntity` (`locationCode` TEXT NOT NULL, `code` TEXT NOT NULL, `collectTechnologyTypeCode` TEXT, `collectTechnologyTypeDescription` TEXT, `elementTypeCode` TEXT NOT NULL, `fractionTypeCode` TEXT NOT NULL, `fractionTypeDescription` TEXT NOT NULL, `furnitureTypeCode` TEXT NOT NULL, `furnitureTypeDescription` TEXT NOT NULL, `furnitureTypeGroup` TEXT NOT NULL, `id` TEXT NOT NULL, `volumeTypeCode` TEXT, PRIMARY KEY(`id`))");
        // Control types keyed by integer id; besides the key, description is the only NOT NULL
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ControlTypeEntity` (`id` INTEGER NOT NULL, `code` TEXT, `description` TEXT NOT NULL, `controlTypeCode` TEXT, `controlGroupCode` TEXT, `controlServiceCode` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, holding the schema identity checked whenever a connection
        // opens. It is not in the entity list and is left alone by dropAllTables and
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a fixed id, so INSERT OR REPLACE overwrites the single
        // row instead of adding one each time tables are created. The value equals the first hash
        // passed to RoomOpenHelper; if the two differed, the identity check on open would fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b763fe74dafebbbf06643953689ee2d6')");
      }

      // Used when the schema is rebuilt destructively: drops each of the 22 entity tables, then
      // notifies registered callbacks. IF EXISTS lets it run on a database where some tables were
      // never created. All rows are lost. room_master_table is kept, and its identity is
      // overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WorksheetEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkItemFormCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkItemLocationCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `FormEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FormBlocksCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockOptionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockOptionsCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockOperationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedOptionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedOptionPhotoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskPhotoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketPhotoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FleetPositionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GeoCodingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ExecutionEventEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LogicalElementEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ControlTypeEntity`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added. Each callback's onDestructiveMigration runs after the drops, in list order, so it
        // sees a database with no entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once the tables of a brand-new database exist. It only forwards to each registered
      // callback's onCreate, in list order, and does nothing when no callbacks were added.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of a connection once the identity check has passed, and its steps run
      // in a set order. The database reference is stored first, and foreign keys are switched on
      // before anything else touches data. The invalidation tracker is set up before user
      // callbacks, so those callbacks receive a database whose tracking is already prepared.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class field, which the base class reads, for
        // example to report whether the database is open.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker on this connection. It must come after the database is
        // stored and before callbacks, so tracking is ready before any user code gets the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the triggers Room uses to keep full-text search tables in
      // sync, so migration steps can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks every entity table in turn against the shape declared here and stops at the first
      // mismatch. A failure returns a result whose message names the table and entity class and
      // prints the expected and found structure. RoomOpenHelper calls this after migrations and
      // when no identity is stored yet, and turns a failed result into an exception. A migration
      // that forgets a column or index is therefore caught at open, not at query time.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column is built as (name, type, notNull, primary key position, default
        // value, origin). Position 1 marks the single key column here and 0 marks ordinary
        // columns; the null default means no DEFAULT clause is expected. The size argument only
        // presizes the map, and because the map is keyed by name, a repeated column name would
        // silently replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsWorksheetEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsWorksheetEntity.put("worksheetId", new TableInfo.Column("worksheetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorksheetEntity.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorksheetEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorksheetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorksheetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorksheetEntity = new TableInfo("WorksheetEntity", _columnsWorksheetEntity, _foreignKeysWorksheetEntity, _indicesWorksheetEntity);
        // Reads the live table's columns, foreign keys and indices from SQLite. A table that does
        // not exist reads back with no columns, so the equality test below fails and the Found
        // part of the message lists no columns.
        final TableInfo _existingWorksheetEntity = TableInfo.read(_db, "WorksheetEntity");
        // Equality is the whole check, covering name, columns, foreign keys and indices.
        // TableInfo's text form supplies the Expected and Found parts of the message.
        if (!_infoWorksheetEntity.equals(_existingWorksheetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorksheetEntity(link.smartcity.linkmobile.framework.db.model.worksheet.WorksheetEntity).\n"
                  + " Expected:\n" + _infoWorksheetEntity + "\n"
                  + " Found:\n" + _existingWorksheetEntity);
        }
        // Expected WorkItemEntity shape: 34 columns, matching the presized map. NOT NULL in the
        // CREATE statement maps to notNull true, so color is expected nullable and status not.
        // Changing only one side makes the database fail validation after a migration.
        final HashMap<String, TableInfo.Column> _columnsWorkItemEntity = new HashMap<String, TableInfo.Column>(34);
        _columnsWorkItemEntity.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("workItemWorksheetId", new TableInfo.Column("workItemWorksheetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("formId", new TableInfo.Column("formId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("formDescription", new TableInfo.Column("formDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("contractId", new TableInfo.Column("contractId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("groupCode", new TableInfo.Column("groupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("typeCode", new TableInfo.Column("typeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("controlCode", new TableInfo.Column("controlCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("controlDescription", new TableInfo.Column("controlDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("typeDescription", new TableInfo.Column("typeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("controlUnitCode", new TableInfo.Column("controlUnitCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("unitCode", new TableInfo.Column("unitCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("allowedResourceNfcReading", new TableInfo.Column("allowedResourceNfcReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("unitDescription", new TableInfo.Column("unitDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("humanResourceQuantity", new TableInfo.Column("humanResourceQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("materialResourceTypeDescription", new TableInfo.Column("materialResourceTypeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("updateDate", new TableInfo.Column("updateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("unitExtraInfo", new TableInfo.Column("unitExtraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("isQrCodeProcessed", new TableInfo.Column("isQrCodeProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("isTreatmentInfoProcessed", new TableInfo.Column("isTreatmentInfoProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("nfcUuid", new TableInfo.Column("nfcUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemEntity.put("isNFCProcessed", new TableInfo.Column("isNFCProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkItemEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are (referenced table, on delete, on update, local columns,
        // referenced columns). They must agree with the FOREIGN KEY clause in createAllTables:
        // here workItemWorksheetId references worksheetId, with CASCADE on delete and NO ACTION on
        // update.
        _foreignKeysWorkItemEntity.add(new TableInfo.ForeignKey("WorksheetEntity", "CASCADE", "NO ACTION", Arrays.asList("workItemWorksheetId"), Arrays.asList("worksheetId")));
        final HashSet<TableInfo.Index> _indicesWorkItemEntity = new HashSet<TableInfo.Index>(1);
        // Index arguments are (name, unique, columns, orders). false means non-unique, and each
        // column is expected in ascending order, matching the CREATE INDEX statement of the same
        // name.
        _indicesWorkItemEntity.add(new TableInfo.Index("index_WorkItemEntity_workItemWorksheetId", false, Arrays.asList("workItemWorksheetId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkItemEntity = new TableInfo("WorkItemEntity", _columnsWorkItemEntity, _foreignKeysWorkItemEntity, _indicesWorkItemEntity);
        final TableInfo _existingWorkItemEntity = TableInfo.read(_db, "WorkItemEntity");
        if (!_infoWorkItemEntity.equals(_existingWorkItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkItemEntity(link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemEntity).\n"
                  + " Expected:\n" + _infoWorkItemEntity + "\n"
                  + " Found:\n" + _existingWorkItemEntity);
        }
        // Composite key: workItemId has primary key position 1 and formId position 2, following
        // the order in PRIMARY KEY(`workItemId`, `formId`). Swapping that order in either place
        // changes the positions read back and fails validation.
        final HashMap<String, TableInfo.Column> _columnsWorkItemFormCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkItemFormCrossRef.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemFormCrossRef.put("formId", new TableInfo.Column("formId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkItemFormCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkItemFormCrossRef.add(new TableInfo.ForeignKey("WorkItemEntity", "CASCADE", "NO ACTION", Arrays.asList("workItemId"), Arrays.asList("workItemId")));
        final HashSet<TableInfo.Index> _indicesWorkItemFormCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesWorkItemFormCrossRef.add(new TableInfo.Index("index_WorkItemFormCrossRef_workItemId", false, Arrays.asList("workItemId"), Arrays.asList("ASC")));
        _indicesWorkItemFormCrossRef.add(new TableInfo.Index("index_WorkItemFormCrossRef_formId", false, Arrays.asList("formId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkItemFormCrossRef = new TableInfo("WorkItemFormCrossRef", _columnsWorkItemFormCrossRef, _foreignKeysWorkItemFormCrossRef, _indicesWorkItemFormCrossRef);
        final TableInfo _existingWorkItemFormCrossRef = TableInfo.read(_db, "WorkItemFormCrossRef");
        if (!_infoWorkItemFormCrossRef.equals(_existingWorkItemFormCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkItemFormCrossRef(link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemFormCrossRef).\n"
                  + " Expected:\n" + _infoWorkItemFormCrossRef + "\n"
                  + " Found:\n" + _existingWorkItemFormCrossRef);
        }
        // locationId is expected as TEXT at key position 2, after workItemId, mirroring the
        // composite key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWorkItemLocationCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkItemLocationCrossRef.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemLocationCrossRef.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkItemLocationCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkItemLocationCrossRef.add(new TableInfo.ForeignKey("WorkItemEntity", "CASCADE", "NO ACTION", Arrays.asList("workItemId"), Arrays.asList("workItemId")));
        final HashSet<TableInfo.Index> _indicesWorkItemLocationCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesWorkItemLocationCrossRef.add(new TableInfo.Index("index_WorkItemLocationCrossRef_workItemId", false, Arrays.asList("workItemId"), Arrays.asList("ASC")));
        _indicesWorkItemLocationCrossRef.add(new TableInfo.Index("index_WorkItemLocationCrossRef_locationId", false, Arrays.asList("locationId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkItemLocationCrossRef = new TableInfo("WorkItemLocationCrossRef", _columnsWorkItemLocationCrossRef, _foreignKeysWorkItemLocationCrossRef, _indicesWorkItemLocationCrossRef);
        final TableInfo _existingWorkItemLocationCrossRef = TableInfo.read(_db, "WorkItemLocationCrossRef");
        if (!_infoWorkItemLocationCrossRef.equals(_existingWorkItemLocationCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkItemLocationCrossRef(link.smartcity.linkmobile.framework.db.model.worksheet.WorkItemLocationCrossRef).\n"
                  + " Expected:\n" + _infoWorkItemLocationCrossRef + "\n"
                  + " Found:\n" + _existingWorkItemLocationCrossRef);
        }
        // Expected FormEntity shape: three columns, with no foreign keys and no indices given as
        // empty sets. An index added to this table outside the schema makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsFormEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsFormEntity.put("formId", new TableInfo.Column("formId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("formDescription", new TableInfo.Column("formDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormEntity = new TableInfo("FormEntity", _columnsFormEntity, _foreignKeysFormEntity, _indicesFormEntity);
        final TableInfo _existingFormEntity = TableInfo.read(_db, "FormEntity");
        if (!_infoFormEntity.equals(_existingFormEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FormEntity(link.smartcity.linkmobile.framework.db.model.form.FormEntity).\n"
                  + " Expected:\n" + _infoFormEntity + "\n"
                  + " Found:\n" + _existingFormEntity);
        }
        // Expected FormBlocksCrossRef shape: formId and blockId at key positions 1 and 2, one
        // cascading foreign key from FormEntity, and an index on each key column.
        final HashMap<String, TableInfo.Column> _columnsFormBlocksCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsFormBlocksCrossRef.put("formId", new TableInfo.Column("formId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormBlocksCrossRef.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormBlocksCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFormBlocksCrossRef.add(new TableInfo.ForeignKey("FormEntity", "CASCADE", "NO ACTION", Arrays.asList("formId"), Arrays.asList("formId")));
        final HashSet<TableInfo.Index> _indicesFormBlocksCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesFormBlocksCrossRef.add(new TableInfo.Index("index_FormBlocksCrossRef_formId", false, Arrays.asList("formId"), Arrays.asList("ASC")));
        _indicesFormBlocksCrossRef.add(new TableInfo.Index("index_FormBlocksCrossRef_blockId", false, Arrays.asList("blockId"), Arrays.asList("ASC")));
        final TableInfo _infoFormBlocksCrossRef = new TableInfo("FormBlocksCrossRef", _columnsFormBlocksCrossRef, _foreignKeysFormBlocksCrossRef, _indicesFormBlocksCrossRef);
        final TableInfo _existingFormBlocksCrossRef = TableInfo.read(_db, "FormBlocksCrossRef");
        if (!_infoFormBlocksCrossRef.equals(_existingFormBlocksCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "FormBlocksCrossRef(link.smartcity.linkmobile.framework.db.model.form.FormBlocksCrossRef).\n"
                  + " Expected:\n" + _infoFormBlocksCrossRef + "\n"
                  + " Found:\n" + _existingFormBlocksCrossRef);
        }
        // Expected BlockEntity shape with two indices. The index on blockId sits next to that
        // column's primary key position of 1, and both must be present for the sets to match.
        final HashMap<String, TableInfo.Column> _columnsBlockEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBlockEntity.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("blockFormId", new TableInfo.Column("blockFormId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBlockEntity.add(new TableInfo.ForeignKey("FormEntity", "CASCADE", "NO ACTION", Arrays.asList("blockFormId"), Arrays.asList("formId")));
        final HashSet<TableInfo.Index> _indicesBlockEntity = new HashSet<TableInfo.Index>(2);
        _indicesBlockEntity.add(new TableInfo.Index("index_BlockEntity_blockId", false, Arrays.asList("blockId"), Arrays.asList("ASC")));
        _indicesBlockEntity.add(new TableInfo.Index("index_BlockEntity_blockFormId", false, Arrays.asList("blockFormId"), Arrays.asList("ASC")));
        final TableInfo _infoBlockEntity = new TableInfo("BlockEntity", _columnsBlockEntity, _foreignKeysBlockEntity, _indicesBlockEntity);
        final TableInfo _existingBlockEntity = TableInfo.read(_db, "BlockEntity");
        if (!_infoBlockEntity.equals(_existingBlockEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockEntity(link.smartcity.linkmobile.framework.db.model.form.BlockEntity).\n"
                  + " Expected:\n" + _infoBlockEntity + "\n"
                  + " Found:\n" + _existingBlockEntity);
        }
        // Expected BlockOptionEntity shape. Its foreign key pairs optionBlockId with
        // BlockEntity.blockId, the same pairing as the FOREIGN KEY clause that gives options their
        // cascading delete.
        final HashMap<String, TableInfo.Column> _columnsBlockOptionEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBlockOptionEntity.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("optionBlockId", new TableInfo.Column("optionBlockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("operationType", new TableInfo.Column("operationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("requiredPhoto", new TableInfo.Column("requiredPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("availableComment", new TableInfo.Column("availableComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockOptionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBlockOptionEntity.add(new TableInfo.ForeignKey("BlockEntity", "CASCADE", "NO ACTION", Arrays.asList("optionBlockId"), Arrays.asList("blockId")));
        final HashSet<TableInfo.Index> _indicesBlockOptionEntity = new HashSet<TableInfo.Index>(2);
        _indicesBlockOptionEntity.add(new TableInfo.Index("index_BlockOptionEntity_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        _indicesBlockOptionEntity.add(new TableInfo.Index("index_BlockOptionEntity_optionBlockId", false, Arrays.asList("optionBlockId"), Arrays.asList("ASC")));
        final TableInfo _infoBlockOptionEntity = new TableInfo("BlockOptionEntity", _columnsBlockOptionEntity, _foreignKeysBlockOptionEntity, _indicesBlockOptionEntity);
        final TableInfo _existingBlockOptionEntity = TableInfo.read(_db, "BlockOptionEntity");
        if (!_infoBlockOptionEntity.equals(_existingBlockOptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockOptionEntity(link.smartcity.linkmobile.framework.db.model.form.BlockOptionEntity).\n"
                  + " Expected:\n" + _infoBlockOptionEntity + "\n"
                  + " Found:\n" + _existingBlockOptionEntity);
        }
        // Expected BlockOptionsCrossRef shape: blockId then optionId as key positions 1 and 2, one
        // cascading foreign key and an index on each key column.
        final HashMap<String, TableInfo.Column> _columnsBlockOptionsCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsBlockOptionsCrossRef.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOptionsCrossRef.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockOptionsCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBlockOptionsCrossRef.add(new TableInfo.ForeignKey("BlockEntity", "CASCADE", "NO ACTION", Arrays.asList("blockId"), Arrays.asList("blockId")));
        final HashSet<TableInfo.Index> _indicesBlockOptionsCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesBlockOptionsCrossRef.add(new TableInfo.Index("index_BlockOptionsCrossRef_blockId", false, Arrays.asList("blockId"), Arrays.asList("ASC")));
        _indicesBlockOptionsCrossRef.add(new TableInfo.Index("index_BlockOptionsCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoBlockOptionsCrossRef = new TableInfo("BlockOptionsCrossRef", _columnsBlockOptionsCrossRef, _foreignKeysBlockOptionsCrossRef, _indicesBlockOptionsCrossRef);
        final TableInfo _existingBlockOptionsCrossRef = TableInfo.read(_db, "BlockOptionsCrossRef");
        if (!_infoBlockOptionsCrossRef.equals(_existingBlockOptionsCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockOptionsCrossRef(link.smartcity.linkmobile.framework.db.model.form.BlockOptionsCrossRef).\n"
                  + " Expected:\n" + _infoBlockOptionsCrossRef + "\n"
                  + " Found:\n" + _existingBlockOptionsCrossRef);
        }
        // Expected BlockOperationEntity shape: one foreign key, on blockOperationBlockId, but
        // three indices; the option index has no matching constraint.
        final HashMap<String, TableInfo.Column> _columnsBlockOperationEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBlockOperationEntity.put("blockOperationId", new TableInfo.Column("blockOperationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOperationEntity.put("blockOperationBlockId", new TableInfo.Column("blockOperationBlockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockOperationEntity.put("blockOperationOptionId", new TableInfo.Column("blockOperationOptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockOperationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBlockOperationEntity.add(new TableInfo.ForeignKey("BlockEntity", "CASCADE", "NO ACTION", Arrays.asList("blockOperationBlockId"), Arrays.asList("blockId")));
        final HashSet<TableInfo.Index> _indicesBlockOperationEntity = new HashSet<TableInfo.Index>(3);
        _indicesBlockOperationEntity.add(new TableInfo.Index("index_BlockOperationEntity_blockOperationId", false, Arrays.asList("blockOperationId"), Arrays.asList("ASC")));
        _indicesBlockOperationEntity.add(new TableInfo.Index("index_BlockOperationEntity_blockOperationBlockId", false, Arrays.asList("blockOperationBlockId"), Arrays.asList("ASC")));
        _indicesBlockOperationEntity.add(new TableInfo.Index("index_BlockOperationEntity_blockOperationOptionId", false, Arrays.asList("blockOperationOptionId"), Arrays.asList("ASC")));
        final TableInfo _infoBlockOperationEntity = new TableInfo("BlockOperationEntity", _columnsBlockOperationEntity, _foreignKeysBlockOperationEntity, _indicesBlockOperationEntity);
        final TableInfo _existingBlockOperationEntity = TableInfo.read(_db, "BlockOperationEntity");
        if (!_infoBlockOperationEntity.equals(_existingBlockOperationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockOperationEntity(link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity).\n"
                  + " Expected:\n" + _infoBlockOperationEntity + "\n"
                  + " Found:\n" + _existingBlockOperationEntity);
        }
        // Expected SelectedOptionEntity shape with a TEXT primary key and empty foreign key and
        // index sets, matching a CREATE statement that declares neither.
        final HashMap<String, TableInfo.Column> _columnsSelectedOptionEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectedOptionEntity.put("selectedOptionUuid", new TableInfo.Column("selectedOptionUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionEntity.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionEntity.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionEntity.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionEntity.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedOptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedOptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedOptionEntity = new TableInfo("SelectedOptionEntity", _columnsSelectedOptionEntity, _foreignKeysSelectedOptionEntity, _indicesSelectedOptionEntity);
        final TableInfo _existingSelectedOptionEntity = TableInfo.read(_db, "SelectedOptionEntity");
        if (!_infoSelectedOptionEntity.equals(_existingSelectedOptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedOptionEntity(link.smartcity.linkmobile.framework.db.model.form.SelectedOptionEntity).\n"
                  + " Expected:\n" + _infoSelectedOptionEntity + "\n"
                  + " Found:\n" + _existingSelectedOptionEntity);
        }
        // Expected SelectedOptionPhotoEntity shape; the foreign key entry pairs
        // photoSelectedOptionUuid with selectedOptionUuid under CASCADE on delete.
        final HashMap<String, TableInfo.Column> _columnsSelectedOptionPhotoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedOptionPhotoEntity.put("photoUuid", new TableInfo.Column("photoUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionPhotoEntity.put("photoSelectedOptionUuid", new TableInfo.Column("photoSelectedOptionUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedOptionPhotoEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedOptionPhotoEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSelectedOptionPhotoEntity.add(new TableInfo.ForeignKey("SelectedOptionEntity", "CASCADE", "NO ACTION", Arrays.asList("photoSelectedOptionUuid"), Arrays.asList("selectedOptionUuid")));
        final HashSet<TableInfo.Index> _indicesSelectedOptionPhotoEntity = new HashSet<TableInfo.Index>(1);
        _indicesSelectedOptionPhotoEntity.add(new TableInfo.Index("index_SelectedOptionPhotoEntity_photoSelectedOptionUuid", false, Arrays.asList("photoSelectedOptionUuid"), Arrays.asList("ASC")));
        final TableInfo _infoSelectedOptionPhotoEntity = new TableInfo("SelectedOptionPhotoEntity", _columnsSelectedOptionPhotoEntity, _foreignKeysSelectedOptionPhotoEntity, _indicesSelectedOptionPhotoEntity);
        final TableInfo _existingSelectedOptionPhotoEntity = TableInfo.read(_db, "SelectedOptionPhotoEntity");
        if (!_infoSelectedOptionPhotoEntity.equals(_existingSelectedOptionPhotoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedOptionPhotoEntity(link.smartcity.linkmobile.framework.db.model.form.SelectedOptionPhotoEntity).\n"
                  + " Expected:\n" + _infoSelectedOptionPhotoEntity + "\n"
                  + " Found:\n" + _existingSelectedOptionPhotoEntity);
        }
        // Expected TaskEntity shape: 39 columns. latitude and longitude are checked as NOT NULL,
        // while altitude and the three geoCoding coordinates are nullable. A migration that adds a
        // column here must give it the same type and nullability as this map, or the map must
        // change with it.
        final HashMap<String, TableInfo.Column> _columnsTaskEntity = new HashMap<String, TableInfo.Column>(39);
        _columnsTaskEntity.put("taskUuid", new TableInfo.Column("taskUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("taskType", new TableInfo.Column("taskType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("formId", new TableInfo.Column("formId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("formDescription", new TableInfo.Column("formDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("blockDescription", new TableInfo.Column("blockDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("optionDescription", new TableInfo.Column("optionDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("operationId", new TableInfo.Column("operationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("itineraryCode", new TableInfo.Column("itineraryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("planningId", new TableInfo.Column("planningId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("logicalElementId", new TableInfo.Column("logicalElementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("hierarchy", new TableInfo.Column("hierarchy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("neighborhoodCode", new TableInfo.Column("neighborhoodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("geoCodingLatitude", new TableInfo.Column("geoCodingLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("geoCodingLongitude", new TableInfo.Column("geoCodingLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("geoCodingAltitude", new TableInfo.Column("geoCodingAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("ticketUuid", new TableInfo.Column("ticketUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskEntity.put("ticketDate", new TableInfo.Column("ticketDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskEntity = new TableInfo("TaskEntity", _columnsTaskEntity, _foreignKeysTaskEntity, _indicesTaskEntity);
        final TableInfo _existingTaskEntity = TableInfo.read(_db, "TaskEntity");
        if (!_infoTaskEntity.equals(_existingTaskEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskEntity(link.smartcity.linkmobile.framework.db.model.task_ticket.TaskEntity).\n"
                  + " Expected:\n" + _infoTaskEntity + "\n"
                  + " Found:\n" + _existingTaskEntity);
        }
        // Expected TaskPhotoEntity shape, with the cascade from TaskEntity and the index on
        // photoTaskUuid.
        final HashMap<String, TableInfo.Column> _columnsTaskPhotoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskPhotoEntity.put("photoUuid", new TableInfo.Column("photoUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPhotoEntity.put("photoTaskUuid", new TableInfo.Column("photoTaskUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPhotoEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskPhotoEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskPhotoEntity.add(new TableInfo.ForeignKey("TaskEntity", "CASCADE", "NO ACTION", Arrays.asList("photoTaskUuid"), Arrays.asList("taskUuid")));
        final HashSet<TableInfo.Index> _indicesTaskPhotoEntity = new HashSet<TableInfo.Index>(1);
        _indicesTaskPhotoEntity.add(new TableInfo.Index("index_TaskPhotoEntity_photoTaskUuid", false, Arrays.asList("photoTaskUuid"), Arrays.asList("ASC")));
        final TableInfo _infoTaskPhotoEntity = new TableInfo("TaskPhotoEntity", _columnsTaskPhotoEntity, _foreignKeysTaskPhotoEntity, _indicesTaskPhotoEntity);
        final TableInfo _existingTaskPhotoEntity = TableInfo.read(_db, "TaskPhotoEntity");
        if (!_infoTaskPhotoEntity.equals(_existingTaskPhotoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskPhotoEntity(link.smartcity.linkmobile.framework.db.model.task_ticket.TaskPhotoEntity).\n"
                  + " Expected:\n" + _infoTaskPhotoEntity + "\n"
                  + " Found:\n" + _existingTaskPhotoEntity);
        }
        // Expected TicketEntity shape. Compared with TaskEntity it drops taskUuid and ticketDate,
        // uses ticketUuid as the key, and adds userName, status, photos and
        // closingOperationDescription: 39 - 2 + 4 = 41 columns.
        final HashMap<String, TableInfo.Column> _columnsTicketEntity = new HashMap<String, TableInfo.Column>(41);
        _columnsTicketEntity.put("ticketUuid", new TableInfo.Column("ticketUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("taskType", new TableInfo.Column("taskType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("workItemId", new TableInfo.Column("workItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("formId", new TableInfo.Column("formId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("formDescription", new TableInfo.Column("formDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("blockDescription", new TableInfo.Column("blockDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("optionDescription", new TableInfo.Column("optionDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("operationId", new TableInfo.Column("operationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("itineraryCode", new TableInfo.Column("itineraryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("planningId", new TableInfo.Column("planningId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("closingOperationDescription", new TableInfo.Column("closingOperationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("logicalElementId", new TableInfo.Column("logicalElementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("hierarchy", new TableInfo.Column("hierarchy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("serviceCode", new TableInfo.Column("serviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("neighborhoodCode", new TableInfo.Column("neighborhoodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("geoCodingLatitude", new TableInfo.Column("geoCodingLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("geoCodingLongitude", new TableInfo.Column("geoCodingLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("geoCodingAltitude", new TableInfo.Column("geoCodingAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketEntity.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketEntity = new TableInfo("TicketEntity", _columnsTicketEntity, _foreignKeysTicketEntity, _indicesTicketEntity);
        final TableInfo _existingTicketEntity = TableInfo.read(_db, "TicketEntity");
        if (!_infoTicketEntity.equals(_existingTicketEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketEntity(link.smartcity.linkmobile.framework.db.model.task_ticket.TicketEntity).\n"
                  + " Expected:\n" + _infoTicketEntity + "\n"
                  + " Found:\n" + _existingTicketEntity);
        }
        // Expected TicketPhotoEntity shape, with the cascade from TicketEntity and the index on
        // photoTicketUuid.
        final HashMap<String, TableInfo.Column> _columnsTicketPhotoEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketPhotoEntity.put("photoUuid", new TableInfo.Column("photoUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPhotoEntity.put("photoTicketUuid", new TableInfo.Column("photoTicketUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPhotoEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPhotoEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicketPhotoEntity.add(new TableInfo.ForeignKey("TicketEntity", "CASCADE", "NO ACTION", Arrays.asList("photoTicketUuid"), Arrays.asList("ticketUuid")));
        final HashSet<TableInfo.Index> _indicesTicketPhotoEntity = new HashSet<TableInfo.Index>(1);
        _indicesTicketPhotoEntity.add(new TableInfo.Index("index_TicketPhotoEntity_photoTicketUuid", false, Arrays.asList("photoTicketUuid"), Arrays.asList("ASC")));
        final TableInfo _infoTicketPhotoEntity = new TableInfo("TicketPhotoEntity", _columnsTicketPhotoEntity, _foreignKeysTicketPhotoEntity, _indicesTicketPhotoEntity);
        final TableInfo _existingTicketPhotoEntity = TableInfo.read(_db, "TicketPhotoEntity");
        if (!_infoTicketPhotoEntity.equals(_existingTicketPhotoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketPhotoEntity(link.smartcity.linkmobile.framework.db.model.task_ticket.TicketPhotoEntity).\n"
                  + " Expected:\n" + _infoTicketPhotoEntity + "\n"
                  + " Found:\n" + _existingTicketPhotoEntity);
        }
        // Expected FleetPositionEntity shape: eight columns, every one with notNull true, keyed by
        // recordId.
        final HashMap<String, TableInfo.Column> _columnsFleetPositionEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFleetPositionEntity.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("positionedItemId", new TableInfo.Column("positionedItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFleetPositionEntity.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFleetPositionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFleetPositionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFleetPositionEntity = new TableInfo("FleetPositionEntity", _columnsFleetPositionEntity, _foreignKeysFleetPositionEntity, _indicesFleetPositionEntity);
        final TableInfo _existingFleetPositionEntity = TableInfo.read(_db, "FleetPositionEntity");
        if (!_infoFleetPositionEntity.equals(_existingFleetPositionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FleetPositionEntity(link.smartcity.linkmobile.framework.db.model.fleet_positioning.FleetPositionEntity).\n"
                  + " Expected:\n" + _infoFleetPositionEntity + "\n"
                  + " Found:\n" + _existingFleetPositionEntity);
        }
        // Expected GeoCodingEntity shape. id is the sixth column but has primary key position 1,
        // because the position counts places within the key, not within the column list.
        final HashMap<String, TableInfo.Column> _columnsGeoCodingEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsGeoCodingEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("neighborhoodCode", new TableInfo.Column("neighborhoodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("geoCodingLatitude", new TableInfo.Column("geoCodingLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("geoCodingLongitude", new TableInfo.Column("geoCodingLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoCodingEntity.put("geoCodingAltitude", new TableInfo.Column("geoCodingAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoCodingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoCodingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoCodingEntity = new TableInfo("GeoCodingEntity", _columnsGeoCodingEntity, _foreignKeysGeoCodingEntity, _indicesGeoCodingEntity);
        final TableInfo _existingGeoCodingEntity = TableInfo.read(_db, "GeoCodingEntity");
        if (!_infoGeoCodingEntity.equals(_existingGeoCodingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoCodingEntity(link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity).\n"
                  + " Expected:\n" + _infoGeoCodingEntity + "\n"
                  + " Found:\n" + _existingGeoCodingEntity);
        }
        // Expected ExecutionEventEntity shape: 17 columns with no foreign keys and no indices, so
        // executionEventWorkItemId is checked only for type INTEGER and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsExecutionEventEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsExecutionEventEntity.put("executionEventId", new TableInfo.Column("executionEventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("itineraryCode", new TableInfo.Column("itineraryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("incidenceGroupDescription", new TableInfo.Column("incidenceGroupDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("incidenceGroupCode", new TableInfo.Column("incidenceGroupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("incidenceTypeDescription", new TableInfo.Column("incidenceTypeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("incidenceTypeCode", new TableInfo.Column("incidenceTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("temporalMargin", new TableInfo.Column("temporalMargin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("plannedLicensePlate", new TableInfo.Column("plannedLicensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("incidenceLicensePlate", new TableInfo.Column("incidenceLicensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("observations", new TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("startFault", new TableInfo.Column("startFault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("endFault", new TableInfo.Column("endFault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("executionEventWorkItemId", new TableInfo.Column("executionEventWorkItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutionEventEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecutionEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecutionEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecutionEventEntity = new TableInfo("ExecutionEventEntity", _columnsExecutionEventEntity, _foreignKeysExecutionEventEntity, _indicesExecutionEventEntity);
        final TableInfo _existingExecutionEventEntity = TableInfo.read(_db, "ExecutionEventEntity");
        if (!_infoExecutionEventEntity.equals(_existingExecutionEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExecutionEventEntity(link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity).\n"
                  + " Expected:\n" + _infoExecutionEventEntity + "\n"
                  + " Found:\n" + _existingExecutionEventEntity);
        }
        // Expected LocationEntity shape: 15 columns keyed by the TEXT locationId, with reviewed
        // expected as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsLocationEntity.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("districtCode", new TableInfo.Column("districtCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("furnitureTypeCode", new TableInfo.Column("furnitureTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("furnitureTypeGroup", new TableInfo.Column("furnitureTypeGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("neighborhoodCode", new TableInfo.Column("neighborhoodCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("neighborhoodName", new TableInfo.Column("neighborhoodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("reviewed", new TableInfo.Column("reviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        final TableInfo _existingLocationEntity = TableInfo.read(_db, "LocationEntity");
        if (!_infoLocationEntity.equals(_existingLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationEntity(link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        // Expected LogicalElementEntity shape: id, the eleventh of 12 columns, is the TEXT primary
        // key with position 1.
        final HashMap<String, TableInfo.Column> _columnsLogicalElementEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsLogicalElementEntity.put("locationCode", new TableInfo.Column("locationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("collectTechnologyTypeCode", new TableInfo.Column("collectTechnologyTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("collectTechnologyTypeDescription", new TableInfo.Column("collectTechnologyTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("elementTypeCode", new TableInfo.Column("elementTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("fractionTypeCode", new TableInfo.Column("fractionTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("fractionTypeDescription", new TableInfo.Column("fractionTypeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("furnitureTypeCode", new TableInfo.Column("furnitureTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("furnitureTypeDescription", new TableInfo.Column("furnitureTypeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("furnitureTypeGroup", new TableInfo.Column("furnitureTypeGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogicalElementEntity.put("volumeTypeCode", new TableInfo.Column("volumeTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogicalElementEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogicalElementEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogicalElementEntity = new TableInfo("LogicalElementEntity", _columnsLogicalElementEntity, _foreignKeysLogicalElementEntity, _indicesLogicalElementEntity);
        final TableInfo _existingLogicalElementEntity = TableInfo.read(_db, "LogicalElementEntity");
        if (!_infoLogicalElementEntity.equals(_existingLogicalElementEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LogicalElementEntity(link.smartcity.linkmobile.framework.db.model.inventory.LogicalElementEntity).\n"
                  + " Expected:\n" + _infoLogicalElementEntity + "\n"
                  + " Found:\n" + _existingLogicalElementEntity);
        }
        // ControlTypeEntity is checked last; reaching this comparison means the other 21 tables
        // already matched.
        final HashMap<String, TableInfo.Column> _columnsControlTypeEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsControlTypeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeEntity.put("controlTypeCode", new TableInfo.Column("controlTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeEntity.put("controlGroupCode", new TableInfo.Column("controlGroupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlTypeEntity.put("controlServiceCode", new TableInfo.Column("controlServiceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysControlTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesControlTypeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoControlTypeEntity = new TableInfo("ControlTypeEntity", _columnsControlTypeEntity, _foreignKeysControlTypeEntity, _indicesControlTypeEntity);
        final TableInfo _existingControlTypeEntity = TableInfo.read(_db, "ControlTypeEntity");
        if (!_infoControlTypeEntity.equals(_existingControlTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ControlTypeEntity(link.smartcity.linkmobile.framework.db.model.worksheet.ControlTypeEntity).\n"
                  + " Expected:\n" + _infoControlTypeEntity + "\n"
                  + " Found:\n" + _existingControlTypeEntity);
        }
        // Reached only when all 22 comparisons matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b763fe74dafebbbf06643953689ee2d6", "96ab95f9c5398c87c14147fb4cb03ac1");
    // Describes the database to open: the context, the file name from the builder and the
    // RoomOpenHelper callback above. With the framework helper, a null name gives an in-memory
    // database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so other SQLite layers can supply their own
    // helper; whatever it returns is used unchanged for every connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records which tables were written, so observable queries can rerun.
  // The varargs list names every table observers may watch, and a table missing from it is not
  // tracked. The list must therefore follow any table added to or removed from createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are passed empty, so no table is treated as a shadow of another and no view is
    // expanded into the tables it reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 22 entity tables in the same order as createAllTables; room_master_table is left
    // out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WorksheetEntity","WorkItemEntity","WorkItemFormCrossRef","WorkItemLocationCrossRef","FormEntity","FormBlocksCrossRef","BlockEntity","BlockOptionEntity","BlockOptionsCrossRef","BlockOperationEntity","SelectedOptionEntity","SelectedOptionPhotoEntity","TaskEntity","TaskPhotoEntity","TicketEntity","TicketPhotoEntity","FleetPositionEntity","GeoCodingEntity","ExecutionEventEntity","LocationEntity","LogicalElementEntity","ControlTypeEntity");
  }

  // Deletes every row from all 22 entity tables in one transaction but keeps the schema and
  // room_master_table, so the next open still passes the identity check. Afterwards it checkpoints
  // the write-ahead log and, when no transaction remains open, runs VACUUM to shrink the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, the checkpoint and VACUUM can all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how foreign keys are kept from failing mid-clear. On API 21 and above, checks are
    // deferred inside the transaction; below that, enforcement is switched off around it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Starts the transaction through the base class, which syncs the invalidation tracker's
      // triggers first so the deletes are recorded for observers.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones constraint checks until commit and is reset when each
        // transaction ends, so it is set after beginTransaction. By commit every table is empty,
        // so nothing is left to violate, whatever order the deletes run in.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each DELETE has no WHERE clause, so it empties the whole table. Any table added to the
      // schema needs its own line here, or its rows survive a clear.
      _db.execSQL("DELETE FROM `WorksheetEntity`");
      _db.execSQL("DELETE FROM `WorkItemEntity`");
      _db.execSQL("DELETE FROM `WorkItemFormCrossRef`");
      _db.execSQL("DELETE FROM `WorkItemLocationCrossRef`");
      _db.execSQL("DELETE FROM `FormEntity`");
      _db.execSQL("DELETE FROM `FormBlocksCrossRef`");
      _db.execSQL("DELETE FROM `BlockEntity`");
      _db.execSQL("DELETE FROM `BlockOptionEntity`");
      _db.execSQL("DELETE FROM `BlockOptionsCrossRef`");
      _db.execSQL("DELETE FROM `BlockOperationEntity`");
      _db.execSQL("DELETE FROM `SelectedOptionEntity`");
      _db.execSQL("DELETE FROM `SelectedOptionPhotoEntity`");
      _db.execSQL("DELETE FROM `TaskEntity`");
      _db.execSQL("DELETE FROM `TaskPhotoEntity`");
      _db.execSQL("DELETE FROM `TicketEntity`");
      _db.execSQL("DELETE FROM `TicketPhotoEntity`");
      _db.execSQL("DELETE FROM `FleetPositionEntity`");
      _db.execSQL("DELETE FROM `GeoCodingEntity`");
      _db.execSQL("DELETE FROM `ExecutionEventEntity`");
      _db.execSQL("DELETE FROM `LocationEntity`");
      _db.execSQL("DELETE FROM `LogicalElementEntity`");
      _db.execSQL("DELETE FROM `ControlTypeEntity`");
      // Marks the transaction for commit. It is reached only if all 22 deletes succeeded, so a
      // failing DELETE leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. It commits if the transaction was marked successful and
      // rolls back otherwise, and the exception still propagates once the rest of this block
      // finishes.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no transaction is active,
      // including one the caller opened around this call; otherwise the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The base
  // class reads this map during setup and matches those classes against converters given to the
  // builder. A DAO added without an entry here skips that check.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorksheetDao.class, WorksheetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FleetPositionDao.class, FleetPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExecutionEventDao.class, ExecutionEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so the set is empty and no spec instances are expected
  // from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever spec map is passed, so version changes rely only on migrations
  // added to the builder or on destructive fallback. Arrays.asList makes the list fixed-size, so
  // add calls on it throw UnsupportedOperationException.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single WorksheetDao for this database, creating it on first use with
  // double-checked locking.
  @Override
  public WorksheetDao worksheetDao() {
    // Fast path: after the first call the volatile field is non-null and is returned without
    // taking the lock.
    if (_worksheetDao != null) {
      return _worksheetDao;
    } else {
      // Locks on the database object itself, the same monitor the other six getters use. Two
      // threads racing on first use wait for each other, and the second finds the field set by the
      // recheck instead of building a second instance.
      synchronized(this) {
        if(_worksheetDao == null) {
          _worksheetDao = new WorksheetDao_Impl(this);
        }
        return _worksheetDao;
      }
    }
  }

  // Same lazy pattern for FormDao: an unlocked read, then a locked recheck, so FormDao_Impl is
  // constructed at most once per database instance.
  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  // TaskDao getter; TaskDao_Impl receives this database object and so works through the same open
  // helper and invalidation tracker.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // TicketDao getter with the same check, lock and recheck. The lock is held only while
  // constructing, not during later use of the DAO.
  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  // FleetPositionDao getter; after the first call it costs only one volatile read.
  @Override
  public FleetPositionDao fleetPositionDao() {
    if (_fleetPositionDao != null) {
      return _fleetPositionDao;
    } else {
      synchronized(this) {
        if(_fleetPositionDao == null) {
          _fleetPositionDao = new FleetPositionDao_Impl(this);
        }
        return _fleetPositionDao;
      }
    }
  }

  // ExecutionEventDao getter built like the others. If the constructor throws inside the lock, the
  // field stays null and the next call tries again.
  @Override
  public ExecutionEventDao executionEventDao() {
    if (_executionEventDao != null) {
      return _executionEventDao;
    } else {
      synchronized(this) {
        if(_executionEventDao == null) {
          _executionEventDao = new ExecutionEventDao_Impl(this);
        }
        return _executionEventDao;
      }
    }
  }

  // Returns the LocationDao under the name locationDetailDao, backed by _locationDao, with the
  // same lazy creation as the other getters.
  @Override
  public LocationDao locationDetailDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
