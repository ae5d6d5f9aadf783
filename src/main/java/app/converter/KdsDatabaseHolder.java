/*
 * Builds the app's single Room database, named dradanex-kds, once when this class is first loaded,
 * and keeps it in a static field. The context comes from a lazy holder that asks KdsApplication
 * for its instance, so the application object must exist before this class is touched. Each schema
 * step from version 3 to 18 is registered. The 16 to 17 step is constructed here because it needs
 * a Context.
 */
package app.converter;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.dradanex.kds.KdsApplication;

import com.dradanex.kds.db.KdsDB;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Lazy;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class KdsDatabaseHolder {

    public static final KdsDatabaseHolder INSTANCE;

    public static final Lazy contextHolder;

    public static final KdsDB database;

    static {
        INSTANCE = new KdsDatabaseHolder();

        contextHolder = (Lazy) LazyKt.lazy(AppContextProvider.INSTANCE);

        RoomDatabase.Builder builder = Room.databaseBuilder((Context) contextHolder.getValue(), KdsDB.class, "dradanex-kds");
        // If the stored version is newer than the code's version, the database is dropped and
        // recreated instead of failing.
        builder.fallbackToDestructiveMigrationOnDowngrade();

        Migration[] migrations = new Migration[1];
        Migrations.MigrationsLock lock = Migrations.lockObject;
        migrations[0] = Migrations.migration3To4;
        builder.addMigrations(migrations);
        builder.addMigrations(Migrations.migration4To5);
        builder.addMigrations(Migrations.migration5To6);
        builder.addMigrations(Migrations.migration6To7);
        builder.addMigrations(Migrations.migration7To8);
        builder.addMigrations(Migrations.migration8To9);
        builder.addMigrations(Migrations.migration9To10);
        builder.addMigrations(Migrations.migration10To11);
        builder.addMigrations(Migrations.migration11To12);
        builder.addMigrations(Migrations.migration12To13);
        builder.addMigrations(Migrations.migration13To14);
        builder.addMigrations(Migrations.migration14To15);
        builder.addMigrations(Migrations.migration15To16);
        // The 16 -> 17 migration reads a stored preference, so it needs the context.
        Context appContext = (Context) contextHolder.getValue();
        Intrinsics.checkNotNullParameter(appContext, "context");
        builder.addMigrations(new Migration16To17(appContext));
        builder.addMigrations(Migrations.migration17To18);

        // build() creates the database object. Room opens the file and runs any needed migrations
        // later, on first access.
        database = (KdsDB) builder.build();
    }

    public static final class AppContextProvider extends Lambda implements Function0 {
        public static final AppContextProvider INSTANCE;

        @Override
        public final Object invoke() {
            // Throws if KdsApplication returns a null application context.
            Context context = KdsApplication.accessor.getInstance().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "KdsApplication.appInstance.applicationContext");
            return context;
        }

        public AppContextProvider() {
            super(0);
        }

        static {
            INSTANCE = new AppContextProvider();
        }
    }
}
