/*
 * Defines the concrete Room database behind KdsDB. It creates twelve tables on a new file and
 * checks on each open that every table still has the expected columns. It also reports table
 * changes to observers, empties all tables on request, and hands out five DAO objects built on
 * first use. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. The delegate callbacks then run when the file is first opened, and they share the base
 * class's mDatabase and mCallbacks with the rest of the class. Each table name appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and all five lists must change together.
 */
package com.dradanex.kds.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.kot.AuthenticationDao;
import app.db.kot.AuthenticationDaoImpl;
import app.db.kot.FooterConfigurationDao;
import app.db.kot.FooterConfigurationDaoImpl;
import app.db.kot.KotDao;
import app.db.kot.KotDaoImpl;
import app.db.kot.NetworkPrinterConfigDao;
import app.db.kot.NetworkPrinterDaoImpl;
import app.db.kot.TempKotUpdateDao;
import app.db.kot.TempKotUpdateDaoImpl;

/**
 * Every data method here works on the connection and callbacks held by the KdsDB base class. The
 * DAO getters pass this same instance into each DAO implementation they build.
 */
public final class KdsDB_Impl extends KdsDB {
    /**
     * Each DAO field starts null and is filled once by its getter. Because it is volatile, a
     * thread doing the unlocked first read sees a fully built instance once another thread has
     * stored it inside synchronized(this).
     */
    public volatile FooterConfigurationDaoImpl footerConfigurationDaoImpl;
    public volatile KotDaoImpl kotDaoImpl;
    public volatile AuthenticationDaoImpl authenticationDaoImpl;
    public volatile NetworkPrinterDaoImpl networkPrinterDaoImpl;
    public volatile TempKotUpdateDaoImpl tempKotUpdateDaoImpl;

