/*
 * Provides one process-wide Room database that holds device, KOT and three event-log tables, with
 * one accessor for each of five DAOs. Callers go through the static getDatabase, which forwards to
 * the nested Companion. On first use the Companion builds the database with a fixed file name, a
 * destructive fallback on downgrade only, and a chain of one-step migrations. It then caches the
 * result in a volatile static field that every later call shares, so the context passed in matters
 * only on the first call.
 */
package com.dradanex.local_communicator_sdk.data.local;

import android.content.Context;

import com.dradanex.local_communicator_sdk.data.local.dao.LocalDevicesDao;
import com.dradanex.local_communicator_sdk.data.local.dao.LocalKotDao;
import com.dradanex.local_communicator_sdk.log.data.dao.DeviceStatusLogDao;
import com.dradanex.local_communicator_sdk.log.data.dao.KotEventLogDao;
import com.dradanex.local_communicator_sdk.log.data.dao.OrderEventLogDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocalCommDb extends RoomDatabase {
    private static final String DATABASE_NAME = "LocalCommunicationDatabase";

    /**
     * Written once under the Companion lock; volatile so a thread reading it outside the lock sees
     * a fully constructed instance.
     */
    private static volatile LocalCommDb INSTANCE = null;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public abstract LocalDevicesDao localDevicesDao();
    public abstract LocalKotDao localKotDao();
    public abstract KotEventLogDao kotEventLogDao();
    public abstract DeviceStatusLogDao deviceStatusLogDao();
    public abstract OrderEventLogDao orderEventLogDao();

    public static LocalCommDb getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private final LocalCommDb buildDatabase(Context context) {
            // The application context is used so the cached singleton never keeps alive the
            // Activity or Service context a caller happened to pass.
            RoomDatabase.Builder<LocalCommDb> builder = Room.databaseBuilder(context.getApplicationContext(), LocalCommDb.class, LocalCommDb.DATABASE_NAME);
            // Only a downgrade wipes data; an upgrade with no migration path makes Room fail when
            // it opens the file, instead of dropping tables.
            builder.fallbackToDestructiveMigrationOnDowngrade();
            // Each migration moves the schema up one version and Room chains them, so a file at
            // version 3 runs 3→4, 4→5, 5→6 and 6→7 in that order.
            builder.addMigrations(
                    Migrations.Companion.getMIGRATION_1_2()
            );
            builder.addMigrations(Migrations.Companion.getMIGRATION_2_3());
            builder.addMigrations(Migrations.Companion.getMIGRATION_3_4());
            builder.addMigrations(Migrations.Companion.getMIGRATION_4_5());
            builder.addMigrations(Migrations.Companion.getMIGRATION_5_6());
            builder.addMigrations(Migrations.Companion.getMIGRATION_6_7());
            return builder.build();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Double-checked locking: the unlocked read keeps later calls lock-free, and the second
         * check inside the lock stops two racing first callers from each building a database.
         */
        public final LocalCommDb getDatabase(Context context) {
            if (LocalCommDb.INSTANCE == null) {
                synchronized (this) {
                    if (LocalCommDb.INSTANCE == null) {
                        Companion companion = LocalCommDb.Companion;
                        LocalCommDb.INSTANCE = companion.buildDatabase(context);
                    }
                }
            }

            LocalCommDb localDatabase = LocalCommDb.INSTANCE;
            return localDatabase;
        }
    }
}
