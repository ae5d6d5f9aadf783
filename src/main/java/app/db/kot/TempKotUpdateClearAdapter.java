/*
 * Clears every TempKotUpdate row as a reusable shared statement; TempKotUpdateDaoImpl.deleteAll
 * acquires it, executes it and releases it.
 */
package app.db.kot;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TempKotUpdateClearAdapter extends SharedSQLiteStatement {
    public TempKotUpdateClearAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TempKotUpdate";
    }
}
