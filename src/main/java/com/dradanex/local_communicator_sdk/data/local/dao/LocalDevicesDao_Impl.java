/*
 * Implements LocalDevicesDao on a Room database, storing LocalDevice and MetaDataEntity rows in
 * SQLite and reading them back, alone or paired as LocalDeviceWithMeta. Writes go through two
 * insertion adapters or four reusable prepared statements, and each write runs in its own
 * transaction. Every read that pairs devices with metadata takes two passes over its cursor: first
 * it collects the metaDeviceId keys, then a helper fills a map with matching MetaDataEntity rows,
 * then the cursor is rewound and each device is built and joined to its map entry. The two Flow
 * methods wrap that same read in a Callable that Room reruns when either table changes.
 * ConnectionStatus is stored as the text of its constant name by two private converters.
 */
package com.dradanex.local_communicator_sdk.data.local.dao;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;

import androidx.annotation.NonNull;


import androidx.room.util.StringUtil;

import androidx.collection.ArrayMap;

import com.dradanex.local_communicator_sdk.data.ConnectionStatus;
import com.dradanex.local_communicator_sdk.data.local.entity.HostInfoEntity;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta;
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * All methods share the single RoomDatabase given to the constructor. Every blocking method calls
 * assertNotSuspendingTransaction before touching the database, so it must not be called from
 * inside a coroutine-based Room transaction. The two Flow methods skip that check because Room
 * runs their query on its own.
 */
@SuppressWarnings("unchecked")
public final class LocalDevicesDao_Impl implements LocalDevicesDao {
  /**
   * Database that every adapter, shared statement, cursor and transaction in this class runs
   * against; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes one LocalDevice row per entity with INSERT OR REPLACE, so an insert that conflicts with
   * an existing row's unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<LocalDevice> __insertionAdapterOfLocalDevice;

  /**
   * Writes MetaDataEntity rows with INSERT OR REPLACE; it is used only by insertMetaData, which
   * also returns the row id.
   */
  private final EntityInsertionAdapter<MetaDataEntity> __insertionAdapterOfMetaDataEntity;

