package link.smartcity.linkmobile.framework.db.model.worksheet;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Set;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationEntity;
import link.smartcity.linkmobile.framework.db.model.inventory.LocationWithLogicalElements;
import link.smartcity.linkmobile.framework.db.model.inventory.LogicalElementEntity;
import link.smartcity.linkmobile.framework.db.model.location.CoordinatesEntity;

public final class WorksheetDao_Impl implements WorksheetDao {
  private final RoomDatabase __db;

  /**
   * Fills each list in the map, in place, with the LogicalElementEntity rows whose locationCode
   * equals that list's key. Lists whose key matches no row stay as they are, and an empty map runs
   * no query.
   */
  private void __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(
      final ArrayMap<String, ArrayList<LogicalElementEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters per statement, so larger key sets are split into
    // chunks of 999. For example, 2500 keys run as 999, 999 and 502. The chunks hold the same list
    // objects as the caller's map, so rows still land in the caller's lists.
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
      // This flushes the last partial chunk. Without it, the trailing keys (502 in the example
      // above) would get no rows.
      if (__tmpIndex > 0) {
        __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `locationCode`,`code`,`collectTechnologyTypeCode`,`collectTechnologyTypeDescription`,`elementTypeCode`,`fractionTypeCode`,`fractionTypeDescription`,`furnitureTypeCode`,`furnitureTypeDescription`,`furnitureTypeGroup`,`id`,`volumeTypeCode` FROM `LogicalElementEntity` WHERE `locationCode` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, in the key set's iteration order. A null key is bound as
    // NULL, and `IN` never matches NULL, so that key's list stays empty.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "locationCode");
      // If the key column is missing from the result, the method returns and every list stays
      // unfilled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the column order of the SELECT above. Reordering or adding
      // columns there means renumbering these.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped.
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
          _item_1 = new LogicalElementEntity(_tmpLocationCode,_tmpCode,_tmpCollectTechnologyTypeCode,_tmpCollectTechnologyTypeDescription,_tmpElementTypeCode,_tmpFractionTypeCode,_tmpFractionTypeDescription,_tmpFurnitureTypeCode,_tmpFurnitureTypeDescription,_tmpFurnitureTypeGroup,_tmpId,_tmpVolumeTypeCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map, keyed by workItemId, with the locations linked to that work item
   * through WorkItemLocationCrossRef. Each location comes with its logical elements. Chunking and
   * empty-map handling match the method above.
   */
  private void __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(
      final LongSparseArray<ArrayList<LocationWithLogicalElements>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
      // This flushes the last partial chunk of fewer than 999 keys.
      if (__tmpIndex > 0) {
        __fetchRelationshipLocationEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLocationWithLogicalElements(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions used below follow this SELECT: 0 to 14 are LocationEntity fields, with code
    // at 4, latitude, longitude and altitude at 12 to 14, and workItemId at 15.
    _stringBuilder.append("SELECT `LocationEntity`.`locationId` AS `locationId`,`LocationEntity`.`address` AS `address`,`LocationEntity`.`cityCode` AS `cityCode`,`LocationEntity`.`cityName` AS `cityName`,`LocationEntity`.`code` AS `code`,`LocationEntity`.`districtCode` AS `districtCode`,`LocationEntity`.`districtName` AS `districtName`,`LocationEntity`.`furnitureTypeCode` AS `furnitureTypeCode`,`LocationEntity`.`furnitureTypeGroup` AS `furnitureTypeGroup`,`LocationEntity`.`neighborhoodCode` AS `neighborhoodCode`,`LocationEntity`.`neighborhoodName` AS `neighborhoodName`,`LocationEntity`.`reviewed` AS `reviewed`,`LocationEntity`.`latitude` AS `latitude`,`LocationEntity`.`longitude` AS `longitude`,`LocationEntity`.`altitude` AS `altitude`,_junction.`workItemId` FROM `WorkItemLocationCrossRef` AS _junction INNER JOIN `LocationEntity` ON (_junction.`locationId` = `LocationEntity`.`locationId`) WHERE _junction.`workItemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's index order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The first pass gathers each distinct location code once. That way all logical elements
      // load through one batched lookup instead of one query per location.
      final ArrayMap<String, ArrayList<LogicalElementEntity>> _collectionLogicalElements = new ArrayMap<String, ArrayList<LogicalElementEntity>>();
      while (_cursor.moveToNext()) {
        // Column 4 is the location's code. It matches LogicalElementEntity.locationCode, which is
        // the key the element lookup uses.
        final String _tmpKey_1 = _cursor.getString(4);
        ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection = _collectionLogicalElements.get(_tmpKey_1);
        if (_tmpLogicalElementsCollection == null) {
          _tmpLogicalElementsCollection = new ArrayList<LogicalElementEntity>();
          _collectionLogicalElements.put(_tmpKey_1, _tmpLogicalElementsCollection);
        }
      }
      // This rewinds before the second pass. The element lookup must finish first so the lists are
      // filled when the locations are built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipLogicalElementEntityAslinkSmartcityLinkmobileFrameworkDbModelInventoryLogicalElementEntity(_collectionLogicalElements);
      while (_cursor.moveToNext()) {
        // Column 15 is the junction's workItemId. It selects which caller list receives this
        // location.
        final long _tmpKey_2 = _cursor.getLong(15);
        // A work item linked to several locations gets one entry per junction row.
        final ArrayList<LocationWithLogicalElements> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final LocationWithLogicalElements _item_1;
          final LocationEntity _tmpLocation;
          // When all 15 location columns are NULL, the location is null rather than an entity with
          // only null fields.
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
            // The flag is stored as an integer, and any nonzero value reads as true.
            _tmp = _cursor.getInt(11);
            _tmpReviewed = _tmp != 0;
            final CoordinatesEntity _tmpCoordinates;
            // Coordinates are null only when latitude, longitude and altitude are all NULL.
            // Altitude alone may be null inside a CoordinatesEntity.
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
            _tmpLocation = new LocationEntity(_tmpLocationId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCode,_tmpCoordinates,_tmpDistrictCode,_tmpDistrictName,_tmpFurnitureTypeCode,_tmpFurnitureTypeGroup,_tmpNeighborhoodCode,_tmpNeighborhoodName,_tmpReviewed);
          }  else  {
            _tmpLocation = null;
          }
          // This is the same code column as in the first pass, so it finds the list that was
          // filled there.
          final String _tmpKey_3 = _cursor.getString(4);
          ArrayList<LogicalElementEntity> _tmpLogicalElementsCollection_1 = _collectionLogicalElements.get(_tmpKey_3);
          // A location with no matching elements gets a fresh empty list, never null. That list is
          // not stored back into the shared map.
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
