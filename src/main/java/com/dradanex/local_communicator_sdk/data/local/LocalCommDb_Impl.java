/*
 * Implements the abstract database. It declares the version-7 schema of six tables, checks an
 * existing file against that schema when it opens, and lazily creates one implementation for each
 * of the five DAOs. createOpenHelper wires a RoomOpenHelper delegate into the platform SQLite
 * helper. That delegate creates or drops the tables, forwards lifecycle events to the registered
 * callbacks, and validates every table's columns after a migration. The invalidation tracker
 * watches the same six tables so that observers of DAO queries hear about writes. clearAllTables
 * empties every table in one transaction and then checkpoints and compacts the file.
 */
package com.dradanex.local_communicator_sdk.data.local;

import android.content.Context;

import com.dradanex.local_communicator_sdk.data.local.dao.LocalDevicesDao;
import com.dradanex.local_communicator_sdk.data.local.dao.LocalDevicesDao_Impl;
import com.dradanex.local_communicator_sdk.data.local.dao.LocalKotDao;
import com.dradanex.local_communicator_sdk.data.local.dao.LocalKotDao_Impl;
import com.dradanex.local_communicator_sdk.log.data.dao.DeviceStatusLogDao;
import com.dradanex.local_communicator_sdk.log.data.dao.DeviceStatusLogDao_Impl;
import com.dradanex.local_communicator_sdk.log.data.dao.KotEventLogDao;
import com.dradanex.local_communicator_sdk.log.data.dao.KotEventLogDao_Impl;
import com.dradanex.local_communicator_sdk.log.data.dao.OrderEventLogDao;
import com.dradanex.local_communicator_sdk.log.data.dao.OrderEventLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class LocalCommDb_Impl extends LocalCommDb {
  /**
   * Each DAO field starts null and is filled at most once by its accessor below; volatile lets the
   * unlocked fast-path read see an instance published inside the synchronized block.
   */
  private volatile LocalDevicesDao _localDevicesDao;

  private volatile LocalKotDao _localKotDao;

  private volatile KotEventLogDao _kotEventLogDao;

  private volatile DeviceStatusLogDao _deviceStatusLogDao;

  private volatile OrderEventLogDao _orderEventLogDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version: a file at a lower version runs the migrations registered in
    // LocalCommDb, and a file at a higher version takes the destructive downgrade path.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // deviceUri is the primary key, so each device URI occupies at most one row; metaDeviceId
        // is the only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalDevice` (`status` TEXT NOT NULL, `deviceUri` TEXT NOT NULL, `metaDeviceId` TEXT, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL, PRIMARY KEY(`deviceUri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MetaDataEntity` (`deviceId` TEXT NOT NULL, `partnerId` TEXT NOT NULL, `kitchenId` TEXT NOT NULL, `kitchenName` TEXT NOT NULL, `stationId` TEXT NOT NULL, `stationName` TEXT NOT NULL, `platformType` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // Boolean-like fields such as displayOnLive, isEligible and isStarted are INTEGER columns.
        // Only comment, originalId, orderExternalId, completedTime and sourceInfo lack NOT NULL,
        // so every other field must be present on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalKot` (`brandInfo` TEXT NOT NULL, `routedStationId` TEXT NOT NULL, `comment` TEXT, `deliveryType` TEXT NOT NULL, `displayOnLive` INTEGER NOT NULL, `eligibleStationIds` TEXT NOT NULL, `externalId` TEXT NOT NULL, `id` TEXT NOT NULL, `originalId` TEXT, `isEligible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `items` TEXT NOT NULL, `orderExternalId` TEXT, `orderId` TEXT NOT NULL, `orderTime` INTEGER NOT NULL, `completedTime` INTEGER, `preparationTimeInMinutes` INTEGER NOT NULL, `senderIpAddress` TEXT NOT NULL, `showMoreInfo` INTEGER NOT NULL, `sourceInfo` TEXT, `status` TEXT NOT NULL, `isStarted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The log tables use AUTOINCREMENT ids, so SQLite never reuses an id, even after rows are
        // removed by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KotEventLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `performer` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceStatusLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentObjectId` TEXT NOT NULL, `status` TEXT NOT NULL, `autoConnectionEnabled` INTEGER NOT NULL, `localTimeZone` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `partnerId` TEXT NOT NULL, `kitchenId` TEXT NOT NULL, `kitchenName` TEXT NOT NULL, `stationId` TEXT NOT NULL, `stationName` TEXT NOT NULL, `platformType` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEventLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `performer` TEXT NOT NULL, `orderLogEventType` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        // room_master_table keeps a single row with id 42 whose identity_hash Room compares with
        // the hash passed to RoomOpenHelper below. If they differ when the file opens, the schema
        // changed without a version bump, and Room refuses to open it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef3158b8f1477b92ceb6686acb1315c0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room recreates the schema, such as on a downgrade under the fallback set in
        // LocalCommDb. room_master_table is not dropped, because createAllTables overwrites its
        // row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `LocalDevice`");
        db.execSQL("DROP TABLE IF EXISTS `MetaDataEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LocalKot`");
        db.execSQL("DROP TABLE IF EXISTS `KotEventLog`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceStatusLog`");
        db.execSQL("DROP TABLE IF EXISTS `OrderEventLog`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added; an indexed loop walks them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables has built the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker is set up before any user
        // callback runs, so a callback that queries through a DAO finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are removed before migrations run, so that altering tables does not
        // fire triggers tied to the old layout.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked by building the expected TableInfo and comparing it with
        // TableInfo.read on the live file. A column entry holds its name, type affinity, not-null
        // flag, primary-key position and default value. The first table that differs returns a
        // failure naming the entity with both descriptions, and Room raises it as an error after
        // the migration.
        final HashMap<String, TableInfo.Column> _columnsLocalDevice = new HashMap<String, TableInfo.Column>(5);
        _columnsLocalDevice.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks deviceUri as the only primary-key column; 0 on the other columns means
        // they are not part of the key.
        _columnsLocalDevice.put("deviceUri", new TableInfo.Column("deviceUri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag must match the missing NOT NULL in createAllTables, or a
        // correctly migrated file would still fail the check.
        _columnsLocalDevice.put("metaDeviceId", new TableInfo.Column("metaDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDevice.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDevice.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none either, so any index
        // added by a migration makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalDevice = new TableInfo("LocalDevice", _columnsLocalDevice, _foreignKeysLocalDevice, _indicesLocalDevice);
        final TableInfo _existingLocalDevice = TableInfo.read(db, "LocalDevice");
        if (!_infoLocalDevice.equals(_existingLocalDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalDevice(com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice).\n"
                  + " Expected:\n" + _infoLocalDevice + "\n"
                  + " Found:\n" + _existingLocalDevice);
        }
        // MetaDataEntity is keyed by deviceId alone, and all seven of its columns are required.
        final HashMap<String, TableInfo.Column> _columnsMetaDataEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsMetaDataEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("partnerId", new TableInfo.Column("partnerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("kitchenId", new TableInfo.Column("kitchenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("kitchenName", new TableInfo.Column("kitchenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("stationName", new TableInfo.Column("stationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaDataEntity.put("platformType", new TableInfo.Column("platformType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaDataEntity = new TableInfo("MetaDataEntity", _columnsMetaDataEntity, _foreignKeysMetaDataEntity, _indicesMetaDataEntity);
        final TableInfo _existingMetaDataEntity = TableInfo.read(db, "MetaDataEntity");
        if (!_infoMetaDataEntity.equals(_existingMetaDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MetaDataEntity(com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity).\n"
                  + " Expected:\n" + _infoMetaDataEntity + "\n"
                  + " Found:\n" + _existingMetaDataEntity);
        }
        // The capacity 22 equals the number of LocalKot columns; the order of the puts does not
        // matter because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsLocalKot = new HashMap<String, TableInfo.Column>(22);
        _columnsLocalKot.put("brandInfo", new TableInfo.Column("brandInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("routedStationId", new TableInfo.Column("routedStationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("displayOnLive", new TableInfo.Column("displayOnLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("eligibleStationIds", new TableInfo.Column("eligibleStationIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is TEXT here, unlike the INTEGER ids of the log tables, so KOT rows are keyed by the
        // string the caller supplies.
        _columnsLocalKot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("orderExternalId", new TableInfo.Column("orderExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // completedTime is the only nullable INTEGER in LocalKot, which allows a row with no
        // completion time.
        _columnsLocalKot.put("completedTime", new TableInfo.Column("completedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("preparationTimeInMinutes", new TableInfo.Column("preparationTimeInMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("senderIpAddress", new TableInfo.Column("senderIpAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("showMoreInfo", new TableInfo.Column("showMoreInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("sourceInfo", new TableInfo.Column("sourceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalKot.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalKot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalKot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalKot = new TableInfo("LocalKot", _columnsLocalKot, _foreignKeysLocalKot, _indicesLocalKot);
        final TableInfo _existingLocalKot = TableInfo.read(db, "LocalKot");
        if (!_infoLocalKot.equals(_existingLocalKot)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalKot(com.dradanex.local_communicator_sdk.network.request.kot.LocalKot).\n"
                  + " Expected:\n" + _infoLocalKot + "\n"
                  + " Found:\n" + _existingLocalKot);
        }
        final HashMap<String, TableInfo.Column> _columnsKotEventLog = new HashMap<String, TableInfo.Column>(4);
        // TableInfo compares only type, nullability, key position and default, so a migration that
        // creates this id without AUTOINCREMENT would still pass validation.
        _columnsKotEventLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKotEventLog.put("performer", new TableInfo.Column("performer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKotEventLog.put("endpoint", new TableInfo.Column("endpoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKotEventLog.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKotEventLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKotEventLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKotEventLog = new TableInfo("KotEventLog", _columnsKotEventLog, _foreignKeysKotEventLog, _indicesKotEventLog);
        final TableInfo _existingKotEventLog = TableInfo.read(db, "KotEventLog");
        if (!_infoKotEventLog.equals(_existingKotEventLog)) {
          return new RoomOpenHelper.ValidationResult(false, "KotEventLog(com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog).\n"
                  + " Expected:\n" + _infoKotEventLog + "\n"
                  + " Found:\n" + _existingKotEventLog);
        }
        // DeviceStatusLog repeats the metadata columns of MetaDataEntity plus status and address
        // fields, and it declares no foreign key, so each log row stands alone.
        final HashMap<String, TableInfo.Column> _columnsDeviceStatusLog = new HashMap<String, TableInfo.Column>(15);
        _columnsDeviceStatusLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("parentObjectId", new TableInfo.Column("parentObjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("autoConnectionEnabled", new TableInfo.Column("autoConnectionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("localTimeZone", new TableInfo.Column("localTimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("partnerId", new TableInfo.Column("partnerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("kitchenId", new TableInfo.Column("kitchenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("kitchenName", new TableInfo.Column("kitchenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("stationName", new TableInfo.Column("stationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("platformType", new TableInfo.Column("platformType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatusLog.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceStatusLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceStatusLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceStatusLog = new TableInfo("DeviceStatusLog", _columnsDeviceStatusLog, _foreignKeysDeviceStatusLog, _indicesDeviceStatusLog);
        final TableInfo _existingDeviceStatusLog = TableInfo.read(db, "DeviceStatusLog");
        if (!_infoDeviceStatusLog.equals(_existingDeviceStatusLog)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceStatusLog(com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog).\n"
                  + " Expected:\n" + _infoDeviceStatusLog + "\n"
                  + " Found:\n" + _existingDeviceStatusLog);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderEventLog = new HashMap<String, TableInfo.Column>(4);
        // Same four-column shape as KotEventLog, except that orderLogEventType takes the place of
        // endpoint.
        _columnsOrderEventLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEventLog.put("performer", new TableInfo.Column("performer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEventLog.put("orderLogEventType", new TableInfo.Column("orderLogEventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEventLog.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderEventLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderEventLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderEventLog = new TableInfo("OrderEventLog", _columnsOrderEventLog, _foreignKeysOrderEventLog, _indicesOrderEventLog);
        final TableInfo _existingOrderEventLog = TableInfo.read(db, "OrderEventLog");
        if (!_infoOrderEventLog.equals(_existingOrderEventLog)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderEventLog(com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog).\n"
                  + " Expected:\n" + _infoOrderEventLog + "\n"
                  + " Found:\n" + _existingOrderEventLog);
        }
        // Reached only when all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ef3158b8f1477b92ceb6686acb1315c0", "97f8aa63fbddb598f2086ec3c4c403c5");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails early, because the SQLite configuration needs a context to find the database file.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The factory set on the builder receives the callback, and the file is not opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. Only the six named tables are
    // observed, and a table left out of this list would never notify observers when written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalDevice","MetaDataEntity","LocalKot","KotEventLog","DeviceStatusLog","OrderEventLog");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed on the builder, this throws on the UI thread,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together, or none do if one throws; no foreign keys link the
      // tables, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalDevice`");
      _db.execSQL("DELETE FROM `MetaDataEntity`");
      _db.execSQL("DELETE FROM `LocalKot`");
      _db.execSQL("DELETE FROM `KotEventLog`");
      _db.execSQL("DELETE FROM `DeviceStatusLog`");
      _db.execSQL("DELETE FROM `OrderEventLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the transaction failed; a FULL checkpoint copies write-ahead-log pages into
      // the main file before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation requires, and Room
    // checks at startup that every required converter instance was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalDevicesDao.class, LocalDevicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalKotDao.class, LocalKotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KotEventLogDao.class, KotEventLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderEventLogDao.class, OrderEventLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceStatusLogDao.class, DeviceStatusLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared, so every upgrade goes through the manual
    // migrations registered in LocalCommDb.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Consistent with the empty spec set: an empty list gives Room no automatic upgrade steps to
    // merge with the manual ones.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public LocalDevicesDao localDevicesDao() {
    // Same double-checked pattern as getDatabase: the unlocked read returns the cached DAO, and
    // the re-check under the lock ensures one LocalDevicesDao_Impl per database instance even when
    // first calls race.
    if (_localDevicesDao != null) {
      return _localDevicesDao;
    } else {
      synchronized(this) {
        if(_localDevicesDao == null) {
          _localDevicesDao = new LocalDevicesDao_Impl(this);
        }
        return _localDevicesDao;
      }
    }
  }

  @Override
  public LocalKotDao localKotDao() {
    // Locks on the database object, the same monitor every DAO accessor uses, so first calls to
    // different DAOs briefly wait on one another.
    if (_localKotDao != null) {
      return _localKotDao;
    } else {
      synchronized(this) {
        if(_localKotDao == null) {
          _localKotDao = new LocalKotDao_Impl(this);
        }
        return _localKotDao;
      }
    }
  }

  @Override
  public KotEventLogDao kotEventLogDao() {
    // Once set, the field is never cleared, so every caller shares this one KotEventLogDao_Impl
    // for the lifetime of this database.
    if (_kotEventLogDao != null) {
      return _kotEventLogDao;
    } else {
      synchronized(this) {
        if(_kotEventLogDao == null) {
          _kotEventLogDao = new KotEventLogDao_Impl(this);
        }
        return _kotEventLogDao;
      }
    }
  }

  @Override
  public DeviceStatusLogDao deviceStatusLogDao() {
    // Reads the volatile field once on the fast path; the slow path runs at most until the first
    // instance is stored.
    if (_deviceStatusLogDao != null) {
      return _deviceStatusLogDao;
    } else {
      synchronized(this) {
        if(_deviceStatusLogDao == null) {
          _deviceStatusLogDao = new DeviceStatusLogDao_Impl(this);
        }
        return _deviceStatusLogDao;
      }
    }
  }

  @Override
  public OrderEventLogDao orderEventLogDao() {
    // Last of the five lazily cached DAOs; like the others it is bound to this database instance,
    // and a second database object would build its own.
    if (_orderEventLogDao != null) {
      return _orderEventLogDao;
    } else {
      synchronized(this) {
        if(_orderEventLogDao == null) {
          _orderEventLogDao = new OrderEventLogDao_Impl(this);
        }
        return _orderEventLogDao;
      }
    }
  }
}
