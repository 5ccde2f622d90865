package link.smartcity.linkmobile.framework.db.model.worksheet;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import link.smartcity.linkmobile.framework.db.DatetimeConverter;
import link.smartcity.linkmobile.framework.db.model.form.FormEntity;
import link.smartcity.linkmobile.framework.db.model.form.FormTypeConverter;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;

/*
 * Room database implementation of WorksheetDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksheetDao_Impl implements WorksheetDao {
  // Converters are held per instance and turn enum and type values into the text stored in the
  // status, type and date columns. The bind code below uses them for status and form type.
  private final WorkItemStatusConverter __workItemStatusConverter = new WorkItemStatusConverter();

  private final FormTypeConverter __formTypeConverter = new FormTypeConverter();

  private final DatetimeConverter __datetimeConverter = new DatetimeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkItemFormCrossRef> __insertionAdapterOfWorkItemFormCrossRef;

  private final EntityInsertionAdapter<WorksheetEntity> __insertionAdapterOfWorksheetEntity;

  private final EntityInsertionAdapter<WorkItemEntity> __insertionAdapterOfWorkItemEntity;

  private final EntityInsertionAdapter<ControlTypeEntity> __insertionAdapterOfControlTypeEntity;

  private final EntityInsertionAdapter<WorkItemLocationCrossRef> __insertionAdapterOfWorkItemLocationCrossRef;

  private final EntityDeletionOrUpdateAdapter<WorkItemEntity> __updateAdapterOfWorkItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorksheet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkItemById;

  // All adapters and shared statements are built once here against the same database. Each one
  // compiles its SQL lazily and reuses it, so every binding below must match its query's
  // placeholder order exactly.
  public WorksheetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkItemFormCrossRef = new EntityInsertionAdapter<WorkItemFormCrossRef>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes re-inserting an existing workItemId and formId pair overwrite
        // that row rather than fail or duplicate it, if the pair is the key.
        return "INSERT OR REPLACE INTO `WorkItemFormCrossRef` (`workItemId`,`formId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemFormCrossRef value) {
        stmt.bindLong(1, value.getWorkItemId());
        stmt.bindLong(2, value.getFormId());
      }
    };
    this.__insertionAdapterOfWorksheetEntity = new EntityInsertionAdapter<WorksheetEntity>(__db) {
      @Override
      public String createQuery() {
        // A worksheet with an existing worksheetId replaces the stored row, including orgId and
        // date. Re-sending a worksheet therefore acts as an upsert.
        return "INSERT OR REPLACE INTO `WorksheetEntity` (`worksheetId`,`orgId`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksheetEntity value) {
        stmt.bindLong(1, value.getWorksheetId());
        stmt.bindLong(2, value.getOrgId());
        // A null date is stored as SQL NULL rather than an empty string, so readers must treat
        // NULL as "no date".
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfWorkItemEntity = new EntityInsertionAdapter<WorkItemEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 34 columns and 34 placeholders, and bind() below fills indexes 1 to 34 in this
        // same order. Adding, removing or reordering a column means changing both, and the update
        // query as well.
        return "INSERT OR REPLACE INTO `WorkItemEntity` (`workItemId`,`workItemWorksheetId`,`color`,`startDate`,`endDate`,`status`,`formId`,`formDescription`,`type`,`contractId`,`serviceCode`,`groupCode`,`typeCode`,`controlCode`,`controlDescription`,`typeDescription`,`controlUnitCode`,`unitCode`,`allowedResourceNfcReading`,`unitDescription`,`humanResourceQuantity`,`materialResourceTypeDescription`,`updateDate`,`comments`,`unitExtraInfo`,`latitude`,`longitude`,`altitude`,`qrCode`,`isQrCodeProcessed`,`licensePlate`,`isTreatmentInfoProcessed`,`nfcUuid`,`isNFCProcessed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
        // Status goes through the converter. If the converter returns null for a status, the
        // column is NULL rather than a default value.
        final String _tmp = __workItemStatusConverter.fromWorkItemStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Form info is flattened into columns 7 to 9. When it is absent, all three are NULL, so a
        // NULL formId means "no form" and is never a real id.
        final FormEntity _tmpFormInfo = value.getFormInfo();
        if (_tmpFormInfo != null) {
          // formId is bound as a plain long, so a present form always writes a number here, even a
          // zero id.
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
          // SQLite has no boolean type, so the flag is stored as 1 or 0. With no hierarchy it
          // becomes NULL, which gives the column three states on read.
          final int _tmp_2 = _tmpHierarchy.getAllowedResourceNfcReading() ? 1 : 0;
          stmt.bindLong(19, _tmp_2);
        } else {
          // Every hierarchy column, including the NFC flag at 19, must be nulled here. A skipped
          // index would leave that parameter unbound and the row would be stored inconsistently.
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
          // Coordinates sit inside unit info. Columns 26 to 28 can be filled only when both
          // objects are present, and the outer else branch clears them as well.
          final CoordinatesEntity _tmpCoordinates = _tmpUnitInfo.getCoordinates();
          if (_tmpCoordinates != null) {
            // Latitude and longitude are bound as non-null doubles whenever coordinates exist. A
            // 0.0 here is a real value, while NULL means no coordinates.
            stmt.bindDouble(26, _tmpCoordinates.getLatitude());
            stmt.bindDouble(27, _tmpCoordinates.getLongitude());
            // Altitude is the only nullable coordinate, so a point without altitude keeps latitude
            // and longitude but stores NULL at 28.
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
          // Without unit info, columns 20 to 28 are all NULL, including the nested coordinate
          // columns 26 to 28.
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
          // The processed flags for QR, treatment and NFC follow the same rule: 1 or 0 when their
          // group is present, NULL when the group is absent.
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
      }
    };
    this.__insertionAdapterOfControlTypeEntity = new EntityInsertionAdapter<ControlTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Control types are upserted by id. Any code or description left null overwrites a
        // previously stored value with NULL.
        return "INSERT OR REPLACE INTO `ControlTypeEntity` (`id`,`code`,`description`,`controlTypeCode`,`controlGroupCode`,`controlServiceCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ControlTypeEntity value) {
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
    this.__insertionAdapterOfWorkItemLocationCrossRef = new EntityInsertionAdapter<WorkItemLocationCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The pair of workItemId and locationId is written as is. locationId is text and may be
        // NULL, unlike formId in the form cross reference.
        return "INSERT OR REPLACE INTO `WorkItemLocationCrossRef` (`workItemId`,`locationId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkItemLocationCrossRef value) {
        stmt.bindLong(1, value.getWorkItemId());
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationId());
        }
      }
    };
    this.__updateAdapterOfWorkItemEntity = new EntityDeletionOrUpdateAdapter<WorkItemEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT matches the row by workItemId. When no row matches, nothing changes and
        // no row is inserted. A constraint conflict aborts this statement instead of replacing a
        // row.
        return "UPDATE OR ABORT `WorkItemEntity` SET `workItemId` = ?,`workItemWorksheetId` = ?,`color` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`formId` = ?,`formDescription` = ?,`type` = ?,`contractId` = ?,`serviceCode` = ?,`groupCode` = ?,`typeCode` = ?,`controlCode` = ?,`controlDescription` = ?,`typeDescription` = ?,`controlUnitCode` = ?,`unitCode` = ?,`allowedResourceNfcReading` = ?,`unitDescription` = ?,`humanResourceQuantity` = ?,`materialResourceTypeDescription` = ?,`updateDate` = ?,`comments` = ?,`unitExtraInfo` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`qrCode` = ?,`isQrCodeProcessed` = ?,`licensePlate` = ?,`isTreatmentInfoProcessed` = ?,`nfcUuid` = ?,`isNFCProcessed` = ? WHERE `workItemId` = ?";
      }

      // This binding must mirror the insert binding at indexes 1 to 34. Any change to how a column
      // is flattened has to be made in both places.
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
        // Index 35 feeds the WHERE clause with the same id bound at 1. The primary key therefore
        // cannot be changed through this update: SET workItemId = 7 WHERE workItemId = 7.
        stmt.bindLong(35, value.getWorkItemId());
      }
    };
    this.__preparedStmtOfDeleteWorksheet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every worksheet row in one statement.
        final String _query = "DELETE FROM WorksheetEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one work item, selected by its key. An id with no matching row deletes
        // nothing and is not an error.
        final String _query = "DELETE FROM WorkItemEntity WHERE workItemId = ?";
        return _query;
      }
    };
  }
}