    /**
     * Builds the helper Room opens the file through. RoomOpenHelper wraps the delegate below, and
     * the factory taken from the configuration wraps RoomOpenHelper, so the delegate's callbacks
     * fire when the file is first opened, not here.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 18 is the schema version given to the delegate. When the file on disk has another
        // version, RoomOpenHelper runs the configured migrations and then onValidateSchema. If no
        // migration path exists and destructive fallback is allowed, it runs dropAllTables
        // followed by createAllTables instead.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
            // Runs when the database file is new, and also after dropAllTables during a
            // destructive rebuild. IF NOT EXISTS means a table that is already present is left
            // untouched rather than causing an error.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each column's name, type, NOT NULL flag and key position must match the
                // _columnsModifier map in onValidateSchema exactly, or the next open fails
                // validation. The same pairing holds for every table below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Modifier` (`id` TEXT NOT NULL, `displayName` TEXT, `recipeId` TEXT, `groupId` TEXT, `status` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // qty is the only REAL column in the schema. Its TableInfo.Column therefore uses
                // the "REAL" affinity and notNull true.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogItem` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `catalogParent` TEXT, `isSelected` INTEGER NOT NULL, `qty` REAL NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite keep a high-water mark for this table, so an id freed
                // by a delete is not handed out again. The DELETE in clearAllTables does not reset
                // that mark.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kotId` TEXT, `type` TEXT, `performerId` TEXT, `performedAt` TEXT, `performerType` TEXT, `performedUserId` TEXT)");
                // The key is the pair (id, kotId), so the same id may be stored once under each
                // kotId. A second row with the same pair conflicts. This is why kotId has key
                // position 2 in _columnsItem.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` TEXT NOT NULL, `kotId` TEXT NOT NULL, `menuItemId` TEXT, `menuItemName` TEXT, `quantity` INTEGER NOT NULL, `status` TEXT, `comments` TEXT, `modifierInfoList` TEXT, `assignedStationId` TEXT, `preparationTimeInMinutes` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `itemChangeType` TEXT, `uniqueItemId` TEXT, `isItemHeld` INTEGER, `isCancelled` INTEGER NOT NULL, `item_translation_text` TEXT, `item_translation_translations` TEXT, `item_meta_ON_HOLD_REASON_TYPE` TEXT, `item_meta_KOT_ITEM_GROUP_ID` TEXT, `item_meta_ON_HOLD_REASON_VALUE` TEXT, PRIMARY KEY(`id`, `kotId`))");
                // This is the widest table, with 42 columns, and _columnsKot holds the same 42
                // entries. orderTime is a nullable INTEGER, while lastUpdated and
                // updateTimeInMillis are NOT NULL, so inserting a row without them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Kot` (`id` TEXT NOT NULL, `originalId` TEXT, `externalId` TEXT, `orderExternalId` TEXT, `orderId` TEXT, `eventOwnerId` INTEGER NOT NULL, `isOnHold` INTEGER NOT NULL, `displayOnLive` INTEGER NOT NULL, `eligibleStationIds` TEXT, `assignedStationId` TEXT, `preparationTimeInMinutes` INTEGER NOT NULL, `availableDeliveryModes` TEXT, `scheduledKot` INTEGER NOT NULL, `driverETA` TEXT, `status` TEXT, `comment` TEXT, `items` TEXT, `orderTime` INTEGER, `completedTime` TEXT, `showMoreInfo` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `isWaitingForUpdates` INTEGER NOT NULL, `isEligible` INTEGER NOT NULL, `requestId` TEXT, `updateTimeInMillis` INTEGER NOT NULL, `formattedOrderTime` TEXT, `formattedScheduledDate` TEXT, `formattedScheduledTime` TEXT, `isDeliveryModeSelected` INTEGER NOT NULL, `driverInfo` TEXT, `orderSourceType` TEXT, `isStarted` INTEGER NOT NULL, `kot_source_id` TEXT, `kot_source_name` TEXT, `kot_brand_id` TEXT, `kot_brand_name` TEXT, `kot_brand_deliveryModeType` TEXT, `kot_scheduled_scheduledAt` TEXT, `kot_scheduled_recommendedStartTime` TEXT, `kot_meta_ON_HOLD_REASON_TYPE` TEXT, `kot_meta_KOT_ITEM_GROUP_ID` TEXT, `kot_meta_ON_HOLD_REASON_VALUE` TEXT, PRIMARY KEY(`id`))");
                // Keyed by the pair (id, itemId), which mirrors Item's two-column key. One id may
                // appear once per itemId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ModifierInfo` (`id` TEXT NOT NULL, `itemId` TEXT NOT NULL, `name` TEXT, `quantity` INTEGER NOT NULL, `modifier_translation_text` TEXT, `modifier_translation_translations` TEXT, PRIMARY KEY(`id`, `itemId`))");
                // A single-counter style table: an autoincrement id plus a NOT NULL
                // lastReadOffset, both checked as notNull in validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StationKot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastReadOffset` INTEGER NOT NULL)");
                // The backticks let offset serve as a column name, since OFFSET is an SQLite
                // keyword. Any hand-written query on this column needs the same quoting.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StationSnapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offset` INTEGER NOT NULL, `stationId` TEXT)");
                // Rows are keyed by ipAddress, so storing a second config for the same address
                // conflicts with the first. port and type are NOT NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkPrinterConfig` (`ipAddress` TEXT NOT NULL, `model` TEXT, `mac` TEXT, `target` TEXT, `source` TEXT, `port` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `stationId` TEXT, `isFullOrder` INTEGER NOT NULL, `status` TEXT, `identifier` TEXT, `connectionType` TEXT, PRIMARY KEY(`ipAddress`))");
                // One row per id. status is a NOT NULL INTEGER, while the text columns may be
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` (`id` TEXT NOT NULL, `password` TEXT, `kdsDeviceInternalId` TEXT, `stationId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // One row per brandId. All footer text fields are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FooterConfiguration` (`brandId` TEXT NOT NULL, `cloudKitchenProvider` TEXT, `cloudKitchenProviderAddress` TEXT, `contact` TEXT, `customNote` TEXT, `greeting` TEXT, `endNote` TEXT, `qrCodeDescription` TEXT, PRIMARY KEY(`brandId`))");
                // id here lacks NOT NULL, unlike the other autoincrement tables. An INTEGER
                // PRIMARY KEY is still the rowid in SQLite, so inserting null assigns the next id.
                // Validation expects notNull false for this column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TempKotUpdate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `body` TEXT)");
                // RoomOpenHelper reads this table on every open to compare the stored identity
                // hash with the one it was built with.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the first of the two strings passed to RoomOpenHelper
                // after the delegate. If they differ, Room refuses to open the file. INSERT OR
                // REPLACE lets a rebuild overwrite an earlier row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00a31eaadf5589bdd14515d55eeded3e')");
            }

            // Removes the twelve entity tables for a destructive rebuild and leaves
            // room_master_table in place. The createAllTables call that follows then overwrites
            // its row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table declares foreign keys, so the drop order does not matter. Every table
                // from createAllTables must be listed here, or its old copy survives the rebuild.
                _db.execSQL("DROP TABLE IF EXISTS `Modifier`");
                _db.execSQL("DROP TABLE IF EXISTS `CatalogItem`");
                _db.execSQL("DROP TABLE IF EXISTS `Event`");
                _db.execSQL("DROP TABLE IF EXISTS `Item`");
                _db.execSQL("DROP TABLE IF EXISTS `Kot`");
                _db.execSQL("DROP TABLE IF EXISTS `ModifierInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `StationKot`");
                _db.execSQL("DROP TABLE IF EXISTS `StationSnapshot`");
                _db.execSQL("DROP TABLE IF EXISTS `NetworkPrinterConfig`");
                _db.execSQL("DROP TABLE IF EXISTS `Authentication`");
                _db.execSQL("DROP TABLE IF EXISTS `FooterConfiguration`");
                _db.execSQL("DROP TABLE IF EXISTS `TempKotUpdate`");
                // mCallbacks is null when no callbacks were registered with the builder, so the
                // loop is guarded.
                if (KdsDB_Impl.this.mCallbacks != null) {
                    // The size is read once, and the loop only indexes by position up to that
                    // count.
                    int _size = KdsDB_Impl.this.mCallbacks.size();
                    // Registered callbacks are only required to be non-null here.
                    for (int _i = 0; _i < _size; _i++) {
                        // A null entry in the callback list makes this throw NullPointerException.
                        // Nothing else is done with the callback here.
                        Objects.requireNonNull(KdsDB_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs once, just after createAllTables on a new file. As in dropAllTables, callbacks
            // are only checked for null and not invoked.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null guard as in dropAllTables, for a builder with no callbacks.
                if (KdsDB_Impl.this.mCallbacks != null) {
                    int _size = KdsDB_Impl.this.mCallbacks.size();
                    // Registered callbacks are only required to be non-null here.
                    for (int _i = 0; _i < _size; _i++) {
                        // Throws NullPointerException for a null entry. The callbacks' onCreate
                        // methods are not called.
                        Objects.requireNonNull(KdsDB_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs on every open, after any create, migration and validation step has succeeded.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection in the shared mDatabase field before the tracker and the
                // callbacks run.
                KdsDB_Impl.this.mDatabase = _db;
                // Installs change tracking on this connection, so writes to the tables named in
                // createInvalidationTracker are reported to observers.
                KdsDB_Impl.this.internalInitInvalidationTracker(_db);
                // The callbacks run after the tracker, so their onOpen already sees tracking in
                // place.
                if (KdsDB_Impl.this.mCallbacks != null) {
                    int _size = KdsDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each callback gets the same open connection in list order. A null entry
                        // throws here, since onOpen is called on it directly.
                        KdsDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
            // triggers so that migration SQL does not trip over them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // The connection passed in is the one the migrations will run on.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing extra is needed after migrations. The schema check happens separately in
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the tables in the same order as createAllTables and returns at the first
            // mismatch. The message names the table and entity class, then prints Expected and
            // Found. For example, if a column were added to Kot's CREATE TABLE but not to
            // _columnsKot, Modifier through Item would pass and the Kot branch would fail. Only
            // when all twelve match is the result valid with a null message. On an invalid result
            // RoomOpenHelper throws IllegalStateException carrying that message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map's initial capacity equals the table's column count, six here. It is only
                // a sizing hint, not a check.
                HashMap _columnsModifier = new HashMap(6);
                // The arguments are column name, type affinity, NOT NULL, key position and default
                // value. Key position is 0 for a column outside the primary key and counts from 1
                // in PRIMARY KEY order, so id is 1.
                _columnsModifier.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                _columnsModifier.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, (String)null, 1));
                _columnsModifier.put("recipeId", new TableInfo.Column("recipeId", "TEXT", false, 0, (String)null, 1));
                _columnsModifier.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, (String)null, 1));
                _columnsModifier.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                _columnsModifier.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, (String)null, 1));
                // The empty sets state that the table declares no foreign keys and no indices. The
                // same holds for every table in this schema.
                HashSet _foreignKeysModifier = new HashSet(0);
                HashSet _indicesModifier = new HashSet(0);
                TableInfo _infoModifier = new TableInfo("Modifier", _columnsModifier, _foreignKeysModifier, _indicesModifier);
                // Reads the table's real layout from the open database so it can be compared with
                // the expected TableInfo built above.
                TableInfo _existingModifier = TableInfo.read(_db, "Modifier");
                if (!_infoModifier.equals(_existingModifier)) {
                    // The prefix before the period names the table, and the parenthesised part
                    // names its entity class. This lets a log line point straight at the entity
                    // that diverged.
                    return new RoomOpenHelper.ValidationResult(false, "Modifier(com.dradanex.kds.db.model.catalogitem.Modifier).\n Expected:\n" + _infoModifier + "\n Found:\n" + _existingModifier);
                } else {
                    // Each later table is checked only after every earlier one has passed, which
                    // is why the blocks nest.
                    HashMap _columnsCatalogItem = new HashMap(6);
                    _columnsCatalogItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                    _columnsCatalogItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                    _columnsCatalogItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, (String)null, 1));
                    _columnsCatalogItem.put("catalogParent", new TableInfo.Column("catalogParent", "TEXT", false, 0, (String)null, 1));
                    _columnsCatalogItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, (String)null, 1));
                    // Must stay "REAL" with notNull true to match qty REAL NOT NULL in the CREATE
                    // TABLE.
                    _columnsCatalogItem.put("qty", new TableInfo.Column("qty", "REAL", true, 0, (String)null, 1));
                    HashSet _foreignKeysCatalogItem = new HashSet(0);
                    HashSet _indicesCatalogItem = new HashSet(0);
                    TableInfo _infoCatalogItem = new TableInfo("CatalogItem", _columnsCatalogItem, _foreignKeysCatalogItem, _indicesCatalogItem);
                    TableInfo _existingCatalogItem = TableInfo.read(_db, "CatalogItem");
                    if (!_infoCatalogItem.equals(_existingCatalogItem)) {
                        return new RoomOpenHelper.ValidationResult(false, "CatalogItem(com.dradanex.kds.db.model.catalogitem.CatalogItem).\n Expected:\n" + _infoCatalogItem + "\n Found:\n" + _existingCatalogItem);
                    } else {
                        HashMap _columnsEvent = new HashMap(7);
                        // notNull is true because Event's id is declared NOT NULL, unlike
                        // TempKotUpdate's id.
                        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                        _columnsEvent.put("kotId", new TableInfo.Column("kotId", "TEXT", false, 0, (String)null, 1));
                        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, (String)null, 1));
                        _columnsEvent.put("performerId", new TableInfo.Column("performerId", "TEXT", false, 0, (String)null, 1));
                        _columnsEvent.put("performedAt", new TableInfo.Column("performedAt", "TEXT", false, 0, (String)null, 1));
                        _columnsEvent.put("performerType", new TableInfo.Column("performerType", "TEXT", false, 0, (String)null, 1));
                        _columnsEvent.put("performedUserId", new TableInfo.Column("performedUserId", "TEXT", false, 0, (String)null, 1));
                        HashSet _foreignKeysEvent = new HashSet(0);
                        HashSet _indicesEvent = new HashSet(0);
                        TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                        TableInfo _existingEvent = TableInfo.read(_db, "Event");
                        if (!_infoEvent.equals(_existingEvent)) {
                            return new RoomOpenHelper.ValidationResult(false, "Event(com.dradanex.kds.db.model.stationkot.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                        } else {
                            // Item has 20 columns, matching its CREATE TABLE.
                            HashMap _columnsItem = new HashMap(20);
                            _columnsItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                            // Key position 2 records that kotId is the second column of PRIMARY
                            // KEY(id, kotId). Swapping the key order in either place fails this
                            // check.
                            _columnsItem.put("kotId", new TableInfo.Column("kotId", "TEXT", true, 2, (String)null, 1));
                            _columnsItem.put("menuItemId", new TableInfo.Column("menuItemId", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("menuItemName", new TableInfo.Column("menuItemName", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, (String)null, 1));
                            _columnsItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("modifierInfoList", new TableInfo.Column("modifierInfoList", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("assignedStationId", new TableInfo.Column("assignedStationId", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("preparationTimeInMinutes", new TableInfo.Column("preparationTimeInMinutes", "INTEGER", true, 0, (String)null, 1));
                            _columnsItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, (String)null, 1));
                            _columnsItem.put("itemChangeType", new TableInfo.Column("itemChangeType", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("uniqueItemId", new TableInfo.Column("uniqueItemId", "TEXT", false, 0, (String)null, 1));
                            // isItemHeld is nullable, while isCancelled just below is NOT NULL.
                            // Each flag must mirror its declaration in Item's CREATE TABLE.
                            _columnsItem.put("isItemHeld", new TableInfo.Column("isItemHeld", "INTEGER", false, 0, (String)null, 1));
                            _columnsItem.put("isCancelled", new TableInfo.Column("isCancelled", "INTEGER", true, 0, (String)null, 1));
                            _columnsItem.put("item_translation_text", new TableInfo.Column("item_translation_text", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("item_translation_translations", new TableInfo.Column("item_translation_translations", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("item_meta_ON_HOLD_REASON_TYPE", new TableInfo.Column("item_meta_ON_HOLD_REASON_TYPE", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("item_meta_KOT_ITEM_GROUP_ID", new TableInfo.Column("item_meta_KOT_ITEM_GROUP_ID", "TEXT", false, 0, (String)null, 1));
                            _columnsItem.put("item_meta_ON_HOLD_REASON_VALUE", new TableInfo.Column("item_meta_ON_HOLD_REASON_VALUE", "TEXT", false, 0, (String)null, 1));
                            HashSet _foreignKeysItem = new HashSet(0);
                            HashSet _indicesItem = new HashSet(0);
                            TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
                            TableInfo _existingItem = TableInfo.read(_db, "Item");
                            if (!_infoItem.equals(_existingItem)) {
                                return new RoomOpenHelper.ValidationResult(false, "Item(com.dradanex.kds.db.model.stationkot.Item).\n Expected:\n" + _infoItem + "\n Found:\n" + _existingItem);
                            } else {
                                // All 42 Kot columns are listed, and none is part of the key
                                // except id.
                                HashMap _columnsKot = new HashMap(42);
                                _columnsKot.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                                _columnsKot.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("orderExternalId", new TableInfo.Column("orderExternalId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("eventOwnerId", new TableInfo.Column("eventOwnerId", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("isOnHold", new TableInfo.Column("isOnHold", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("displayOnLive", new TableInfo.Column("displayOnLive", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("eligibleStationIds", new TableInfo.Column("eligibleStationIds", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("assignedStationId", new TableInfo.Column("assignedStationId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("preparationTimeInMinutes", new TableInfo.Column("preparationTimeInMinutes", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("availableDeliveryModes", new TableInfo.Column("availableDeliveryModes", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("scheduledKot", new TableInfo.Column("scheduledKot", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("driverETA", new TableInfo.Column("driverETA", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("items", new TableInfo.Column("items", "TEXT", false, 0, (String)null, 1));
                                // orderTime stays notNull false because its CREATE TABLE entry is
                                // a plain INTEGER without NOT NULL.
                                _columnsKot.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", false, 0, (String)null, 1));
                                _columnsKot.put("completedTime", new TableInfo.Column("completedTime", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("showMoreInfo", new TableInfo.Column("showMoreInfo", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("isWaitingForUpdates", new TableInfo.Column("isWaitingForUpdates", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("updateTimeInMillis", new TableInfo.Column("updateTimeInMillis", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("formattedOrderTime", new TableInfo.Column("formattedOrderTime", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("formattedScheduledDate", new TableInfo.Column("formattedScheduledDate", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("formattedScheduledTime", new TableInfo.Column("formattedScheduledTime", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("isDeliveryModeSelected", new TableInfo.Column("isDeliveryModeSelected", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("driverInfo", new TableInfo.Column("driverInfo", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("orderSourceType", new TableInfo.Column("orderSourceType", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, (String)null, 1));
                                _columnsKot.put("kot_source_id", new TableInfo.Column("kot_source_id", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_source_name", new TableInfo.Column("kot_source_name", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_brand_id", new TableInfo.Column("kot_brand_id", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_brand_name", new TableInfo.Column("kot_brand_name", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_brand_deliveryModeType", new TableInfo.Column("kot_brand_deliveryModeType", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_scheduled_scheduledAt", new TableInfo.Column("kot_scheduled_scheduledAt", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_scheduled_recommendedStartTime", new TableInfo.Column("kot_scheduled_recommendedStartTime", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_meta_ON_HOLD_REASON_TYPE", new TableInfo.Column("kot_meta_ON_HOLD_REASON_TYPE", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_meta_KOT_ITEM_GROUP_ID", new TableInfo.Column("kot_meta_KOT_ITEM_GROUP_ID", "TEXT", false, 0, (String)null, 1));
                                _columnsKot.put("kot_meta_ON_HOLD_REASON_VALUE", new TableInfo.Column("kot_meta_ON_HOLD_REASON_VALUE", "TEXT", false, 0, (String)null, 1));
                                HashSet _foreignKeysKot = new HashSet(0);
                                HashSet _indicesKot = new HashSet(0);
                                TableInfo _infoKot = new TableInfo("Kot", _columnsKot, _foreignKeysKot, _indicesKot);
                                TableInfo _existingKot = TableInfo.read(_db, "Kot");
                                if (!_infoKot.equals(_existingKot)) {
                                    return new RoomOpenHelper.ValidationResult(false, "Kot(com.dradanex.kds.db.model.stationkot.Kot).\n Expected:\n" + _infoKot + "\n Found:\n" + _existingKot);
                                } else {
                                    HashMap _columnsModifierInfo = new HashMap(6);
                                    _columnsModifierInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                                    // Key position 2 matches PRIMARY KEY(`id`, `itemId`) in
                                    // ModifierInfo's CREATE TABLE.
                                    _columnsModifierInfo.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, (String)null, 1));
                                    _columnsModifierInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                                    _columnsModifierInfo.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, (String)null, 1));
                                    _columnsModifierInfo.put("modifier_translation_text", new TableInfo.Column("modifier_translation_text", "TEXT", false, 0, (String)null, 1));
                                    _columnsModifierInfo.put("modifier_translation_translations", new TableInfo.Column("modifier_translation_translations", "TEXT", false, 0, (String)null, 1));
                                    HashSet _foreignKeysModifierInfo = new HashSet(0);
                                    HashSet _indicesModifierInfo = new HashSet(0);
                                    TableInfo _infoModifierInfo = new TableInfo("ModifierInfo", _columnsModifierInfo, _foreignKeysModifierInfo, _indicesModifierInfo);
                                    TableInfo _existingModifierInfo = TableInfo.read(_db, "ModifierInfo");
                                    if (!_infoModifierInfo.equals(_existingModifierInfo)) {
                                        return new RoomOpenHelper.ValidationResult(false, "ModifierInfo(com.dradanex.kds.db.model.stationkot.ModifierInfo).\n Expected:\n" + _infoModifierInfo + "\n Found:\n" + _existingModifierInfo);
                                    } else {
                                        HashMap _columnsStationKot = new HashMap(2);
                                        _columnsStationKot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                                        _columnsStationKot.put("lastReadOffset", new TableInfo.Column("lastReadOffset", "INTEGER", true, 0, (String)null, 1));
                                        HashSet _foreignKeysStationKot = new HashSet(0);
                                        HashSet _indicesStationKot = new HashSet(0);
                                        TableInfo _infoStationKot = new TableInfo("StationKot", _columnsStationKot, _foreignKeysStationKot, _indicesStationKot);
                                        TableInfo _existingStationKot = TableInfo.read(_db, "StationKot");
                                        if (!_infoStationKot.equals(_existingStationKot)) {
                                            return new RoomOpenHelper.ValidationResult(false, "StationKot(com.dradanex.kds.db.model.stationkot.StationKot).\n Expected:\n" + _infoStationKot + "\n Found:\n" + _existingStationKot);
                                        } else {
                                            HashMap _columnsStationSnapshot = new HashMap(3);
                                            _columnsStationSnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                                            // The column is named offset without quotes here,
                                            // because TableInfo compares names rather than SQL
                                            // text.
                                            _columnsStationSnapshot.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, (String)null, 1));
                                            _columnsStationSnapshot.put("stationId", new TableInfo.Column("stationId", "TEXT", false, 0, (String)null, 1));
                                            HashSet _foreignKeysStationSnapshot = new HashSet(0);
                                            HashSet _indicesStationSnapshot = new HashSet(0);
                                            TableInfo _infoStationSnapshot = new TableInfo("StationSnapshot", _columnsStationSnapshot, _foreignKeysStationSnapshot, _indicesStationSnapshot);
                                            TableInfo _existingStationSnapshot = TableInfo.read(_db, "StationSnapshot");
                                            if (!_infoStationSnapshot.equals(_existingStationSnapshot)) {
                                                return new RoomOpenHelper.ValidationResult(false, "StationSnapshot(com.dradanex.kds.db.model.stationkot.StationSnapshot).\n Expected:\n" + _infoStationSnapshot + "\n Found:\n" + _existingStationSnapshot);
                                            } else {
                                                HashMap _columnsNetworkPrinterConfig = new HashMap(13);
                                                // ipAddress is the whole primary key, at position 1,
                                                // and is NOT NULL.
                                                _columnsNetworkPrinterConfig.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 1, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("model", new TableInfo.Column("model", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("target", new TableInfo.Column("target", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("source", new TableInfo.Column("source", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("port", new TableInfo.Column("port", "INTEGER", true, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("stationId", new TableInfo.Column("stationId", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("isFullOrder", new TableInfo.Column("isFullOrder", "INTEGER", true, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, (String)null, 1));
                                                _columnsNetworkPrinterConfig.put("connectionType", new TableInfo.Column("connectionType", "TEXT", false, 0, (String)null, 1));
                                                HashSet _foreignKeysNetworkPrinterConfig = new HashSet(0);
                                                HashSet _indicesNetworkPrinterConfig = new HashSet(0);
                                                TableInfo _infoNetworkPrinterConfig = new TableInfo("NetworkPrinterConfig", _columnsNetworkPrinterConfig, _foreignKeysNetworkPrinterConfig, _indicesNetworkPrinterConfig);
                                                TableInfo _existingNetworkPrinterConfig = TableInfo.read(_db, "NetworkPrinterConfig");
                                                if (!_infoNetworkPrinterConfig.equals(_existingNetworkPrinterConfig)) {
                                                    return new RoomOpenHelper.ValidationResult(false, "NetworkPrinterConfig(com.dradanex.kds.db.model.printer.NetworkPrinterConfig).\n Expected:\n" + _infoNetworkPrinterConfig + "\n Found:\n" + _existingNetworkPrinterConfig);
                                                } else {
                                                    HashMap _columnsAuthentication = new HashMap(5);
                                                    _columnsAuthentication.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                                                    _columnsAuthentication.put("password", new TableInfo.Column("password", "TEXT", false, 0, (String)null, 1));
                                                    _columnsAuthentication.put("kdsDeviceInternalId", new TableInfo.Column("kdsDeviceInternalId", "TEXT", false, 0, (String)null, 1));
                                                    _columnsAuthentication.put("stationId", new TableInfo.Column("stationId", "TEXT", false, 0, (String)null, 1));
                                                    // status is the only NOT NULL column besides the
                                                    // key, as an INTEGER.
                                                    _columnsAuthentication.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String)null, 1));
                                                    HashSet _foreignKeysAuthentication = new HashSet(0);
                                                    HashSet _indicesAuthentication = new HashSet(0);
                                                    TableInfo _infoAuthentication = new TableInfo("Authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
                                                    TableInfo _existingAuthentication = TableInfo.read(_db, "Authentication");
                                                    if (!_infoAuthentication.equals(_existingAuthentication)) {
                                                        return new RoomOpenHelper.ValidationResult(false, "Authentication(com.dradanex.kds.db.model.authetication.Authentication).\n Expected:\n" + _infoAuthentication + "\n Found:\n" + _existingAuthentication);
                                                    } else {
                                                        HashMap _columnsFooterConfiguration = new HashMap(8);
                                                        // brandId at key position 1 is FooterConfiguration's
                                                        // sole NOT NULL column.
                                                        _columnsFooterConfiguration.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 1, (String)null, 1));
                                                        _columnsFooterConfiguration.put("cloudKitchenProvider", new TableInfo.Column("cloudKitchenProvider", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("cloudKitchenProviderAddress", new TableInfo.Column("cloudKitchenProviderAddress", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("customNote", new TableInfo.Column("customNote", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("greeting", new TableInfo.Column("greeting", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("endNote", new TableInfo.Column("endNote", "TEXT", false, 0, (String)null, 1));
                                                        _columnsFooterConfiguration.put("qrCodeDescription", new TableInfo.Column("qrCodeDescription", "TEXT", false, 0, (String)null, 1));
                                                        HashSet _foreignKeysFooterConfiguration = new HashSet(0);
                                                        HashSet _indicesFooterConfiguration = new HashSet(0);
                                                        TableInfo _infoFooterConfiguration = new TableInfo("FooterConfiguration", _columnsFooterConfiguration, _foreignKeysFooterConfiguration, _indicesFooterConfiguration);
                                                        TableInfo _existingFooterConfiguration = TableInfo.read(_db, "FooterConfiguration");
                                                        if (!_infoFooterConfiguration.equals(_existingFooterConfiguration)) {
                                                            return new RoomOpenHelper.ValidationResult(false, "FooterConfiguration(com.dradanex.kds.api.response.printer.customization.FooterConfiguration).\n Expected:\n" + _infoFooterConfiguration + "\n Found:\n" + _existingFooterConfiguration);
                                                        } else {
                                                            HashMap _columnsTempKotUpdate = new HashMap(2);
                                                            // notNull false mirrors the missing NOT NULL on
                                                            // TempKotUpdate's id. Changing only one side fails
                                                            // validation on the next open.
                                                            _columnsTempKotUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String)null, 1));
                                                            _columnsTempKotUpdate.put("body", new TableInfo.Column("body", "TEXT", false, 0, (String)null, 1));
                                                            HashSet _foreignKeysTempKotUpdate = new HashSet(0);
                                                            HashSet _indicesTempKotUpdate = new HashSet(0);
                                                            TableInfo _infoTempKotUpdate = new TableInfo("TempKotUpdate", _columnsTempKotUpdate, _foreignKeysTempKotUpdate, _indicesTempKotUpdate);
                                                            TableInfo _existingTempKotUpdate = TableInfo.read(_db, "TempKotUpdate");
                                                            // This last check returns either the TempKotUpdate
                                                            // mismatch or the single success result for the
                                                            // whole schema.
                                                            return !_infoTempKotUpdate.equals(_existingTempKotUpdate) ? new RoomOpenHelper.ValidationResult(false, "TempKotUpdate(com.dradanex.kds.db.model.stationkot.TempKotUpdate).\n Expected:\n" + _infoTempKotUpdate + "\n Found:\n" + _existingTempKotUpdate) : new RoomOpenHelper.ValidationResult(true, (String)null);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "00a31eaadf5589bdd14515d55eeded3e", "7d714ca3f787f95748c43fbb2ca77596");
        // The context and name come from the builder's configuration. Only the context is required
        // below.
        Context context = configuration.context;
        String name = configuration.name;
        // This fails before any file is touched. The name is not checked here and is passed on as
        // given.
        if (context == null)
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        // The delegate-backed openHelper becomes the callback that the real helper calls on
        // create, upgrade and open. The two false flags turn off the no-backup directory and data
        // loss on recovery.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The factory set in the configuration builds the actual SQLite helper, so its choice
        // decides how the file is opened.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * Builds the tracker that records which tables were written so Room can notify observers.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty shadow-table map means no full-text tables, and the empty view map means no
        // views. Nothing needs to be mapped back to a base table.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Writes to a table missing from this array are not reported to observers, so it must list
        // every table from createAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"Modifier", "CatalogItem", "Event", "Item", "Kot", "ModifierInfo", "StationKot", "StationSnapshot", "NetworkPrinterConfig", "Authentication", "FooterConfiguration", "TempKotUpdate"});
    }

    /**
     * Empties every table but keeps the schema, then compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // The writable connection is fetched before the transaction so the finally block can still
        // use it for the checkpoint and VACUUM.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // super.beginTransaction is used instead of the raw connection so Room's change
            // tracking stays in step and observers are notified once the transaction ends.
            super.beginTransaction();
            // All twelve deletes share one transaction, so either every table is emptied or none
            // is. No foreign keys exist, so the order is free.
            _db.execSQL("DELETE FROM `Modifier`");
            _db.execSQL("DELETE FROM `CatalogItem`");
            _db.execSQL("DELETE FROM `Event`");
            _db.execSQL("DELETE FROM `Item`");
            _db.execSQL("DELETE FROM `Kot`");
            _db.execSQL("DELETE FROM `ModifierInfo`");
            _db.execSQL("DELETE FROM `StationKot`");
            _db.execSQL("DELETE FROM `StationSnapshot`");
            _db.execSQL("DELETE FROM `NetworkPrinterConfig`");
            _db.execSQL("DELETE FROM `Authentication`");
            _db.execSQL("DELETE FROM `FooterConfiguration`");
            _db.execSQL("DELETE FROM `TempKotUpdate`");
            // Without this mark, endTransaction would roll back every delete above.
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a delete throws, so the transaction is always closed before the
            // checkpoint and VACUUM.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log pages into the main file. The returned
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
            // transaction, the database stays in a transaction here and the compaction is skipped.
            if (!_db.inTransaction())
                _db.execSQL("VACUUM");
        }
    }

    /**
     * Room checks at build time that every converter type listed here was supplied.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the five DAO interfaces maps to an empty list, so none needs a type converter
        // from the builder.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(KotDao.class, Collections.emptyList());
        _typeConvertersMap.put(AuthenticationDao.class, Collections.emptyList());
        _typeConvertersMap.put(NetworkPrinterConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(FooterConfigurationDao.class, Collections.emptyList());
        _typeConvertersMap.put(TempKotUpdateDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No automatic migrations come from this class. The spec map is ignored, so version changes
     * rely on whatever migrations the builder configures.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list built from a zero-length array, so Room adds no automatic
        // migration steps.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No AutoMigrationSpec class is required, so the builder needs no specs for this database.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set is returned on each call, so a caller changing it does not affect later
        // calls.
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    /**
     * Lazily creates the AuthenticationDaoImpl kept in authenticationDaoImpl. The fast path reads
     * without locking. The second null check inside synchronized(this) stops two threads that both
     * saw null from building two instances.
     */
    @Override
    public AuthenticationDao getAuthenticationDao() {
        // Fast path: once the field is set, callers get the existing instance without taking the
        // lock.
        if(this.authenticationDaoImpl != null){
            return this.authenticationDaoImpl;
        } else {
            synchronized(this){
                // Rechecked under the lock because another thread may have created the DAO between
                // the first check and entering synchronized.
                if(this.authenticationDaoImpl == null){
                    this.authenticationDaoImpl = new AuthenticationDaoImpl(this);
                }
                return this.authenticationDaoImpl;
            }
        }
    }

