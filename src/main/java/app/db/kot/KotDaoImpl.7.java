/*
 * Persists kitchen order tickets (Kot) and their line items (Item) in a Room database, and deletes
 * them, through prepared statements. Each delete runs as a suspending call. It takes a statement
 * from its query holder, binds any argument, and executes it in a transaction, always ending the
 * transaction and releasing the statement. The two insertion adapters map an entity onto one
 * positional INSERT OR REPLACE row. Scalars bind directly, booleans become 1 or 0, lists become
 * JSON text, and embedded objects are spread over prefixed columns. The inner adapters read
 * converter fields of the outer instance, so they can only be created from a KotDaoImpl.
 */
package app.db.kot;

import com.google.gson.Gson;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ModifierInfo;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.db.model.stationkot.TranslationConverter;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one database and one statement holder per write operation, each built against that same
 * database in the constructor.
 */
public final class KotDaoImpl implements KotDao {
    public final RoomDatabase database;
    public final KotInsertionAdapter insertionAdapter;
    public final ItemInsertionAdapter itemInsertionAdapter;
    public final DeleteAllKotsQuery deleteAdapter;
    public final DeleteCancelledItemsQuery deleteAdapter2;
    public final DeleteOldCompletedKotsQuery clearAdapter;
    public final DeleteKotsByOrderSourceQuery itemUpdateStatement;
    public final DeleteItemByIdQuery deleteKotByIdStatement;

