/*
 * Stores, deletes and reads KotEventLog rows in the KotEventLog table of a Room database, each row
 * holding an id, a performer, an endpoint and a payload. The constructor builds one insert adapter
 * and one delete adapter on the shared RoomDatabase. insert and deleteMultiple hand entities to
 * these adapters, while getAllKotEventLogs maps cursor rows back into entities. Endpoints values
 * are stored as their constant names through the two private switch methods, and performers pass
 * through LogPerformerConverter in both directions. Each public method runs in its own transaction
 * that commits only when its work finishes without throwing.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import android.database.Cursor;

import com.dradanex.local_communicator_sdk.log.data.converters.LogPerformerConverter;
import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog;
import com.dradanex.local_communicator_sdk.log.models.LogPerformer;
import com.dradanex.local_communicator_sdk.network.service.Endpoints;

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
public final class KotEventLogDao_Impl implements KotEventLogDao {
  // Database used for every statement and transaction; it is also handed to both adapters, which
  // prepare their statements against it.
  private final RoomDatabase __db;

  // Prepares the INSERT OR REPLACE statement and binds each entity's fields to it.
  private final EntityInsertionAdapter<KotEventLog> __insertionAdapterOfKotEventLog;

  // Deletes one row per entity, matching on the id only.
  private final EntityDeletionOrUpdateAdapter<KotEventLog> __deletionAdapterOfKotEventLog;

  // Turns a LogPerformer into the String kept in the performer column and back again; because it
  // is created here, no converter has to be supplied from outside.
  private final LogPerformerConverter __logPerformerConverter = new LogPerformerConverter();

  // Stored text is exactly the constant's name, so HOLD_KOT becomes "HOLD_KOT", and null stays
  // null. A constant without a case throws IllegalArgumentException, so a new Endpoints value
  // needs a case here and in __Endpoints_stringToEnum before it can be saved.
  private String __Endpoints_enumToString(Endpoints _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case META:
        return "META";
      case PUBLISH_KOTS:
        return "PUBLISH_KOTS";
      case KOT_CACHE_CLEANUP:
        return "KOT_CACHE_CLEANUP";
      case START_KOT:
        return "START_KOT";
      case COMPLETE_KOT:
        return "COMPLETE_KOT";
      case HOLD_KOT:
        return "HOLD_KOT";
      case RESUME_KOT:
        return "RESUME_KOT";
      case INCREASE_ITEM_QUANTITY:
        return "INCREASE_ITEM_QUANTITY";
      case DECREASE_ITEM_QUANTITY:
        return "DECREASE_ITEM_QUANTITY";
      case ADD_ITEM:
        return "ADD_ITEM";
      case HOLD_ITEM:
        return "HOLD_ITEM";
      case CANCEL_ITEM:
        return "CANCEL_ITEM";
      case RESUME_ITEM:
        return "RESUME_ITEM";
      case SYNC_KDS:
        return "SYNC_KDS";
      case CONNECT_DEVICE:
        return "CONNECT_DEVICE";
      case DISCONNECT_DEVICE:
        return "DISCONNECT_DEVICE";
      case MANUALLY_ADD_DEVICE:
        return "MANUALLY_ADD_DEVICE";
      case CANCEL_ORDER:
        return "CANCEL_ORDER";
      case HOLD_ORDER:
        return "HOLD_ORDER";
      case RESUME_ORDER:
        return "RESUME_ORDER";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __Endpoints_enumToString, so "SYNC_KDS" yields Endpoints.SYNC_KDS and null yields
  // null. The match is exact and case-sensitive: "sync_kds", or text left by a renamed constant,
  // throws IllegalArgumentException and aborts the whole read in getAllKotEventLogs.
  private Endpoints __Endpoints_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "META":
        return Endpoints.META;
      case "PUBLISH_KOTS":
        return Endpoints.PUBLISH_KOTS;
      case "KOT_CACHE_CLEANUP":
        return Endpoints.KOT_CACHE_CLEANUP;
      case "START_KOT":
        return Endpoints.START_KOT;
      case "COMPLETE_KOT":
        return Endpoints.COMPLETE_KOT;
      case "HOLD_KOT":
        return Endpoints.HOLD_KOT;
      case "RESUME_KOT":
        return Endpoints.RESUME_KOT;
      case "INCREASE_ITEM_QUANTITY":
        return Endpoints.INCREASE_ITEM_QUANTITY;
      case "DECREASE_ITEM_QUANTITY":
        return Endpoints.DECREASE_ITEM_QUANTITY;
      case "ADD_ITEM":
        return Endpoints.ADD_ITEM;
      case "HOLD_ITEM":
        return Endpoints.HOLD_ITEM;
      case "CANCEL_ITEM":
        return Endpoints.CANCEL_ITEM;
      case "RESUME_ITEM":
        return Endpoints.RESUME_ITEM;
      case "SYNC_KDS":
        return Endpoints.SYNC_KDS;
      case "CONNECT_DEVICE":
        return Endpoints.CONNECT_DEVICE;
      case "DISCONNECT_DEVICE":
        return Endpoints.DISCONNECT_DEVICE;
      case "MANUALLY_ADD_DEVICE":
        return Endpoints.MANUALLY_ADD_DEVICE;
      case "CANCEL_ORDER":
        return Endpoints.CANCEL_ORDER;
      case "HOLD_ORDER":
        return Endpoints.HOLD_ORDER;
      case "RESUME_ORDER":
        return Endpoints.RESUME_ORDER;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public KotEventLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKotEventLog = new EntityInsertionAdapter<KotEventLog>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so SQLite can assign the key when id is the integer
        // primary key. Any other id is written as given, and OR REPLACE overwrites a row that
        // conflicts with it.
        return "INSERT OR REPLACE INTO `KotEventLog` (`id`,`performer`,`endpoint`,`payload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KotEventLog entity) {
        // Placeholder numbers follow the column list in the query: 1 is id, 2 is performer, 3 is
        // endpoint and 4 is payload.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // A null result from the converter is stored as SQL NULL, not as text.
        _tmp = __logPerformerConverter.fromLocalSource(entity.getPerformer());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getEndpoint() == null) {
          statement.bindNull(3);
        } else {
          // Written as the constant's name, the same form that __Endpoints_stringToEnum expects
          // when reading.
          statement.bindString(3, __Endpoints_enumToString(entity.getEndpoint()));
        }
        if (entity.getPayload() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPayload());
        }
      }
    };
    this.__deletionAdapterOfKotEventLog = new EntityDeletionOrUpdateAdapter<KotEventLog>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the entity's other fields play no part in the delete.
        return "DELETE FROM `KotEventLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KotEventLog entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final KotEventLog kotEventLog) {
    // Guards against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKotEventLog.insert(kotEventLog);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMultiple(final List<KotEventLog> kotEventLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per list entry inside this single transaction, so either
      // every deletion commits or none does. An id with no row changes nothing, and an empty list
      // commits no changes.
      __deletionAdapterOfKotEventLog.handleMultiple(kotEventLogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KotEventLog> getAllKotEventLogs() {
    final String _sql = "SELECT * FROM KotEventLog";
    // Takes a pooled query object with no bind arguments; it must be released in the inner finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column positions are looked up by name, so the table's column order does not matter; a
        // missing column throws IllegalArgumentException.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPerformer = CursorUtil.getColumnIndexOrThrow(_cursor, "performer");
        final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
        final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
        // Sized to the row count; an empty table gives an empty list, never null.
        final List<KotEventLog> _result = new ArrayList<KotEventLog>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KotEventLog _item;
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
          final Endpoints _tmpEndpoint;
          _tmpEndpoint = __Endpoints_stringToEnum(_cursor.getString(_cursorIndexOfEndpoint));
          final String _tmpPayload;
          if (_cursor.isNull(_cursorIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
          }
          _item = new KotEventLog(_tmpId,_tmpLogPerformer,_tmpEndpoint,_tmpPayload);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs even when mapping a row throws, closing the cursor and returning the query to the
        // pool before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because the one converter this class uses is created in one of its own fields.
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
