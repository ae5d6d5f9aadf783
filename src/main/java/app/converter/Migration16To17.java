/*
 * Adds an isFullOrder column to NetworkPrinterConfig when the schema moves from 16 to 17. Existing
 * rows take the IS_FULL_ORDER flag from the app's private shared preferences as their default
 * value.
 */
package app.converter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration16To17 extends Migration {

    public final Context context;

    public Migration16To17(Context context) {
        super(16, 17);
        this.context = context;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        StringBuilder sb = new StringBuilder();
        sb.append("ALTER TABLE NetworkPrinterConfig ADD COLUMN isFullOrder INTEGER NOT NULL DEFAULT ");
        // The preferences file is named after the package. A missing key gives DEFAULT 0, and a
        // true flag gives DEFAULT 1.
        sb.append(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("IS_FULL_ORDER", false) ? 1 : 0);
        database.execSQL(sb.toString());
    }
}