    /**
     * Lazily creates the FooterConfigurationDaoImpl kept in footerConfigurationDaoImpl, with the same
     * double check under synchronized(this), so at most one instance exists.
     */
    @Override
    public FooterConfigurationDao getFooterConfigurationDao() {
        if(this.footerConfigurationDaoImpl != null){
            return this.footerConfigurationDaoImpl;
        } else {
            synchronized(this){
                if(this.footerConfigurationDaoImpl == null){
                    this.footerConfigurationDaoImpl = new FooterConfigurationDaoImpl(this);
                }
                return this.footerConfigurationDaoImpl;
            }
        }
    }

    /**
     * Lazily builds the single KotDaoImpl on this database and returns it on every later call. It
     * uses the same unlocked first read and locked second check as the other getters.
     */
    @Override
    public KotDao getKotDao() {
        // A non-null volatile read returns at once without synchronising.
        if(this.kotDaoImpl != null){
            return this.kotDaoImpl;
        } else {
            synchronized(this){
                // Only the first thread to reach this point inside the lock constructs the DAO.
                // Any thread that was waiting then sees the field set and returns the same
                // instance.
                if(this.kotDaoImpl == null){
                    this.kotDaoImpl = new KotDaoImpl(this);
                }
                return this.kotDaoImpl;
            }
        }
    }

