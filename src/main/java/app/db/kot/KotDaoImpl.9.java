/*
 * Implements the Kot data access interface on top of a Room database. One query method streams Kot
 * rows with isOnHold = 1 as a Flow, three insert methods hand entities to insertion adapters, and
 * one method deletes rows by a bound order source type. Every method runs its database work inside
 * a Callable passed to RoomCoroutines, and each Callable brackets that work with beginTransaction
 * and endTransaction so that a thrown exception rolls the work back. Reading a row turns flat
 * columns into a Kot: the converter fields parse list and driver columns from strings, and the
 * embedded source, brand, delivery mode, schedule and metadata objects are rebuilt from prefixed
 * columns.
 */
package app.db.kot;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.dradanex.kds.db.model.stationkot.TranslationConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import app.coroutines.RoomCoroutines;
import app.util.ViewUtils;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class KotDaoImpl implements KotDao {
  /**
   * Every method runs through this database, and each Callable begins and ends its transaction on
   * this same instance.
   */
  public final RoomDatabase __db;

  // converters
  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  /**
   * Turns the items text column into a list of Item for each row read.
   */
  public final ItemListConverter itemsConverter = new ItemListConverter();

  /**
   * Turns the driverInfo text column into a DriverInfo object for each row read.
   */
  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  public final ViewUtils brandInfoConverter = new ViewUtils();

  public final TranslationConverter translationConverter = new TranslationConverter();

  /**
   * Writes Kot entities for insertKots, which wraps each call in its own transaction.
   */
  public final KotInsertionAdapter insertionAdapter;

  /**
   * Shared by insertItem and insertItems, which use its single-item and list forms, each inside
   * its own transaction.
   */
  public final ItemInsertionAdapter itemInsertionAdapter;

  public final DeleteOldCompletedKotsQuery clearAdapter;

  /**
   * Statement holder with one bind argument. deleteKotsByOrderSourceType acquires a statement from
   * it for each call and releases it afterwards.
   */
  public final DeleteKotsByOrderSourceQuery itemUpdateStatement;

  /**
   * Returns a Flow of every Kot whose isOnHold column equals 1, newest orderTime first. Each run
   * of the Callable re-executes the query and builds a fresh list, so no result list is shared
   * between emissions.
   */
  @Override
  @NonNull
  public final Flow<List<Kot>> observeCompletedKots() {
    // Rows storing any value other than 1 in isOnHold are excluded. Under DESC the largest
    // orderTime comes first, and SQLite puts rows with a NULL orderTime last, because NULL sorts
    // below every value.
    final String _sql = "SELECT * FROM Kot WHERE isOnHold = 1 ORDER BY orderTime DESC";
    // Zero bind arguments because the SQL has no placeholders. The query object is released in
    // finalize below, not after each run, because every call of the Callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable and the true flag are handed to RoomCoroutines together with the table array
    // Kot, which is the only table this SQL reads.
    return RoomCoroutines.createFlow(__db, true,
        new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      @NonNull
      public List<Kot> call() throws Exception {
        // Reading inside a transaction means every row and every embedded column of one run comes
        // from a single state of the table.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, before the outer finally ends the
          // transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column indexes are resolved once per run, before iterating. getColumnIndexOrThrow
            // throws if a name is missing, so a Kot column renamed without updating these strings
            // fails on the first query instead of reading the wrong column.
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
            // Embedded objects live in prefixed columns: kot_source_ for SourceInfo, kot_brand_
            // for BrandInfo, kot_scheduled_ for ScheduledInfo and kot_meta_ for MetaData.
            final int _cursorIndexOfSourceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            // The selected delivery mode is read from a column that carries the kot_brand_ prefix,
            // alongside the brand id and name columns.
            final int _cursorIndexOfSelectedDeliveryModeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataON_HOLD_REASON_TYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOT_ITEM_GROUP_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataON_HOLD_REASON_VALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is pre-sized to the row count; a query with no matching rows yields an
            // empty list, not null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // SourceInfo is null only when both of its columns are NULL. If either holds a
              // value, an object is built and the missing field stays null: id NULL and name
              // "Main" gives a SourceInfo with id null and name "Main".
              if (!(_cursor.isNull(_cursorIndexOfSourceInfoId) && _cursor.isNull(_cursorIndexOfSourceInfoName))) {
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
              }  else  {
                _tmpSourceInfo = null;
              }
              final BrandInfo _tmpBrandInfo;
              // Same rule as SourceInfo, but BrandInfo is built through its constructor, with id
              // first and name second, instead of through setters.
              if (!(_cursor.isNull(_cursorIndexOfBrandInfoId) && _cursor.isNull(_cursorIndexOfBrandInfoName))) {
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
              }  else  {
                _tmpBrandInfo = null;
              }
              final DeliveryMode _tmpSelectedDeliveryMode;
              // DeliveryMode has a single column, so it exists exactly when that column is
              // non-NULL; inside this branch the nested null check always takes the getString
              // path.
              if (!_cursor.isNull(_cursorIndexOfSelectedDeliveryModeDeliveryModeType)) {
                final String _tmpDeliveryModeType;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryModeDeliveryModeType)) {
                  _tmpDeliveryModeType = null;
                } else {
                  _tmpDeliveryModeType = _cursor.getString(_cursorIndexOfSelectedDeliveryModeDeliveryModeType);
                }
                _tmpSelectedDeliveryMode = new DeliveryMode(_tmpDeliveryModeType);
              }  else  {
                _tmpSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpScheduledInfo;
              // ScheduledInfo is null only when both scheduledAt and recommendedStartTime are
              // NULL. Otherwise it is built through its constructor, keeping whichever of the two
              // is NULL as null.
              if (!(_cursor.isNull(_cursorIndexOfScheduledInfoScheduledAt) && _cursor.isNull(_cursorIndexOfScheduledInfoRecommendedStartTime))) {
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
              }  else  {
                _tmpScheduledInfo = null;
              }
              final MetaData _tmpMetaData;
              // MetaData is null only when all three kot_meta_ columns are NULL. A single non-NULL
              // value, such as only KOT_ITEM_GROUP_ID, produces a MetaData whose other two fields
              // are null.
              if (!(_cursor.isNull(_cursorIndexOfMetaDataON_HOLD_REASON_TYPE) && _cursor.isNull(_cursorIndexOfMetaDataKOT_ITEM_GROUP_ID) && _cursor.isNull(_cursorIndexOfMetaDataON_HOLD_REASON_VALUE))) {
                _tmpMetaData = new MetaData();
                final String _tmpON_HOLD_REASON_TYPE;
                if (_cursor.isNull(_cursorIndexOfMetaDataON_HOLD_REASON_TYPE)) {
                  _tmpON_HOLD_REASON_TYPE = null;
                } else {
                  _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfMetaDataON_HOLD_REASON_TYPE);
                }
                _tmpMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
                final String _tmpKOT_ITEM_GROUP_ID;
                if (_cursor.isNull(_cursorIndexOfMetaDataKOT_ITEM_GROUP_ID)) {
                  _tmpKOT_ITEM_GROUP_ID = null;
                } else {
                  _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfMetaDataKOT_ITEM_GROUP_ID);
                }
                _tmpMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
                final String _tmpON_HOLD_REASON_VALUE;
                if (_cursor.isNull(_cursorIndexOfMetaDataON_HOLD_REASON_VALUE)) {
                  _tmpON_HOLD_REASON_VALUE = null;
                } else {
                  _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfMetaDataON_HOLD_REASON_VALUE);
                }
                _tmpMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
              }  else  {
                _tmpMetaData = null;
              }
              final Kot _item;
              // Kot is created empty and filled through setters. The embedded objects built above
              // are attached only after every scalar field is set.
              _item = new Kot();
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
              // Primitive columns such as eventOwnerId are read with no isNull check, so the Kot
              // field always receives a number rather than null.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers and any non-zero value reads as true: 1 and 2 both
              // give true, and only 0 gives false. The same conversion is used for every boolean
              // column below.
              _tmpIsOnHold = _tmp != 0;
              _item.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item.setDisplayOnLive(_tmpDisplayOnLive);
              final List<String> _tmpEligibleStationIds;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // eligibleStationIds is stored as one string and turned into a list by the shared
              // StringListConverter2 instance. A NULL column reaches that converter as null.
              _tmpEligibleStationIds = StringListConverter2.INSTANCE.toStringList(_tmp_2);
              _item.setEligibleStationIds(_tmpEligibleStationIds);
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
              final List<DeliveryMode> _tmpAvailableDeliveryModes;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // Delivery modes use the DAO's own converter field, not a shared singleton; a NULL
              // column is passed to it as null.
              _tmpAvailableDeliveryModes = deliveryModeConverter.toDeliveryModeList(_tmp_3);
              _item.setAvailableDeliveryModes(_tmpAvailableDeliveryModes);
              final boolean _tmpScheduledKot;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_4 != 0;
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
              final List<Item> _tmpItems;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
              }
              // The items column goes through itemsConverter the same way, so how a NULL or empty
              // string becomes a list is decided by that converter.
              _tmpItems = itemsConverter.toItemList(_tmp_5);
              _item.setItems(_tmpItems);
              // orderTime uses a boxed Long, so a NULL column stays null instead of becoming 0.
              // updateTimeInMillis below is a primitive long and has no null case.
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_6 != 0;
              _item.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _item.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_7 != 0;
              _item.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_8 != 0;
              _item.setEligible(_tmpIsEligible);
              final String _tmpRequestId;
              if (_cursor.isNull(_cursorIndexOfRequestId)) {
                _tmpRequestId = null;
              } else {
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
              }
              _item.setRequestId(_tmpRequestId);
              final long _tmpUpdateTimeInMillis;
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
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_9 != 0;
              _item.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final DriverInfo _tmpDriverInfo;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              // The driverInfo string, or null when the column is NULL, is turned into a
              // DriverInfo by driverInfoConverter.
              _tmpDriverInfo = driverInfoConverter.stringToDriverInfo(_tmp_10);
              _item.setDriverInfo(_tmpDriverInfo);
              final OrderSourceType _tmpOrderSourceType;
              final String _tmp_11;
              // orderSourceType is read without an isNull guard and passed straight to the static
              // helper toOrderSourceType, together with this DAO instance, which does the
              // conversion.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _tmpOrderSourceType = KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_11);
              _item.setOrderSourceType(_tmpOrderSourceType);
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              // Embedded objects are attached last; each may be null under the all-columns-NULL
              // rules applied at the top of the loop.
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // Marks the read successful so that endTransaction commits instead of rolling back.
            // This line is reached only when every row mapped without throwing.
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
      public final void finalize() {
        // Returns the pooled RoomSQLiteQuery once the Callable is finalized; until then the same
        // query object serves every run of the Flow.
        _statement.release();
      }
    });
  }

  /**
   * Hands the Continuation to RoomCoroutines, which runs the Callable. The single Item is written
   * in its own transaction, and the Callable returns Unit.INSTANCE to signal completion.
   */
  @Nullable
  @Override
  public final Object insertItem(@NonNull final Item item, @NonNull final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back before the exception propagates to the caller.
        itemInsertionAdapter.insert(item);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so either every item is stored or, if one insert
   * throws, none are. An empty list opens and commits a transaction that writes nothing.
   */
  @Nullable
  @Override
  public final Object insertItems(@NonNull final List<Item> items,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        itemInsertionAdapter.insert(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Same all-or-nothing pattern as insertItems, applied to Kot rows through insertionAdapter.
   */
  @Nullable
  @Override
  public final Object insertKots(@NonNull final List<Kot> kots,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        insertionAdapter.insert(kots);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Deletes through the one-placeholder statement held in itemUpdateStatement. A null
   * orderSourceType is bound as SQL NULL rather than converted.
   */
  @Nullable
  @Override
  public final Object deleteKotsByOrderSourceType(@Nullable final OrderSourceType orderSourceType,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, (Callable<Unit>) () -> {
      // A statement is taken from the shared holder for this call only and handed back in the
      // finally block below.
      final SupportSQLiteStatement _stmt = itemUpdateStatement.acquire();
      // SQLite bind indexes start at 1; this statement has a single placeholder.
      int _argIndex = 1;
      if (orderSourceType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Non-null values are turned into the stored string form by orderSourceTypeToString before
        // binding.
        final String _tmp = orderSourceTypeToString(orderSourceType);
        _stmt.bindString(_argIndex, _tmp);
      }
      __db.beginTransaction();
      try {
        // The bound statement runs inside the transaction, and its return value is not used.
        _stmt.x();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        // The statement is released after endTransaction, so it is not handed back while the
        // transaction is still open.
        itemUpdateStatement.release(_stmt);
      }
    }, $completion);
  }
}
