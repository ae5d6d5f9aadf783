/*
 * Implements the LocalKot data-access contract on a Room database, storing LocalKot records in one
 * LocalKot table and reading them back as LocalKot objects. Writes go through three entity
 * adapters (insert-or-replace, delete by id, update by id) and three reusable statements (delete
 * all, delete by orderTime cutoff, set status by id). Reads build a SQL query, walk a cursor and
 * rebuild each object column by column. Both directions share the same mapping: brand info, source
 * info, the eligible station list and the item map are stored as text through converters, enums as
 * their constant names, and booleans as 1 or 0. Each method that touches the database opens,
 * commits and ends its own transaction, and first checks that it is not inside a suspending
 * transaction.
 */
package com.dradanex.local_communicator_sdk.data.local.dao;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import com.dradanex.local_communicator_sdk.data.local.converters.LocalBrandInfoConverter;
import com.dradanex.local_communicator_sdk.data.local.converters.LocalKotItemConverter;
import com.dradanex.local_communicator_sdk.data.local.converters.LocalSourceConverter;
import com.dradanex.local_communicator_sdk.data.local.converters.StringListConverter;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalDeliveryType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no row data of its own; its state is the database handle, six prepared write paths built
 * once in the constructor, and two converter instances that every write and read reuses, so the
 * column layout must match in all of them.
 */
public final class LocalKotDao_Impl implements LocalKotDao {
  /**
   * Every statement and query in this class runs against this database, and every method opens and
   * closes its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole LocalKot rows with INSERT OR REPLACE, used by both insert and insertAll; the
   * single and list forms share the same binding code.
   */
  private final EntityInsertionAdapter<LocalKot> __insertionAdapterOfLocalKot;

  /**
   * Deletes rows matched by the id column only, so the other 21 fields of the passed object play
   * no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<LocalKot> __deletionAdapterOfLocalKot;

  /**
   * Rewrites all 22 columns of the row whose id equals the passed object's id; used by update
   * only.
   */
  private final EntityDeletionOrUpdateAdapter<LocalKot> __updateAdapterOfLocalKot;

  /**
   * Reusable statement that empties the table; each acquire in deleteAll is paired with a release
   * in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement with one parameter, the orderTime cutoff bound by deleteOldKots.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldKots;

  /**
   * Reusable statement with two parameters, the new status text first and the row id second, bound
   * by updateKotStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateKotStatus;

  /**
   * Instance converter for the brandInfo column, used both when binding writes and when rebuilding
   * objects from a cursor.
   */
  private final LocalBrandInfoConverter __localBrandInfoConverter = new LocalBrandInfoConverter();

  /**
   * Instance converter for the sourceInfo column, shared in the same way by the write adapters and
   * every read method.
   */
  private final LocalSourceConverter __localSourceConverter = new LocalSourceConverter();

