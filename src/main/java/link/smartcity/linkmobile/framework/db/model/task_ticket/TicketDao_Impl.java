/*
 * Stores and loads field tickets and their photos in a local SQLite database through Room,
 * implementing TicketDao. The constructor builds every write path once: insert-or-replace adapters
 * for tickets and photos, an update matched on ticketUuid, and four reusable delete statements,
 * and each write runs in its own transaction. Reads turn the 41 flat TicketEntity columns back
 * into an object, rebuilding the nested service, location and coordinate objects only when at
 * least one of their columns holds a value. The three reads that return TicketWithPhotos read
 * their cursor twice inside a transaction: first to collect ticket keys, then, after a private
 * helper has filled photo lists for those keys, to build the results.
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

import link.smartcity.linkmobile.framework.db.StringListConverter;
import link.smartcity.linkmobile.framework.db.model.form.BlockOperationEntity;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingCoordinatesEntity;
import link.smartcity.linkmobile.framework.db.model.location.GeoCodingEntity;
import link.smartcity.model.task_ticket.TicketStatus;

/**
 * Every method works on the one RoomDatabase given to the constructor, and every method is
 * synchronous. Each method calls assertNotSuspendingTransaction before it touches the database.
 * The field converters, adapters and shared statements are created once per instance and reused by
 * every call, so a change to a column name or order must be made in every SQL string and every
 * bind or read block that uses it.
 */
@SuppressWarnings("unchecked")
public final class TicketDao_Impl implements TicketDao {
  /**
   * Converts TicketStatus to the text stored in the status column (bind index 20) and back when
   * rows are read. The same instance serves both directions, so a value written by insertTicket or
   * updateTicket is read back by toTicketStatus in every query method. A null string from either
   * side is handled as SQL NULL when binding.
   */
  private final TicketStatusConverter __ticketStatusConverter = new TicketStatusConverter();

  /**
   * Packs the ticket's List<String> of photos into the single text column photos (bind index 21)
   * and unpacks it on read. This list lives inside the ticket row and is separate from the
   * TicketPhotoEntity rows, which the relation helper at the end of the class loads from their own
   * table.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * The database every adapter, shared statement and query is bound to. It supplies the
   * transactions that wrap each write and the three relation reads, and the helper that runs the
   * cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TicketEntity with INSERT OR REPLACE, so inserting a ticket whose primary key
   * already exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

  /**
   * Writes a TicketPhotoEntity row with INSERT OR REPLACE; these rows are what the relation helper
   * later attaches to tickets by matching photoTicketUuid.
   */
  private final EntityInsertionAdapter<TicketPhotoEntity> __insertionAdapterOfTicketPhotoEntity;

  /**
   * Rewrites every column of an existing ticket row found by ticketUuid; it never inserts, so a
   * ticket not yet stored is left absent.
   */
  private final EntityDeletionOrUpdateAdapter<TicketEntity> __updateAdapterOfTicketEntity;

