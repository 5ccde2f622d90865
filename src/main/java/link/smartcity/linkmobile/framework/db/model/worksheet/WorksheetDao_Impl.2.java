package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WorksheetDao_Impl implements WorksheetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkItemFormCrossRef> __insertionAdapterOfWorkItemFormCrossRef;

  private final EntityInsertionAdapter<WorksheetEntity> __insertionAdapterOfWorksheetEntity;

  private final EntityInsertionAdapter<WorkItemEntity> __insertionAdapterOfWorkItemEntity;

  private final EntityInsertionAdapter<ControlTypeEntity> __insertionAdapterOfControlTypeEntity;

  private final EntityInsertionAdapter<WorkItemLocationCrossRef> __insertionAdapterOfWorkItemLocationCrossRef;

  private final EntityDeletionOrUpdateAdapter<WorkItemEntity> __updateAdapterOfWorkItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorksheet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemById;

  @Override
  public void insertWorkItemFormCrossRef(final WorkItemFormCrossRef workItemFormCrossRef) {
    // Room check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemFormCrossRef.insert(workItemFormCrossRef);
      // If the insert throws, this line is skipped, and endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorksheet(final WorksheetEntity worksheet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorksheetEntity.insert(worksheet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkItems(final List<WorkItemEntity> workItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if any row fails, none of the list is kept.
      __insertionAdapterOfWorkItemEntity.insert(workItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkItem(final WorkItemEntity workItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemEntity.insert(workItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertControlTypes(final List<ControlTypeEntity> workItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfControlTypeEntity.insert(workItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkItemLocationCrossRef(final WorkItemLocationCrossRef workItemLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemLocationCrossRef.insert(workItemLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWorkItem(final WorkItemEntity workItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row to update is picked by the entity's key, not by a separate id argument.
      __updateAdapterOfWorkItemEntity.handle(workItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorksheet() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed for this call and handed back in the finally block. Without
    // the release it would stay held after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorksheet.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorksheet.release(_stmt);
    }
  }

  @Override
  public void deleteWorkItemById(final int workItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemById.acquire();
    // Binding happens before the transaction starts, so a bind failure leaves no transaction open.
    int _argIndex = 1;
    // Binds the int id at parameter index 1. Indices start at 1, not 0.
    _stmt.bindLong(_argIndex, workItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkItemById.release(_stmt);
    }
  }

  @Override
  public WorksheetWithWorkItems getWorksheet() {
    final String _sql = "SELECT * FROM WorksheetEntity";
    // The 0 is the number of bind arguments this query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads are wrapped in a transaction as well, so the parent row and the related fetch see one
    // consistent snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksheetId");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // Worksheet id to work-item list. The first cursor pass puts an empty list here for every
        // distinct id, and the fetch below fills those lists in one batch rather than one query
        // per row.
        final LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _collectionWorkItemEntity = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // The id is read as a long because the map is keyed by long; an int id widens without
          // loss.
          _tmpKey = _cursor.getLong(_cursorIndexOfWorksheetId);
          ArrayList<WorkItemWithExecutionEvents> _tmpRelation = _collectionWorkItemEntity.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WorkItemWithExecutionEvents>();
            _collectionWorkItemEntity.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewind so moveToFirst below reads the same result set again; the first pass only gathers
        // keys.
        _cursor.moveToPosition(-1);
        // Runs inside the open transaction, so the worksheet rows and their work items come from
        // the same database state.
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_collectionWorkItemEntity);
        final WorksheetWithWorkItems _result;
        // Only the first row is mapped. The query has no WHERE or ORDER BY, so with several
        // worksheets stored, the one returned is the first the cursor yields. An empty table gives
        // null.
        if (_cursor.moveToFirst()) {
          final WorksheetEntity _tmpWorksheet;
          // A worksheet object is built unless all three columns are null. If it is null, the
          // result still holds the work-item list.
          if (! (_cursor.isNull(_cursorIndexOfWorksheetId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfDate))) {
            final int _tmpWorksheetId;
            _tmpWorksheetId = _cursor.getInt(_cursorIndexOfWorksheetId);
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpWorksheet = new WorksheetEntity(_tmpWorksheetId,_tmpOrgId,_tmpDate);
          }  else  {
            _tmpWorksheet = null;
          }
          final ArrayList<WorkItemWithExecutionEvents> _tmpWorkItemsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorksheetId);
          _tmpWorkItemsCollection = _collectionWorkItemEntity.get(_tmpKey_1);
          final ArrayList<WorkItemWithExecutionEvents> _tmpWorkItems;
          // An id missing from the map gives an empty list, never null.
          if(_tmpWorkItemsCollection != null) {
            _tmpWorkItems = _tmpWorkItemsCollection;
          }  else  {
            _tmpWorkItems = new ArrayList<WorkItemWithExecutionEvents>();
          }
          _result = new WorksheetWithWorkItems(_tmpWorksheet,_tmpWorkItems);
        }  else  {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are freed before endTransaction runs in the outer finally, on
        // success and on exception alike.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WorksheetWithWorkItems getWorksheetWithWorkItems(final int worksheetId) {
    final String _sql = "SELECT * FROM WorksheetEntity WHERE worksheetId = ?";
    // One bind argument, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, worksheetId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksheetId");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _collectionWorkItemEntity = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfWorksheetId);
          ArrayList<WorkItemWithExecutionEvents> _tmpRelation = _collectionWorkItemEntity.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WorkItemWithExecutionEvents>();
            _collectionWorkItemEntity.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_collectionWorkItemEntity);
        final WorksheetWithWorkItems _result;
        // worksheetId is the filter, so at most one row is expected. A missing id gives null, not
        // an empty wrapper.
        if (_cursor.moveToFirst()) {
          final WorksheetEntity _tmpWorksheet;
          if (! (_cursor.isNull(_cursorIndexOfWorksheetId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfDate))) {
            final int _tmpWorksheetId;
            _tmpWorksheetId = _cursor.getInt(_cursorIndexOfWorksheetId);
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpWorksheet = new WorksheetEntity(_tmpWorksheetId,_tmpOrgId,_tmpDate);
          }  else  {
            _tmpWorksheet = null;
          }
          final ArrayList<WorkItemWithExecutionEvents> _tmpWorkItemsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorksheetId);
          _tmpWorkItemsCollection = _collectionWorkItemEntity.get(_tmpKey_1);
          final ArrayList<WorkItemWithExecutionEvents> _tmpWorkItems;
          if(_tmpWorkItemsCollection != null) {
            _tmpWorkItems = _tmpWorkItemsCollection;
          }  else  {
            _tmpWorkItems = new ArrayList<WorkItemWithExecutionEvents>();
          }
          _result = new WorksheetWithWorkItems(_tmpWorksheet,_tmpWorkItems);
        }  else  {
          _result = null;
        }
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
}
