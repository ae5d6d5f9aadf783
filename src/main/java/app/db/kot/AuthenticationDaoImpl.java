/*
 * Implements AuthenticationDao on a RoomDatabase by wrapping each call in a Callable that
 * CoroutinesRoom.execute runs on Room's executor, then resuming the given Continuation with the
 * result. The two write helpers, an insert adapter and a shared delete statement, are built once
 * in the constructor and reused by every call on this instance. Writes run inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception leaves nothing
 * committed. The read runs without a transaction and maps at most one cursor row to an
 * Authentication.
 */
package app.db.kot;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.kds.db.model.authetication.Authentication;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDaoImpl implements AuthenticationDao {
  public final RoomDatabase database;

  public final AuthenticationInsertAdapter insertionAdapter;

  public final AuthenticationDeleteAllQuery deleteAllStatement;

  public AuthenticationDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new AuthenticationInsertAdapter(database);
    this.deleteAllStatement = new AuthenticationDeleteAllQuery(database);
  }

  @Override
  public final Object insert(final Authentication authentication,
      final Continuation<? super Long> arg1) {
    // The true flag asks for the transaction executor. The Object returned is either the Long row
    // id or the coroutine suspension marker.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
        // endTransaction runs without that mark and the insert is rolled back.
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(authentication);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public final Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken before the transaction and handed back in finally after
        // endTransaction, so the shared statement is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public final Object getActiveAuthentication(final Continuation<? super Authentication> arg0) {
    final String _sql = "SELECT * FROM Authentication WHERE status = 1 LIMIT 1";
    // Pooled query with zero bind arguments; it is released in the inner finally once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Authentication>() {
      @Override
      @Nullable
      public Authentication call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Each lookup throws if the result set lacks that column, so a schema missing any of
          // these five columns fails here rather than yielding a partial object.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfKdsDeviceInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kdsDeviceInternalId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Authentication _result;
          // With LIMIT 1 only the first row matters; when no row has status 1, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpKdsDeviceInternalId;
            if (_cursor.isNull(_cursorIndexOfKdsDeviceInternalId)) {
              _tmpKdsDeviceInternalId = null;
            } else {
              _tmpKdsDeviceInternalId = _cursor.getString(_cursorIndexOfKdsDeviceInternalId);
            }
            final String _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
            }
            final boolean _tmpStatus;
            // The flag is stored as an integer: 1 reads back as true, 0 as false, and any other
            // nonzero value also as true.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
            _result = new Authentication(_tmpId,_tmpPassword,_tmpKdsDeviceInternalId,_tmpStationId,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
