package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import link.smartcity.linkmobile.framework.db.model.executionEvent.ExecutionEventEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/**
 * Reads work items and their execution events through Room. It rebuilds the embedded form,
 * hierarchy, unit info, coordinates, QR, treatment and NFC parts from one flat row.
 */
public final class WorksheetDao_Impl implements WorksheetDao {
  private final RoomDatabase __db;

  /**
   * Turns the stored status text into a WorkItemStatus when rows are read.
   */
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  /**
   * Turns the stored type text into a FormType for the embedded form.
   */
  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  @Override
  public Flow<WorkItemWithExecutionEvents> getWorkItemWithExecutionEvents(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    // Acquired once with one argument slot and bound here, outside the callable, so every re-query
    // reuses the same workItemId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // The flow re-runs this callable each time ExecutionEventEntity or WorkItemEntity changes, so
    // edits to either table emit a fresh result. The true flag runs each read inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ExecutionEventEntity","WorkItemEntity"}, new Callable<WorkItemWithExecutionEvents>() {
      @Override
      public WorkItemWithExecutionEvents call() throws Exception {
        // The work item row and its execution events come from separate queries. The transaction
        // keeps both reads on the same snapshot, so the events always match the row that was read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWorkItemEntityWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
            final int _cursorIndexOfWorkItemEntityWorkItemWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemWorksheetId");
            final int _cursorIndexOfWorkItemEntityColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfWorkItemEntityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfWorkItemEntityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfWorkItemEntityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfFormEntityFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfFormEntityFormDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "formDescription");
            final int _cursorIndexOfFormEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHierarchyEntityContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
            final int _cursorIndexOfHierarchyEntityServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
            final int _cursorIndexOfHierarchyEntityGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
            final int _cursorIndexOfHierarchyEntityTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
            final int _cursorIndexOfHierarchyEntityControlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlCode");
            final int _cursorIndexOfHierarchyEntityControlDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "controlDescription");
            final int _cursorIndexOfHierarchyEntityTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
            final int _cursorIndexOfHierarchyEntityControlUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlUnitCode");
            final int _cursorIndexOfHierarchyEntityUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
            final int _cursorIndexOfHierarchyEntityAllowedResourceNFCReading = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedResourceNfcReading");
            final int _cursorIndexOfUnitInfoEntityUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
            final int _cursorIndexOfUnitInfoEntityHumanResourceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "humanResourceQuantity");
            final int _cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "materialResourceTypeDescription");
            final int _cursorIndexOfUnitInfoEntityUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfUnitInfoEntityComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfUnitInfoEntityUnitExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitExtraInfo");
            final int _cursorIndexOfCoordinatesEntityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfCoordinatesEntityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfCoordinatesEntityAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfQrInfoEntityQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfQrInfoEntityIsQrCodeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrCodeProcessed");
            final int _cursorIndexOfTreatmentInfoEntityLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
            final int _cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTreatmentInfoProcessed");
            final int _cursorIndexOfNFCInfoEntityNfcUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nfcUuid");
            final int _cursorIndexOfNFCInfoEntityIsNFCProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNFCProcessed");
            // Keyed by workItemId. Every row gets an empty list before the relationship fetch
            // runs, so each work item ends up with a list, even one that has no events.
            final LongSparseArray<ArrayList<ExecutionEventEntity>> _collectionExecutionEvents = new LongSparseArray<ArrayList<ExecutionEventEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemEntityWorkItemId);
              ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection = _collectionExecutionEvents.get(_tmpKey);
              if (_tmpExecutionEventsCollection == null) {
                _tmpExecutionEventsCollection = new ArrayList<ExecutionEventEntity>();
                _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsCollection);
              }
            }
            // The key-collecting pass leaves the cursor after the last row. Rewinding it lets the
            // mapping below start again from the first row.
            _cursor.moveToPosition(-1);
            // Receives the map of workItemId to empty lists. The lists read back below are these
            // same instances, so whatever this call adds to them is what the result carries.
            __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
            final WorkItemWithExecutionEvents _result;
            // Only the first row is mapped, and any later rows are ignored. With no matching row
            // the flow emits null rather than throwing.
            if (_cursor.moveToFirst()) {
              final WorkItemEntity _tmpWorkItem;
              // The work item is null only when every column, embedded ones included, is null. A
              // single non-null column is enough to build the entity.
              if (!(_cursor.isNull(_cursorIndexOfWorkItemEntityWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemEntityWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfWorkItemEntityColor) && _cursor.isNull(_cursorIndexOfWorkItemEntityStartDate) && _cursor.isNull(_cursorIndexOfWorkItemEntityEndDate) && _cursor.isNull(_cursorIndexOfWorkItemEntityStatus) && _cursor.isNull(_cursorIndexOfFormEntityFormId) && _cursor.isNull(_cursorIndexOfFormEntityFormDescription) && _cursor.isNull(_cursorIndexOfFormEntityType) && _cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNFCReading) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitExtraInfo) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityAltitude) && _cursor.isNull(_cursorIndexOfQrInfoEntityQrCode) && _cursor.isNull(_cursorIndexOfQrInfoEntityIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid) && _cursor.isNull(_cursorIndexOfNFCInfoEntityIsNFCProcessed))) {
                final int _tmpWorkItemId;
                // The id and worksheet id are read without a null check, unlike the nullable
                // columns that follow.
                _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemEntityWorkItemId);
                final int _tmpWorkItemWorksheetId;
                _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemEntityWorkItemWorksheetId);
                final Integer _tmpColor;
                if (_cursor.isNull(_cursorIndexOfWorkItemEntityColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getInt(_cursorIndexOfWorkItemEntityColor);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfWorkItemEntityStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfWorkItemEntityStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfWorkItemEntityEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfWorkItemEntityEndDate);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWorkItemEntityStatus)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfWorkItemEntityStatus);
                }
                final WorkItemStatus _tmpStatus;
                // The raw status text goes to the converter even when it is null, so the converter
                // decides what a missing status becomes.
                _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
                final FormEntity _tmpForm;
                // The embedded form is null only when formId, formDescription and type are all
                // null. Otherwise formId is read without a null check.
                if (!(_cursor.isNull(_cursorIndexOfFormEntityFormId) && _cursor.isNull(_cursorIndexOfFormEntityFormDescription) && _cursor.isNull(_cursorIndexOfFormEntityType))) {
                  final int _tmpFormId;
                  _tmpFormId = _cursor.getInt(_cursorIndexOfFormEntityFormId);
                  final String _tmpFormDescription;
                  if (_cursor.isNull(_cursorIndexOfFormEntityFormDescription)) {
                    _tmpFormDescription = null;
                  } else {
                    _tmpFormDescription = _cursor.getString(_cursorIndexOfFormEntityFormDescription);
                  }
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfFormEntityType)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFormEntityType);
                  }
                  final FormType _tmpType;
                  _tmpType = __formTypeConverter.toFormType(_tmp_1);
                  _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
                }  else  {
                  _tmpForm = null;
                }
                final HierarchyEntity _tmpHierarchy;
                // The hierarchy is null only when all ten of its columns are null. One non-null
                // code is enough to build it, with the remaining fields left null.
                if (!(_cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNFCReading))) {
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
                  _tmp_2 = _cursor.getInt(_cursorIndexOfHierarchyEntityAllowedResourceNFCReading);
                  // Booleans are stored as integers, and any nonzero value counts as true: 1 gives
                  // true and 0 gives false.
                  _tmpAllowedResourceNfcReading = _tmp_2 != 0;
                  _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
                }  else  {
                  _tmpHierarchy = null;
                }
                final UnitInfoEntity _tmpUnitInfo;
                // This group also checks the coordinate columns. A row with only latitude set
                // still yields a UnitInfoEntity whose text fields are all null.
                if (!(_cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitExtraInfo) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityAltitude))) {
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
                  if (_cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription)) {
                    _tmpMaterialResourceTypeDescription = null;
                  } else {
                    _tmpMaterialResourceTypeDescription = _cursor.getString(_cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription);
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
                  final String _tmpUnitExtraInfo;
                  if (_cursor.isNull(_cursorIndexOfUnitInfoEntityUnitExtraInfo)) {
                    _tmpUnitExtraInfo = null;
                  } else {
                    _tmpUnitExtraInfo = _cursor.getString(_cursorIndexOfUnitInfoEntityUnitExtraInfo);
                  }
                  final CoordinatesEntity _tmpCoordinates;
                  // The coordinates are null only when latitude, longitude and altitude are all
                  // null. Latitude and longitude are primitive doubles; altitude alone stays
                  // nullable.
                  if (!(_cursor.isNull(_cursorIndexOfCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityAltitude))) {
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfCoordinatesEntityLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfCoordinatesEntityLongitude);
                    final Double _tmpAltitude;
                    if (_cursor.isNull(_cursorIndexOfCoordinatesEntityAltitude)) {
                      _tmpAltitude = null;
                    } else {
                      _tmpAltitude = _cursor.getDouble(_cursorIndexOfCoordinatesEntityAltitude);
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
                // The QR info is null only when both the code and the processed flag are null. The
                // flag is read as an int, nonzero meaning true.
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
                // The treatment info is null only when both the licence plate and the processed
                // flag are null.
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
                // The NFC info is null only when both the UUID and the processed flag are null.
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
                // The argument order here must match the WorkItemEntity constructor. Color and the
                // dates come after the embedded objects.
                _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
              }  else  {
                _tmpWorkItem = null;
              }
              // Looks up the events by the same workItemId column used as the key in the first
              // pass. If the key is somehow absent, an empty list is used, so the events field is
              // never null.
              ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection_1 = _collectionExecutionEvents.get(_cursor.getLong(_cursorIndexOfWorkItemEntityWorkItemId));
              if (_tmpExecutionEventsCollection_1 == null) {
                _tmpExecutionEventsCollection_1 = new ArrayList<ExecutionEventEntity>();
              }
              _result = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEventsCollection_1);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole result has been built. An
            // exception above leaves it unmarked, and endTransaction then rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally block runs
            // inside the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The single bound statement is shared by every re-run of this flow. It goes back to the
        // pool only when the callable itself is collected.
        _statement.release();
      }
    });
  }

}
