/*
 * Implements FleetPositionDao on a Room database, storing, deleting and reading rows of the
 * FleetPositionEntity table. The constructor builds three reusable statements tied to the same
 * RoomDatabase: an insert adapter, a delete-by-recordId adapter and a shared delete-all statement.
 * Each of the three write methods runs its statement inside its own transaction on that database.
 * The two read methods run a plain SELECT, look up column indexes by name and turn each row's
 * eight columns into a new FleetPositionEntity, mapping SQL NULL to Java null for the four string
 * columns. Each of the five DAO methods first asserts that it is not running inside a suspending
 * transaction.
 */
package link.smartcity.linkmobile.framework.db.model.fleet_positioning;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FleetPositionDao_Impl implements FleetPositionDao {
  /**
   * The database that owns every statement below; all transactions and queries in this class go
   * through it.
   */
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<FleetPositionEntity> __insertionAdapterOfFleetPositionEntity;
  
  private final EntityDeletionOrUpdateAdapter<FleetPositionEntity> __deletionAdapterOfFleetPositionEntity;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFleetPositions;
  
  /**
   * The adapters are built once here and reused, so each call only binds new values instead of
   * compiling SQL again.
   */
  public FleetPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that collides on a key fails the insert and throws instead of
    // overwriting the stored row.
    this.__insertionAdapterOfFleetPositionEntity = new EntityInsertionAdapter<FleetPositionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FleetPositionEntity` (`recordId`,`positionedItemId`,`latitude`,`longitude`,`altitude`,`accuracy`,`timestamp`,`deviceType`) VALUES (?,?,?,?,?,?,?,?)";
      }
      
      // Placeholder positions 1 to 8 follow the column order in the INSERT. The string columns
      // bind NULL when the getter returns null. Latitude, longitude and altitude are bound as
      // doubles and accuracy as a long with no null branch. For example, an entity with recordId
      // "a" and a null timestamp binds "a" at 1 and NULL at 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, FleetPositionEntity value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getPositionedItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionedItemId());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getAltitude());
        stmt.bindLong(6, value.getAccuracy());
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceType());
        }
      }
    };
    // Matches rows on recordId alone, so the other fields of the passed entity play no part. A
    // null recordId binds NULL, and in SQL "recordId = NULL" is never true, so that call deletes
    // nothing.
    this.__deletionAdapterOfFleetPositionEntity = new EntityDeletionOrUpdateAdapter<FleetPositionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FleetPositionEntity` WHERE `recordId` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, FleetPositionEntity value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
      }
    };
    // One compiled statement shared across calls; deleteAllFleetPositions must acquire it and
    // release it again so other callers can reuse it.
    this.__preparedStmtOfDeleteAllFleetPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FleetPositionEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertFleetPosition(final FleetPositionEntity fleetPosition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a key conflict, setTransactionSuccessful is skipped,
      // endTransaction in the finally block rolls back, and the exception reaches the caller.
      __insertionAdapterOfFleetPositionEntity.insert(fleetPosition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFleetPosition(final FleetPositionEntity fleetPosition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose recordId matches, if there is one; no matching row is not an error
      // and leaves the table unchanged.
      __deletionAdapterOfFleetPositionEntity.handle(fleetPosition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFleetPositions() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFleetPositions.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is dropped; an empty table just deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFleetPositions.release(_stmt);
    }
  }

  @Override
  public FleetPositionEntity getOneFleetPosition() {
    // LIMIT 1 with no ORDER BY, so the query does not fix which stored row comes back when there
    // are several.
    final String _sql = "SELECT * FROM FleetPositionEntity LIMIT 1";
    // The second argument is zero because the query has no bind placeholders; the pooled query
    // object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false so the cursor is not copied, and null for no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before any row is read; a missing column throws
      // here instead of silently reading the wrong field.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPositionedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionedItemId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final FleetPositionEntity _result;
      // moveToFirst is false on an empty table, which makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final String _tmpPositionedItemId;
        if (_cursor.isNull(_cursorIndexOfPositionedItemId)) {
          _tmpPositionedItemId = null;
        } else {
          _tmpPositionedItemId = _cursor.getString(_cursorIndexOfPositionedItemId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final int _tmpAccuracy;
        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        // Arguments go in the same order as the INSERT columns, from recordId through deviceType.
        _result = new FleetPositionEntity(_tmpRecordId,_tmpPositionedItemId,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpAccuracy,_tmpTimestamp,_tmpDeviceType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FleetPositionEntity> getAllFleetPositions() {
    final String _sql = "SELECT * FROM FleetPositionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPositionedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionedItemId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<FleetPositionEntity> _result = new ArrayList<FleetPositionEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, in
      // the order SQLite returns them.
      while(_cursor.moveToNext()) {
        final FleetPositionEntity _item;
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final String _tmpPositionedItemId;
        if (_cursor.isNull(_cursorIndexOfPositionedItemId)) {
          _tmpPositionedItemId = null;
        } else {
          _tmpPositionedItemId = _cursor.getString(_cursorIndexOfPositionedItemId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final int _tmpAccuracy;
        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item = new FleetPositionEntity(_tmpRecordId,_tmpPositionedItemId,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpAccuracy,_tmpTimestamp,_tmpDeviceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because none of the entity's columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
