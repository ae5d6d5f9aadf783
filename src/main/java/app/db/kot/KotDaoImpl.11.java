/*
 * Maps rows of the Kot and Item tables to Java results through Room. Three methods return Flows
 * built around a Callable that queries __db, and deleteAllItems takes a Kotlin Continuation and
 * runs a delete through a prepared statement holder. Each query method acquires a RoomSQLiteQuery
 * up front, binds any argument, and releases it only in the Callable's finalize, so the statement
 * stays usable for as long as that Callable is reachable. The Kot mapping regroups the
 * kot_-prefixed columns into nested SourceInfo, BrandInfo, DeliveryMode, ScheduledInfo and
 * MetaData objects, and passes serialized columns through the converter fields. The delete and
 * both Kot reads wrap their work in a transaction that is marked successful only after all of that
 * work completes.
 */
package app.db.kot;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements KotDao with hand-written cursor mapping. The converters, the database handle and the
 * statement holders are final, so each is set once per instance and shared by every call.
 */
public final class KotDaoImpl implements KotDao {
/**
 * Parses the availableDeliveryModes column text into a delivery mode list for each Kot row; this
 * one instance is reused across all rows and calls.
 */
public final DeliveryModeListConverter deliveryModeConverter = new
        DeliveryModeListConverter();

  /**
   * Decodes the stored items text into each Kot's item list during mapping.
   */
  public final ItemListConverter itemsConverter = new ItemListConverter();

  /**
   * Rebuilds the driver info object from the driverInfo column string.
   */
  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  /**
   * The database that every query, transaction and prepared statement in this class runs against.
   */
  public final RoomDatabase __db;

  public final KotInsertionAdapter __insertionAdapterOfKot;

  /**
   * Pooled statement holder: a caller acquires a statement before use and must release it
   * afterwards, as deleteAllItems does in its finally block.
   */
  public final DeleteAllItemsStatement __preparedStmtOfDeleteAllItems;

  public final DeleteOldCompletedKotsQuery __preparedStmtOfDeleteOldCompletedKots;

  public final DeleteCancelledItemsQuery __preparedStmtOfDeleteCancelledItems;

