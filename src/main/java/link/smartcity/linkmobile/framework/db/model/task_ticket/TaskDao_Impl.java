/*
 * Stores and reads field-work tasks, their photos and geocoded addresses in a Room SQLite
 * database, implementing TaskDao. Each TaskEntity is written as one flat row of 39 columns, with
 * its service, location, coordinates and close-ticket parts spread across fixed column ranges.
 * Reads rebuild those nested objects, treating a part as absent only when all of its columns are
 * NULL. The list and option queries join each task to its photos in a second step: a first pass
 * over the cursor collects task uuids, one helper fills a map of photo lists, and a second pass
 * builds the results. Every write runs in its own transaction, and pooled statements are returned
 * in finally blocks.
 */
package link.smartcity.linkmobile.framework.db.model.task_ticket;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingCoordinatesEntity;
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity;

/**
 * Implements the TaskDao contract on top of a single RoomDatabase. The insert and update adapters
 * and the shared delete statements are built once in the constructor and reused on every call.
 * Each query method owns its cursor and pooled query object for the length of one call and closes
 * or releases them before returning, even when mapping throws.
 */
@SuppressWarnings("unchecked")
public final class TaskDao_Impl implements TaskDao {
  /**
   * Database handle used by every method, both for transactions and for running queries. Each
   * public method calls assertNotSuspendingTransaction on it first, so these blocking calls are
   * rejected while a suspending transaction is active on the calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TaskEntity with INSERT OR REPLACE, so a new row that conflicts with an existing
   * row on a unique key replaces that row rather than failing. The column list in its SQL and the
   * positions in its bind method must stay in step with each other.
   */
  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  /**
   * Writes one TaskPhotoEntity per call. Photos are linked to tasks only through the photoTaskUuid
   * column, which the relation helper at the end of the class matches against task uuids.
   */
  private final EntityInsertionAdapter<TaskPhotoEntity> __insertionAdapterOfTaskPhotoEntity;

  /**
   * Writes a standalone GeoCodingEntity row. It uses the same nine column names that TaskEntity
   * uses for its embedded location, but binds them at positions 1 to 9 of its own table.
   */
  private final EntityInsertionAdapter<GeoCodingEntity> __insertionAdapterOfGeoCodingEntity;

  /**
   * Updates an existing TaskEntity row located by its taskUuid. It rewrites all 39 columns, so any
   * nested part that is null on the object is stored as NULLs in every column of that part.
   */
  private final EntityDeletionOrUpdateAdapter<TaskEntity> __updateAdapterOfTaskEntity;

