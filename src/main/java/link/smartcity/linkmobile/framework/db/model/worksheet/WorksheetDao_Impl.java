/*
 * Stores and reads worksheets, their work items, control types, and the links from work items to
 * forms and locations in a Room database. Writes go through insertion and update adapters or
 * shared delete statements, and each write runs in its own transaction, so a failure rolls back
 * the whole call. Reads bind their arguments to a pooled query, look up columns by name, and
 * rebuild the nested parts of a work item from one flat row of 34 columns. Reads that return
 * related objects walk their cursor twice: a first pass collects parent keys, private loaders fill
 * one list per key with batched IN queries, and a second pass assembles the results. The Flow
 * methods run their query again whenever Room reports a change to the tables they name.
 */
package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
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
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import link.smartcity.linkmobile.framework.db.DatetimeConverter;
import link.smartcity.linkmobile.framework.db.model.execution_event.ExecutionEventEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockOptionEntity;
import link.smartcity.linkmobile.framework.db.model.form.BlockWithOptions;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.form.FormWithBlocks;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationWithLogicalElements;
import link.smartcity.linkmobile.framework.db.model.inventory.LogicalElementEntity;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;
import link.smartcity.model.form.FormType;
import link.smartcity.model.worksheet.WorkItemStatus;

/*
 * Room database implementation of WorksheetDao.
 *
 * Room DAO for worksheets and work items. Every query borrows a pooled statement and a cursor, and
 * releases both in finally blocks, so an exception in mapping cannot leak either one.
 *
 * Maps WorkItemEntity rows to entities. Each embedded group (form, hierarchy, unit info, QR,
 * treatment, NFC) becomes null only when all of its columns are NULL.
 *
 * Room DAO for worksheet work items: reads WorkItemEntity rows and rebuilds their nested objects
 * column by column.
 *
 * Reads work items and their execution events through Room. It rebuilds the embedded form,
 * hierarchy, unit info, coordinates, QR, treatment and NFC parts from one flat row.
 *
 * Reads work items with their execution events, as well as control types. Every read runs inside a
 * transaction and maps cursor columns by name.
 *
 * Room DAO implementation for work items: every column read checks for SQL NULL before reading,
 * and each embedded object is built only when at least one of its columns holds a value.
 *
 * Room DAO for worksheets. Its private loaders fill relations in batches: worksheet to work items
 * to execution events, and work item to form to blocks to options.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  // Turns a WorkItemStatus into the text stored in the status column and back again. Both work
  // item adapters use it when binding, and every work item read uses it. countWorkItemsByStatus
  // also uses it to bind its argument, so the comparison runs against the same stored form.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  // Turns a FormType into the text kept in a `type` column and back again. It serves the form
  // columns embedded in WorkItemEntity rows and the FormEntity rows read by the form loader.
  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  // Used only by the execution event loader, to turn the stored datetime text into a Date.
  private final DatetimeConverter __datetimeConverter = new DatetimeConverter();

  // Every transaction, query, shared statement and Flow in this class runs against this one
  // database object, and the constructor builds all adapters from it.
  private final RoomDatabase __db;

  // Writes link rows between a work item and a form. The form loader later joins this table on
  // workItemId to find which forms belong to a work item.
  private final EntityInsertionAdapter<WorkItemFormCrossRef> __insertionAdapterOfWorkItemFormCrossRef;

  // Writes WorksheetEntity rows. These are the parent rows read by getWorksheet and
  // getWorksheetWithWorkItems.
  private final EntityInsertionAdapter<WorksheetEntity> __insertionAdapterOfWorksheetEntity;

  // Shared by insertWorkItems and insertWorkItem, so a single item and a list of items go through
  // the same binding code.
  private final EntityInsertionAdapter<WorkItemEntity> __insertionAdapterOfWorkItemEntity;

  // Writes control type rows. getControlTypes and hasControlTypes read them back.
  private final EntityInsertionAdapter<ControlTypeEntity> __insertionAdapterOfControlTypeEntity;

  // Writes link rows between a work item and a location. The location loader joins this table on
  // workItemId.
  private final EntityInsertionAdapter<WorkItemLocationCrossRef> __insertionAdapterOfWorkItemLocationCrossRef;

  // Rewrites every column of an existing work item row in one statement. The row is matched by the
  // entity's workItemId.
  private final EntityDeletionOrUpdateAdapter<WorkItemEntity> __updateAdapterOfWorkItemEntity;

  // Kept as a shared statement so the delete can reuse one compiled statement across calls instead
  // of building a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorksheet;

  // Shared statement with a single placeholder for the work item id. deleteWorkItemById binds that
  // placeholder on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemById;

  // Nothing runs against the database here. Each adapter and shared statement only holds its SQL
  // text and binding code until one of the methods below first uses it.
  public WorksheetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkItemFormCrossRef = new EntityInsertionAdapter<WorkItemFormCrossRef>(__db) {
      // createQuery supplies the SQL. Its column order fixes the index that bind passes for each
      // value: workItemId is 1 and formId is 2.
      @Override
      public String createQuery() {
        // OR REPLACE means that when this insert hits a key or uniqueness conflict, the existing
        // row is replaced instead of the call failing.
        return "INSERT OR REPLACE INTO `WorkItemFormCrossRef` (`workItemId`,`formId`) VALUES (?,?)";
      }

      // bind runs once for each entity handed to insert. It fills the placeholders of the
      // statement above in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemFormCrossRef value) {
        // Both ids are bound with bindLong and no null check, so the getters must return plain
        // numbers.
        stmt.bindLong(1, value.getWorkItemId());
        stmt.bindLong(2, value.getFormId());
      }
    };
    this.__insertionAdapterOfWorksheetEntity = new EntityInsertionAdapter<WorksheetEntity>(__db) {
      @Override
      public String createQuery() {
        // A worksheet inserted twice with the same conflicting key replaces the stored row, so the
        // newest orgId and date win.
        return "INSERT OR REPLACE INTO `WorksheetEntity` (`worksheetId`,`orgId`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksheetEntity value) {
        stmt.bindLong(1, value.getWorksheetId());
        stmt.bindLong(2, value.getOrgId());
        // The date stays text in the database. A null date is stored as SQL NULL, and the read
        // paths turn it back into null.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // This adapter flattens a WorkItemEntity and all of its embedded parts into one row.
    this.__insertionAdapterOfWorkItemEntity = new EntityInsertionAdapter<WorkItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions: 1 workItemId, 2 workItemWorksheetId, 3 color, 4 startDate, 5
        // endDate, 6 status, 7 to 9 form, 10 to 19 hierarchy, 20 to 25 unit info text, 26 to 28
        // coordinates, 29 to 30 QR, 31 to 32 treatment, 33 to 34 NFC. The work items loader reads
        // the same columns at fixed indexes 0 to 33, one less than each bind index, so the two
        // must change together.
        return "INSERT OR REPLACE INTO `WorkItemEntity` (`workItemId`,`workItemWorksheetId`,`color`,`startDate`,`endDate`,`status`,`formId`,`formDescription`,`type`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`controlCode`,`controlDescription`,`typeDescription`,`controlUnitCode`,`unitCode`,`allowedResourceNfcReading`,`unitDescription`,`humanResourceQuantity`,`materialResourceTypeDescription`,`updateDate`,`comments`,`unitExtraInfo`,`latitude`,`longitude`,`altitude`,`qrCode`,`isQrCodeProcessed`,`licensePlate`,`isTreatmentInfoProcessed`,`nfcUuid`,`isNFCProcessed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each embedded part is either bound field by field or, when it is null, all of its columns
      // are bound as NULL. The read paths depend on this to tell an absent part from a present
      // one.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemEntity value) {
        stmt.bindLong(1, value.getWorkItemId());
        stmt.bindLong(2, value.getWorkItemWorksheetId());
        // color is a nullable Integer. Binding NULL instead of 0 keeps "no color" apart from a
        // color value of 0 when the row is read back.
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColor());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        // The status goes through the converter first. If the converter yields null, the column is
        // stored as NULL and is handed back to the converter as null on read.
        final String _tmp = __workItemStatusConverter.fromWorkItemStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // A missing form nulls all three form columns, and every read then rebuilds the form as
        // null.
        final FormEntity _tmpFormInfo = value.getFormInfo();
        if (_tmpFormInfo != null) {
          // When the form is present, formId is always bound as a number. Column 7 is therefore
          // never NULL, and a present form always reads back as a non-null FormEntity, even if its
          // description and type are null.
          stmt.bindLong(7, _tmpFormInfo.getFormId());
          if (_tmpFormInfo.getFormDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpFormInfo.getFormDescription());
          }
          final String _tmp_1 = __formTypeConverter.fromFormType(_tmpFormInfo.getType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The hierarchy covers columns 10 to 19. Nine nullable text codes are followed by one
        // flag.
        final HierarchyEntity _tmpHierarchy = value.getHierarchy();
        if (_tmpHierarchy != null) {
          if (_tmpHierarchy.getContractId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHierarchy.getContractId());
          }
          if (_tmpHierarchy.getServiceCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHierarchy.getServiceCode());
          }
          if (_tmpHierarchy.getGroupCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHierarchy.getGroupCode());
          }
          if (_tmpHierarchy.getTypeCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpHierarchy.getTypeCode());
          }
          if (_tmpHierarchy.getControlCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpHierarchy.getControlCode());
          }
          if (_tmpHierarchy.getControlDescription() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpHierarchy.getControlDescription());
          }
          if (_tmpHierarchy.getTypeDescription() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHierarchy.getTypeDescription());
          }
          if (_tmpHierarchy.getControlUnitCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHierarchy.getControlUnitCode());
          }
          if (_tmpHierarchy.getUnitCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHierarchy.getUnitCode());
          }
          // The flag is stored as 1 or 0. Because it is bound whenever a hierarchy exists, a
          // hierarchy whose text fields are all null still reads back as a non-null object with
          // those fields null.
          final int _tmp_2 = _tmpHierarchy.getAllowedResourceNfcReading() ? 1 : 0;
          stmt.bindLong(19, _tmp_2);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          // Column 19 is NULL only when the whole hierarchy is absent. That is the case in which
          // the read side's all-NULL check returns null.
          stmt.bindNull(19);
        }
        // Unit info spans columns 20 to 28, and the nested coordinates take 26 to 28. Unlike the
        // form and hierarchy, this part has no field that is always bound. A UnitInfoEntity whose
        // six text fields and coordinates are all null writes nine NULLs and reads back as null,
        // not as an empty object.
        final UnitInfoEntity _tmpUnitInfo = value.getUnitInfo();
        if (_tmpUnitInfo != null) {
          if (_tmpUnitInfo.getUnitDescription() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUnitInfo.getUnitDescription());
          }
          if (_tmpUnitInfo.getHumanResourceQuantity() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUnitInfo.getHumanResourceQuantity());
          }
          if (_tmpUnitInfo.getMaterialResourceTypeDescription() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUnitInfo.getMaterialResourceTypeDescription());
          }
          if (_tmpUnitInfo.getUpdateDate() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUnitInfo.getUpdateDate());
          }
          if (_tmpUnitInfo.getComments() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUnitInfo.getComments());
          }
          if (_tmpUnitInfo.getUnitExtraInfo() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUnitInfo.getUnitExtraInfo());
          }
          // Coordinates are a part nested inside unit info. Their columns are nulled both when the
          // coordinates are missing and when the whole unit info is missing.
          final CoordinatesEntity _tmpCoordinates = _tmpUnitInfo.getCoordinates();
          if (_tmpCoordinates != null) {
            // Latitude and longitude are primitive doubles and always bound. Present coordinates
            // therefore always read back non-null, while altitude alone may be NULL.
            stmt.bindDouble(26, _tmpCoordinates.getLatitude());
            stmt.bindDouble(27, _tmpCoordinates.getLongitude());
            if (_tmpCoordinates.getAltitude() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindDouble(28, _tmpCoordinates.getAltitude());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          // Columns 26 to 28 are cleared here too, because a missing unit info also means missing
          // coordinates. Without this, values from an earlier bind of the reused statement could
          // be left in these slots.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The QR part uses columns 29 and 30. The processed flag is always bound when the part
        // exists, so an existing QR part never reads back as null.
        final QrInfoEntity _tmpQrInfo = value.getQrInfo();
        if (_tmpQrInfo != null) {
          if (_tmpQrInfo.getQrCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpQrInfo.getQrCode());
          }
          // Stored as 1 for true and 0 for false. The read side treats any non-zero value as true.
          final int _tmp_3 = _tmpQrInfo.isQrCodeProcessed() ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The treatment part follows the QR pattern: a nullable license plate at 31 and a flag at
        // 32 that is always bound.
        final TreatmentInfoEntity _tmpTreatmentInfo = value.getTreatmentInfo();
        if (_tmpTreatmentInfo != null) {
          if (_tmpTreatmentInfo.getLicensePlate() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTreatmentInfo.getLicensePlate());
          }
          final int _tmp_4 = _tmpTreatmentInfo.isTreatmentInfoProcessed() ? 1 : 0;
          stmt.bindLong(32, _tmp_4);
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The NFC part ends the row: a nullable UUID at 33 and a processed flag at 34.
        final NFCInfoEntity _tmpNfcInfo = value.getNfcInfo();
        if (_tmpNfcInfo != null) {
          if (_tmpNfcInfo.getNfcUuid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpNfcInfo.getNfcUuid());
          }
          final int _tmp_5 = _tmpNfcInfo.isNFCProcessed() ? 1 : 0;
          stmt.bindLong(34, _tmp_5);
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // Control types are flat rows with no embedded parts. Only the id is mandatory, and the five
    // text columns may be NULL.
    this.__insertionAdapterOfControlTypeEntity = new EntityInsertionAdapter<ControlTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ControlTypeEntity` (`id`,`code`,`description`,`controlTypeCode`,`controlGroupCode`,`controlServiceCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlTypeEntity value) {
        // The id is bound without a null check, so it must be a plain number.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getControlTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getControlTypeCode());
        }
        if (value.getControlGroupCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getControlGroupCode());
        }
        if (value.getControlServiceCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getControlServiceCode());
        }
      }
    };
    // Links a work item to a location. The location side of the link is a text key, not a number.
    this.__insertionAdapterOfWorkItemLocationCrossRef = new EntityInsertionAdapter<WorkItemLocationCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkItemLocationCrossRef` (`workItemId`,`locationId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemLocationCrossRef value) {
        stmt.bindLong(1, value.getWorkItemId());
        // A null locationId is stored as NULL. The location loader's join compares this column
        // with LocationEntity.locationId, and a NULL never matches there.
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationId());
        }
      }
    };
    // Used by updateWorkItem. It binds the same 34 values as the insert adapter, plus the id once
    // more for the WHERE clause.
    this.__updateAdapterOfWorkItemEntity = new EntityDeletionOrUpdateAdapter<WorkItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement, and it throws instead of
        // replacing rows. A workItemId that matches no row changes nothing.
        return "UPDATE OR ABORT `WorkItemEntity` SET `workItemId` = ?,`workItemWorksheetId` = ?,`color` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`formId` = ?,`formDescription` = ?,`type` = ?,`contractId` = ?,`serviceCode` = ?,`groupCode` = ?,`typeCode` = ?,`controlCode` = ?,`controlDescription` = ?,`typeDescription` = ?,`controlUnitCode` = ?,`unitCode` = ?,`allowedResourceNfcReading` = ?,`unitDescription` = ?,`humanResourceQuantity` = ?,`materialResourceTypeDescription` = ?,`updateDate` = ?,`comments` = ?,`unitExtraInfo` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`qrCode` = ?,`isQrCodeProcessed` = ?,`licensePlate` = ?,`isTreatmentInfoProcessed` = ?,`nfcUuid` = ?,`isNFCProcessed` = ? WHERE `workItemId` = ?";
      }

      // Indexes 1 to 34 follow the insert adapter's binding exactly. A column change must be made
      // in both places and in every read path.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemEntity value) {
        stmt.bindLong(1, value.getWorkItemId());
        stmt.bindLong(2, value.getWorkItemWorksheetId());
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getColor());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        final String _tmp = __workItemStatusConverter.fromWorkItemStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final FormEntity _tmpFormInfo = value.getFormInfo();
        if (_tmpFormInfo != null) {
          stmt.bindLong(7, _tmpFormInfo.getFormId());
          if (_tmpFormInfo.getFormDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpFormInfo.getFormDescription());
          }
          final String _tmp_1 = __formTypeConverter.fromFormType(_tmpFormInfo.getType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final HierarchyEntity _tmpHierarchy = value.getHierarchy();
        if (_tmpHierarchy != null) {
          if (_tmpHierarchy.getContractId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHierarchy.getContractId());
          }
          if (_tmpHierarchy.getServiceCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHierarchy.getServiceCode());
          }
          if (_tmpHierarchy.getGroupCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHierarchy.getGroupCode());
          }
          if (_tmpHierarchy.getTypeCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpHierarchy.getTypeCode());
          }
          if (_tmpHierarchy.getControlCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpHierarchy.getControlCode());
          }
          if (_tmpHierarchy.getControlDescription() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpHierarchy.getControlDescription());
          }
          if (_tmpHierarchy.getTypeDescription() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHierarchy.getTypeDescription());
          }
          if (_tmpHierarchy.getControlUnitCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHierarchy.getControlUnitCode());
          }
          if (_tmpHierarchy.getUnitCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHierarchy.getUnitCode());
          }
          final int _tmp_2 = _tmpHierarchy.getAllowedResourceNfcReading() ? 1 : 0;
          stmt.bindLong(19, _tmp_2);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final UnitInfoEntity _tmpUnitInfo = value.getUnitInfo();
        if (_tmpUnitInfo != null) {
          if (_tmpUnitInfo.getUnitDescription() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUnitInfo.getUnitDescription());
          }
          if (_tmpUnitInfo.getHumanResourceQuantity() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUnitInfo.getHumanResourceQuantity());
          }
          if (_tmpUnitInfo.getMaterialResourceTypeDescription() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUnitInfo.getMaterialResourceTypeDescription());
          }
          if (_tmpUnitInfo.getUpdateDate() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUnitInfo.getUpdateDate());
          }
          if (_tmpUnitInfo.getComments() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUnitInfo.getComments());
          }
          if (_tmpUnitInfo.getUnitExtraInfo() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUnitInfo.getUnitExtraInfo());
          }
          final CoordinatesEntity _tmpCoordinates = _tmpUnitInfo.getCoordinates();
          if (_tmpCoordinates != null) {
            stmt.bindDouble(26, _tmpCoordinates.getLatitude());
            stmt.bindDouble(27, _tmpCoordinates.getLongitude());
            if (_tmpCoordinates.getAltitude() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindDouble(28, _tmpCoordinates.getAltitude());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final QrInfoEntity _tmpQrInfo = value.getQrInfo();
        if (_tmpQrInfo != null) {
          if (_tmpQrInfo.getQrCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpQrInfo.getQrCode());
          }
          final int _tmp_3 = _tmpQrInfo.isQrCodeProcessed() ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final TreatmentInfoEntity _tmpTreatmentInfo = value.getTreatmentInfo();
        if (_tmpTreatmentInfo != null) {
          if (_tmpTreatmentInfo.getLicensePlate() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTreatmentInfo.getLicensePlate());
          }
          final int _tmp_4 = _tmpTreatmentInfo.isTreatmentInfoProcessed() ? 1 : 0;
          stmt.bindLong(32, _tmp_4);
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        final NFCInfoEntity _tmpNfcInfo = value.getNfcInfo();
        if (_tmpNfcInfo != null) {
          if (_tmpNfcInfo.getNfcUuid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpNfcInfo.getNfcUuid());
          }
          final int _tmp_5 = _tmpNfcInfo.isNFCProcessed() ? 1 : 0;
          stmt.bindLong(34, _tmp_5);
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Index 35 fills the WHERE clause. Because index 1 sets workItemId to the same value, an
        // update never moves a row to a new id.
        stmt.bindLong(35, value.getWorkItemId());
      }
    };
    this.__preparedStmtOfDeleteWorksheet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every worksheet row is removed in one statement.
        final String _query = "DELETE FROM WorksheetEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose workItemId equals the bound value. An id that matches
        // nothing deletes nothing.
        final String _query = "DELETE FROM WorkItemEntity WHERE workItemId = ?";
        return _query;
      }
    };
  }

  // Every insert and update below follows the same steps: check that no suspending transaction is
  // active, begin, write, mark successful, end. If the write throws, the success mark is skipped
  // and endTransaction rolls back.
  @Override
  public void insertWorkItemFormCrossRef(final WorkItemFormCrossRef workItemFormCrossRef) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemFormCrossRef.insert(workItemFormCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single worksheet row inside its own transaction.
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

  // The whole list is written in one transaction, so it is all or nothing. For example, if the
  // third of three items fails to insert, the first two are rolled back as well.
  @Override
  public void insertWorkItems(final List<WorkItemEntity> workItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemEntity.insert(workItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single work item through the same adapter as the list form.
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

  // The list parameter holds ControlTypeEntity values. All of them are written in one transaction,
  // with the same all-or-nothing rule as insertWorkItems.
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

  // Inserts a single link between a work item and a location inside its own transaction.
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

  // handle returns how many rows changed, and that count is dropped. A work item whose id is not
  // stored leads to a silent no-op, not an error.
  @Override
  public void updateWorkItem(final WorkItemEntity workItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkItemEntity.handle(workItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction and releases it in the finally block
  // after endTransaction. The compiled statement goes back to the shared slot even when the delete
  // throws.
  @Override
  public void deleteWorksheet() {
    __db.assertNotSuspendingTransaction();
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

  // The id is bound before the transaction begins. Binding touches only the statement object, so
  // it does not need to run inside the transaction.
  @Override
  public void deleteWorkItemById(final int workItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkItemById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, workItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteWorkItemById.release(_stmt);
    }
  }

  // Returns the first worksheet row with all of its work items and their execution events, or null
  // when the table is empty. The parent query and both nested loaders run inside one transaction,
  // so they see the same data.
  @Override
  public WorksheetWithWorkItems getWorksheet() {
    final String _sql = "SELECT * FROM WorksheetEntity";
    // Pooled query object with no arguments. It is released in the inner finally block on every
    // path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The flag is true here, as it is for every query in this class whose cursor is walked
      // twice. This allows the library to hold the rows in a form that can be rewound.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksheetId");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // Maps each worksheetId to the list that the work items loader fills. The lists are
        // created here so the loader only appends to them.
        final LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _collectionWorkItemEntity = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>();
        // First pass: one empty list per distinct worksheetId. If two rows share an id, they get
        // the same list.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfWorksheetId);
          ArrayList<WorkItemWithExecutionEvents> _tmpRelation = _collectionWorkItemEntity.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WorkItemWithExecutionEvents>();
            _collectionWorkItemEntity.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinding to -1 puts the cursor before the first row, so the moveToFirst call after the
        // loader starts from the top.
        _cursor.moveToPosition(-1);
        // Fills each list with WorkItemWithExecutionEvents for the rows whose workItemWorksheetId
        // matches the key. The nested execution event loader runs inside it.
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_collectionWorkItemEntity);
        final WorksheetWithWorkItems _result;
        // Only the first row becomes the result. If the table holds several worksheets, their work
        // items are loaded into the map, but only the first row's list is returned.
        if (_cursor.moveToFirst()) {
          final WorksheetEntity _tmpWorksheet;
          // The worksheet object is null only when all three columns are NULL. In that case the
          // result still wraps whatever work items were found.
          if (! (_cursor.isNull(_cursorIndexOfWorksheetId) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfDate))) {
            final int _tmpWorksheetId;
            // Read with getInt, so a NULL id that slipped past the all-NULL check would come back
            // as 0.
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
          // Reads the same worksheetId again as the key to find the list that the loader filled.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorksheetId);
          _tmpWorkItemsCollection = _collectionWorkItemEntity.get(_tmpKey_1);
          final ArrayList<WorkItemWithExecutionEvents> _tmpWorkItems;
          // The fallback list covers a key that was never registered. The first pass registers
          // every row, so for a normal row the loader's list is used.
          if(_tmpWorkItemsCollection != null) {
            _tmpWorkItems = _tmpWorkItemsCollection;
          }  else  {
            _tmpWorkItems = new ArrayList<WorkItemWithExecutionEvents>();
          }
          _result = new WorksheetWithWorkItems(_tmpWorksheet,_tmpWorkItems);
        }  else  {
          _result = null;
        }
        // Marked successful before returning. The inner finally then closes the cursor and
        // releases the query, and the outer finally ends the transaction, so the cursor is gone
        // before the commit.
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

  // Same steps as getWorksheet, but limited to one worksheetId. It returns null when no worksheet
  // has that id.
  @Override
  public WorksheetWithWorkItems getWorksheetWithWorkItems(final int worksheetId) {
    final String _sql = "SELECT * FROM WorksheetEntity WHERE worksheetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The method parameter is an int, bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, worksheetId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksheetId");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // There is at most one entry here, because the WHERE clause narrows the rows to one id.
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
        // Loads the work items for this worksheet, and their execution events, before the row is
        // turned into an object.
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_collectionWorkItemEntity);
        final WorksheetWithWorkItems _result;
        // No matching row gives null. The caller cannot tell this apart from an empty table except
        // by the id it asked for.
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

  // Returns one work item with the form reached through WorkItemFormCrossRef, including blocks and
  // their options, all read in one transaction. The form in the result comes from the link table.
  // It is not taken from the formId column embedded in the row, so the two can differ.
  @Override
  public WorkItemWithForm getWorkItemWithForm(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the requested work item id.
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if a column is missing or renamed, instead of
        // yielding a wrong index. Every work item read below looks up all 34 columns this way.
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
        // The values start as null. The form loader replaces each one with the FormWithBlocks
        // found for that work item id, so this map carries results back as well as keys.
        final LongSparseArray<FormWithBlocks> _collectionForm = new LongSparseArray<FormWithBlocks>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
          // Each row's workItemId becomes a key. The loader queries only for keys that are
          // present.
          _collectionForm.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // Runs the chain of nested loaders: forms by work item, blocks by form, options by block.
        __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_collectionForm);
        final WorkItemWithForm _result;
        if(_cursor.moveToFirst()) {
          final WorkItemEntity _tmpWorkItemEntity;
          // The whole entity is null only when all 34 columns are NULL. A single non-NULL column,
          // such as a color, is enough to build it.
          if (!(_cursor.isNull(_cursorIndexOfWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormFormDescription) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNfcReading) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceType) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityExtraInfo) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude) && _cursor.isNull(_cursorIndexOfQrInfoEntityQrCode) && _cursor.isNull(_cursorIndexOfQrInfoEntityIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid) && _cursor.isNull(_cursorIndexOfNFCInfoEntityIsNFCProcessed))) {
            final int _tmpWorkItemId;
            // workItemId and workItemWorksheetId are read with getInt and no NULL check, so a NULL
            // there would become 0.
            _tmpWorkItemId = _cursor.getInt(_cursorIndexOfWorkItemId);
            final int _tmpWorkItemWorksheetId;
            _tmpWorkItemWorksheetId = _cursor.getInt(_cursorIndexOfWorkItemWorksheetId);
            // color is read only when it is not NULL, so an absent color stays null instead of
            // becoming 0.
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
            // The converter receives the raw text, or null when the column is NULL. How it maps
            // unknown text is up to the converter.
            _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
            final FormEntity _tmpForm;
            // The form is rebuilt when any one of its three columns holds a value. Since the
            // adapters always bind formId for a present form, this test succeeds for every stored
            // form.
            if (!(_cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfFormFormDescription) && _cursor.isNull(_cursorIndexOfFormType))) {
              final int _tmpFormId;
              // formId uses getInt. If only the description or type were set, the form would be
              // built with id 0.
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
              _tmpFormType = __formTypeConverter.toFormType(_tmp_1);
              _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpFormType);
            }  else  {
              _tmpForm = null;
            }
            final HierarchyEntity _tmpHierarchy;
            // The hierarchy is null only if all ten of its columns are NULL.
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
              // The flag is read as an int and any non-zero value counts as true. A NULL there,
              // which only a row written by other code could contain, reads as false.
              final boolean _tmpAllowedResourceNfcReading;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHierarchyEntityAllowedResourceNfcReading);
              _tmpAllowedResourceNfcReading = _tmp_2 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }  else  {
              _tmpHierarchy = null;
            }
            final UnitInfoEntity _tmpUnitInfo;
            // The unit info test includes the three coordinate columns. Coordinates alone are
            // enough to create a UnitInfoEntity with all of its text fields null.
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
              // The coordinates are built when latitude, longitude or altitude has a value. A row
              // holding only an altitude yields latitude and longitude of 0.0.
              if (!(_cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude))) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityLongitude);
                final Double _tmpAltitude;
                // Altitude is the only nullable coordinate, so it is the only one checked for NULL
                // before it is read.
                if (_cursor.isNull(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude)) {
                  _tmpAltitude = null;
                } else {
                  _tmpAltitude = _cursor.getDouble(_cursorIndexOfUnitInfoEntityCoordinatesEntityAltitude);
                }
                _tmpCoordinatesEntity = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
              }  else  {
                _tmpCoordinatesEntity = null;
              }
              // The constructor takes coordinates before the extra info, which is a different
              // order from the columns.
              _tmpUnitInfo = new UnitInfoEntity(_tmpUnitDescription,_tmpHumanResourceQuantity,_tmpMaterialResourceTypeDescription,_tmpUpdateDate,_tmpComments,_tmpCoordinatesEntity,_tmpExtraInfo);
            }  else  {
              _tmpUnitInfo = null;
            }
            final QrInfoEntity _tmpQrInfo;
            // QR, treatment and NFC each pair a nullable text with a flag. A part is null only
            // when both of its columns are NULL.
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
            // The constructor order is ids, then the six embedded parts, then color, dates and
            // status, which does not follow the column order.
            _tmpWorkItemEntity = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          }  else  {
            _tmpWorkItemEntity = null;
          }
          // Looked up by workItemId. It is null when no link row or matching FormEntity exists,
          // because the map entry then keeps its initial null.
          final FormWithBlocks _tmpFormWithBlocks;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkItemId);
          _tmpFormWithBlocks = _collectionForm.get(_tmpKey_1);
          // The result may therefore hold a work item together with a null form.
          _result = new WorkItemWithForm(_tmpWorkItemEntity,_tmpFormWithBlocks);
        } else {
          _result = null;
        }
        // Committing the read-only transaction ends it without changes. The finally blocks close
        // the cursor, release the query and end the transaction.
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

  // Counts the rows with a non-NULL worksheetId. It runs as a single statement without a
  // transaction, and the cursor is read once, which is why the flag is false.
  @Override
  public int countWorksheet() {
    final String _sql = "SELECT COUNT(worksheetId) FROM WorksheetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the fallback of 0 is only a guard.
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

  // Counts the work items whose stored status text equals the converted argument.
  @Override
  public int countWorkItemsByStatus(final WorkItemStatus status) {
    final String _sql = "SELECT COUNT(workItemId) FROM WorkItemEntity WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The same converter as the writers is used, so the comparison text matches what insert and
    // update stored.
    _tmp = __workItemStatusConverter.fromWorkItemStatus(status);
    // If the converter yields null, NULL is bound. Since `status = NULL` is never true in SQL, the
    // count is then 0, even for rows whose status is NULL.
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

  // Returns the orgId of the first row the query yields, or 0 when there is no worksheet. There is
  // no ORDER BY, so when several worksheets exist, which one comes first is not fixed by this
  // query.
  @Override
  public int getOrganizationId() {
    final String _sql = "SELECT orgId FROM WorksheetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Reads a single work item row and rebuilds its embedded entities; embedded groups whose columns are all null stay null.
  @Override
  public WorkItemEntity getWorkItemById(final int workItemId) {
    // Reads one row without a transaction or relation loading. Because only embedded parts are
    // rebuilt, one query and one pass over the cursor are enough.
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    // The false flag matches the single forward pass over the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final WorkItemEntity _result;
      // Unlike the relation reads, this path builds the entity whenever a row exists, without an
      // all-NULL check on the row. A missing id returns null.
      if (_cursor.moveToFirst()) {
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
        // The converter may receive null when the column is NULL. Its result becomes the entity's
        // status directly.
        _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
        final FormEntity _tmpForm;
        // The same all-NULL rule as the other reads: the form is dropped only when formId,
        // formDescription and type are all NULL.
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
          _tmpType = __formTypeConverter.toFormType(_tmp_1);
          _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
        } else {
          _tmpForm = null;
        }
        final HierarchyEntity _tmpHierarchy;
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
          _tmpAllowedResourceNfcReading = _tmp_2 != 0;
          _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
        } else {
          _tmpHierarchy = null;
        }
        final UnitInfoEntity _tmpUnitInfo;
        // All nine unit info columns must be NULL for the part to be absent. That includes the
        // coordinates, because they are nested inside unit info.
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
          // Inner check for the nested coordinates. Unit info can exist with null coordinates, but
          // coordinates cannot exist without unit info.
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
        // Same constructor order as in every other work item read: the embedded parts come before
        // color, dates and status.
        _result = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNFCInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The itinerary code argument is compared with the unitCode column. It returns every matching
  // work item, and an empty list when none match.
  @Override
  public List<WorkItemEntity> getWorkItemsByItineraryCode(String itineraryCode) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE unitCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Because `unitCode = NULL` is never true, the result is then an empty
    // list.
    if (itineraryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itineraryCode);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened. This is a single statement that is read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemId");
      final int _cursorIndexOfWorkItemWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "workItemWorksheetId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The index names are shorter here, but the columns are the same formId, formDescription and
      // type as in the other reads.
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
      // Sized to the row count so the list does not grow during the loop. The rows come in the
      // order SQLite returns them, since no ORDER BY is given.
      final List<WorkItemEntity> _result = new ArrayList<WorkItemEntity>(_cursor.getCount());
      // Each row is rebuilt on its own with the same null rules. One row's parts never affect
      // another row's.
      while (_cursor.moveToNext()) {
        final WorkItemEntity _item;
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
        _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
        final FormEntity _tmpForm;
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
          _tmpType = __formTypeConverter.toFormType(_tmp_1);
          _tmpForm = new FormEntity(_tmpId,_tmpDescription,_tmpType);
        } else {
          _tmpForm = null;
        }
        final HierarchyEntity _tmpHierarchy;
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
          _tmpAllowedResourceNfcReading = _tmp_2 != 0;
          _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
        } else {
          _tmpHierarchy = null;
        }
        final UnitInfoEntity _tmpUnitInfo;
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
        // The NFC part of each row is built under this local name, with the same rule: null only
        // when both NFC columns are NULL.
        final NFCInfoEntity _tmpDetails_;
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
        _item = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpDetails_,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
        // A row is added even if some of its embedded parts are null. Only the row itself must
        // exist.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the work item with this id, or null, and emits again each time Room reports a change to
  // WorkItemEntity. The query is bound once here and reused for every emission.
  @Override
  public Flow<WorkItemEntity> getWorkItemFlowById(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // The false argument means each run of the callable is not wrapped in a transaction. A single
    // query does not need one.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WorkItemEntity"}, new Callable<WorkItemEntity>() {
      @Override
      public WorkItemEntity call() throws Exception {
        // Each emission opens and closes its own cursor, but the bound query object is kept across
        // emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final WorkItemEntity _result;
          // Each emission repeats the same rebuilding steps as getWorkItemById.
          if (_cursor.moveToFirst()) {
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
            _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
            final FormEntity _tmpForm;
            // The condition is inverted compared with the other reads, but the rule is the same:
            // the form is null only when all three columns are NULL.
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
              _tmpAllowedResourceNfcReading = _tmp_2 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }
            final UnitInfoEntity _tmpUnitInfo;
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
            _result = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          } else {
            _result = null;
          }
          // Returning null emits null, for example after the row has been deleted, so collectors
          // must expect it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized. It stays in use for the
      // whole life of the Flow, not per emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the work item with this id together with its execution events. Because
  // ExecutionEventEntity is in the table list, a change to events alone also triggers a new
  // emission.
  @Override
  public Flow<WorkItemWithExecutionEvents> getWorkItemWithExecutionEvents(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    // The true argument wraps each run in a transaction, and call also begins one itself, so the
    // parent query and the event loader see the same data.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ExecutionEventEntity","WorkItemEntity"}, new Callable<WorkItemWithExecutionEvents>() {
      @Override
      public WorkItemWithExecutionEvents call() throws Exception {
        // The row and its events are read within this transaction. A write cannot land between the
        // two queries of one emission.
        __db.beginTransaction();
        try {
          // The flag is true because the cursor is walked once to collect keys and again to build
          // the result.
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
            // Keyed by workItemId. Each list is filled by the execution event loader with the rows
            // whose executionEventWorkItemId matches.
            final LongSparseArray<ArrayList<ExecutionEventEntity>> _collectionExecutionEvents = new LongSparseArray<ArrayList<ExecutionEventEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemEntityWorkItemId);
              ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection = _collectionExecutionEvents.get(_tmpKey);
              if (_tmpExecutionEventsCollection == null) {
                _tmpExecutionEventsCollection = new ArrayList<ExecutionEventEntity>();
                _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsCollection);
              }
            }
            // Rewinding to -1 lets moveToFirst below start from the first row again after the key
            // pass.
            _cursor.moveToPosition(-1);
            // Runs the IN query for the collected id, and in batches if there are many ids.
            __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
            final WorkItemWithExecutionEvents _result;
            if (_cursor.moveToFirst()) {
              final WorkItemEntity _tmpWorkItem;
              // The work item is null only when all 34 columns are NULL, even though the wrapper
              // is still created.
              if (!(_cursor.isNull(_cursorIndexOfWorkItemEntityWorkItemId) && _cursor.isNull(_cursorIndexOfWorkItemEntityWorkItemWorksheetId) && _cursor.isNull(_cursorIndexOfWorkItemEntityColor) && _cursor.isNull(_cursorIndexOfWorkItemEntityStartDate) && _cursor.isNull(_cursorIndexOfWorkItemEntityEndDate) && _cursor.isNull(_cursorIndexOfWorkItemEntityStatus) && _cursor.isNull(_cursorIndexOfFormEntityFormId) && _cursor.isNull(_cursorIndexOfFormEntityFormDescription) && _cursor.isNull(_cursorIndexOfFormEntityType) && _cursor.isNull(_cursorIndexOfHierarchyEntityContractId) && _cursor.isNull(_cursorIndexOfHierarchyEntityServiceCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityGroupCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityTypeDescription) && _cursor.isNull(_cursorIndexOfHierarchyEntityControlUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityUnitCode) && _cursor.isNull(_cursorIndexOfHierarchyEntityAllowedResourceNFCReading) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityHumanResourceQuantity) && _cursor.isNull(_cursorIndexOfUnitInfoEntityMaterialResourceTypeDescription) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUpdateDate) && _cursor.isNull(_cursorIndexOfUnitInfoEntityComments) && _cursor.isNull(_cursorIndexOfUnitInfoEntityUnitExtraInfo) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityLongitude) && _cursor.isNull(_cursorIndexOfCoordinatesEntityAltitude) && _cursor.isNull(_cursorIndexOfQrInfoEntityQrCode) && _cursor.isNull(_cursorIndexOfQrInfoEntityIsQrCodeProcessed) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityLicensePlate) && _cursor.isNull(_cursorIndexOfTreatmentInfoEntityIsTreatmentInfoProcessed) && _cursor.isNull(_cursorIndexOfNFCInfoEntityNfcUuid) && _cursor.isNull(_cursorIndexOfNFCInfoEntityIsNFCProcessed))) {
                final int _tmpWorkItemId;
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
                _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
                final FormEntity _tmpForm;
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
                  _tmpAllowedResourceNfcReading = _tmp_2 != 0;
                  _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
                }  else  {
                  _tmpHierarchy = null;
                }
                final UnitInfoEntity _tmpUnitInfo;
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
                _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
              }  else  {
                _tmpWorkItem = null;
              }
              // The events are taken by the row's workItemId. An empty list stands in when the key
              // is missing, so the events field is never null.
              ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection_1 = _collectionExecutionEvents.get(_cursor.getLong(_cursorIndexOfWorkItemEntityWorkItemId));
              if (_tmpExecutionEventsCollection_1 == null) {
                _tmpExecutionEventsCollection_1 = new ArrayList<ExecutionEventEntity>();
              }
              _result = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEventsCollection_1);
            } else {
              _result = null;
            }
            // The success mark lets endTransaction commit the read. Without it, the read would end
            // as a rollback.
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
        // As with the other Flows, the query is released only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // Emits every work item with its execution events as one list, and emits it again when either
  // table changes.
  @Override
  public Flow<List<WorkItemWithExecutionEvents>> getWorkItemsWithExecutionEvents() {
    final String _sql = "SELECT * FROM WorkItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ExecutionEventEntity",
        "WorkItemEntity"}, new Callable<List<WorkItemWithExecutionEvents>>() {
      @Override
      public List<WorkItemWithExecutionEvents> call() throws Exception {
        __db.beginTransaction();
        try {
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
            // Raw types are used for the map and lists here. They hold the same
            // ExecutionEventEntity lists as the typed maps elsewhere.
            final LongSparseArray _collectionExecutionEvents = new LongSparseArray<>();
            // Register every work item id first so the execution events can be fetched in one pass
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
              ArrayList _tmpExecutionEventsCollection_1 = (ArrayList) _collectionExecutionEvents.get(_tmpKey);
              if (_tmpExecutionEventsCollection_1 == null) {
                _tmpExecutionEventsCollection_1 = new ArrayList<>();
                _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsCollection_1);
              }
            }
            // After the key pass the cursor sits past the last row. Rewinding lets the second loop
            // visit every row again.
            _cursor.moveToPosition(-1);
            // A single loader call covers all work items. It splits into several queries only when
            // the number of ids exceeds the bind limit.
            __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
            // The capacity is taken from the row count, which the key pass has already settled.
            final List<WorkItemWithExecutionEvents> _result = new ArrayList<WorkItemWithExecutionEvents>(_cursor.getCount());
            // Second pass: builds one wrapper per row in cursor order, pairing each work item with
            // the events loaded for its id.
            while (_cursor.moveToNext()) {
              final WorkItemWithExecutionEvents _item;
              final WorkItemEntity _tmpWorkItem;
              // The same all-NULL rule as the other relation reads decides whether the work item
              // itself is null.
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
                _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
                final FormEntity _tmpForm;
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
                  _tmpType = __formTypeConverter.toFormType(_tmp_1);
                  _tmpForm = new FormEntity(_tmpFormId,_tmpFormDescription,_tmpType);
                }
                final HierarchyEntity _tmpHierarchy;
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
                  _tmpAllowedResourceNfcReading = _tmp_2 != 0;
                  _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
                }
                final UnitInfoEntity _tmpUnitInfo;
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
              // Looked up with the same workItemId column used in the key pass. For every row the
              // key is found, and the fallback only guards against a missing entry.
              ArrayList _tmpExecutionEventsCollection = (ArrayList) _collectionExecutionEvents.get(_cursor.getLong(_cursorIndexOfWorkItemId));
              if (_tmpExecutionEventsCollection == null) {
                _tmpExecutionEventsCollection = new ArrayList<>();
              }
              _item = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEventsCollection);
              // Rows are added in cursor order. With no ORDER BY, that order is not guaranteed.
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

  // Emits all control types and emits again when ControlTypeEntity changes.
  @Override
  public Flow<List<ControlTypeEntity>> getControlTypes() {
    final String _sql = "SELECT * FROM ControlTypeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ControlTypeEntity"}, new Callable<List<ControlTypeEntity>>() {
      @Override
      public List<ControlTypeEntity> call() throws Exception {
        // The run opens its own transaction even though there is only one query, so the read
        // matches the pattern of the other Flows.
        __db.beginTransaction();
        try {
          // The flag is false because the rows are read in a single pass.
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
              // The id is read with getInt, while every text column is read only when it is not
              // NULL.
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
              // Control type rows have no embedded parts, so every row becomes a ControlTypeEntity
              // directly.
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

  // True when at least one row with a non-NULL id exists. For example, a count of 3 gives true and
  // a count of 0 gives false.
  @Override
  public boolean hasControlTypes() {
    final String _sql = "SELECT COUNT(id) FROM ControlTypeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The count runs inside a transaction. The result is the same as without one, because only one
    // statement is executed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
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

  // Returns one work item with its linked locations, each carrying its logical elements. Unlike
  // the other relation reads, this method opens no transaction, so its parent query and the loader
  // queries run as separate statements.
  @Override
  public WorkItemWithLocations getWorkItemWithLocations(final int workItemId) {
    final String _sql = "SELECT * FROM WorkItemEntity WHERE workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    // The flag is true because the cursor is walked once for keys and once for the result.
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
      // Keyed by workItemId. The location loader appends LocationWithLogicalElements to these
      // lists.
      final LongSparseArray<ArrayList<LocationWithLogicalElements>> _collectionLocations = new LongSparseArray<ArrayList<LocationWithLogicalElements>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
        // A list is added only when the key is not yet present, so a repeated id keeps its first
        // list.
        if (_collectionLocations.get(_tmpKey) == null) {
          _collectionLocations.put(_tmpKey, new ArrayList<LocationWithLogicalElements>());
        }
      }
      // Rewinds so moveToFirst below starts from the first row after the key pass.
      _cursor.moveToPosition(-1);
      // Loads the linked locations, and then their logical elements matched by location code.
      __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(_collectionLocations);
      final WorkItemWithLocations _result;
      // No row gives null. Otherwise only the first row is used, and the id filter leaves at most
      // one.
      if(_cursor.moveToFirst()) {
        final WorkItemEntity _tmpWorkItem;
        // The work item is null only when every one of its 34 columns is NULL.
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
          _tmpStatus = __workItemStatusConverter.toWorkItemStatus(_tmp);
          final FormEntity _tmpForm;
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
            _tmpAllowedResourceNfcReading = _tmp_2 != 0;
            _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
          }  else  {
            _tmpHierarchy = null;
          }
          final UnitInfoEntity _tmpUnitInfo;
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
          _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
        }  else  {
          _tmpWorkItem = null;
        }
        // The locations are taken from the loader's list for this workItemId. An empty list stands
        // in if the key is missing.
        final ArrayList<LocationWithLogicalElements> _tmpLocationsCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkItemId);
        final ArrayList<LocationWithLogicalElements> _collection = _collectionLocations.get(_tmpKey_1);
        if (_collection != null) {
          _tmpLocationsCollection = _collection;
        } else {
          _tmpLocationsCollection = new ArrayList<LocationWithLogicalElements>();
        }
        // The result always holds a list, which is empty when the work item has no location links.
        _result = new WorkItemWithLocations(_tmpWorkItem,_tmpLocationsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of the converters in this class have to be supplied to the
  // database builder. All three are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends each execution event to the list stored under its executionEventWorkItemId. The
  // caller's map must already hold one list per wanted id, and ids without events keep an empty
  // list.
  private void __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(final LongSparseArray<ArrayList<ExecutionEventEntity>> _map) {
    // With no keys there is nothing to query. This also avoids building an IN clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Over the limit, the keys are split into smaller maps, and this method calls itself for each
    // one. The smaller maps share the caller's list objects, so events added through them land in
    // the caller's lists without any copying back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind-parameter limit
      LongSparseArray<ArrayList<ExecutionEventEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ExecutionEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the limit it is loaded at once and replaced with a fresh map. Each
        // recursive call therefore sees at most the limit and takes the single-query path.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ExecutionEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final, partly filled batch. When the key count is an exact multiple of the
      // limit, this batch is empty and is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order of this SELECT is what the fixed indexes 0 to 16 below rely on.
    // Adding or moving a column here means changing those indexes too.
    _stringBuilder.append("SELECT `executionEventId`,`code`,`itineraryCode`,`incidenceGroupDescription`,`incidenceGroupCode`,`incidenceTypeDescription`,`incidenceTypeCode`,`datetime`,`temporalMargin`,`reason`,`plannedLicensePlate`,`incidenceLicensePlate`,`observations`,`startFault`,`endFault`,`executionEventWorkItemId`,`read` FROM `ExecutionEventEntity` WHERE `executionEventWorkItemId` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" for each key, separated by commas. For example, 3 keys produce "?,?,?" and
    // the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders. No other arguments appear in the
    // statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's ascending key order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The flag is false because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the method returns and leaves every list unfilled instead of
      // failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "executionEventWorkItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are positions in the SELECT list above, not lookups by name.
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
        // Rows are matched back to their list by key. A row whose key has no list in the map is
        // skipped.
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
          // The datetime text is turned into a Date by the converter. A NULL column passes null to
          // the converter.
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
          // This is the event's own copy of the work item id, and it is the same value that was
          // used as the map key.
          _tmpExecutionEventWorkItemId = _cursor.getInt(_cursorIndexOfExecutionEventWorkItemId);
          final boolean _tmpRead;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
          // Stored as an integer flag, where any non-zero value means read. A NULL reads as false.
          _tmpRead = _tmp_1 != 0;
          _item_1 = new ExecutionEventEntity(_tmpExecutionEventId,_tmpCode,_tmpItineraryCode,_tmpIncidenceGroupDescription,_tmpIncidenceGroupCode,_tmpIncidenceTypeDescription,_tmpIncidenceTypeCode,_tmpDatetime,_tmpTemporalMargin,_tmpReason,_tmpPlannedLicensePlate,_tmpIncidenceLicensePlate,_tmpObservations,_tmpStartFault,_tmpEndFault,_tmpExecutionEventWorkItemId,_tmpRead);
          // Events are appended in cursor order. There is no ORDER BY, so that order is not
          // guaranteed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each worksheet's list with its work items and their execution events, matching
  // workItemWorksheetId against the keys. The caller creates one list per worksheetId before
  // calling.
  private void __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(
      final LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches above the limit work the same way as in the event loader. Each batch also runs its
    // own nested event query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WorkItemWithExecutionEvents>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkItemWithExecutionEvents>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWorkItemEntityAslinkSmartcityLinkmobileFrameworkDbModelWorksheetWorkItemWithExecutionEvents(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The fixed order of this SELECT matches the insert adapter's bind positions minus one.
    // workItemId is index 0 and isNFCProcessed is index 33.
    _sb.append("SELECT `workItemId`,`workItemWorksheetId`,`color`,`startDate`,`endDate`,`status`,`formId`,`formDescription`,`type`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`controlCode`,`controlDescription`,`typeDescription`,`controlUnitCode`,`unitCode`,`allowedResourceNfcReading`,`unitDescription`,`humanResourceQuantity`,`materialResourceTypeDescription`,`updateDate`,`comments`,`unitExtraInfo`,`latitude`,`longitude`,`altitude`,`qrCode`,`isQrCodeProcessed`,`licensePlate`,`isTreatmentInfoProcessed`,`nfcUuid`,`isNFCProcessed` FROM `WorkItemEntity` WHERE `workItemWorksheetId` IN (");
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
    // The flag is true because this cursor is walked twice: once for work item ids and once to
    // build the results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is missing, the method returns and leaves the worksheet lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workItemWorksheetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These index constants stand in for name lookups. They hold only as long as the SELECT list
      // above keeps its order.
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
      // First pass: registers every returned work item id, so the nested loader can fetch their
      // events in one go.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkItemId);
        ArrayList<ExecutionEventEntity> _tmpExecutionEventsRelation = _collectionExecutionEvents.get(_tmpKey);
        if (_tmpExecutionEventsRelation == null) {
          _tmpExecutionEventsRelation = new ArrayList<ExecutionEventEntity>();
          _collectionExecutionEvents.put(_tmpKey, _tmpExecutionEventsRelation);
        }
      }
      // Rewinds so the second loop sees every row again after the nested load.
      _cursor.moveToPosition(-1);
      // This must run before the second loop, because that loop reads the filled event lists.
      __fetchRelationshipExecutionEventEntityAslinkSmartcityLinkmobileFrameworkDbModelExecutionEventExecutionEventEntity(_collectionExecutionEvents);
      while (_cursor.moveToNext()) {
        // The worksheet id in column 1 decides which caller list receives this row.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkItemWithExecutionEvents> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final WorkItemEntity _tmpWorkItem;
          final boolean _tmp;
          // Computed once as a flag. The work item is null only if all 34 columns are NULL.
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
            // The same rule as elsewhere: the form is null when all three of its columns are NULL.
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
              // Columns that are read with getInt, like this flag, come back as 0, and therefore
              // false, when NULL.
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllowedResourceNfcReading);
              _tmpAllowedResourceNfcReading = _tmp_5 != 0;
              _tmpHierarchy = new HierarchyEntity(_tmpContractId,_tmpServiceCode,_tmpGroupCode,_tmpTypeCode,_tmpControlCode,_tmpControlDescription,_tmpTypeDescription,_tmpControlUnitCode,_tmpUnitCode,_tmpAllowedResourceNfcReading);
            }
            final UnitInfoEntity _tmpUnitInfo;
            final boolean _tmp_6;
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
              // The coordinates are checked inside unit info and are dropped only when all three
              // of their columns are NULL.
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
            // The same constructor order as the other reads: the embedded parts come before color,
            // dates and status.
            _tmpWorkItem = new WorkItemEntity(_tmpWorkItemId,_tmpWorkItemWorksheetId,_tmpForm,_tmpHierarchy,_tmpUnitInfo,_tmpQrInfo,_tmpTreatmentInfo,_tmpNfcInfo,_tmpColor,_tmpStartDate,_tmpEndDate,_tmpStatus);
          }
          final ArrayList<ExecutionEventEntity> _tmpExecutionEventsCollection;
          // The events are looked up by this row's workItemId in column 0, not by the worksheet
          // key.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkItemId);
          _tmpExecutionEventsCollection = _collectionExecutionEvents.get(_tmpKey_2);
          final ArrayList<ExecutionEventEntity> _tmpExecutionEvents = _tmpExecutionEventsCollection != null ? _tmpExecutionEventsCollection : new ArrayList<ExecutionEventEntity>();
          final WorkItemWithExecutionEvents _item_1 = new WorkItemWithExecutionEvents(_tmpWorkItem,_tmpExecutionEvents);
          // Appended to the worksheet's list in cursor order. The caller receives these same list
          // objects.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each block's list with the options linked to it through BlockOptionsCrossRef. The caller
  // creates one list per blockId.
  private void __fetchRelationshipBlockOptionEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockOptionEntity(
      final LongSparseArray<ArrayList<BlockOptionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the limit, the keys are split into batches that share the caller's lists. Each batch
    // takes the single-query path below.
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
    // The join reads options through the link table, so an option appears under every block it is
    // linked to. The junction's blockId is appended as column 7 to serve as the key.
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
    // A single pass, so the flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A fixed position in the SELECT above. Unlike the other loaders, there is no lookup by name
      // and no -1 check.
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
          // operationType is stored and read as a plain int. NULL would read as 0.
          _tmpCOperationType = _cursor.getInt(_cursorIndexOfCOperationType);
          final boolean _tmpCRequiredPhoto;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCRequiredPhoto);
          // Both requiredPhoto and availableComment are integer flags, where any non-zero value is
          // true.
          _tmpCRequiredPhoto = _tmp != 0;
          final boolean _tmpCAvailableComment;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCAvailableComment);
          _tmpCAvailableComment = _tmp_1 != 0;
          final int _tmpCPosition;
          _tmpCPosition = _cursor.getInt(_cursorIndexOfCPosition);
          // Options have no all-NULL check. Every joined row becomes an option object.
          _item_1 = new BlockOptionEntity(_tmpCOptionId,_tmpCOptionBlockId,_tmpCDescription,_tmpCOperationType,_tmpCRequiredPhoto,_tmpCAvailableComment,_tmpCPosition);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each form's list with its blocks through FormBlocksCrossRef, and each block with its
  // options. The caller creates one list per formId.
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
    // The junction's formId is appended as column 7 and is the key back to the caller's map. The
    // block's own id stays in column 0.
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
    // The flag is true because the cursor is walked once for block ids and again to build the
    // results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 7;
      final LongSparseArray<ArrayList<BlockOptionEntity>> _collectionOptions = new LongSparseArray<ArrayList<BlockOptionEntity>>();
      while (_cursor.moveToNext()) {
        // The option lists are keyed by the block id in column 0. These lists are separate from
        // the caller's map, which is keyed by formId.
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<BlockOptionEntity> _tmpOptionsRelation = _collectionOptions.get(_tmpKey);
        if (_tmpOptionsRelation == null) {
          _tmpOptionsRelation = new ArrayList<BlockOptionEntity>();
          _collectionOptions.put(_tmpKey, _tmpOptionsRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Options are loaded before any block is built, so each BlockWithOptions is created with a
      // filled list.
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
          // The block is null only when all seven of its columns are NULL. The wrapper is still
          // added with its option list.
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
            // The required flag is stored as an integer, where any non-zero value is true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _tmpBlock = new BlockEntity(_tmpBlockId,_tmpBlockFormId,_tmpDescription,_tmpType,_tmpCategory,_tmpRequired,_tmpPosition);
          }
          final ArrayList<BlockOptionEntity> _tmpOptionsCollection;
          // The options are looked up by this row's block id. An empty list stands in if the id
          // was never registered.
          final long _tmpKey_2 = _cursor.getLong(0);
          _tmpOptionsCollection = _collectionOptions.get(_tmpKey_2);
          final ArrayList<BlockOptionEntity> _tmpOptions = _tmpOptionsCollection != null ? _tmpOptionsCollection : new ArrayList<BlockOptionEntity>();
          _item_1 = new BlockWithOptions(_tmpBlock,_tmpOptions);
          // A block linked to a form through the join is appended once per link row, in cursor
          // order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in the map with the FormWithBlocks linked to that work item id. Keys
  // with no link row keep their null.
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
        // Each batch starts with null values, because a FormWithBlocks, unlike a shared list,
        // cannot be filled in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_tmpInnerMap);
          // The loaded values exist only in the batch map, so they are copied back into the
          // caller's map. Without this step, batched calls would return nothing.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormWithBlocks>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFormEntityAslinkSmartcityLinkmobileFrameworkDbModelFormFormWithBlocks(_tmpInnerMap);
        // The final, smaller batch also needs its results copied back.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The join passes through WorkItemFormCrossRef. Column 3 carries the junction's workItemId as
    // the key, and columns 0 to 2 hold the form.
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
      // The block lists are keyed by formId from column 0, which is the key the block loader
      // expects.
      final LongSparseArray<ArrayList<BlockWithOptions>> _collectionBlocks = new LongSparseArray<ArrayList<BlockWithOptions>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<BlockWithOptions> _tmpBlocksRelation = _collectionBlocks.get(_tmpKey);
        if (_tmpBlocksRelation == null) {
          _tmpBlocksRelation = new ArrayList<BlockWithOptions>();
          _collectionBlocks.put(_tmpKey, _tmpBlocksRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Blocks, and through them their options, are loaded before any FormWithBlocks is built.
      __fetchRelationshipBlockEntityAslinkSmartcityLinkmobileFrameworkDbModelFormBlockWithOptions(_collectionBlocks);
      final int _cursorIndexOfFormId = 0;
      final int _cursorIndexOfFormDescription = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // containsKey is used instead of a null test, because every value in this map starts as
        // null.
        if (_map.containsKey(_tmpKey_1)) {
          final FormWithBlocks _item_1;
          final FormEntity _tmpForm;
          final boolean _tmp;
          // The form is null only when all three of its columns are NULL, and the wrapper still
          // carries its block list.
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
          // put overwrites. If a work item is linked to two forms, the form from the last row read
          // is the one kept.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each location code's list with the logical elements whose locationCode matches. The keys
  // are strings, so an ArrayMap is used instead of a sparse array.
  private void __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(
      final ArrayMap<String, ArrayList<LogicalElementEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of 999 keys. For example, 2500 codes run as 999, 999 and 502. The batch maps share
    // the caller's lists, so nothing is copied back.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<LogicalElementEntity>> __tmpInnerMap = new ArrayMap<>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column order. locationCode is index 0, and both the key lookup and the element's first
    // field read it.
    _stringBuilder.append("SELECT `locationCode`,`code`,`collectTechnologyTypeCode`,`collectTechnologyTypeDescription`,`elementTypeCode`,`fractionTypeCode`,`fractionTypeDescription`,`furnitureTypeCode`,`furnitureTypeDescription`,`furnitureTypeGroup`,`id`,`volumeTypeCode` FROM `LogicalElementEntity` WHERE `locationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null code is bound as NULL. Because `IN` never matches NULL, that key's list stays empty.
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
      // If the column is missing, the method returns with every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "locationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocationCode = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfCollectTechnologyTypeCode = 2;
      final int _cursorIndexOfCollectTechnologyTypeDescription = 3;
      final int _cursorIndexOfElementTypeCode = 4;
      final int _cursorIndexOfFractionTypeCode = 5;
      final int _cursorIndexOfFractionTypeDescription = 6;
      final int _cursorIndexOfFurnitureTypeCode = 7;
      final int _cursorIndexOfFurnitureTypeDescription = 8;
      final int _cursorIndexOfFurnitureTypeGroup = 9;
      final int _cursorIndexOfId = 10;
      final int _cursorIndexOfVolumeTypeCode = 11;
      while (_cursor.moveToNext()) {
        // The key is read as text and matched against the map. Rows for codes that are not
        // requested are skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LogicalElementEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LogicalElementEntity _item_1;
          final String _tmpLocationCode;
          if (_cursor.isNull(_cursorIndexOfLocationCode)) {
            _tmpLocationCode = null;
          } else {
            _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpCollectTechnologyTypeCode;
          if (_cursor.isNull(_cursorIndexOfCollectTechnologyTypeCode)) {
            _tmpCollectTechnologyTypeCode = null;
          } else {
            _tmpCollectTechnologyTypeCode = _cursor.getString(_cursorIndexOfCollectTechnologyTypeCode);
          }
          final String _tmpCollectTechnologyTypeDescription;
          if (_cursor.isNull(_cursorIndexOfCollectTechnologyTypeDescription)) {
            _tmpCollectTechnologyTypeDescription = null;
          } else {
            _tmpCollectTechnologyTypeDescription = _cursor.getString(_cursorIndexOfCollectTechnologyTypeDescription);
          }
          final String _tmpElementTypeCode;
          if (_cursor.isNull(_cursorIndexOfElementTypeCode)) {
            _tmpElementTypeCode = null;
          } else {
            _tmpElementTypeCode = _cursor.getString(_cursorIndexOfElementTypeCode);
          }
          final String _tmpFractionTypeCode;
          if (_cursor.isNull(_cursorIndexOfFractionTypeCode)) {
            _tmpFractionTypeCode = null;
          } else {
            _tmpFractionTypeCode = _cursor.getString(_cursorIndexOfFractionTypeCode);
          }
          final String _tmpFractionTypeDescription;
          if (_cursor.isNull(_cursorIndexOfFractionTypeDescription)) {
            _tmpFractionTypeDescription = null;
          } else {
            _tmpFractionTypeDescription = _cursor.getString(_cursorIndexOfFractionTypeDescription);
          }
          final String _tmpFurnitureTypeCode;
          if (_cursor.isNull(_cursorIndexOfFurnitureTypeCode)) {
            _tmpFurnitureTypeCode = null;
          } else {
            _tmpFurnitureTypeCode = _cursor.getString(_cursorIndexOfFurnitureTypeCode);
          }
          final String _tmpFurnitureTypeDescription;
          if (_cursor.isNull(_cursorIndexOfFurnitureTypeDescription)) {
            _tmpFurnitureTypeDescription = null;
          } else {
            _tmpFurnitureTypeDescription = _cursor.getString(_cursorIndexOfFurnitureTypeDescription);
          }
          final String _tmpFurnitureTypeGroup;
          if (_cursor.isNull(_cursorIndexOfFurnitureTypeGroup)) {
            _tmpFurnitureTypeGroup = null;
          } else {
            _tmpFurnitureTypeGroup = _cursor.getString(_cursorIndexOfFurnitureTypeGroup);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpVolumeTypeCode;
          if (_cursor.isNull(_cursorIndexOfVolumeTypeCode)) {
            _tmpVolumeTypeCode = null;
          } else {
            _tmpVolumeTypeCode = _cursor.getString(_cursorIndexOfVolumeTypeCode);
          }
          // Logical elements have no all-NULL check. Every returned row becomes an object, in
          // cursor order.
          _item_1 = new LogicalElementEntity(_tmpLocationCode,_tmpCode,_tmpCollectTechnologyTypeCode,_tmpCollectTechnologyTypeDescription,_tmpElementTypeCode,_tmpFractionTypeCode,_tmpFractionTypeDescription,_tmpFurnitureTypeCode,_tmpFurnitureTypeDescription,_tmpFurnitureTypeGroup,_tmpId,_tmpVolumeTypeCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each work item's list with its linked locations through WorkItemLocationCrossRef, and
  // fills each location with its logical elements by code.
  private void __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(
      final LongSparseArray<ArrayList<LocationWithLogicalElements>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches of 999 ids, with each batch map sharing the caller's lists. For example, 1000 ids
    // run as one query of 999 and one of 1.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<LocationWithLogicalElements>> __tmpInnerMap = new LongSparseArray<>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 14 hold the location, with latitude, longitude and altitude at 12 to 14. Column
    // 15 is the junction's workItemId, which serves as the key.
    _stringBuilder.append("SELECT `LocationEntity`.`locationId` AS `locationId`,`LocationEntity`.`address` AS `address`,`LocationEntity`.`cityCode` AS `cityCode`,`LocationEntity`.`cityName` AS `cityName`,`LocationEntity`.`code` AS `code`,`LocationEntity`.`districtCode` AS `districtCode`,`LocationEntity`.`districtName` AS `districtName`,`LocationEntity`.`furnitureTypeCode` AS `furnitureTypeCode`,`LocationEntity`.`furnitureTypeGroup` AS `furnitureTypeGroup`,`LocationEntity`.`neighborhoodCode` AS `neighborhoodCode`,`LocationEntity`.`neighborhoodName` AS `neighborhoodName`,`LocationEntity`.`reviewed` AS `reviewed`,`LocationEntity`.`latitude` AS `latitude`,`LocationEntity`.`longitude` AS `longitude`,`LocationEntity`.`altitude` AS `altitude`,_junction.`workItemId` FROM `WorkItemLocationCrossRef` AS _junction INNER JOIN `LocationEntity` ON (_junction.`locationId` = `LocationEntity`.`locationId`) WHERE _junction.`workItemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The flag is true because the cursor is walked once for location codes and again to build the
    // results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final ArrayMap<String, ArrayList<LogicalElementEntity>> _collectionLogicalElements = new ArrayMap<String, ArrayList<LogicalElementEntity>>();
      while (_cursor.moveToNext()) {
        // Logical elements are keyed by the location's code in column 4, not by locationId. A NULL
        // code becomes a null key in the ArrayMap.
        final String _tmpKey_1 = _cursor.getString(4);
        ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection = _collectionLogicalElements.get(_tmpKey_1);
        if (_tmpLogicalElementsCollection == null) {
          _tmpLogicalElementsCollection = new ArrayList<LogicalElementEntity>();
          _collectionLogicalElements.put(_tmpKey_1, _tmpLogicalElementsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Logical elements are loaded for every code collected before any location object is built.
      __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_collectionLogicalElements);
      while (_cursor.moveToNext()) {
        // Column 15 is the junction's workItemId. It picks which caller list receives this
        // location.
        final long _tmpKey_2 = _cursor.getLong(15);
        final ArrayList<LocationWithLogicalElements> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final LocationWithLogicalElements _item_1;
          final LocationEntity _tmpLocation;
          // Only columns 0 to 14 take part in the all-NULL test. The key column is not part of the
          // location.
          if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14))) {
            final String _tmpLocationId;
            if (_cursor.isNull(0)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(0);
            }
            final String _tmpAddress;
            if (_cursor.isNull(1)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(1);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(2)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(2);
            }
            final String _tmpCityName;
            if (_cursor.isNull(3)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(3);
            }
            final String _tmpCode;
            if (_cursor.isNull(4)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(4);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(5)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(5);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(6)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(6);
            }
            final String _tmpFurnitureTypeCode;
            if (_cursor.isNull(7)) {
              _tmpFurnitureTypeCode = null;
            } else {
              _tmpFurnitureTypeCode = _cursor.getString(7);
            }
            final String _tmpFurnitureTypeGroup;
            if (_cursor.isNull(8)) {
              _tmpFurnitureTypeGroup = null;
            } else {
              _tmpFurnitureTypeGroup = _cursor.getString(8);
            }
            final String _tmpNeighborhoodCode;
            if (_cursor.isNull(9)) {
              _tmpNeighborhoodCode = null;
            } else {
              _tmpNeighborhoodCode = _cursor.getString(9);
            }
            final String _tmpNeighborhoodName;
            if (_cursor.isNull(10)) {
              _tmpNeighborhoodName = null;
            } else {
              _tmpNeighborhoodName = _cursor.getString(10);
            }
            final boolean _tmpReviewed;
            final int _tmp;
            // reviewed is an integer flag. It reads as false when the value is 0 or NULL.
            _tmp = _cursor.getInt(11);
            _tmpReviewed = _tmp != 0;
            final CoordinatesEntity _tmpCoordinates;
            // The coordinates are null only when all three coordinate columns are NULL. Otherwise
            // a NULL latitude or longitude reads as 0.0.
            if (! (_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(12);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(13);
              final Double _tmpAltitude;
              if (_cursor.isNull(14)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(14);
              }
              _tmpCoordinates = new CoordinatesEntity(_tmpLatitude,_tmpLongitude,_tmpAltitude);
            } else {
              _tmpCoordinates = null;
            }
            // The constructor takes the coordinates sixth, right after the code, although in the
            // columns they come last.
            _tmpLocation = new LocationEntity(_tmpLocationId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCode,_tmpCoordinates,_tmpDistrictCode,_tmpDistrictName,_tmpFurnitureTypeCode,_tmpFurnitureTypeGroup,_tmpNeighborhoodCode,_tmpNeighborhoodName,_tmpReviewed);
          }  else  {
            _tmpLocation = null;
          }
          // Reads the same code column again to find this location's logical elements. An empty
          // list stands in if the code was never registered.
          final String _tmpKey_3 = _cursor.getString(4);
          ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection_1 = _collectionLogicalElements.get(_tmpKey_3);
          if (_tmpLogicalElementsCollection_1 == null) {
            _tmpLogicalElementsCollection_1 = new ArrayList<LogicalElementEntity>();
          }
          _item_1 = new LocationWithLogicalElements(_tmpLocation,_tmpLogicalElementsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
