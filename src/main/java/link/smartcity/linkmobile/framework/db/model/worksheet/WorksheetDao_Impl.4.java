package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  private final RoomDatabase __db;

  // Both converters map between stored text columns and the status and form type enums.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  // Reads a single work item row and rebuilds its embedded entities; embedded groups whose columns are all null stay null.
  @Override
  public WorkItemEntity getWorkItemById(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    // The statement comes from a shared pool sized for one argument. It must be released once the
    // cursor is done, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // This is a blocking read. It must not be called from inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. A column missing from the table
      // fails here, even when no row matches.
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
      final WorkItemEntity _result;
      // Only the first row is mapped and any further rows are ignored. If no row matches, the
      // method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpWorkItemId;
        _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
        final int _tmpWorkItemWorksheetId;
        _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemWorksheetId);
        // Color is nullable, so a missing value stays null instead of becoming 0.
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
        // When the status column is null, the converter receives null, so the resulting status
        // depends on how the converter handles null.
        _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
        final FormEntity _tmpForm;
        // The form is rebuilt if any one of its three columns is non-null, and null only when all
        // three are null. formId is a primitive int, so it is read without a null check.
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
          // The form type text goes through the converter in the same way, null included.
          _tmpType = __formTypeConverter.toFormType(_tmp_1);
          _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
        } else {
          _tmpForm = null;
        }
        final HierarchyEntity _tmpHierarchy;
        // The hierarchy is null only when all ten of its columns are null. One non-null code is
        // enough to build it, with the other fields left null.
        if (!(_cursor.isNull(_cursorIndexOfContractId) && _cursor.isNull(_cursorIndexOfServiceCode) && _cursor.isNull(_cursorIndexOfGroupCode) && _cursor.isNull(_cursorIndexOfTypeCode) && _cursor.isNull(_cursorIndexOfControlCode) && _cursor.isNull(_cursorIndexOfControlDescription) && _cursor.isNull(_cursorIndexOfTypeDescription) && _cursor.isNull(_cursorIndexOfControlUnitCode) && _cursor.isNull(_cursorIndexOfUnitCode) && _cursor.isNull(_cursorIndexOfAllowedResourceNfcReading))) {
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
          // Booleans are stored as integers, and any non-zero value counts as true. For example, 0
          // gives false and both 1 and 2 give true.
          _tmpAllowedResourceNfcReading = _tmp_2 != 0;
          _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
        } else {
          _tmpHierarchy = null;
        }
        final UnitInfoEntity _tmpUnitInfo;
        // Location columns count toward this check because the coordinates live inside the unit
        // info. A row with only altitude set still yields a UnitInfoEntity whose text fields are
        // all null.
        if (!(_cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfUnitExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
          final CoordinatesEntity _tmpLocation;
          // Coordinates are null only when latitude, longitude and altitude are all null. Latitude
          // and longitude are primitives, so they are read without a null check, while altitude
          // stays a nullable Double.
          if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
            _tmpLocation = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
          } else {
            _tmpLocation = null;
          }
          _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpLocation,_tmpUnitExtraInfo);
        } else {
          _tmpUnitInfo = null;
        }
        final QrInfoEntity _tmpQrInfo;
        // QR, treatment and NFC info each have a text column and a flag, and each group is built
        // if either one is non-null.
        if (!(_cursor.isNull(_cursorIndexOfQrCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed))) {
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
        } else {
          _tmpQrInfo = null;
        }
        final TreatmentInfoEntity _tmpTreatmentInfo;
        if (!(_cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfIsTreatmentInfoProcessed))) {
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
        } else {
          _tmpTreatmentInfo = null;
        }
        final NFCInfoEntity _tmpNFCInfo;
        if (!(_cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed))) {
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
          _tmpNFCInfo = new NFCInfoEntity(_tmpNfcUuid,_tmpIsNFCProcessed);
        } else {
          _tmpNFCInfo = null;
        }
        // The arguments follow the WorkItemEntity constructor order: the embedded groups come
        // first, then color, the dates and status. Reordering columns or fields must keep this
        // call in step.
        _result = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNFCInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
