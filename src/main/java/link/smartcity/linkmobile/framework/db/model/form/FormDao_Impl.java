/*
 * Stores and reads forms in a Room SQLite database: forms, their blocks and each block's options,
 * plus the options selected for a work item and the photos attached to them. Each write method
 * runs one insertion, update or delete adapter inside its own transaction. Each read runs a main
 * query, collects the related keys in a first pass over the cursor, loads those rows through the
 * private fetch helpers in batched IN queries, and builds the result objects in a second pass.
 * Forms reach blocks through FormBlocksCrossRef and blocks reach options through
 * BlockOptionsCrossRef, while a selected option refers directly to its block, option and photos by
 * id. The constructor builds every adapter, shared statement and the converter once, and every
 * call reuses them.
 */
package link.smartcity.linkmobile.framework.db.model.form;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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

import link.smartcity.model.form.FormType;

/**
 * Implements FormDao on one RoomDatabase. Every public method is a blocking call and first checks
 * that it is not running inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl implements FormDao {
  // Database that runs every statement. It also provides the transactions each public method opens
  // and closes around its work.
  private final RoomDatabase __db;

  // Writes forms with INSERT OR REPLACE, so inserting a form that conflicts with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  // Links forms to blocks. getFormByType finds a form's blocks only through these link rows; it
  // never reads BlockEntity.blockFormId for that.
  private final EntityInsertionAdapter<FormBlocksCrossRef> __insertionAdapterOfFormBlocksCrossRef;

  // Writes block rows with INSERT OR REPLACE; the required flag is stored as the integer 1 or 0.
  private final EntityInsertionAdapter<BlockEntity> __insertionAdapterOfBlockEntity;

  // Writes option rows. getFormByType reaches them through BlockOptionsCrossRef, and the
  // selected-option reads look them up directly by optionId.
  private final EntityInsertionAdapter<BlockOptionEntity> __insertionAdapterOfBlockOptionEntity;

  // Writes block operation rows; no read method in this class returns them.
  private final EntityInsertionAdapter<BlockOperationEntity> __insertionAdapterOfBlockOperationEntity;

  // Links blocks to options; the options fetch joins this table to find which options belong to
  // which block.
  private final EntityInsertionAdapter<BlockOptionsCrossRef> __insertionAdapterOfBlockOptionsCrossRef;

  // Writes selected options with INSERT OR REPLACE, so saving one that conflicts with an existing
  // row replaces that row.
  private final EntityInsertionAdapter<SelectedOptionEntity> __insertionAdapterOfSelectedOptionEntity;

  // Writes photo rows; each one points at its selected option through the option's UUID string.
  private final EntityInsertionAdapter<SelectedOptionPhotoEntity> __insertionAdapterOfSelectedOptionPhotoEntity;

  // Updates a selected option matched by its UUID. Unlike the insert adapter, it never creates a
  // missing row.
  private final EntityDeletionOrUpdateAdapter<SelectedOptionEntity> __updateAdapterOfSelectedOptionEntity;

  // Converts FormType to and from the text stored in FormEntity.type. It is used both when forms
  // are written and when getFormByType binds its filter.
  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  // Shared compiled statement for clearing FormEntity. It is borrowed with acquire and handed back
  // with release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForms;

  // Shared compiled statement that empties SelectedOptionEntity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSelectedOptions;

  // Shared statement that deletes the selected options of one work item; slot 1 is bound on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedOptionsByWorkItemId;

  // Shared statement that deletes by work item and block; both slots are rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedOptionsByBlockId;

  // Shared statement that deletes by work item, block and option; all three slots are rebound on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedOptionsByOptionId;

  // Builds every adapter and shared statement against the given database. The SQL strings are
  // compiled only when a statement is first acquired.
  public FormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: 1 formId, 2 formDescription, 3
        // type.
        return "INSERT OR REPLACE INTO `FormEntity` (`formId`,`formDescription`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormEntity value) {
        stmt.bindLong(1, value.getFormId());
        // A null description is bound as SQL NULL, because bindString does not accept null.
        if (value.getFormDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormDescription());
        }
        // The enum goes through the converter. If the converter returns null, the type column gets
        // NULL.
        final String _tmp = __formTypeConverter.fromFormType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFormBlocksCrossRef = new EntityInsertionAdapter<FormBlocksCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FormBlocksCrossRef` (`formId`,`blockId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBlocksCrossRef value) {
        // formId goes in slot 1 and blockId in slot 2, in the column order of the INSERT.
        stmt.bindLong(1, value.getFormId());
        stmt.bindLong(2, value.getBlockId());
      }
    };
    this.__insertionAdapterOfBlockEntity = new EntityInsertionAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, bound in this order: blockId, blockFormId, description, type,
        // category, required, position.
        return "INSERT OR REPLACE INTO `BlockEntity` (`blockId`,`blockFormId`,`description`,`type`,`category`,`required`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        stmt.bindLong(1, value.getBlockId());
        stmt.bindLong(2, value.getBlockFormId());
        // Each of the three nullable text columns falls back to NULL on its own.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read side
        // treats any non-zero value as true.
        final int _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getPosition());
      }
    };
    this.__insertionAdapterOfBlockOptionEntity = new EntityInsertionAdapter<BlockOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven slots, bound in this order: optionId, optionBlockId, description, operationType,
        // requiredPhoto, availableComment, position.
        return "INSERT OR REPLACE INTO `BlockOptionEntity` (`optionId`,`optionBlockId`,`description`,`operationType`,`requiredPhoto`,`availableComment`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockOptionEntity value) {
        stmt.bindLong(1, value.getOptionId());
        stmt.bindLong(2, value.getOptionBlockId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // operationType is stored as a plain integer with no conversion.
        stmt.bindLong(4, value.getOperationType());
        // Both flags follow the same 1/0 encoding as BlockEntity.required.
        final int _tmp = value.getRequiredPhoto() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.getAvailableComment() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPosition());
      }
    };
    this.__insertionAdapterOfBlockOperationEntity = new EntityInsertionAdapter<BlockOperationEntity>(__db) {
      @Override
      public String createQuery() {
        // Three integer ids and no nullable columns, so every slot is bound with bindLong.
        return "INSERT OR REPLACE INTO `BlockOperationEntity` (`blockOperationId`,`blockOperationBlockId`,`blockOperationOptionId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockOperationEntity value) {
        stmt.bindLong(1, value.getBlockOperationId());
        stmt.bindLong(2, value.getBlockOperationBlockId());
        stmt.bindLong(3, value.getBlockOperationOptionId());
      }
    };
    this.__insertionAdapterOfBlockOptionsCrossRef = new EntityInsertionAdapter<BlockOptionsCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BlockOptionsCrossRef` (`blockId`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockOptionsCrossRef value) {
        stmt.bindLong(1, value.getBlockId());
        stmt.bindLong(2, value.getOptionId());
      }
    };
    this.__insertionAdapterOfSelectedOptionEntity = new EntityInsertionAdapter<SelectedOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Slot order: UUID, workItemId, blockId, optionId, timestamp, comments. The timestamp is
        // stored as text exactly as given.
        return "INSERT OR REPLACE INTO `SelectedOptionEntity` (`selectedOptionUuid`,`workItemId`,`blockId`,`optionId`,`timestamp`,`comments`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedOptionEntity value) {
        // A null UUID is stored as NULL rather than rejected at bind time.
        if (value.getSelectedOptionUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSelectedOptionUuid());
        }
        stmt.bindLong(2, value.getWorkItemId());
        stmt.bindLong(3, value.getBlockId());
        stmt.bindLong(4, value.getOptionId());
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimestamp());
        }
        if (value.getComments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComments());
        }
      }
    };
    this.__insertionAdapterOfSelectedOptionPhotoEntity = new EntityInsertionAdapter<SelectedOptionPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // All three columns are text and each may be bound as NULL.
        return "INSERT OR REPLACE INTO `SelectedOptionPhotoEntity` (`photoUuid`,`photoSelectedOptionUuid`,`path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedOptionPhotoEntity value) {
        if (value.getPhotoUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoUuid());
        }
        if (value.getPhotoSelectedOptionUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoSelectedOptionUuid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
      }
    };
    this.__updateAdapterOfSelectedOptionEntity = new EntityDeletionOrUpdateAdapter<SelectedOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // The UUID appears twice: slot 1 sets the column and slot 7 selects the row. Both take the
        // same value, so this update never changes a row's UUID. OR ABORT stops the statement if a
        // constraint fails.
        return "UPDATE OR ABORT `SelectedOptionEntity` SET `selectedOptionUuid` = ?,`workItemId` = ?,`blockId` = ?,`optionId` = ?,`timestamp` = ?,`comments` = ? WHERE `selectedOptionUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedOptionEntity value) {
        if (value.getSelectedOptionUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSelectedOptionUuid());
        }
        stmt.bindLong(2, value.getWorkItemId());
        stmt.bindLong(3, value.getBlockId());
        stmt.bindLong(4, value.getOptionId());
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimestamp());
        }
        if (value.getComments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComments());
        }
        // Slot 7 feeds the WHERE clause. A null UUID binds NULL, which `=` never matches, so no
        // row is updated.
        if (value.getSelectedOptionUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectedOptionUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole FormEntity table. Cross-reference, block and option rows are not
        // touched by this statement.
        String _query = "DELETE FROM FormEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSelectedOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties SelectedOptionEntity. Photo rows in SelectedOptionPhotoEntity are not part of
        // this statement.
        String _query = "DELETE FROM SelectedOptionEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedOptionsByWorkItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every selected option of one work item, whatever block or option it belongs to.
        String _query = "DELETE FROM SelectedOptionEntity WHERE workItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedOptionsByBlockId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower delete: a single block of a single work item. workItemId binds at 1 and blockId
        // at 2.
        String _query = "DELETE FROM SelectedOptionEntity WHERE workItemId = ? AND blockId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedOptionsByOptionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrowest delete: workItemId at 1, blockId at 2 and optionId at 3. Every row with that
        // combination is removed.
        String _query = "DELETE FROM SelectedOptionEntity WHERE workItemId = ? AND blockId = ? AND optionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertForm(final FormEntity form) {
    // Throws if the call comes from inside a suspending transaction, which keeps this blocking
    // call off that path.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormEntity.insert(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFormBlocksCrossRef(final List<FormBlocksCrossRef> formBlocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back
      // every row of this call. An empty list commits nothing.
      __insertionAdapterOfFormBlocksCrossRef.insert(formBlocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlocks(final List<BlockEntity> blocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocks are written as one all-or-nothing batch, with the same rollback rule as the other
      // list inserts.
      __insertionAdapterOfBlockEntity.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlockOptions(final List<BlockOptionEntity> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockOptionEntity.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOperations(final List<BlockOperationEntity> operations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Operations are written only by this method; no read in this DAO returns them.
      __insertionAdapterOfBlockOperationEntity.insert(operations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlockOptionsCrossRef(final List<BlockOptionsCrossRef> blockOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockOptionsCrossRef.insert(blockOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSelectedOption(final SelectedOptionEntity selectedOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row inserted in its own transaction. A conflicting existing row is replaced
      // rather than kept.
      __insertionAdapterOfSelectedOptionEntity.insert(selectedOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSelectedOptionPhoto(final SelectedOptionPhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The photo is stored even if no selected option with its UUID exists yet; this method
      // checks nothing before inserting.
      __insertionAdapterOfSelectedOptionPhotoEntity.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelectedOption(final SelectedOptionEntity selectedOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. A UUID that matches no
      // row ends quietly with zero updates.
      __updateAdapterOfSelectedOptionEntity.handle(selectedOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForms() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement before the transaction starts. It is returned in finally after
    // the transaction ends, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForms.release(_stmt);
    }
  }

  @Override
  public void deleteAllSelectedOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSelectedOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSelectedOptions.release(_stmt);
    }
  }

  @Override
  public void deleteSelectedOptionsByWorkItemId(final int workItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedOptionsByWorkItemId.acquire();
    // The int widens to long for bindLong. Every call rebinds all of the statement's slots, so no
    // value carries over from an earlier use of the shared statement.
    _stmt.bindLong(1, workItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedOptionsByWorkItemId.release(_stmt);
    }
  }

  @Override
  public void deleteSelectedOptionsByBlockId(final int workItemId, final int blockId) {
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound before the transaction opens; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedOptionsByBlockId.acquire();
    _stmt.bindLong(1, workItemId);
    _stmt.bindLong(2, blockId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedOptionsByBlockId.release(_stmt);
    }
  }

  @Override
  public void deleteSelectedOptionsByOptionId(final int workItemId, final int blockId,
      final int optionId) {
    __db.assertNotSuspendingTransaction();
    // The order of the three bindings matches the WHERE clause: workItemId, blockId, optionId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedOptionsByOptionId.acquire();
    _stmt.bindLong(1, workItemId);
    _stmt.bindLong(2, blockId);
    _stmt.bindLong(3, optionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedOptionsByOptionId.release(_stmt);
    }
  }

  @Override
  public FormWithBlocks getFormByType(final FormType formType) {
    final String _sql = "SELECT * FROM FormEntity WHERE type = ?";
    // Borrows a pooled query object with room for one argument; the inner finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __formTypeConverter.fromFormType(formType);
    // If the converter yields null, NULL is bound. `type = NULL` matches no row, so the method
    // then returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the main query and every relation fetch, so the form, its blocks
    // and their options come from one consistent read.
    __db.beginTransaction();
    try {
      // The true flag lets the helper copy the rows into memory when needed, because this cursor
      // is walked twice: once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
        final int _cursorIndexOfFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Maps each formId to the list its blocks will be added to. Keys are collected here, and
        // the fetch below fills the lists.
        final LongSparseArray<ArrayList<BlockWithOptions>> _collectionBlock = new LongSparseArray<ArrayList<BlockWithOptions>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
          // A formId that appears again reuses its list, so each id is queried only once.
          ArrayList<BlockWithOptions> _tmpRelation = _collectionBlock.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<BlockWithOptions>();
            _collectionBlock.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the fetch.
        _cursor.moveToPosition(-1);
        // Fills every list in _collectionBlock with BlockWithOptions found through
        // FormBlocksCrossRef, together with each block's options.
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_collectionBlock);
        final FormWithBlocks _result;
        // Only the first matching row becomes the result. Blocks are still fetched for every
        // matched formId, and the other rows are ignored. With no row, the method returns null.
        if (_cursor.moveToFirst()) {
          final FormEntity _tmpForm;
          // The form is null only when all three columns are NULL at once. If any one of them has
          // a value, a FormEntity is built.
          if (!(_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType))) {
            final int _tmpFormId;
            _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            final String _tmpFormDescription;
            if (_cursor.isNull(_cursorIndexOfFormDescription)) {
              _tmpFormDescription = null;
            } else {
              _tmpFormDescription = _cursor.getString(_cursorIndexOfFormDescription);
            }
            final FormType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The stored text, or null, goes back through the converter to rebuild the enum.
            _tmpType = __formTypeConverter.toFormType(_tmp_1);
            _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
          } else {
            _tmpForm = null;
          }
          // The first pass created a list for every formId, so this lookup normally finds one. The
          // empty-list fallback keeps the block list non-null in any case.
          ArrayList<BlockWithOptions> _tmpBlockCollection = _collectionBlock.get(_cursor.getLong(_cursorIndexOfFormId));
          if (_tmpBlockCollection == null) {
            _tmpBlockCollection = new ArrayList<BlockWithOptions>();
          }
          _result = new FormWithBlocks(_tmpForm,_tmpBlockCollection);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built, so an
        // exception while reading rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SelectedBlockAndOptionAndPhotos> getSelectedOptionsByWorkItemId(final int workItemId) {
    // Reads every selected option of one work item and pairs each with its block, option and
    // photos, one result element per row.
    final String _sql = "SELECT * FROM SelectedOptionEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first for keys and then for building results, so copying into
      // memory is allowed.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSelectedOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionUuid");
        final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
        final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
        final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        // One pass builds three key sets. Block ids and option ids each map to a single entity,
        // and selected-option UUIDs each map to a list of photos.
        final LongSparseArray<BlockEntity> _collectionBlock = new LongSparseArray<BlockEntity>();
        final LongSparseArray<BlockOptionEntity> _collectionOption = new LongSparseArray<BlockOptionEntity>();
        final ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>> _collectionSelectedPhotos = new ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
          // put with null only records the key. A repeated id overwrites the same entry, so each
          // id is fetched once. Example: rows with blockIds 4, 4 and 9 leave the keys {4, 9}.
          _collectionBlock.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionId);
          _collectionOption.put(_tmpKey_1, null);
          // A NULL UUID becomes a null key, which ArrayMap accepts. The photo fetch binds it as
          // NULL, which an IN list never matches, so that row gets an empty photo list.
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
          ArrayList<SelectedOptionPhotoEntity> _tmpRelation = _collectionSelectedPhotos.get(_tmpKey_2);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SelectedOptionPhotoEntity>();
            _collectionSelectedPhotos.put(_tmpKey_2, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Each fetch replaces the null placeholders with loaded rows. Ids that are missing from
        // their table stay null in the result.
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(_collectionBlock);
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(_collectionOption);
        __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(_collectionSelectedPhotos);
        // Sized to the row count, since every row adds exactly one element.
        final List<SelectedBlockAndOptionAndPhotos> _result = new ArrayList<SelectedBlockAndOptionAndPhotos>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SelectedOptionEntity _item;
          // The SelectedOptionEntity is null only when all six columns are NULL. Block, option and
          // photos are still looked up for such a row.
          if (!(_cursor.isNull(_cursorIndexOfSelectedOptionUuid) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfComments))) {
            final String _tmpSelectedOptionUuid;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionUuid)) {
              _tmpSelectedOptionUuid = null;
            } else {
              _tmpSelectedOptionUuid = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
            }
            final int _tmpWorkItemId;
            _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpOptionId;
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item = new SelectedOptionEntity(_tmpSelectedOptionUuid,_tmpWorkItemId,_tmpBlockId,_tmpOptionId,_tmpTimestamp,_tmpComments);
          } else {
            _item = null;
          }
          final BlockEntity _tmpBlock;
          // The entity loaded by the block fetch, or null if no BlockEntity row has this id.
          _tmpBlock = _collectionBlock.get(_cursor.getLong(_cursorIndexOfBlockId));
          final BlockOptionEntity _tmpOption;
          // The same option id on several rows gives each of them the same BlockOptionEntity
          // instance from the map.
          _tmpOption = _collectionOption.get(_cursor.getLong(_cursorIndexOfOptionId));
          // Photos come from the list filled for this UUID. The fallback covers a key that has no
          // entry.
          ArrayList<SelectedOptionPhotoEntity> _tmpPhotosCollection = _collectionSelectedPhotos.get(_cursor.getString(_cursorIndexOfSelectedOptionUuid));
          if (_tmpPhotosCollection == null) {
            _tmpPhotosCollection = new ArrayList<SelectedOptionPhotoEntity>();
          }
          final SelectedBlockAndOptionAndPhotos _item_1 = new SelectedBlockAndOptionAndPhotos(_item,_tmpBlock,_tmpOption,_tmpPhotosCollection);
          _result.add(_item_1);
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

  // Finds the selected option for one work item, block and option. It uses the same two-pass
  // loading, returns only the first row, and returns null when nothing matches.
  @Override
  public SelectedBlockAndOptionAndPhotos getSelectedOptionByOptionId(final int workItemId,
      final int blockId, final int optionId) {
    final String _sql = "SELECT * FROM SelectedOptionEntity WHERE workItemId = ? AND blockId = ? AND optionId = ?";
    // Three arguments, bound in SQL order: workItemId, blockId, optionId.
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
        final int _cursorIndexOfSelectedOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionUuid");
        final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
        final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
        final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final LongSparseArray<BlockEntity> _collectionBlock = new LongSparseArray<BlockEntity>();
        final LongSparseArray<BlockOptionEntity> _collectionOption = new LongSparseArray<BlockOptionEntity>();
        final ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>> _collectionSelectedPhotos = new ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>>();
        // All matching rows feed the key sets and the fetches, even though only the first row is
        // built below.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
          _collectionBlock.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionId);
          _collectionOption.put(_tmpKey_1, null);
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
          ArrayList<SelectedOptionPhotoEntity> _tmpRelation = _collectionSelectedPhotos.get(_tmpKey_2);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SelectedOptionPhotoEntity>();
            _collectionSelectedPhotos.put(_tmpKey_2, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(_collectionBlock);
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(_collectionOption);
        __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(_collectionSelectedPhotos);
        final SelectedBlockAndOptionAndPhotos _result;
        // With no row the result is null. Otherwise the first row is paired with its loaded block,
        // option and photos.
        if (_cursor.moveToFirst()) {
          final SelectedOptionEntity _tmpSelectedOption;
          if (!(_cursor.isNull(_cursorIndexOfSelectedOptionUuid) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfComments))) {
            final String _tmpSelectedOptionUuid;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionUuid)) {
              _tmpSelectedOptionUuid = null;
            } else {
              _tmpSelectedOptionUuid = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
            }
            final int _tmpWorkItemId;
            _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpOptionId;
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpSelectedOption = new SelectedOptionEntity(_tmpSelectedOptionUuid,_tmpWorkItemId,_tmpBlockId,_tmpOptionId,_tmpTimestamp,_tmpComments);
          } else {
            _tmpSelectedOption = null;
          }
          final BlockEntity _tmpBlock;
          _tmpBlock = _collectionBlock.get(_cursor.getLong(_cursorIndexOfBlockId));
          final BlockOptionEntity _tmpOption;
          _tmpOption = _collectionOption.get(_cursor.getLong(_cursorIndexOfOptionId));
          ArrayList<SelectedOptionPhotoEntity> _tmpPhotosCollection = _collectionSelectedPhotos.get(_cursor.getString(_cursorIndexOfSelectedOptionUuid));
          if (_tmpPhotosCollection == null) {
            _tmpPhotosCollection = new ArrayList<SelectedOptionPhotoEntity>();
          }
          _result = new SelectedBlockAndOptionAndPhotos(_tmpSelectedOption,_tmpBlock,_tmpOption,_tmpPhotosCollection);
        } else {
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

  @Override
  public SelectedBlockAndOptionAndPhotos getSelectedOptionsByUuid(
      final String selectedOptionUuid) {
    // Returns at most one result: the first row whose UUID matches.
    final String _sql = "SELECT * FROM SelectedOptionEntity WHERE selectedOptionUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null UUID binds NULL, and `=` never matches NULL, so the method then returns null.
    if (selectedOptionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedOptionUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSelectedOptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionUuid");
        final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
        final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
        final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final LongSparseArray<BlockEntity> _collectionBlock = new LongSparseArray<BlockEntity>();
        final LongSparseArray<BlockOptionEntity> _collectionOption = new LongSparseArray<BlockOptionEntity>();
        final ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>> _collectionSelectedPhotos = new ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
          _collectionBlock.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionId);
          _collectionOption.put(_tmpKey_1, null);
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
          ArrayList<SelectedOptionPhotoEntity> _tmpRelation = _collectionSelectedPhotos.get(_tmpKey_2);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SelectedOptionPhotoEntity>();
            _collectionSelectedPhotos.put(_tmpKey_2, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(_collectionBlock);
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(_collectionOption);
        __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(_collectionSelectedPhotos);
        final SelectedBlockAndOptionAndPhotos _result;
        // Built like the other single-result read. The entity is null only if all six columns are
        // NULL.
        if (_cursor.moveToFirst()) {
          final SelectedOptionEntity _tmpSelectedOption;
          if (!(_cursor.isNull(_cursorIndexOfSelectedOptionUuid) && _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfComments))) {
            final String _tmpSelectedOptionUuid;
            if (_cursor.isNull(_cursorIndexOfSelectedOptionUuid)) {
              _tmpSelectedOptionUuid = null;
            } else {
              _tmpSelectedOptionUuid = _cursor.getString(_cursorIndexOfSelectedOptionUuid);
            }
            final int _tmpWorkItemId;
            _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpOptionId;
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpSelectedOption = new SelectedOptionEntity(_tmpSelectedOptionUuid,_tmpWorkItemId,_tmpBlockId,_tmpOptionId,_tmpTimestamp,_tmpComments);
          } else {
            _tmpSelectedOption = null;
          }
          final BlockEntity _tmpBlock;
          _tmpBlock = _collectionBlock.get(_cursor.getLong(_cursorIndexOfBlockId));
          final BlockOptionEntity _tmpOption;
          _tmpOption = _collectionOption.get(_cursor.getLong(_cursorIndexOfOptionId));
          ArrayList<SelectedOptionPhotoEntity> _tmpPhotosCollection = _collectionSelectedPhotos.get(_cursor.getString(_cursorIndexOfSelectedOptionUuid));
          if (_tmpPhotosCollection == null) {
            _tmpPhotosCollection = new ArrayList<SelectedOptionPhotoEntity>();
          }
          _result = new SelectedBlockAndOptionAndPhotos(_tmpSelectedOption,_tmpBlock,_tmpOption,_tmpPhotosCollection);
        } else {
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

  // Reports no converter classes that must be supplied from outside; the FormTypeConverter this
  // class needs is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the options linked to that block id through BlockOptionsCrossRef.
  // It is called from the block fetch, not from any public method directly.
  private void __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(
      final LongSparseArray<ArrayList<BlockOptionEntity>> _map) {
    // With no keys there is nothing to query, and an empty IN () clause is never built.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the bind limit are split into batches that recurse into this method. Example
    // with a cap of 999: 2,500 keys run as 999, 999 and 502. The inner map holds the same list
    // objects as _map, so options added there need no copying back.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
       LongSparseArray<ArrayList<BlockOptionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map is started for the next keys.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BlockOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial batch. This is skipped when the key count is an exact multiple
      // of the cap.
      if(_tmpIndex > 0) {
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seven option columns plus the junction's blockId as the eighth column, which
    // shows the block each row belongs to. An option linked to several blocks comes back once per
    // block.
    _stringBuilder.append("SELECT `BlockOptionEntity`.`optionId` AS `optionId`,`BlockOptionEntity`.`optionBlockId` AS `optionBlockId`,`BlockOptionEntity`.`description` AS `description`,`BlockOptionEntity`.`operationType` AS `operationType`,`BlockOptionEntity`.`requiredPhoto` AS `requiredPhoto`,`BlockOptionEntity`.`availableComment` AS `availableComment`,`BlockOptionEntity`.`position` AS `position`,_junction.`blockId` FROM `BlockOptionsCrossRef` AS _junction INNER JOIN `BlockOptionEntity` ON (_junction.`optionId` = `BlockOptionEntity`.`optionId`) WHERE _junction.`blockId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma-separated; for example, 3 keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag is used because this cursor is read only once, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.blockId
      final int _itemKeyIndex = 7;
      // BlockOptionEntity.optionId
      final int _cursorIndexOfOptionId = 0;
      // BlockOptionEntity.optionBlockId
      final int _cursorIndexOfOptionBlockId = 1;
      // BlockOptionEntity.description
      final int _cursorIndexOfDescription = 2;
      // BlockOptionEntity.operationType
      final int _cursorIndexOfOperationType = 3;
      // BlockOptionEntity.requiredPhoto
      final int _cursorIndexOfRequiredPhoto = 4;
      // BlockOptionEntity.availableComment
      final int _cursorIndexOfAvailableComment = 5;
      // BlockOptionEntity.position
      final int _cursorIndexOfPosition = 6;
      // Rows whose blockId has no list in _map are skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockOptionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BlockOptionEntity _item_1;
          final int _tmpOptionId;
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          final int _tmpOptionBlockId;
          _tmpOptionBlockId = _cursor.getInt(_cursorIndexOfOptionBlockId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpOperationType;
          _tmpOperationType = _cursor.getInt(_cursorIndexOfOperationType);
          final boolean _tmpRequiredPhoto;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRequiredPhoto);
          // Any non-zero integer reads as true, the reverse of the 1/0 encoding used on insert.
          _tmpRequiredPhoto = _tmp != 0;
          final boolean _tmpAvailableComment;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAvailableComment);
          _tmpAvailableComment = _tmp_1 != 0;
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item_1 = new BlockOptionEntity(_tmpOptionId,_tmpOptionBlockId,_tmpDescription,_tmpOperationType,_tmpRequiredPhoto,_tmpAvailableComment,_tmpPosition);
          // Options are appended in cursor order; this query has no ORDER BY, so position is not
          // used to sort them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each formId's list with BlockWithOptions by joining FormBlocksCrossRef to BlockEntity,
  // then loads each block's options through the helper above. That nested fetch is why this cursor
  // is walked twice.
  private void __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(
      final LongSparseArray<ArrayList<BlockWithOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the options fetch. The batch maps share list objects with _map, so results
    // appear in _map without a copy.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
       LongSparseArray<ArrayList<BlockWithOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction formId comes back at index 7 and decides which form's list a block joins. A
    // block linked to two requested forms is built once for each form.
    _stringBuilder.append("SELECT `BlockEntity`.`blockId` AS `blockId`,`BlockEntity`.`blockFormId` AS `blockFormId`,`BlockEntity`.`description` AS `description`,`BlockEntity`.`type` AS `type`,`BlockEntity`.`category` AS `category`,`BlockEntity`.`required` AS `required`,`BlockEntity`.`position` AS `position`,_junction.`formId` FROM `FormBlocksCrossRef` AS _junction INNER JOIN `BlockEntity` ON (_junction.`blockId` = `BlockEntity`.`blockId`) WHERE _junction.`formId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag is used because the cursor is read in two passes, one around the nested
    // options fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.formId
      final int _itemKeyIndex = 7;
      // Option lists are keyed by blockId, which sits at column 0 of this select.
      final LongSparseArray<ArrayList<BlockOptionEntity>> _collectionOptions = new LongSparseArray<ArrayList<BlockOptionEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<BlockOptionEntity> _tmpRelation = _collectionOptions.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<BlockOptionEntity>();
          _collectionOptions.put(_tmpKey, _tmpRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the options for every collected block id before any block is built, so each
      // BlockWithOptions receives an already filled list.
      __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_collectionOptions);
      // BlockEntity.blockId
      final int _cursorIndexOfBlockId = 0;
      // BlockEntity.blockFormId
      final int _cursorIndexOfBlockFormId = 1;
      // BlockEntity.description
      final int _cursorIndexOfDescription = 2;
      // BlockEntity.type
      final int _cursorIndexOfType = 3;
      // BlockEntity.category
      final int _cursorIndexOfCategory = 4;
      // BlockEntity.required
      final int _cursorIndexOfRequired = 5;
      // BlockEntity.position
      final int _cursorIndexOfPosition = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockWithOptions> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BlockWithOptions _item_1;
          final BlockEntity _tmpBlock;
          // The block is null only when all seven block columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockFormId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfPosition))) {
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpBlockFormId;
            _tmpBlockFormId = _cursor.getInt(_cursorIndexOfBlockFormId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _tmpBlock = new BlockEntity(_tmpBlockId,_tmpBlockFormId,_tmpDescription,_tmpType,_tmpCategory,_tmpRequired,_tmpPosition);
          } else {
            _tmpBlock = null;
          }
          // The lookup uses the blockId at column 0. The same list instance goes to every
          // BlockWithOptions built for that block id.
          ArrayList<BlockOptionEntity> _tmpOptionsCollection = _collectionOptions.get(_cursor.getLong(0));
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<BlockOptionEntity>();
          }
          _item_1 = new BlockWithOptions(_tmpBlock,_tmpOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in _map with the BlockEntity of that id, read directly from
  // BlockEntity with no junction table.
  private void __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(
      final LongSparseArray<BlockEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches hold their own values rather than shared lists, so each batch's results are copied
    // back into _map with putAll after the recursive call.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
       LongSparseArray<BlockEntity> _tmpInnerMap = new LongSparseArray<BlockEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Only the key is copied; the value starts as null and the recursive call fills it.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BlockEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A direct lookup by primary column. The blockId column is found by name below instead of by a
    // fixed index.
    _stringBuilder.append("SELECT `blockId`,`blockFormId`,`description`,`type`,`category`,`required`,`position` FROM `BlockEntity` WHERE `blockId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no blockId column, the method returns early and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "blockId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBlockId = 0;
      final int _cursorIndexOfBlockFormId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfRequired = 5;
      final int _cursorIndexOfPosition = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are stored. Since the query filters with IN, that normally covers
        // every returned row.
        if (_map.containsKey(_tmpKey)) {
          final BlockEntity _item_1;
          final int _tmpBlockId;
          _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
          final int _tmpBlockFormId;
          _tmpBlockFormId = _cursor.getInt(_cursorIndexOfBlockFormId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final boolean _tmpRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
          _tmpRequired = _tmp != 0;
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item_1 = new BlockEntity(_tmpBlockId,_tmpBlockFormId,_tmpDescription,_tmpType,_tmpCategory,_tmpRequired,_tmpPosition);
          // Overwrites the placeholder. Ids that return no row keep null, which callers receive as
          // a missing block.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the block fetch but for BlockOptionEntity by optionId. Each null placeholder is
  // replaced with the loaded option, and ids not found stay null.
  private void __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(
      final LongSparseArray<BlockOptionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
       LongSparseArray<BlockOptionEntity> _tmpInnerMap = new LongSparseArray<BlockOptionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The value is reset to null for the batch and written back into _map by putAll after the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BlockOptionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `optionId`,`optionBlockId`,`description`,`operationType`,`requiredPhoto`,`availableComment`,`position` FROM `BlockOptionEntity` WHERE `optionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no optionId column, the method returns and all values stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfOptionBlockId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfOperationType = 3;
      final int _cursorIndexOfRequiredPhoto = 4;
      final int _cursorIndexOfAvailableComment = 5;
      final int _cursorIndexOfPosition = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final BlockOptionEntity _item_1;
          final int _tmpOptionId;
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          final int _tmpOptionBlockId;
          _tmpOptionBlockId = _cursor.getInt(_cursorIndexOfOptionBlockId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpOperationType;
          _tmpOperationType = _cursor.getInt(_cursorIndexOfOperationType);
          final boolean _tmpRequiredPhoto;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRequiredPhoto);
          _tmpRequiredPhoto = _tmp != 0;
          final boolean _tmpAvailableComment;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAvailableComment);
          _tmpAvailableComment = _tmp_1 != 0;
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item_1 = new BlockOptionEntity(_tmpOptionId,_tmpOptionBlockId,_tmpDescription,_tmpOperationType,_tmpRequiredPhoto,_tmpAvailableComment,_tmpPosition);
          // Stores the option under the id it was requested with. An optionId repeated across
          // selected options shares this one instance.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each UUID's list in _map with the photo rows whose photoSelectedOptionUuid matches that
  // UUID.
  private void __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(
      final ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set needs no query, and the caller's lists stay empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches share list objects with _map, so no copying back is needed. Each batch binds at most
    // the cap.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
       ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SelectedOptionPhotoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSelectedOptionPhotoEntityAslinkSmartcityLinkmobileFrameworkDbModelFormSelectedOptionPhotoEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `photoUuid`,`photoSelectedOptionUuid`,`path` FROM `SelectedOptionPhotoEntity` WHERE `photoSelectedOptionUuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order. The order does not matter, because each row
    // is matched back through its own UUID column.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the column is missing, the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "photoSelectedOptionUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPhotoUuid = 0;
      final int _cursorIndexOfPhotoSelectedOptionUuid = 1;
      final int _cursorIndexOfPath = 2;
      while (_cursor.moveToNext()) {
        // Photo rows are grouped by the UUID they carry. Several photos for one UUID all land in
        // that UUID's list, in cursor order.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SelectedOptionPhotoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SelectedOptionPhotoEntity _item_1;
          final String _tmpPhotoUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoUuid)) {
            _tmpPhotoUuid = null;
          } else {
            _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
          }
          final String _tmpPhotoSelectedOptionUuid;
          if (_cursor.isNull(_cursorIndexOfPhotoSelectedOptionUuid)) {
            _tmpPhotoSelectedOptionUuid = null;
          } else {
            _tmpPhotoSelectedOptionUuid = _cursor.getString(_cursorIndexOfPhotoSelectedOptionUuid);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item_1 = new SelectedOptionPhotoEntity(_tmpPhotoUuid,_tmpPhotoSelectedOptionUuid,_tmpPath);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
