/*
 * Reads the KOT rows whose id is in a caller-supplied list and whose status is not 'PENDING',
 * newest order time first, and turns each row into a Kot object. The SQL text is built with one
 * bound argument per id. The query runs inside a Callable handed to CoroutinesRoom.execute along
 * with a new cancellation signal and the caller's continuation, so the list comes back through
 * that continuation. Inside the Callable a transaction wraps the cursor read: column indexes are
 * looked up once, then each row is mapped field by field. Converter fields decode the list and
 * driver columns, and nested objects are rebuilt from prefixed columns. Finally blocks close the
 * cursor, release the statement and end the transaction, whether mapping succeeds or throws.
 */
package app.db.kot;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfo;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import a0.StringBuilderUtils;
import b8.CoroutinesRoom;
import c1.PlaceholderUtils;
import of.Continuation;
import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import app.room.flow.RoomDatabase;
import app.room.flow.RoomSQLiteQuery;
import w3.CursorUtil;
import w3.DBUtil;

/**
 * DAO implementation backed by a RoomDatabase. Its converter fields are single instances that
 * every mapped row shares, so any state they hold is shared across rows and calls.
 */
public final class KotDaoImpl implements KotDao {
    /**
     * Decodes the stored availableDeliveryModes text of each row into a List of DeliveryMode.
     */
    public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();
    /**
     * Decodes the stored items text of each row into a List of Item.
     */
    public final ItemListConverter itemsConverter = new ItemListConverter();
    /**
     * Turns the stored driverInfo text of each row back into a DriverInfo object.
     */
    public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();
    /**
     * Database that both runs the query and owns the transaction opened inside the Callable. The
     * Callable captures this field.
     */
    public final RoomDatabase database;
    public final KotDaoImpl.KotInsertionAdapter insertionAdapter;
    public final KotDaoImpl.KotStatement kotStatement;
    public final KotDaoImpl.KotUpdateStatement kotUpdateStatement;

