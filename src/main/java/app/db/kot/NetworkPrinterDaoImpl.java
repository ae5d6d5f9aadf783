/*
 * Reads and writes NetworkPrinterConfig rows through Room, with the ipAddress column as the match
 * key for update and delete. The constructor builds three statement adapters on the shared
 * database: insert-or-replace, delete (NetworkPrinterDeleteAdapter) and update. Each suspend-style
 * method runs one adapter call inside a write transaction via CoroutinesRoom.execute.
 * observePrinterConfigs returns a Flow that re-runs a full-table SELECT whenever Room reports the
 * NetworkPrinterConfig table changed. The two static converters turn ConnectionType into stored
 * text and back, and the bind and read code must keep the same 13-column order and encodings.
 */
package app.db.kot;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;
import com.dradanex.kds.ui.dialog.printer.add.ConnectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NetworkPrinterDaoImpl implements NetworkPrinterConfigDao {
    /**
     * Shared database handle; every adapter is built on it, and every method opens its transaction
     * or query on it.
     */
    public final RoomDatabase __db;

    /**
     * Declared with the raw adapter type; the constructor fills it with an anonymous subclass
     * typed for NetworkPrinterConfig.
     */
    public final EntityInsertionAdapter __insertAdapterOfNetworkPrinterConfig;

    public final NetworkPrinterDeleteAdapter __deleteAdapterOfNetworkPrinterConfig;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfNetworkPrinterConfig;

    public NetworkPrinterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique or
        // primary-key column replaces that row instead of failing the insert.
        this.__insertAdapterOfNetworkPrinterConfig = new EntityInsertionAdapter<NetworkPrinterConfig>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NetworkPrinterConfig` (`ipAddress`,`model`,`mac`,`target`,`source`,`port`,`type`,`name`,`stationId`,`isFullOrder`,`status`,`identifier`,`connectionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes 1 to 13 follow the column list in createQuery exactly, so adding
            // or reordering a column means changing both places. Nullable text fields become SQL
            // NULL, while port and type are bound directly with no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    NetworkPrinterConfig entity) {
                if (entity.getIpAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getIpAddress());
                }
                if (entity.getModel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getModel());
                }
                if (entity.getMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getMac());
                }
                if (entity.getTarget() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTarget());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getSource());
                }
                stmt.bindLong(6, entity.getPort());
                stmt.bindLong(7, entity.getType());
                if (entity.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getName());
                }
                if (entity.getStationId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getStationId());
                }
                // The boolean is stored as the integer 1 or 0; observePrinterConfigs reads any
                // nonzero value back as true.
                final int _tmp;
                _tmp = entity.isFullOrder() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (entity.getStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getStatus());
                }
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getIdentifier());
                }
                // The enum is stored as its constant name through connectionTypeToString, and a
                // null type becomes SQL NULL, so reading it back yields null again.
                final String _tmp_1;
                _tmp_1 = connectionTypeToString(NetworkPrinterDaoImpl.this, entity.getConnectionType());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
            }
        };
        this.__deleteAdapterOfNetworkPrinterConfig = new NetworkPrinterDeleteAdapter(__db);
        // UPDATE OR ABORT: a constraint violation aborts this statement and throws. A matching row
        // has all 13 columns rewritten from the entity.
        this.__updateAdapterOfNetworkPrinterConfig = new EntityDeletionOrUpdateAdapter<NetworkPrinterConfig>(__db) {
        @Override
            public String createQuery() {
                return "UPDATE OR ABORT `NetworkPrinterConfig` SET `ipAddress` = ?,`model` = ?,`mac` = ?,`target` = ?,`source` = ?,`port` = ?,`type` = ?,`name` = ?,`stationId` = ?,`isFullOrder` = ?,`status` = ?,`identifier` = ?,`connectionType` = ? WHERE `ipAddress` = ?";
            }

            // Binds the same 13 values as the insert adapter, then the key again at index 14.
            // Because index 1 and index 14 both come from the same getIpAddress call, an update
            // can never move a row to a new address; it only rewrites the row that already has
            // that address. With a null address the WHERE becomes ipAddress = NULL, which matches
            // nothing in SQL, so the update changes 0 rows.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    NetworkPrinterConfig entity) {
                if (entity.getIpAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getIpAddress());
                }
                if (entity.getModel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getModel());
                }
                if (entity.getMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getMac());
                }
                if (entity.getTarget() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTarget());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getSource());
                }
                stmt.bindLong(6, entity.getPort());
                stmt.bindLong(7, entity.getType());
                if (entity.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getName());
                }
                if (entity.getStationId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getStationId());
                }
                final int _tmp;
                _tmp = entity.isFullOrder() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (entity.getStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getStatus());
                }
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getIdentifier());
                }
                final String _tmp_1;
                _tmp_1 = connectionTypeToString(NetworkPrinterDaoImpl.this, entity.getConnectionType());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                // Key for the WHERE clause
                if (entity.getIpAddress() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getIpAddress());
                }
            }
        };
    }

    /**
     * Turns stored text into a ConnectionType; the dao argument is only null-checked. Null text
     * gives a null type. Matching is exact and case-sensitive, so for example "usb" or any name
     * other than the six listed throws IllegalArgumentException. Inside observePrinterConfigs that
     * exception stops the whole query rather than skipping the one row.
     */
    public static ConnectionType toConnectionType(NetworkPrinterDaoImpl dao, String value) {
        Objects.requireNonNull(dao);
        final ConnectionType type;
        if (value == null) {
            type = null;
        } else {
            switch (value) {
                case "USB":
                    type = ConnectionType.USB;
                    break;
                case "NONE":
                    type = ConnectionType.NONE;
                    break;
                case "BLUETOOTH":
                    type = ConnectionType.BLUETOOTH;
                    break;
                case "SUNMI_INBUILT":
                    type = ConnectionType.SUNMI_INBUILT;
                    break;
                case "EXTERNAL_USB":
                    type = ConnectionType.EXTERNAL_USB;
                    break;
                case "IP_ADDRESS":
                    type = ConnectionType.IP_ADDRESS;
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
        return type;
    }

    /**
     * Inverse of toConnectionType: each of the six constants maps to its own name, so a value
     * written here reads back as the same constant. Null maps to null, which the adapters bind as
     * SQL NULL.
     */
    public static String connectionTypeToString(NetworkPrinterDaoImpl dao, ConnectionType type) {
        Objects.requireNonNull(dao);
        final String value;
        if (type == null) {
            value = null;
        } else {
            switch (type) {
                case IP_ADDRESS:
                    value = "IP_ADDRESS";
                    break;
                case BLUETOOTH:
                    value = "BLUETOOTH";
                    break;
                case USB:
                    value = "USB";
                    break;
                case EXTERNAL_USB:
                    value = "EXTERNAL_USB";
                    break;
                case SUNMI_INBUILT:
                    value = "SUNMI_INBUILT";
                    break;
                case NONE:
                    value = "NONE";
                    break;
                // Only reached if ConnectionType holds a constant not listed above; that constant
                // could then not be stored.
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
            }
        }
        return value;
    }

    /**
     * Passing true to CoroutinesRoom.execute marks this as a transactional write. The result is
     * the row id reported by insertAndReturnId; with REPLACE it is the id of the row that replaced
     * any clashing one.
     */
    @Override
    public Object insertPrinterConfig(final NetworkPrinterConfig config,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws java.lang.Exception {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, so an exception from the insert rolls the change back and then
                // propagates to the caller.
                __db.beginTransaction();
                try {
                    final Long _result = __insertAdapterOfNetworkPrinterConfig.insertAndReturnId(config);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the row whose ipAddress equals config's address, ignoring all other fields of
     * config. The affected-row count from handle is discarded, so callers cannot tell whether any
     * row existed.
     */
    @Override
    public Object deletePrinterConfig(final NetworkPrinterConfig config,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws java.lang.Exception {
                // Same begin, mark-successful, end pattern as the insert, so a failed delete
                // leaves the table unchanged.
                __db.beginTransaction();
                try {
                    __deleteAdapterOfNetworkPrinterConfig.handle(config);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The compiled query is acquired once and reused for every emission of the Flow, which
     * re-queries whenever the NetworkPrinterConfig table is invalidated. Passing false means the
     * read is not wrapped in a transaction.
     */
    @Override
    public Flow<List<NetworkPrinterConfig>> observePrinterConfigs() {
        final String _sql = "SELECT * FROM NetworkPrinterConfig";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"NetworkPrinterConfig"}, new Callable<List<NetworkPrinterConfig>>() {
            @Override
            public List<NetworkPrinterConfig> call() throws java.lang.Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once per query, before the row loop;
                    // getColumnIndexOrThrow throws if the table lacks any of the 13 columns.
                    final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
                    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
                    final int _cursorIndexOfIsFullOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullOrder");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    final List<NetworkPrinterConfig> _result = new ArrayList<NetworkPrinterConfig>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final NetworkPrinterConfig _item;
                        // Each row becomes a new config built with the no-argument constructor and
                        // then filled field by field through setters.
                        _item = new NetworkPrinterConfig();
                        final String _tmpIpAddress;
                        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                            _tmpIpAddress = null;
                        } else {
                            _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                        }
                        _item.setIpAddress(_tmpIpAddress);
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        _item.setModel(_tmpModel);
                        final String _tmpMac;
                        if (_cursor.isNull(_cursorIndexOfMac)) {
                            _tmpMac = null;
                        } else {
                            _tmpMac = _cursor.getString(_cursorIndexOfMac);
                        }
                        _item.setMac(_tmpMac);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmpTarget = null;
                        } else {
                            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                        }
                        _item.setTarget(_tmpTarget);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        _item.setSource(_tmpSource);
                        final int _tmpPort;
                        // Port and type are read with getInt into primitive ints with no isNull
                        // check, matching how the adapters bind them without one.
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        _item.setPort(_tmpPort);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpStationId;
                        if (_cursor.isNull(_cursorIndexOfStationId)) {
                            _tmpStationId = null;
                        } else {
                            _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                        }
                        _item.setStationId(_tmpStationId);
                        final boolean _tmpIsFullOrder;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFullOrder);
                        _tmpIsFullOrder = _tmp != 0;
                        _item.setFullOrder(_tmpIsFullOrder);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        _item.setIdentifier(_tmpIdentifier);
                        final ConnectionType _tmpConnectionType;
                        final String _tmp_1;
                        // Unlike the other text columns, this one has no isNull check; the text
                        // goes straight to toConnectionType, which handles null and throws on an
                        // unknown name.
                        _tmp_1 = _cursor.getString(_cursorIndexOfConnectionType);
                        _tmpConnectionType = toConnectionType(NetworkPrinterDaoImpl.this, _tmp_1);
                        _item.setConnectionType(_tmpConnectionType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the success and the exception path, so a
                    // throwing converter does not leak it.
                    _cursor.close();
                }
            }

            // The shared statement is released only when this callable is finalized, because the
            // Flow may re-run the query until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the number of rows changed: 1 when a row with the same ipAddress exists, 0 when none
     * does, as traced in the update adapter's bind.
     */
    @Override
    public Object updatePrinterConfig(final NetworkPrinterConfig config,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws java.lang.Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handle returns the affected-row count for this one entity, which becomes the
                    // method's result.
                    _total += __updateAdapterOfNetworkPrinterConfig.handle(config);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