  /**
   * Reusable UPDATE that sets status by deviceUri; updateDeviceStatus acquires it for each call
   * and releases it afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceStatus;

  /**
   * Reusable UPDATE that links a device row to metadata by writing metaDeviceId for the row with
   * the given deviceUri.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDeviceMetaData;

  /**
   * Reusable DELETE keyed by metaDeviceId, used by deleteDeviceByDeviceId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDeviceId;

  /**
   * Reusable DELETE keyed by deviceUri, used by deleteDeviceByDeviceUri.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDeviceUri;

  /**
   * Builds all adapters and shared statements up front. Each one only supplies its SQL text
   * through createQuery, and the statement is compiled when Room first needs it.
   */
  public LocalDevicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDevice = new EntityInsertionAdapter<LocalDevice>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 status, 2 deviceUri, 3
        // metaDeviceId, 4 ipAddress, 5 port. The embedded hostInfo has no column of its own and is
        // flattened into the last two.
        return "INSERT OR REPLACE INTO `LocalDevice` (`status`,`deviceUri`,`metaDeviceId`,`ipAddress`,`port`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalDevice entity) {
        // Each nullable field is bound as SQL NULL instead of text. A non-null status is stored as
        // its constant name, so ConnectionStatus.ADDED becomes the text "ADDED", which the readers
        // turn back into the enum.
        if (entity.getStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __ConnectionStatus_enumToString(entity.getStatus()));
        }
        if (entity.getDeviceUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceUri());
        }
        if (entity.getMetaDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMetaDeviceId());
        }
        // A null hostInfo writes NULL to both ipAddress and port, and the readers treat exactly
        // that pair of NULLs as a missing hostInfo. When hostInfo is present, port is always bound
        // as a number, even when it is 0, so such a row never reads back as a null hostInfo.
        HostInfoEntity _tmpHostInfo = entity.getHostInfo();
        if (_tmpHostInfo != null) {
          if (_tmpHostInfo.getIpAddress() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpHostInfo.getIpAddress());
          }
          statement.bindLong(5, _tmpHostInfo.getPort());
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfMetaDataEntity = new EntityInsertionAdapter<MetaDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The seven metadata columns are all text and are bound in this order at indexes 1 to 7;
        // any null field becomes SQL NULL.
        return "INSERT OR REPLACE INTO `MetaDataEntity` (`deviceId`,`partnerId`,`kitchenId`,`kitchenName`,`stationId`,`stationName`,`platformType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetaDataEntity entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
        if (entity.getPartnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPartnerId());
        }
        if (entity.getKitchenId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKitchenId());
        }
        if (entity.getKitchenName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKitchenName());
        }
        if (entity.getStationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStationId());
        }
        if (entity.getStationName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStationName());
        }
        if (entity.getPlatformType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlatformType());
        }
      }
    };
    this.__preparedStmtOfUpdateDeviceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status parameter is bound as a raw string and does not pass through the enum
        // converter. Callers must therefore pass the exact stored constant name, such as "ADDED",
        // for later reads to parse it and for status filters to match.
        final String _query = "UPDATE LocalDevice SET status = ? WHERE deviceUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDeviceMetaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets or clears the link from a device to a MetaDataEntity row. The relationship reads
        // match this value against MetaDataEntity.deviceId.
        final String _query = "UPDATE LocalDevice SET metaDeviceId = ? WHERE deviceUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every LocalDevice row with the given metaDeviceId. MetaDataEntity rows are left
        // untouched.
        final String _query = "DELETE FROM LocalDevice WHERE metaDeviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByDeviceUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the LocalDevice row or rows whose deviceUri equals the argument.
        final String _query = "DELETE FROM LocalDevice WHERE deviceUri = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the given map in place. Each key is a metaDeviceId collected by a caller and starts with
   * a null value; afterwards it holds the MetaDataEntity whose deviceId equals the key. A key with
   * no matching row keeps its null, which the callers turn into a null metaData. The callers read
   * the map only after this returns.
   */
  private void __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(
      @NonNull final ArrayMap<String, MetaDataEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and the query below would otherwise be built with
    // an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are looked up in batches of 999
    if (_map.size() > 999) {
      // Example: 2100 keys make two recursive calls of 999 keys each inside the loop. The
      // remaining 102 keys are fetched by the call after the loop. Each recursive call takes the
      // small-map path below, so no single query binds more than 999 parameters.
      ArrayMap<String, MetaDataEntity> _tmpInnerMap = new ArrayMap<String, MetaDataEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map copies the key with a null value, the same convention the callers use, so
        // the recursive call fills it exactly like a top-level map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_tmpInnerMap);
          // Copies the batch results back into the caller's map. Found rows replace the null
          // placeholders, and keys without a row stay null. A fresh batch map is then started for
          // the next 999 keys.
          _map.putAll((Map<String, MetaDataEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, MetaDataEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch. It is skipped when the key count is an exact multiple of
      // 999, because the loop has already flushed every full batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_tmpInnerMap);
        _map.putAll((Map<String, MetaDataEntity>) _tmpInnerMap);
      }
      return;
    }
    // Builds the IN clause with one placeholder per key. For three keys the SQL ends with "IN
    // (?,?,?)", and the three keys are bound in key-set order at indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `deviceId`,`partnerId`,`kitchenId`,`kitchenName`,`stationId`,`stationName`,`platformType` FROM `MetaDataEntity` WHERE `deviceId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is the only source of bound arguments, so the statement is sized to exactly
    // that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. Since NULL never equals anything in an IN test, such a key
      // gets no row and keeps its null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Index of the key column used to match rows to map entries
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "deviceId");
      // If the result has no deviceId column, no row can be matched to a key, so the map is left
      // with its null placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column list in the SELECT built above. Reordering that
      // list without updating these indexes would put values into the wrong fields.
      final int _cursorIndexOfDeviceId = 0;
      final int _cursorIndexOfPartnerId = 1;
      final int _cursorIndexOfKitchenId = 2;
      final int _cursorIndexOfKitchenName = 3;
      final int _cursorIndexOfStationId = 4;
      final int _cursorIndexOfStationName = 5;
      final int _cursorIndexOfPlatformType = 6;
      while (_cursor.moveToNext()) {
        // Rows with a NULL deviceId are skipped, and rows whose key is not in the map are ignored,
        // so only requested keys are ever written.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final MetaDataEntity _item_1;
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            final String _tmpKitchenId;
            if (_cursor.isNull(_cursorIndexOfKitchenId)) {
              _tmpKitchenId = null;
            } else {
              _tmpKitchenId = _cursor.getString(_cursorIndexOfKitchenId);
            }
            final String _tmpKitchenName;
            if (_cursor.isNull(_cursorIndexOfKitchenName)) {
              _tmpKitchenName = null;
            } else {
              _tmpKitchenName = _cursor.getString(_cursorIndexOfKitchenName);
            }
            final String _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
            }
            final String _tmpStationName;
            if (_cursor.isNull(_cursorIndexOfStationName)) {
              _tmpStationName = null;
            } else {
              _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            }
            final String _tmpPlatformType;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmpPlatformType = null;
            } else {
              _tmpPlatformType = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _item_1 = new MetaDataEntity(_tmpDeviceId,_tmpPartnerId,_tmpKitchenId,_tmpKitchenName,_tmpStationId,_tmpStationName,_tmpPlatformType);
            // Replaces the null placeholder for this key. If two rows shared a deviceId, the later
            // one in cursor order would overwrite the earlier.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws, so the exception propagates to the
      // caller without leaking the cursor.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because ConnectionStatus is converted by the private helpers at the end
   * of this class, not by a separate converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one device in its own transaction. If the insert throws, setTransactionSuccessful is
   * never reached and endTransaction rolls the write back.
   */
  @Override
  public void insert(final LocalDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id reported for the inserted MetaDataEntity. The value is captured
   * before the transaction ends, and the finally block still commits it because success was marked
   * first.
   */
  @Override
  public long insertMetaData(final MetaDataEntity metaDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMetaDataEntity.insertAndReturnId(metaDataEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds status to index 1 and deviceUri to index 2, matching the order of the placeholders in
   * the UPDATE rather than the parameter order. A null deviceUri binds NULL, and "deviceUri =
   * NULL" matches no row, so nothing is updated.
   */
  @Override
  public void updateDeviceStatus(final String deviceUri, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (deviceUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUri);
    }
    // The shared statement is acquired and bound before the transaction begins, and it is released
    // in finally after endTransaction. That lets later calls reuse it even when this update fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceStatus.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release pattern as updateDeviceStatus. Passing a null
   * metaDeviceId clears the link, after which the relationship reads return this device with a
   * null metaData.
   */
  @Override
  public void setDeviceMetaData(final String deviceUri, final String metaDeviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeviceMetaData.acquire();
    int _argIndex = 1;
    if (metaDeviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, metaDeviceId);
    }
    _argIndex = 2;
    if (deviceUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeviceMetaData.release(_stmt);
    }
  }

  /**
   * Deletes every device row carrying this metaDeviceId, which may be more than one. A null
   * argument binds NULL and so deletes nothing.
   */
  @Override
  public void deleteDeviceByDeviceId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDeviceId.acquire();
    int _argIndex = 1;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByDeviceId.release(_stmt);
    }
  }

  /**
   * Deletes by deviceUri in its own transaction; a null URI matches no row.
   */
  @Override
  public void deleteDeviceByDeviceUri(final String deviceUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDeviceUri.acquire();
    int _argIndex = 1;
    if (deviceUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByDeviceUri.release(_stmt);
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back every row
   * already written from the same list. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<LocalDevice> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Plain read of every device without metadata and without a transaction. The cursor and the
   * pooled query are released in finally whatever happens while reading.
   */
  @Override
  public List<LocalDevice> getAllDevices() {
    final String _sql = "Select * from LocalDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, and a missing column makes the lookup throw instead of
      // reading the wrong position.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
      final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      // The list is pre-sized to the cursor's row count, so it never grows while rows are added.
      final List<LocalDevice> _result = new ArrayList<LocalDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalDevice _item;
        final ConnectionStatus _tmpStatus;
        // The stored status text goes through the string-to-enum converter. Null text yields a
        // null status, but text that is not one of the known constant names throws and aborts the
        // whole read.
        _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        final String _tmpDeviceUri;
        if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
          _tmpDeviceUri = null;
        } else {
          _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
        }
        final String _tmpMetaDeviceId;
        if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
          _tmpMetaDeviceId = null;
        } else {
          _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
        }
        final HostInfoEntity _tmpHostInfo;
        // A hostInfo object is rebuilt when either ipAddress or port is non-NULL. Only the pair of
        // NULLs that bind writes for a missing hostInfo produces null here.
        if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
          final String _tmpIpAddress;
          if (_cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = _cursor.getInt(_cursorIndexOfPort);
          _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
        } else {
          _tmpHostInfo = null;
        }
        // The constructor takes hostInfo first, followed by status, deviceUri and metaDeviceId,
        // which differs from the column order of the table.
        _item = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first device with this URI, paired with its metadata, or null when no row matches.
   * The device query and the metadata lookup run inside one transaction, so both read the same
   * database state.
   */
  @Override
  public LocalDeviceWithMeta findDevice(final String deviceUri) {
    final String _sql = "SELECT * FROM LocalDevice where deviceUri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URI binds NULL, matches no row, and so makes the method return null.
    if (deviceUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUri);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        // First pass: collect each distinct non-null metaDeviceId as a key with a null value.
        // Repeated keys collapse into one map entry.
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        // Resets the cursor before the metadata fetch and the second pass. moveToFirst below then
        // positions it on the first row.
        _cursor.moveToPosition(-1);
        // Fills the map with the MetaDataEntity rows for the collected keys, so the second pass
        // needs no further queries.
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        final LocalDeviceWithMeta _result;
        // Only the first row becomes the result. Any further rows with the same URI are ignored,
        // and an empty cursor returns null.
        if (_cursor.moveToFirst()) {
          final LocalDevice _tmpLocalDevice;
          // The device part is null only when all five device columns are NULL. Any single
          // non-null column produces a LocalDevice.
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          // The metadata comes from the map filled above. For example, a device whose metaDeviceId
          // is "k", with no MetaDataEntity row whose deviceId is "k", yields a result holding that
          // device and a null metaData.
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _result = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. An exception while reading skips
        // this line, and endTransaction then ends the read without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every device paired with its metadata, in table order. An empty table gives an empty
   * list, and the helper returns at once because no keys were collected.
   */
  @Override
  public List<LocalDeviceWithMeta> getDevicesWithMeta() {
    final String _sql = "SELECT * FROM LocalDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        // The first pass left the cursor after the last row. Without this rewind, the moveToNext
        // loop below would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        // One result element is produced per cursor row, including devices whose metadata is
        // missing.
        final List<LocalDeviceWithMeta> _result = new ArrayList<LocalDeviceWithMeta>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalDeviceWithMeta _item;
          final LocalDevice _tmpLocalDevice;
          // A row whose five device columns are all NULL gives an element with a null device,
          // though its metaData lookup still runs below.
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          // A device with no metaDeviceId, or with one that has no MetaDataEntity row, gets a null
          // metaData in its element.
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _item = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
          _result.add(_item);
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

  /**
   * Returns devices with the given status whose metadata has the given stationId. The INNER JOIN
   * drops devices with a null metaDeviceId or without a matching MetaDataEntity row. The joined
   * metadata columns are not read directly; metadata is fetched again through the same helper and
   * map as the other reads.
   */
  @Override
  public List<LocalDeviceWithMeta> getConnectedDevicesByStationId(final String stationId,
      final String status) {
    final String _sql = "Select LocalDevice.*, MetaDataEntity.* from LocalDevice INNER JOIN MetaDataEntity ON MetaDataEntity.deviceId = LocalDevice.metaDeviceId where LocalDevice.status = ? AND MetaDataEntity.stationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // status fills the first placeholder and stationId the second, the reverse of the parameter
    // order. It must be the stored constant name text, such as "ADDED", to match.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (stationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Only the five device columns are looked up by name. None of those names appears among
        // the MetaDataEntity columns, so the join does not make them ambiguous.
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        // Rewind after collecting keys, so the second pass starts again at the first joined row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        final List<LocalDeviceWithMeta> _result = new ArrayList<LocalDeviceWithMeta>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalDeviceWithMeta _item;
          final LocalDevice _tmpLocalDevice;
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _item = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
          _result.add(_item);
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

  @Override
  public List<LocalDeviceWithMeta> getConnectedDevices(final String status) {
    // Rows are ordered by highest rowid first, so the most recently inserted rows with this status
    // lead the list. The status filter compares raw text, so the argument must be the stored
    // constant name.
    final String _sql = "Select * from LocalDevice where status = ? ORDER BY rowId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        // Rewind after the key pass, so the result list keeps the rowid order of the query.
        _cursor.moveToPosition(-1);
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        final List<LocalDeviceWithMeta> _result = new ArrayList<LocalDeviceWithMeta>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalDeviceWithMeta _item;
          final LocalDevice _tmpLocalDevice;
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _item = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
          _result.add(_item);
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

  /**
   * Returns the first device whose metadata has both the given platformType and kitchenId, or null
   * when the join yields no row. The query has no ORDER BY, so when several devices match, the SQL
   * does not fix which one is returned.
   */
  @Override
  public LocalDeviceWithMeta getConnectedPosDeviceByKitchenId(final String kitchenId,
      final String platformType) {
    final String _sql = "Select LocalDevice.*, MetaDataEntity.* from LocalDevice INNER JOIN MetaDataEntity ON MetaDataEntity.deviceId = LocalDevice.metaDeviceId where MetaDataEntity.platformType = ? AND MetaDataEntity.kitchenId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // platformType fills the first placeholder and kitchenId the second, the reverse of the
    // method's parameter order. A null value binds NULL and matches nothing.
    if (platformType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platformType);
    }
    _argIndex = 2;
    if (kitchenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kitchenId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        final LocalDeviceWithMeta _result;
        // Only the first joined row is turned into a result, and an empty cursor gives null.
        if (_cursor.moveToFirst()) {
          final LocalDevice _tmpLocalDevice;
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _result = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
        } else {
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

  /**
   * Looks up a device by its metaDeviceId, the same value that deleteDeviceByDeviceId matches. It
   * returns only the first row, paired with its metadata, or null when there is none.
   */
  @Override
  public LocalDeviceWithMeta findDeviceByDeviceId(final String metaDeviceId) {
    final String _sql = "SELECT * FROM LocalDevice where metaDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (metaDeviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, metaDeviceId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
        final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
        // With the filter on metaDeviceId, every non-null row contributes the same key, so the map
        // holds at most one entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _collectionMetaData.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
        final LocalDeviceWithMeta _result;
        if (_cursor.moveToFirst()) {
          final LocalDevice _tmpLocalDevice;
          if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
            final ConnectionStatus _tmpStatus;
            _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDeviceUri;
            if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
              _tmpDeviceUri = null;
            } else {
              _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
            }
            final String _tmpMetaDeviceId;
            if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
              _tmpMetaDeviceId = null;
            } else {
              _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
            }
            final HostInfoEntity _tmpHostInfo;
            if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
              final String _tmpIpAddress;
              if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                _tmpIpAddress = null;
              } else {
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
            } else {
              _tmpHostInfo = null;
            }
            _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
          } else {
            _tmpLocalDevice = null;
          }
          final MetaDataEntity _tmpMetaData;
          if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
            _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpMetaData = null;
          }
          _result = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
        } else {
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

  /**
   * The query object is acquired once and reused by every emission of the flow. Because Room
   * reruns the Callable on each change, every emission is a fresh full list of devices with their
   * metadata.
   */
  @Override
  public Flow<List<LocalDeviceWithMeta>> flowAllDevices() {
    final String _sql = "Select * from LocalDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The first argument after the database asks Room to run each query inside a transaction. The
    // table list includes MetaDataEntity, so edits to metadata alone also trigger a new emission
    // even though only LocalDevice is queried directly.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"MetaDataEntity","LocalDevice"}, new Callable<List<LocalDeviceWithMeta>>() {
      @Override
      public List<LocalDeviceWithMeta> call() throws Exception {
        // Each run opens its own transaction, so the device rows and the metadata lookup for one
        // emission see the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
            final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
                _collectionMetaData.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
            final List<LocalDeviceWithMeta> _result = new ArrayList<LocalDeviceWithMeta>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalDeviceWithMeta _item;
              final LocalDevice _tmpLocalDevice;
              if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
                final ConnectionStatus _tmpStatus;
                _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                final String _tmpDeviceUri;
                if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
                  _tmpDeviceUri = null;
                } else {
                  _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
                }
                final String _tmpMetaDeviceId;
                if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                  _tmpMetaDeviceId = null;
                } else {
                  _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
                }
                final HostInfoEntity _tmpHostInfo;
                if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
                  final String _tmpIpAddress;
                  if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                    _tmpIpAddress = null;
                  } else {
                    _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                  }
                  final int _tmpPort;
                  _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                  _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
                } else {
                  _tmpHostInfo = null;
                }
                _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
              } else {
                _tmpLocalDevice = null;
              }
              final MetaDataEntity _tmpMetaData;
              if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
                _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
              } else {
                _tmpMetaData = null;
              }
              _item = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the query stays bound for the next rerun.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query only when the Callable is finalized, because each run of the
      // flow reuses the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The status argument is bound once when the flow is created, so every emission filters by that
   * same value. Unlike getConnectedDevices, this query has no ORDER BY.
   */
  @Override
  public Flow<List<LocalDeviceWithMeta>> flowConnectedDevices(final String status) {
    final String _sql = "Select * from LocalDevice where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Observes both tables, so a status change through updateDeviceStatus or a metadata insert
    // both cause the list to be recomputed.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"MetaDataEntity","LocalDevice"}, new Callable<List<LocalDeviceWithMeta>>() {
      @Override
      public List<LocalDeviceWithMeta> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDeviceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUri");
            final int _cursorIndexOfMetaDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDeviceId");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final ArrayMap<String, MetaDataEntity> _collectionMetaData = new ArrayMap<String, MetaDataEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMetaDeviceId);
                _collectionMetaData.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMetaDataEntityAscomDradanexLocalCommunicatorSdkDataLocalEntityMetaDataEntity(_collectionMetaData);
            final List<LocalDeviceWithMeta> _result = new ArrayList<LocalDeviceWithMeta>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalDeviceWithMeta _item;
              final LocalDevice _tmpLocalDevice;
              if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeviceUri) && _cursor.isNull(_cursorIndexOfMetaDeviceId) && _cursor.isNull(_cursorIndexOfIpAddress) && _cursor.isNull(_cursorIndexOfPort))) {
                final ConnectionStatus _tmpStatus;
                _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                final String _tmpDeviceUri;
                if (_cursor.isNull(_cursorIndexOfDeviceUri)) {
                  _tmpDeviceUri = null;
                } else {
                  _tmpDeviceUri = _cursor.getString(_cursorIndexOfDeviceUri);
                }
                final String _tmpMetaDeviceId;
                if (_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                  _tmpMetaDeviceId = null;
                } else {
                  _tmpMetaDeviceId = _cursor.getString(_cursorIndexOfMetaDeviceId);
                }
                final HostInfoEntity _tmpHostInfo;
                if ((!_cursor.isNull(_cursorIndexOfIpAddress)) || (!_cursor.isNull(_cursorIndexOfPort))) {
                  final String _tmpIpAddress;
                  if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                    _tmpIpAddress = null;
                  } else {
                    _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                  }
                  final int _tmpPort;
                  _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                  _tmpHostInfo = new HostInfoEntity(_tmpIpAddress,_tmpPort);
                } else {
                  _tmpHostInfo = null;
                }
                _tmpLocalDevice = new LocalDevice(_tmpHostInfo,_tmpStatus,_tmpDeviceUri,_tmpMetaDeviceId);
              } else {
                _tmpLocalDevice = null;
              }
              final MetaDataEntity _tmpMetaData;
              if (!_cursor.isNull(_cursorIndexOfMetaDeviceId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMetaDeviceId);
                _tmpMetaData = _collectionMetaData.getOrDefault(_tmpKey_1, null);
              } else {
                _tmpMetaData = null;
              }
              _item = new LocalDeviceWithMeta(_tmpLocalDevice,_tmpMetaData);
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each constant to its own name text, and a null status stays null so bind can write NULL.
   * The default branch throws for any constant not listed, so a new ConnectionStatus constant must
   * be added here and in the reverse converter below.
   */
  private String __ConnectionStatus_enumToString(final ConnectionStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: return "NONE";
      case LOST: return "LOST";
      case DISCOVERED: return "DISCOVERED";
      case FAILED_TO_GET_META: return "FAILED_TO_GET_META";
      case READY_TO_ADD: return "READY_TO_ADD";
      case FAILED_TO_ADD: return "FAILED_TO_ADD";
      case ADDED: return "ADDED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matches stored text exactly and case-sensitively: "ADDED" gives ADDED, while "added" or any
   * unknown text throws and fails the whole read. Null text maps to a null status.
   */
  private ConnectionStatus __ConnectionStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NONE": return ConnectionStatus.NONE;
      case "LOST": return ConnectionStatus.LOST;
      case "DISCOVERED": return ConnectionStatus.DISCOVERED;
      case "FAILED_TO_GET_META": return ConnectionStatus.FAILED_TO_GET_META;
      case "READY_TO_ADD": return ConnectionStatus.READY_TO_ADD;
      case "FAILED_TO_ADD": return ConnectionStatus.FAILED_TO_ADD;
      case "ADDED": return ConnectionStatus.ADDED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
