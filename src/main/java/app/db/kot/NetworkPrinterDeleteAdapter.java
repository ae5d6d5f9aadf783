/*
 * Deletes NetworkPrinterConfig rows by ipAddress for NetworkPrinterDaoImpl.deletePrinterConfig.
 * Only the address is bound, so a null address binds NULL and, because = NULL is never true in
 * SQL, deletes nothing.
 */
package app.db.kot;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

public final class NetworkPrinterDeleteAdapter extends EntityDeletionOrUpdateAdapter<NetworkPrinterConfig> {
    public NetworkPrinterDeleteAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `NetworkPrinterConfig` WHERE `ipAddress` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NetworkPrinterConfig entity) {
        if (entity.getIpAddress() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getIpAddress());
        }
    }
}
