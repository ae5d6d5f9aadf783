/*
 * Looks up a single Kot by order id and order source type through Room and rebuilds it from the
 * row's columns. The method binds both arguments into a pooled query and wraps the row mapping in
 * a Callable. That Callable is handed to b8.e_2.i0 together with a cancellation signal and the
 * caller's continuation. Inside the Callable a transaction is opened, the cursor is read, and only
 * the first row is turned into a Kot. Embedded parts come from prefixed columns, and list,
 * delivery-mode and driver columns go through converter instances held on the DAO. The cursor and
 * query are released before the transaction ends.
 */
package app.db.kot;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class KotDaoImpl implements KotDao {
    public final RoomDatabase database;
    public final KotInsertionAdapter insertionAdapter;
    /**
     * The converter instances are created once per DAO and reused for every mapped row; the
     * station id list instead goes through a shared INSTANCE.
     */
    public final app.converter.DeliveryModeListConverter deliveryModeConverter = new app.converter.DeliveryModeListConverter();
    public final app.converter.ItemListConverter itemsConverter = new app.converter.ItemListConverter();
    public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();
    public final DeleteOldCompletedKotsQuery clearAdapter;

    @Override
    public final Object findKotByIdAndSource(final String requestId, final OrderSourceType orderSourceType, Continuation<? super Kot> continuation) {
        // The 2 declares the number of bind slots, which must match the two placeholders; the
        // slots are 1-based.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Kot WHERE orderId = ? AND orderSourceType = ?", 2);
        // A null argument is bound as SQL NULL, and "orderId = NULL" is never true in SQL, so a
        // null requestId always finds no row and yields null.
        if (requestId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, requestId);
        }
        if (orderSourceType == null) {
            query.bindNull(2);
        } else {
            // The enum is stored as a string, so it is converted with the same helper that writing
            // must use, or the comparison will never match.
            query.bindString(2, orderSourceTypeToString(orderSourceType));
        }
        // A fresh signal is created per call and passed on with the Callable.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The Callable captures query and database, so the binding above must be complete before
        // this call.
        return b8.e_2.i0(this.database, true, cancellationSignal, new Callable<Kot>() {
            @Override
            public Kot call() throws Exception {
                Cursor cursor;
                Kot kotObj = null;
                // The read runs inside a transaction that ends in the outer finally even if
                // mapping throws.
                database.beginTransaction();
                try {
                    cursor = DBUtil.query(database, query, false);
                    try {
                        // Every index is resolved by column name once, before any row is read; a
                        // renamed or missing column throws here rather than yielding a partly
                        // filled Kot.
                        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int originalId = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int externalId = CursorUtil.getColumnIndexOrThrow(cursor, "externalId");
                        int orderExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "orderExternalId");
                        int orderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                        int eventOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventOwnerId");
                        int isOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "isOnHold");
                        int displayOnLive = CursorUtil.getColumnIndexOrThrow(cursor, "displayOnLive");
                        int eligibleStationIds = CursorUtil.getColumnIndexOrThrow(cursor, "eligibleStationIds");
                        int assignedStationId = CursorUtil.getColumnIndexOrThrow(cursor, "assignedStationId");
                        int preparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "preparationTimeInMinutes");
                        int availableDeliveryModes = CursorUtil.getColumnIndexOrThrow(cursor, "availableDeliveryModes");
                        int scheduledKot = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledKot");
                        int driverETA = CursorUtil.getColumnIndexOrThrow(cursor, "driverETA");
                        int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int comment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int items = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                        int orderTime = CursorUtil.getColumnIndexOrThrow(cursor, "orderTime");
                        int completedTime = CursorUtil.getColumnIndexOrThrow(cursor, "completedTime");
                        int showMoreInfo = CursorUtil.getColumnIndexOrThrow(cursor, "showMoreInfo");
                        int lastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int isWaitingForUpdates = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingForUpdates");
                        int isEligible = CursorUtil.getColumnIndexOrThrow(cursor, "isEligible");
                        // Named with an Index suffix because requestId is already the method
                        // parameter captured by this Callable.
                        int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
                        int updateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeInMillis");
                        int formattedOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrderTime");
                        int formattedScheduledDate = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledDate");
                        int formattedScheduledTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledTime");
                        int isDeliveryModeSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryModeSelected");
                        int driverInfo = CursorUtil.getColumnIndexOrThrow(cursor, "driverInfo");
                        // This local index shadows the orderSourceType parameter, so below this
                        // line the name means the column position, not the enum.
                        int orderSourceType = CursorUtil.getColumnIndexOrThrow(cursor, "orderSourceType");
                        int isStartedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
                        // Columns with the kot_source_, kot_brand_, kot_scheduled_ and kot_meta_
                        // prefixes hold the fields of the embedded objects built below.
                        int idx19 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_id");
                        int idx20 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_name");
                        int idx21 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_id");
                        int idx22 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_name");
                        int idx23 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_deliveryModeType");
                        int idx24 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_scheduledAt");
                        int idx25 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_recommendedStartTime");
                        int idx26 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_TYPE");
                        int idx27 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_KOT_ITEM_GROUP_ID");
                        int idx28 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_VALUE");
                        // Only the first row is mapped; if several rows share the same orderId and
                        // source, the rest are ignored, and with none kotObj stays null.
                        if (cursor.moveToFirst()) {
                            // Embedded objects are only built when at least one of their columns is set.
                            SourceInfo sourceInfo = null;
                            // For example, a row with kot_source_id "s1" and a NULL
                            // kot_source_name yields a SourceInfo with id "s1" and a null name.
                            if (!cursor.isNull(idx19) || !cursor.isNull(idx20)) {
                                sourceInfo = new SourceInfo();
                                sourceInfo.setId(cursor.isNull(idx19) ? null : cursor.getString(idx19));
                                sourceInfo.setName(cursor.isNull(idx20) ? null : cursor.getString(idx20));
                            }
                            BrandInfo brandInfo = null;
                            if (!cursor.isNull(idx21) || !cursor.isNull(idx22)) {
                                String id2 = cursor.isNull(idx21) ? null : cursor.getString(idx21);
                                String name = cursor.isNull(idx22) ? null : cursor.getString(idx22);
                                brandInfo = new BrandInfo(id2, name);
                            }
                            DeliveryMode selectedDeliveryMode = null;
                            // DeliveryMode depends on a single column, so it exists exactly when
                            // kot_brand_deliveryModeType is non-null.
                            if (!cursor.isNull(idx23)) {
                                String deliveryModeType = cursor.isNull(idx23) ? null : cursor.getString(idx23);
                                selectedDeliveryMode = new DeliveryMode(deliveryModeType);
                            }
                            ScheduledInfo scheduledInfo = null;
                            if (!cursor.isNull(idx24) || !cursor.isNull(idx25)) {
                                String scheduledAt = cursor.isNull(idx24) ? null : cursor.getString(idx24);
                                String recommendedStartTime = cursor.isNull(idx25) ? null : cursor.getString(idx25);
                                scheduledInfo = new ScheduledInfo(scheduledAt, recommendedStartTime);
                            }
                            MetaData metaData = null;
                            // Any one of the three meta columns being set is enough to create
                            // MetaData; the unset ones stay null.
                            if (!cursor.isNull(idx26) || !cursor.isNull(idx27) || !cursor.isNull(idx28)) {
                                metaData = new MetaData();
                                metaData.setON_HOLD_REASON_TYPE(cursor.isNull(idx26) ? null : cursor.getString(idx26));
                                metaData.setKOT_ITEM_GROUP_ID(cursor.isNull(idx27) ? null : cursor.getString(idx27));
                                metaData.setON_HOLD_REASON_VALUE(cursor.isNull(idx28) ? null : cursor.getString(idx28));
                            }
                            Kot kot = new Kot();
                            kot.setId(cursor.isNull(id) ? null : cursor.getString(id));
                            kot.setOriginalId(cursor.isNull(originalId) ? null : cursor.getString(originalId));
                            kot.setExternalId(cursor.isNull(externalId) ? null : cursor.getString(externalId));
                            kot.setOrderExternalId(cursor.isNull(orderExternalId) ? null : cursor.getString(orderExternalId));
                            kot.setOrderId(cursor.isNull(orderId) ? null : cursor.getString(orderId));
                            // Integer columns are read as primitives, so they are not checked for
                            // NULL the way the string columns are.
                            kot.setEventOwnerId(cursor.getInt(eventOwnerId));
                            // Flags are stored as integers, and any nonzero value maps to true, so
                            // 1 and 2 both give true.
                            kot.setOnHold(cursor.getInt(isOnHold) != 0);
                            kot.setDisplayOnLive(cursor.getInt(displayOnLive) != 0);

                            // Stored as text and turned into a list by the converter, which
                            // receives null when the column is NULL.
                            String idx29json = cursor.isNull(eligibleStationIds) ? null : cursor.getString(eligibleStationIds);
                            kot.setEligibleStationIds(app.converter.StringListConverter2.INSTANCE.toStringList(idx29json));
                            kot.setAssignedStationId(cursor.isNull(assignedStationId) ? null : cursor.getString(assignedStationId));
                            kot.setPreparationTimeInMinutes(cursor.getInt(preparationTimeInMinutes));

                            // The available delivery modes are decoded from text by the DAO's list
                            // converter.
                            String text2 = cursor.isNull(availableDeliveryModes) ? null : cursor.getString(availableDeliveryModes);
                            kot.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(text2));

                            kot.setScheduledKot(cursor.getInt(scheduledKot) != 0);
                            kot.setDriverETA(cursor.isNull(driverETA) ? null : cursor.getString(driverETA));
                            kot.setStatus(cursor.isNull(status) ? null : cursor.getString(status));
                            kot.setComment(cursor.isNull(comment) ? null : cursor.getString(comment));

                            // Items are likewise decoded from a single text column by the item
                            // list converter.
                            String text3 = cursor.isNull(items) ? null : cursor.getString(items);
                            kot.setItems(itemsConverter.toItemList(text3));
                            // orderTime is boxed so that a NULL column stays null instead of
                            // becoming 0.
                            kot.setOrderTime(cursor.isNull(orderTime) ? null : Long.valueOf(cursor.getLong(orderTime)));
                            kot.setCompletedTime(cursor.isNull(completedTime) ? null : cursor.getString(completedTime));
                            kot.setShowMoreInfo(cursor.getInt(showMoreInfo) != 0);
                            kot.setLastUpdated(cursor.getInt(lastUpdated));
                            kot.setWaitingForUpdates(cursor.getInt(isWaitingForUpdates) != 0);
                            kot.setEligible(cursor.getInt(isEligible) != 0);
                            kot.setRequestId(cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex));
                            // updateTimeInMillis is a primitive long, unlike orderTime, so there
                            // is no null check here.
                            kot.setUpdateTimeInMillis(cursor.getLong(updateTimeInMillis));
                            kot.setFormattedOrderTime(cursor.isNull(formattedOrderTime) ? null : cursor.getString(formattedOrderTime));
                            kot.setFormattedScheduledDate(cursor.isNull(formattedScheduledDate) ? null : cursor.getString(formattedScheduledDate));
                            kot.setFormattedScheduledTime(cursor.isNull(formattedScheduledTime) ? null : cursor.getString(formattedScheduledTime));
                            kot.setDeliveryModeSelected(cursor.getInt(isDeliveryModeSelected) != 0);

                            // Driver details come from one text column passed to the driver
                            // converter, including null.
                            String driverInfoJson = cursor.isNull(driverInfo) ? null : cursor.getString(driverInfo);
                            kot.setDriverInfo(driverInfoConverter.stringToDriverInfo(driverInfoJson));
                            // The raw string is passed to the conversion helper without a null
                            // check, unlike the other text columns.
                            kot.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, cursor.getString(orderSourceType)));
                            kot.setStarted(cursor.getInt(isStartedIndex) != 0);
                            // Each embedded object is set even when it is null, so a Kot whose
                            // prefixed columns are all NULL has null parts rather than empty ones.
                            kot.setSourceInfo(sourceInfo);
                            kot.setBrandInfo(brandInfo);
                            kot.setSelectedDeliveryMode(selectedDeliveryMode);
                            kot.setScheduledInfo(scheduledInfo);
                            kot.setMetaData(metaData);
                            kotObj = kot;
                        }
                        // Reached only if every column read and conversion above succeeded; on an
                        // exception endTransaction runs without this mark.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed and the pooled query released whether or not
                        // mapping succeeded, and both happen while the transaction is still open.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Ends the transaction after the inner cleanup; it is committed only if
                    // setTransactionSuccessful was reached.
                    database.endTransaction();
                }
                // Returns null when the cursor had no row.
                return kotObj;
            }
        }, continuation);
    }
}
