/*
 * Maps a FooterConfiguration onto the eight placeholders of an insert that replaces any row
 * conflicting on a unique key, for EntityInsertionAdapter to bind and run for each record.
 */
package app.db.kot;

import androidx.annotation.NonNull;

import com.dradanex.kds.api.response.printer.customization.FooterConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FooterConfigurationInsertAdapter extends EntityInsertionAdapter<FooterConfiguration> {
  public FooterConfigurationInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Column order here fixes the placeholder numbers used in bind: brandId is 1 and
    // qrCodeDescription is 8.
    return "INSERT OR REPLACE INTO `FooterConfiguration` (`brandId`,`cloudKitchenProvider`,`cloudKitchenProviderAddress`,`contact`,`customNote`,`greeting`,`endNote`,`qrCodeDescription`) VALUES (?,?,?,?,?,?,?,?)";
  }

  // Called once per record. Each of the eight fields is bound as text, or as SQL NULL when the
  // getter returns null, so every placeholder is set before execution.
  @Override
  public final void bind(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final FooterConfiguration value) {
    // Index 1 is brandId, the same column findByBrandId filters on.
    if (value.getBrandId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getBrandId());
    }
    if (value.getCloudKitchenProvider() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCloudKitchenProvider());
    }
    if (value.getCloudKitchenProviderAddress() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCloudKitchenProviderAddress());
    }
    if (value.getContact() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContact());
    }
    if (value.getCustomNote() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCustomNote());
    }
    if (value.getGreeting() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getGreeting());
    }
    if (value.getEndNote() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getEndNote());
    }
    if (value.getQrCodeDescription() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getQrCodeDescription());
    }
  }
}
