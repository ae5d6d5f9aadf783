/*
 * Implements FooterConfigurationDao on a RoomDatabase by wrapping each call in a Callable that
 * CoroutinesRoom.execute runs on Room's executor before resuming the given Continuation. insertAll
 * passes the whole list to one reused insert adapter inside a single transaction, so either every
 * record is written or none is. findByBrandId binds the brand id to a pooled query, reads at most
 * one row, and maps its eight text columns to a FooterConfiguration, returning null when nothing
 * matches.
 */
package app.db.kot;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.kds.api.response.printer.customization.FooterConfiguration;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FooterConfigurationDaoImpl implements FooterConfigurationDao {
  public final RoomDatabase database;

  // Built once and shared by every insertAll call on this instance; it holds the replacing insert
  // for FooterConfiguration.
  public final FooterConfigurationInsertAdapter insertionAdapter;

  public FooterConfigurationDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new FooterConfigurationInsertAdapter(database);
  }

  @Override
  public final Object insertAll(final List<FooterConfiguration> footerConfigurations,
      final Continuation<? super Unit> arg1) {
    // All records go into one transaction. If any insert throws, endTransaction runs without the
    // success mark and the earlier rows of the list are rolled back too.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // An empty list inserts nothing but still commits an empty transaction.
          insertionAdapter.insert(footerConfigurations);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public final Object findByBrandId(final String brandId,
      final Continuation<? super FooterConfiguration> arg1) {
    final String _sql = "SELECT * FROM FooterConfiguration WHERE brandId = ? LIMIT 1";
    // Pooled query sized for one bind argument. It is released in the inner finally after the
    // cursor closes, so it serves a single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null brandId binds SQL NULL. Because brandId = NULL is never true in SQLite, the query
    // then finds no row and the result is null.
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike the read in AuthenticationDaoImpl, this passes true, so the query runs inside its own
    // transaction; the success mark is set only after mapping finishes.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<FooterConfiguration>() {
      @Override
      @Nullable
      public FooterConfiguration call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Every column index is resolved before the cursor moves, so a missing column throws
            // before any row is read, and the transaction then ends without commit.
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfCloudKitchenProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudKitchenProvider");
            final int _cursorIndexOfCloudKitchenProviderAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudKitchenProviderAddress");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfCustomNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customNote");
            final int _cursorIndexOfGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "greeting");
            final int _cursorIndexOfEndNote = CursorUtil.getColumnIndexOrThrow(_cursor, "endNote");
            final int _cursorIndexOfQrCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeDescription");
            final FooterConfiguration _result;
            // LIMIT 1 and moveToFirst together read only one row; if several rows shared a
            // brandId, the one SQLite returns first wins.
            if (_cursor.moveToFirst()) {
              final String _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              }
              final String _tmpCloudKitchenProvider;
              if (_cursor.isNull(_cursorIndexOfCloudKitchenProvider)) {
                _tmpCloudKitchenProvider = null;
              } else {
                _tmpCloudKitchenProvider = _cursor.getString(_cursorIndexOfCloudKitchenProvider);
              }
              final String _tmpCloudKitchenProviderAddress;
              if (_cursor.isNull(_cursorIndexOfCloudKitchenProviderAddress)) {
                _tmpCloudKitchenProviderAddress = null;
              } else {
                _tmpCloudKitchenProviderAddress = _cursor.getString(_cursorIndexOfCloudKitchenProviderAddress);
              }
              final String _tmpContact;
              if (_cursor.isNull(_cursorIndexOfContact)) {
                _tmpContact = null;
              } else {
                _tmpContact = _cursor.getString(_cursorIndexOfContact);
              }
              final String _tmpCustomNote;
              if (_cursor.isNull(_cursorIndexOfCustomNote)) {
                _tmpCustomNote = null;
              } else {
                _tmpCustomNote = _cursor.getString(_cursorIndexOfCustomNote);
              }
              final String _tmpGreeting;
              if (_cursor.isNull(_cursorIndexOfGreeting)) {
                _tmpGreeting = null;
              } else {
                _tmpGreeting = _cursor.getString(_cursorIndexOfGreeting);
              }
              final String _tmpEndNote;
              if (_cursor.isNull(_cursorIndexOfEndNote)) {
                _tmpEndNote = null;
              } else {
                _tmpEndNote = _cursor.getString(_cursorIndexOfEndNote);
              }
              final String _tmpQrCodeDescription;
              if (_cursor.isNull(_cursorIndexOfQrCodeDescription)) {
                _tmpQrCodeDescription = null;
              } else {
                _tmpQrCodeDescription = _cursor.getString(_cursorIndexOfQrCodeDescription);
              }
              // Arguments follow the column order read above, which is the same order
              // FooterConfigurationInsertAdapter binds them in.
              _result = new FooterConfiguration(_tmpBrandId,_tmpCloudKitchenProvider,_tmpCloudKitchenProviderAddress,_tmpContact,_tmpCustomNote,_tmpGreeting,_tmpEndNote,_tmpQrCodeDescription);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are released before endTransaction runs in the outer
            // finally, whether or not mapping threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }
}
