/*
 * Loads Kot rows by id and cancelled Item rows from a Room database, mapping each cursor row into
 * a model object by hand. Each method builds its SQL, binds its arguments into a pooled
 * RoomSQLiteQuery, and hands a Callable, a fresh CancellationSignal and the caller's Continuation
 * to b8.e_2.i0, returning whatever that call returns. Inside the Callable, column positions are
 * resolved once and then every row is read field by field. Text columns that need a richer value
 * go through the converter instances held as fields, and groups of prefixed columns are folded
 * into embedded objects. On every path, success or exception, a finally block closes the cursor
 * and releases the statement.
 */
package app.db.kot;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.ModifierInfoListType;
import app.converter.StringListConverter2;
import app.sql.SchemaUtil;
import app.util.ViewUtils;

import com.google.gson.Gson;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.db.model.stationkot.Translation;
import com.dradanex.kds.db.model.stationkot.TranslationConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements KotDao with two read queries. The converter fields are created once per DAO instance
 * and reused for every row of every call.
 */
@SuppressWarnings("unchecked")
public final class KotDaoImpl implements KotDao {
  /**
   * Database handle that every query here runs against; findKotsByIds also begins and ends its
   * transaction on it.
   */
  public final RoomDatabase __db;

  public final KotInsertionAdapter __insertionAdapterOfKot;

  public final DeleteAllKotsQuery __deleteAllKotsQuery;

  public final DeleteOldCompletedKotsQuery __deleteOldCompletedKotsQuery;

  /**
   * Turns the availableDeliveryModes column text, or null, into the value given to
   * setAvailableDeliveryModes in findKotsByIds.
   */
  public final DeliveryModeListConverter __deliveryModeListConverter = new DeliveryModeListConverter();

  /**
   * Turns the items column text, or null, into the value stored by setItems in findKotsByIds.
   */
  public final ItemListConverter __itemListConverter = new ItemListConverter();

  /**
   * Turns the driverInfo column text, or null, into the value stored by setDriverInfo in
   * findKotsByIds.
   */
  public final DriverInfoConverter __driverInfoConverter = new DriverInfoConverter();

  public final ViewUtils __brandInfoConverter = new ViewUtils();

  /**
   * Used by getAllItems to turn the item_translation_translations text into the List of
   * Translation held by a MenuItemNameTranslation.
   */
  public final TranslationConverter __translationConverter = new TranslationConverter();

