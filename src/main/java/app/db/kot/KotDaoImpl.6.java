/*
 * Reads finished Kot records from a Room SQLite database for a coroutine caller. The query has an
 * id list of any length and four LIKE tests that share one search term. The SQL is built, its
 * arguments are bound, and the work is handed to CoroutinesRoom, which runs the mapping callable
 * inside a transaction and resumes the caller with the list. Each cursor row becomes a Kot.
 * Grouped values are rebuilt from prefixed columns, and serialized columns are decoded by
 * converter objects held in fields. The statement and cursor are closed and released, and the
 * transaction ended, on both the success path and the failure path.
 */
package app.db.kot;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import kotlin.coroutines.Continuation;
import util.SchemaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation whose shown query maps rows of the Kot table into Kot objects.
 */
public final class KotDaoImpl implements KotDao {
    /**
     * Database handle used to open the cursor and to begin, mark and end the transaction around
     * the read.
     */
    public final RoomDatabase __db;
    public final DeleteStatement __deleteAdapter;
    public final InsertionAdapter __insertionAdapter;
    /**
     * Converter instances are created once per DAO and reused for every row. They decode the
     * delivery-mode list, item list and driver info columns.
     */
    public final DeliveryModeListConverter __deliveryModeListConverter = new DeliveryModeListConverter();
    public final ItemListConverter __itemListConverter = new ItemListConverter();
    public final DriverInfoConverter __driverInfoConverter = new DriverInfoConverter();
    public final ClearStatement __clearAdapter;

