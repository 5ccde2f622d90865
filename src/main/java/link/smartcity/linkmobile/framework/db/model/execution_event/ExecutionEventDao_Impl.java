/*
 * Stores and reads execution event rows in the ExecutionEventEntity table through a Room database.
 * Writes go through two statement adapters that bind an entity's 17 fields in one fixed column
 * order, and reads rebuild entities from cursors in that same order. A single DatetimeConverter
 * instance turns the datetime field into text on the way in and back on the way out, and booleans
 * travel as 1 or 0. Two readers return Flows that re-run their query whenever Room reports a
 * change to the watched tables, and one reader is a blocking lookup by id. Every write runs inside
 * its own transaction that is marked successful only when the statement returns without throwing.
 */
package link.smartcity.linkmobile.framework.db.model.execution_event;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import link.smartcity.linkmobile.framework.db.DatetimeConverter;

/**
 * Implements ExecutionEventDao over the given RoomDatabase, so every method here shares that one
 * database and its transaction state. The three write statements are built once in the constructor
 * and reused for the life of the instance. Each query method instead builds its own
 * RoomSQLiteQuery per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExecutionEventDao_Impl implements ExecutionEventDao {
  // The database used by every method, both to run statements and to open and close transactions;
  // the adapters below are also built on it.
  private final RoomDatabase __db;

  // Writes one entity with the INSERT OR IGNORE statement; its bind step fixes the column order
  // that the readers below also assume.
  private final EntityInsertionAdapter<ExecutionEventEntity> __insertionAdapterOfExecutionEventEntity;

  // Shared by both adapters and all three readers, so whatever text format it produces for
  // datetime on write must be one it can parse back on read.
  private final DatetimeConverter datetimeConverter = new DatetimeConverter();

  // Rewrites every column of an existing row, picking the row by the entity's executionEventId.
  private final EntityDeletionOrUpdateAdapter<ExecutionEventEntity> __updateAdapterOfExecutionEventEntity;

  // A reusable DELETE statement; it must be acquired before use and released afterwards so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExecutionEvents;

  // Builds all three write statements up front; none of them touches the database until a DAO
  // method runs it.
  public ExecutionEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 17 in the same order as the column list in createQuery, so a column
    // added or moved must be changed in both places together.
    this.__insertionAdapterOfExecutionEventEntity = new EntityInsertionAdapter<ExecutionEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness constraint is skipped without an error,
        // so inserting an already stored event leaves the old row as it was instead of replacing
        // it.
        return "INSERT OR IGNORE INTO `ExecutionEventEntity` (`executionEventId`,`code`,`itineraryCode`,`incidenceGroupDescription`,`incidenceGroupCode`,`incidenceTypeDescription`,`incidenceTypeCode`,`datetime`,`temporalMargin`,`reason`,`plannedLicensePlate`,`incidenceLicensePlate`,`observations`,`startFault`,`endFault`,`executionEventWorkItemId`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutionEventEntity value) {
        // The id is always bound as a number and never as NULL, because getExecutionEventId yields
        // a primitive that is read back with getInt.
        stmt.bindLong(1, value.getExecutionEventId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getItineraryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItineraryCode());
        }
        if (value.getIncidenceGroupDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIncidenceGroupDescription());
        }
        if (value.getIncidenceGroupCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIncidenceGroupCode());
        }
        if (value.getIncidenceTypeDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIncidenceTypeDescription());
        }
        if (value.getIncidenceTypeCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIncidenceTypeCode());
        }
        // The converter's stringToDatetime turns the entity's datetime into the text stored in
        // column 8; when it gives null the column gets SQL NULL, so a missing date is kept as NULL
        // instead of some default text.
        final String _tmp;
        _tmp = datetimeConverter.stringToDatetime(value.getDatetime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getTemporalMargin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemporalMargin());
        }
        if (value.getReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReason());
        }
        if (value.getPlannedLicensePlate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlannedLicensePlate());
        }
        if (value.getIncidenceLicensePlate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIncidenceLicensePlate());
        }
        if (value.getObservations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObservations());
        }
        if (value.getStartFault() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartFault());
        }
        if (value.getEndFault() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndFault());
        }
        // The work item id is always bound as a number; a row cannot store NULL here through this
        // adapter.
        stmt.bindLong(16, value.getExecutionEventWorkItemId());
        final int _tmp_1;
        // Booleans are stored as integers: true binds 1 and false binds 0, and the readers turn
        // any nonzero value back into true.
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    // Uses the same 17-field binding as the insert adapter plus an eighteenth parameter for the
    // WHERE clause. If no stored row has the entity's executionEventId, the statement changes
    // nothing and raises no error.
    this.__updateAdapterOfExecutionEventEntity = new EntityDeletionOrUpdateAdapter<ExecutionEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which ends updateExecutionEvent before the
        // transaction is marked successful, so nothing is committed. Because executionEventId is
        // both set and matched, the same value goes into both places.
        return "UPDATE OR ABORT `ExecutionEventEntity` SET `executionEventId` = ?,`code` = ?,`itineraryCode` = ?,`incidenceGroupDescription` = ?,`incidenceGroupCode` = ?,`incidenceTypeDescription` = ?,`incidenceTypeCode` = ?,`datetime` = ?,`temporalMargin` = ?,`reason` = ?,`plannedLicensePlate` = ?,`incidenceLicensePlate` = ?,`observations` = ?,`startFault` = ?,`endFault` = ?,`executionEventWorkItemId` = ?,`read` = ? WHERE `executionEventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutionEventEntity value) {
        stmt.bindLong(1, value.getExecutionEventId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getItineraryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItineraryCode());
        }
        if (value.getIncidenceGroupDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIncidenceGroupDescription());
        }
        if (value.getIncidenceGroupCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIncidenceGroupCode());
        }
        if (value.getIncidenceTypeDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIncidenceTypeDescription());
        }
        if (value.getIncidenceTypeCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIncidenceTypeCode());
        }
        // The datetime goes through the same conversion as in the insert adapter, so a row written
        // by either adapter is stored in one format.
        final String _tmp;
        _tmp = datetimeConverter.stringToDatetime(value.getDatetime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getTemporalMargin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemporalMargin());
        }
        if (value.getReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReason());
        }
        if (value.getPlannedLicensePlate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlannedLicensePlate());
        }
        if (value.getIncidenceLicensePlate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIncidenceLicensePlate());
        }
        if (value.getObservations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObservations());
        }
        if (value.getStartFault() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartFault());
        }
        if (value.getEndFault() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndFault());
        }
        stmt.bindLong(16, value.getExecutionEventWorkItemId());
        final int _tmp_1;
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // Parameter 18 fills the WHERE clause. For example, an entity with id 7 and read true
        // binds 7 at slot 1, 1 at slot 17 and 7 again at slot 18, so the row with id 7 is
        // rewritten in place.
        stmt.bindLong(18, value.getExecutionEventId());
      }
    };
    // With no WHERE clause this statement removes every event row, including those that no other
    // table refers to.
    this.__preparedStmtOfDeleteAllExecutionEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExecutionEventEntity";
        return _query;
      }
    };
  }

  // Writes one entity synchronously on the calling thread. A conflicting row is dropped by the OR
  // IGNORE clause, so the call returns normally whether or not a row was added.
  @Override
  public void insertExecutionEvent(final ExecutionEventEntity executionEvent) {
    // Room throws here if the call is made while a coroutine-based transaction is active, since
    // this blocking write would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity to its statement and executes it; an exception thrown here
      // skips setTransactionSuccessful.
      __insertionAdapterOfExecutionEventEntity.insert(executionEvent);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits only when it was marked successful and rolls
      // back otherwise, so a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the entity's executionEventId with all of the entity's
  // current fields, inside its own transaction.
  @Override
  public void updateExecutionEvent(final ExecutionEventEntity executionEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a constraint failure throws here, so the
      // transaction that finally ends is rolled back.
      __updateAdapterOfExecutionEventEntity.handle(executionEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction; observers of the Flows below see an empty or
  // shorter list once it commits.
  @Override
  public void deleteAllExecutionEvents() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back only in the finally
    // block, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExecutionEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back for reuse only once the
      // transaction is closed.
      __preparedStmtOfDeleteAllExecutionEvents.release(_stmt);
    }
  }

  // Returns a Flow of events whose itineraryCode equals the unitCode of a work item that is
  // pending or in progress, newest datetime first. The Flow watches both ExecutionEventEntity and
  // WorkItemEntity, so a change in either table, such as a work item status change, makes it
  // re-query and emit a fresh list.
  @Override
  public Flow<List<ExecutionEventEntity>> getExecutionEvents() {
    // ev.* keeps only the event columns, so the column lookups below find the same names as a
    // plain SELECT on the events table. Being an inner join, an event matching two qualifying work
    // items is listed twice: itineraryCode A with one pending and one in-progress item of unitCode
    // A gives two copies. The order compares the stored datetime text, not a parsed date.
    final String _sql = "SELECT ev.* FROM ExecutionEventEntity AS ev INNER JOIN WorkItemEntity as w ON ev.itineraryCode = w.unitCode WHERE w.status == 'in_progress' OR w.status == 'pending' ORDER BY ev.datetime DESC";
    // The query has no parameters, so it is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells Room to run each query inside a transaction, and the table array lists
    // every table whose changes should trigger a re-run.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ExecutionEventEntity","WorkItemEntity"}, new Callable<List<ExecutionEventEntity>>() {
      @Override
      public List<ExecutionEventEntity> call() throws Exception {
        // The query runs inside a transaction so the join reads both tables in one consistent
        // state; the transaction is marked successful only after the list is fully built.
        __db.beginTransaction();
        try {
          // Passing false asks for no copy of the cursor and null gives no cancellation signal, so
          // the cursor is read directly and must be closed below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run instead of once per row;
            // getColumnIndexOrThrow throws if a column is missing from the result.
            final int _cursorIndexOfExecutionEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventId");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
            final int _cursorIndexOfIncidenceGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupDescription");
            final int _cursorIndexOfIncidenceGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupCode");
            final int _cursorIndexOfIncidenceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeDescription");
            final int _cursorIndexOfIncidenceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeCode");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfTemporalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "temporalMargin");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfPlannedLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedLicensePlate");
            final int _cursorIndexOfIncidenceLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceLicensePlate");
            final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
            final int _cursorIndexOfStartFault = CursorUtil.getColumnIndexOrThrow(_cursor, "startFault");
            final int _cursorIndexOfEndFault = CursorUtil.getColumnIndexOrThrow(_cursor, "endFault");
            final int _cursorIndexOfExecutionEventWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventWorkItemId");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            // The list is sized from the row count up front; an empty result yields an empty list,
            // not null.
            final List<ExecutionEventEntity> _result = new ArrayList<ExecutionEventEntity>(_cursor.getCount());
            // Each row becomes one entity, and rows are kept in the order the query returned them.
            while (_cursor.moveToNext()) {
              final ExecutionEventEntity _item;
              final int _tmpExecutionEventId;
              // The id and work item id are read with getInt and the text columns are checked with
              // isNull first, so a NULL text column becomes a null field instead of whatever
              // getString would return.
              _tmpExecutionEventId = _cursor.getInt(_cursorIndexOfExecutionEventId);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpItineraryCode;
              if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
                _tmpItineraryCode = null;
              } else {
                _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
              }
              final String _tmpIncidenceGroupDescription;
              if (_cursor.isNull(_cursorIndexOfIncidenceGroupDescription)) {
                _tmpIncidenceGroupDescription = null;
              } else {
                _tmpIncidenceGroupDescription = _cursor.getString(_cursorIndexOfIncidenceGroupDescription);
              }
              final String _tmpIncidenceGroupCode;
              if (_cursor.isNull(_cursorIndexOfIncidenceGroupCode)) {
                _tmpIncidenceGroupCode = null;
              } else {
                _tmpIncidenceGroupCode = _cursor.getString(_cursorIndexOfIncidenceGroupCode);
              }
              final String _tmpIncidenceTypeDescription;
              if (_cursor.isNull(_cursorIndexOfIncidenceTypeDescription)) {
                _tmpIncidenceTypeDescription = null;
              } else {
                _tmpIncidenceTypeDescription = _cursor.getString(_cursorIndexOfIncidenceTypeDescription);
              }
              final String _tmpIncidenceTypeCode;
              if (_cursor.isNull(_cursorIndexOfIncidenceTypeCode)) {
                _tmpIncidenceTypeCode = null;
              } else {
                _tmpIncidenceTypeCode = _cursor.getString(_cursorIndexOfIncidenceTypeCode);
              }
              // The datetime is read as text and handed to fromStringDatetime, the reverse of the
              // conversion used when writing, even when the text is null.
              final Date _tmpDatetime;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDatetime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDatetime);
              }
              _tmpDatetime = datetimeConverter.fromStringDatetime(_tmp);
              final String _tmpTemporalMargin;
              if (_cursor.isNull(_cursorIndexOfTemporalMargin)) {
                _tmpTemporalMargin = null;
              } else {
                _tmpTemporalMargin = _cursor.getString(_cursorIndexOfTemporalMargin);
              }
              final String _tmpReason;
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
              }
              final String _tmpPlannedLicensePlate;
              if (_cursor.isNull(_cursorIndexOfPlannedLicensePlate)) {
                _tmpPlannedLicensePlate = null;
              } else {
                _tmpPlannedLicensePlate = _cursor.getString(_cursorIndexOfPlannedLicensePlate);
              }
              final String _tmpIncidenceLicensePlate;
              if (_cursor.isNull(_cursorIndexOfIncidenceLicensePlate)) {
                _tmpIncidenceLicensePlate = null;
              } else {
                _tmpIncidenceLicensePlate = _cursor.getString(_cursorIndexOfIncidenceLicensePlate);
              }
              final String _tmpObservations;
              if (_cursor.isNull(_cursorIndexOfObservations)) {
                _tmpObservations = null;
              } else {
                _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
              }
              final String _tmpStartFault;
              if (_cursor.isNull(_cursorIndexOfStartFault)) {
                _tmpStartFault = null;
              } else {
                _tmpStartFault = _cursor.getString(_cursorIndexOfStartFault);
              }
              final String _tmpEndFault;
              if (_cursor.isNull(_cursorIndexOfEndFault)) {
                _tmpEndFault = null;
              } else {
                _tmpEndFault = _cursor.getString(_cursorIndexOfEndFault);
              }
              final int _tmpExecutionEventWorkItemId;
              _tmpExecutionEventWorkItemId = _cursor.getInt(_cursorIndexOfExecutionEventWorkItemId);
              final boolean _tmpRead;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
              // Any nonzero stored value becomes true; for example 1 or 2 gives true and 0 gives
              // false, matching the 1 or 0 that the adapters write.
              _tmpRead = _tmp_1 != 0;
              // The constructor arguments follow the same 17-field order as the write adapters, so
              // a field moved in the entity must be moved here too.
              _item = new ExecutionEventEntity(_tmpExecutionEventId,_tmpCode,_tmpItineraryCode,_tmpIncidenceGroupDescription,_tmpIncidenceGroupCode,_tmpIncidenceTypeDescription,_tmpIncidenceTypeCode,_tmpDatetime,_tmpTemporalMargin,_tmpReason,_tmpPlannedLicensePlate,_tmpIncidenceLicensePlate,_tmpObservations,_tmpStartFault,_tmpEndFault,_tmpExecutionEventWorkItemId,_tmpRead);
              _result.add(_item);
            }
            // Marking the transaction successful only after every row has been read means a
            // failure part-way through ends in rollback instead of commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction, whether or not
            // reading succeeded.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by every re-run of the Flow, so it is released only when this
        // Callable is garbage-collected rather than after each run.
        _statement.release();
      }
    });
  }

  // Returns a Flow of the events linked to one work item id, newest datetime first, re-emitting
  // whenever ExecutionEventEntity changes. An id with no events emits an empty list.
  @Override
  public Flow<List<ExecutionEventEntity>> getExecutionEventsByWorkItemId(final int workItemId) {
    // Filters on executionEventWorkItemId alone, with no join, so the work item's status has no
    // effect on which rows are returned.
    final String _sql = "SELECT * FROM ExecutionEventEntity WHERE executionEventWorkItemId = ? ORDER BY datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters count from 1, so the work item id fills the single placeholder in the
    // query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // Passing false runs each query without a transaction, which suits this single-table read, and
    // only ExecutionEventEntity is watched, so changes to other tables do not trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ExecutionEventEntity"}, new Callable<List<ExecutionEventEntity>>() {
      @Override
      public List<ExecutionEventEntity> call() throws Exception {
        // The cursor is read directly and closed in the finally block; since no transaction is
        // open here, nothing is committed or rolled back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExecutionEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
          final int _cursorIndexOfIncidenceGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupDescription");
          final int _cursorIndexOfIncidenceGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupCode");
          final int _cursorIndexOfIncidenceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeDescription");
          final int _cursorIndexOfIncidenceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeCode");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfTemporalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "temporalMargin");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfPlannedLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedLicensePlate");
          final int _cursorIndexOfIncidenceLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceLicensePlate");
          final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
          final int _cursorIndexOfStartFault = CursorUtil.getColumnIndexOrThrow(_cursor, "startFault");
          final int _cursorIndexOfEndFault = CursorUtil.getColumnIndexOrThrow(_cursor, "endFault");
          final int _cursorIndexOfExecutionEventWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventWorkItemId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          // The list capacity comes from the row count, and rows keep the query's datetime order.
          final List<ExecutionEventEntity> _result = new ArrayList<ExecutionEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExecutionEventEntity _item;
            final int _tmpExecutionEventId;
            _tmpExecutionEventId = _cursor.getInt(_cursorIndexOfExecutionEventId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpItineraryCode;
            if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
              _tmpItineraryCode = null;
            } else {
              _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
            }
            final String _tmpIncidenceGroupDescription;
            if (_cursor.isNull(_cursorIndexOfIncidenceGroupDescription)) {
              _tmpIncidenceGroupDescription = null;
            } else {
              _tmpIncidenceGroupDescription = _cursor.getString(_cursorIndexOfIncidenceGroupDescription);
            }
            final String _tmpIncidenceGroupCode;
            if (_cursor.isNull(_cursorIndexOfIncidenceGroupCode)) {
              _tmpIncidenceGroupCode = null;
            } else {
              _tmpIncidenceGroupCode = _cursor.getString(_cursorIndexOfIncidenceGroupCode);
            }
            final String _tmpIncidenceTypeDescription;
            if (_cursor.isNull(_cursorIndexOfIncidenceTypeDescription)) {
              _tmpIncidenceTypeDescription = null;
            } else {
              _tmpIncidenceTypeDescription = _cursor.getString(_cursorIndexOfIncidenceTypeDescription);
            }
            final String _tmpIncidenceTypeCode;
            if (_cursor.isNull(_cursorIndexOfIncidenceTypeCode)) {
              _tmpIncidenceTypeCode = null;
            } else {
              _tmpIncidenceTypeCode = _cursor.getString(_cursorIndexOfIncidenceTypeCode);
            }
            final Date _tmpDatetime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDatetime);
            }
            // The same converter turns the stored datetime text back into a Date, including a null
            // text value.
            _tmpDatetime = datetimeConverter.fromStringDatetime(_tmp);
            final String _tmpTemporalMargin;
            if (_cursor.isNull(_cursorIndexOfTemporalMargin)) {
              _tmpTemporalMargin = null;
            } else {
              _tmpTemporalMargin = _cursor.getString(_cursorIndexOfTemporalMargin);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpPlannedLicensePlate;
            if (_cursor.isNull(_cursorIndexOfPlannedLicensePlate)) {
              _tmpPlannedLicensePlate = null;
            } else {
              _tmpPlannedLicensePlate = _cursor.getString(_cursorIndexOfPlannedLicensePlate);
            }
            final String _tmpIncidenceLicensePlate;
            if (_cursor.isNull(_cursorIndexOfIncidenceLicensePlate)) {
              _tmpIncidenceLicensePlate = null;
            } else {
              _tmpIncidenceLicensePlate = _cursor.getString(_cursorIndexOfIncidenceLicensePlate);
            }
            final String _tmpObservations;
            if (_cursor.isNull(_cursorIndexOfObservations)) {
              _tmpObservations = null;
            } else {
              _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            }
            final String _tmpStartFault;
            if (_cursor.isNull(_cursorIndexOfStartFault)) {
              _tmpStartFault = null;
            } else {
              _tmpStartFault = _cursor.getString(_cursorIndexOfStartFault);
            }
            final String _tmpEndFault;
            if (_cursor.isNull(_cursorIndexOfEndFault)) {
              _tmpEndFault = null;
            } else {
              _tmpEndFault = _cursor.getString(_cursorIndexOfEndFault);
            }
            final int _tmpExecutionEventWorkItemId;
            _tmpExecutionEventWorkItemId = _cursor.getInt(_cursorIndexOfExecutionEventWorkItemId);
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _item = new ExecutionEventEntity(_tmpExecutionEventId,_tmpCode,_tmpItineraryCode,_tmpIncidenceGroupDescription,_tmpIncidenceGroupCode,_tmpIncidenceTypeDescription,_tmpIncidenceTypeCode,_tmpDatetime,_tmpTemporalMargin,_tmpReason,_tmpPlannedLicensePlate,_tmpIncidenceLicensePlate,_tmpObservations,_tmpStartFault,_tmpEndFault,_tmpExecutionEventWorkItemId,_tmpRead);
            _result.add(_item);
          }
          // The list is returned without any transaction bookkeeping, since this query runs
          // outside a transaction.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query once the Callable is garbage-collected, because each re-run of
        // the Flow reuses the same bound statement.
        _statement.release();
      }
    });
  }

  // Looks up one event by executionEventId and blocks the calling thread until it is read. Returns
  // null when no row has that id, so callers must handle a missing event.
  @Override
  public ExecutionEventEntity getExecutionEventById(final int executionEventId) {
    // The WHERE clause matches on executionEventId; the update statement matches rows on the same
    // column.
    final String _sql = "SELECT * FROM ExecutionEventEntity WHERE executionEventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, executionEventId);
    // Room throws if this blocking read is called while a coroutine-based transaction is active.
    __db.assertNotSuspendingTransaction();
    // This read opens no transaction of its own; the cursor and the query object are both freed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExecutionEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItineraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryCode");
      final int _cursorIndexOfIncidenceGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupDescription");
      final int _cursorIndexOfIncidenceGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceGroupCode");
      final int _cursorIndexOfIncidenceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeDescription");
      final int _cursorIndexOfIncidenceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceTypeCode");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfTemporalMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "temporalMargin");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfPlannedLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedLicensePlate");
      final int _cursorIndexOfIncidenceLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceLicensePlate");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfStartFault = CursorUtil.getColumnIndexOrThrow(_cursor, "startFault");
      final int _cursorIndexOfEndFault = CursorUtil.getColumnIndexOrThrow(_cursor, "endFault");
      final int _cursorIndexOfExecutionEventWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionEventWorkItemId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final ExecutionEventEntity _result;
      // Only the first row is turned into an entity; if more rows matched, the rest are left
      // unread.
      if (_cursor.moveToFirst()) {
        final int _tmpExecutionEventId;
        _tmpExecutionEventId = _cursor.getInt(_cursorIndexOfExecutionEventId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpItineraryCode;
        if (_cursor.isNull(_cursorIndexOfItineraryCode)) {
          _tmpItineraryCode = null;
        } else {
          _tmpItineraryCode = _cursor.getString(_cursorIndexOfItineraryCode);
        }
        final String _tmpIncidenceGroupDescription;
        if (_cursor.isNull(_cursorIndexOfIncidenceGroupDescription)) {
          _tmpIncidenceGroupDescription = null;
        } else {
          _tmpIncidenceGroupDescription = _cursor.getString(_cursorIndexOfIncidenceGroupDescription);
        }
        final String _tmpIncidenceGroupCode;
        if (_cursor.isNull(_cursorIndexOfIncidenceGroupCode)) {
          _tmpIncidenceGroupCode = null;
        } else {
          _tmpIncidenceGroupCode = _cursor.getString(_cursorIndexOfIncidenceGroupCode);
        }
        final String _tmpIncidenceTypeDescription;
        if (_cursor.isNull(_cursorIndexOfIncidenceTypeDescription)) {
          _tmpIncidenceTypeDescription = null;
        } else {
          _tmpIncidenceTypeDescription = _cursor.getString(_cursorIndexOfIncidenceTypeDescription);
        }
        final String _tmpIncidenceTypeCode;
        if (_cursor.isNull(_cursorIndexOfIncidenceTypeCode)) {
          _tmpIncidenceTypeCode = null;
        } else {
          _tmpIncidenceTypeCode = _cursor.getString(_cursorIndexOfIncidenceTypeCode);
        }
        final Date _tmpDatetime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDatetime);
        }
        // The date goes through the same converter used by the Flow readers, so all three readers
        // give the same Date for the same stored text.
        _tmpDatetime = datetimeConverter.fromStringDatetime(_tmp);
        final String _tmpTemporalMargin;
        if (_cursor.isNull(_cursorIndexOfTemporalMargin)) {
          _tmpTemporalMargin = null;
        } else {
          _tmpTemporalMargin = _cursor.getString(_cursorIndexOfTemporalMargin);
        }
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpPlannedLicensePlate;
        if (_cursor.isNull(_cursorIndexOfPlannedLicensePlate)) {
          _tmpPlannedLicensePlate = null;
        } else {
          _tmpPlannedLicensePlate = _cursor.getString(_cursorIndexOfPlannedLicensePlate);
        }
        final String _tmpIncidenceLicensePlate;
        if (_cursor.isNull(_cursorIndexOfIncidenceLicensePlate)) {
          _tmpIncidenceLicensePlate = null;
        } else {
          _tmpIncidenceLicensePlate = _cursor.getString(_cursorIndexOfIncidenceLicensePlate);
        }
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        final String _tmpStartFault;
        if (_cursor.isNull(_cursorIndexOfStartFault)) {
          _tmpStartFault = null;
        } else {
          _tmpStartFault = _cursor.getString(_cursorIndexOfStartFault);
        }
        final String _tmpEndFault;
        if (_cursor.isNull(_cursorIndexOfEndFault)) {
          _tmpEndFault = null;
        } else {
          _tmpEndFault = _cursor.getString(_cursorIndexOfEndFault);
        }
        final int _tmpExecutionEventWorkItemId;
        _tmpExecutionEventWorkItemId = _cursor.getInt(_cursorIndexOfExecutionEventWorkItemId);
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result = new ExecutionEventEntity(_tmpExecutionEventId,_tmpCode,_tmpItineraryCode,_tmpIncidenceGroupDescription,_tmpIncidenceGroupCode,_tmpIncidenceTypeDescription,_tmpIncidenceTypeCode,_tmpDatetime,_tmpTemporalMargin,_tmpReason,_tmpPlannedLicensePlate,_tmpIncidenceLicensePlate,_tmpObservations,_tmpStartFault,_tmpEndFault,_tmpExecutionEventWorkItemId,_tmpRead);
      } else {
        // A cursor with no rows yields null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released here right after use because, unlike the Flow readers,
      // nothing reads it again.
      _statement.release();
    }
  }

  // The empty list means no type converter has to be supplied from outside; the DatetimeConverter
  // this class uses is constructed directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
