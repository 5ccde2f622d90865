package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Maps WorkItemEntity rows to entities. Each embedded group (form, hierarchy, unit info, QR,
 * treatment, NFC) becomes null only when all of its columns are NULL.
 */
public final class WorksheetDao_Impl implements WorksheetDao {
    private final RoomDatabase __db;

    /**
     * The converters are held per DAO instance and reused for every row.
     */
    private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

    private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

    @Override
    public List<WorkItemEntity> getWorkItemsByItineraryCode(String itineraryCode) {
        // The argument is matched against the unitCode column. If itineraryCode is null it is
        // bound as SQL NULL, and "unitCode = NULL" is never true in SQL, so the query returns an
        // empty list rather than rows with a null unitCode.
        final String _sql = "SELECT * FROM WorkItemEntity WHERE unitCode = ?";
        // The second argument is the number of bound parameters and must match the single "?" in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (itineraryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itineraryCode);
        }
        // This is a blocking read. Room rejects it when it runs inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The false argument returns the cursor as-is instead of a copied one, and null means
        // there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails if
            // the table lacks any of these names, so renaming an entity column without updating
            // these names breaks every call.
            final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
            final int _cursorIndexOfWorkItemWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemWorksheetId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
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
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitExtraInfo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfIsQrCodeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrCodeProcessed");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
            final int _cursorIndexOfIsTreatmentInfoProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTreatmentInfoProcessed");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nfcUuid");
            final int _cursorIndexOfIsNFCProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNFCProcessed");
            // The list is pre-sized to the row count. An empty result yields an empty list, never
            // null.
            final List<WorkItemEntity> _result = new ArrayList<WorkItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkItemEntity _item;
                final int _tmpWorkItemId;
                _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
                final int _tmpWorkItemWorksheetId;
                _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemWorksheetId);
                final Integer _tmpColor;
                // Color stays a nullable Integer, so a NULL color is kept as null rather than
                // becoming 0.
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
                // The converter receives null when the status column is NULL, so it must accept
                // null input.
                _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
                final FormEntity _tmpForm;
                // The form is null only when formId, formDescription and type are all NULL. If
                // formId alone is NULL while another column has a value, getInt reads it as 0, so
                // the form gets id 0.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType))) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final FormType _tmpType;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfType);
                    }
                    // The form type column is handled the same way: a NULL type reaches the
                    // converter as null.
                    _tmpType = __formTypeConverter.toFormType(_tmp_1);
                    _tmpForm = new FormEntity(_tmpId,_tmpDescription,_tmpType);
                } else {
                    _tmpForm = null;
                }
                final HierarchyEntity _tmpHierarchy;
                // The hierarchy is built whenever any of its ten columns is non-null. It includes
                // unitCode, which the WHERE clause requires to equal the argument, so every row
                // returned here gets a non-null hierarchy.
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
                    // Booleans are stored as integers. Any non-zero value, for example 2, reads as
                    // true, and NULL reads as false.
                    _tmpAllowedResourceNfcReading = _tmp_2 != 0;
                    _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
                } else {
                    _tmpHierarchy = null;
                }
                final UnitInfoEntity _tmpUnitInfo;
                // Unit info counts its nested coordinate columns too. A row with only a latitude
                // still produces a UnitInfoEntity whose six text fields are all null.
                if (! (_cursor.isNull(_cursorIndexOfUnitDescription) && _cursor.isNull(_cursorIndexOfHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
                    final String _tmpExtraInfo;
                    if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                        _tmpExtraInfo = null;
                    } else {
                        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                    }
                    final CoordinatesEntity _tmpCoordinates;
                    // Coordinates are built if any of latitude, longitude or altitude is non-null.
                    // Latitude and longitude are primitives, so a row with altitude 12.5 and no
                    // latitude or longitude gives (0.0, 0.0, 12.5). Altitude alone keeps NULL as
                    // null.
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
                    } else {
                        _tmpCoordinates = null;
                    }
                    _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpCoordinates,_tmpExtraInfo);
                } else {
                    _tmpUnitInfo = null;
                }
                final QrInfoEntity _tmpQrInfo;
                // When qrCode is present but isQrCodeProcessed is NULL, the flag reads as 0 and
                // becomes false.
                if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIsQrCodeProcessed))) {
                    final String _tmpCode;
                    if (_cursor.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                    }
                    final boolean _tmpIsQrCodeProcessed;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrCodeProcessed);
                    _tmpIsQrCodeProcessed = _tmp_3 != 0;
                    _tmpQrInfo = new QrInfoEntity(_tmpCode,_tmpIsQrCodeProcessed);
                } else {
                    _tmpQrInfo = null;
                }
                final TreatmentInfoEntity _tmpTreatmentInfo;
                // As with the QR info, a licence plate with a NULL processed flag yields false.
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
                } else {
                    _tmpTreatmentInfo = null;
                }
                final NFCInfoEntity _tmpDetails_;
                // The NFC info follows the same rule: a uuid with a NULL processed flag yields
                // false.
                if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfIsNFCProcessed))) {
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final boolean _tmpIsNFCProcessed;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsNFCProcessed);
                    _tmpIsNFCProcessed = _tmp_5 != 0;
                    _tmpDetails_ = new NFCInfoEntity(_tmpUuid,_tmpIsNFCProcessed);
                } else {
                    _tmpDetails_ = null;
                }
                // The arguments must follow the constructor's parameter order, not the order the
                // columns were read. Color, startDate and endDate are read first but passed after
                // the six embedded objects.
                _item = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpDetails_,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