    /**
     * Returns kots whose status is COMPLETED, MARKED_FOR_CANCEL or CANCELLED and that either have
     * an id in the list or match the search term on order id, brand name, source name or order
     * external id. Results are sorted newest orderTime first. The return value is the suspend
     * result handed back by CoroutinesRoom.execute.
     */
    @Override
    public final Object findKotsByIdsAndOrderSource(List<String> list, String searchTerm, Continuation<? super List<Kot>> continuation) {
        // The parenthesis opened after AND wraps the IN list and all four LIKE tests, so the
        // status filter applies to every OR branch. Without it, a LIKE match could return a kot in
        // any status.
        StringBuilder sql = SchemaUtil.newStringBuilder("SELECT * FROM Kot WHERE ( status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ) AND ( id IN (");
        int size = list.size();
        // Room appends one comma-separated placeholder per id, so three ids give "?,?,?". An empty
        // list gives "id IN ()", which SQLite treats as never true, so only the LIKE branches can
        // match.
        StringUtil.appendPlaceholders(sql, size);
        // The code adds no wildcards around the search term. A partial match needs the caller to
        // include them, for example "%123%". A term without them behaves like a case-insensitive
        // equality test for ASCII text.
        sql.append(") OR orderId LIKE ");
        sql.append("?");
        sql.append(" OR kot_brand_name LIKE ");
        sql.append("?");
        sql.append(" OR kot_source_name LIKE ");
        sql.append("?");
        sql.append(" OR orderExternalId LIKE ");
        sql.append("?");
        sql.append(") ORDER BY orderTime DESC");
        // The argument count must equal the placeholders written above: one per id plus four for
        // the LIKE tests. With two ids that is 6 arguments, ids at 1 and 2 and the search term at
        // 3 through 6.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), size + 4);
        // SQLite bind positions start at 1, so the ids take positions 1 through size.
        int argIndex = 1;
        for (String id : list) {
            // A null id is bound as SQL NULL. "id IN (NULL)" never evaluates true, so that entry
            // matches no row but still uses its position.
            if (id == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, id);
            }
            argIndex++;
        }
        // The same search term is bound to all four LIKE placeholders after the ids.
        int orderIdArgIndex = size + 1;
        // When the search term is null, all four LIKE tests evaluate to NULL and never match. The
        // result then depends only on the id list.
        if (searchTerm == null) {
            statement.bindNull(orderIdArgIndex);
        } else {
            statement.bindString(orderIdArgIndex, searchTerm);
        }
        int brandNameArgIndex = size + 2;
        if (searchTerm == null) {
            statement.bindNull(brandNameArgIndex);
        } else {
            statement.bindString(brandNameArgIndex, searchTerm);
        }
        int sourceNameArgIndex = size + 3;
        if (searchTerm == null) {
            statement.bindNull(sourceNameArgIndex);
        } else {
            statement.bindString(sourceNameArgIndex, searchTerm);
        }
        int orderExternalIdArgIndex = size + 4;
        if (searchTerm == null) {
            statement.bindNull(orderExternalIdArgIndex);
        } else {
            statement.bindString(orderExternalIdArgIndex, searchTerm);
        }
        // The true flag asks Room to run the callable inside a transaction on its own executor
        // while the caller suspends. The cancellation signal lets the running query be aborted if
        // the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<List<Kot>>() {
            @Override
            public List<Kot> call() throws Exception {
                SourceInfo sourceInfo;
                BrandInfo brandInfo;
                DeliveryMode deliveryMode;
                ScheduledInfo scheduledInfo;
                MetaData metaData;
                boolean onHold;
                ArrayList<Kot> kots;
                // setTransactionSuccessful is reached only after every row is mapped. An exception
                // during the query or mapping therefore skips it, and endTransaction closes a
                // transaction that was not marked successful.
                KotDaoImpl.this.__db.beginTransaction();
                try {
                    // The cursor is opened on the current thread inside the transaction that was
                    // just begun.
                    Cursor cursor = DBUtil.query(KotDaoImpl.this.__db, statement, false);
                    try {
                        // Column positions are resolved once before the loop rather than per row.
                        // getColumnIndexOrThrow throws if a column is absent from the result,
                        // which aborts the whole read.
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfOriginalId = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int indexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "externalId");
                        int indexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "orderExternalId");
                        int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                        int indexOfEventOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventOwnerId");
                        int indexOfIsOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "isOnHold");
                        int indexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(cursor, "displayOnLive");
                        int indexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(cursor, "eligibleStationIds");
                        int indexOfAssignedStationId = CursorUtil.getColumnIndexOrThrow(cursor, "assignedStationId");
                        int indexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "preparationTimeInMinutes");
                        int indexOfAvailableDeliveryModes = CursorUtil.getColumnIndexOrThrow(cursor, "availableDeliveryModes");
                        int indexOfScheduledKot = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledKot");
                        int indexOfDriverETA = CursorUtil.getColumnIndexOrThrow(cursor, "driverETA");
                        int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int indexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int indexOfItems = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                        int indexOfOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "orderTime");
                        int indexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(cursor, "completedTime");
                        int indexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(cursor, "showMoreInfo");
                        int indexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int indexOfIsWaitingForUpdates = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingForUpdates");
                        int indexOfIsEligible = CursorUtil.getColumnIndexOrThrow(cursor, "isEligible");
                        int indexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
                        int indexOfUpdateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeInMillis");
                        int indexOfFormattedOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrderTime");
                        int indexOfFormattedScheduledDate = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledDate");
                        int indexOfFormattedScheduledTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledTime");
                        int indexOfIsDeliveryModeSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryModeSelected");
                        int indexOfDriverInfo = CursorUtil.getColumnIndexOrThrow(cursor, "driverInfo");
                        int indexOfOrderSourceType = CursorUtil.getColumnIndexOrThrow(cursor, "orderSourceType");
                        int indexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
                        int indexOfSourceId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_id");
                        int indexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_name");
                        int indexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_id");
                        int indexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_name");
                        int indexOfDeliveryModeType = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_deliveryModeType");
                        int indexOfScheduledAt = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_scheduledAt");
                        int indexOfRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_recommendedStartTime");
                        int indexOfOnHoldReasonType = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_TYPE");
                        int indexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_KOT_ITEM_GROUP_ID");
                        int indexOfOnHoldReasonValue = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_VALUE");
                        // The list is pre-sized to the row count, so no resizing happens while
                        // rows are added. With no matching rows it stays empty and is returned
                        // empty.
                        kots = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // An embedded group becomes null only when all of its columns are
                            // NULL. If only one is set, say source id NULL and name "Main", a
                            // SourceInfo is still built with a null id and the name "Main".
                            if (cursor.isNull(indexOfSourceId) && cursor.isNull(indexOfSourceName)) {
                                sourceInfo = null;
                            } else {
                                sourceInfo = new SourceInfo();
                                String sourceId;
                                if (cursor.isNull(indexOfSourceId)) {
                                    sourceId = null;
                                } else {
                                    sourceId = cursor.getString(indexOfSourceId);
                                }
                                sourceInfo.setId(sourceId);
                                sourceInfo.setName(cursor.isNull(indexOfSourceName) ? null : cursor.getString(indexOfSourceName));
                            }
                            if (cursor.isNull(indexOfBrandId) && cursor.isNull(indexOfBrandName)) {
                                brandInfo = null;
                            } else {
                                brandInfo = new BrandInfo(cursor.isNull(indexOfBrandId) ? null : cursor.getString(indexOfBrandId), cursor.isNull(indexOfBrandName) ? null : cursor.getString(indexOfBrandName));
                            }
                            // Delivery mode has a single column, so a NULL there alone makes the
                            // selected delivery mode null.
                            if (cursor.isNull(indexOfDeliveryModeType)) {
                                deliveryMode = null;
                            } else {
                                deliveryMode = new DeliveryMode(cursor.isNull(indexOfDeliveryModeType) ? null : cursor.getString(indexOfDeliveryModeType));
                            }
                            if (cursor.isNull(indexOfScheduledAt) && cursor.isNull(indexOfRecommendedStartTime)) {
                                scheduledInfo = null;
                            } else {
                                scheduledInfo = new ScheduledInfo(cursor.isNull(indexOfScheduledAt) ? null : cursor.getString(indexOfScheduledAt), cursor.isNull(indexOfRecommendedStartTime) ? null : cursor.getString(indexOfRecommendedStartTime));
                            }
                            // Metadata is built when any of its three columns holds a value, and
                            // each missing field is set to null individually.
                            if (cursor.isNull(indexOfOnHoldReasonType) && cursor.isNull(indexOfItemGroupId) && cursor.isNull(indexOfOnHoldReasonValue)) {
                                metaData = null;
                            } else {
                                metaData = new MetaData();
                                metaData.setON_HOLD_REASON_TYPE(cursor.isNull(indexOfOnHoldReasonType) ? null : cursor.getString(indexOfOnHoldReasonType));
                                metaData.setKOT_ITEM_GROUP_ID(cursor.isNull(indexOfItemGroupId) ? null : cursor.getString(indexOfItemGroupId));
                                metaData.setON_HOLD_REASON_VALUE(cursor.isNull(indexOfOnHoldReasonValue) ? null : cursor.getString(indexOfOnHoldReasonValue));
                            }
                            Kot kot = new Kot();
                            kot.setId(cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId));
                            kot.setOriginalId(cursor.isNull(indexOfOriginalId) ? null : cursor.getString(indexOfOriginalId));
                            kot.setExternalId(cursor.isNull(indexOfExternalId) ? null : cursor.getString(indexOfExternalId));
                            kot.setOrderExternalId(cursor.isNull(indexOfOrderExternalId) ? null : cursor.getString(indexOfOrderExternalId));
                            kot.setOrderId(cursor.isNull(indexOfOrderId) ? null : cursor.getString(indexOfOrderId));
                            // Integer and long columns are read without a NULL check. A NULL in
                            // such a column comes back as 0.
                            kot.setEventOwnerId(cursor.getInt(indexOfEventOwnerId));
                            // displayOnLive starts true and is cleared only when the stored
                            // integer is exactly 0. isOnHold is true for any non-zero value.
                            boolean displayOnLive = true;
                            if (cursor.getInt(indexOfIsOnHold) != 0) {
                                onHold = true;
                            } else {
                                onHold = false;
                            }
                            kot.setOnHold(onHold);
                            if (cursor.getInt(indexOfDisplayOnLive) == 0) {
                                displayOnLive = false;
                            }
                            kot.setDisplayOnLive(displayOnLive);
                            // The eligible station list is decoded through a shared singleton
                            // converter, unlike the per-DAO converters used for delivery modes,
                            // items and driver info.
                            kot.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(cursor.isNull(indexOfEligibleStationIds) ? null : cursor.getString(indexOfEligibleStationIds)));
                            kot.setAssignedStationId(cursor.isNull(indexOfAssignedStationId) ? null : cursor.getString(indexOfAssignedStationId));
                            kot.setPreparationTimeInMinutes(cursor.getInt(indexOfPreparationTimeInMinutes));
                            kot.setAvailableDeliveryModes(KotDaoImpl.this.__deliveryModeListConverter.toDeliveryModeList(cursor.isNull(indexOfAvailableDeliveryModes) ? null : cursor.getString(indexOfAvailableDeliveryModes)));
                            kot.setScheduledKot(cursor.getInt(indexOfScheduledKot) != 0);
                            kot.setDriverETA(cursor.isNull(indexOfDriverETA) ? null : cursor.getString(indexOfDriverETA));
                            kot.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                            kot.setComment(cursor.isNull(indexOfComment) ? null : cursor.getString(indexOfComment));
                            kot.setItems(KotDaoImpl.this.__itemListConverter.toItemList(cursor.isNull(indexOfItems) ? null : cursor.getString(indexOfItems)));
                            // orderTime keeps NULL as a null Long instead of 0. SQLite sorts NULL
                            // below every value, so such rows come last under ORDER BY orderTime
                            // DESC.
                            kot.setOrderTime(cursor.isNull(indexOfOrderTime) ? null : Long.valueOf(cursor.getLong(indexOfOrderTime)));
                            kot.setCompletedTime(cursor.isNull(indexOfCompletedTime) ? null : cursor.getString(indexOfCompletedTime));
                            kot.setShowMoreInfo(cursor.getInt(indexOfShowMoreInfo) != 0);
                            // lastUpdated is read as a 32-bit int, while updateTimeInMillis below
                            // is read as a long.
                            kot.setLastUpdated(cursor.getInt(indexOfLastUpdated));
                            kot.setWaitingForUpdates(cursor.getInt(indexOfIsWaitingForUpdates) != 0);
                            kot.setEligible(cursor.getInt(indexOfIsEligible) != 0);
                            kot.setRequestId(cursor.isNull(indexOfRequestId) ? null : cursor.getString(indexOfRequestId));
                            kot.setUpdateTimeInMillis(cursor.getLong(indexOfUpdateTimeInMillis));
                            kot.setFormattedOrderTime(cursor.isNull(indexOfFormattedOrderTime) ? null : cursor.getString(indexOfFormattedOrderTime));
                            kot.setFormattedScheduledDate(cursor.isNull(indexOfFormattedScheduledDate) ? null : cursor.getString(indexOfFormattedScheduledDate));
                            kot.setFormattedScheduledTime(cursor.isNull(indexOfFormattedScheduledTime) ? null : cursor.getString(indexOfFormattedScheduledTime));
                            kot.setDeliveryModeSelected(cursor.getInt(indexOfIsDeliveryModeSelected) != 0);
                            kot.setDriverInfo(KotDaoImpl.this.__driverInfoConverter.stringToDriverInfo(cursor.isNull(indexOfDriverInfo) ? null : cursor.getString(indexOfDriverInfo)));
                            // The order source type is read with getString without a NULL check.
                            // The raw value goes through a static helper that also receives this
                            // DAO instance.
                            kot.setOrderSourceType(KotDaoImpl.orderSourceTypeFromString(KotDaoImpl.this, cursor.getString(indexOfOrderSourceType)));
                            kot.setStarted(cursor.getInt(indexOfIsStarted) != 0);
                            kot.setSourceInfo(sourceInfo);
                            kot.setBrandInfo(brandInfo);
                            kot.setSelectedDeliveryMode(deliveryMode);
                            kot.setScheduledInfo(scheduledInfo);
                            kot.setMetaData(metaData);
                            kots.add(kot);
                        }
                        // The transaction is marked successful only after the loop finishes, so a
                        // partial list is never produced alongside a successful mark.
                        KotDaoImpl.this.__db.setTransactionSuccessful();
                    } catch (Throwable e) {
                        cursor.close();
                        statement.release();
                        throw e;
                    }
                    // On success the cursor is closed and the statement released only after every
                    // row is read. The statement object must not be used again after release.
                    cursor.close();
                    statement.release();
                } catch (Throwable e) {
                    KotDaoImpl.this.__db.endTransaction();
                    throw e;
                }
                // Ends the transaction that was marked successful above, then returns the list.
                // The list is ordered as the query sorted it and may be empty.
                KotDaoImpl.this.__db.endTransaction();
                return kots;
            }
        }, continuation);
    }
}
