package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockWithOptions;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.form.FormWithBlocks;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Room DAO for worksheets. Its private loaders fill relations in batches: worksheet to work items
 * to execution events, and work item to form to blocks to options.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  // Converts the status column's text to WorkItemStatus; it is also called when the column is
  // null.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  // Converts form type text in the same way for every FormEntity built here.
  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  private final RoomDatabase __db;

  // Fills each worksheet id's list with its work items, each carrying its execution events. Lists
  // are appended to, never replaced. An empty map returns at once without running a query.
  private void __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(
      final LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter, so a larger map is split into batches of at most
    // MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With a limit of 999, 2,100
    // keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The same list objects go into the batch, so the recursive call appends straight into the
        // caller's lists and nothing has to be copied back afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. Without it, the keys after the final full batch would
      // never be queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_tmpInnerMap);
      }
      // Returning here stops the oversized map from also being bound as a single statement.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `workItemId`,`workItemWorksheetId`,`color`,`startDate`,`endDate`,`status`,`formId`,`formDescription`,`type`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`controlCode`,`controlDescription`,`typeDescription`,`controlUnitCode`,`unitCode`,`allowedResourceNfcReading`,`unitDescription`,`humanResourceQuantity`,`materialResourceTypeDescription`,`updateDate`,`comments`,`unitExtraInfo`,`latitude`,`longitude`,`altitude`,`qrCode`,`isQrCodeProcessed`,`licensePlate`,`isTreatmentInfoProcessed`,`nfcUuid`,`isNFCProcessed` FROM `WorkItemEntity` WHERE `workItemWorksheetId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The argument count must equal the number of placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. Keys are bound in the same order as the placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workItemWorksheetId");
      // Looked up by name, unlike the fixed positions below. If the column is absent, the method
      // returns and the caller's lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above, so changing that list means
      // renumbering them.
      final int _cursorIndexOfWorkItemId = 0;
      final int _cursorIndexOfWorkItemWorksheetId = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfStartDate = 3;
      final int _cursorIndexOfEndDate = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfFormId = 6;
      final int _cursorIndexOfFormDescription = 7;
      final int _cursorIndexOfType = 8;
      final int _cursorIndexOfContractId = 9;
      final int _cursorIndexOfServiceCode = 10;
      final int _cursorIndexOfGroupCode = 11;
      final int _cursorIndexOfTypeCode = 12;
      final int _cursorIndexOfControlCode = 13;
      final int _cursorIndexOfControlDescription = 14;
      final int _cursorIndexOfTypeDescription = 15;
      final int _cursorIndexOfControlUnitCode = 16;
      final int _cursorIndexOfUnitCode = 17;
      final int _cursorIndexOfAllowedResourceNfcReading = 18;
      final int _cursorIndexOfUnitDescription = 19;
      final int _cursorIndexOfHumanResourceQuantity = 20;
      final int _cursorIndexOfMaterialResourceTypeDescription = 21;
      final int _cursorIndexOfUpdateDate = 22;
      final int _cursorIndexOfComments = 23;
      final int _cursorIndexOfUnitExtraInfo = 24;
      final int _cursorIndexOfLatitude = 25;
      final int _cursorIndexOfLongitude = 26;
      final int _cursorIndexOfAltitude = 27;
      final int _cursorIndexOfQrCode = 28;
      final int _cursorIndexOfIsQrCodeProcessed = 29;
      final int _cursorIndexOfLicensePlate = 30;
      final int _cursorIndexOfIsTreatmentInfoProcessed = 31;
      final int _cursorIndexOfNfcUuid = 32;
      final int _cursorIndexOfIsNFCProcessed = 33;
      // Execution events are keyed by work item id
      final LongSparseArray<ArrayList<ExecutionEventEntity>> _collectionExecutionEvents = new LongSparseArray<ArrayList<ExecutionEventEntity>>();
      while (_cursor.moveToNext()) {
        // Execution events are grouped by the work item id in column 0. Rows are matched to the
        // caller's map by worksheet id instead, so the two keys must not be swapped.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
        ArrayList<ExecutionEventEntity> _tmpExecutionEventsRelation = _collectionExecutionEvents.get(_tmpKey);
        if (_tmpExecutionEventsRelation == null) {
          _tmpExecutionEventsRelation = new ArrayList<ExecutionEventEntity>();
          _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsRelation);
        }
      }
      // Rewinds to before the first row so the second pass, which starts with moveToNext, sees
      // every row again.
      _cursor.moveToPosition(-1);
      // Must run before the second pass. The lists collected above are filled here and then
      // attached to each work item as they stand.
      __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Several work items of one worksheet are appended to the same list, in cursor order. Rows
        // whose worksheet id has no entry are skipped.
        final ArrayList<WorkItemWithExecutionEvents> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final WorkItemEntity _tmpWorkItem;
          final boolean _tmp;
          // The work item is null only when every one of its 34 columns is null. If any column is
          // set, the object is built, and its int fields are read with getInt without a null
          // check.
          _tmp = _cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading) && _cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed);
          if (_tmp) {
            _tmpWorkItem = null;
          } else {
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            final WorkItemStatus _tmpStatus;
            _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp_1);
            final FormEntity _tmpForm;
            final boolean _tmp_2;
            // The form is null only when formId, formDescription and type are all null. A row with
            // a description but no formId still gets a FormEntity, with its id read by getInt.
            _tmp_2 = _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType);
            if (_tmp_2) {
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
              }
              final FormType _tmpType;
              _tmpType = __formTypeConverter.toFormType(_tmp_3);
              _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
            }
            final HierarchyEntity _tmpHierarchy;
            final boolean _tmp_4;
            // Same rule for the hierarchy: all ten columns null gives null, and any one set builds
            // the object.
            _tmp_4 = _cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading);
            if (_tmp_4) {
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
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllowedResourceNfcReading);
              // Flags are stored as integers, and any non-zero value reads as true.
              _tmpAllowedResourceNfcReading = _tmp_5 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }
            final UnitInfoEntity _tmpUnitInfo;
            final boolean _tmp_6;
            // The unit info counts the three coordinate columns as its own, so a row with only a
            // latitude still gets a UnitInfoEntity.
            _tmp_6 = _cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude);
            if (_tmp_6) {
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
              final boolean _tmp_7;
              // Coordinates are null only when latitude, longitude and altitude are all null.
              // Altitude alone may be null: 40.4, -3.7 and a null altitude give
              // CoordinatesEntity(40.4, -3.7, null). Latitude and longitude are read as primitive
              // doubles.
              _tmp_7 = _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude);
              if (_tmp_7) {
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
            final boolean _tmp_8;
            // QR info is null only when both of its columns are null, so a code without a
            // processed flag still builds it.
            _tmp_8 = _cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed);
            if (_tmp_8) {
              _tmpQrInfo = null;
            } else {
              final String _tmpQrCode;
              if (_cursor.isNull(_cursorIndexOfQrCode)) {
                _tmpQrCode = null;
              } else {
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
              }
              final boolean _tmpIsQrCodeProcessed;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsQrCodeProcessed);
              _tmpIsQrCodeProcessed = _tmp_9 != 0;
              _tmpQrInfo = new QrInfoEntity(_tmpQrCode,_tmpIsQrCodeProcessed);
            }
            final TreatmentInfoEntity _tmpTreatmentInfo;
            final boolean _tmp_10;
            // Same two-column rule for the treatment info.
            _tmp_10 = _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed);
            if (_tmp_10) {
              _tmpTreatmentInfo = null;
            } else {
              final String _tmpLicensePlate;
              if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                _tmpLicensePlate = null;
              } else {
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
              }
              final boolean _tmpIsTreatmentInfoProcessed;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsTreatmentInfoProcessed);
              _tmpIsTreatmentInfoProcessed = _tmp_11 != 0;
              _tmpTreatmentInfo = new TreatmentInfoEntity(_tmpLicensePlate,_tmpIsTreatmentInfoProcessed);
            }
            final NFCInfoEntity _tmpNfcInfo;
            final boolean _tmp_12;
            // Same two-column rule for the NFC info.
            _tmp_12 = _cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed);
            if (_tmp_12) {
              _tmpNfcInfo = null;
            } else {
              final String _tmpNfcUuid;
              if (_cursor.isNull(_cursorIndexOfNfcUuid)) {
                _tmpNfcUuid = null;
              } else {
                _tmpNfcUuid = _cursor.getString(_cursorIndexOfNfcUuid);
              }
              final boolean _tmpIsNFCProcessed;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsNFCProcessed);
              _tmpIsNFCProcessed = _tmp_13 != 0;
              _tmpNfcInfo = new NFCInfoEntity(_tmpNfcUuid,_tmpIsNFCProcessed);
            }
            _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          }
          final ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection;
          // Looked up by workItemId, the same key used when the lists were collected in the first
          // pass.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkItemId);
          _tmpExecutionEventsCollection = _collectionExecutionEvents.get(_tmpKey_2);
          // Every row was given a list in the first pass, so this fallback only keeps the value
          // non-null.
          final ArrayList<ExecutionEventEntity> _tmpExecutionEvents = _tmpExecutionEventsCollection != null ? _tmpExecutionEventsCollection : new ArrayList<ExecutionEventEntity>();
          final WorkItemWithExecutionEvents _item_1 = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEvents);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed even if the nested fetch or a row conversion throws.
      _cursor.close();
    }
  }

  // Appends to each block id's list the options linked to it through BlockOptionsCrossRef. An
  // option reached from several blocks is added once per block.
  private void __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(
      final LongSparseArray<ArrayList<BlockOptionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BlockOptionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BlockOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // Grouping uses the junction's blockId, appended as column 7, not the option's own
    // optionBlockId.
    _sb.append("SELECT `BlockOptionEntity`.`optionId` AS `optionId`,`BlockOptionEntity`.`optionBlockId` AS `optionBlockId`,`BlockOptionEntity`.`description` AS `description`,`BlockOptionEntity`.`operationType` AS `operationType`,`BlockOptionEntity`.`requiredPhoto` AS `requiredPhoto`,`BlockOptionEntity`.`availableComment` AS `availableComment`,`BlockOptionEntity`.`position` AS `position`,_junction.`blockId` FROM `BlockOptionsCrossRef` AS _junction INNER JOIN `BlockOptionEntity` ON (_junction.`optionId` = `BlockOptionEntity`.`optionId`) WHERE _junction.`blockId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is read in a single pass, unlike the loaders that collect child keys first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column 7 is _junction.blockId, the last column of the SELECT.
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfCOptionId = 0;
      final int _cursorIndexOfCOptionBlockId = 1;
      final int _cursorIndexOfCDescription = 2;
      final int _cursorIndexOfCOperationType = 3;
      final int _cursorIndexOfCRequiredPhoto = 4;
      final int _cursorIndexOfCAvailableComment = 5;
      final int _cursorIndexOfCPosition = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockOptionEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows for blocks not in this map are skipped.
        if (_tmpRelation != null) {
          final BlockOptionEntity _item_1;
          final int _tmpCOptionId;
          _tmpCOptionId = _cursor.getInt(_cursorIndexOfCOptionId);
          final int _tmpCOptionBlockId;
          _tmpCOptionBlockId = _cursor.getInt(_cursorIndexOfCOptionBlockId);
          final String _tmpCDescription;
          if (_cursor.isNull(_cursorIndexOfCDescription)) {
            _tmpCDescription = null;
          } else {
            _tmpCDescription = _cursor.getString(_cursorIndexOfCDescription);
          }
          final int _tmpCOperationType;
          _tmpCOperationType = _cursor.getInt(_cursorIndexOfCOperationType);
          final boolean _tmpCRequiredPhoto;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCRequiredPhoto);
          _tmpCRequiredPhoto = _tmp != 0;
          final boolean _tmpCAvailableComment;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCAvailableComment);
          _tmpCAvailableComment = _tmp_1 != 0;
          final int _tmpCPosition;
          _tmpCPosition = _cursor.getInt(_cursorIndexOfCPosition);
          _item_1 = new BlockOptionEntity(_tmpCOptionId,_tmpCOptionBlockId,_tmpCDescription,_tmpCOperationType,_tmpCRequiredPhoto,_tmpCAvailableComment,_tmpCPosition);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each form id's list its blocks, linked through FormBlocksCrossRef, each with its
  // options loaded in one further batched pass.
  private void __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(
      final LongSparseArray<ArrayList<BlockWithOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BlockWithOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `BlockEntity`.`blockId` AS `blockId`,`BlockEntity`.`blockFormId` AS `blockFormId`,`BlockEntity`.`description` AS `description`,`BlockEntity`.`type` AS `type`,`BlockEntity`.`category` AS `category`,`BlockEntity`.`required` AS `required`,`BlockEntity`.`position` AS `position`,_junction.`formId` FROM `FormBlocksCrossRef` AS _junction INNER JOIN `BlockEntity` ON (_junction.`blockId` = `BlockEntity`.`blockId`) WHERE _junction.`formId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Column 7 is _junction.formId, the key into the caller's map. Column 0 is the block's own
      // id.
      final int _itemKeyIndex = 7;
      final LongSparseArray<ArrayList<BlockOptionEntity>> _collectionOptions = new LongSparseArray<ArrayList<BlockOptionEntity>>();
      while (_cursor.moveToNext()) {
        // Options are keyed by blockId in column 0.
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<BlockOptionEntity> _tmpOptionsRelation = _collectionOptions.get(_tmpKey);
        if (_tmpOptionsRelation == null) {
          _tmpOptionsRelation = new ArrayList<BlockOptionEntity>();
          _collectionOptions.put(_tmpKey, _tmpOptionsRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Fills every block's option list before the blocks are built, so each BlockWithOptions
      // receives a complete list.
      __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(_collectionOptions);
      final int _cursorIndexOfBlockId = 0;
      final int _cursorIndexOfBlockFormId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfRequired = 5;
      final int _cursorIndexOfPosition = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockWithOptions> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final BlockWithOptions _item_1;
          final BlockEntity _tmpBlock;
          final boolean _tmp;
          // A block is null only if all seven of its columns are null.
          _tmp = _cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfBlockFormId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfPosition);
          if (_tmp) {
            _tmpBlock = null;
          } else {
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _tmpBlock = new BlockEntity(_tmpBlockId,_tmpBlockFormId,_tmpDescription,_tmpType,_tmpCategory,_tmpRequired,_tmpPosition);
          }
          final ArrayList<BlockOptionEntity> _tmpOptionsCollection;
          final long _tmpKey_2 = _cursor.getLong(0);
          _tmpOptionsCollection = _collectionOptions.get(_tmpKey_2);
          final ArrayList<BlockOptionEntity> _tmpOptions = _tmpOptionsCollection != null ? _tmpOptionsCollection : new ArrayList<BlockOptionEntity>();
          _item_1 = new BlockWithOptions(_tmpBlock,_tmpOptions);
          // Blocks of one form are appended to its list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Stores one FormWithBlocks per work item id, linked through WorkItemFormCrossRef. Unlike the
  // other loaders, map values are replaced rather than appended to. In a single batch, a key with
  // no matching form keeps the value it already had.
  private void __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(
      final LongSparseArray<FormWithBlocks> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FormWithBlocks> _tmpInnerMap = new LongSparseArray<FormWithBlocks>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys matter to the query, so each batch starts with null placeholders that the
        // recursive call replaces where a form is found.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_tmpInnerMap);
          // The recursive call writes its results into the inner map it was given, not into this
          // one, so each batch is copied back here. Keys that matched no form still hold the null
          // placeholder, and putAll copies that null over whatever the caller had stored for them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormWithBlocks>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The junction's workItemId, column 3, keys the result. Column 0, the form id, keys the
    // blocks.
    _sb.append("SELECT `FormEntity`.`formId` AS `formId`,`FormEntity`.`formDescription` AS `formDescription`,`FormEntity`.`type` AS `type`,_junction.`workItemId` FROM `WorkItemFormCrossRef` AS _junction INNER JOIN `FormEntity` ON (_junction.`formId` = `FormEntity`.`formId`) WHERE _junction.`workItemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 3;
      final LongSparseArray<ArrayList<BlockWithOptions>> _collectionBlocks = new LongSparseArray<ArrayList<BlockWithOptions>>();
      while (_cursor.moveToNext()) {
        // Blocks are keyed by formId in column 0.
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<BlockWithOptions> _tmpBlocksRelation = _collectionBlocks.get(_tmpKey);
        if (_tmpBlocksRelation == null) {
          _tmpBlocksRelation = new ArrayList<BlockWithOptions>();
          _collectionBlocks.put(_tmpKey, _tmpBlocksRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the blocks of every form first, so each FormWithBlocks is built with its full list.
      __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_collectionBlocks);
      final int _cursorIndexOfFormId = 0;
      final int _cursorIndexOfFormDescription = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Uses containsKey rather than get because values may still be null placeholders left by
        // the batching above.
        if (_map.containsKey(_tmpKey_1)) {
          final FormWithBlocks _item_1;
          final FormEntity _tmpForm;
          final boolean _tmp;
          _tmp = _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType);
          if (_tmp) {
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            final FormType _tmpType;
            _tmpType = __formTypeConverter.toFormType(_tmp_1);
            _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
          }
          final ArrayList<BlockWithOptions> _tmpBlocksCollection;
          final long _tmpKey_2 = _cursor.getLong(0);
          _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_2);
          final ArrayList<BlockWithOptions> _tmpBlocks = _tmpBlocksCollection != null ? _tmpBlocksCollection : new ArrayList<BlockWithOptions>();
          _item_1 = new FormWithBlocks(_tmpForm,_tmpBlocks);
          // If a work item is linked to several forms, each row overwrites the previous one, so
          // the last row read wins.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
