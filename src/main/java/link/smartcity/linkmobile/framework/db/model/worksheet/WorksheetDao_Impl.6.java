package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Room DAO for worksheet work items: reads WorkItemEntity rows and rebuilds their nested objects
 * column by column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  // Database that each query runs against and whose WorkItemEntity table the flow observes.
  private final RoomDatabase __db;

  // The status and form-type converters are per-DAO instances, so their mapping applies only to
  // reads through this DAO.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  // Emits the work item with the given id, or null if no row matches, and re-runs the query after
  // each change to the WorkItemEntity table.
  @Override
  public Flow<WorkItemEntity> getWorkItemFlowById(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    // The statement is acquired once with one bind slot and reused by every re-run of the flow, so
    // the id is bound only here and not per emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // The false flag runs each re-query outside a transaction; only writes to the table named here
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WorkItemEntity"}, new Callable<WorkItemEntity>() {
      @Override
      public WorkItemEntity call() throws Exception {
        // No cursor copy and no cancellation signal, so the cursor stays open until the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved before reading; a renamed or dropped column throws here
          // rather than returning a half-filled entity.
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
          // Only the first row is read; the id filter is expected to match at most one, and an
          // empty result yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpWorkItemId;
            _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
            final int _tmpWorkItemWorksheetId;
            _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemWorksheetId);
            final Integer _tmpColor;
            // Nullable columns are checked first because getInt on a NULL column returns 0, which
            // would turn an unset colour into 0.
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
            // The raw status text, possibly null, goes to the converter unchanged; any null
            // handling is up to the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final WorkItemStatus _tmpStatus;
            _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
            final FormEntity _tmpForm;
            // The form is null only when all three of its columns are NULL; if any one is set, the
            // whole FormEntity is built.
            if (_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormDescription) && _cursor.isNull(_cursorIndexOfType)) {
              _tmpForm = null;
            } else {
              final int _tmpFormId;
              // formId is read without a null check, so a NULL id beside a non-NULL description or
              // type becomes 0.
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
            final HierarchyEntity _tmpHierarchy;
            // The hierarchy is dropped only when all ten of its columns are NULL; one set column
            // builds it with the rest left null.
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
              // The boolean is stored as an integer: any non-zero value is true, and NULL reads as
              // 0 and becomes false.
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowedResourceNfcReading);
              _tmpAllowedResourceNfcReading = _tmp_2 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }
            final UnitInfoEntity _tmpUnitInfo;
            // Unit info includes the three coordinate columns, so a row with only an altitude
            // still gets a UnitInfoEntity.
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
              // Coordinates follow the same all-NULL rule as the enclosing groups, but only over
              // latitude, longitude and altitude.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpLatitude;
                // Latitude and longitude have no null check; latitude NULL, longitude NULL and
                // altitude 12.5 gives CoordinatesEntity(0.0, 0.0, 12.5).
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
            // A NULL qrCode with isQrCodeProcessed = 1 still builds QrInfoEntity(null, true); only
            // both NULL gives null.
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
              // NULL processed flags read as 0, so qrCode "X" with a NULL flag gives
              // QrInfoEntity("X", false).
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrCodeProcessed);
              _tmpIsQrCodeProcessed = _tmp_3 != 0;
              _tmpQrInfo = new QrInfoEntity(_tmpQrCode,_tmpIsQrCodeProcessed);
            }
            final TreatmentInfoEntity _tmpTreatmentInfo;
            // Same pairing as the QR info: the plate and its processed flag must both be NULL to
            // drop the treatment info.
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
            // Same pairing for NFC: the UUID and its processed flag must both be NULL to drop the
            // NFC info.
            if (_cursor.isNull(_cursorIndexOfNfcUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed)) {
              _tmpNfcInfo = null;
            } else {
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
            }
            // The constructor order differs from the column order: the embedded groups come before
            // colour, dates and status, so a column rename or move must be matched here.
            _result = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is garbage-collected, since every
      // flow re-run needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
