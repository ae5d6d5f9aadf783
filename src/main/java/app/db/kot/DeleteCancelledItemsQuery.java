/*
 * Supplies a reusable statement that deletes the Item rows whose isCancelled column is 0; it takes
 * no bound arguments.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteCancelledItemsQuery extends SharedSQLiteStatement {
  public DeleteCancelledItemsQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM ITEM WHERE isCancelled = 0";
  }
}