  /**
   * Only defines the SQL and binding logic for each write path; no statement runs until a DAO
   * method calls one of these adapters or statements.
   */
  public LocalKotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalKot = new EntityInsertionAdapter<LocalKot>(__db) {
      @Override
      public String createQuery() {
        // The 22 column names fix the parameter order, so position 1 is brandInfo through position
        // 22 isStarted, and bind must use exactly these indexes. OR REPLACE means a new row that
        // conflicts with an existing one on a unique key such as its primary key makes SQLite
        // delete the old row and store the new one, so inserting an already-stored kot overwrites
        // it instead of failing.
        return "INSERT OR REPLACE INTO `LocalKot` (`brandInfo`,`routedStationId`,`comment`,`deliveryType`,`displayOnLive`,`eligibleStationIds`,`externalId`,`id`,`originalId`,`isEligible`,`isSelected`,`items`,`orderExternalId`,`orderId`,`orderTime`,`completedTime`,`preparationTimeInMinutes`,`senderIpAddress`,`showMoreInfo`,`sourceInfo`,`status`,`isStarted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each LocalKot field to its parameter index; nullable text fields bind SQL NULL when
      // absent, and non-nullable primitives are always bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocalKot value) {
        // The converter turns the brand object into one text value; when it yields null the column
        // is stored as SQL NULL.
        final String _tmp = __localBrandInfoConverter.fromLocalBrandInfo(value.getBrandInfo());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getRoutedStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoutedStationId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          // Stores the delivery type as its constant name, for example DINE_IN as the text
          // "DINE_IN"; a constant with no case in the helper throws and aborts the whole write.
          stmt.bindString(4, __LocalDeliveryType_enumToString(value.getDeliveryType()));
        }
        // Booleans become 1 for true and 0 for false, the same encoding the read side decodes with
        // a non-zero test.
        stmt.bindLong(5, value.getDisplayOnLive() ? 1L : 0L);
        // The list of eligible station ids is flattened to a single text value by the shared
        // singleton converter, so it cannot be filtered per station in SQL.
        final String _tmp_1 = StringListConverter.INSTANCE.fromArrayList(value.getEligibleStationIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getOriginalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalId());
        }
        stmt.bindLong(10, value.isEligible() ? 1L : 0L);
        stmt.bindLong(11, value.isSelected() ? 1L : 0L);
        // The whole map of item lists, keyed by string, is packed into one text column and
        // unpacked again by the matching converter on read.
        final String _tmp_2 = LocalKotItemConverter.INSTANCE.fromLocalKotItem(value.getItems());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getOrderExternalId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderExternalId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderId());
        }
        // orderTime is a primitive long, so it is always bound and never NULL; deleteOldKots
        // compares against this value.
        stmt.bindLong(15, value.getOrderTime());
        // completedTime is a boxed Long, so an unset value stays NULL in the table and comes back
        // as null on read.
        if (value.getCompletedTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCompletedTime());
        }
        // The int preparation time is widened to a long for binding; SQLite stores it as an
        // integer either way.
        stmt.bindLong(17, value.getPreparationTimeInMinutes());
        if (value.getSenderIpAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderIpAddress());
        }
        stmt.bindLong(19, value.getShowMoreInfo() ? 1L : 0L);
        final String _tmp_3 = __localSourceConverter.fromLocalSource(value.getSourceInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          // The status is stored as its constant name, which keeps it compatible with the raw text
          // written by updateKotStatus as long as that text uses the same names.
          stmt.bindString(21, __LocalOrderStatus_enumToString(value.getStatus()));
        }
        stmt.bindLong(22, value.isStarted() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfLocalKot = new EntityDeletionOrUpdateAdapter<LocalKot>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder bound from the entity's id picks the row; when no row has that id,
        // nothing is removed and no error is raised.
        return "DELETE FROM `LocalKot` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalKot value) {
        // A null id binds SQL NULL, and in SQL the comparison id = NULL never matches, so deleting
        // an object whose id is null removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocalKot = new EntityDeletionOrUpdateAdapter<LocalKot>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 22 carry the new column values in the same order as the insert, and
        // parameter 23 is the WHERE key. OR ABORT makes a constraint conflict fail the statement;
        // the exception escapes update before setTransactionSuccessful, so the transaction is
        // rolled back.
        return "UPDATE OR ABORT `LocalKot` SET `brandInfo` = ?,`routedStationId` = ?,`comment` = ?,`deliveryType` = ?,`displayOnLive` = ?,`eligibleStationIds` = ?,`externalId` = ?,`id` = ?,`originalId` = ?,`isEligible` = ?,`isSelected` = ?,`items` = ?,`orderExternalId` = ?,`orderId` = ?,`orderTime` = ?,`completedTime` = ?,`preparationTimeInMinutes` = ?,`senderIpAddress` = ?,`showMoreInfo` = ?,`sourceInfo` = ?,`status` = ?,`isStarted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalKot value) {
        // Binding for positions 1 to 22 repeats the insert adapter field by field, so any column
        // change has to be made in both places and in the read methods.
        final String _tmp = __localBrandInfoConverter.fromLocalBrandInfo(value.getBrandInfo());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getRoutedStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoutedStationId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __LocalDeliveryType_enumToString(value.getDeliveryType()));
        }
        stmt.bindLong(5, value.getDisplayOnLive() ? 1L : 0L);
        final String _tmp_1 = StringListConverter.INSTANCE.fromArrayList(value.getEligibleStationIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getOriginalId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalId());
        }
        stmt.bindLong(10, value.isEligible() ? 1L : 0L);
        stmt.bindLong(11, value.isSelected() ? 1L : 0L);
        final String _tmp_2 = LocalKotItemConverter.INSTANCE.fromLocalKotItem(value.getItems());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getOrderExternalId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderExternalId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderId());
        }
        stmt.bindLong(15, value.getOrderTime());
        if (value.getCompletedTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCompletedTime());
        }
        stmt.bindLong(17, value.getPreparationTimeInMinutes());
        if (value.getSenderIpAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderIpAddress());
        }
        stmt.bindLong(19, value.getShowMoreInfo() ? 1L : 0L);
        final String _tmp_3 = __localSourceConverter.fromLocalSource(value.getSourceInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, __LocalOrderStatus_enumToString(value.getStatus()));
        }
        stmt.bindLong(22, value.isStarted() ? 1L : 0L);
        // The id is bound a second time, here as the lookup key, because the update targets the
        // row with the same id as the object; a row whose id differs from the object's is never
        // touched.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every stored kot is removed in one statement.
        final String _query = "DELETE FROM LocalKot";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldKots = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive: with a cutoff of 1000, rows with orderTime 999 or 1000 are
        // deleted and a row with 1001 is kept. The cutoff uses the same units as the stored
        // orderTime values.
        final String _query = "DELETE FROM LocalKot WHERE orderTime <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKotStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so localkot names the same LocalKot table. The
        // status parameter is stored exactly as given, with no enum mapping, and a later read must
        // parse it back into a LocalOrderStatus.
        final String _query = "UPDATE localkot SET status =? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Turns a delivery type into the text stored in the deliveryType column; null maps to null, and
   * the write adapters already handle null before calling this.
   */
  private String __LocalDeliveryType_enumToString(LocalDeliveryType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case THIRD_PARTY:
        return "THIRD_PARTY";
        case IN_HOUSE:
        return "IN_HOUSE";
        case FOOD_AGGREGATOR:
        return "FOOD_AGGREGATOR";
        case DINE_IN:
        return "DINE_IN";
        case PICK_UP:
        return "PICK_UP";
        default:
        // Reached only by a constant with no case above, and the exception stops the insert or
        // update that asked for the value.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Produces the exact names that __LocalOrderStatus_stringToEnum accepts, so a status written
   * through the adapters always reads back without error.
   */
  private String __LocalOrderStatus_enumToString(LocalOrderStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case COMPLETED:
        return "COMPLETED";
        case CANCELLED:
        return "CANCELLED";
        case PENDING:
        return "PENDING";
        case CREATED:
        return "CREATED";
        case IN_PROGRESS:
        return "IN_PROGRESS";
        case ON_HOLD:
        return "ON_HOLD";
        case ORDER_ON_HOLD:
        return "ORDER_ON_HOLD";
        default:
        // As with delivery types, a constant with no case here makes the bind throw and the
        // surrounding write roll back.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reports that no converter classes have to be supplied from outside; the converters used here
   * are either built in the field initialisers or reached through their INSTANCE singletons.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores one kot, overwriting any existing row that clashes on a unique key, because the adapter
   * uses INSERT OR REPLACE.
   */
  @Override
  public void insert(final LocalKot args) {
    // Throws if the calling thread is inside a suspending transaction on this database, where this
    // blocking method must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalKot.insert(args);
      // Marking success only after the insert returns means an exception from binding or SQL skips
      // this line and the transaction is rolled back instead of committed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws; without a prior setTransactionSuccessful, endTransaction
      // undoes the work, so a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every kot in the list inside one transaction, so either all rows are written or, if
   * any bind or insert throws, none are. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<LocalKot> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalKot.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the given kot; the number of rows affected is dropped, so the
   * caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final LocalKot args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalKot.handle(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the same id. If no such row exists, zero rows change and no
   * error is raised, because the adapter's count is dropped here.
   */
  @Override
  public void update(final LocalKot args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalKot.handle(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row for each kot in the list, one id at a time, within a single transaction, so a
   * failure part way through rolls back the earlier deletes as well.
   */
  @Override
  public void deleteMultiple(final List<LocalKot> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalKot.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table inside a transaction, borrowing the shared statement for the duration of the
   * call.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the same compiled statement is not handed out again while this delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the shared statement even when the delete throws;
      // skipping it would leave the statement held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Purges kots whose orderTime is at or before the given cutoff; orderTime is never NULL, so
   * every row is compared.
   */
  @Override
  public void deleteOldKots(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldKots.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; the cutoff is the only parameter, at index 1.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldKots.release(_stmt);
    }
  }

  /**
   * Returns the kot with the given id, or null when no row matches.
   */
  @Override
  public LocalKot findKotById(final String kotId) {
    final String _sql = "Select * from LocalKot WHERE id = ?";
    // A pooled query object sized for one argument; it must be released after use, which the inner
    // finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which id = ? can never match, so a null argument always yields
    // null.
    if (kotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kotId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the rows walked by the cursor come from one
    // consistent state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column positions are looked up by name once, before any row is read; a missing column
        // throws here, before any object is built.
        final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
        final int _cursorIndexOfRoutedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "routedStationId");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
        final int _cursorIndexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnLive");
        final int _cursorIndexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleStationIds");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
        final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
        final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
        final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTime");
        final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
        final int _cursorIndexOfSenderIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIpAddress");
        final int _cursorIndexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showMoreInfo");
        final int _cursorIndexOfSourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfo");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
        final LocalKot _result;
        // Only the first row is used; any further matching rows are ignored.
        if(_cursor.moveToFirst()) {
          final LocalBrandInfo _tmpBrandInfo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBrandInfo);
          }
          // The converter receives null for a NULL column and its result becomes the brandInfo of
          // the rebuilt kot.
          _tmpBrandInfo = __localBrandInfoConverter.toLocalBrandInfo(_tmp);
          final String _tmpRoutedStationId;
          if (_cursor.isNull(_cursorIndexOfRoutedStationId)) {
            _tmpRoutedStationId = null;
          } else {
            _tmpRoutedStationId = _cursor.getString(_cursorIndexOfRoutedStationId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final LocalDeliveryType _tmpDeliveryType;
          final String _tmp_1;
          // The delivery type column is read without a NULL check; the text goes to the enum
          // helper, which maps null to null and throws on any name it does not list.
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
          _tmpDeliveryType = __LocalDeliveryType_stringToEnum(_tmp_1);
          final boolean _tmpDisplayOnLive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
          // Any non-zero integer counts as true, so a stored 1 or 2 reads as true and only 0 reads
          // as false.
          _tmpDisplayOnLive = _tmp_2 != 0;
          final List<String> _tmpEligibleStationIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
          }
          // Unpacks the text written by StringListConverter.fromArrayList back into the list of
          // eligible station ids.
          _tmpEligibleStationIds = StringListConverter.INSTANCE.fromString(_tmp_3);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOriginalId;
          if (_cursor.isNull(_cursorIndexOfOriginalId)) {
            _tmpOriginalId = null;
          } else {
            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
          }
          final boolean _tmpIsEligible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEligible);
          _tmpIsEligible = _tmp_4 != 0;
          final boolean _tmpIsSelected;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_5 != 0;
          final HashMap<String, List<LocalItem>> _tmpItems;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfItems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfItems);
          }
          // Rebuilds the map of item lists from the single text column written on insert or
          // update.
          _tmpItems = LocalKotItemConverter.INSTANCE.toLocalKotItem(_tmp_6);
          final String _tmpOrderExternalId;
          if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
            _tmpOrderExternalId = null;
          } else {
            _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final long _tmpOrderTime;
          // Read as a primitive long with no NULL branch, matching the always-bound orderTime on
          // write.
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
          final Long _tmpCompletedTime;
          if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
            _tmpCompletedTime = null;
          } else {
            _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime);
          }
          final int _tmpPreparationTimeInMinutes;
          // The int preparation time is read back with getInt, mirroring the bindLong used on
          // write.
          _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
          final String _tmpSenderIpAddress;
          if (_cursor.isNull(_cursorIndexOfSenderIpAddress)) {
            _tmpSenderIpAddress = null;
          } else {
            _tmpSenderIpAddress = _cursor.getString(_cursorIndexOfSenderIpAddress);
          }
          final boolean _tmpShowMoreInfo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
          _tmpShowMoreInfo = _tmp_7 != 0;
          final LocalSourceInfo _tmpSourceInfo;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSourceInfo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSourceInfo);
          }
          _tmpSourceInfo = __localSourceConverter.toLocalSource(_tmp_8);
          final LocalOrderStatus _tmpStatus;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
          // The status text must be one of the seven listed names; for example, a row set to
          // "pending" through updateKotStatus would make this read throw IllegalArgumentException
          // instead of returning the kot.
          _tmpStatus = __LocalOrderStatus_stringToEnum(_tmp_9);
          final boolean _tmpIsStarted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsStarted);
          _tmpIsStarted = _tmp_10 != 0;
          // Constructor arguments follow the same 22-field order used in the insert column list,
          // so the field order must stay in step with both.
          _result = new LocalKot(_tmpBrandInfo,_tmpRoutedStationId,_tmpComment,_tmpDeliveryType,_tmpDisplayOnLive,_tmpEligibleStationIds,_tmpExternalId,_tmpId,_tmpOriginalId,_tmpIsEligible,_tmpIsSelected,_tmpItems,_tmpOrderExternalId,_tmpOrderId,_tmpOrderTime,_tmpCompletedTime,_tmpPreparationTimeInMinutes,_tmpSenderIpAddress,_tmpShowMoreInfo,_tmpSourceInfo,_tmpStatus,_tmpIsStarted);
        } else {
          _result = null;
        }
        // Success is marked before returning; the outer finally then ends the transaction as a
        // commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before endTransaction runs in the
        // outer finally, even when building a kot throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every kot stored for the given order id, in the order the cursor yields them; no match
   * gives an empty list, never null.
   */
  @Override
  public List<LocalKot> findKotsByOrderId(final String orderId) {
    final String _sql = "Select * from LocalKot WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null order id binds SQL NULL, which orderId = ? never matches, so the result is an empty
    // list.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
        final int _cursorIndexOfRoutedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "routedStationId");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
        final int _cursorIndexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnLive");
        final int _cursorIndexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleStationIds");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
        final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
        final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
        final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTime");
        final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
        final int _cursorIndexOfSenderIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIpAddress");
        final int _cursorIndexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showMoreInfo");
        final int _cursorIndexOfSourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfo");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
        // The list is sized from the cursor's row count, so it holds exactly the matched rows
        // without growing.
        final List<LocalKot> _result = new ArrayList<LocalKot>(_cursor.getCount());
        // moveToNext starts before the first row, so the loop visits every row and runs zero times
        // for an empty result.
        while(_cursor.moveToNext()) {
          final LocalKot _item;
          final LocalBrandInfo _tmpBrandInfo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBrandInfo);
          }
          _tmpBrandInfo = __localBrandInfoConverter.toLocalBrandInfo(_tmp);
          final String _tmpRoutedStationId;
          if (_cursor.isNull(_cursorIndexOfRoutedStationId)) {
            _tmpRoutedStationId = null;
          } else {
            _tmpRoutedStationId = _cursor.getString(_cursorIndexOfRoutedStationId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final LocalDeliveryType _tmpDeliveryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
          _tmpDeliveryType = __LocalDeliveryType_stringToEnum(_tmp_1);
          final boolean _tmpDisplayOnLive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
          _tmpDisplayOnLive = _tmp_2 != 0;
          final List<String> _tmpEligibleStationIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
          }
          _tmpEligibleStationIds = StringListConverter.INSTANCE.fromString(_tmp_3);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOriginalId;
          if (_cursor.isNull(_cursorIndexOfOriginalId)) {
            _tmpOriginalId = null;
          } else {
            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
          }
          final boolean _tmpIsEligible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEligible);
          _tmpIsEligible = _tmp_4 != 0;
          final boolean _tmpIsSelected;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_5 != 0;
          final HashMap<String, List<LocalItem>> _tmpItems;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfItems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfItems);
          }
          _tmpItems = LocalKotItemConverter.INSTANCE.toLocalKotItem(_tmp_6);
          final String _tmpOrderExternalId;
          if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
            _tmpOrderExternalId = null;
          } else {
            _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final long _tmpOrderTime;
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
          final Long _tmpCompletedTime;
          if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
            _tmpCompletedTime = null;
          } else {
            _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime);
          }
          final int _tmpPreparationTimeInMinutes;
          _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
          final String _tmpSenderIpAddress;
          if (_cursor.isNull(_cursorIndexOfSenderIpAddress)) {
            _tmpSenderIpAddress = null;
          } else {
            _tmpSenderIpAddress = _cursor.getString(_cursorIndexOfSenderIpAddress);
          }
          final boolean _tmpShowMoreInfo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
          _tmpShowMoreInfo = _tmp_7 != 0;
          final LocalSourceInfo _tmpSourceInfo;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSourceInfo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSourceInfo);
          }
          _tmpSourceInfo = __localSourceConverter.toLocalSource(_tmp_8);
          final LocalOrderStatus _tmpStatus;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __LocalOrderStatus_stringToEnum(_tmp_9);
          final boolean _tmpIsStarted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsStarted);
          _tmpIsStarted = _tmp_10 != 0;
          // Each row becomes a fresh LocalKot built in the same field order as findKotById.
          _item = new LocalKot(_tmpBrandInfo,_tmpRoutedStationId,_tmpComment,_tmpDeliveryType,_tmpDisplayOnLive,_tmpEligibleStationIds,_tmpExternalId,_tmpId,_tmpOriginalId,_tmpIsEligible,_tmpIsSelected,_tmpItems,_tmpOrderExternalId,_tmpOrderId,_tmpOrderTime,_tmpCompletedTime,_tmpPreparationTimeInMinutes,_tmpSenderIpAddress,_tmpShowMoreInfo,_tmpSourceInfo,_tmpStatus,_tmpIsStarted);
          _result.add(_item);
        }
        // Commits the read transaction only after every row has been converted; a converter or
        // enum exception skips this and rolls back.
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
   * Matches on the routedStationId column only; the eligibleStationIds list is stored as packed
   * text and is not searched.
   */
  @Override
  public List<LocalKot> getAllKotsByStation(final String stationId) {
    final String _sql = "Select * from LocalKot WHERE routedStationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null station id binds SQL NULL and so returns an empty list rather than rows whose
    // routedStationId is NULL.
    if (stationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
        final int _cursorIndexOfRoutedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "routedStationId");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
        final int _cursorIndexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnLive");
        final int _cursorIndexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleStationIds");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
        final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
        final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
        final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTime");
        final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
        final int _cursorIndexOfSenderIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIpAddress");
        final int _cursorIndexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showMoreInfo");
        final int _cursorIndexOfSourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfo");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
        // Presized from the row count, as in the other list queries.
        final List<LocalKot> _result = new ArrayList<LocalKot>(_cursor.getCount());
        // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
        while(_cursor.moveToNext()) {
          final LocalKot _item;
          final LocalBrandInfo _tmpBrandInfo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBrandInfo);
          }
          _tmpBrandInfo = __localBrandInfoConverter.toLocalBrandInfo(_tmp);
          final String _tmpRoutedStationId;
          if (_cursor.isNull(_cursorIndexOfRoutedStationId)) {
            _tmpRoutedStationId = null;
          } else {
            _tmpRoutedStationId = _cursor.getString(_cursorIndexOfRoutedStationId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final LocalDeliveryType _tmpDeliveryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
          _tmpDeliveryType = __LocalDeliveryType_stringToEnum(_tmp_1);
          final boolean _tmpDisplayOnLive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
          _tmpDisplayOnLive = _tmp_2 != 0;
          final List<String> _tmpEligibleStationIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
          }
          _tmpEligibleStationIds = StringListConverter.INSTANCE.fromString(_tmp_3);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOriginalId;
          if (_cursor.isNull(_cursorIndexOfOriginalId)) {
            _tmpOriginalId = null;
          } else {
            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
          }
          final boolean _tmpIsEligible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEligible);
          _tmpIsEligible = _tmp_4 != 0;
          final boolean _tmpIsSelected;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_5 != 0;
          final HashMap<String, List<LocalItem>> _tmpItems;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfItems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfItems);
          }
          _tmpItems = LocalKotItemConverter.INSTANCE.toLocalKotItem(_tmp_6);
          final String _tmpOrderExternalId;
          if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
            _tmpOrderExternalId = null;
          } else {
            _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final long _tmpOrderTime;
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
          final Long _tmpCompletedTime;
          if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
            _tmpCompletedTime = null;
          } else {
            _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime);
          }
          final int _tmpPreparationTimeInMinutes;
          _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
          final String _tmpSenderIpAddress;
          if (_cursor.isNull(_cursorIndexOfSenderIpAddress)) {
            _tmpSenderIpAddress = null;
          } else {
            _tmpSenderIpAddress = _cursor.getString(_cursorIndexOfSenderIpAddress);
          }
          final boolean _tmpShowMoreInfo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
          _tmpShowMoreInfo = _tmp_7 != 0;
          final LocalSourceInfo _tmpSourceInfo;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSourceInfo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSourceInfo);
          }
          _tmpSourceInfo = __localSourceConverter.toLocalSource(_tmp_8);
          final LocalOrderStatus _tmpStatus;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __LocalOrderStatus_stringToEnum(_tmp_9);
          final boolean _tmpIsStarted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsStarted);
          _tmpIsStarted = _tmp_10 != 0;
          // Rebuilt with the same 22-field constructor order used by every read method here.
          _item = new LocalKot(_tmpBrandInfo,_tmpRoutedStationId,_tmpComment,_tmpDeliveryType,_tmpDisplayOnLive,_tmpEligibleStationIds,_tmpExternalId,_tmpId,_tmpOriginalId,_tmpIsEligible,_tmpIsSelected,_tmpItems,_tmpOrderExternalId,_tmpOrderId,_tmpOrderTime,_tmpCompletedTime,_tmpPreparationTimeInMinutes,_tmpSenderIpAddress,_tmpShowMoreInfo,_tmpSourceInfo,_tmpStatus,_tmpIsStarted);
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
   * Returns the stored kots whose id appears in the given list; ids with no row are simply absent
   * from the result.
   */
  @Override
  public List<LocalKot> findKotListByIds(final List<String> kotIdList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL text is assembled at call time because the number of placeholders depends on the
    // list size.
    _stringBuilder.append("Select * from LocalKot WHERE id IN (");
    // A null list throws NullPointerException here, before any query or transaction starts.
    final int _inputSize = kotIdList.size();
    // one bind placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every parameter comes from the list, so the argument count equals its size; three ids give
    // IN (?,?,?) and three bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id at the next index starting from 1. IN tests membership, so repeating an id, as
    // in ["a","a"], still returns that row once, and a null entry matches nothing.
    for (String _item : kotIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
        final int _cursorIndexOfRoutedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "routedStationId");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
        final int _cursorIndexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnLive");
        final int _cursorIndexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleStationIds");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
        final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
        final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
        final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTime");
        final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
        final int _cursorIndexOfSenderIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIpAddress");
        final int _cursorIndexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showMoreInfo");
        final int _cursorIndexOfSourceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfo");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
        // The result holds one entry per matching row, in no guaranteed relation to the order of
        // the requested ids.
        final List<LocalKot> _result = new ArrayList<LocalKot>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LocalKot _item_1;
          final LocalBrandInfo _tmpBrandInfo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBrandInfo);
          }
          _tmpBrandInfo = __localBrandInfoConverter.toLocalBrandInfo(_tmp);
          final String _tmpRoutedStationId;
          if (_cursor.isNull(_cursorIndexOfRoutedStationId)) {
            _tmpRoutedStationId = null;
          } else {
            _tmpRoutedStationId = _cursor.getString(_cursorIndexOfRoutedStationId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final LocalDeliveryType _tmpDeliveryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
          _tmpDeliveryType = __LocalDeliveryType_stringToEnum(_tmp_1);
          final boolean _tmpDisplayOnLive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
          _tmpDisplayOnLive = _tmp_2 != 0;
          final List<String> _tmpEligibleStationIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
          }
          _tmpEligibleStationIds = StringListConverter.INSTANCE.fromString(_tmp_3);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOriginalId;
          if (_cursor.isNull(_cursorIndexOfOriginalId)) {
            _tmpOriginalId = null;
          } else {
            _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
          }
          final boolean _tmpIsEligible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEligible);
          _tmpIsEligible = _tmp_4 != 0;
          final boolean _tmpIsSelected;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_5 != 0;
          final HashMap<String, List<LocalItem>> _tmpItems;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfItems)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfItems);
          }
          _tmpItems = LocalKotItemConverter.INSTANCE.toLocalKotItem(_tmp_6);
          final String _tmpOrderExternalId;
          if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
            _tmpOrderExternalId = null;
          } else {
            _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final long _tmpOrderTime;
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
          final Long _tmpCompletedTime;
          if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
            _tmpCompletedTime = null;
          } else {
            _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime);
          }
          final int _tmpPreparationTimeInMinutes;
          _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
          final String _tmpSenderIpAddress;
          if (_cursor.isNull(_cursorIndexOfSenderIpAddress)) {
            _tmpSenderIpAddress = null;
          } else {
            _tmpSenderIpAddress = _cursor.getString(_cursorIndexOfSenderIpAddress);
          }
          final boolean _tmpShowMoreInfo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
          _tmpShowMoreInfo = _tmp_7 != 0;
          final LocalSourceInfo _tmpSourceInfo;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSourceInfo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSourceInfo);
          }
          _tmpSourceInfo = __localSourceConverter.toLocalSource(_tmp_8);
          final LocalOrderStatus _tmpStatus;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __LocalOrderStatus_stringToEnum(_tmp_9);
          final boolean _tmpIsStarted;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsStarted);
          _tmpIsStarted = _tmp_10 != 0;
          _item_1 = new LocalKot(_tmpBrandInfo,_tmpRoutedStationId,_tmpComment,_tmpDeliveryType,_tmpDisplayOnLive,_tmpEligibleStationIds,_tmpExternalId,_tmpId,_tmpOriginalId,_tmpIsEligible,_tmpIsSelected,_tmpItems,_tmpOrderExternalId,_tmpOrderId,_tmpOrderTime,_tmpCompletedTime,_tmpPreparationTimeInMinutes,_tmpSenderIpAddress,_tmpShowMoreInfo,_tmpSourceInfo,_tmpStatus,_tmpIsStarted);
          // Collects rows under a separate loop variable, since _item is already the name of the
          // id in the binding loop above.
          _result.add(_item_1);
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
   * Sets the status column of one kot to the raw text given, without checking it against
   * LocalOrderStatus; a missing id changes no rows and raises no error.
   */
  @Override
  public void updateKotStatus(final String kotId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKotStatus.acquire();
    int _argIndex = 1;
    // The status goes to index 1 and the id to index 2, matching the SET-then-WHERE order of the
    // SQL, which is the reverse of this method's parameter order.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (kotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, kotId);
    }
    // The transaction begins only after both values are bound, and the statement is released in
    // the finally after it ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKotStatus.release(_stmt);
    }
  }

  /**
   * Turns stored delivery-type text back into a constant; null maps to null, and the comparison is
   * exact and case-sensitive, so "dine_in" does not match.
   */
  private LocalDeliveryType __LocalDeliveryType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "THIRD_PARTY":
        return LocalDeliveryType.THIRD_PARTY;
        case "IN_HOUSE":
        return LocalDeliveryType.IN_HOUSE;
        case "FOOD_AGGREGATOR":
        return LocalDeliveryType.FOOD_AGGREGATOR;
        case "DINE_IN":
        return LocalDeliveryType.DINE_IN;
        case "PICK_UP":
        return LocalDeliveryType.PICK_UP;
        default:
        // Any text not listed above, such as a name stored by other code, throws and aborts the
        // read that met it.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Turns stored status text back into a constant; the seven names accepted here are the same ones
   * __LocalOrderStatus_enumToString writes.
   */
  private LocalOrderStatus __LocalOrderStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "COMPLETED":
        return LocalOrderStatus.COMPLETED;
        case "CANCELLED":
        return LocalOrderStatus.CANCELLED;
        case "PENDING":
        return LocalOrderStatus.PENDING;
        case "CREATED":
        return LocalOrderStatus.CREATED;
        case "IN_PROGRESS":
        return LocalOrderStatus.IN_PROGRESS;
        case "ON_HOLD":
        return LocalOrderStatus.ON_HOLD;
        case "ORDER_ON_HOLD":
        return LocalOrderStatus.ORDER_ON_HOLD;
        default:
        // Reached when a row holds status text outside the seven names, for example one written
        // through updateKotStatus, and the exception ends the read and rolls back its transaction.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
