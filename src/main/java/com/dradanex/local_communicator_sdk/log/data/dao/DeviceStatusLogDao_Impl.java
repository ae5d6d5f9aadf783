/*
 * Room-backed DeviceStatusLogDao that maps each DeviceStatusLog, with its nested MetaDataEntity
 * and HostInfoEntity, onto the flat 15-column DeviceStatusLog table and back. Two statement
 * adapters built in the constructor handle writes: an INSERT OR REPLACE that binds every column,
 * and a DELETE keyed on id. The read runs SELECT * and rebuilds each object column by column.
 * ConnectionStatus is stored as its constant name through a pair of switch-based converters. Every
 * public method first asserts it is not inside a suspending transaction, then wraps its work in
 * begin, mark-successful and end, so an exception part way through leaves nothing committed.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import android.database.Cursor;


import com.dradanex.local_communicator_sdk.data.ConnectionStatus;
import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;
import com.dradanex.local_communicator_sdk.data.local.entity.HostInfoEntity;
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeviceStatusLogDao_Impl implements DeviceStatusLogDao {
    private final RoomDatabase __db;
    /**
     * Binds only the id, so the other fields of the objects passed for deletion have no effect on
     * which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DeviceStatusLog> __deletionAdapterOfDeviceStatusLog;
    /**
     * Writes all 15 columns and replaces any existing row with the same id.
     */
    private final EntityInsertionAdapter<DeviceStatusLog> __insertionAdapterOfDeviceStatusLog;

    /**
     * Returns an empty list because the only non-primitive mapping, ConnectionStatus, is handled
     * by the private converters in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Stores the enum by its constant name, so renaming a constant changes what is written, and
     * rows holding the old name then fail to read. Null maps to null for the nullable column. The
     * default branch throws for a constant that exists in the enum but is not listed here.
     */
    private String __ConnectionStatus_enumToString(ConnectionStatus _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case NONE:
                return "NONE";
            case LOST:
                return "LOST";
            case DISCOVERED:
                return "DISCOVERED";
            case FAILED_TO_GET_META:
                return "FAILED_TO_GET_META";
            case READY_TO_ADD:
                return "READY_TO_ADD";
            case FAILED_TO_ADD:
                return "FAILED_TO_ADD";
            case ADDED:
                return "ADDED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of the method above. An unknown stored string, such as a name that is no longer a
     * constant, throws IllegalArgumentException and aborts the whole getAllDeviceStatusLogs call.
     */
    private ConnectionStatus __ConnectionStatus_stringToEnum(String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "FAILED_TO_ADD":
                return ConnectionStatus.FAILED_TO_ADD;
            case "LOST":
                return ConnectionStatus.LOST;
            case "NONE":
                return ConnectionStatus.NONE;
            case "ADDED":
                return ConnectionStatus.ADDED;
            case "FAILED_TO_GET_META":
                return ConnectionStatus.FAILED_TO_GET_META;
            case "DISCOVERED":
                return ConnectionStatus.DISCOVERED;
            case "READY_TO_ADD":
                return ConnectionStatus.READY_TO_ADD;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Both adapters are built once here and reused for every insert and delete through this DAO.
     */
    public DeviceStatusLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceStatusLog = new EntityInsertionAdapter<DeviceStatusLog>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts an id of 0 as NULL, so a new log with id 0 does not replace
                // a row whose id is 0, while a nonzero id replaces the row with that id. The
                // placeholder order must match the bind indexes below.
                return "INSERT OR REPLACE INTO `DeviceStatusLog` (`id`,`parentObjectId`,`status`,`autoConnectionEnabled`,`localTimeZone`,`createdAt`,`deviceId`,`partnerId`,`kitchenId`,`kitchenName`,`stationId`,`stationName`,`platformType`,`ipAddress`,`port`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceStatusLog value) {
                // Bind indexes follow the column list: 1 is id, 2 to 6 are the top-level fields, 7
                // to 13 are the MetaDataEntity fields, and 14 and 15 are the HostInfoEntity
                // fields.
                stmt.bindLong(1, value.getId());
                if (value.getParentObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentObjectId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    // Writes the constant name; for example, ConnectionStatus.ADDED is stored as
                    // the text ADDED.
                    stmt.bindString(3, DeviceStatusLogDao_Impl.this.__ConnectionStatus_enumToString(value.getStatus()));
                }
                // The boolean is stored as the integer 1 or 0, and the read side treats any
                // nonzero value as true.
                stmt.bindLong(4, value.getAutoConnectionEnabled() ? 1L : 0L);
                if (value.getLocalTimeZone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocalTimeZone());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreatedAt());
                }
                // The embedded object's seven fields are flattened into columns 7 to 13. A null
                // MetaDataEntity writes NULL to all seven, which the read side turns back into
                // null.
                MetaDataEntity metaDataEntity = value.getMetaDataEntity();
                if (metaDataEntity != null) {
                    if (metaDataEntity.getDeviceId() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, metaDataEntity.getDeviceId());
                    }
                    if (metaDataEntity.getPartnerId() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, metaDataEntity.getPartnerId());
                    }
                    if (metaDataEntity.getKitchenId() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, metaDataEntity.getKitchenId());
                    }
                    if (metaDataEntity.getKitchenName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, metaDataEntity.getKitchenName());
                    }
                    if (metaDataEntity.getStationId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, metaDataEntity.getStationId());
                    }
                    if (metaDataEntity.getStationName() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, metaDataEntity.getStationName());
                    }
                    if (metaDataEntity.getPlatformType() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, metaDataEntity.getPlatformType());
                    }
                } else {
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                }
                HostInfoEntity hostInfoEntity = value.getHostInfo();
                if (hostInfoEntity != null) {
                    if (hostInfoEntity.getIpAddress() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, hostInfoEntity.getIpAddress());
                    }
                    // The port is bound as a number with no null check, so any present
                    // HostInfoEntity writes a port value. The return skips the NULL bindings
                    // below.
                    stmt.bindLong(15, hostInfoEntity.getPort());
                    return;
                }
                // With no host info, both the address and the port are NULL, which is the case the
                // read side maps back to a null HostInfoEntity.
                stmt.bindNull(14);
                stmt.bindNull(15);
            }
        };
        this.__deletionAdapterOfDeviceStatusLog = new EntityDeletionOrUpdateAdapter<DeviceStatusLog>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so whichever row currently holds that id is removed.
                return "DELETE FROM `DeviceStatusLog` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceStatusLog entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insert(final DeviceStatusLog logs) {
        // This is a blocking DAO, and the check fails fast if it is called inside a suspending
        // Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDeviceStatusLog.insert(logs);
            // Marking success before endTransaction makes the insert commit. If insert throws,
            // this line is skipped, and endTransaction rolls the work back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteMultiple(final List<DeviceStatusLog> logs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once for each element inside this single transaction,
            // so either every listed row is removed or, on an exception, none are. An empty list
            // deletes nothing.
            this.__deletionAdapterOfDeviceStatusLog.handleMultiple(logs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DeviceStatusLog> getAllDeviceStatusLogs() {
        // The query has zero bind arguments, and the statement is released back to Room in the
        // inner finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DeviceStatusLog", 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false);
            try {
                // Column positions are resolved by name once, before the loop. A missing column
                // throws IllegalArgumentException instead of silently reading the wrong column.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentObjectId");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                int _cursorIndexOfAutoConnectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoConnectionEnabled");
                int _cursorIndexOfLocalTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeZone");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                int _cursorIndexOfKitchenId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenId");
                int _cursorIndexOfKitchenName = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenName");
                int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
                int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
                int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
                int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
                int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
                // Presized to the row count, so an empty table gives an empty list, never null.
                List<DeviceStatusLog> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpParentObjectId = _cursor.isNull(_cursorIndexOfParentObjectId) ? null : _cursor.getString(_cursorIndexOfParentObjectId);
                    // No isNull guard is needed here, because a NULL column reads as a null string
                    // and the converter maps null to a null status.
                    ConnectionStatus _tmpStatus = __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                    // Any nonzero stored integer reads as true, which matches the 1 or 0 written
                    // by the insert binding.
                    boolean _tmpAutoConnectionEnabled = _cursor.getInt(_cursorIndexOfAutoConnectionEnabled) != 0;
                    String _tmpLocalTimeZone = _cursor.isNull(_cursorIndexOfLocalTimeZone) ? null : _cursor.getString(_cursorIndexOfLocalTimeZone);
                    String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                    // The embedded entity is only built when at least one of its columns is set
                    MetaDataEntity _tmpMetaDataEntity = null;
                    // For example, a row where only kitchenName is set still yields a
                    // MetaDataEntity whose other six fields are null. When all seven columns are
                    // NULL, the field stays null, mirroring what insert writes for a null
                    // MetaDataEntity.
                    if (!_cursor.isNull(_cursorIndexOfDeviceId) || !_cursor.isNull(_cursorIndexOfPartnerId) || !_cursor.isNull(_cursorIndexOfKitchenId) || !_cursor.isNull(_cursorIndexOfKitchenName) || !_cursor.isNull(_cursorIndexOfStationId) || !_cursor.isNull(_cursorIndexOfStationName) || !_cursor.isNull(_cursorIndexOfPlatformType)) {
                        String _tmpDeviceId = _cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId);
                        String _tmpPartnerId = _cursor.isNull(_cursorIndexOfPartnerId) ? null : _cursor.getString(_cursorIndexOfPartnerId);
                        String _tmpKitchenId = _cursor.isNull(_cursorIndexOfKitchenId) ? null : _cursor.getString(_cursorIndexOfKitchenId);
                        String _tmpKitchenName = _cursor.isNull(_cursorIndexOfKitchenName) ? null : _cursor.getString(_cursorIndexOfKitchenName);
                        String _tmpStationId = _cursor.isNull(_cursorIndexOfStationId) ? null : _cursor.getString(_cursorIndexOfStationId);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        String _tmpPlatformType = _cursor.isNull(_cursorIndexOfPlatformType) ? null : _cursor.getString(_cursorIndexOfPlatformType);
                        _tmpMetaDataEntity = new MetaDataEntity(_tmpDeviceId, _tmpPartnerId, _tmpKitchenId, _tmpKitchenName, _tmpStationId, _tmpStationName, _tmpPlatformType);
                    }
                    HostInfoEntity _tmpHostInfo = null;
                    // Same rule as above for the two host columns: if either one is non-NULL, a
                    // HostInfoEntity is rebuilt.
                    if (!_cursor.isNull(_cursorIndexOfIpAddress) || !_cursor.isNull(_cursorIndexOfPort)) {
                        String _tmpIpAddress = _cursor.isNull(_cursorIndexOfIpAddress) ? null : _cursor.getString(_cursorIndexOfIpAddress);
                        int _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        _tmpHostInfo = new HostInfoEntity(_tmpIpAddress, _tmpPort);
                    }
                    // The constructor order differs from the column order: id, metadata, host
                    // info, parentObjectId, status, autoConnectionEnabled, localTimeZone,
                    // createdAt.
                    _result.add(new DeviceStatusLog(_tmpId, _tmpMetaDataEntity, _tmpHostInfo, _tmpParentObjectId, _tmpStatus, _tmpAutoConnectionEnabled, _tmpLocalTimeZone, _tmpCreatedAt));
                }
                // Reached only when every row converts. A conversion exception skips this line,
                // and the outer endTransaction then ends the transaction without committing.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and statement are released even when a conversion throws, and this
                // happens before the outer finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }
}
