/*
 * Stores and reads location rows and their logical elements through Room over SQLite. The five
 * write methods each run one statement inside a transaction that commits only if the statement
 * returns without throwing. The three read methods turn LocationEntity rows into
 * LocationWithLogicalElements, linking a location to the elements whose locationCode equals its
 * code. Each read first walks its cursor to collect the distinct codes, then calls one private
 * helper that fills a code-to-list map with batched IN queries, then rewinds the cursor and builds
 * results from that map. The Flow read reruns this whole sequence whenever either table changes;
 * the other two reads run once on the calling thread.
 */
package link.smartcity.linkmobile.framework.db.model.inventory;

import android.database.Cursor;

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
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;

/**
 * Implements LocationDao against the RoomDatabase given to the constructor, holding one adapter or
 * shared statement per write method so each compiled statement can be reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Database used by every method, both for transactions and as the source for the adapters and
  // statements built in the constructor; the Flow query also registers its table observers on it.
  private final RoomDatabase __db;

  // Binds a LocationEntity into the fifteen-column insert; the nested coordinates are flattened
  // into the latitude, longitude and altitude columns.
  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  // Binds a LogicalElementEntity into the twelve-column insert used by insertLogicalElementEntity.
  private final EntityInsertionAdapter<LogicalElementEntity> __insertionAdapterOfLogicalElementEntity;

  // Binds a LocationEntity into an UPDATE keyed on locationId, used by updateLocation.
  private final EntityDeletionOrUpdateAdapter<LocationEntity> __updateAdapterOfLocationEntity;

  // Reusable DELETE that empties the LocationEntity table; it must be acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocations;

  // Reusable DELETE that empties the LogicalElementEntity table, handled the same way as the
  // location delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogicalElements;

  // Builds every adapter and shared statement up front, so the methods below only bind values and
  // execute.
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that would break a uniqueness or primary key constraint be dropped
        // silently, so inserting the same location twice keeps the first copy and raises no error.
        return "INSERT OR IGNORE INTO `LocationEntity` (`locationId`,`address`,`cityCode`,`cityName`,`code`,`districtCode`,`districtName`,`furnitureTypeCode`,`furnitureTypeGroup`,`neighborhoodCode`,`neighborhoodName`,`reviewed`,`latitude`,`longitude`,`altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Placeholder positions follow the column list in the query above: 1 is locationId through
        // 11 for neighborhoodName. Each nullable string binds SQL NULL instead of calling
        // bindString with null.
        if (value.getLocationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictName());
        }
        if (value.getFurnitureTypeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFurnitureTypeCode());
        }
        if (value.getFurnitureTypeGroup() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFurnitureTypeGroup());
        }
        if (value.getNeighborhoodCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeighborhoodCode());
        }
        if (value.getNeighborhoodName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNeighborhoodName());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false, matching the read path
        // that treats any nonzero value as true.
        _tmp = value.getReviewed() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The coordinates object is spread across columns 13 to 15; the getter is read once so all
        // three columns come from the same object.
        final CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(13, _tmpCoordinates.getLatitude());
          stmt.bindDouble(14, _tmpCoordinates.getLongitude());
          // Altitude is a boxed Double and may be missing on its own, while latitude and longitude
          // are primitives and are always bound when coordinates exist.
          if (_tmpCoordinates.getAltitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpCoordinates.getAltitude());
          }
        } else {
          // A location without coordinates stores NULL in all three columns, which the read path
          // turns back into a null CoordinatesEntity.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfLogicalElementEntity = new EntityInsertionAdapter<LogicalElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Same OR IGNORE rule as the location insert: a logical element that collides with an
        // existing row is skipped without an error.
        return "INSERT OR IGNORE INTO `LogicalElementEntity` (`locationCode`,`code`,`collectTechnologyTypeCode`,`collectTechnologyTypeDescription`,`elementTypeCode`,`fractionTypeCode`,`fractionTypeDescription`,`furnitureTypeCode`,`furnitureTypeDescription`,`furnitureTypeGroup`,`id`,`volumeTypeCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogicalElementEntity value) {
        // Positions 1 to 12 follow the column order of the query above, with SQL NULL bound for
        // each null string field.
        if (value.getLocationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCollectTechnologyTypeCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectTechnologyTypeCode());
        }
        if (value.getCollectTechnologyTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectTechnologyTypeDescription());
        }
        if (value.getElementTypeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getElementTypeCode());
        }
        if (value.getFractionTypeCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFractionTypeCode());
        }
        if (value.getFractionTypeDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFractionTypeDescription());
        }
        if (value.getFurnitureTypeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFurnitureTypeCode());
        }
        if (value.getFurnitureTypeDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFurnitureTypeDescription());
        }
        if (value.getFurnitureTypeGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFurnitureTypeGroup());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getVolumeTypeCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVolumeTypeCode());
        }
      }
    };
    this.__updateAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; the final
        // placeholder selects the row to change by its current locationId.
        return "UPDATE OR ABORT `LocationEntity` SET `locationId` = ?,`address` = ?,`cityCode` = ?,`cityName` = ?,`code` = ?,`districtCode` = ?,`districtName` = ?,`furnitureTypeCode` = ?,`furnitureTypeGroup` = ?,`neighborhoodCode` = ?,`neighborhoodName` = ?,`reviewed` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ? WHERE `locationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Positions 1 to 15 mirror the insert binding exactly, so the SET list and the insert
        // column list must stay in the same order.
        if (value.getLocationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictName());
        }
        if (value.getFurnitureTypeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFurnitureTypeCode());
        }
        if (value.getFurnitureTypeGroup() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFurnitureTypeGroup());
        }
        if (value.getNeighborhoodCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeighborhoodCode());
        }
        if (value.getNeighborhoodName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNeighborhoodName());
        }
        final int _tmp;
        // Same 1 or 0 encoding of the reviewed flag as the insert.
        _tmp = value.getReviewed() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final CoordinatesEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(13, _tmpCoordinates.getLatitude());
          stmt.bindDouble(14, _tmpCoordinates.getLongitude());
          if (_tmpCoordinates.getAltitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpCoordinates.getAltitude());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Position 16 feeds the WHERE clause with the same locationId as position 1, so the key
        // value itself is rewritten with an identical value. When locationId is null, the
        // comparison `= NULL` is never true in SQL and no row is updated.
        if (value.getLocationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocationId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every location row is removed.
        final String _query = "DELETE FROM LocationEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogicalElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every logical element row is removed.
        final String _query = "DELETE FROM LogicalElementEntity";
        return _query;
      }
    };
  }

  // Inserts one location in its own transaction; under OR IGNORE, a duplicate leaves the stored
  // row unchanged.
  @Override
  public void insertLocationDetailEntity(final LocationEntity locationEntity) {
    // Room's guard that rejects this blocking call when it is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(locationEntity);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed and either committed or rolled
      // back.
      __db.endTransaction();
    }
  }

  // Inserts one logical element in its own transaction, following the same commit and rollback
  // steps as the location insert.
  @Override
  public void insertLogicalElementEntity(final LogicalElementEntity logicalElementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogicalElementEntity.insert(logicalElementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the location whose locationId matches; a location with no stored row
  // changes nothing.
  @Override
  public void updateLocation(final LocationEntity location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the UPDATE and executes it; the affected-row count it yields
      // is not passed on to the caller.
      __updateAdapterOfLocationEntity.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears all locations in one transaction. The compiled statement is borrowed from the shared
  // statement and given back afterwards.
  @Override
  public void deleteLocations() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back only after the transaction
      // has been closed.
      __preparedStmtOfDeleteLocations.release(_stmt);
    }
  }

  // Clears all logical elements, using the same acquire, transaction and release order as
  // deleteLocations.
  @Override
  public void deleteLogicalElements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogicalElements.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogicalElements.release(_stmt);
    }
  }

  // Returns a Flow that emits the first location whose code matches, together with all logical
  // elements carrying that code as locationCode, or null when no row matches. A new value is
  // computed each time either table is invalidated.
  @Override
  public Flow<LocationWithLogicalElements> getLocationDetailByLocationCode(final String locationCode) {
    // IS rather than = lets a null argument match rows whose code is NULL, while a non-null
    // argument matches equal codes as usual.
    final String _sql = "SELECT * FROM LocationEntity WHERE code is ?";
    // The query object is acquired once and reused for every emission of the Flow; it is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationCode);
    }
    // The true flag runs the callable inside a transaction; the table array lists both tables so a
    // change to either one reruns the query.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"LogicalElementEntity","LocationEntity"}, new Callable<LocationWithLogicalElements>() {
      @Override
      public LocationWithLogicalElements call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the result into memory when it is large, so the cursor
          // can be walked several times below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name because SELECT * does not fix their order; a
            // missing column throws here rather than returning wrong data later.
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfFurnitureTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeCode");
            final int _cursorIndexOfFurnitureTypeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeGroup");
            final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
            final int _cursorIndexOfNeighborhoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodName");
            final int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            // Maps each distinct location code to the list that the helper will fill; ArrayMap
            // also accepts a null key for locations without a code.
            final androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>> _collectionlogicalElements = new androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>>();
            // First pass: gathers keys only, so that all logical elements can be loaded with one
            // batched query instead of one query per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              if (!_collectionlogicalElements.containsKey(_tmpKey)) {
                _collectionlogicalElements.put(_tmpKey, new ArrayList<LogicalElementEntity>());
              }
            }
            // Rewinds to before the first row so the second pass starts from the beginning;
            // without it the cursor would already be past the last row.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place; this must run after the keys are gathered and
            // before any results are built.
            __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_collectionlogicalElements);
            final LocationWithLogicalElements _result;
            // Only the first matching row is used. With two locations sharing the same code, for
            // example, the second one is ignored.
            if (_cursor.moveToFirst()) {
              final LocationEntity _tmpLocation;
              // A LocationEntity is built unless every column is NULL. This is only possible
              // through the null-tolerant IS match, and it still yields a wrapper with a null
              // location.
              if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDistrictCode) && _cursor.isNull(_cursorIndexOfDistrictName) && _cursor.isNull(_cursorIndexOfFurnitureTypeCode) && _cursor.isNull(_cursorIndexOfFurnitureTypeGroup) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfNeighborhoodName) && _cursor.isNull(_cursorIndexOfReviewed) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                  _tmpLocationId = null;
                } else {
                  _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpCityCode;
                if (_cursor.isNull(_cursorIndexOfCityCode)) {
                  _tmpCityCode = null;
                } else {
                  _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpDistrictCode;
                if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
                  _tmpDistrictCode = null;
                } else {
                  _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                  _tmpDistrictName = null;
                } else {
                  _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpFurnitureTypeCode;
                if (_cursor.isNull(_cursorIndexOfFurnitureTypeCode)) {
                  _tmpFurnitureTypeCode = null;
                } else {
                  _tmpFurnitureTypeCode = _cursor.getString(_cursorIndexOfFurnitureTypeCode);
                }
                final String _tmpFurnitureTypeGroup;
                if (_cursor.isNull(_cursorIndexOfFurnitureTypeGroup)) {
                  _tmpFurnitureTypeGroup = null;
                } else {
                  _tmpFurnitureTypeGroup = _cursor.getString(_cursorIndexOfFurnitureTypeGroup);
                }
                final String _tmpNeighborhoodCode;
                if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
                  _tmpNeighborhoodCode = null;
                } else {
                  _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
                }
                final String _tmpNeighborhoodName;
                if (_cursor.isNull(_cursorIndexOfNeighborhoodName)) {
                  _tmpNeighborhoodName = null;
                } else {
                  _tmpNeighborhoodName = _cursor.getString(_cursorIndexOfNeighborhoodName);
                }
                final boolean _tmpReviewed;
                final int _tmp;
                // Any nonzero integer is read as true, so a stored 1 becomes true and a stored 0
                // becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfReviewed);
                _tmpReviewed = _tmp != 0;
                final CoordinatesEntity _tmpCoordinates;
                // Coordinates are null only when all three columns are NULL. Latitude 41.4 with
                // longitude 2.1 and a NULL altitude, for example, gives a CoordinatesEntity whose
                // altitude is null.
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
                _tmpLocation = new LocationEntity(_tmpLocationId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCode,_tmpCoordinates,_tmpDistrictCode,_tmpDistrictName,_tmpFurnitureTypeCode,_tmpFurnitureTypeGroup,_tmpNeighborhoodCode,_tmpNeighborhoodName,_tmpReviewed);
              } else {
                _tmpLocation = null;
              }
              // Looks up the list filled by the helper using the same code value that served as
              // its key in the first pass.
              ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection = _collectionlogicalElements.get(_cursor.getString(_cursorIndexOfCode));
              // Falls back to a new empty list, so the wrapper always carries a non-null list even
              // when no list was found for the key.
              if (_tmpLogicalElementsCollection == null) {
                _tmpLogicalElementsCollection = new ArrayList<LogicalElementEntity>();
              }
              _result = new LocationWithLogicalElements(_tmpLocation,_tmpLogicalElementsCollection);
            } else {
              // An empty result set produces a null emission rather than an exception.
              _result = null;
            }
            // The read is committed explicitly; without this call endTransaction would roll back,
            // which for a read only ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every run; the statement stays open because the Flow may run
            // the query again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the statement to Room's pool when this callable is garbage collected, since each
      // emission reuses it and no single run can release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the location that owns the logical element with the given id and returns it with all of
  // that location's elements, not just the one matched. The result is null when no element or
  // location matches.
  @Override
  public LocationWithLogicalElements getLogicalElementById(final String logicalElementId) {
    // Joins each element to its location by locationCode equal to code. IS lets a null id match
    // elements with a NULL id.
    final String _sql = "SELECT loc.* FROM LocationEntity AS loc INNER JOIN LogicalElementEntity AS le ON le.locationCode = loc.code WHERE le.id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logicalElementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logicalElementId);
    }
    // Unlike the Flow variant, this runs once on the caller's thread inside an explicit
    // transaction, so the location rows and the element lookup share one consistent view.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
        final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
        final int _cursorIndexOfFurnitureTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeCode");
        final int _cursorIndexOfFurnitureTypeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeGroup");
        final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
        final int _cursorIndexOfNeighborhoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodName");
        final int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
        // Same two-pass scheme as the Flow query: gather codes, fetch elements, then rewind and
        // build.
        final androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>> _collectionlogicalElements = new androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          if (!_collectionlogicalElements.containsKey(_tmpKey)) {
            _collectionlogicalElements.put(_tmpKey, new ArrayList<LogicalElementEntity>());
          }
        }
        // Rewinds so that moveToFirst and the row reads below start from the beginning after the
        // key-gathering pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_collectionlogicalElements);
        final LocationWithLogicalElements _result;
        // Only the first joined row is used. One element id normally gives one location, but if
        // several elements share the id, only the first row's location is returned.
        if (_cursor.moveToFirst()) {
          final LocationEntity _tmpLocation;
          // A LocationEntity is built unless every selected column is NULL, the same rule as in
          // the Flow query.
          if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDistrictCode) && _cursor.isNull(_cursorIndexOfDistrictName) && _cursor.isNull(_cursorIndexOfFurnitureTypeCode) && _cursor.isNull(_cursorIndexOfFurnitureTypeGroup) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfNeighborhoodName) && _cursor.isNull(_cursorIndexOfReviewed) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final String _tmpFurnitureTypeCode;
            if (_cursor.isNull(_cursorIndexOfFurnitureTypeCode)) {
              _tmpFurnitureTypeCode = null;
            } else {
              _tmpFurnitureTypeCode = _cursor.getString(_cursorIndexOfFurnitureTypeCode);
            }
            final String _tmpFurnitureTypeGroup;
            if (_cursor.isNull(_cursorIndexOfFurnitureTypeGroup)) {
              _tmpFurnitureTypeGroup = null;
            } else {
              _tmpFurnitureTypeGroup = _cursor.getString(_cursorIndexOfFurnitureTypeGroup);
            }
            final String _tmpNeighborhoodCode;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
              _tmpNeighborhoodCode = null;
            } else {
              _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
            }
            final String _tmpNeighborhoodName;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodName)) {
              _tmpNeighborhoodName = null;
            } else {
              _tmpNeighborhoodName = _cursor.getString(_cursorIndexOfNeighborhoodName);
            }
            final boolean _tmpReviewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReviewed);
            _tmpReviewed = _tmp != 0;
            final CoordinatesEntity _tmpCoordinates;
            // Same three-column test as elsewhere: coordinates are absent only when latitude,
            // longitude and altitude are all NULL.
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
            _tmpLocation = new LocationEntity(_tmpLocationId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCode,_tmpCoordinates,_tmpDistrictCode,_tmpDistrictName,_tmpFurnitureTypeCode,_tmpFurnitureTypeGroup,_tmpNeighborhoodCode,_tmpNeighborhoodName,_tmpReviewed);
          } else {
            _tmpLocation = null;
          }
          // The element list is found by the location's code, so it holds every element of that
          // location, including the one whose id was searched.
          ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection = _collectionlogicalElements.get(_cursor.getString(_cursorIndexOfCode));
          if (_tmpLogicalElementsCollection == null) {
            _tmpLogicalElementsCollection = new ArrayList<LogicalElementEntity>();
          }
          _result = new LocationWithLogicalElements(_tmpLocation,_tmpLogicalElementsCollection);
        } else {
          // No joined row means no element with that id or no location with its locationCode, and
          // the method returns null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Flow query, this statement is used once, so it is released together with the
        // cursor in the same finally block.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every location linked to the work item through WorkItemLocationCrossRef, each with its
  // logical elements. An empty list, never null, is returned when nothing matches.
  @Override
  public List<LocationWithLogicalElements> getLocationsByWorkItemId(final int workItemId) {
    // SELECT * over the join returns the columns of both tables, and each joined row becomes one
    // result item.
    final String _sql = "SELECT * FROM LocationEntity AS loc INNER JOIN WorkItemLocationCrossRef AS wl ON loc.locationId = wl.locationId WHERE wl.workItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The work item id is a primitive int, so there is no null case and it binds as a long.
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
        final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
        final int _cursorIndexOfFurnitureTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeCode");
        final int _cursorIndexOfFurnitureTypeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "furnitureTypeGroup");
        final int _cursorIndexOfNeighborhoodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodCode");
        final int _cursorIndexOfNeighborhoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhoodName");
        final int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
        final int _cursorIndexOfLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
        // Collects the distinct codes across all joined rows, so one batched fetch serves every
        // location in the result.
        final androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>> _collectionlogicalElements = new androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          if (!_collectionlogicalElements.containsKey(_tmpKey)) {
            _collectionlogicalElements.put(_tmpKey, new ArrayList<LogicalElementEntity>());
          }
        }
        // Rewinds so the building loop below, which uses moveToNext, starts again from the first
        // row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_collectionlogicalElements);
        // Sized to the row count because the loop below adds exactly one item per joined row.
        final List<LocationWithLogicalElements> _result = new ArrayList<LocationWithLogicalElements>(_cursor.getCount());
        // Unlike the two single-result reads, every row is turned into an item here.
        while (_cursor.moveToNext()) {
          final LocationWithLogicalElements _item;
          final LocationEntity _tmpLocation;
          // The all-NULL test here also covers the column found by the second locationId lookup,
          // in addition to the fifteen location columns.
          if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCityCode) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDistrictCode) && _cursor.isNull(_cursorIndexOfDistrictName) && _cursor.isNull(_cursorIndexOfFurnitureTypeCode) && _cursor.isNull(_cursorIndexOfFurnitureTypeGroup) && _cursor.isNull(_cursorIndexOfNeighborhoodCode) && _cursor.isNull(_cursorIndexOfNeighborhoodName) && _cursor.isNull(_cursorIndexOfReviewed) && _cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpDistrictCode;
            if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
              _tmpDistrictCode = null;
            } else {
              _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final String _tmpFurnitureTypeCode;
            if (_cursor.isNull(_cursorIndexOfFurnitureTypeCode)) {
              _tmpFurnitureTypeCode = null;
            } else {
              _tmpFurnitureTypeCode = _cursor.getString(_cursorIndexOfFurnitureTypeCode);
            }
            final String _tmpFurnitureTypeGroup;
            if (_cursor.isNull(_cursorIndexOfFurnitureTypeGroup)) {
              _tmpFurnitureTypeGroup = null;
            } else {
              _tmpFurnitureTypeGroup = _cursor.getString(_cursorIndexOfFurnitureTypeGroup);
            }
            final String _tmpNeighborhoodCode;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodCode)) {
              _tmpNeighborhoodCode = null;
            } else {
              _tmpNeighborhoodCode = _cursor.getString(_cursorIndexOfNeighborhoodCode);
            }
            final String _tmpNeighborhoodName;
            if (_cursor.isNull(_cursorIndexOfNeighborhoodName)) {
              _tmpNeighborhoodName = null;
            } else {
              _tmpNeighborhoodName = _cursor.getString(_cursorIndexOfNeighborhoodName);
            }
            final boolean _tmpReviewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReviewed);
            _tmpReviewed = _tmp != 0;
            final String _tmpLocationId_1;
            if (_cursor.isNull(_cursorIndexOfLocationId_1)) {
              _tmpLocationId_1 = null;
            } else {
              _tmpLocationId_1 = _cursor.getString(_cursorIndexOfLocationId_1);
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
            _tmpLocation = new LocationEntity(_tmpLocationId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCode,_tmpCoordinates,_tmpDistrictCode,_tmpDistrictName,_tmpFurnitureTypeCode,_tmpFurnitureTypeGroup,_tmpNeighborhoodCode,_tmpNeighborhoodName,_tmpReviewed);
          } else {
            _tmpLocation = null;
          }
          // Locations that share a code receive the same list instance from the map, so changing
          // one item's list is seen through every item with that code.
          ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection = _collectionlogicalElements.get(_cursor.getString(_cursorIndexOfCode));
          if (_tmpLogicalElementsCollection == null) {
            _tmpLogicalElementsCollection = new ArrayList<LogicalElementEntity>();
          }
          _item = new LocationWithLogicalElements(_tmpLocation,_tmpLogicalElementsCollection);
          // Items keep cursor order, which is the order SQLite returns the joined rows since the
          // query has no ORDER BY.
          _result.add(_item);
        }
        // Committed once after all rows are read, so every item comes from the same transaction.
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

  // Tells Room this DAO needs no type converters: every value is bound and read directly as a
  // string, an integer or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the logical elements for every key in the map and appends each one to the list under its
  // locationCode. It changes the map's lists in place, returns nothing, and relies on the caller's
  // open transaction.
  private void __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(
      final androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an empty IN list would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so a larger map is split into chunks and each
    // chunk is handled by a recursive call. With a cap of 999 and 2,100 keys, for example, the
    // calls get 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the full map, so lists filled through the chunk
        // are already visible through _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is sent as soon as it reaches the cap, and a fresh map is started for
        // the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LogicalElementEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // cap, which would leave an empty map.
      if (_tmpIndex > 0) {
        __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_tmpInnerMap);
      }
      // Returns here so the full map is never sent in one query once it has been split.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in the order that the fixed indexes below rely on, so this
    // list and those indexes must change together.
    _stringBuilder.append("SELECT `locationCode`,`code`,`collectTechnologyTypeCode`,`collectTechnologyTypeDescription`,`elementTypeCode`,`fractionTypeCode`,`fractionTypeDescription`,`furnitureTypeCode`,`furnitureTypeDescription`,`furnitureTypeGroup`,`id`,`volumeTypeCode` FROM `LogicalElementEntity` WHERE `locationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas. Three keys, for example, give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the IN list is the only parameter in the
    // query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key set order. A null key binds NULL, which never matches in an IN list, so a
    // location without a code receives no elements.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag reads straight from the database cursor without copying, because this cursor
    // is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; if it is absent, the method returns and every list stays as
      // it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "locationCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed here instead of looked up, because the SELECT above names each column
      // in this order.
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
      // Each row is one logical element. Rows come back in no guaranteed order because the query
      // has no ORDER BY.
      while (_cursor.moveToNext()) {
        // Finds the target list by the row's locationCode; the key set sent to SQL and the map's
        // keys are the same set, so a match is expected.
        final ArrayList<LogicalElementEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // A row whose locationCode has no list in the map is skipped rather than causing an error.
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
          // The constructor arguments follow the same order as the selected columns, from
          // locationCode through volumeTypeCode.
          _item_1 = new LogicalElementEntity(_tmpLocationCode,_tmpCode,_tmpCollectTechnologyTypeCode,_tmpCollectTechnologyTypeDescription,_tmpElementTypeCode,_tmpFractionTypeCode,_tmpFractionTypeDescription,_tmpFurnitureTypeCode,_tmpFurnitureTypeDescription,_tmpFurnitureTypeGroup,_tmpId,_tmpVolumeTypeCode);
          // Appending to the shared list fills the caller's map in place, which is how the loaded
          // elements reach the read methods.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is freed even when building an element throws.
      _cursor.close();
    }
  }
}
