/*
 * Defines the Room schema migrations from version 3 through 16 and from 17 to 18. Each one is a
 * static singleton created when this class loads. Each step runs plain SQL on the database it is
 * given: creating tables, adding columns, rebuilding CatalogItem, and dropping tables. The 16 to
 * 17 step is Migration16To17, because it needs a Context. KdsDatabaseHolder reads these fields and
 * registers them on its builder.
 */
package app.converter;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;


public final class Migrations {

    public final static Migrations.MigrationsLock lockObject;

    public final static Migration3To4 migration3To4;

    public final static Migration4To5 migration4To5;

    public final static Migration5To6 migration5To6;

    public final static Migration6To7 migration6To7;

    public final static Migration7To8 migration7To8;

    public final static Migration8To9 migration8To9;

    public final static Migration9To10 migration9To10;

    public final static Migration10To11 migration10To11;

    public final static Migration11To12 migration11To12;

    public final static Migration12To13 migration12To13;

    public final static Migration13To14 migration13To14;

    public final static Migration14To15 migration14To15;

    public final static Migration15To16 migration15To16;

    public final static Migration17To18 migration17To18;

    static {
        lockObject = new Migrations.MigrationsLock();
        migration3To4 = new Migration3To4();
        migration4To5 = new Migration4To5();
        migration5To6 = new Migration5To6();
        migration6To7 = new Migration6To7();
        migration7To8 = new Migration7To8();
        migration8To9 = new Migration8To9();
        migration9To10 = new Migration9To10();
        migration10To11 = new Migration10To11();
        migration11To12 = new Migration11To12();
        migration12To13 = new Migration12To13();
        migration13To14 = new Migration13To14();
        migration14To15 = new Migration14To15();
        migration15To16 = new Migration15To16();
        migration17To18 = new Migration17To18();
    }

    public static final class MigrationsLock {
    }

    public static final class Migration3To4 extends Migration {

        Migration3To4() {
            // The two versions passed to super tell Room which stored version this step starts
            // from and which it produces. Room chains the steps by these numbers.
            super(3, 4);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Creates the footer configuration table keyed by brandId. IF NOT EXISTS lets the step
            // pass if the table is already there. Only brandId is NOT NULL; the other six text
            // columns accept null.
            String tableCreateQuery = "CREATE TABLE IF NOT EXISTS `FooterConfiguration` (`brandId` TEXT NOT NULL, `cloudKitchenProvider` TEXT , `cloudKitchenProviderAddress` TEXT ,`contact` TEXT, `customNote` TEXT ,`greeting` TEXT,`endNote` TEXT ,PRIMARY KEY(`brandId`))";
            database.execSQL(tableCreateQuery);
        }
    }

    public static final class Migration4To5 extends Migration {

        Migration4To5() {
            super(4, 5);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The new column is nullable TEXT with no default, so existing Kot rows read null.
            database.execSQL("ALTER TABLE Kot ADD COLUMN availableDeliveryModes TEXT");
        }
    }

    public static final class Migration5To6 extends Migration {

        Migration5To6() {
            super(5, 6);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The copy runs before the drop so that no rows are lost, and the rename comes last
            // because the name CatalogItem must be free first. Only the six listed columns are
            // carried over to the new table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CatalogItemNew` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `catalogParent` TEXT, `isSelected` INTEGER NOT NULL, `qty` REAL NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO CatalogItemNew (id, name, type, catalogParent, isSelected, qty) SELECT id, name, type, catalogParent, isSelected, qty FROM CatalogItem");
            database.execSQL("DROP TABLE CatalogItem");
            database.execSQL("ALTER TABLE CatalogItemNew RENAME TO CatalogItem");
        }
    }

    public static final class Migration6To7 extends Migration {

        Migration6To7() {
            super(6, 7);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Adds two nullable translation columns to Item and two to ModifierInfo. Existing rows
            // get null in all four.
            database.execSQL("ALTER TABLE Item ADD COLUMN `item_translation_text` TEXT");
            database.execSQL("ALTER TABLE Item ADD COLUMN `item_translation_translations` TEXT");
            database.execSQL("ALTER TABLE ModifierInfo ADD COLUMN `modifier_translation_text` TEXT");
            database.execSQL("ALTER TABLE ModifierInfo ADD COLUMN `modifier_translation_translations` TEXT");
        }
    }

    public static final class Migration7To8 extends Migration {

        Migration7To8() {
            super(7, 8);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Both printer columns are nullable, so older printer rows read null for identifier
            // and connectionType.
            database.execSQL("ALTER TABLE NetworkPrinterConfig ADD COLUMN identifier TEXT");
            database.execSQL("ALTER TABLE NetworkPrinterConfig ADD COLUMN connectionType TEXT");
        }
    }

    public static final class Migration8To9 extends Migration {

        Migration8To9() {
            super(8, 9);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Kot gains a nullable driverInfo text column.
            database.execSQL("ALTER TABLE Kot ADD COLUMN driverInfo TEXT");
        }
    }

    public static final class Migration9To10 extends Migration {

        Migration9To10() {
            super(9, 10);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // These DROP TABLE statements have no IF EXISTS. If any of the four tables is missing,
            // execSQL throws and the migration fails.
            database.execSQL("DROP TABLE RalreNix");
            database.execSQL("DROP TABLE ItemModifierCrossRef");
            database.execSQL("DROP TABLE MenuRecipe");
            database.execSQL("DROP TABLE UserAction");
        }
    }

    public static final class Migration10To11 extends Migration {

        Migration10To11() {
            super(10, 11);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Adds originalId to Kot and itemChangeType to Item, both as nullable text.
            database.execSQL("ALTER TABLE Kot ADD COLUMN originalId TEXT");
            database.execSQL("ALTER TABLE Item ADD COLUMN itemChangeType TEXT");
        }
    }

    public static final class Migration11To12 extends Migration {

        Migration11To12() {
            super(11, 12);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Kot gains a nullable orderSourceType text column.
            database.execSQL("ALTER TABLE Kot ADD COLUMN orderSourceType TEXT");
        }
    }

    public static final class Migration12To13 extends Migration {

        Migration12To13() {
            super(12, 13);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Item gains a nullable uniqueItemId text column.
            database.execSQL("ALTER TABLE Item ADD COLUMN uniqueItemId TEXT");
        }
    }

    public static final class Migration13To14 extends Migration {

        Migration13To14() {
            super(13, 14);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // isStarted is NOT NULL, so SQLite needs the DEFAULT 0 to fill existing Kot rows.
            // isItemHeld is nullable and stays null on old items.
            database.execSQL("ALTER TABLE Kot ADD COLUMN isStarted INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE Item ADD COLUMN isItemHeld INTEGER");
        }
    }

    public static final class Migration14To15 extends Migration {

        Migration14To15() {
            super(14, 15);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The default makes every existing item start with isCancelled = 0.
            database.execSQL("ALTER TABLE Item ADD COLUMN isCancelled INTEGER DEFAULT 0 NOT NULL");
        }
    }

    public static final class Migration15To16 extends Migration {

        Migration15To16() {
            super(15, 16);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Creates TempKotUpdate with an autoincrementing integer id and a nullable text body.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TempKotUpdate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `body` TEXT)");
        }
    }

    public static final class Migration17To18 extends Migration {

        Migration17To18() {
            super(17, 18);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Adds a nullable qrCodeDescription column to FooterConfiguration, the table created
            // in the 3 to 4 step.
            database.execSQL("ALTER TABLE FooterConfiguration ADD COLUMN qrCodeDescription TEXT");
        }
    }
}