    /**
     * Lazily creates the NetworkPrinterDaoImpl kept in networkPrinterDaoImpl, checked again under the
     * lock so it is built only once.
     */
    @Override
    public NetworkPrinterConfigDao getNetworkPrinterConfigDao() {
        // Returns the cached printer DAO without locking once it exists.
        if(this.networkPrinterDaoImpl != null){
            return this.networkPrinterDaoImpl;
        } else {
            synchronized(this){
                if(this.networkPrinterDaoImpl == null){
                    this.networkPrinterDaoImpl = new NetworkPrinterDaoImpl(this);
                }
                return this.networkPrinterDaoImpl;
            }
        }
    }

    /**
     * Lazily creates the TempKotUpdateDaoImpl kept in tempKotUpdateDaoImpl, with the same
     * single-instance rule as the other getters.
     */
    @Override
    public TempKotUpdateDao getTempKotUpdateDao() {
        // Returns the cached DAO without locking once it exists. The first call falls through to
        // the synchronized block below.
        if(this.tempKotUpdateDaoImpl != null){
            return this.tempKotUpdateDaoImpl;
        } else {
            synchronized(this){
                if(this.tempKotUpdateDaoImpl == null){
                    this.tempKotUpdateDaoImpl = new TempKotUpdateDaoImpl(this);
                }
                return this.tempKotUpdateDaoImpl;
            }
        }
    }
}
