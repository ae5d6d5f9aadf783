/*
 * Supplies a reusable statement that deletes every Kot row, acquired and released through
 * SharedSQLiteStatement.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllKotsQuery extends SharedSQLiteStatement {
  public DeleteAllKotsQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Kot";
  }
}
