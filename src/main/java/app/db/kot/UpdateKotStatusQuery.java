/*
 * Supplies a reusable update of one Kot row; callers bind the new status to placeholder 1, the
 * update time to 2 and the row id to 3.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateKotStatusQuery extends SharedSQLiteStatement {
  public UpdateKotStatusQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "UPDATE kot SET status =?, updateTimeInMillis = ? WHERE id =?";
  }
}