    /**
     * Java runs the field initializers of the converters before this body, so the converters
     * already exist when the adapters are built. The adapters only read the converters later, at
     * bind time.
     */
    public KotDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new KotInsertionAdapter(database);
        this.itemInsertionAdapter = new ItemInsertionAdapter(database);
        this.deleteAdapter = new DeleteAllKotsQuery(database);
        this.deleteAdapter2 = new DeleteCancelledItemsQuery(database);
        this.clearAdapter = new DeleteOldCompletedKotsQuery(database);
        this.itemUpdateStatement = new DeleteKotsByOrderSourceQuery(database);
        new UpdateKotStatusQuery(database);
        this.deleteKotByIdStatement = new DeleteItemByIdQuery(database);
    }

    /**
     * deliveryModeConverter, itemsConverter and brandInfoConverter are not read by the code here.
     * The binds below call Gson directly, while driverInfoConverter and translationConverter are
     * read by the adapters during bind.
     */
    public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();
    public final ItemListConverter itemsConverter = new ItemListConverter();
    public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();
    public final ViewUtils brandInfoConverter = new ViewUtils();
    public final TranslationConverter translationConverter = new TranslationConverter();

    @Override
    public final Object deleteAllKots(Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as a transaction off the caller's
        // thread. The suspended caller resumes with Unit once the delete commits or throws.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                // The statement comes from the holder and must go back through release in the
                // finally block. If it were skipped, the holder would stay unable to hand it out
                // again.
                SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                // The transaction commits only because setTransactionSuccessful runs before
                // endTransaction. If executeUpdateDelete throws, the finally block ends the
                // transaction without that mark, so the delete rolls back.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Maps the enum to its constant name, for example LOCAL_SDK gives "LOCAL_SDK" and null gives
     * null. It runs separately from the null check at the call site, so both layers treat null the
     * same way.
     */
    public final String orderSourceTypeToString(OrderSourceType value) {
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case ORDER_SDK:
                    return "ORDER_SDK";
                case LOCAL_SDK:
                    return "LOCAL_SDK";
                default:
                    // Only reached if OrderSourceType gains a constant with no case here. The
                    // exception then aborts the Kot insert that called this method.
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
            }
        }
    }

    @Override
    public final Object deleteItemById(String id, Continuation<? super Unit> continuation) {
        // Follows the same transaction and release order as deleteAllKots, with the one difference
        // that an argument is bound before the transaction starts.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                SupportSQLiteStatement _stmt = deleteKotByIdStatement.acquire();
                // The id fills placeholder 1 of the holder's statement. A null id is bound as SQL
                // NULL instead of being rejected.
                if(id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }

                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteKotByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * A non-static inner class, so it can reach the outer converters. It writes one Kot as one
     * row, binding values by position in the exact column order of createQuery.
     */
    private final class KotInsertionAdapter extends EntityInsertionAdapter<Kot> {

        KotInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Lists 42 columns with 42 placeholders. Bind index n fills the nth column named here,
            // for example index 9 is eligibleStationIds and index 31 is orderSourceType, so any
            // column change must update both the list and the bind indexes. If a row conflicts
            // with a key or unique constraint of an existing row, SQLite deletes the old row
            // before inserting this one.
            return "INSERT OR REPLACE INTO `Kot` (`id`,`originalId`,`externalId`,`orderExternalId`,`orderId`,`eventOwnerId`,`isOnHold`,`displayOnLive`,`eligibleStationIds`,`assignedStationId`,`preparationTimeInMinutes`,`availableDeliveryModes`,`scheduledKot`,`driverETA`,`status`,`comment`,`items`,`orderTime`,`completedTime`,`showMoreInfo`,`lastUpdated`,`isWaitingForUpdates`,`isEligible`,`requestId`,`updateTimeInMillis`,`formattedOrderTime`,`formattedScheduledDate`,`formattedScheduledTime`,`isDeliveryModeSelected`,`driverInfo`,`orderSourceType`,`isStarted`,`kot_source_id`,`kot_source_name`,`kot_brand_id`,`kot_brand_name`,`kot_brand_deliveryModeType`,`kot_scheduled_scheduledAt`,`kot_scheduled_recommendedStartTime`,`kot_meta_ON_HOLD_REASON_TYPE`,`kot_meta_KOT_ITEM_GROUP_ID`,`kot_meta_ON_HOLD_REASON_VALUE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Kot entity) {
            // Each nullable String column follows this pattern, binding SQL NULL when the getter
            // returns null. Without it, bindString would receive a null value.
            if(entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            if(entity.getOriginalId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getOriginalId());
            }

            if(entity.getExternalId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getExternalId());
            }

            if(entity.getOrderExternalId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getOrderExternalId());
            }

            if(entity.getOrderId() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.getOrderId());
            }

            // eventOwnerId is a primitive that is always bound as an integer, with no null branch.
            statement.bindLong(6, entity.getEventOwnerId());
            // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
            statement.bindLong(7, entity.isOnHold() ? 1 : 0);
            statement.bindLong(8, entity.getDisplayOnLive() ? 1 : 0);
            StringListConverter2 converter = StringListConverter2.INSTANCE;
            // The list is serialized to JSON text, for example two ids s1 and s2 become
            // ["s1","s2"] in column 9. Gson writes a null list as the text null, not as SQL NULL.
            ArrayList<String> list = entity.getEligibleStationIds();
            // The converter's Gson instance is created lazily
            String _tmp = ((Gson) StringListConverter2.gsonDelegate.getValue()).toJson(list);
            // This throws a NullPointerException carrying the quoted message if toJson ever
            // returns null, which stops the insert before the bind.
            Intrinsics.checkNotNullExpressionValue(_tmp, "gson.toJson(list)");
            statement.bindString(9, _tmp);

            if(entity.getAssignedStationId() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity.getAssignedStationId());
            }

            statement.bindLong(11, entity.getPreparationTimeInMinutes());
            List<DeliveryMode> list2 = entity.getAvailableDeliveryModes();
            // A new Gson is built on every bind, unlike the shared lazy instance used for column
            // 9. The output is the same default JSON form.
            String _tmp_2 = new Gson().toJson(list2);
            Intrinsics.checkNotNullExpressionValue(_tmp_2, "gson.toJson(deliveryModes)");
            statement.bindString(12, _tmp_2);
            statement.bindLong(13, entity.getScheduledKot() ? 1 : 0);

            if(entity.getDriverETA() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, entity.getDriverETA());
            }

            if(entity.getStatus() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, entity.getStatus());
            }

            if(entity.getComment() == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, entity.getComment());
            }
            // The whole item list is stored as JSON inside the Kot row, in column 17. This is
            // separate from any rows ItemInsertionAdapter writes to the Item table.
            List<Item> list3 = entity.getItems();
            String _tmp_4 = new Gson().toJson(list3);
            Intrinsics.checkNotNullExpressionValue(_tmp_4, "gson.toJson(itemList)");
            statement.bindString(17, _tmp_4);

            // orderTime is a nullable number bound as an integer, whereas completedTime in column
            // 19 is stored as text.
            if(entity.getOrderTime() == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, entity.getOrderTime());
            }

            if(entity.getCompletedTime() == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, entity.getCompletedTime());
            }

            statement.bindLong(20, entity.getShowMoreInfo() ? 1 : 0);
            statement.bindLong(21, entity.getLastUpdated());

            statement.bindLong(22, entity.isWaitingForUpdates() ? 1 : 0);

            statement.bindLong(23, entity.isEligible() ? 1 : 0);

            if(entity.getRequestId() == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, entity.getRequestId());
            }

            statement.bindLong(25, entity.getUpdateTimeInMillis());

            if(entity.getFormattedOrderTime() == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, entity.getFormattedOrderTime());
            }

            if(entity.getFormattedScheduledDate() == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, entity.getFormattedScheduledDate());
            }

            if(entity.getFormattedScheduledTime() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, entity.getFormattedScheduledTime());
            }

            statement.bindLong(29, entity.isDeliveryModeSelected() ? 1 : 0);
            // The driver info conversion can yield null, and a null result becomes SQL NULL in
            // column 30.
            String _tmp_18 = driverInfoConverter.fromDriverInfoToString(entity.getDriverInfo());
            if(_tmp_18 == null) {
                statement.bindNull(30);
            } else {
                statement.bindString(30, _tmp_18);
            }
            // The enum is stored as its constant name. A null source type is bound as NULL here
            // before orderSourceTypeToString is ever called.
            OrderSourceType _tmp_19 = entity.getOrderSourceType();
            if(_tmp_19 == null) {
                statement.bindNull(31);
            } else {
                statement.bindString(31, orderSourceTypeToString(_tmp_19));
            }

            statement.bindLong(32, entity.isStarted() ? 1 : 0);

            // The embedded SourceInfo is flattened into the kot_source_id and kot_source_name
            // columns. When the object itself is null, both columns are bound NULL so that no
            // placeholder is left unbound.
            SourceInfo _tmp_22 = entity.getSourceInfo();
            if(_tmp_22 != null) {

                if(_tmp_22.getId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_22.getId());
                }

                if(_tmp_22.getName() != null) {
                    statement.bindString(34, _tmp_22.getName());
                } else {
                    statement.bindNull(34);
                }
            } else {
                statement.bindNull(33);
                statement.bindNull(34);
            }
            // BrandInfo follows the same flattening, into columns 35 and 36.
            BrandInfo _tmp_24 = entity.getBrandInfo();
            if(_tmp_24 != null) {
                if(_tmp_24.getId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_24.getId());
                }
                if(_tmp_24.getName() != null) {
                    statement.bindString(36, _tmp_24.getName());
                } else {
                    statement.bindNull(36);
                }
            } else {
                statement.bindNull(35);
                statement.bindNull(36);
            }
            // Only the type string of the selected delivery mode is persisted, in column 37, the
            // kot_brand_deliveryModeType column. A null mode and a mode with a null type both
            // store NULL.
            DeliveryMode _tmp_9 = entity.getSelectedDeliveryMode();
            if(_tmp_9 != null && _tmp_9.getDeliveryModeType() != null) {
                statement.bindString(37, _tmp_9.getDeliveryModeType());
            } else {
                statement.bindNull(37);
            }

            // ScheduledInfo fills columns 38 and 39, and both columns are NULL when the object is
            // absent.
            ScheduledInfo _tmp_11 = entity.getScheduledInfo();
            if(_tmp_11 != null) {

                if(_tmp_11.getScheduledAt() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_11.getScheduledAt());
                }
                if(_tmp_11.getRecommendedStartTime() != null) {
                    statement.bindString(39, _tmp_11.getRecommendedStartTime());
                } else {
                    statement.bindNull(39);
                }
            } else {
                statement.bindNull(38);
                statement.bindNull(39);
            }
            // Each of the three MetaData fields gets its own column, 40 to 42. A null MetaData
            // nulls all three.
            MetaData _tmp_13 = entity.getMetaData();
            if(_tmp_13 != null) {

                if(_tmp_13.getON_HOLD_REASON_TYPE() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_13.getON_HOLD_REASON_TYPE());
                }
                if(_tmp_13.getKOT_ITEM_GROUP_ID() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_13.getKOT_ITEM_GROUP_ID());
                }

                if(_tmp_13.getON_HOLD_REASON_VALUE() != null) {
                    statement.bindString(42, _tmp_13.getON_HOLD_REASON_VALUE());
                } else {
                    statement.bindNull(42);
                }
            } else {
                statement.bindNull(40);
                statement.bindNull(41);
                statement.bindNull(42);
            }

        }
    }

    /**
     * Writes one Item as one row of the Item table, again strictly by position against the column
     * list in createQuery.
     */
    private final class ItemInsertionAdapter extends EntityInsertionAdapter<Item> {

        ItemInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Lists 20 columns with 20 placeholders, and the bind indexes below follow this order.
            // INSERT OR REPLACE means an item whose key matches an existing row replaces that row.
            return "INSERT OR REPLACE INTO `Item` (`id`,`kotId`,`menuItemId`,`menuItemName`,`quantity`,`status`,`comments`,`modifierInfoList`,`assignedStationId`,`preparationTimeInMinutes`,`isSelected`,`itemChangeType`,`uniqueItemId`,`isItemHeld`,`isCancelled`,`item_translation_text`,`item_translation_translations`,`item_meta_ON_HOLD_REASON_TYPE`,`item_meta_KOT_ITEM_GROUP_ID`,`item_meta_ON_HOLD_REASON_VALUE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Item entity) {

            if(entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            if(entity.getKotId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getKotId());
            }

            if(entity.getMenuItemId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getMenuItemId());
            }

            if(entity.getMenuItemName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getMenuItemName());
            }
            // quantity is a primitive that is always bound as an integer.
            statement.bindLong(5, entity.getQuantity());

            if(entity.getStatus() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getStatus());
            }

            if(entity.getComments() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getComments());
            }
            // The modifier list is stored as JSON text in column 8. A null list becomes the text
            // null, as with the Kot lists.
            List<ModifierInfo> list = entity.getModifierInfoList();
            String _tmp_3 = new Gson().toJson(list);
            Intrinsics.checkNotNullExpressionValue(_tmp_3, "gson.toJson(modifierInfoList)");
            statement.bindString(8, _tmp_3);

            if(entity.getAssignedStationId() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity.getAssignedStationId());
            }
            statement.bindLong(10, entity.getPreparationTimeInMinutes());

            statement.bindLong(11, entity.isSelected() ? 1 : 0);
            // The change type is stored by constant name, for example DECREASED is stored as
            // "DECREASED" and null is stored as SQL NULL. An unknown constant reaches the default
            // branch and aborts the insert.
            ItemChangeType _tmp_5 = entity.getItemChangeType();
            if(_tmp_5 == null) {
                statement.bindNull(12);
            } else {
                String _tmp_6;
                switch (_tmp_5) {
                    case ADDED:
                        _tmp_6 = "ADDED";
                        break;
                    case CANCELLED:
                        _tmp_6 = "CANCELLED";
                        break;
                    case DECREASED:
                        _tmp_6 = "DECREASED";
                        break;
                    case INCREASED:
                        _tmp_6 = "INCREASED";
                        break;
                    case ON_HOLD:
                        _tmp_6 = "ON_HOLD";
                        break;
                    case NONE:
                        _tmp_6 = "NONE";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmp_5);
                }
                statement.bindString(12, _tmp_6);
            }
            if(entity.getUniqueItemId() == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, entity.getUniqueItemId());
            }
            // A nullable Boolean keeps three states: null stays SQL NULL, true becomes 1 and false
            // becomes 0. This differs from the primitive flags, which can never be NULL.
            Boolean _tmp_7 = entity.isItemHeldFromPOS();
            Integer _tmp_8 = _tmp_7 == null ? null:_tmp_7 ? 1:0;
            if(_tmp_8 == null) { statement.bindNull(14); } else { statement.bindLong(14, _tmp_8); }

            statement.bindLong(15, entity.isCancelled() ? 1 : 0);
            // The translation is split into its plain text in column 16 and its converted
            // translation list in column 17. Both columns are NULL when the translation object is
            // absent.
            MenuItemNameTranslation _tmp_10 = entity.getMenuItemNameTranslation();
            if(_tmp_10 != null) {

                if(_tmp_10.getText() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_10.getText());
                }

                // The converter's output can be null, and a null result binds NULL in column 17
                // even though the translation object exists.
                String _tmp_11 = translationConverter.fromTranslationListToString(_tmp_10.getTranslations());
                if(_tmp_11 != null) {
                    statement.bindString(17, _tmp_11);
                } else {
                    statement.bindNull(17);
                }
            } else {
                statement.bindNull(16);
                statement.bindNull(17);
            }
            // Item metadata uses the same three fields as Kot metadata but at indexes 18 to 20.
            // All three are NULL when the metadata object is missing.
            MetaData _tmp_13 = entity.getMetaData();
            if(_tmp_13 != null) {

                if(_tmp_13.getON_HOLD_REASON_TYPE() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_13.getON_HOLD_REASON_TYPE());
                }

                if(_tmp_13.getKOT_ITEM_GROUP_ID() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_13.getKOT_ITEM_GROUP_ID());
                }

                if(_tmp_13.getON_HOLD_REASON_VALUE() != null) {
                    statement.bindString(20, _tmp_13.getON_HOLD_REASON_VALUE());
                } else {
                    statement.bindNull(20);
                }
            } else {
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
            }

        }
    }
}
