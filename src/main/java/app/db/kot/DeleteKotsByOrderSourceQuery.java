/*
 * Supplies a reusable statement that deletes every Kot row whose orderSourceType equals the value
 * the caller binds to its one placeholder.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteKotsByOrderSourceQuery extends SharedSQLiteStatement {
  public DeleteKotsByOrderSourceQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Kot WHERE orderSourceType = ?";
  }
}
