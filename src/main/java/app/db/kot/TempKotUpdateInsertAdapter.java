/*
 * Writes one TempKotUpdate row with INSERT OR REPLACE, so a row that clashes on a unique or
 * primary-key column is overwritten rather than causing a failure. A null id or null body is bound
 * as SQL NULL; otherwise id is bound as a long and body as text, at placeholders 1 and 2 in the
 * column order of createQuery.
 */
package app.db.kot;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradanex.kds.db.model.stationkot.TempKotUpdate;

public final class TempKotUpdateInsertAdapter extends EntityInsertionAdapter<TempKotUpdate> {
    public TempKotUpdateInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TempKotUpdate` (`id`,`body`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt,
            TempKotUpdate entity) {
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getBody() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getBody());
        }
    }
}