  /**
   * Reusable statement that empties TaskEntity. It has no parameters, and each call takes it with
   * acquire and gives it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTasks;

  /**
   * Reusable delete that filters on workItemId only, and so removes every task of one work item.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTasksByWorkItemId;

  /**
   * Reusable delete that filters on workItemId and blockId. The caller binds both values, at
   * positions 1 and 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemsTasksByBlockId;

  /**
   * Reusable delete that filters on workItemId, blockId and optionId, bound at positions 1, 2 and
   * 3 in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemTaskByOptionId;

  /**
   * Builds each adapter and shared statement as an anonymous subclass that supplies its SQL text
   * and, for the adapters, a bind method. No SQL runs here; the statements are used only when the
   * DAO methods call them.
   */
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives column n of this list, so bind must fill exactly 39 positions in
        // this order. Adding, removing or reordering a column means changing both this string and
        // every bind index after that column.
        return "INSERT OR REPLACE INTO `TaskEntity` (`taskUuid`,`taskType`,`workItemId`,`formId`,`formDescription`,`blockId`,`blockDescription`,`optionId`,`optionDescription`,`operationId`,`itineraryCode`,`planningId`,`userId`,`deviceId`,`comments`,`licensePlate`,`accuracy`,`timestamp`,`logicalElementId`,`hierarchy`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`code`,`address`,`city`,`district`,`neighborhood`,`neighborhoodCode`,`id`,`geoCodingLatitude`,`geoCodingLongitude`,`geoCodingAltitude`,`latitude`,`longitude`,`altitude`,`ticketUuid`,`ticketDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        // Nullable text columns pass through this null check so that bindString only ever receives
        // a value. A null getter result is stored as SQL NULL, and the read methods map that back
        // to null.
        if (value.getTaskUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskUuid());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskType());
        }
        // Primitive int properties can't be null, so they go straight to bindLong, widened to
        // long. A missing value therefore shows up as whatever int the object holds, for example
        // 0, and never as NULL.
        stmt.bindLong(3, value.getWorkItemId());
        stmt.bindLong(4, value.getFormId());
        if (value.getFormDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormDescription());
        }
        stmt.bindLong(6, value.getBlockId());
        if (value.getBlockDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlockDescription());
        }
        stmt.bindLong(8, value.getOptionId());
        if (value.getOptionDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOptionDescription());
        }
        stmt.bindLong(10, value.getOperationId());
        if (value.getItineraryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItineraryCode());
        }
        stmt.bindLong(12, value.getPlanningId());
        stmt.bindLong(13, value.getUserId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComments());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicensePlate());
        }
        // accuracy is a primitive int stored with bindLong. On reads a NULL in this column would
        // come back as 0 through getInt.
        stmt.bindLong(17, value.getAccuracy());
        if (value.getTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimestamp());
        }
        if (value.getLogicalElementId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogicalElementId());
        }
        // The service hierarchy takes columns 20 to 25. When the whole object is null, all six are
        // bound NULL, which the readers take as "no service" and turn back into null. When it is
        // present but all six of its fields are null, it also reads back as null.
        final ServiceHierarchyEntity _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getHierarchy() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpService.getHierarchy());
          }
          if (_tmpService.getContractId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpService.getContractId());
          }
          if (_tmpService.getServiceCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpService.getServiceCode());
          }
          if (_tmpService.getGroupCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpService.getGroupCode());
          }
          if (_tmpService.getTypeCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpService.getTypeCode());
          }
          if (_tmpService.getCode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpService.getCode());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The embedded location takes columns 26 to 34: five text fields, the id at 31, and
        // geocoded coordinates at 32 to 34.
        final GeoCodingEntity _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLocation.getCity());
          }
          if (_tmpLocation.getDistrict() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLocation.getDistrict());
          }
          if (_tmpLocation.getNeighborhood() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpLocation.getNeighborhood());
          }
          if (_tmpLocation.getNeighborhoodCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLocation.getNeighborhoodCode());
          }
          // The id is always bound as a number whenever a location exists, even if it is 0. The
          // readers therefore rebuild a location with id 0 and no other data instead of returning
          // null, because the id column alone is not NULL.
          stmt.bindLong(31, _tmpLocation.getId());
          // Geocoded coordinates form a nested part inside the location. Latitude and longitude
          // are primitive doubles and always bound, while altitude is a boxed Double and may be
          // NULL on its own.
          final GeoCodingCoordinatesEntity _tmpCoordinates = _tmpLocation.getCoordinates();
          if (_tmpCoordinates != null) {
            stmt.bindDouble(32, _tmpCoordinates.getGeoCodingLatitude());
            stmt.bindDouble(33, _tmpCoordinates.getGeoCodingLongitude());
            // The altitude is unboxed only after the null check, because calling bindDouble on a
            // null Double would throw a NullPointerException.
            if (_tmpCoordinates.getGeoCodingAltitude() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindDouble(34, _tmpCoordinates.getGeoCodingAltitude());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
          }
        } else {
          // With no location, all nine of its columns become NULL, including the id and the nested
          // coordinates, so that readers see the part as entirely absent.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // The device's own coordinates use columns 35 to 37 and are separate from the geocoded
        // ones. Latitude and longitude are always set when the object exists, and altitude follows
        // the same null rule as above.
        final CoordinatesEntity _tmpCoordinates_1 = value.getCoordinates();
        if (_tmpCoordinates_1 != null) {
          stmt.bindDouble(35, _tmpCoordinates_1.getLatitude());
          stmt.bindDouble(36, _tmpCoordinates_1.getLongitude());
          if (_tmpCoordinates_1.getAltitude() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpCoordinates_1.getAltitude());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // The close ticket takes the last two columns, 38 and 39. Both are NULL when there is no
        // ticket, and a ticket whose uuid and date are both null also reads back as null.
        final TicketIdEntity _tmpCloseTicket = value.getCloseTicket();
        if (_tmpCloseTicket != null) {
          if (_tmpCloseTicket.getTicketUuid() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCloseTicket.getTicketUuid());
          }
          if (_tmpCloseTicket.getTicketDate() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCloseTicket.getTicketDate());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__insertionAdapterOfTaskPhotoEntity = new EntityInsertionAdapter<TaskPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // A photo whose photoUuid conflicts with an existing row replaces that row. Positions 1 to
        // 3 follow the column order in this statement.
        return "INSERT OR REPLACE INTO `TaskPhotoEntity` (`photoUuid`,`photoTaskUuid`,`path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskPhotoEntity value) {
        // Each of the three photo fields may be null and is stored as NULL in that case. A null
        // photoTaskUuid leaves the photo attached to no task, because SQL never matches NULL with
        // IN.
        if (value.getPhotoUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoUuid());
        }
        if (value.getPhotoTaskUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoTaskUuid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
      }
    };
    this.__insertionAdapterOfGeoCodingEntity = new EntityInsertionAdapter<GeoCodingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nine columns, in the same order, as positions 26 to 34 of TaskEntity, shifted to
        // start at 1. INSERT OR REPLACE lets a repeated write with the same key overwrite the
        // stored geocoding.
        return "INSERT OR REPLACE INTO `GeoCodingEntity` (`address`,`city`,`district`,`neighborhood`,`neighborhoodCode`,`id`,`geoCodingLatitude`,`geoCodingLongitude`,`geoCodingAltitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoCodingEntity value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrict());
        }
        if (value.getNeighborhood() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNeighborhood());
        }
        if (value.getNeighborhoodCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNeighborhoodCode());
        }
        // The id is always bound, even when it is 0. The read method geoCodingEntity sets it
        // afterwards with setId, because the constructor it calls does not take an id.
        stmt.bindLong(6, value.getId());
        // Coordinates missing means positions 7 to 9 are NULL. Otherwise latitude and longitude
        // are always written and the altitude is NULL only when the Double is null.
        final GeoCodingCoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(7, _tmpCoordinates.getGeoCodingLatitude());
          stmt.bindDouble(8, _tmpCoordinates.getGeoCodingLongitude());
          if (_tmpCoordinates.getGeoCodingAltitude() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmpCoordinates.getGeoCodingAltitude());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__updateAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement; the exception then
        // leaves updateTask before setTransactionSuccessful, so the transaction rolls back. The 39
        // SET placeholders match the insert order, and placeholder 40 is the WHERE key.
        return "UPDATE OR ABORT `TaskEntity` SET `taskUuid` = ?,`taskType` = ?,`workItemId` = ?,`formId` = ?,`formDescription` = ?,`blockId` = ?,`blockDescription` = ?,`optionId` = ?,`optionDescription` = ?,`operationId` = ?,`itineraryCode` = ?,`planningId` = ?,`userId` = ?,`deviceId` = ?,`comments` = ?,`licensePlate` = ?,`accuracy` = ?,`timestamp` = ?,`logicalElementId` = ?,`hierarchy` = ?,`contractId` = ?,`serviceCode` = ?,`groupCode` = ?,`typeCode` = ?,`code` = ?,`address` = ?,`city` = ?,`district` = ?,`neighborhood` = ?,`neighborhoodCode` = ?,`id` = ?,`geoCodingLatitude` = ?,`geoCodingLongitude` = ?,`geoCodingAltitude` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`ticketUuid` = ?,`ticketDate` = ? WHERE `taskUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        // Positions 1 to 39 repeat the insert binding exactly, so both write paths store a task in
        // the same column layout.
        if (value.getTaskUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskUuid());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskType());
        }
        stmt.bindLong(3, value.getWorkItemId());
        stmt.bindLong(4, value.getFormId());
        if (value.getFormDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormDescription());
        }
        stmt.bindLong(6, value.getBlockId());
        if (value.getBlockDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlockDescription());
        }
        stmt.bindLong(8, value.getOptionId());
        if (value.getOptionDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOptionDescription());
        }
        stmt.bindLong(10, value.getOperationId());
        if (value.getItineraryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItineraryCode());
        }
        stmt.bindLong(12, value.getPlanningId());
        stmt.bindLong(13, value.getUserId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComments());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicensePlate());
        }
        stmt.bindLong(17, value.getAccuracy());
        if (value.getTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimestamp());
        }
        if (value.getLogicalElementId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogicalElementId());
        }
        final ServiceHierarchyEntity _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getHierarchy() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpService.getHierarchy());
          }
          if (_tmpService.getContractId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpService.getContractId());
          }
          if (_tmpService.getServiceCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpService.getServiceCode());
          }
          if (_tmpService.getGroupCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpService.getGroupCode());
          }
          if (_tmpService.getTypeCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpService.getTypeCode());
          }
          if (_tmpService.getCode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpService.getCode());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final GeoCodingEntity _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLocation.getCity());
          }
          if (_tmpLocation.getDistrict() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLocation.getDistrict());
          }
          if (_tmpLocation.getNeighborhood() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpLocation.getNeighborhood());
          }
          if (_tmpLocation.getNeighborhoodCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLocation.getNeighborhoodCode());
          }
          stmt.bindLong(31, _tmpLocation.getId());
          final GeoCodingCoordinatesEntity _tmpCoordinates = _tmpLocation.getCoordinates();
          if (_tmpCoordinates != null) {
            stmt.bindDouble(32, _tmpCoordinates.getGeoCodingLatitude());
            stmt.bindDouble(33, _tmpCoordinates.getGeoCodingLongitude());
            if (_tmpCoordinates.getGeoCodingAltitude() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindDouble(34, _tmpCoordinates.getGeoCodingAltitude());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final CoordinatesEntity _tmpCoordinates_1 = value.getCoordinates();
        if (_tmpCoordinates_1 != null) {
          stmt.bindDouble(35, _tmpCoordinates_1.getLatitude());
          stmt.bindDouble(36, _tmpCoordinates_1.getLongitude());
          if (_tmpCoordinates_1.getAltitude() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpCoordinates_1.getAltitude());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final TicketIdEntity _tmpCloseTicket = value.getCloseTicket();
        if (_tmpCloseTicket != null) {
          if (_tmpCloseTicket.getTicketUuid() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCloseTicket.getTicketUuid());
          }
          if (_tmpCloseTicket.getTicketDate() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCloseTicket.getTicketDate());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // The WHERE key is the object's current taskUuid, which position 1 also writes back
        // unchanged. An object whose uuid matches no row updates nothing, and a null uuid binds
        // NULL, which equals no row in SQL.
        if (value.getTaskUuid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTaskUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every TaskEntity row is removed. Photos and geocoding rows live in
        // their own tables and are not touched.
        final String _query = "DELETE FROM TaskEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTasksByWorkItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every task of one work item, whatever its block or option.
        final String _query = "DELETE FROM TaskEntity WHERE workItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkItemsTasksByBlockId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the work item delete to one block. Tasks of the same work item in other blocks
        // stay.
        final String _query = "DELETE FROM TaskEntity WHERE workItemId = ? AND blockId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkItemTaskByOptionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows further to one option inside one block of one work item.
        final String _query = "DELETE FROM TaskEntity WHERE workItemId = ? AND blockId = ? AND optionId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one task inside its own transaction. setTransactionSuccessful is reached only if the
   * insert returned normally, so a thrown error makes endTransaction roll the write back. The
   * finally block makes sure the transaction is always ended.
   */
  @Override
  public void insertTask(final TaskEntity task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskEntity.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one photo row under the same commit-or-rollback pattern as insertTask. The photo is
   * not checked against any existing task here.
   */
  @Override
  public void insertTaskPhoto(final TaskPhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPhotoEntity.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one geocoding row under the same transaction pattern. geoCodingEntity later reads a row
   * back from this table.
   */
  @Override
  public void insertGeoCoding(final GeoCodingEntity geoCodingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoCodingEntity.insert(geoCodingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for the one task inside a transaction. A task whose uuid has no row
   * completes without error and changes nothing.
   */
  @Override
  public void updateTask(final TaskEntity task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskEntity.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released in the finally block
   * after endTransaction. That order returns it to the shared slot even when the delete throws.
   */
  @Override
  public void deleteAllTasks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTasks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTasks.release(_stmt);
    }
  }

  /**
   * The parameter is bound before the transaction opens. A workItemId with no rows commits an
   * empty delete, which is not an error.
   */
  @Override
  public void deleteTasksByWorkItemId(final int workItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasksByWorkItemId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTasksByWorkItemId.release(_stmt);
    }
  }

  /**
   * Binds workItemId to position 1 and blockId to position 2, matching the order of the conditions
   * in the SQL. Swapping them would delete a different set of tasks.
   */
  @Override
  public void deleteWorkItemsTasksByBlockId(final int workItemId, final int blockId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemsTasksByBlockId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workItemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, blockId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkItemsTasksByBlockId.release(_stmt);
    }
  }

  /**
   * Three positional bindings in SQL order: work item, block, option. Each value is widened from
   * int to long.
   */
  @Override
  public void deleteWorkItemTaskByOptionId(final int workItemId, final int blockId,
      final int optionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemTaskByOptionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workItemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, blockId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, optionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkItemTaskByOptionId.release(_stmt);
    }
  }

  /**
   * The second argument is compared with the blockOperationOptionId column, not with an operation
   * id column. Only the first matching row is returned, and the result is null when nothing
   * matches.
   */
  @Override
  public BlockOperationEntity getBlockOperation(final int blockId, final int operationId) {
    final String _sql = "SELECT * FROM BlockOperationEntity WHERE blockOperationBlockId = ? AND blockOperationOptionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blockId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, operationId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without opening a transaction. The cursor must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once per call. getColumnIndexOrThrow throws if the table
      // lacks one of them, which here means the table and the entity layout no longer match.
      final int _cursorIndexOfBlockOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationId");
      final int _cursorIndexOfBlockOperationBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationBlockId");
      final int _cursorIndexOfBlockOperationOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationOptionId");
      final BlockOperationEntity _result;
      // moveToFirst is false on an empty result. Any rows after the first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpBlockOperationId;
        _tmpBlockOperationId = _cursor.getInt(_cursorIndexOfBlockOperationId);
        final int _tmpBlockOperationBlockId;
        _tmpBlockOperationBlockId = _cursor.getInt(_cursorIndexOfBlockOperationBlockId);
        final int _tmpBlockOperationOptionId;
        _tmpBlockOperationOptionId = _cursor.getInt(_cursorIndexOfBlockOperationOptionId);
        _result = new BlockOperationEntity(_tmpBlockOperationId,_tmpBlockOperationBlockId,_tmpBlockOperationOptionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, and both steps run even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one TaskWithPhotos for every task row of the work item, in the order SQLite delivers
   * them, because the query has no ORDER BY. A work item with no tasks yields an empty list, never
   * null.
   */
  @Override
  public List<TaskWithPhotos> getTasksByWorkItemId(final int workItemId) {
    final String _sql = "SELECT * FROM TaskEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // This block of index lookups is repeated in each TaskEntity reader. A column rename in the
      // entity has to be reflected in all of them.
      final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfBlockDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockDescription");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "optionDescription");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
      final int _cursorIndexOfPlanningId = CursorUtil.getColumnIndexOrThrow(_cursor, "planningId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLogicalElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "logicalElementId");
      final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoCodingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLatitude");
      final int _cursorIndexOfGeoCodingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLongitude");
      final int _cursorIndexOfGeoCodingAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingAltitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
      final int _cursorIndexOfTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDate");
      // Maps task uuid to that task's photo list. The first loop fills the keys, and the helper
      // below then adds photos into the same list objects.
      final ArrayMap<String, ArrayList<TaskPhotoEntity>> _collectionTaskPhoto = new ArrayMap<String, ArrayList<TaskPhotoEntity>>();
      // First pass: reads only the uuid column. A uuid that appears twice reuses the same list,
      // and a null uuid becomes a null key, which ArrayMap accepts.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTaskUuid);
        ArrayList<TaskPhotoEntity> _tmpTaskPhotoCollection = _collectionTaskPhoto.get(_tmpKey);
        if (_tmpTaskPhotoCollection == null) {
          _tmpTaskPhotoCollection = new ArrayList<TaskPhotoEntity>();
          _collectionTaskPhoto.put(_tmpKey, _tmpTaskPhotoCollection);
        }
      }
      // Rewinds to before the first row so that the second loop, which starts with moveToNext,
      // reads row zero again.
      _cursor.moveToPosition(-1);
      // Runs one IN query for all collected uuids, or more than one when there are over 999, and
      // appends the matching photos into the lists in the map.
      __fetchRelationshipTaskPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTaskPhotoEntity(_collectionTaskPhoto);
      // Sized by the row count, since each row yields exactly one list entry.
      final List<TaskWithPhotos> _result = new ArrayList<TaskWithPhotos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskEntity _tmpTask;
        // Builds a task unless all 39 columns are NULL. The WHERE clause compares workItemId with
        // a bound number, so that column is never NULL in a returned row, and every row here
        // produces a non-null TaskEntity.
        if (!(_cursor.isNull(_cursorIndexOfTaskUuid) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockDescription) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionDescription) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfItineraryCode) && _cursor.isNull(_cursorIndexOfPlanningId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfLogicalElementId) && _cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTicketDate))) {
          final String _tmpTaskUuid;
          if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
            _tmpTaskUuid = null;
          } else {
            _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          // getInt returns 0 for a NULL integer column, which is why the int fields need no null
          // check here, unlike the text fields above.
          final int _tmpWorkItemId;
          _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
          final int _tmpFormId;
          _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
          final String _tmpFormDescription;
          if (_cursor.isNull(_cursorIndexOfFormDescription)) {
            _tmpFormDescription = null;
          } else {
            _tmpFormDescription = _cursor.getString(_cursorIndexOfFormDescription);
          }
          final int _tmpBlockId;
          _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
          final String _tmpBlockDescription;
          if (_cursor.isNull(_cursorIndexOfBlockDescription)) {
            _tmpBlockDescription = null;
          } else {
            _tmpBlockDescription = _cursor.getString(_cursorIndexOfBlockDescription);
          }
          final int _tmpOptionId;
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          final String _tmpOptionDescription;
          if (_cursor.isNull(_cursorIndexOfOptionDescription)) {
            _tmpOptionDescription = null;
          } else {
            _tmpOptionDescription = _cursor.getString(_cursorIndexOfOptionDescription);
          }
          final int _tmpOperationId;
          _tmpOperationId = _cursor.getInt(_cursorIndexOfOperationId);
          final String _tmpItineraryCode;
          if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
            _tmpItineraryCode = null;
          } else {
            _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
          }
          final int _tmpPlanningId;
          _tmpPlanningId = _cursor.getInt(_cursorIndexOfPlanningId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpComments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpComments = null;
          } else {
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
          }
          final String _tmpLicensePlate;
          if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
            _tmpLicensePlate = null;
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
          }
          final int _tmpAccuracy;
          _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final String _tmpLogicalElementId;
          if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
            _tmpLogicalElementId = null;
          } else {
            _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
          }
          final ServiceHierarchyEntity _tmpService;
          // The service is null only when all six of its columns are NULL. For example, a row with
          // only serviceCode set produces a service whose other five fields are null.
          if (!(_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode))) {
            final String _tmpHierarchy;
            if (_cursor.isNull(_cursorIndexOfHierarchy)) {
              _tmpHierarchy = null;
            } else {
              _tmpHierarchy = _cursor.getString(_cursorIndexOfHierarchy);
            }
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            final String _tmpServiceCode;
            if (_cursor.isNull(_cursorIndexOfServiceCode)) {
              _tmpServiceCode = null;
            } else {
              _tmpServiceCode = _cursor.getString(_cursorIndexOfServiceCode);
            }
            final String _tmpGroupCode;
            if (_cursor.isNull(_cursorIndexOfGroupCode)) {
              _tmpGroupCode = null;
            } else {
              _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpService = new ServiceHierarchyEntity(_tmpHierarchy,_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpCode);
          } else {
            _tmpService = null;
          }
          final GeoCodingEntity _tmpLocation;
          // The id is part of this check. A location written with every text field null, no
          // coordinates and id 0 still has a non-null id, so it reads back as a location rather
          // than as null.
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpNeighborhood;
            if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
              _tmpNeighborhood = null;
            } else {
              _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            }
            final String _tmpNeighborhoodCode;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
              _tmpNeighborhoodCode = null;
            } else {
              _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
            }
            final GeoCodingCoordinatesEntity _tmpCoordinates;
            // Coordinates exist if any of the three columns is non-null. If only altitude were
            // present, latitude and longitude would read as 0.0, because getDouble returns zero
            // for NULL.
            if (!(_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
              }
              _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            } else {
              _tmpCoordinates = null;
            }
            // The constructor takes the coordinates third, between city and district, which is not
            // the column order. The id is not a constructor argument and is set just after.
            _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
            _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _tmpLocation = null;
          }
          final CoordinatesEntity _tmpCoordinates_1;
          // The device coordinates follow the same rule as the geocoded ones but read columns 35
          // to 37, so that the two coordinate sets never mix.
          if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude);
            final Double _tmpAltitude_1;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude_1 = null;
            } else {
              _tmpAltitude_1 = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
          } else {
            _tmpCoordinates_1 = null;
          }
          final TicketIdEntity _tmpCloseTicket;
          // A ticket is built when either its uuid or its date is present, and the missing one
          // stays null.
          if (!(_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTicketDate))) {
            final String _tmpTicketUuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
            }
            final String _tmpTicketDate;
            if (_cursor.isNull(_cursorIndexOfTicketDate)) {
              _tmpTicketDate = null;
            } else {
              _tmpTicketDate = _cursor.getString(_cursorIndexOfTicketDate);
            }
            _tmpCloseTicket = new TicketIdEntity(_tmpTicketUuid,_tmpTicketDate);
          } else {
            _tmpCloseTicket = null;
          }
          // The constructor order differs from the column order; for example, the service comes
          // right after itineraryCode, and accuracy comes after the coordinates. Check the
          // TaskEntity constructor before reordering anything here.
          _tmpTask = new TaskEntity(_tmpTaskUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpCloseTicket,_tmpLogicalElementId);
        }  else  {
          _tmpTask = null;
        }
        // Uses the same uuid key as the first pass to find this row's list. With a null uuid the
        // list stays empty, since the photo query binds NULL, and IN never matches NULL.
        ArrayList<TaskPhotoEntity> _tmpPhotosCollection_1 = null;
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaskUuid);
        _tmpPhotosCollection_1 = _collectionTaskPhoto.get(_tmpKey_1);
        // The fallback to a new empty list keeps the photo collection non-null in every result,
        // even when a key is missing from the map.
        if (_tmpPhotosCollection_1 == null) {
          _tmpPhotosCollection_1 = new ArrayList<TaskPhotoEntity>();
        }
        // Each row becomes its own pair. Two rows with the same uuid would share one photo list
        // object.
        final TaskWithPhotos _item = new TaskWithPhotos(_tmpTask,_tmpPhotosCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null uuid binds NULL, and taskUuid = NULL is never true in SQL, so that call returns null
   * without raising an error. Photos are not loaded by this method.
   */
  @Override
  public TaskEntity getTaskByUuid(final String taskUuid) {
    final String _sql = "SELECT * FROM TaskEntity WHERE taskUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskUuid);
    }
    __db.assertNotSuspendingTransaction();
    // Reads a single row with no relation step, so the cursor is walked once and is not rewound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfBlockDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockDescription");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "optionDescription");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
      final int _cursorIndexOfPlanningId = CursorUtil.getColumnIndexOrThrow(_cursor, "planningId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLogicalElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "logicalElementId");
      final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoCodingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLatitude");
      final int _cursorIndexOfGeoCodingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLongitude");
      final int _cursorIndexOfGeoCodingAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingAltitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
      final int _cursorIndexOfTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDate");
      // Unlike the photo-joined readers, this method does not run the all-columns-NULL check. Any
      // matching row becomes a TaskEntity, and the result is null only when no row matches.
      final TaskEntity _result;
      if(_cursor.moveToFirst()) {
        final TaskEntity _tmpTask;
        final String _tmpTaskUuid;
        if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
          _tmpTaskUuid = null;
        } else {
          _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final int _tmpWorkItemId;
        _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final String _tmpFormDescription;
        if (_cursor.isNull(_cursorIndexOfFormDescription)) {
          _tmpFormDescription = null;
        } else {
          _tmpFormDescription = _cursor.getString(_cursorIndexOfFormDescription);
        }
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        final String _tmpBlockDescription;
        if (_cursor.isNull(_cursorIndexOfBlockDescription)) {
          _tmpBlockDescription = null;
        } else {
          _tmpBlockDescription = _cursor.getString(_cursorIndexOfBlockDescription);
        }
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        final String _tmpOptionDescription;
        if (_cursor.isNull(_cursorIndexOfOptionDescription)) {
          _tmpOptionDescription = null;
        } else {
          _tmpOptionDescription = _cursor.getString(_cursorIndexOfOptionDescription);
        }
        final int _tmpOperationId;
        _tmpOperationId = _cursor.getInt(_cursorIndexOfOperationId);
        final String _tmpItineraryCode;
        if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
          _tmpItineraryCode = null;
        } else {
          _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
        }
        final int _tmpPlanningId;
        _tmpPlanningId = _cursor.getInt(_cursorIndexOfPlanningId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final int _tmpAccuracy;
        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpLogicalElementId;
        if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
          _tmpLogicalElementId = null;
        } else {
          _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
        }
        final ServiceHierarchyEntity _tmpService;
        // The same all-NULL rules for the nested service, location, coordinates and ticket apply
        // here, so a task read by uuid has the same shape as one read by work item.
        if (!(_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode))) {
          final String _tmpHierarchy;
          if (_cursor.isNull(_cursorIndexOfHierarchy)) {
            _tmpHierarchy = null;
          } else {
            _tmpHierarchy = _cursor.getString(_cursorIndexOfHierarchy);
          }
          final String _tmpContractId;
          if (_cursor.isNull(_cursorIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
          }
          final String _tmpServiceCode;
          if (_cursor.isNull(_cursorIndexOfServiceCode)) {
            _tmpServiceCode = null;
          } else {
            _tmpServiceCode = _cursor.getString(_cursorIndexOfServiceCode);
          }
          final String _tmpGroupCode;
          if (_cursor.isNull(_cursorIndexOfGroupCode)) {
            _tmpGroupCode = null;
          } else {
            _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
          }
          final String _tmpTypeCode;
          if (_cursor.isNull(_cursorIndexOfTypeCode)) {
            _tmpTypeCode = null;
          } else {
            _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _tmpService = new ServiceHierarchyEntity(_tmpHierarchy,_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpCode);
        } else {
          _tmpService = null;
        }
        final GeoCodingEntity _tmpLocation;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpDistrict;
          if (_cursor.isNull(_cursorIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
          }
          final String _tmpNeighborhood;
          if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
            _tmpNeighborhood = null;
          } else {
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
          }
          final String _tmpNeighborhoodCode;
          if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
            _tmpNeighborhoodCode = null;
          } else {
            _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
          }
          final GeoCodingCoordinatesEntity _tmpCoordinates;
          if (!(_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
            final Double _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
            }
            _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
          } else {
            _tmpCoordinates = null;
          }
          // The location is created without an id, and setId then copies the stored value. A NULL
          // id would read as 0.
          _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
          _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
        } else {
          _tmpLocation = null;
        }
        final CoordinatesEntity _tmpCoordinates_1;
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
          final double _tmpLatitude_1;
          _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude_1;
          _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude);
          final Double _tmpAltitude_1;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude_1 = null;
          } else {
            _tmpAltitude_1 = _cursor.getDouble(_cursorIndexOfAltitude);
          }
          _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
        } else {
          _tmpCoordinates_1 = null;
        }
        final TicketIdEntity _tmpCloseTicket;
        if (!(_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTicketDate))) {
          final String _tmpTicketUuid;
          if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
            _tmpTicketUuid = null;
          } else {
            _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
          }
          final String _tmpTicketDate;
          if (_cursor.isNull(_cursorIndexOfTicketDate)) {
            _tmpTicketDate = null;
          } else {
            _tmpTicketDate = _cursor.getString(_cursorIndexOfTicketDate);
          }
          _tmpCloseTicket = new TicketIdEntity(_tmpTicketUuid,_tmpTicketDate);
        } else {
          _tmpCloseTicket = null;
        }
        // The same argument order as in the list reader; both calls must change together if the
        // TaskEntity constructor changes.
        _tmpTask = new TaskEntity(_tmpTaskUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpCloseTicket,_tmpLogicalElementId);
        _result = _tmpTask;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row by timestamp in descending order, with its photos, or null when no task
   * matches the work item, block and option.
   */
  @Override
  public TaskWithPhotos getWorkItemTaskByOptionId(final int workItemId, final int blockId,
      final int optionId) {
    // timestamp is stored as text, so ORDER BY compares strings, not times. For example, "9" sorts
    // above "10" in descending text order, so the format of the stored values decides which row
    // comes first.
    final String _sql = "SELECT * FROM TaskEntity WHERE workItemId = ? AND blockId = ? AND optionId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, blockId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, optionId);
    __db.assertNotSuspendingTransaction();
    // This query, like the list reader, goes through a first pass and then a rewind before the
    // result is built.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTaskUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUuid");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfBlockDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockDescription");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
      final int _cursorIndexOfOptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "optionDescription");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
      final int _cursorIndexOfPlanningId = CursorUtil.getColumnIndexOrThrow(_cursor, "planningId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLogicalElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "logicalElementId");
      final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoCodingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLatitude");
      final int _cursorIndexOfGeoCodingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLongitude");
      final int _cursorIndexOfGeoCodingAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingAltitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
      final int _cursorIndexOfTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDate");
      final ArrayMap<String, ArrayList<TaskPhotoEntity>> _collectionTaskPhoto = new ArrayMap<String, ArrayList<TaskPhotoEntity>>();
      // Photo keys are collected for every matching row, not only the first, so the photo query
      // covers all of them. Only the first row's list is used below.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTaskUuid);
        ArrayList<TaskPhotoEntity> _tmpTaskPhotoCollection = _collectionTaskPhoto.get(_tmpKey);
        if (_tmpTaskPhotoCollection == null) {
          _tmpTaskPhotoCollection = new ArrayList<TaskPhotoEntity>();
          _collectionTaskPhoto.put(_tmpKey, _tmpTaskPhotoCollection);
        }
      }
      // Rewinds so that moveToFirst below re-reads the newest row. The helper runs before the task
      // is built, so the photo lists are already filled.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTaskPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTaskPhotoEntity(_collectionTaskPhoto);
      final TaskWithPhotos _result;
      // Only one row is mapped: the first in timestamp order. An empty result yields null rather
      // than a wrapper with a null task.
      if(_cursor.moveToFirst()) {
        final TaskEntity _tmpTask;
        // workItemId, blockId and optionId all match bound numbers in the WHERE clause, so they
        // are non-null, and this check always builds the task.
        if (!(_cursor.isNull(_cursorIndexOfTaskUuid) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockDescription) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionDescription) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfItineraryCode) && _cursor.isNull(_cursorIndexOfPlanningId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfLogicalElementId) && _cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTicketDate))) {
          final String _tmpTaskUuid;
          if (_cursor.isNull(_cursorIndexOfTaskUuid)) {
            _tmpTaskUuid = null;
          } else {
            _tmpTaskUuid = _cursor.getString(_cursorIndexOfTaskUuid);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          final int _tmpWorkItemId;
          _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
          final int _tmpFormId;
          _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
          final String _tmpFormDescription;
          if (_cursor.isNull(_cursorIndexOfFormDescription)) {
            _tmpFormDescription = null;
          } else {
            _tmpFormDescription = _cursor.getString(_cursorIndexOfFormDescription);
          }
          final int _tmpBlockId;
          _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
          final String _tmpBlockDescription;
          if (_cursor.isNull(_cursorIndexOfBlockDescription)) {
            _tmpBlockDescription = null;
          } else {
            _tmpBlockDescription = _cursor.getString(_cursorIndexOfBlockDescription);
          }
          final int _tmpOptionId;
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          final String _tmpOptionDescription;
          if (_cursor.isNull(_cursorIndexOfOptionDescription)) {
            _tmpOptionDescription = null;
          } else {
            _tmpOptionDescription = _cursor.getString(_cursorIndexOfOptionDescription);
          }
          final int _tmpOperationId;
          _tmpOperationId = _cursor.getInt(_cursorIndexOfOperationId);
          final String _tmpItineraryCode;
          if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
            _tmpItineraryCode = null;
          } else {
            _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
          }
          final int _tmpPlanningId;
          _tmpPlanningId = _cursor.getInt(_cursorIndexOfPlanningId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpComments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpComments = null;
          } else {
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
          }
          final String _tmpLicensePlate;
          if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
            _tmpLicensePlate = null;
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
          }
          final int _tmpAccuracy;
          _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final String _tmpLogicalElementId;
          if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
            _tmpLogicalElementId = null;
          } else {
            _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
          }
          final ServiceHierarchyEntity _tmpService;
          if (!(_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode))) {
            final String _tmpHierarchy;
            if (_cursor.isNull(_cursorIndexOfHierarchy)) {
              _tmpHierarchy = null;
            } else {
              _tmpHierarchy = _cursor.getString(_cursorIndexOfHierarchy);
            }
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            final String _tmpServiceCode;
            if (_cursor.isNull(_cursorIndexOfServiceCode)) {
              _tmpServiceCode = null;
            } else {
              _tmpServiceCode = _cursor.getString(_cursorIndexOfServiceCode);
            }
            final String _tmpGroupCode;
            if (_cursor.isNull(_cursorIndexOfGroupCode)) {
              _tmpGroupCode = null;
            } else {
              _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpService = new ServiceHierarchyEntity(_tmpHierarchy,_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpCode);
          } else {
            _tmpService = null;
          }
          final GeoCodingEntity _tmpLocation;
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpNeighborhood;
            if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
              _tmpNeighborhood = null;
            } else {
              _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            }
            final String _tmpNeighborhoodCode;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
              _tmpNeighborhoodCode = null;
            } else {
              _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
            }
            final GeoCodingCoordinatesEntity _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
              }
              _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            } else {
              _tmpCoordinates = null;
            }
            _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
            _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _tmpLocation = null;
          }
          final CoordinatesEntity _tmpCoordinates_1;
          if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude);
            final Double _tmpAltitude_1;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude_1 = null;
            } else {
              _tmpAltitude_1 = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
          } else {
            _tmpCoordinates_1 = null;
          }
          final TicketIdEntity _tmpCloseTicket;
          if (!(_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTicketDate))) {
            final String _tmpTicketUuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
            }
            final String _tmpTicketDate;
            if (_cursor.isNull(_cursorIndexOfTicketDate)) {
              _tmpTicketDate = null;
            } else {
              _tmpTicketDate = _cursor.getString(_cursorIndexOfTicketDate);
            }
            _tmpCloseTicket = new TicketIdEntity(_tmpTicketUuid,_tmpTicketDate);
          } else {
            _tmpCloseTicket = null;
          }
          _tmpTask = new TaskEntity(_tmpTaskUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpCloseTicket,_tmpLogicalElementId);
        }  else  {
          _tmpTask = null;
        }
        ArrayList<TaskPhotoEntity> _tmpPhotosCollection_1 = null;
        // Looks up the photos of this same first row by its uuid, and falls back to an empty list
        // so that the wrapper never holds null.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaskUuid);
        _tmpPhotosCollection_1 = _collectionTaskPhoto.get(_tmpKey_1);
        if (_tmpPhotosCollection_1 == null) {
          _tmpPhotosCollection_1 = new ArrayList<TaskPhotoEntity>();
        }
        _result = new TaskWithPhotos(_tmpTask,_tmpPhotosCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GeoCodingEntity geoCodingEntity() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first. When the table holds
    // several rows, the caller can't choose which one it gets.
    final String _sql = "SELECT * FROM GeoCodingEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGeoCodingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLatitude");
      final int _cursorIndexOfGeoCodingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingLongitude");
      final int _cursorIndexOfGeoCodingAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCodingAltitude");
      final GeoCodingEntity _result;
      // With an empty table the result is null. When a row exists, a GeoCodingEntity is built even
      // if every column in it is NULL, since no all-NULL check is made here.
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpNeighborhood;
        if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
          _tmpNeighborhood = null;
        } else {
          _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        }
        final String _tmpNeighborhoodCode;
        if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
          _tmpNeighborhoodCode = null;
        } else {
          _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
        }
        final GeoCodingCoordinatesEntity _tmpCoordinates;
        // Coordinates are null only when latitude, longitude and altitude are all NULL, the same
        // rule as for the embedded location.
        if (!(_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude))) {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
          final Double _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
          }
          _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
        } else {
          _tmpCoordinates = null;
        }
        _result = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
        // setId copies the stored id after construction. A NULL id would become 0.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no type converters are needed for the columns of these entities.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the TaskPhotoEntity rows whose photoTaskUuid equals that
   * list's key. It adds to the list objects it is given and creates no new ones, so callers read
   * the results back from their own map.
   */
  private void __fetchRelationshipTaskPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTaskPhotoEntity(
      final ArrayMap<String, ArrayList<TaskPhotoEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // When there are no task keys, no query runs and every list stays empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map of more than 999 keys is split, because SQLite's default limit on bound parameters is
    // 999. For example, 2500 keys lead to three recursive calls with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<TaskPhotoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskPhotoEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the full map, so photos appended during a
        // chunk call appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is queried, then cleared and refilled. Clearing removes
        // only the map entries, not the lists they point to.
        if (_tmpIndex == 999) {
          __fetchRelationshipTaskPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTaskPhotoEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys, fewer than 999, that did not fill a last chunk. A count that
      // divides evenly by 999 leaves nothing here.
      if (_tmpIndex > 0) {
        __fetchRelationshipTaskPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTaskPhotoEntity(_tmpInnerMap);
      }
      // Returns without falling through to the query below, so keys are never queried twice.
      return;
    }
    // Builds an IN clause with one placeholder per key, so the SQL text grows with the input. For
    // example, three keys produce IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `photoUuid`,`photoTaskUuid`,`path` FROM `TaskPhotoEntity` WHERE `photoTaskUuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others. The count passed to acquire must equal the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at position 1. The order does not affect the result,
    // since IN matches the keys as a set, and a null key binds NULL, which matches no photo.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing. In that case the method returns and leaves
      // every list empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "photoTaskUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list in the SELECT above, so they change
      // whenever that list changes.
      final int _cursorIndexOfPhotoUuid = 0;
      final int _cursorIndexOfPhotoTaskUuid = 1;
      final int _cursorIndexOfPath = 2;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose key is not in the map is skipped. A task with several photos gets them
        // appended in cursor order, which the query does not sort.
        ArrayList<TaskPhotoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TaskPhotoEntity _item_1;
          final String _tmpPhotoUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoUuid)) {
            _tmpPhotoUuid = null;
          } else {
            _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
          }
          final String _tmpPhotoTaskUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoTaskUuid)) {
            _tmpPhotoTaskUuid = null;
          } else {
            _tmpPhotoTaskUuid = _cursor.getString(_cursorIndexOfPhotoTaskUuid);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item_1 = new TaskPhotoEntity(_tmpPhotoUuid,_tmpPhotoTaskUuid,_tmpPath);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the photo cursor on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
