/*
 * Supplies a reusable statement that deletes Kot rows with orderTime at or before the bound cutoff
 * and a status of COMPLETED or MARKED_FOR_CANCEL; rows with other statuses are kept.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteOldCompletedKotsQuery extends SharedSQLiteStatement {
  public DeleteOldCompletedKotsQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Kot WHERE orderTime <= ? AND (status = 'COMPLETED' OR status = 'MARKED_FOR_CANCEL')";
  }
}
