package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Reads work items with their execution events, as well as control types. Every read runs inside a
 * transaction and maps cursor columns by name.
 */
@SuppressWarnings("unchecked")
public final class WorksheetDao_Impl implements WorksheetDao {
  private final RoomDatabase __db;

  /**
   * Created once and reused for every row of every query.
   */
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  @Override
  public Flow<List<WorkItemWithExecutionEvents>> getWorkItemsWithExecutionEvents() {
    final String _sql = "SELECT * FROM WorkItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow reruns whenever ExecutionEventEntity or WorkItemEntity changes, because each result
    // combines rows from both tables. The true flag runs the callable inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ExecutionEventEntity",
        "WorkItemEntity"}, new Callable<List<WorkItemWithExecutionEvents>>() {
      @Override
      public List<WorkItemWithExecutionEvents> call() throws Exception {
        // One transaction around both reads keeps the work items and their execution events
        // consistent with each other.
        __db.beginTransaction();
        try {
          // Passing true allows the rows to be copied into memory when they don't all fit in one
          // cursor window. The rewind to position -1 and the second full pass rely on still seeing
          // every row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are located by name before any row is read, so a column missing from the
            // result throws here.
            final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
            final int _cursorIndexOfWorkItemWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemWorksheetId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
            final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
            final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
            final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
            final int _cursorIndexOfControlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlCode");
            final int _cursorIndexOfControlDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "controlDescription");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
            final int _cursorIndexOfControlUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlUnitCode");
            final int _cursorIndexOfUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
            final int _cursorIndexOfAllowedResourceNfcReading = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedResourceNfcReading");
            final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
            final int _cursorIndexOfHumanResourceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "humanResourceQuantity");
            final int _cursorIndexOfMaterialResourceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "materialResourceTypeDescription");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfUnitExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitExtraInfo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfIsQrCodeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrCodeProcessed");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
            final int _cursorIndexOfIsTreatmentInfoProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTreatmentInfoProcessed");
            final int _cursorIndexOfNfcUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nfcUuid");
            final int _cursorIndexOfIsNFCProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNFCProcessed");
            // Keyed by workItemId read as a long. Rows that share an id share one list.
            final LongSparseArray _collectionExecutionEvents = new LongSparseArray<>();
            // Register every work item id first so the execution events can be fetched in one pass
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
              // A repeated id reuses the list already registered instead of replacing it.
              ArrayList _tmpExecutionEventsCollection_1 = (ArrayList) _collectionExecutionEvents.get(_tmpKey);
              if (_tmpExecutionEventsCollection_1 == null) {
                _tmpExecutionEventsCollection_1 = new ArrayList<>();
                _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsCollection_1);
              }
            }
            // Rewind to before the first row so the next loop starts again at row 0. Without it,
            // the second loop would see no rows at all.
            _cursor.moveToPosition(-1);
            // The lists in this map are the same objects handed to each result below. This call
            // must therefore come after every id is registered and before the second pass reads
            // them.
            __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
            // Sized to the row count, which equals the final size because every row adds exactly
            // one item.
            final List<WorkItemWithExecutionEvents> _result = new ArrayList<WorkItemWithExecutionEvents>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkItemWithExecutionEvents _item;
              final WorkItemEntity _tmpWorkItem;
              // A work item is null only when every one of its columns, embedded ones included, is
              // null. A single non-null column is enough to build the whole entity.
              if (!(_cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading) && _cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed))) {
                final int _tmpWorkItemId;
                _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
                final int _tmpWorkItemWorksheetId;
                _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemWorksheetId);
                final Integer _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final WorkItemStatus _tmpStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfStatus);
                }
                // The raw text, or null when the column is null, goes to the converter. What a
                // null or unknown value becomes is decided there.
                _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
                final FormEntity _tmpForm;
                // The form is null only when formId, formDescription and type are all null. Any
                // one of them being set builds a FormEntity.
                if (_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType)) {
                  _tmpForm = null;
                } else {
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
                  // As with status, a null type column reaches the converter as null.
                  _tmpType = __formTypeConverter.toFormType(_tmp_1);
                  _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
                }
                final HierarchyEntity _tmpHierarchy;
                // The hierarchy is null only when all ten of its columns are null,
                // allowedResourceNfcReading included.
                if (_cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading)) {
                  _tmpHierarchy = null;
                } else {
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
                  final String _tmpControlCode;
                  if (_cursor.isNull(_cursorIndexOfControlCode)) {
                    _tmpControlCode = null;
                  } else {
                    _tmpControlCode = _cursor.getString(_cursorIndexOfControlCode);
                  }
                  final String _tmpControlDescription;
                  if (_cursor.isNull(_cursorIndexOfControlDescription)) {
                    _tmpControlDescription = null;
                  } else {
                    _tmpControlDescription = _cursor.getString(_cursorIndexOfControlDescription);
                  }
                  final String _tmpTypeDescription;
                  if (_cursor.isNull(_cursorIndexOfTypeDescription)) {
                    _tmpTypeDescription = null;
                  } else {
                    _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                  }
                  final String _tmpControlUnitCode;
                  if (_cursor.isNull(_cursorIndexOfControlUnitCode)) {
                    _tmpControlUnitCode = null;
                  } else {
                    _tmpControlUnitCode = _cursor.getString(_cursorIndexOfControlUnitCode);
                  }
                  final String _tmpUnitCode;
                  if (_cursor.isNull(_cursorIndexOfUnitCode)) {
                    _tmpUnitCode = null;
                  } else {
                    _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
                  }
                  final boolean _tmpAllowedResourceNfcReading;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfAllowedResourceNfcReading);
                  // Booleans are stored as integers, and any non-zero value reads as true. For
                  // example, 2 gives true and 0 gives false. The same rule applies to the other
                  // processed flags below.
                  _tmpAllowedResourceNfcReading = _tmp_2 != 0;
                  _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
                }
                final UnitInfoEntity _tmpUnitInfo;
                // Unit info is null only when all nine of its columns are null, and that includes
                // the three coordinate columns. Coordinates alone can therefore produce a non-null
                // UnitInfoEntity.
                if (_cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
                  _tmpUnitInfo = null;
                } else {
                  final String _tmpUnitDescription;
                  if (_cursor.isNull(_cursorIndexOfUnitDescription)) {
                    _tmpUnitDescription = null;
                  } else {
                    _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
                  }
                  final String _tmpHumanResourceQuantity;
                  if (_cursor.isNull(_cursorIndexOfHumanResourceQuantity)) {
                    _tmpHumanResourceQuantity = null;
                  } else {
                    _tmpHumanResourceQuantity = _cursor.getString(_cursorIndexOfHumanResourceQuantity);
                  }
                  final String _tmpMaterialResourceTypeDescription;
                  if (_cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription)) {
                    _tmpMaterialResourceTypeDescription = null;
                  } else {
                    _tmpMaterialResourceTypeDescription = _cursor.getString(_cursorIndexOfMaterialResourceTypeDescription);
                  }
                  final String _tmpUpdateDate;
                  if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmpUpdateDate = null;
                  } else {
                    _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                  }
                  final String _tmpComments;
                  if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmpComments = null;
                  } else {
                    _tmpComments = _cursor.getString(_cursorIndexOfComments);
                  }
                  final String _tmpUnitExtraInfo;
                  if (_cursor.isNull(_cursorIndexOfUnitExtraInfo)) {
                    _tmpUnitExtraInfo = null;
                  } else {
                    _tmpUnitExtraInfo = _cursor.getString(_cursorIndexOfUnitExtraInfo);
                  }
                  final CoordinatesEntity _tmpCoordinates;
                  // Coordinates exist once any of latitude, longitude or altitude is non-null.
                  // Latitude and longitude are read as plain doubles, while only altitude keeps a
                  // null.
                  if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
                    _tmpCoordinates = null;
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
                    _tmpCoordinates = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
                  }
                  _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpCoordinates,_tmpUnitExtraInfo);
                }
                final QrInfoEntity _tmpQrInfo;
                // QR info exists once either the code or its processed flag is non-null.
                if (_cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed)) {
                  _tmpQrInfo = null;
                } else {
                  final String _tmpQrCode;
                  if (_cursor.isNull(_cursorIndexOfQrCode)) {
                    _tmpQrCode = null;
                  } else {
                    _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                  }
                  final boolean _tmpIsQrCodeProcessed;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrCodeProcessed);
                  _tmpIsQrCodeProcessed = _tmp_3 != 0;
                  _tmpQrInfo = new QrInfoEntity(_tmpQrCode,_tmpIsQrCodeProcessed);
                }
                final TreatmentInfoEntity _tmpTreatmentInfo;
                // Treatment info exists once either the licence plate or its processed flag is
                // non-null.
                if (_cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed)) {
                  _tmpTreatmentInfo = null;
                } else {
                  final String _tmpLicensePlate;
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null;
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                  }
                  final boolean _tmpIsTreatmentInfoProcessed;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsTreatmentInfoProcessed);
                  _tmpIsTreatmentInfoProcessed = _tmp_4 != 0;
                  _tmpTreatmentInfo = new TreatmentInfoEntity(_tmpLicensePlate,_tmpIsTreatmentInfoProcessed);
                }
                final NFCInfoEntity _tmpNfcInfo;
                // NFC info exists once either the UUID or its processed flag is non-null.
                if (_cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed)) {
                  _tmpNfcInfo = null;
                } else {
                  final String _tmpNfcUuid;
                  if (_cursor.isNull(_cursorIndexOfNfcUuid)) {
                    _tmpNfcUuid = null;
                  } else {
                    _tmpNfcUuid = _cursor.getString(_cursorIndexOfNfcUuid);
                  }
                  final boolean _tmpIsNPCProcessed;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsNFCProcessed);
                  _tmpIsNPCProcessed = _tmp_5 != 0;
                  _tmpNfcInfo = new NFCInfoEntity(_tmpNfcUuid,_tmpIsNPCProcessed);
                }
                _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
              } else  {
                _tmpWorkItem = null;
              }
              // The lookup uses the same id as the first pass. The empty-list fallback means the
              // events list passed on is never null.
              ArrayList _tmpExecutionEventsCollection = (ArrayList) _collectionExecutionEvents.get(_cursor.getLong(_cursorIndexOfWorkItemId));
              if (_tmpExecutionEventsCollection == null) {
                _tmpExecutionEventsCollection = new ArrayList<>();
              }
              // A row whose work item is null still yields an entry, so the result holds exactly
              // one element per cursor row.
              _item = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEventsCollection);
              _result.add(_item);
            }
            // Reached only after every row has been read. If an exception is thrown first,
            // endTransaction runs without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on success and on failure alike.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to its pool only when this callable is finalized. The flow
        // reruns the same statement on every table change, so releasing it after the first query
        // would hand it out while the flow still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ControlTypeEntity>> getControlTypes() {
    final String _sql = "SELECT * FROM ControlTypeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ControlTypeEntity"}, new Callable<List<ControlTypeEntity>>() {
      @Override
      public List<ControlTypeEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single forward pass needs no rewindable copy of the rows, hence false.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfControlTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlTypeCode");
            final int _cursorIndexOfControlGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlGroupCode");
            final int _cursorIndexOfControlServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlServiceCode");
            final List<ControlTypeEntity> _result = new ArrayList<ControlTypeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ControlTypeEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpControlTypeCode;
              if (_cursor.isNull(_cursorIndexOfControlTypeCode)) {
                _tmpControlTypeCode = null;
              } else {
                _tmpControlTypeCode = _cursor.getString(_cursorIndexOfControlTypeCode);
              }
              final String _tmpControlGroupCode;
              if (_cursor.isNull(_cursorIndexOfControlGroupCode)) {
                _tmpControlGroupCode = null;
              } else {
                _tmpControlGroupCode = _cursor.getString(_cursorIndexOfControlGroupCode);
              }
              final String _tmpControlServiceCode;
              if (_cursor.isNull(_cursorIndexOfControlServiceCode)) {
                _tmpControlServiceCode = null;
              } else {
                _tmpControlServiceCode = _cursor.getString(_cursorIndexOfControlServiceCode);
              }
              _item = new ControlTypeEntity(_tmpId,_tmpCode,_tmpDescription,_tmpControlTypeCode,_tmpControlGroupCode,_tmpControlServiceCode);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean hasControlTypes() {
    // COUNT(id) counts only rows whose id is non-null and always returns exactly one row. The
    // false branch below covers a cursor with no rows.
    final String _sql = "SELECT COUNT(id) FROM ControlTypeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          // Any count above zero means true. For example, 3 rows give true, and an empty table
          // gives 0 and false.
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released straight after use because this statement serves a single query, unlike the
        // statements kept alive by the flows.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
