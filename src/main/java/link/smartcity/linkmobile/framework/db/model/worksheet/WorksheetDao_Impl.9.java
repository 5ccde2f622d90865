package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import link.smartcity.linkmobile.framework.db.DatetimeConverter;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationWithLogicalElements;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Room DAO implementation for work items: every column read checks for SQL NULL before reading,
 * and each embedded object is built only when at least one of its columns holds a value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  private final DatetimeConverter __datetimeConverter = new DatetimeConverter();

  private final RoomDatabase __db;

  // Returns the work item with this id together with its locations. Returns null when no row
  // matches. An all-NULL row gives a wrapper whose work item is null.
  @Override
  public WorkItemWithLocations getWorkItemWithLocations(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    // The statement is taken from a shared pool sized for one bind argument. It goes back to the
    // pool in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // This query blocks the calling thread, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // Keys are gathered in a first pass so all locations can be loaded in one relation query
      // before any result object is built.
      final LongSparseArray<ArrayList<LocationWithLogicalElements>> _collectionLocations = new LongSparseArray<ArrayList<LocationWithLogicalElements>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The id is read as a long because the relation map is keyed by long, even though the
        // entity holds it as an int.
        _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
        // Each id is added once, so a repeated id does not produce a duplicate key or a second
        // list.
        if (_collectionLocations.get(_tmpKey) == null) {
          _collectionLocations.put(_tmpKey, new ArrayList<LocationWithLogicalElements>());
        }
      }
      // The key pass used up the cursor, so it is rewound before the row is read again.
      _cursor.moveToPosition(-1);
      // This call must come before the result is built, because it fills the lists that are handed
      // to the wrapper further down.
      __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(_collectionLocations);
      final WorkItemWithLocations _result;
      if(_cursor.moveToFirst()) {
        final WorkItemEntity _tmpWorkItem;
        // The work item is null only when every column is NULL. A row with any single non-NULL
        // column still builds a full entity, and the other NULL columns become nulls or zero-like
        // primitives.
        if (! (_cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading) && _cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed))) {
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatus);
          }
          final WorkItemStatus _tmpStatus;
          // A NULL status column reaches the converter as null, so the converter decides what a
          // missing status becomes.
          _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
          final FormEntity _tmpForm;
          // The form exists when any of its three columns is non-NULL. formId is read as a
          // primitive int even when only the description or type is set.
          if (! (_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType))) {
            final int _tmpFormId;
            _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            final String _tmpFormDescription;
            if (_cursor.isNull(_cursorIndexOfFormDescription)) {
              _tmpFormDescription = null;
            } else {
              _tmpFormDescription = _cursor.getString(_cursorIndexOfFormDescription);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            final FormType _tmpType;
            _tmpType = __formTypeConverter.toFormType(_tmp_1);
            _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
          }  else  {
            _tmpForm = null;
          }
          final HierarchyEntity _tmpHierarchy;
          // The hierarchy is built when any of its ten columns is non-NULL. The NFC flag is read
          // as a primitive, so a NULL there becomes false.
          if (! (_cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading))) {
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
            // Booleans are stored as integers, and any non-zero value counts as true.
            _tmpAllowedResourceNfcReading = _tmp_2 != 0;
            _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
          }  else  {
            _tmpHierarchy = null;
          }
          final UnitInfoEntity _tmpUnitInfo;
          // The latitude, longitude and altitude columns count toward this check. A row with only
          // coordinates set still yields a unit info whose text fields are all null.
          if (! (_cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
            // Latitude and longitude are primitive doubles, while altitude stays nullable. If only
            // altitude is set, both coordinates are read from NULL columns.
            if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
            }  else  {
              _tmpCoordinates = null;
            }
            _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpCoordinates,_tmpUnitExtraInfo);
          }  else  {
            _tmpUnitInfo = null;
          }
          final QrInfoEntity _tmpQrInfo;
          // The QR info is built when either column is non-NULL. A code with a NULL processed flag
          // gives processed = false.
          if (! (_cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed))) {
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
          }  else  {
            _tmpQrInfo = null;
          }
          final TreatmentInfoEntity _tmpTreatmentInfo;
          // The same rule applies here: a plate with a NULL processed flag gives a treatment info
          // with the flag false.
          if (! (_cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed))) {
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
          }  else  {
            _tmpTreatmentInfo = null;
          }
          final NFCInfoEntity _tmpNfcInfo;
          // The same rule applies here: a UUID with a NULL processed flag gives an NFC info with
          // the flag false.
          if (! (_cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed))) {
            final String _tmpNfcUuid;
            if (_cursor.isNull(_cursorIndexOfNfcUuid)) {
              _tmpNfcUuid = null;
            } else {
              _tmpNfcUuid = _cursor.getString(_cursorIndexOfNfcUuid);
            }
            final boolean _tmpIsNFCProcessed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNFCProcessed);
            _tmpIsNFCProcessed = _tmp_5 != 0;
            _tmpNfcInfo = new NFCInfoEntity(_tmpNfcUuid,_tmpIsNFCProcessed);
          }  else  {
            _tmpNfcInfo = null;
          }
          // The argument order differs from the column order. The embedded objects come before
          // color, dates and status.
          _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
        }  else  {
          _tmpWorkItem = null;
        }
        final ArrayList<LocationWithLogicalElements> _tmpLocationsCollection;
        final long _tmpKey_1;
        // The key is read again from the current row, so it matches the key stored in the first
        // pass.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkItemId);
        final ArrayList<LocationWithLogicalElements> _collection = _collectionLocations.get(_tmpKey_1);
        if (_collection != null) {
          // When the key has a list, the wrapper holds that same list that the relation fetch
          // filled.
          _tmpLocationsCollection = _collection;
        } else {
          // If the key is absent, an empty list is used, so callers never get a null locations
          // list.
          _tmpLocationsCollection = new ArrayList<LocationWithLogicalElements>();
        }
        _result = new WorkItemWithLocations(_tmpWorkItem,_tmpLocationsCollection);
      } else {
        // No matching row gives null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including exceptions thrown
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // No database-level type converters are needed by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the execution events whose executionEventWorkItemId equals that
  // list's key. Lists already present are added to, not replaced. An empty map returns at once
  // without a query.
  private void __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(final LongSparseArray<ArrayList<ExecutionEventEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Bigger maps are split into batches of at most MAX_BIND_PARAMETER_CNT keys, and each batch is
    // handled by a recursive call. With a limit of 999 and 2500 keys, the batches are 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      LongSparseArray<ArrayList<ExecutionEventEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ExecutionEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch map holds the caller's own list objects, so events added during recursion end
        // up in _map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ExecutionEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the last partial batch. When the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_tmpInnerMap);
      }
      // All keys were handled through the batches, so the single-query path below must not run as
      // well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `executionEventId`,`code`,`itineraryCode`,`incidenceGroupDescription`,`incidenceGroupCode`,`incidenceTypeDescription`,`incidenceTypeCode`,`datetime`,`temporalMargin`,`reason`,`plannedLicensePlate`,`incidenceLicensePlate`,`observations`,`startFault`,`endFault`,`executionEventWorkItemId`,`read` FROM `ExecutionEventEntity` WHERE `executionEventWorkItemId` IN (");
    final int _inputSize = _map.size();
    // One placeholder is written per key. For 3 keys this gives "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key bindings are the only arguments. Bind positions start at 1 and follow the map's
    // ascending key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The third argument is false here and true in the single work-item query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "executionEventWorkItemId");
      // If the key column is missing from the result, the method returns without adding anything
      // and the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes depend on the column order in the SELECT above. Changing that column
      // list means renumbering these to match.
      final int _cursorIndexOfExecutionEventId = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfItineraryCode = 2;
      final int _cursorIndexOfIncidenceGroupDescription = 3;
      final int _cursorIndexOfIncidenceGroupCode = 4;
      final int _cursorIndexOfIncidenceTypeDescription = 5;
      final int _cursorIndexOfIncidenceTypeCode = 6;
      final int _cursorIndexOfDatetime = 7;
      final int _cursorIndexOfTemporalMargin = 8;
      final int _cursorIndexOfReason = 9;
      final int _cursorIndexOfPlannedLicensePlate = 10;
      final int _cursorIndexOfIncidenceLicensePlate = 11;
      final int _cursorIndexOfObservations = 12;
      final int _cursorIndexOfStartFault = 13;
      final int _cursorIndexOfEndFault = 14;
      final int _cursorIndexOfExecutionEventWorkItemId = 15;
      final int _cursorIndexOfRead = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in the map is skipped and not added anywhere.
        final ArrayList<ExecutionEventEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ExecutionEventEntity _item_1;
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDatetime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDatetime);
          }
          final Date _tmpDatetime;
          // The datetime text, or null for a NULL column, is turned into a Date by the converter.
          _tmpDatetime = __datetimeConverter.fromStringDatetime(_tmp);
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
          // The owning work-item id is stored as an int on the event, while the lookup key above
          // was read as a long.
          _tmpExecutionEventWorkItemId = _cursor.getInt(_cursorIndexOfExecutionEventWorkItemId);
          final boolean _tmpRead;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
          // The read flag is stored as an integer, and any non-zero value counts as true.
          _tmpRead = _tmp_1 != 0;
          _item_1 = new ExecutionEventEntity(_tmpExecutionEventId,_tmpCode,_tmpItineraryCode,_tmpIncidenceGroupDescription,_tmpIncidenceGroupCode,_tmpIncidenceTypeDescription,_tmpIncidenceTypeCode,_tmpDatetime,_tmpTemporalMargin,_tmpReason,_tmpPlannedLicensePlate,_tmpIncidenceLicensePlate,_tmpObservations,_tmpStartFault,_tmpEndFault,_tmpExecutionEventWorkItemId,_tmpRead);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
