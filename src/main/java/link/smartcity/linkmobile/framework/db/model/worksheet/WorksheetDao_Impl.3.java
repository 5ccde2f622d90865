package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.form.FormWithBlocks;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Room DAO for worksheets and work items. Every query borrows a pooled statement and a cursor, and
 * releases both in finally blocks, so an exception in mapping cannot leak either one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  // One converter instance is created with the DAO and reused by every query that reads or binds a
  // work item status.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  private final RoomDatabase __db;

  // Returns the work item with this id together with its form relation, or null when no row
  // matches. Only the first matching row is mapped.
  @Override
  public WorkItemWithForm getWorkItemWithForm(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    // The second argument must equal the number of '?' placeholders in the SQL. Binding index 2
    // here would be out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // Room throws if this blocking call runs inside a transaction opened by a suspending caller on
    // another thread.
    __db.assertNotSuspendingTransaction();
    // The row query and the relation query run in one transaction, so both read the same snapshot.
    // Without it, a write between the two reads could pair a work item with a form state that does
    // not match it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if SELECT * no longer returns that column. Renaming a column in the
        // entity without updating these names fails here on every call.
        final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
        final int _cursorIndexOfWorkItemWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemWorksheetId");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
        final int _cursorIndexOfFormFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
        final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfHierarchyEntityContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
        final int _cursorIndexOfHierarchyEntityServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
        final int _cursorIndexOfHierarchyEntityGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
        final int _cursorIndexOfHierarchyEntityTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
        final int _cursorIndexOfHierarchyEntityControlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlCode");
        final int _cursorIndexOfHierarchyEntityControlDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "controlDescription");
        final int _cursorIndexOfHierarchyEntityTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
        final int _cursorIndexOfHierarchyEntityControlUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlUnitCode");
        final int _cursorIndexOfHierarchyEntityUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
        final int _cursorIndexOfHierarchyEntityAllowedResourceNfcReading = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedResourceNfcReading");
        final int _cursorIndexOfUnitInfoEntityUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
        final int _cursorIndexOfUnitInfoEntityHumanResourceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "humanResourceQuantity");
        final int _cursorIndexOfUnitInfoEntityMaterialResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialResourceTypeDescription");
        final int _cursorIndexOfUnitInfoEntityUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
        final int _cursorIndexOfUnitInfoEntityComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfUnitInfoEntityExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitExtraInfo");
        final int _cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
        final int _cursorIndexOfQrInfoEntityQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
        final int _cursorIndexOfQrInfoEntityIsQrCodeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrCodeProcessed");
        final int _cursorIndexOfTreatmentInfoEntityLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
        final int _cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTreatmentInfoProcessed");
        final int _cursorIndexOfNFCInfoEntityNfcUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nfcUuid");
        final int _cursorIndexOfNFCInfoEntityIsNFCProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNFCProcessed");
        // The first pass only gathers keys. The relation is then filled for all keys in one batch
        // instead of one query per row.
        final LongSparseArray<FormWithBlocks> _collectionForm = new LongSparseArray<FormWithBlocks>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
          _collectionForm.put(_tmpKey, null);
        }
        // The key pass left the cursor after the last row. Rewinding is needed before the cursor
        // can be read again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_collectionForm);
        final WorkItemWithForm _result;
        // A missing id gives a null result, not an exception.
        if(_cursor.moveToFirst()) {
          final WorkItemEntity _tmpWorkItemEntity;
          // The entity is built unless every column of the row is NULL. A row with even one
          // non-null column produces an entity.
          if (!(_cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormFormDescription) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNfcReading) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceType) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityExtraInfo) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude) && _cursor.isNull(_cursorIndexOfQrInfoEntityQrCode) && _cursor.isNull(_cursorIndexOfQrInfoEntityIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid) && _cursor.isNull(_cursorIndexOfNFCInfoEntityIsNFCProcessed))) {
            final int _tmpWorkItemId;
            // workItemId and workItemWorksheetId are read as primitives with no null check, unlike
            // the nullable columns below.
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
            // The converter receives null when the status column is NULL, so it decides the status
            // for a missing value.
            _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
            final FormEntity _tmpForm;
            // The embedded form is null only when all three of its columns are NULL. If formId
            // alone is NULL while another form column is set, formId is still read with getInt and
            // no null check.
            if (!(_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormFormDescription) && _cursor.isNull(_cursorIndexOfFormType))) {
              final int _tmpFormId;
              _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
              final String _tmpFormDescription;
              if (_cursor.isNull(_cursorIndexOfFormFormDescription)) {
                _tmpFormDescription = null;
              } else {
                _tmpFormDescription = _cursor.getString(_cursorIndexOfFormFormDescription);
              }
              final FormType _tmpFormType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFormType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
              }
              // As with status, a NULL type column reaches the converter as null.
              _tmpFormType = __formTypeConverter.toFormType(_tmp_1);
              _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpFormType);
            }  else  {
              _tmpForm = null;
            }
            final HierarchyEntity _tmpHierarchy;
            // The hierarchy group becomes null only if all ten of its columns are NULL. Its string
            // fields stay individually nullable.
            if (!(_cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNfcReading))) {
              final String _tmpContractId;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityContractId)) {
                _tmpContractId = null;
              } else {
                _tmpContractId = _cursor.getString(_cursorIndexOfHierarchyEntityContractId);
              }
              final String _tmpServiceCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode)) {
                _tmpServiceCode = null;
              } else {
                _tmpServiceCode = _cursor.getString(_cursorIndexOfHierarchyEntityServiceCode);
              }
              final String _tmpGroupCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode)) {
                _tmpGroupCode = null;
              } else {
                _tmpGroupCode = _cursor.getString(_cursorIndexOfHierarchyEntityGroupCode);
              }
              final String _tmpTypeCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode)) {
                _tmpTypeCode = null;
              } else {
                _tmpTypeCode = _cursor.getString(_cursorIndexOfHierarchyEntityTypeCode);
              }
              final String _tmpControlCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityControlCode)) {
                _tmpControlCode = null;
              } else {
                _tmpControlCode = _cursor.getString(_cursorIndexOfHierarchyEntityControlCode);
              }
              final String _tmpControlDescription;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription)) {
                _tmpControlDescription = null;
              } else {
                _tmpControlDescription = _cursor.getString(_cursorIndexOfHierarchyEntityControlDescription);
              }
              final String _tmpTypeDescription;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription)) {
                _tmpTypeDescription = null;
              } else {
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfHierarchyEntityTypeDescription);
              }
              final String _tmpControlUnitCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode)) {
                _tmpControlUnitCode = null;
              } else {
                _tmpControlUnitCode = _cursor.getString(_cursorIndexOfHierarchyEntityControlUnitCode);
              }
              final String _tmpUnitCode;
              if (_cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode)) {
                _tmpUnitCode = null;
              } else {
                _tmpUnitCode = _cursor.getString(_cursorIndexOfHierarchyEntityUnitCode);
              }
              final boolean _tmpAllowedResourceNfcReading;
              final int _tmp_2;
              // Booleans are stored as integers. Any nonzero value reads as true and 0 reads as
              // false, so 2 and -1 also map to true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfHierarchyEntityAllowedResourceNfcReading);
              _tmpAllowedResourceNfcReading = _tmp_2 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }  else  {
              _tmpHierarchy = null;
            }
            final UnitInfoEntity _tmpUnitInfo;
            // Unit info is built if any of its nine columns, including the three coordinate
            // columns, is non-null. The coordinates then get their own all-NULL check below.
            if (!(_cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceType) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityExtraInfo) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude))) {
              final String _tmpUnitDescription;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription)) {
                _tmpUnitDescription = null;
              } else {
                _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitInfoEntityUnitDescription);
              }
              final String _tmpHumanResourceQuantity;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity)) {
                _tmpHumanResourceQuantity = null;
              } else {
                _tmpHumanResourceQuantity = _cursor.getString(_cursorIndexOfUnitInfoEntityHumanResourceQuantity);
              }
              final String _tmpMaterialResourceTypeDescription;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceType)) {
                _tmpMaterialResourceTypeDescription = null;
              } else {
                _tmpMaterialResourceTypeDescription = _cursor.getString(_cursorIndexOfUnitInfoEntityMaterialResourceType);
              }
              final String _tmpUpdateDate;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate)) {
                _tmpUpdateDate = null;
              } else {
                _tmpUpdateDate = _cursor.getString(_cursorIndexOfUnitInfoEntityUpdateDate);
              }
              final String _tmpComments;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = _cursor.getString(_cursorIndexOfUnitInfoEntityComments);
              }
              final String _tmpExtraInfo;
              if (_cursor.isNull(_cursorIndexOfUnitInfoEntityExtraInfo)) {
                _tmpExtraInfo = null;
              } else {
                _tmpExtraInfo = _cursor.getString(_cursorIndexOfUnitInfoEntityExtraInfo);
              }
              final CoordinatesEntity _tmpCoordinatesEntity;
              // Latitude and longitude are read as primitive doubles. They are not checked for
              // NULL one by one, even though the group is kept when only altitude is set. Altitude
              // alone stays nullable.
              if (!(_cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude))) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude);
                final Double _tmpAltitude;
                if (_cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude)) {
                  _tmpAltitude = null;
                } else {
                  _tmpAltitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude);
                }
                _tmpCoordinatesEntity = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
              }  else  {
                _tmpCoordinatesEntity = null;
              }
              _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpCoordinatesEntity,_tmpExtraInfo);
            }  else  {
              _tmpUnitInfo = null;
            }
            final QrInfoEntity _tmpQrInfo;
            // The QR, treatment and NFC groups follow the same rule. Each is null only when both
            // of its columns are NULL, and each processed flag is read as an int with nonzero
            // meaning true.
            if (!(_cursor.isNull(_cursorIndexOfQrInfoEntityQrCode) && _cursor.isNull(_cursorIndexOfQrInfoEntityIsQrCodeProcessed))) {
              final String _tmpQrCode;
              if (_cursor.isNull(_cursorIndexOfQrInfoEntityQrCode)) {
                _tmpQrCode = null;
              } else {
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrInfoEntityQrCode);
              }
              final boolean _tmpIsQrCodeProcessed;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfQrInfoEntityIsQrCodeProcessed);
              _tmpIsQrCodeProcessed = _tmp_3 != 0;
              _tmpQrInfo = new QrInfoEntity(_tmpQrCode,_tmpIsQrCodeProcessed);
            }  else  {
              _tmpQrInfo = null;
            }
            final TreatmentInfoEntity _tmpTreatmentInfo;
            if (!(_cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed))) {
              final String _tmpLicensePlate;
              if (_cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate)) {
                _tmpLicensePlate = null;
              } else {
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfTreatmentInfoEntityLicensePlate);
              }
              final boolean _tmpIsTreatmentInfoProcessed;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed);
              _tmpIsTreatmentInfoProcessed = _tmp_4 != 0;
              _tmpTreatmentInfo = new TreatmentInfoEntity(_tmpLicensePlate,_tmpIsTreatmentInfoProcessed);
            }  else  {
              _tmpTreatmentInfo = null;
            }
            final NFCInfoEntity _tmpNfcInfo;
            if (!(_cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid) && _cursor.isNull(_cursorIndexOfNFCInfoEntityIsNFCProcessed))) {
              final String _tmpNfcUuid;
              if (_cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid)) {
                _tmpNfcUuid = null;
              } else {
                _tmpNfcUuid = _cursor.getString(_cursorIndexOfNFCInfoEntityNfcUuid);
              }
              final boolean _tmpIsNFCProcessed;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfNFCInfoEntityIsNFCProcessed);
              _tmpIsNFCProcessed = _tmp_5 != 0;
              _tmpNfcInfo = new NFCInfoEntity(_tmpNfcUuid,_tmpIsNFCProcessed);
            }  else  {
              _tmpNfcInfo = null;
            }
            _tmpWorkItemEntity = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          }  else  {
            _tmpWorkItemEntity = null;
          }
          final FormWithBlocks _tmpFormWithBlocks;
          final long _tmpKey_1;
          // The relation is looked up with the same column value that filled the map in the first
          // pass. A key with no fetched relation yields null here.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkItemId);
          _tmpFormWithBlocks = _collectionForm.get(_tmpKey_1);
          // The relation object can be non-null even when the work item entity itself is null,
          // because the two are resolved independently.
          _result = new WorkItemWithForm(_tmpWorkItemEntity,_tmpFormWithBlocks);
        } else {
          _result = null;
        }
        // This is reached only after mapping finished without an exception. Any throw skips it,
        // and endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes before the statement is released. The statement goes back to Room's
        // pool and must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs last, after the cursor and statement are released, whether the query succeeded
      // or threw.
      __db.endTransaction();
    }
  }

  // Counts worksheets with a non-null worksheetId. This call takes no transaction because it is a
  // single statement.
  @Override
  public int countWorksheet() {
    final String _sql = "SELECT COUNT(worksheetId) FROM WorksheetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns exactly one row, so the 0 branch is only a fallback for
      // an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts work items whose stored status equals the converted value of the given status.
  @Override
  public int countWorkItemsByStatus(final WorkItemStatus status) {
    final String _sql = "SELECT COUNT(workItemId) FROM WorkItemEntity WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __workItemStatusConverter.fromWorkItemStatus(status);
    // When the converter yields null, the bound NULL makes "status = ?" match no row. So asking
    // for a null status always counts 0, even if rows with a NULL status exist.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the orgId of the first worksheet row that SQLite yields. With no WHERE or ORDER BY,
  // the row chosen is unspecified when several worksheets exist.
  @Override
  public int getOrganizationId() {
    final String _sql = "SELECT orgId FROM WorksheetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty worksheet table returns 0, and so does a NULL orgId read with getInt. Callers
      // cannot tell these cases apart from a stored orgId of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