  @Override
  public Flow<List<Kot>> observePendingKots() {
    // Selects a Kot when its status is IN_PROGRESS, PENDING, CREATED or SCHEDULED, or when
    // displayOnLive is nonzero and its status is not CANCELLED. For example, a COMPLETED Kot with
    // displayOnLive = 1 is included, a CANCELLED one with displayOnLive = 1 is not, and no
    // CANCELLED Kot can match. Rows come back oldest orderTime first, and SQLite sorts NULL
    // orderTime values ahead of all others in ascending order.
    final String _sql = "SELECT * FROM Kot WHERE status = 'IN_PROGRESS' OR status = 'PENDING' OR status = 'CREATED'  OR status = 'SCHEDULED' OR ( displayOnLive AND status != 'CANCELLED' ) ORDER BY orderTime ASC";
    // The query has no placeholders, so it takes zero bind arguments. The query object stays
    // acquired until finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names only Kot, the one table this query reads.
    return b8.e_2.b0(__db,true,new String[]{"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The read and its full row mapping run inside one transaction. It is marked successful
        // only after every row is mapped, and endTransaction in the outer finally always runs,
        // even when the query or a converter throws.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, before the outer finally ends the
          // transaction.
          Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Every column index is resolved by name once, before the loop. If any expected column
            // is missing from the result, the lookup throws before a single row is read.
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
            // Columns with the kot_ prefix hold the fields of the embedded objects; the loop
            // regroups them into nested objects for each row.
            final int _cursorIndexOfKotSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is presized to the row count. An empty result gives an empty list, not
            // null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // A SourceInfo is created only when at least one of its two columns is non-null; if
              // both are NULL, the Kot gets a null SourceInfo. For example, a NULL id with a set
              // name gives a SourceInfo whose id is null and whose name is that value.
              if (!(_cursor.isNull(_cursorIndexOfKotSourceId) && _cursor.isNull(_cursorIndexOfKotSourceName))) {
                _tmpKotSourceInfo = new SourceInfo();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfKotSourceId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfKotSourceId);
                }
                _tmpKotSourceInfo.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfKotSourceName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfKotSourceName);
                }
                _tmpKotSourceInfo.setName(_tmpName);
              } else {
                _tmpKotSourceInfo = null;
              }
              final BrandInfo _tmpKotBrandInfo;
              // BrandInfo follows the same both-NULL rule but is built through its constructor
              // rather than through setters.
              if (!(_cursor.isNull(_cursorIndexOfKotBrandId) && _cursor.isNull(_cursorIndexOfKotBrandName))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfKotBrandId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfKotBrandId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfKotBrandName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfKotBrandName);
                }
                _tmpKotBrandInfo = new BrandInfo(_tmpId_1,_tmpName_1);
              } else {
                _tmpKotBrandInfo = null;
              }
              final DeliveryMode _tmpKotSelectedDeliveryMode;
              // The selected delivery mode is rebuilt from the single kot_brand_deliveryModeType
              // column and is null whenever that column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType))) {
                final String _tmpDeliveryModeType_1;
                if (_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                  _tmpDeliveryModeType_1 = null;
                } else {
                  _tmpDeliveryModeType_1 = _cursor.getString(_cursorIndexOfKotBrandDeliveryModeType);
                }
                _tmpKotSelectedDeliveryMode = new DeliveryMode(_tmpDeliveryModeType_1);
              } else {
                _tmpKotSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpKotScheduledInfo;
              // ScheduledInfo is null only when both scheduledAt and recommendedStartTime are
              // NULL; both values are kept as strings.
              if (!(_cursor.isNull(_cursorIndexOfKotScheduledScheduledAt) && _cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime))) {
                final String _tmpScheduledAt;
                if (_cursor.isNull(_cursorIndexOfKotScheduledScheduledAt)) {
                  _tmpScheduledAt = null;
                } else {
                  _tmpScheduledAt = _cursor.getString(_cursorIndexOfKotScheduledScheduledAt);
                }
                final String _tmpRecommendedStartTime;
                if (_cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime)) {
                  _tmpRecommendedStartTime = null;
                } else {
                  _tmpRecommendedStartTime = _cursor.getString(_cursorIndexOfKotScheduledRecommendedStartTime);
                }
                _tmpKotScheduledInfo = new ScheduledInfo(_tmpScheduledAt,_tmpRecommendedStartTime);
              } else {
                _tmpKotScheduledInfo = null;
              }
              final MetaData _tmpKotMetaData;
              // MetaData is created when any one of its three columns is non-null. Any NULL column
              // among the three becomes a null field on that MetaData.
              if (!(_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONTYPE) && _cursor.isNull(_cursorIndexOfKotMetaKOTITEMGROUPID) && _cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONVALUE))) {
                _tmpKotMetaData = new MetaData();
                final String _tmpON_HOLD_REASON_TYPE;
                if (_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONTYPE)) {
                  _tmpON_HOLD_REASON_TYPE = null;
                } else {
                  _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfKotMetaONHOLDREASONTYPE);
                }
                _tmpKotMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
                final String _tmpKOT_ITEM_GROUP_ID;
                if (_cursor.isNull(_cursorIndexOfKotMetaKOTITEMGROUPID)) {
                  _tmpKOT_ITEM_GROUP_ID = null;
                } else {
                  _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfKotMetaKOTITEMGROUPID);
                }
                _tmpKotMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
                final String _tmpON_HOLD_REASON_VALUE;
                if (_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONVALUE)) {
                  _tmpON_HOLD_REASON_VALUE = null;
                } else {
                  _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfKotMetaONHOLDREASONVALUE);
                }
                _tmpKotMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
              } else {
                _tmpKotMetaData = null;
              }
              // Scalar Kot columns are copied first. The embedded objects built above are attached
              // only at the end of the row.
              final Kot _item = new Kot();
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId_2);
              final String _tmpOriginalId;
              if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
              }
              _item.setOriginalId(_tmpOriginalId);
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              _item.setExternalId(_tmpExternalId);
              final String _tmpOrderExternalId;
              if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
                _tmpOrderExternalId = null;
              } else {
                _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
              }
              _item.setOrderExternalId(_tmpOrderExternalId);
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              _item.setOrderId(_tmpOrderId);
              final int _tmpEventOwnerId;
              // Integer columns such as eventOwnerId are read into a primitive int with no null
              // check.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers: any nonzero value, such as 1 or 2, reads as true,
              // and only 0 reads as false.
              _tmpIsOnHold = _tmp != 0;
              _item.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmpEligibleStationIds;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmpEligibleStationIds = null;
              } else {
                _tmpEligibleStationIds = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // The eligibleStationIds text goes through the shared StringListConverter2 instance,
              // while the other conversions use this DAO's converter fields.
              _item.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIds));
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _item.setAssignedStationId(_tmpAssignedStationId);
              final int _tmpPreparationTimeInMinutes;
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _item.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              final String _tmpAvailableDeliveryModes;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModes = null;
              } else {
                _tmpAvailableDeliveryModes = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // The stored text, or null, is passed to deliveryModeConverter, so what a NULL
              // column becomes depends on that converter.
              _item.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(_tmpAvailableDeliveryModes));
              final boolean _tmpScheduledKot;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_2 != 0;
              _item.setScheduledKot(_tmpScheduledKot);
              final String _tmpDriverETA;
              if (_cursor.isNull(_cursorIndexOfDriverETA)) {
                _tmpDriverETA = null;
              } else {
                _tmpDriverETA = _cursor.getString(_cursorIndexOfDriverETA);
              }
              _item.setDriverETA(_tmpDriverETA);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpItems;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmpItems = null;
              } else {
                _tmpItems = _cursor.getString(_cursorIndexOfItems);
              }
              // The items text is decoded by itemsConverter into the Kot's item list.
              _item.setItems(itemsConverter.toItemList(_tmpItems));
              // orderTime is a boxed Long, so a NULL column stays null instead of becoming 0.
              // updateTimeInMillis below is a primitive long.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _item.setOrderTime(_tmpOrderTime);
              final String _tmpCompletedTime;
              if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
                _tmpCompletedTime = null;
              } else {
                _tmpCompletedTime = _cursor.getString(_cursorIndexOfCompletedTime);
              }
              _item.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _item.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _item.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_4 != 0;
              _item.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_5 != 0;
              _item.setEligible(_tmpIsEligible);
              final String _tmpRequestId;
              if (_cursor.isNull(_cursorIndexOfRequestId)) {
                _tmpRequestId = null;
              } else {
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
              }
              _item.setRequestId(_tmpRequestId);
              final long _tmpUpdateTimeInMillis;
              // Read into a primitive long with no null check, unlike orderTime above.
              _tmpUpdateTimeInMillis = _cursor.getLong(_cursorIndexOfUpdateTimeInMillis);
              _item.setUpdateTimeInMillis(_tmpUpdateTimeInMillis);
              final String _tmpFormattedOrderTime;
              if (_cursor.isNull(_cursorIndexOfFormattedOrderTime)) {
                _tmpFormattedOrderTime = null;
              } else {
                _tmpFormattedOrderTime = _cursor.getString(_cursorIndexOfFormattedOrderTime);
              }
              _item.setFormattedOrderTime(_tmpFormattedOrderTime);
              final String _tmpFormattedScheduledDate;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledDate)) {
                _tmpFormattedScheduledDate = null;
              } else {
                _tmpFormattedScheduledDate = _cursor.getString(_cursorIndexOfFormattedScheduledDate);
              }
              _item.setFormattedScheduledDate(_tmpFormattedScheduledDate);
              final String _tmpFormattedScheduledTime;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledTime)) {
                _tmpFormattedScheduledTime = null;
              } else {
                _tmpFormattedScheduledTime = _cursor.getString(_cursorIndexOfFormattedScheduledTime);
              }
              _item.setFormattedScheduledTime(_tmpFormattedScheduledTime);
              final boolean _tmpIsDeliveryModeSelected;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_6 != 0;
              _item.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final String _tmpDriverInfo;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmpDriverInfo = null;
              } else {
                _tmpDriverInfo = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              // The driverInfo text is turned back into an object by driverInfoConverter.
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              // The raw orderSourceType string is mapped through the static toOrderSourceType
              // helper, which receives this DAO as its first argument.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7));
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects, any of which may be null, are attached last.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            // Success is flagged only after the loop finishes. A failure during mapping ends the
            // transaction without the flag, and no partial list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when the Callable is garbage collected. Until then, the
        // statement stays acquired so the Callable can be called again.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllItems(Continuation<? super Unit> p1) {
    // The Callable and the continuation p1 are handed on together.
    return b8.e_2.h0(__db,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // after endTransaction. It is therefore returned to the holder whether the delete succeeds
        // or throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is discarded here.
          _stmt.executeUpdateDelete();
          // The transaction is flagged only after the update runs. If the update throws, the flag
          // is never set and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllItems.release(_stmt);
        }
      }
    }
    ,p1);
  }

  @Override
  public Flow<List<String>> observeKotIdsByItemName(String itemName) {
    // LIKE treats % and _ in itemName as wildcards, and SQLite ignores ASCII case by default. For
    // example, 'burger' matches 'Burger' but not 'Cheese Burger', while '%burger%' matches both.
    // There is no DISTINCT, so a Kot with two matching items yields its id twice.
    final String _sql = "SELECT kotId FROM Item WHERE item.menuItemName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // itemName fills placeholder 1; bind positions start at 1.
    _statement.bindString(1, itemName);
    // Unlike the two Kot queries, this one passes false and names only the Item table, and its
    // Callable opens no transaction.
    return b8.e_2.b0(__db,false,new String[]{"Item"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The cursor is closed in the finally even if reading fails; the list is returned only
        // after that.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<String> _result;
        try {
          _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Only one column is selected, so index 0 is kotId. A NULL kotId becomes a null entry
            // in the list rather than being skipped.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // Releases the bound query once this Callable is collected; until then the bound itemName
        // stays in place.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeOnHoldOrderCount() {
    // Counts orders, not Kots: on-hold Kots with orderExternalId A, A and B give 2. COUNT skips
    // NULL ids, so an on-hold Kot without one adds nothing. An aggregate with no GROUP BY always
    // returns one row, so with no on-hold Kots the value is 0.
    final String _sql = "SELECT COUNT(DISTINCT orderExternalId) FROM Kot WHERE isOnHold = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return b8.e_2.b0(__db,true,new String[]{"Kot"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Follows the same pattern as observePendingKots: begin the transaction, query, flag
        // success, close the cursor, then end the transaction.
        __db.beginTransaction();
        Integer _result;
        try {
          // _result stays null unless a first row exists and its value is non-null.
          _result = null;
          Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
              _result = _cursor.getInt(0);
            }
            // Flagged successful once the single value is read; endTransaction in the outer
            // finally runs either way.
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
        // The boxed Integer is returned only after the transaction has ended.
        return _result;
      }

      @Override
      public void finalize() {
        // Returns the pooled count query when this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
