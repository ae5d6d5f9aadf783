/*
 * Supplies a reusable statement that deletes every Authentication row; SharedSQLiteStatement lets
 * callers acquire it and release it for reuse.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDeleteAllQuery extends SharedSQLiteStatement {
  public AuthenticationDeleteAllQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM AUTHENTICATION";
  }
}