  /**
   * Returns every Kot whose id is in ids, newest orderTime first. Rows with a NULL orderTime sort
   * last under SQLite's DESC ordering. An id listed twice still matches each row only once,
   * because IN tests membership.
   */
  @Override
  public Object findKotsByIds(final List<String> ids, final Continuation<? super List<Kot>> $completion) {
    final StringBuilder _stringBuilder = SchemaUtil.begin("SELECT * FROM Kot WHERE id IN (");
    // The list size fixes how many values are bound below, so the SQL text and _argCount must
    // agree on that count.
    final int _inputSize = ids.size();
    c1.c_2.o(_stringBuilder, _inputSize);
    // Closes the IN list and sorts by orderTime in descending order, so the returned list is
    // newest first.
    _stringBuilder.append(") ORDER BY orderTime DESC");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id; for ids ["a", "b"] this is 2, and acquire hands back a pooled
    // statement with room for that many.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so with ids ["a", "b"], "a" goes to position 1 and "b" to
    // position 2.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as SQL NULL. Since NULL never compares equal under IN, such an entry
      // matches no row and does not throw.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A new signal is made for each call and passed along with the Callable to b8.e_2.i0.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b8.e_2.i0(__db, true, _cancellationSignal, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The read runs inside an explicit transaction that is marked successful only after every
        // row has been mapped.
        __db.beginTransaction();
        try {
          // The cursor every row below is read from; it is opened after beginTransaction, so the
          // read happens inside that transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is absent, so a schema mismatch surfaces
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
            final int _cursorIndexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderExternalId");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfEventOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOwnerId");
            final int _cursorIndexOfOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnHold");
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
            // Columns with a kot_ prefix belong to embedded groups (source, brand, selected
            // delivery mode, schedule and metadata) and are rebuilt into separate objects below.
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
            // Presizing to the row count avoids growing the list while rows are appended.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // An embedded object is created only when at least one of its columns is non-NULL.
              // When every column in the group is NULL, the field stays null and no empty object
              // is made.
              if (!(_cursor.isNull(_cursorIndexOfSourceInfoId) && _cursor.isNull(_cursorIndexOfSourceInfoName))) {
                // SourceInfo and MetaData are filled through setters, while BrandInfo,
                // DeliveryMode and ScheduledInfo take their values through constructors.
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
              // Example: kot_brand_id NULL and kot_brand_name "North" yields a BrandInfo with a
              // null id and the name "North"; if both are NULL there is no BrandInfo at all.
              if (!(_cursor.isNull(_cursorIndexOfBrandInfoId) && _cursor.isNull(_cursorIndexOfBrandInfoName))) {
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandInfoId)) {
                  _tmpBrandId = null;
                } else {
                  _tmpBrandId = _cursor.getString(_cursorIndexOfBrandInfoId);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandInfoName)) {
                  _tmpBrandName = null;
                } else {
                  _tmpBrandName = _cursor.getString(_cursorIndexOfBrandInfoName);
                }
                _tmpBrandInfo = new BrandInfo(_tmpBrandId,_tmpBrandName);
              } else {
                _tmpBrandInfo = null;
              }
              final DeliveryMode _tmpSelectedDeliveryMode;
              // The selected delivery mode has a single column, read from
              // kot_brand_deliveryModeType, so that column alone decides between a DeliveryMode
              // and null.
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
                // scheduledAt and recommendedStartTime are kept as the stored strings; either may
                // be null when only the other is set.
                _tmpScheduledInfo = new ScheduledInfo(_tmpScheduledAt,_tmpRecommendedStartTime);
              } else {
                _tmpScheduledInfo = null;
              }
              final MetaData _tmpMetaData;
              // Metadata spans three kot_meta_ columns and is kept when any one of them holds a
              // value.
              if (!(_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONTYPE) && _cursor.isNull(_cursorIndexOfMetaDataKOTITEMGROUPID) && _cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONVALUE))) {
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
              } else {
                _tmpMetaData = null;
              }
              // The Kot is created empty and filled column by column; the embedded objects built
              // above are attached at the end.
              final Kot _item_1 = new Kot();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId_1);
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
              final int _tmpEventOwnerId;
              // eventOwnerId is read straight through getInt with no NULL check, so it is always
              // set as a plain int.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item_1.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfOnHold);
              // Booleans are stored as integers: 0 maps to false and any other value to true, so 1
              // and 2 both read as true.
              _tmpIsOnHold = _tmp != 0;
              _item_1.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item_1.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmpEligibleStationIds;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmpEligibleStationIds = null;
              } else {
                _tmpEligibleStationIds = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // eligibleStationIds is stored as one text value and passed, possibly null, to
              // StringListConverter2, whose result is set on the Kot.
              _item_1.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIds));
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _item_1.setAssignedStationId(_tmpAssignedStationId);
              final int _tmpPreparationTimeInMinutes;
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _item_1.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              final String _tmpAvailableDeliveryModes;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModes = null;
              } else {
                _tmpAvailableDeliveryModes = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // The delivery mode list is rebuilt from text by the converter field; a NULL column
              // reaches the converter as null.
              _item_1.setAvailableDeliveryModes(KotDaoImpl.this.__deliveryModeListConverter.toDeliveryModeList(_tmpAvailableDeliveryModes));
              final boolean _tmpScheduledKot;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_2 != 0;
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
              final String _tmpItems;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmpItems = null;
              } else {
                _tmpItems = _cursor.getString(_cursorIndexOfItems);
              }
              // Items follow the same pattern: the column text, or null, goes to the item list
              // converter.
              _item_1.setItems(KotDaoImpl.this.__itemListConverter.toItemList(_tmpItems));
              // orderTime is a boxed Long, so a NULL column stays null and does not become 0.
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
              // completedTime is kept as the stored string, unlike orderTime, which is read as a
              // number.
              _item_1.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _item_1.setShowMoreInfo(_tmpShowMoreInfo);
              // lastUpdated is read as an int, while updateTimeInMillis below is read as a long;
              // neither has a NULL check.
              final int _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _item_1.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_4 != 0;
              _item_1.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_5 != 0;
              _item_1.setEligible(_tmpIsEligible);
              final String _tmpRequestId;
              if (_cursor.isNull(_cursorIndexOfRequestId)) {
                _tmpRequestId = null;
              } else {
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
              }
              _item_1.setRequestId(_tmpRequestId);
              final long _tmpUpdateTimeInMillis;
              _tmpUpdateTimeInMillis = _cursor.getLong(_cursorIndexOfUpdateTimeInMillis);
              _item_1.setUpdateTimeInMillis(_tmpUpdateTimeInMillis);
              // The formatted order and schedule values are stored text, copied as they are, with
              // NULL kept as null.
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_6 != 0;
              _item_1.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final String _tmpDriverInfo;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmpDriverInfo = null;
              } else {
                _tmpDriverInfo = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              // driverInfo text, or null, is converted by the driver info converter field.
              _item_1.setDriverInfo(KotDaoImpl.this.__driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final OrderSourceType _tmpOrderSourceType;
              final String _tmp_7;
              // orderSourceType is read with getString and no NULL check, then passed together
              // with this DAO to toOrderSourceType to get the OrderSourceType value.
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _tmpOrderSourceType = KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7);
              _item_1.setOrderSourceType(_tmpOrderSourceType);
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item_1.setStarted(_tmpIsStarted);
              // The embedded objects are attached only now; each may be null under the all-NULL
              // rule above.
              _item_1.setSourceInfo(_tmpSourceInfo);
              _item_1.setBrandInfo(_tmpBrandInfo);
              _item_1.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item_1.setScheduledInfo(_tmpScheduledInfo);
              _item_1.setMetaData(_tmpMetaData);
              _result.add(_item_1);
            }
            // Reached only when every row has mapped without an exception, so a failure in the
            // middle of the loop ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released before the outer finally ends
            // the transaction, whether or not mapping succeeded.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Always runs: the transaction commits if setTransactionSuccessful was reached and rolls
          // back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns only the Item rows whose isCancelled column equals 1. The query has no ORDER BY, so
   * the order of the rows is not specified.
   */
  @Override
  public Object getAllItems(final Continuation<? super List<Item>> $completion) {
    final String _sql = "SELECT * FROM Item WHERE isCancelled = 1";
    // No arguments are bound, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike findKotsByIds, this Callable opens no explicit transaction; it runs the single query
    // and maps the rows directly.
    return b8.e_2.i0(__db, false, _cancellationSignal, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKotId = CursorUtil.getColumnIndexOrThrow(_cursor, "kotId");
          final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
          final int _cursorIndexOfMenuItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfModifierInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierInfoList");
          final int _cursorIndexOfAssignedStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedStationId");
          final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTimeInMinutes");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfItemChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemChangeType");
          final int _cursorIndexOfUniqueItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueItemId");
          final int _cursorIndexOfIsItemHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemHeld");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
          // Columns prefixed item_translation_ and item_meta_ hold the embedded name translation
          // and metadata groups.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_translation_text");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "item_translation_translations");
          final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_ON_HOLD_REASON_TYPE");
          final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_KOT_ITEM_GROUP_ID");
          final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_ON_HOLD_REASON_VALUE");
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuItemNameTranslation _tmpMenuItemNameTranslation;
            // A MenuItemNameTranslation is built when either its text column or its translations
            // column is non-NULL. When text is set but translations is NULL, the translation
            // converter receives null.
            if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTranslations))) {
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              final List<Translation> _tmpTranslations;
              _tmpTranslations = KotDaoImpl.this.__translationConverter.stringToTranslationList(_tmp);
              _tmpMenuItemNameTranslation = new MenuItemNameTranslation(_tmpText,_tmpTranslations);
            } else {
              _tmpMenuItemNameTranslation = null;
            }
            final MetaData _tmpItemMetaData;
            // Item metadata follows the same rule as Kot metadata: if any one of the three
            // item_meta_ columns is non-NULL, a MetaData is produced.
            if (!(_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONTYPE) && _cursor.isNull(_cursorIndexOfMetaDataKOTITEMGROUPID) && _cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONVALUE))) {
              _tmpItemMetaData = new MetaData();
              final String _tmpON_HOLD_REASON_TYPE;
              if (_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONTYPE)) {
                _tmpON_HOLD_REASON_TYPE = null;
              } else {
                _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfMetaDataONHOLDREASONTYPE);
              }
              _tmpItemMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
              final String _tmpKOT_ITEM_GROUP_ID;
              if (_cursor.isNull(_cursorIndexOfMetaDataKOTITEMGROUPID)) {
                _tmpKOT_ITEM_GROUP_ID = null;
              } else {
                _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfMetaDataKOTITEMGROUPID);
              }
              _tmpItemMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
              final String _tmpON_HOLD_REASON_VALUE;
              if (_cursor.isNull(_cursorIndexOfMetaDataONHOLDREASONVALUE)) {
                _tmpON_HOLD_REASON_VALUE = null;
              } else {
                _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfMetaDataONHOLDREASONVALUE);
              }
              _tmpItemMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
            } else {
              _tmpItemMetaData = null;
            }
            // Scalar columns are copied onto a fresh Item through setters; the embedded values
            // built above are attached last.
            final Item _item = new Item();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpKotId;
            if (_cursor.isNull(_cursorIndexOfKotId)) {
              _tmpKotId = null;
            } else {
              _tmpKotId = _cursor.getString(_cursorIndexOfKotId);
            }
            _item.setKotId(_tmpKotId);
            final String _tmpMenuItemId;
            if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
              _tmpMenuItemId = null;
            } else {
              _tmpMenuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
            }
            _item.setMenuItemId(_tmpMenuItemId);
            final String _tmpMenuItemName;
            if (_cursor.isNull(_cursorIndexOfMenuItemName)) {
              _tmpMenuItemName = null;
            } else {
              _tmpMenuItemName = _cursor.getString(_cursorIndexOfMenuItemName);
            }
            _item.setMenuItemName(_tmpMenuItemName);
            final int _tmpQuantity;
            // quantity is read as a plain int with no NULL check.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            // The modifier list is typed as a raw List because the Gson result is cast without a
            // generic parameter.
            final List _tmpModifierInfoList;
            final String _tmpModifierInfoList_1;
            if (_cursor.isNull(_cursorIndexOfModifierInfoList)) {
              _tmpModifierInfoList_1 = null;
            } else {
              _tmpModifierInfoList_1 = _cursor.getString(_cursorIndexOfModifierInfoList);
            }
            // A new Gson is created for each row, so parsing keeps no state from one row to the
            // next.
            final Gson _gson = new Gson();
            // A missing modifier list is read as an empty one
            if (_tmpModifierInfoList_1 == null) {
              _tmpModifierInfoList = new ArrayList<>();
            } else {
              // Non-null text is parsed with the type supplied by ModifierInfoListType. Malformed
              // JSON makes Gson throw JsonSyntaxException, which leaves call early; the finally
              // still closes the cursor.
              _tmpModifierInfoList = (List) _gson.fromJson(_tmpModifierInfoList_1, new ModifierInfoListType().getType());
            }
            _item.setModifierInfoList(_tmpModifierInfoList);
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
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            _item.setSelected(_tmpIsSelected);
            final ItemChangeType _tmpItemChangeType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfItemChangeType);
            // itemChangeType is read with getString and no NULL check, then passed together with
            // this DAO to toItemChangeType.
            _tmpItemChangeType = KotDaoImpl.toItemChangeType(KotDaoImpl.this, _tmp_2);
            _item.setItemChangeType(_tmpItemChangeType);
            final String _tmpUniqueItemId;
            if (_cursor.isNull(_cursorIndexOfUniqueItemId)) {
              _tmpUniqueItemId = null;
            } else {
              _tmpUniqueItemId = _cursor.getString(_cursorIndexOfUniqueItemId);
            }
            _item.setUniqueItemId(_tmpUniqueItemId);
            // isItemHeld has three values: NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            final Boolean _tmpIsItemHeldFromPOS;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsItemHeld)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsItemHeld);
            }
            if (_tmp_3 == null) {
              _tmpIsItemHeldFromPOS = null;
            } else {
              _tmpIsItemHeldFromPOS = _tmp_3 != 0;
            }
            _item.setItemHeldFromPOS(_tmpIsItemHeldFromPOS);
            final boolean _tmpIsCancelled;
            final int _tmp_4;
            // Because the WHERE clause keeps only rows with isCancelled = 1, this flag is true for
            // every returned Item.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _tmpIsCancelled = _tmp_4 != 0;
            _item.setCancelled(_tmpIsCancelled);
            // The embedded translation and metadata are attached last; each may be null.
            _item.setMenuItemNameTranslation(_tmpMenuItemNameTranslation);
            _item.setMetaData(_tmpItemMetaData);
            _result.add(_item);
          }
          // There is no transaction to commit here; the finally below still closes the cursor and
          // releases the statement on every exit.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