    /**
     * Builds and binds the query at once, then defers the read to CoroutinesRoom.execute and
     * returns whatever that call returns. The list parameter named id holds the KOT ids to match.
     * The filter is on the id column, not on status values from the caller; the only status rule
     * is the fixed 'PENDING' exclusion in the SQL.
     */
    @Override
    public final Object findKotsByStatuses(final List<String> id,
            final Continuation<? super List<Kot>> continuation) {
        // The IN clause is left open so the id placeholders can be appended before it is closed.
        final StringBuilder stringBuilder = StringBuilderUtils.newStringBuilder("SELECT * FROM Kot WHERE id IN (");
        // The list size fixes the placeholder count, the argument count and the number of binds,
        // so all three stay in step. For three ids each of them is 3.
        final int _inputSize = id.size();
        // The bind loop below fills indexes 1 through _inputSize, so this call must add exactly
        // that many placeholders. For two ids the text becomes "SELECT * FROM Kot WHERE id IN
        // (?,?".
        PlaceholderUtils.appendPlaceholders(stringBuilder, _inputSize);
        // Under SQL rules a row whose status is NULL also drops out, because NULL != 'PENDING' is
        // not true. DESC puts the largest orderTime first, so an order at 2000 comes before one at
        // 1000.
        stringBuilder.append(") AND status != 'PENDING' ORDER BY orderTime DESC");
        final String _sql = stringBuilder.toString();
        // The query takes no arguments other than the ids, so the count is just the list size. An
        // empty list binds nothing.
        final int _argCount = 0 + _inputSize;
        // The acquired statement is held until the Callable's inner finally releases it. It is
        // built here, outside the Callable, and captured by it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (String _item : id) {
            // A null entry is bound as SQL NULL rather than skipped, so indexes stay aligned with
            // placeholders. Under SQL rules id IN (NULL) is never true, so that entry matches no
            // row. For ["a", null, "c"], index 1 gets "a", index 2 gets NULL and index 3 gets "c".
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A new signal for each call is passed to execute along with the Callable, so the read can
        // be tied to this one query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The Callable below does all database work. This method only prepares the statement and
        // passes the continuation on, so the caller gets the list when the Callable completes.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Kot>>() {
            @Override
            public List<Kot> call() throws Exception {
                // The whole read runs in one transaction, ended in the outer finally on every
                // path.
                database.beginTransaction();
                try {
                    // The cursor is closed in the inner finally even if mapping a row throws.
                    final Cursor _cursor = DBUtil.query(database, _statement, false);
                    try {
                        // Every column index is resolved once before the loop. Each row then costs
                        // only positional reads, and a missing column fails here, before any Kot
                        // is built.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
                        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                        final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
                        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                        final int _cursorIndexOfEventOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOwnerId");
                        final int _cursorIndexOfIsOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnHold");
                        final int _cursorIndexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnLive");
                        final int _cursorIndexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleStationIds");
                        final int _cursorIndexOfAssignedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedStationId");
                        final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
                        final int _cursorIndexOfAvailableDeliveryModes = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDeliveryModes");
                        final int _cursorIndexOfScheduledKot = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledKot");
                        final int _cursorIndexOfDriverETA = CursorUtil.getColumnIndexOrThrow(_cursor, "driverETA");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                        final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                        final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                        final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTime");
                        final int _cursorIndexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showMoreInfo");
                        final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                        final int _cursorIndexOfIsWaitingForUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaitingForUpdates");
                        final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
                        final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
                        final int _cursorIndexOfUpdateTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeInMillis");
                        final int _cursorIndexOfFormattedOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedOrderTime");
                        final int _cursorIndexOfFormattedScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedScheduledDate");
                        final int _cursorIndexOfFormattedScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedScheduledTime");
                        final int _cursorIndexOfIsDeliveryModeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryModeSelected");
                        final int _cursorIndexOfDriverInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "driverInfo");
                        final int _cursorIndexOfOrderSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSourceType");
                        final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
                        // Columns of the nested objects have prefixes: kot_source_ for SourceInfo,
                        // kot_brand_ for BrandInfo and for the selected delivery mode's type,
                        // kot_scheduled_ for ScheduledInfo and kot_meta_ for MetaData.
                        final int _cursorIndexOfSourceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
                        final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
                        final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
                        final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
                        final int _cursorIndexOfSelectedDeliveryModeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
                        final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
                        final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
                        final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
                        final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
                        final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
                        // The cursor's row count sizes the list up front. It holds one Kot per
                        // row, in the cursor's orderTime DESC order.
                        final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
                        // Each pass builds one fully populated Kot from the current row. A row
                        // count of zero leaves the list empty but still returns it.
                        while (_cursor.moveToNext()) {
                            final SourceInfo _tmpSourceInfo;
                            final boolean _tmp;
                            // SourceInfo is built when at least one of its two columns is
                            // non-null, and stays null only when both are null. Id NULL with name
                            // "x" gives a SourceInfo with id null and name "x". Both NULL give a
                            // null sourceInfo.
                            _tmp = _cursor.isNull(_cursorIndexOfSourceInfoId);
                            if (!_tmp || !_cursor.isNull(_cursorIndexOfSourceInfoName)) {
                                _tmpSourceInfo = new SourceInfo();
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfSourceInfoId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfSourceInfoId);
                                }
                                _tmpSourceInfo.setId(_tmpId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfSourceInfoName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfSourceInfoName);
                                }
                                _tmpSourceInfo.setName(_tmpName);
                            } else {
                                _tmpSourceInfo = null;
                            }
                            final BrandInfo _tmpBrandInfo;
                            // BrandInfo follows the same rule as SourceInfo: it is null only when
                            // both brand id and brand name are NULL. Unlike SourceInfo it gets
                            // both values through its constructor rather than setters.
                            if (_cursor.isNull(_cursorIndexOfBrandInfoId) && _cursor.isNull(_cursorIndexOfBrandInfoName)) {
                                _tmpBrandInfo = null;
                            } else {
                                final String _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfBrandInfoId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(_cursorIndexOfBrandInfoId);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfBrandInfoName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfBrandInfoName);
                                }
                                _tmpBrandInfo = new BrandInfo(_tmpId_1,_tmpName_1);
                            }
                            final DeliveryMode _tmpSelectedDeliveryMode;
                            // The selected DeliveryMode depends on one column only: a non-null
                            // deliveryModeType gives a DeliveryMode wrapping that string, and NULL
                            // gives a null selectedDeliveryMode.
                            if (!(_cursor.isNull(_cursorIndexOfSelectedDeliveryModeDeliveryModeType))) {
                                final String _tmpDeliveryModeType;
                                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryModeDeliveryModeType)) {
                                    _tmpDeliveryModeType = null;
                                } else {
                                    _tmpDeliveryModeType = _cursor.getString(_cursorIndexOfSelectedDeliveryModeDeliveryModeType);
                                }
                                _tmpSelectedDeliveryMode = new DeliveryMode(_tmpDeliveryModeType);
                            } else {
                                _tmpSelectedDeliveryMode = null;
                            }
                            final ScheduledInfo _tmpScheduledInfo;
                            // ScheduledInfo is null only when scheduledAt and recommendedStartTime
                            // are both NULL. If either has a value, the object is built and the
                            // missing one is passed as null.
                            if (_cursor.isNull(_cursorIndexOfScheduledInfoScheduledAt) && _cursor.isNull(_cursorIndexOfScheduledInfoRecommendedStartTime)) {
                                _tmpScheduledInfo = null;
                            } else {
                                final String _tmpScheduledAt;
                                if (_cursor.isNull(_cursorIndexOfScheduledInfoScheduledAt)) {
                                    _tmpScheduledAt = null;
                                } else {
                                    _tmpScheduledAt = _cursor.getString(_cursorIndexOfScheduledInfoScheduledAt);
                                }
                                final String _tmpRecommendedStartTime;
                                if (_cursor.isNull(_cursorIndexOfScheduledInfoRecommendedStartTime)) {
                                    _tmpRecommendedStartTime = null;
                                } else {
                                    _tmpRecommendedStartTime = _cursor.getString(_cursorIndexOfScheduledInfoRecommendedStartTime);
                                }
                                _tmpScheduledInfo = new ScheduledInfo(_tmpScheduledAt,_tmpRecommendedStartTime);
                            }
                            final MetaData _tmpMetaData;
                            // MetaData is null only when all three kot_meta_ columns are NULL. One
                            // non-null value, such as only the item group id, is enough to build
                            // it, with the other two setters given null.
                            if (_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONTYPE) && _cursor.isNull(_cursorIndexOfMetaDataKOTITEMGROUPID) && _cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONVALUE)) {
                                _tmpMetaData = null;
                            } else {
                                _tmpMetaData = new MetaData();
                                final String _tmpON_HOLD_REASON_TYPE;
                                if (_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONTYPE)) {
                                    _tmpON_HOLD_REASON_TYPE = null;
                                } else {
                                    _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfMetaDataONHOLDREASONTYPE);
                                }
                                _tmpMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
                                final String _tmpKOT_ITEM_GROUP_ID;
                                if (_cursor.isNull(_cursorIndexOfMetaDataKOTITEMGROUPID)) {
                                    _tmpKOT_ITEM_GROUP_ID = null;
                                } else {
                                    _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfMetaDataKOTITEMGROUPID);
                                }
                                _tmpMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
                                final String _tmpON_HOLD_REASON_VALUE;
                                if (_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONVALUE)) {
                                    _tmpON_HOLD_REASON_VALUE = null;
                                } else {
                                    _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfMetaDataONHOLDREASONVALUE);
                                }
                                _tmpMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
                            }
                            final Kot _item_1;
                            // The Kot starts empty and each column is copied in through its
                            // setter. The nested objects built above are attached at the end.
                            _item_1 = new Kot();
                            final String _tmpId_2;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId_2 = null;
                            } else {
                                _tmpId_2 = _cursor.getString(_cursorIndexOfId);
                            }
                            _item_1.setId(_tmpId_2);
                            final String _tmpOriginalId;
                            if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                                _tmpOriginalId = null;
                            } else {
                                _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
                            }
                            _item_1.setOriginalId(_tmpOriginalId);
                            final String _tmpExternalId;
                            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                                _tmpExternalId = null;
                            } else {
                                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                            }
                            _item_1.setExternalId(_tmpExternalId);
                            final String _tmpOrderExternalId;
                            if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
                                _tmpOrderExternalId = null;
                            } else {
                                _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
                            }
                            _item_1.setOrderExternalId(_tmpOrderExternalId);
                            final String _tmpOrderId;
                            if (_cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                            }
                            _item_1.setOrderId(_tmpOrderId);
                            // eventOwnerId is read as a plain int with no null check, unlike the
                            // nullable string columns around it.
                            _item_1.setEventOwnerId(_cursor.getInt(_cursorIndexOfEventOwnerId));
                            final boolean _tmpIsOnHold;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnHold);
                            // Booleans are stored as integers, and any non-zero value counts as
                            // true, so 0 gives false while 1 or 2 give true. The same rule is used
                            // for displayOnLive, scheduledKot, showMoreInfo, isWaitingForUpdates,
                            // isEligible, isDeliveryModeSelected and isStarted.
                            _tmpIsOnHold = _tmp_1 != 0;
                            _item_1.setOnHold(_tmpIsOnHold);
                            final boolean _tmpDisplayOnLive;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
                            _tmpDisplayOnLive = _tmp_2 != 0;
                            _item_1.setDisplayOnLive(_tmpDisplayOnLive);
                            final List<String> _tmpEligibleStationIds;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
                            }
                            // The stored text, or null, goes to the shared StringListConverter2
                            // instance. Whatever list it returns is set as is.
                            _tmpEligibleStationIds = StringListConverter2.INSTANCE.toStringList(_tmp_3);
                            _item_1.setEligibleStationIds(_tmpEligibleStationIds);
                            final String _tmpAssignedStationId;
                            if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                                _tmpAssignedStationId = null;
                            } else {
                                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
                            }
                            _item_1.setAssignedStationId(_tmpAssignedStationId);
                            // Preparation time is read as an int without a null check.
                            _item_1.setPreparationTimeInMinutes(_cursor.getInt(_cursorIndexOfPreparationTimeInMinutes));
                            final List<DeliveryMode> _tmpAvailableDeliveryModes;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
                            }
                            // The nullable text goes straight to the DeliveryModeListConverter
                            // field. Its handling of null decides what the Kot holds.
                            _tmpAvailableDeliveryModes = deliveryModeConverter.toDeliveryModeList(_tmp_4);
                            _item_1.setAvailableDeliveryModes(_tmpAvailableDeliveryModes);
                            final boolean _tmpScheduledKot;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfScheduledKot);
                            _tmpScheduledKot = _tmp_5 != 0;
                            _item_1.setScheduledKot(_tmpScheduledKot);
                            final String _tmpDriverETA;
                            if (_cursor.isNull(_cursorIndexOfDriverETA)) {
                                _tmpDriverETA = null;
                            } else {
                                _tmpDriverETA = _cursor.getString(_cursorIndexOfDriverETA);
                            }
                            _item_1.setDriverETA(_tmpDriverETA);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _item_1.setStatus(_tmpStatus);
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                            }
                            _item_1.setComment(_tmpComment);
                            final List<Item> _tmpItems;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfItems)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfItems);
                            }
                            // Items are decoded from one text column by the ItemListConverter
                            // field, so a row's whole item list comes from that single value.
                            _tmpItems = itemsConverter.toItemList(_tmp_6);
                            _item_1.setItems(_tmpItems);
                            // orderTime is a boxed Long, so a NULL column stays null on the Kot
                            // rather than becoming a number. This is the same column the query
                            // sorts by.
                            final Long _tmpOrderTime;
                            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                                _tmpOrderTime = null;
                            } else {
                                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
                            }
                            _item_1.setOrderTime(_tmpOrderTime);
                            final String _tmpCompletedTime;
                            if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
                                _tmpCompletedTime = null;
                            } else {
                                _tmpCompletedTime = _cursor.getString(_cursorIndexOfCompletedTime);
                            }
                            _item_1.setCompletedTime(_tmpCompletedTime);
                            final boolean _tmpShowMoreInfo;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
                            _tmpShowMoreInfo = _tmp_7 != 0;
                            _item_1.setShowMoreInfo(_tmpShowMoreInfo);
                            // lastUpdated is read with getInt, as an int, while updateTimeInMillis
                            // below is read with getLong.
                            _item_1.setLastUpdated(_cursor.getInt(_cursorIndexOfLastUpdated));
                            final boolean _tmpIsWaitingForUpdates;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
                            _tmpIsWaitingForUpdates = _tmp_8 != 0;
                            _item_1.setWaitingForUpdates(_tmpIsWaitingForUpdates);
                            final boolean _tmpIsEligible;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsEligible);
                            _tmpIsEligible = _tmp_9 != 0;
                            _item_1.setEligible(_tmpIsEligible);
                            final String _tmpRequestId;
                            if (_cursor.isNull(_cursorIndexOfRequestId)) {
                                _tmpRequestId = null;
                            } else {
                                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
                            }
                            _item_1.setRequestId(_tmpRequestId);
                            // updateTimeInMillis goes straight into a primitive long with no
                            // isNull check, unlike the boxed orderTime.
                            _item_1.setUpdateTimeInMillis(_cursor.getLong(_cursorIndexOfUpdateTimeInMillis));
                            final String _tmpFormattedOrderTime;
                            if (_cursor.isNull(_cursorIndexOfFormattedOrderTime)) {
                                _tmpFormattedOrderTime = null;
                            } else {
                                _tmpFormattedOrderTime = _cursor.getString(_cursorIndexOfFormattedOrderTime);
                            }
                            _item_1.setFormattedOrderTime(_tmpFormattedOrderTime);
                            final String _tmpFormattedScheduledDate;
                            if (_cursor.isNull(_cursorIndexOfFormattedScheduledDate)) {
                                _tmpFormattedScheduledDate = null;
                            } else {
                                _tmpFormattedScheduledDate = _cursor.getString(_cursorIndexOfFormattedScheduledDate);
                            }
                            _item_1.setFormattedScheduledDate(_tmpFormattedScheduledDate);
                            final String _tmpFormattedScheduledTime;
                            if (_cursor.isNull(_cursorIndexOfFormattedScheduledTime)) {
                                _tmpFormattedScheduledTime = null;
                            } else {
                                _tmpFormattedScheduledTime = _cursor.getString(_cursorIndexOfFormattedScheduledTime);
                            }
                            _item_1.setFormattedScheduledTime(_tmpFormattedScheduledTime);
                            final boolean _tmpIsDeliveryModeSelected;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
                            _tmpIsDeliveryModeSelected = _tmp_10 != 0;
                            _item_1.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
                            final DriverInfo _tmpDriverInfo;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfDriverInfo);
                            }
                            // driverInfo text, or null, is turned into an object by the
                            // DriverInfoConverter field.
                            _tmpDriverInfo = driverInfoConverter.stringToDriverInfo(_tmp_11);
                            _item_1.setDriverInfo(_tmpDriverInfo);
                            final OrderSourceType _tmpOrderSourceType;
                            // The orderSourceType string is read directly and passed, together
                            // with this instance, to a static helper on this class that yields the
                            // OrderSourceType value.
                            _tmpOrderSourceType = KotDaoImpl.__OrderSourceType_stringToEnum(KotDaoImpl.this, _cursor.getString(_cursorIndexOfOrderSourceType));
                            _item_1.setOrderSourceType(_tmpOrderSourceType);
                            final boolean _tmpIsStarted;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
                            _tmpIsStarted = _tmp_12 != 0;
                            _item_1.setStarted(_tmpIsStarted);
                            // The nested objects built at the top of the loop are attached only
                            // now. Each may be null under the column rules described above.
                            _item_1.setSourceInfo(_tmpSourceInfo);
                            _item_1.setBrandInfo(_tmpBrandInfo);
                            _item_1.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
                            _item_1.setScheduledInfo(_tmpScheduledInfo);
                            _item_1.setMetaData(_tmpMetaData);
                            _result.add(_item_1);
                        }
                        // Marking the transaction successful is reached only after every row has
                        // been mapped. If any row throws, the transaction is ended without this
                        // mark.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Inner finally: the cursor is closed and the statement released before
                        // the transaction ends, so neither outlives one run of the Callable.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // Outer finally: the transaction ends on both paths, successful or failed,
                    // after the cursor has already been closed.
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
