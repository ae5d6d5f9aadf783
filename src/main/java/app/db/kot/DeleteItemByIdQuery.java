/*
 * Supplies a reusable statement that deletes the Item row with a given id; the caller binds that
 * id to its single placeholder.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteItemByIdQuery extends SharedSQLiteStatement {
  public DeleteItemByIdQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Item WHERE id = ?";
  }
}