  /**
   * Reusable DELETE statements: each method acquires one, binds its arguments, runs it and
   * releases it in a finally block so it can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketsByWorkItemId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemsTicketsByBlockId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemTicketByOptionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTickets;

  /**
   * Only builds the adapters and statements; no SQL runs here. Each anonymous class supplies its
   * SQL through createQuery and, for the adapters, a bind method that fills placeholders from an
   * entity.
   */
  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a TicketEntity into the 41 placeholders of the insert. The nested
    // ServiceHierarchyEntity, GeoCodingEntity and CoordinatesEntity are stored flat in the same
    // row, so a null nested object becomes a run of NULL columns rather than a separate row.
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every bind index below: 1 to 23 are the ticket's own fields,
        // 24 to 29 the service fields, 30 to 38 the location with its geocoding coordinates, and
        // 39 to 41 the device coordinates. Adding or moving a column means changing this list,
        // both bind methods and the column lookups in the readers together.
        return "INSERT OR REPLACE INTO `TicketEntity` (`ticketUuid`,`taskType`,`workItemId`,`formId`,`formDescription`,`blockId`,`blockDescription`,`optionId`,`optionDescription`,`operationId`,`itineraryCode`,`planningId`,`userId`,`userName`,`deviceId`,`comments`,`licensePlate`,`accuracy`,`timestamp`,`status`,`photos`,`closingOperationDescription`,`logicalElementId`,`hierarchy`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`code`,`address`,`city`,`district`,`neighborhood`,`neighborhoodCode`,`id`,`geoCodingLatitude`,`geoCodingLongitude`,`geoCodingAltitude`,`latitude`,`longitude`,`altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // Each nullable String is checked first because bindString does not take null; a null
        // field is written as SQL NULL instead.
        if (value.getTicketUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicketUuid());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskType());
        }
        // Primitive int fields cannot be null, so they are bound directly with bindLong; a missing
        // value therefore reaches the database as whatever the entity holds, usually 0, never as
        // NULL.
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
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLicensePlate());
        }
        // accuracy is an int bound as a long, like the other numeric ids; no range check is done,
        // so any int value is stored as is.
        stmt.bindLong(18, value.getAccuracy());
        if (value.getTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimestamp());
        }
        // The status enum is first turned into text by the converter; if the converter returns
        // null for a null status, column 20 is stored as NULL.
        final String _tmp = __ticketStatusConverter.fromTicketStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        // The photos list becomes one string via the list converter; a null result is stored as
        // NULL in column 21.
        final String _tmp_1 = __stringListConverter.toString(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        if (value.getClosingOperationDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClosingOperationDescription());
        }
        if (value.getLogicalElementId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogicalElementId());
        }
        // The service object is flattened into columns 24 to 29. When it is null all six are bound
        // NULL, and readers turn an all-NULL group back into a null service, so null survives a
        // save and reload.
        ServiceHierarchyEntity _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getHierarchy() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpService.getHierarchy());
          }
          if (_tmpService.getContractId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpService.getContractId());
          }
          if (_tmpService.getServiceCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpService.getServiceCode());
          }
          if (_tmpService.getGroupCode() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpService.getGroupCode());
          }
          if (_tmpService.getTypeCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpService.getTypeCode());
          }
          if (_tmpService.getCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpService.getCode());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The location object takes columns 30 to 38, including its integer id at 35 and its own
        // nested geocoding coordinates at 36 to 38. A null location sets all nine to NULL, which
        // is exactly the condition readers use to return a null location.
        GeoCodingEntity _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpLocation.getCity());
          }
          if (_tmpLocation.getDistrict() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLocation.getDistrict());
          }
          if (_tmpLocation.getNeighborhood() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLocation.getNeighborhood());
          }
          if (_tmpLocation.getNeighborhoodCode() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLocation.getNeighborhoodCode());
          }
          stmt.bindLong(35, _tmpLocation.getId());
          // The geocoding coordinates are nested one level deeper; latitude and longitude are
          // primitive doubles, while altitude is a boxed Double and may be null on its own. A null
          // coordinates object makes 36 to 38 NULL even when the rest of the location is present.
          GeoCodingCoordinatesEntity _tmpCoordinatesGeo = _tmpLocation.getCoordinates();
          if (_tmpCoordinatesGeo != null) {
            stmt.bindDouble(36, _tmpCoordinatesGeo.getGeoCodingLatitude());
            stmt.bindDouble(37, _tmpCoordinatesGeo.getGeoCodingLongitude());
            if (_tmpCoordinatesGeo.getGeoCodingAltitude() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindDouble(38, _tmpCoordinatesGeo.getGeoCodingAltitude());
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The ticket's own coordinates fill the last three columns; as with the geocoding block,
        // latitude and longitude are always bound when the object exists and only altitude can be
        // NULL by itself.
        CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(39, _tmpCoordinates.getLatitude());
          stmt.bindDouble(40, _tmpCoordinates.getLongitude());
          if (_tmpCoordinates.getAltitude() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindDouble(41, _tmpCoordinates.getAltitude());
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Binds a photo's three string fields in the order of the column list; any null field becomes
    // SQL NULL.
    this.__insertionAdapterOfTicketPhotoEntity = new EntityInsertionAdapter<TicketPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TicketPhotoEntity` (`photoUuid`,`photoTicketUuid`,`path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPhotoEntity value) {
        if (value.getPhotoUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoUuid());
        }
        if (value.getPhotoTicketUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoTicketUuid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
      }
    };
    // The update binds the same 41 values as the insert, in the same order, plus one more for the
    // WHERE clause. UPDATE OR ABORT makes a constraint violation abort the statement, and the
    // exception then leaves updateTicket before its transaction is marked successful.
    this.__updateAdapterOfTicketEntity = new EntityDeletionOrUpdateAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TicketEntity` SET `ticketUuid` = ?,`taskType` = ?,`workItemId` = ?,`formId` = ?,`formDescription` = ?,`blockId` = ?,`blockDescription` = ?,`optionId` = ?,`optionDescription` = ?,`operationId` = ?,`itineraryCode` = ?,`planningId` = ?,`userId` = ?,`userName` = ?,`deviceId` = ?,`comments` = ?,`licensePlate` = ?,`accuracy` = ?,`timestamp` = ?,`status` = ?,`photos` = ?,`closingOperationDescription` = ?,`logicalElementId` = ?,`hierarchy` = ?,`contractId` = ?,`serviceCode` = ?,`groupCode` = ?,`typeCode` = ?,`code` = ?,`address` = ?,`city` = ?,`district` = ?,`neighborhood` = ?,`neighborhoodCode` = ?,`id` = ?,`geoCodingLatitude` = ?,`geoCodingLongitude` = ?,`geoCodingAltitude` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ? WHERE `ticketUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // Indexes 1 to 41 mirror the insertion adapter exactly; keeping the two bind methods
        // identical is what lets an updated row read back the same way as an inserted one.
        if (value.getTicketUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicketUuid());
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
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLicensePlate());
        }
        stmt.bindLong(18, value.getAccuracy());
        if (value.getTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimestamp());
        }
        final String _tmp = __ticketStatusConverter.fromTicketStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        final String _tmp_1 = __stringListConverter.toString(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        if (value.getClosingOperationDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClosingOperationDescription());
        }
        if (value.getLogicalElementId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogicalElementId());
        }
        ServiceHierarchyEntity _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getHierarchy() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpService.getHierarchy());
          }
          if (_tmpService.getContractId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpService.getContractId());
          }
          if (_tmpService.getServiceCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpService.getServiceCode());
          }
          if (_tmpService.getGroupCode() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpService.getGroupCode());
          }
          if (_tmpService.getTypeCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpService.getTypeCode());
          }
          if (_tmpService.getCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpService.getCode());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        GeoCodingEntity _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLocation.getAddress());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpLocation.getCity());
          }
          if (_tmpLocation.getDistrict() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLocation.getDistrict());
          }
          if (_tmpLocation.getNeighborhood() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLocation.getNeighborhood());
          }
          if (_tmpLocation.getNeighborhoodCode() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLocation.getNeighborhoodCode());
          }
          stmt.bindLong(35, _tmpLocation.getId());
          GeoCodingCoordinatesEntity _tmpCoordinatesGeo = _tmpLocation.getCoordinates();
          if (_tmpCoordinatesGeo != null) {
            stmt.bindDouble(36, _tmpCoordinatesGeo.getGeoCodingLatitude());
            stmt.bindDouble(37, _tmpCoordinatesGeo.getGeoCodingLongitude());
            if (_tmpCoordinatesGeo.getGeoCodingAltitude() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindDouble(38, _tmpCoordinatesGeo.getGeoCodingAltitude());
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(39, _tmpCoordinates.getLatitude());
          stmt.bindDouble(40, _tmpCoordinates.getLongitude());
          if (_tmpCoordinates.getAltitude() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindDouble(41, _tmpCoordinates.getAltitude());
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Index 42 is the WHERE `ticketUuid` = ? key, taken from the same entity. Column 1 is also
        // set to that value, so the key never changes. A ticket whose uuid is not stored matches
        // no row and nothing is written.
        if (value.getTicketUuid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTicketUuid());
        }
      }
    };
    // Removes every ticket row with the given workItemId, whatever its block or option.
    this.__preparedStmtOfDeleteTicketsByWorkItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketEntity WHERE workItemId = ?";
        return _query;
      }
    };
    // Narrows the delete to one block inside one work item; both arguments must match.
    this.__preparedStmtOfDeleteWorkItemsTicketsByBlockId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketEntity WHERE workItemId = ? AND blockId = ?";
        return _query;
      }
    };
    // Narrowest delete: all three of workItemId, blockId and optionId must match; several rows can
    // still match if more than one ticket shares the same triple.
    this.__preparedStmtOfDeleteWorkItemTicketByOptionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketEntity WHERE workItemId = ? AND blockId = ? AND optionId = ?";
        return _query;
      }
    };
    // Clears the whole TicketEntity table with one statement; the SQL names only that table.
    this.__preparedStmtOfDeleteAllTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketEntity";
        return _query;
      }
    };
  }

  /**
   * Wraps the insert in a transaction: setTransactionSuccessful is reached only if insert returns
   * normally, and endTransaction in finally commits in that case or rolls back if insert threw.
   */
  @Override
  public void insertTicket(final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketEntity.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertTicket, for one photo row; an existing row with the same key
   * is replaced by the adapter's INSERT OR REPLACE.
   */
  @Override
  public void insertTicketPhoto(final TicketPhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPhotoEntity.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter inside a transaction; handle returns the number of rows changed, which
   * is discarded here, so callers cannot tell a missing ticket from an updated one.
   */
  @Override
  public void updateTicket(final TicketEntity ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketEntity.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the argument before the transaction starts and releases the statement after
   * endTransaction, so the shared statement is always returned for reuse even if the delete
   * throws.
   */
  @Override
  public void deleteTicketsByWorkItemId(final int workItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketsByWorkItemId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workItemId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is ignored; deleting a
      // workItemId with no tickets is not an error and simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTicketsByWorkItemId.release(_stmt);
    }
  }

  /**
   * Arguments are bound in the order of the SQL placeholders: workItemId at 1, blockId at 2;
   * swapping them would silently delete the wrong rows or none.
   */
  @Override
  public void deleteWorkItemsTicketsByBlockId(final int workItemId, final int blockId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemsTicketsByBlockId.acquire();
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
      __preparedStmtOfDeleteWorkItemsTicketsByBlockId.release(_stmt);
    }
  }

  /**
   * Three placeholders filled 1 to 3 with workItemId, blockId and optionId, matching the WHERE
   * clause order of the shared statement.
   */
  @Override
  public void deleteWorkItemTicketByOptionId(final int workItemId, final int blockId,
      final int optionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemTicketByOptionId.acquire();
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
      __preparedStmtOfDeleteWorkItemTicketByOptionId.release(_stmt);
    }
  }

  /**
   * No arguments to bind; the same acquire, transaction and release order as the other deletes
   * keeps the shared statement reusable.
   */
  @Override
  public void deleteAllTickets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTickets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTickets.release(_stmt);
    }
  }

  /**
   * Reads at most one BlockOperationEntity. The second argument, named operationId, is compared
   * with the blockOperationOptionId column, so callers must pass the option id value the rows were
   * stored with. No transaction is opened because only one table is read.
   */
  @Override
  public BlockOperationEntity getBlockOperation(final int blockId, final int operationId) {
    final String _sql = "SELECT * FROM BlockOperationEntity WHERE blockOperationBlockId = ? AND blockOperationOptionId = ?";
    // acquire takes the SQL and the number of arguments (2); the query object is returned to
    // Room's pool by release in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blockId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, operationId);
    __db.assertNotSuspendingTransaction();
    // Passing false means the helper returns the cursor as produced, without the optional copy
    // used by the relation reads that walk their cursor twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast with an exception if the table lacks a column, rather
      // than reading from a wrong index later.
      final int _cursorIndexOfBlockOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationId");
      final int _cursorIndexOfBlockOperationBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationBlockId");
      final int _cursorIndexOfBlockOperationOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockOperationOptionId");
      final BlockOperationEntity _result;
      // Only the first matching row is used; with no match the method returns null, and any
      // further matching rows are ignored.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every ticket of a work item together with its TicketPhotoEntity rows. The transaction
   * makes the ticket query and the photo query see the same database state, so photos attached
   * match the tickets returned.
   */
  @Override
  public List<TicketWithPhotos> getTicketsByWorkItemId(final int workItemId) {
    final String _sql = "SELECT * FROM TicketEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets the helper copy the result into memory when needed, which matters here because
      // the cursor is traversed twice, once for keys and once for building results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Every column index is looked up once before any row is read; all 41 must exist or the
        // method throws before building anything.
        final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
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
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfClosingOperationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "closingOperationDescription");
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
        // Keys are ticket uuids and values the photo lists that will be filled; the same list
        // object later goes into the TicketWithPhotos, so filling it in place is what attaches
        // photos.
        final ArrayMap<String, ArrayList<TicketPhotoEntity>> _collectionPhotos = new ArrayMap<String, ArrayList<TicketPhotoEntity>>();
        // First pass over the rows only gathers keys. If two rows share a uuid, the get check
        // keeps a single list, and both results will receive that same list object.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTicketUuid);
          if (_collectionPhotos.get(_tmpKey) == null) {
            _collectionPhotos.put(_tmpKey, new ArrayList<TicketPhotoEntity>());
          }
        }
        // Moves back before the first row so the next moveToNext in the building loop starts at
        // row 0; without it the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Runs the photo query for all collected keys and appends each TicketPhotoEntity to its
        // ticket's list; it must run before the second pass, which hands out those lists.
        __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(_collectionPhotos);
        // Capacity is the cursor's row count, so the list is sized once for the whole result.
        final List<TicketWithPhotos> _result = new ArrayList<TicketWithPhotos>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TicketEntity _tmpTicket;
          // The ticket is null only if all 41 columns are NULL in this row; any single non-null
          // column makes a full TicketEntity, with the other NULLs read as null objects or zeros.
          if (_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockDescription) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionDescription) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfItineraryCode) && _cursor.isNull(_cursorIndexOfPlanningId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfClosingOperationDescription) && _cursor.isNull(_cursorIndexOfLogicalElementId) && _cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpTicket = null;
          } else {
            final String _tmpTicketUuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            // Int columns are read with getInt without a null check, so a NULL stored there comes
            // back as 0.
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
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
            // Status text is read into a temporary first because the converter needs a plain
            // String, null when the column is NULL.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final TicketStatus _tmpStatus;
            // toTicketStatus turns the stored text back into the enum; whatever it returns for
            // null or unknown text becomes the ticket's status.
            _tmpStatus = __ticketStatusConverter.toTicketStatus(_tmp);
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            // The photos string is unpacked into a list by the converter; the column's NULL is
            // passed in as null.
            _tmpPhotos = __stringListConverter.fromString(_tmp_1);
            final String _tmpClosingOperationDescription;
            if (_cursor.isNull(_cursorIndexOfClosingOperationDescription)) {
              _tmpClosingOperationDescription = null;
            } else {
              _tmpClosingOperationDescription = _cursor.getString(_cursorIndexOfClosingOperationDescription);
            }
            final String _tmpLogicalElementId;
            if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
              _tmpLogicalElementId = null;
            } else {
              _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
            }
            final ServiceHierarchyEntity _tmpService;
            // The service object is rebuilt only when at least one of its six columns is non-null;
            // all six NULL gives a null service, which mirrors how bind writes a null service.
            if (_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode)) {
              _tmpService = null;
            } else {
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
            }
            final GeoCodingEntity _tmpLocation;
            // The location check spans nine columns, including id and the three geocoding
            // coordinate columns; for example, a row with only geoCodingAltitude set still yields
            // a location whose text fields are null.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpLocation = null;
            } else {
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
              // Coordinates exist when any of the three is non-null. Latitude and longitude are
              // read with getDouble, so a NULL one reads as 0.0: a row with only geoCodingAltitude
              // 12.5 gives coordinates (0.0, 0.0, 12.5).
              if (_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpGeoCodingLatitude;
                _tmpGeoCodingLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
                final double _tmpGeoCodingLongitude;
                _tmpGeoCodingLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
                final Double _tmpGeoCodingAltitude;
                if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                  _tmpGeoCodingAltitude = null;
                } else {
                  _tmpGeoCodingAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
                }
                _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpGeoCodingLatitude,_tmpGeoCodingLongitude,_tmpGeoCodingAltitude);
              }
              // The constructor order here is address, city, coordinates, district, neighborhood,
              // neighborhoodCode, not the column order, and the id is set afterwards via setId; a
              // NULL id column reads as 0.
              _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
              _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
            }
            final CoordinatesEntity _tmpCoordinates_1;
            // Same rule for the ticket's own coordinates: any of latitude, longitude or altitude
            // non-null creates the object, with missing latitude or longitude read as 0.0 and a
            // missing altitude kept as null.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpCoordinates_1 = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
              }
              _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            // Argument order differs from column order: service follows itineraryCode, and
            // location and coordinates follow licensePlate, before accuracy. Reordering the
            // constructor requires changing this call in all five readers.
            _tmpTicket = new TicketEntity(_tmpTicketUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpUserName,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpStatus,_tmpPhotos,_tmpClosingOperationDescription,_tmpLogicalElementId);
          }
          final ArrayList<TicketPhotoEntity> _tmpPhotosCollection;
          // The key is read again from the current row to find the list filled by the helper; a
          // uuid with no photo rows keeps the empty list created in the first pass.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTicketUuid);
          _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_1);
          final List<TicketPhotoEntity> _tmpPhotos_1;
          // The null branch is a fallback for a key missing from the map, so every
          // TicketWithPhotos gets a non-null list.
          if(_tmpPhotosCollection != null) {
            _tmpPhotos_1 = _tmpPhotosCollection;
          } else {
            _tmpPhotos_1 = new ArrayList<TicketPhotoEntity>();
          }
          final TicketWithPhotos _item;
          _item = new TicketWithPhotos(_tmpTicket,_tmpPhotos_1);
          _result.add(_item);
        }
        // The transaction is marked successful only after all rows are built; the inner finally
        // then closes the cursor and releases the query, and the outer finally ends the
        // transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one ticket with its photos, or null when no row has the uuid.
   */
  @Override
  public TicketWithPhotos getTicketByUuid(final String ticketUuid) {
    final String _sql = "SELECT * FROM TicketEntity WHERE ticketUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since ticketUuid = NULL is never true in SQL, the query
    // finds no row and the method returns null.
    if (ticketUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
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
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfClosingOperationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "closingOperationDescription");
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
        // Keys are collected from every row of the cursor, even though only the first row is
        // returned below.
        final ArrayMap<String, ArrayList<TicketPhotoEntity>> _collectionPhotos = new ArrayMap<String, ArrayList<TicketPhotoEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTicketUuid);
          if (_collectionPhotos.get(_tmpKey) == null) {
            _collectionPhotos.put(_tmpKey, new ArrayList<TicketPhotoEntity>());
          }
        }
        // Rewinding is still needed: the key loop left the cursor after the last row, and
        // moveToFirst below repositions it onto row 0.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(_collectionPhotos);
        final TicketWithPhotos _result;
        // moveToFirst returns false on an empty cursor, which is how the no-match case produces a
        // null result instead of a TicketWithPhotos.
        if(_cursor.moveToFirst()) {
          final TicketEntity _tmpTicket;
          // Same all-columns-null rule as the list reader; a found row with any value produces a
          // ticket.
          if (_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockDescription) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionDescription) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfItineraryCode) && _cursor.isNull(_cursorIndexOfPlanningId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfClosingOperationDescription) && _cursor.isNull(_cursorIndexOfLogicalElementId) && _cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpTicket = null;
          } else {
            final String _tmpTicketUuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final TicketStatus _tmpStatus;
            _tmpStatus = __ticketStatusConverter.toTicketStatus(_tmp);
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __stringListConverter.fromString(_tmp_1);
            final String _tmpClosingOperationDescription;
            if (_cursor.isNull(_cursorIndexOfClosingOperationDescription)) {
              _tmpClosingOperationDescription = null;
            } else {
              _tmpClosingOperationDescription = _cursor.getString(_cursorIndexOfClosingOperationDescription);
            }
            final String _tmpLogicalElementId;
            if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
              _tmpLogicalElementId = null;
            } else {
              _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
            }
            final ServiceHierarchyEntity _tmpService;
            if (_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode)) {
              _tmpService = null;
            } else {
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
            }
            final GeoCodingEntity _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpLocation = null;
            } else {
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
              if (_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpGeoCodingLatitude;
                _tmpGeoCodingLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
                final double _tmpGeoCodingLongitude;
                _tmpGeoCodingLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
                final Double _tmpGeoCodingAltitude;
                if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                  _tmpGeoCodingAltitude = null;
                } else {
                  _tmpGeoCodingAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
                }
                _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpGeoCodingLatitude,_tmpGeoCodingLongitude,_tmpGeoCodingAltitude);
              }
              _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
              _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
            }
            final CoordinatesEntity _tmpCoordinates_1;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpCoordinates_1 = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
              }
              _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            _tmpTicket = new TicketEntity(_tmpTicketUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpUserName,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpStatus,_tmpPhotos,_tmpClosingOperationDescription,_tmpLogicalElementId);
          }
          // The photo list comes from the map filled before this row was read, so it already holds
          // every photo whose photoTicketUuid equals this ticket's uuid.
          final ArrayList<TicketPhotoEntity> _tmpPhotosCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTicketUuid);
          _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_1);
          final List<TicketPhotoEntity> _tmpPhotos_1;
          if(_tmpPhotosCollection != null) {
            _tmpPhotos_1 = _tmpPhotosCollection;
          } else {
            _tmpPhotos_1 = new ArrayList<TicketPhotoEntity>();
          }
          _result = new TicketWithPhotos(_tmpTicket,_tmpPhotos_1);
        } else {
          // No row matched; null is returned after the transaction is still marked successful,
          // since nothing failed.
          _result = null;
        }
        // Success is recorded for both the found and not-found cases; endTransaction in the outer
        // finally then commits the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first ticket for a work item, block and option triple, with its photos; when
   * several tickets match, ORDER BY timestamp DESC decides which one.
   */
  @Override
  public TicketWithPhotos getWorkItemTicketByOptionId(final int workItemId, final int blockId,
      final int optionId) {
    // timestamp is stored as text via bindString, so DESC compares strings character by character;
    // the first row is the greatest string, which is the latest time only if the stored format
    // sorts that way.
    final String _sql = "SELECT * FROM TicketEntity WHERE workItemId = ? AND blockId = ? AND optionId = ? ORDER BY timestamp DESC";
    // Three arguments, matching the three placeholders bound next in the order workItemId,
    // blockId, optionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, blockId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, optionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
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
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfClosingOperationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "closingOperationDescription");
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
        final ArrayMap<String, ArrayList<TicketPhotoEntity>> _collectionPhotos = new ArrayMap<String, ArrayList<TicketPhotoEntity>>();
        // Photos are fetched for every matching ticket, not only the one returned, because keys
        // come from all rows before the first row is chosen.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTicketUuid);
          if (_collectionPhotos.get(_tmpKey) == null) {
            _collectionPhotos.put(_tmpKey, new ArrayList<TicketPhotoEntity>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(_collectionPhotos);
        final TicketWithPhotos _result;
        // After the rewind, moveToFirst lands on the row with the highest timestamp string; an
        // empty result gives null.
        if(_cursor.moveToFirst()) {
          final TicketEntity _tmpTicket;
          if (_cursor.isNull(_cursorIndexOfTicketUuid) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockDescription) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionDescription) && _cursor.isNull(_cursorIndexOfOperationId) && _cursor.isNull(_cursorIndexOfItineraryCode) && _cursor.isNull(_cursorIndexOfPlanningId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfClosingOperationDescription) && _cursor.isNull(_cursorIndexOfLogicalElementId) && _cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpTicket = null;
          } else {
            final String _tmpTicketUuid;
            if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
              _tmpTicketUuid = null;
            } else {
              _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final TicketStatus _tmpStatus;
            _tmpStatus = __ticketStatusConverter.toTicketStatus(_tmp);
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __stringListConverter.fromString(_tmp_1);
            final String _tmpClosingOperationDescription;
            if (_cursor.isNull(_cursorIndexOfClosingOperationDescription)) {
              _tmpClosingOperationDescription = null;
            } else {
              _tmpClosingOperationDescription = _cursor.getString(_cursorIndexOfClosingOperationDescription);
            }
            final String _tmpLogicalElementId;
            if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
              _tmpLogicalElementId = null;
            } else {
              _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
            }
            final ServiceHierarchyEntity _tmpService;
            // The service rebuild follows the same all-six-NULL test as the other readers, so the
            // stored null state is preserved here too.
            if (_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode)) {
              _tmpService = null;
            } else {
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
            }
            final GeoCodingEntity _tmpLocation;
            // The location is rebuilt from nine columns under the same rule as the other readers;
            // its id is taken from the id column after construction.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpLocation = null;
            } else {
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
              if (_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpGeoCodingLatitude;
                _tmpGeoCodingLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
                final double _tmpGeoCodingLongitude;
                _tmpGeoCodingLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
                final Double _tmpGeoCodingAltitude;
                if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
                  _tmpGeoCodingAltitude = null;
                } else {
                  _tmpGeoCodingAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
                }
                _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpGeoCodingLatitude,_tmpGeoCodingLongitude,_tmpGeoCodingAltitude);
              }
              _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
              _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
            }
            final CoordinatesEntity _tmpCoordinates_1;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpCoordinates_1 = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
              }
              _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            _tmpTicket = new TicketEntity(_tmpTicketUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpUserName,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpStatus,_tmpPhotos,_tmpClosingOperationDescription,_tmpLogicalElementId);
          }
          final ArrayList<TicketPhotoEntity> _tmpPhotosCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTicketUuid);
          _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_1);
          final List<TicketPhotoEntity> _tmpPhotos_1;
          if(_tmpPhotosCollection != null) {
            _tmpPhotos_1 = _tmpPhotosCollection;
          } else {
            _tmpPhotos_1 = new ArrayList<TicketPhotoEntity>();
          }
          // Only this row's ticket and photo list are returned; the lists built for other matching
          // rows are discarded when the method returns.
          _result = new TicketWithPhotos(_tmpTicket,_tmpPhotos_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful whether or not a row was found, then the cursor and
        // query are released before the transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every ticket without photo rows, so no key pass, no second query and no transaction
   * are needed; the cursor is read once.
   */
  @Override
  public List<TicketEntity> getTickets() {
    final String _sql = "SELECT * FROM TicketEntity";
    // acquire is given 0 arguments because the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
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
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfClosingOperationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "closingOperationDescription");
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
      // Sized from the cursor count; an empty table yields an empty list, never null.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      // Unlike the relation readers, there is no all-columns-null check: every row becomes a
      // non-null TicketEntity.
      while(_cursor.moveToNext()) {
        final TicketEntity _item;
        final String _tmpTicketUuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicketUuid = null;
        } else {
          _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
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
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        final TicketStatus _tmpStatus;
        // Status text from the row is turned back into the enum by the same converter used when
        // writing.
        _tmpStatus = __ticketStatusConverter.toTicketStatus(_tmp);
        final List<String> _tmpPhotos;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _tmpPhotos = __stringListConverter.fromString(_tmp_1);
        final String _tmpClosingOperationDescription;
        if (_cursor.isNull(_cursorIndexOfClosingOperationDescription)) {
          _tmpClosingOperationDescription = null;
        } else {
          _tmpClosingOperationDescription = _cursor.getString(_cursorIndexOfClosingOperationDescription);
        }
        final String _tmpLogicalElementId;
        if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
          _tmpLogicalElementId = null;
        } else {
          _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
        }
        final ServiceHierarchyEntity _tmpService;
        // A null service comes back only when all six service columns are NULL in the row.
        if (_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode)) {
          _tmpService = null;
        } else {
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
        }
        final GeoCodingEntity _tmpLocation;
        // A null location comes back only when all nine location columns are NULL, including id
        // and geocoding coordinates.
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
          _tmpLocation = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
            _tmpCoordinates = null;
          } else {
            final double _tmpGeoCodingLatitude;
            _tmpGeoCodingLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
            final double _tmpGeoCodingLongitude;
            _tmpGeoCodingLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
            final Double _tmpGeoCodingAltitude;
            if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpGeoCodingAltitude = null;
            } else {
              _tmpGeoCodingAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
            }
            _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpGeoCodingLatitude,_tmpGeoCodingLongitude,_tmpGeoCodingAltitude);
          }
          _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
          _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final CoordinatesEntity _tmpCoordinates_1;
        // The device coordinates are null only when all three columns are NULL; otherwise missing
        // latitude or longitude reads as 0.0.
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpCoordinates_1 = null;
        } else {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final Double _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
          }
          _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // Built with the same argument order as the relation readers, so the resulting
        // TicketEntity matches what they would produce for the same row.
        _item = new TicketEntity(_tmpTicketUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpUserName,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpStatus,_tmpPhotos,_tmpClosingOperationDescription,_tmpLogicalElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns plain tickets with no photo rows whose logicalElementId matches, read in one pass
   * without a transaction.
   */
  @Override
  public List<TicketEntity> getTicketsByLogicalElementId(final String logicalElementId) {
    final String _sql = "SELECT * FROM TicketEntity WHERE logicalElementId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and logicalElementId = NULL is never true in SQL, so a null argument
    // returns an empty list even when some tickets store NULL there.
    if (logicalElementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logicalElementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketUuid");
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
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfClosingOperationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "closingOperationDescription");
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
      // An empty match yields an empty list.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketEntity _item;
        final String _tmpTicketUuid;
        if (_cursor.isNull(_cursorIndexOfTicketUuid)) {
          _tmpTicketUuid = null;
        } else {
          _tmpTicketUuid = _cursor.getString(_cursorIndexOfTicketUuid);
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
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        final TicketStatus _tmpStatus;
        // The converter restores the enum from the stored text for each row.
        _tmpStatus = __ticketStatusConverter.toTicketStatus(_tmp);
        final List<String> _tmpPhotos;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _tmpPhotos = __stringListConverter.fromString(_tmp_1);
        final String _tmpClosingOperationDescription;
        if (_cursor.isNull(_cursorIndexOfClosingOperationDescription)) {
          _tmpClosingOperationDescription = null;
        } else {
          _tmpClosingOperationDescription = _cursor.getString(_cursorIndexOfClosingOperationDescription);
        }
        final String _tmpLogicalElementId;
        if (_cursor.isNull(_cursorIndexOfLogicalElementId)) {
          _tmpLogicalElementId = null;
        } else {
          _tmpLogicalElementId = _cursor.getString(_cursorIndexOfLogicalElementId);
        }
        final ServiceHierarchyEntity _tmpService;
        if (_cursor.isNull(_cursorIndexOfHierarchy) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfCode)) {
          _tmpService = null;
        } else {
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
        }
        final GeoCodingEntity _tmpLocation;
        // Same nine-column test as the other readers decides whether a location is built.
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
          _tmpLocation = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfGeoCodingLatitude) && _cursor.isNull(_cursorIndexOfGeoCodingLongitude) && _cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
            _tmpCoordinates = null;
          } else {
            final double _tmpGeoCodingLatitude;
            _tmpGeoCodingLatitude = _cursor.getDouble(_cursorIndexOfGeoCodingLatitude);
            final double _tmpGeoCodingLongitude;
            _tmpGeoCodingLongitude = _cursor.getDouble(_cursorIndexOfGeoCodingLongitude);
            final Double _tmpGeoCodingAltitude;
            if (_cursor.isNull(_cursorIndexOfGeoCodingAltitude)) {
              _tmpGeoCodingAltitude = null;
            } else {
              _tmpGeoCodingAltitude = _cursor.getDouble(_cursorIndexOfGeoCodingAltitude);
            }
            _tmpCoordinates = new GeoCodingCoordinatesEntity(_tmpGeoCodingLatitude,_tmpGeoCodingLongitude,_tmpGeoCodingAltitude);
          }
          _tmpLocation = new GeoCodingEntity(_tmpAddress,_tmpCity,_tmpCoordinates,_tmpDistrict,_tmpNeighborhood,_tmpNeighborhoodCode);
          _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final CoordinatesEntity _tmpCoordinates_1;
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpCoordinates_1 = null;
        } else {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final Double _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
          }
          _tmpCoordinates_1 = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // Each row becomes one TicketEntity in cursor order; the SQL has no ORDER BY, so that
        // order is whatever SQLite returns.
        _item = new TicketEntity(_tmpTicketUuid,_tmpTaskType,_tmpWorkItemId,_tmpFormId,_tmpFormDescription,_tmpBlockId,_tmpBlockDescription,_tmpOptionId,_tmpOptionDescription,_tmpOperationId,_tmpItineraryCode,_tmpService,_tmpPlanningId,_tmpUserId,_tmpUserName,_tmpDeviceId,_tmpComments,_tmpLicensePlate,_tmpLocation,_tmpCoordinates_1,_tmpAccuracy,_tmpTimestamp,_tmpStatus,_tmpPhotos,_tmpClosingOperationDescription,_tmpLogicalElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists type converters that must be supplied to the database from outside; it is empty because
   * both converters used here are created by this class's own field initializers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in the given map in place, adding each TicketPhotoEntity whose photoTicketUuid
   * equals a key. It returns nothing: callers see the photos through the list objects they already
   * hold. It opens no transaction of its own, running inside the caller's.
   */
  private void __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(
      final ArrayMap<String, ArrayList<TicketPhotoEntity>> _map) {
    // With no keys there is nothing to match, so no query runs; for example, an empty ticket
    // result leaves the map empty and returns at once.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay within the SQLite bind argument limit
    if (_map.size() > 999) {
      // Each batch gets a fresh map that shares the original list objects, so photos added through
      // a batch still land in the caller's map. For example, 2500 keys run as batches of 999, 999
      // and 502.
      ArrayMap<String, ArrayList<TicketPhotoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TicketPhotoEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is queried through a recursive call, which takes the
        // non-batching path since its size is not above 999, then a new empty batch starts.
        if(_tmpIndex == 999) {
          __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TicketPhotoEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial batch is queried here; when the key count is an exact multiple of 999,
      // _tmpIndex is 0 and no empty query is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipTicketPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelTaskTicketTicketPhotoEntity(_tmpInnerMap);
      }
      // All batches are done, so the single-query path below is skipped for the large map.
      return;
    }
    // Builds an IN list with one placeholder per key; for three keys the SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `photoUuid`,`photoTicketUuid`,`path` FROM `TicketPhotoEntity` WHERE `photoTicketUuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the statement has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in key-set order starting at 1; a null key is bound as NULL, which
    // matches no row through IN, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: this cursor is read only once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent the method returns without filling anything, and every list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "photoTicketUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0, 1 and 2 follow the explicit select list photoUuid, photoTicketUuid,
      // path; changing that list requires changing these indexes.
      final int _cursorIndexOfPhotoUuid = 0;
      final int _cursorIndexOfPhotoTicketUuid = 1;
      final int _cursorIndexOfPath = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each photo row is matched to its ticket through the map; a row whose key is not in the
        // map is skipped, and several photos for one ticket are appended to the same list in
        // cursor order.
        final ArrayList<TicketPhotoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TicketPhotoEntity _item_1;
          final String _tmpPhotoUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoUuid)) {
            _tmpPhotoUuid = null;
          } else {
            _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
          }
          final String _tmpPhotoTicketUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoTicketUuid)) {
            _tmpPhotoTicketUuid = null;
          } else {
            _tmpPhotoTicketUuid = _cursor.getString(_cursorIndexOfPhotoTicketUuid);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          // Null photo fields are kept as null in the entity rather than skipped, so a photo row
          // with a NULL path is still attached.
          _item_1 = new TicketPhotoEntity(_tmpPhotoUuid,_tmpPhotoTicketUuid,_tmpPath);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or throws, so an error while reading photos
      // does not leave it open.
      _cursor.close();
    }
  }
}
