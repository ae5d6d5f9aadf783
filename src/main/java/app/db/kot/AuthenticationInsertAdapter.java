/*
 * Turns an Authentication into the five bound arguments of an insert that replaces any conflicting
 * row, for EntityInsertionAdapter to run.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import com.dradanex.kds.db.model.authetication.Authentication;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationInsertAdapter extends EntityInsertionAdapter<Authentication> {
  public AuthenticationInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE means a row that clashes on a unique key is deleted and this one is written in
    // its place, instead of the insert failing.
    return "INSERT OR REPLACE INTO `Authentication` (`id`,`password`,`kdsDeviceInternalId`,`stationId`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final Authentication value) {
    // Null fields become SQL NULL; the indices 1 to 5 follow the column order in createQuery.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getPassword() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPassword());
    }
    if (value.getKdsDeviceInternalId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getKdsDeviceInternalId());
    }
    if (value.getStationId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getStationId());
    }
    final int _tmp;
    // The boolean is stored as 1 or 0, matching the != 0 check AuthenticationDaoImpl uses when
    // reading it back.
    _tmp = value.getStatus() ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }
}
