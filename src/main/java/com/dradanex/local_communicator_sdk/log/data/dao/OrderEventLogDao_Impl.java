/*
 * Persists, removes and lists OrderEventLog rows in the OrderEventLog table of a RoomDatabase,
 * each row holding an id, a performer, an order event type and a payload. The constructor prepares
 * an insert adapter and an id-based delete adapter that share this database. insert and
 * deleteMultiple pass entities to these adapters, and getAllOrderEventLogs rebuilds entities from
 * a cursor. Event types are stored as their constant names through two private switch methods, and
 * performers go through LogPerformerConverter both ways. Each public method wraps its work in a
 * transaction that commits only if no exception escapes.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import android.database.Cursor;

import com.dradanex.local_communicator_sdk.log.data.converters.LogPerformerConverter;
import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;
import com.dradanex.local_communicator_sdk.log.models.LogPerformer;
import com.dradanex.local_communicator_sdk.log.models.OrderLogEventType;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderEventLogDao_Impl implements OrderEventLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderEventLog> __insertionAdapterOfOrderEventLog;

  private final EntityDeletionOrUpdateAdapter<OrderEventLog> __deletionAdapterOfOrderEventLog;

  // One instance serves both writes (fromLocalSource) and reads (toLocalSource), which keeps the
  // performer text format consistent.
  private final LogPerformerConverter __logPerformerConverter = new LogPerformerConverter();

  // Each constant is written as its identical name, so ORDER_PREPARED becomes "ORDER_PREPARED",
  // and null stays null. Any other constant throws IllegalArgumentException, so a new
  // OrderLogEventType value needs a case here and in the reverse method.
  private String __OrderLogEventType_enumToString(OrderLogEventType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ORDER_STARTED:
        return "ORDER_STARTED";
      case ORDER_PREPARED:
        return "ORDER_PREPARED";
      case ORDER_CANCELED:
        return "ORDER_CANCELED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Only the three exact names are accepted. "order_started", or a name left by a removed
  // constant, throws IllegalArgumentException and makes getAllOrderEventLogs fail.
  private OrderLogEventType __OrderLogEventType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ORDER_STARTED":
        return OrderLogEventType.ORDER_STARTED;
      case "ORDER_PREPARED":
        return OrderLogEventType.ORDER_PREPARED;
      case "ORDER_CANCELED":
        return OrderLogEventType.ORDER_CANCELED;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public OrderEventLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEventLog = new EntityInsertionAdapter<OrderEventLog>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, which lets SQLite assign the key when id is
        // the integer primary key. A nonzero id replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `OrderEventLog` (`id`,`performer`,`orderLogEventType`,`payload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderEventLog entity) {
        // Indexes 1 to 4 match the column list: id, performer, orderLogEventType and payload.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = __logPerformerConverter.fromLocalSource(entity.getPerformer());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if(entity.getOrderLogEventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __OrderLogEventType_enumToString(entity.getOrderLogEventType()));
        }
        if (entity.getPayload() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPayload());
        }
      }
    };
    this.__deletionAdapterOfOrderEventLog = new EntityDeletionOrUpdateAdapter<OrderEventLog>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone.
        return "DELETE FROM `OrderEventLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderEventLog entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final OrderEventLog orderEventLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      __insertionAdapterOfOrderEventLog.insert(orderEventLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMultiple(final List<OrderEventLog> eventLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every listed entry is deleted within this one transaction, so a failure part way through
      // leaves all rows in place. Entries whose id has no row change nothing.
      __deletionAdapterOfOrderEventLog.handleMultiple(eventLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderEventLog> getAllOrderEventLogs() {
    final String _sql = "SELECT * FROM OrderEventLog";
    // Pooled statement with zero arguments, handed back by release in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPerformer = CursorUtil.getColumnIndexOrThrow(_cursor, "performer");
        // Looking up indexes by name keeps the mapping correct if the columns are reordered; a
        // missing column throws.
        final int _cursorIndexOfOrderLogEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLogEventType");
        final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
        // An empty table yields an empty list.
        final List<OrderEventLog> _result = new ArrayList<OrderEventLog>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final OrderEventLog _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpPerformer;
          if (_cursor.isNull(_cursorIndexOfPerformer)) {
            _tmpPerformer = null;
          } else {
            _tmpPerformer = _cursor.getString(_cursorIndexOfPerformer);
          }
          final LogPerformer _tmpLogPerformer;
          _tmpLogPerformer = __logPerformerConverter.toLocalSource(_tmpPerformer);
          final OrderLogEventType _tmpOrderLogEventType;
          _tmpOrderLogEventType = __OrderLogEventType_stringToEnum(_cursor.getString(_cursorIndexOfOrderLogEventType));
          final String _tmpPayload;
          if (_cursor.isNull(_cursorIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
          }
          _item = new OrderEventLog(_tmpId,_tmpLogPerformer,_tmpOrderLogEventType,_tmpPayload);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing and releasing happen even when row mapping throws, and both happen before the
        // transaction is ended.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No converter has to be supplied from outside, because the one used here is created in this
  // class.
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
