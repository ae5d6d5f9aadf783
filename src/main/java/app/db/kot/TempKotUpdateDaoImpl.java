/*
 * Implements TempKotUpdateDao on Room for a table of id and body rows. Inserts go through
 * TempKotUpdateInsertAdapter and clearing goes through the shared TempKotUpdateClearAdapter
 * statement, each inside its own write transaction run by CoroutinesRoom.execute. getAll runs a
 * one-shot SELECT of the whole table and returns the rows as a list. No order between calls is
 * required; each call opens and closes its own transaction or query.
 */
package app.db.kot;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.dradanex.kds.db.model.stationkot.TempKotUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TempKotUpdateDaoImpl implements TempKotUpdateDao {
    /**
     * Shared database handle on which both adapters are built and every transaction and query
     * runs.
     */
    public final RoomDatabase __db;

    /**
     * INSERT OR REPLACE adapter, so inserting with an existing key overwrites that row.
     */
    public final TempKotUpdateInsertAdapter __insertAdapterOfTempKotUpdate;

    /**
     * Despite the field name, this holds the shared statement that deletes every row in the table.
     */
    public final TempKotUpdateClearAdapter __deleteAdapterOfTempKotUpdate;

    public TempKotUpdateDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTempKotUpdate = new TempKotUpdateInsertAdapter(__db);
        this.__deleteAdapterOfTempKotUpdate = new TempKotUpdateClearAdapter(__db);
    }

    @Override
    public Object insert(final TempKotUpdate tempUpdate, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws java.lang.Exception {
                __db.beginTransaction();
                try {
                    // The adapter's insert discards the new row id, which is why this method
                    // returns Unit.
                    __insertAdapterOfTempKotUpdate.insert(tempUpdate);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws java.lang.Exception {
                // The statement is acquired before the transaction begins and released in the
                // finally block after it ends, so it goes back to the shared pool even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __deleteAdapterOfTempKotUpdate.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row; on an empty table this succeeds and changes nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __deleteAdapterOfTempKotUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<TempKotUpdate>> continuation) {
        final String _sql = "SELECT * FROM TempKotUpdate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal is handed to CoroutinesRoom.execute alongside the query, linking
        // the read to the calling coroutine's cancellation.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: this read is not wrapped in a transaction, unlike the insert and clear calls.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempKotUpdate>>() {
            @Override
            public List<TempKotUpdate> call() throws java.lang.Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final List<TempKotUpdate> _result = new ArrayList<TempKotUpdate>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TempKotUpdate _item;
                        final Integer _tmpId;
                        // id is read as a nullable Integer, so a NULL id reaches the TempKotUpdate
                        // constructor as null rather than as 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        // Built through the two-argument constructor, with id first and body
                        // second, rather than through setters.
                        _item = new TempKotUpdate(_tmpId,_tmpBody);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released right after its single use here, whereas
                    // observePrinterConfigs keeps its statement for repeated queries.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
