/*
 * Reads rows of the Kot table that pass a status filter and turns each into a Kot object, filling
 * plain fields from their columns and building the nested source, brand, selected delivery mode,
 * schedule and metadata values from prefixed columns. The query method builds its SQL and
 * statement once, then wraps the whole read in a Callable that opens a transaction, walks a cursor
 * and returns a fresh list. It hands that Callable, the database and the table name Kot to
 * b8.e_2.b0. Converter objects held as fields turn stored text columns into item lists, delivery
 * mode lists and driver info while rows are read.
 */
package app.db.kot;

import android.database.Cursor;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;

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
import app.room.flow.r_2;
import app.room.flow.t_2;

/**
 * Implements KotDao on top of the database field. Every query Callable shares this instance's
 * converter fields, and it reaches back into the instance through KotDaoImpl.this for the order
 * source type mapping.
 */
@SuppressWarnings("unchecked")
public final class KotDaoImpl implements KotDao {
  /**
   * Used both inside the Callable, for the transaction and the cursor, and outside it as the first
   * argument to b8.e_2.b0. Every call of a query Callable works through this one object.
   */
  public final r_2 database;

  public final KotInsertionAdapter insertionAdapter;

  public final DeleteOldCompletedKotsQuery clearAdapter;

  /**
   * A single instance is reused for every row of every call. It is handed the raw
   * availableDeliveryModes text, or null when that column is NULL, and what it returns is stored
   * on the Kot as is.
   */
  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  /**
   * Turns the items text column into the Kot's item list. Like the other converters it also
   * receives null for a NULL column, so its own null handling decides what setItems gets.
   */
  public final ItemListConverter itemsConverter = new ItemListConverter();

