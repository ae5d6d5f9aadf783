/*
 * Holds the schema upgrades for the local Room database from version 1 up to version 7, each a
 * Migration that runs raw SQL on the SupportSQLiteDatabase it is handed. The steps build on each
 * other: 2-to-3 and 3-to-4 alter the LocalKot table that 1-to-2 creates, and 6-to-7 copies a
 * column that 3-to-4 adds. An old database therefore reaches version 7 only by running the steps
 * in ascending order. The migrations are private statics, reached through getters on the nested
 * Companion.
 */
package com.dradanex.local_communicator_sdk.data.local;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {
    public static final Companion Companion = new Companion(null);
    /**
     * Creates LocalKot with id as its primary key; IF NOT EXISTS lets this step finish without
     * error when the table is already present.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalKot` (`brandInfo` TEXT NOT NULL, `routedStationId` TEXT NOT NULL, `comment` TEXT, `deliveryType` TEXT NOT NULL, `displayOnLive` INTEGER NOT NULL, `eligibleStationIds` TEXT NOT NULL, `externalId` TEXT NOT NULL, `id` TEXT NOT NULL, `isEligible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `items` TEXT NOT NULL, `orderExternalId` TEXT, `orderId` TEXT NOT NULL, `orderTime` INTEGER NOT NULL, `completedTime` INTEGER, `preparationTimeInMinutes` INTEGER NOT NULL, `senderIpAddress` TEXT NOT NULL, `showMoreInfo` INTEGER NOT NULL, `sourceInfo` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The new column has neither NOT NULL nor a default, so every row already in LocalKot
            // reads NULL for originalId.
            database.execSQL("ALTER TABLE LocalKot ADD COLUMN originalId TEXT");
        }
    };
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // isStarted gets DEFAULT 0, so existing KOT rows read 0, while isItemHeld has no
            // default and existing LocalItem rows get NULL. No step here creates LocalItem, so it
            // must already exist in a version-3 database.
            database.execSQL("ALTER TABLE LocalKot ADD COLUMN isStarted INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE LocalItem ADD COLUMN isItemHeld INTEGER");
        }
    };
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so both
            // MetaDataEntity columns carry DEFAULT '' and existing rows are filled with it.
            // MetaDataEntity must already exist at version 4.
            database.execSQL("ALTER TABLE `MetaDataEntity` ADD COLUMN `partnerId` TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE `MetaDataEntity` ADD COLUMN `kitchenName` TEXT NOT NULL DEFAULT ''");
            // Both new log tables use AUTOINCREMENT ids, so SQLite gives each inserted row a
            // rising id and does not reuse the ids of deleted rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `DeviceStatusLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentObjectId` TEXT NOT NULL, `status` TEXT NOT NULL, `autoConnectionEnabled` INTEGER NOT NULL, `localTimeZone` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `partnerId` TEXT NOT NULL, `kitchenId` TEXT NOT NULL, `kitchenName` TEXT NOT NULL, `stationId` TEXT NOT NULL, `stationName` TEXT NOT NULL, `platformType` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `KotEventLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `performer` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        }
    };
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Uses the same id scheme as KotEventLog, with orderLogEventType in place of endpoint.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OrderEventLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `performer` TEXT NOT NULL, `orderLogEventType` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        }
    };
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // This relies on the isItemHeld column added in the 3-to-4 step. Its stored values are
            // copied to the new column, as SQLite before 3.25 (Android 10 and older) has no
            // RENAME COLUMN.
            database.execSQL("ALTER TABLE LocalItem ADD COLUMN isItemHeldFromPOS INTEGER");
            database.execSQL("UPDATE LocalItem SET isItemHeldFromPOS = isItemHeld");
        }
    };

    /**
     * Gives static-style access to the private migrations. Its single instance is the Companion
     * field, and each getter returns the same Migration object on every call.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes a marker and only delegates to the private one; the static
         * field passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return Migrations.MIGRATION_1_2;
        }

        public final Migration getMIGRATION_2_3() {
            return Migrations.MIGRATION_2_3;
        }

        public final Migration getMIGRATION_3_4() {
            return Migrations.MIGRATION_3_4;
        }

        public final Migration getMIGRATION_4_5() {
            return Migrations.MIGRATION_4_5;
        }

        public final Migration getMIGRATION_5_6() {
            return Migrations.MIGRATION_5_6;
        }

        public final Migration getMIGRATION_6_7() {
            return Migrations.MIGRATION_6_7;
        }
    }
}