  /**
   * Turns the driverInfo text column into a DriverInfo. It is called once per row, after the
   * delivery mode flag has been set.
   */
  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  // Emits the KOTs that are still active or shown on the live screen, newest first.
  @Override
  public jg.d_2<List<Kot>> observeActiveKots() {
    // A row is kept if its status is one of the four listed values, or if displayOnLive is nonzero
    // and the status is not CANCELLED. For example, COMPLETED with displayOnLive 1 is kept,
    // COMPLETED with displayOnLive 0 is dropped, and CANCELLED is dropped whatever the flag says.
    // A NULL status makes the != test NULL in SQL, so such a row is dropped even with the flag
    // set. With DESC, SQLite sorts rows with a NULL orderTime after all timed rows.
    final String sql = "SELECT * FROM Kot WHERE status = 'IN_PROGRESS' OR status = 'PENDING' OR status = 'CREATED'  OR status = 'SCHEDULED' OR ( displayOnLive AND status != 'CANCELLED' ) ORDER BY orderTime DESC";
    // The SQL has no ? placeholders, which matches the 0 passed here, so nothing needs binding
    // before a run. The statement is created once and captured by the Callable, so every call
    // reuses it.
    final t_2 statement = t_2.b(sql, 0);
    // Each call reruns the whole query and builds a new list. Nothing read by one call is kept for
    // the next.
    final Callable<List<Kot>> _callable = new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // setTransactionSuccessful is reached only after every row has been mapped. If a converter
        // or a cursor read throws part way through, endTransaction runs with the transaction left
        // unmarked.
        database.beginTransaction();
        try {
          // The cursor is closed in the inner finally, so it is released before endTransaction
          // runs in the outer finally. This holds on both the normal path and the exception path.
          final Cursor _cursor = w3.c_2.b(database, statement, false);
          try {
            // Every column index is resolved once, before the loop, so each row reads by a stored
            // int instead of looking up names again.
            final int _cursorIndexOfId = w3.b_2.b(_cursor, "id");
            final int _cursorIndexOfOriginalId = w3.b_2.b(_cursor, "originalId");
            final int _cursorIndexOfExternalId = w3.b_2.b(_cursor, "externalId");
            final int _cursorIndexOfOrderExternalId = w3.b_2.b(_cursor, "orderExternalId");
            final int _cursorIndexOfOrderId = w3.b_2.b(_cursor, "orderId");
            final int _cursorIndexOfEventOwnerId = w3.b_2.b(_cursor, "eventOwnerId");
            final int _cursorIndexOfIsOnHold = w3.b_2.b(_cursor, "isOnHold");
            final int _cursorIndexOfDisplayOnLive = w3.b_2.b(_cursor, "displayOnLive");
            final int _cursorIndexOfEligibleStationIds = w3.b_2.b(_cursor, "eligibleStationIds");
            final int _cursorIndexOfAssignedStationId = w3.b_2.b(_cursor, "assignedStationId");
            final int _cursorIndexOfPreparationTimeInMinutes = w3.b_2.b(_cursor, "preparationTimeInMinutes");
            final int _cursorIndexOfAvailableDeliveryModes = w3.b_2.b(_cursor, "availableDeliveryModes");
            final int _cursorIndexOfScheduledKot = w3.b_2.b(_cursor, "scheduledKot");
            final int _cursorIndexOfDriverETA = w3.b_2.b(_cursor, "driverETA");
            final int _cursorIndexOfStatus = w3.b_2.b(_cursor, "status");
            final int _cursorIndexOfComment = w3.b_2.b(_cursor, "comment");
            final int _cursorIndexOfItems = w3.b_2.b(_cursor, "items");
            final int _cursorIndexOfOrderTime = w3.b_2.b(_cursor, "orderTime");
            final int _cursorIndexOfCompletedTime = w3.b_2.b(_cursor, "completedTime");
            final int _cursorIndexOfShowMoreInfo = w3.b_2.b(_cursor, "showMoreInfo");
            final int _cursorIndexOfLastUpdated = w3.b_2.b(_cursor, "lastUpdated");
            final int _cursorIndexOfIsWaitingForUpdates = w3.b_2.b(_cursor, "isWaitingForUpdates");
            final int _cursorIndexOfIsEligible = w3.b_2.b(_cursor, "isEligible");
            final int _cursorIndexOfRequestId = w3.b_2.b(_cursor, "requestId");
            final int _cursorIndexOfUpdateTimeInMillis = w3.b_2.b(_cursor, "updateTimeInMillis");
            final int _cursorIndexOfFormattedOrderTime = w3.b_2.b(_cursor, "formattedOrderTime");
            final int _cursorIndexOfFormattedScheduledDate = w3.b_2.b(_cursor, "formattedScheduledDate");
            final int _cursorIndexOfFormattedScheduledTime = w3.b_2.b(_cursor, "formattedScheduledTime");
            final int _cursorIndexOfIsDeliveryModeSelected = w3.b_2.b(_cursor, "isDeliveryModeSelected");
            final int _cursorIndexOfDriverInfo = w3.b_2.b(_cursor, "driverInfo");
            final int _cursorIndexOfOrderSourceType = w3.b_2.b(_cursor, "orderSourceType");
            final int _cursorIndexOfIsStarted = w3.b_2.b(_cursor, "isStarted");
            // The kot_source_, kot_brand_, kot_scheduled_ and kot_meta_ columns hold the fields of
            // nested objects flattened into the Kot row. They are regrouped below into SourceInfo,
            // BrandInfo, DeliveryMode, ScheduledInfo and MetaData.
            final int _cursorIndexOfKotSourceId = w3.b_2.b(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = w3.b_2.b(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = w3.b_2.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = w3.b_2.b(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeTypeDeliveryModeType = w3.b_2.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledScheduledAt = w3.b_2.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = w3.b_2.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaONHOLDREASONTYPE = w3.b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaKOTITEMGROUPID = w3.b_2.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaONHOLDREASONVALUE = w3.b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // Sizing the list from getCount avoids any growth while rows are added. A query that
            // matches nothing yields an empty list, never null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // A SourceInfo is made only when at least one of its two columns is non-NULL.
              // Otherwise sourceInfo stays null. For example, id "s1" with a NULL name gives a
              // SourceInfo whose id is "s1" and whose name is null.
              if (!(_cursor.isNull(_cursorIndexOfKotSourceId) && _cursor.isNull(_cursorIndexOfKotSourceName))) {
                // SourceInfo is filled through its no-argument constructor and setters. BrandInfo
                // and ScheduledInfo below take their values through constructor arguments instead.
                _tmpKotSourceInfo = new SourceInfo();
                final String _tmpKotSourceInfoId;
                if (_cursor.isNull(_cursorIndexOfKotSourceId)) {
                  _tmpKotSourceInfoId = null;
                } else {
                  _tmpKotSourceInfoId = _cursor.getString(_cursorIndexOfKotSourceId);
                }
                _tmpKotSourceInfo.setId(_tmpKotSourceInfoId);
                final String _tmpKotSourceInfoName;
                if (_cursor.isNull(_cursorIndexOfKotSourceName)) {
                  _tmpKotSourceInfoName = null;
                } else {
                  _tmpKotSourceInfoName = _cursor.getString(_cursorIndexOfKotSourceName);
                }
                _tmpKotSourceInfo.setName(_tmpKotSourceInfoName);
              } else {
                _tmpKotSourceInfo = null;
              }
              final BrandInfo _tmpKotBrandInfo;
              // The same all-NULL rule as for the source applies: BrandInfo is null only when both
              // kot_brand_id and kot_brand_name are NULL.
              if (!(_cursor.isNull(_cursorIndexOfKotBrandId) && _cursor.isNull(_cursorIndexOfKotBrandName))) {
                final String _tmpKotBrandInfoId;
                if (_cursor.isNull(_cursorIndexOfKotBrandId)) {
                  _tmpKotBrandInfoId = null;
                } else {
                  _tmpKotBrandInfoId = _cursor.getString(_cursorIndexOfKotBrandId);
                }
                final String _tmpKotBrandInfoName;
                if (_cursor.isNull(_cursorIndexOfKotBrandName)) {
                  _tmpKotBrandInfoName = null;
                } else {
                  _tmpKotBrandInfoName = _cursor.getString(_cursorIndexOfKotBrandName);
                }
                _tmpKotBrandInfo = new BrandInfo(_tmpKotBrandInfoId,_tmpKotBrandInfoName);
              } else {
                _tmpKotBrandInfo = null;
              }
              final DeliveryMode _tmpKotSelectedDeliveryMode;
              // The selected delivery mode depends on this one column alone, even though the
              // column sits under the kot_brand_ prefix. It feeds setSelectedDeliveryMode and
              // plays no part in BrandInfo. Inside this branch the column is known to be non-NULL,
              // so DeliveryMode receives its text.
              if (!(_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeTypeDeliveryModeType))) {
                final String _tmpKotSelectedDeliveryModeDeliveryModeType;
                if (_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeTypeDeliveryModeType)) {
                  _tmpKotSelectedDeliveryModeDeliveryModeType = null;
                } else {
                  _tmpKotSelectedDeliveryModeDeliveryModeType = _cursor.getString(_cursorIndexOfKotBrandDeliveryModeTypeDeliveryModeType);
                }
                _tmpKotSelectedDeliveryMode = new DeliveryMode(_tmpKotSelectedDeliveryModeDeliveryModeType);
              } else {
                _tmpKotSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpKotScheduledInfo;
              // ScheduledInfo exists when either scheduledAt or recommendedStartTime is present. A
              // schedule with only a recommended start time still produces an object whose
              // scheduledAt is null.
              if (!(_cursor.isNull(_cursorIndexOfKotScheduledScheduledAt) && _cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime))) {
                final String _tmpKotScheduledInfoScheduledAt;
                if (_cursor.isNull(_cursorIndexOfKotScheduledScheduledAt)) {
                  _tmpKotScheduledInfoScheduledAt = null;
                } else {
                  _tmpKotScheduledInfoScheduledAt = _cursor.getString(_cursorIndexOfKotScheduledScheduledAt);
                }
                final String _tmpKotScheduledInfoRecommendedStartTime;
                if (_cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime)) {
                  _tmpKotScheduledInfoRecommendedStartTime = null;
                } else {
                  _tmpKotScheduledInfoRecommendedStartTime = _cursor.getString(_cursorIndexOfKotScheduledRecommendedStartTime);
                }
                _tmpKotScheduledInfo = new ScheduledInfo(_tmpKotScheduledInfoScheduledAt,_tmpKotScheduledInfoRecommendedStartTime);
              } else {
                _tmpKotScheduledInfo = null;
              }
              final MetaData _tmpKotMetaData;
              // MetaData is created if any one of its three columns holds a value. For example,
              // only KOT_ITEM_GROUP_ID set gives a MetaData with both on-hold reason fields null.
              if (!(_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONTYPE) && _cursor.isNull(_cursorIndexOfKotMetaKOTITEMGROUPID) && _cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONVALUE))) {
                _tmpKotMetaData = new MetaData();
                final String _tmpKotMetaDataON_HOLD_REASON_TYPE;
                if (_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONTYPE)) {
                  _tmpKotMetaDataON_HOLD_REASON_TYPE = null;
                } else {
                  _tmpKotMetaDataON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfKotMetaONHOLDREASONTYPE);
                }
                _tmpKotMetaData.setON_HOLD_REASON_TYPE(_tmpKotMetaDataON_HOLD_REASON_TYPE);
                final String _tmpKotMetaDataKOT_ITEM_GROUP_ID;
                if (_cursor.isNull(_cursorIndexOfKotMetaKOTITEMGROUPID)) {
                  _tmpKotMetaDataKOT_ITEM_GROUP_ID = null;
                } else {
                  _tmpKotMetaDataKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfKotMetaKOTITEMGROUPID);
                }
                _tmpKotMetaData.setKOT_ITEM_GROUP_ID(_tmpKotMetaDataKOT_ITEM_GROUP_ID);
                final String _tmpKotMetaDataON_HOLD_REASON_VALUE;
                if (_cursor.isNull(_cursorIndexOfKotMetaONHOLDREASONVALUE)) {
                  _tmpKotMetaDataON_HOLD_REASON_VALUE = null;
                } else {
                  _tmpKotMetaDataON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfKotMetaONHOLDREASONVALUE);
                }
                _tmpKotMetaData.setON_HOLD_REASON_VALUE(_tmpKotMetaDataON_HOLD_REASON_VALUE);
              } else {
                _tmpKotMetaData = null;
              }
              // The Kot starts from its no-argument constructor. Columns are then copied in one by
              // one, and the nested groups built above are attached at the end.
              final Kot _item;
              _item = new Kot();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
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
              // Read as a primitive with no NULL check, so the field cannot come back null. The
              // same goes for preparationTimeInMinutes and lastUpdated.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              // Flags are stored as integers, and any nonzero value counts as true. For example, 1
              // or 2 give true and 0 gives false. Every flag in this loop uses the same test.
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              _tmpIsOnHold = _tmp != 0;
              _item.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // The eligible station ids are kept as one text column. It is handed to
              // StringListConverter2.INSTANCE, with null passed through when the column is NULL.
              _item.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmp_2));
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              final java.util.List<com.dradanex.kds.db.model.stationkot.DeliveryMode> _tmpAvailableDeliveryModes;
              // This uses the instance's shared converter, so rows are not each given a converter
              // of their own.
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
              }
              _item.setItems(itemsConverter.toItemList(_tmp_5));
              // orderTime is read into a boxed Long, so a NULL column stays null.
              // updateTimeInMillis further down is read as a primitive long with no NULL check.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _item.setOrderTime(_tmpOrderTime);
              // completedTime is kept as text, unlike orderTime, which is read as a number.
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
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              final com.dradanex.kds.db.model.stationkot.DriverInfo _tmpDriverInfo;
              _tmpDriverInfo = driverInfoConverter.stringToDriverInfo(_tmp_10);
              _item.setDriverInfo(_tmpDriverInfo);
              final String _tmp_11;
              // Unlike the other text columns, this one is read without an isNull check. The raw
              // string goes to toOrderSourceType along with this DAO instance, and the result
              // becomes the Kot's order source type.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _item.setOrderSourceType(toOrderSourceType(KotDaoImpl.this, _tmp_11));
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              // The nested values are attached last. Each one is either a built object or null,
              // following the all-NULL rule applied to its columns at the top of the loop.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            // Reached only after the loop has consumed every row, so a partly built list is never
            // returned.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs whether or not the transaction was marked successful, so a begun transaction
          // is always closed before the Callable returns or throws.
          database.endTransaction();
        }
      }

      // The one statement is shared by every call of this Callable. statement.k() is called only
      // when the Callable itself is finalized, not after each call.
      @Override
      public void finalize() {
        statement.k();
      }
    };
    // Names Kot as the table the query reads and passes the flag true alongside the Callable.
    // Whatever b8.e_2.b0 returns is handed back to the caller as the result.
    return b8.e_2.b0(database, true, new String[]{"Kot"}, _callable);
  }

}
