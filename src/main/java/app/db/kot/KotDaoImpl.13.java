/*
 * Reads Kot rows whose status is COMPLETED, MARKED_FOR_CANCEL or CANCELLED back into Kot objects.
 * Each row's flattened kot_source, kot_brand, kot_scheduled and kot_meta columns are rebuilt into
 * nested SourceInfo, BrandInfo, DeliveryMode, ScheduledInfo and MetaData values. The one query
 * method builds its SQL statement and hands a Callable to b8.e_2.b0 along with the shared database
 * and the table name Kot. The Callable does the actual reading: it opens a transaction and walks
 * the cursor row by row. Along the way it sends text columns that hold lists or driver details
 * through the converter fields kept on the DAO.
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
 * Implements KotDao; the shown query reads through the database field and decodes columns with the
 * converter instances declared below, which live as long as the DAO.
 */
public final class KotDaoImpl implements KotDao {
  /**
   * Shared by the query method and its Callable: the same object is passed to b8.e_2.b0 and
   * w3.c_2.b and also receives the beginTransaction, setTransactionSuccessful and endTransaction
   * calls.
   */
  public final r_2 database;

  public final KotInsertionAdapter insertionAdapter;

  /**
   * Turns the availableDeliveryModes text column into a List of DeliveryMode for each row; this
   * single instance serves every row of every call.
   */
  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  /**
   * Turns the items text column into the Kot's item list; one instance is reused for all rows.
   */
  public final ItemListConverter itemsConverter = new ItemListConverter();

  /**
   * Turns the driverInfo text column into the Kot's driver info through stringToDriverInfo; one
   * instance is reused for all rows.
   */
  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  public final DeleteOldCompletedKotsQuery clearAdapter;

  // Emits the completed, cancelled and marked-for-cancel kots, oldest order first.
  @Override
  public final jg.d_2<List<Kot>> observeInProgressKots() {
    // Only these three exact status strings match, so any other status, and a NULL status, is left
    // out. In ascending order SQLite puts NULL orderTime values before all non-null ones, so a kot
    // with no order time is emitted first.
    final String _sql = "SELECT * FROM Kot WHERE status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ORDER BY orderTime ASC";
    // The SQL contains no ? placeholders and 0 is passed with it; the Callable captures this one
    // statement object instead of building a new one inside call.
    final t_2 _statement = t_2.b(_sql, 0);
    // Everything the method returns comes from b8.e_2.b0, which receives the database, a true
    // flag, a table list holding only Kot, and the Callable that performs the read.
    return b8.e_2.b0(database, true, new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // All cursor reads happen between this call and endTransaction in the outer finally, so
        // every row of one result comes from the same transaction.
        database.beginTransaction();
        try {
          // The cursor must be closed once reading stops; the inner finally does that before the
          // outer finally ends the transaction, keeping that order even when a row fails.
          final Cursor _cursor = w3.c_2.b(database, _statement, false);
          try {
            // Each column name is looked up once before the loop, and the int returned is used as
            // the column position for every row; the names must match the table's columns exactly,
            // including embedded prefixes such as kot_source_ and kot_meta_.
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
            final int _cursorIndexOfKotSourceId = w3.b_2.b(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = w3.b_2.b(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = w3.b_2.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = w3.b_2.b(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeType = w3.b_2.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledAt = w3.b_2.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = w3.b_2.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaOnHoldReasonType = w3.b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaItemGroupId = w3.b_2.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaOnHoldReasonValue = w3.b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // Presized with the cursor's row count so adding every row does not grow the list;
            // when no row matches, an empty list is returned, never null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last one, so each
            // matching row is visited exactly once.
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo stays null only when both of its columns are NULL; with id s1 and a
              // NULL name, a SourceInfo is still built holding id s1 and name null.
              if (_cursor.isNull(_cursorIndexOfKotSourceId) && _cursor.isNull(_cursorIndexOfKotSourceName)) {
                _tmpKotSourceInfo = null;
              } else {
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
              }
              final BrandInfo _tmpKotBrandInfo;
              // Same rule as SourceInfo, but BrandInfo is built through its two-argument
              // constructor with id first and name second; a NULL id with name B gives
              // BrandInfo(null, B).
              if (_cursor.isNull(_cursorIndexOfKotBrandId) && _cursor.isNull(_cursorIndexOfKotBrandName)) {
                _tmpKotBrandInfo = null;
              } else {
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
              }
              final DeliveryMode _tmpKotSelectedDeliveryMode;
              // A DeliveryMode is built only when kot_brand_deliveryModeType is non-NULL, so it
              // depends on that one column and not on the brand id or name; the result is later
              // stored through setSelectedDeliveryMode.
              if (!_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfKotBrandDeliveryModeType);
                }
                _tmpKotSelectedDeliveryMode = new DeliveryMode(_tmpType);
              } else {
                _tmpKotSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpKotScheduledInfo;
              // ScheduledInfo is null only when both scheduledAt and recommendedStartTime are
              // NULL; otherwise it is built with scheduledAt first and recommendedStartTime
              // second, either of which may be null.
              if (_cursor.isNull(_cursorIndexOfKotScheduledAt) && _cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime)) {
                _tmpKotScheduledInfo = null;
              } else {
                final String _tmpScheduledAt;
                if (_cursor.isNull(_cursorIndexOfKotScheduledAt)) {
                  _tmpScheduledAt = null;
                } else {
                  _tmpScheduledAt = _cursor.getString(_cursorIndexOfKotScheduledAt);
                }
                final String _tmpRecommendedStartTime;
                if (_cursor.isNull(_cursorIndexOfKotScheduledRecommendedStartTime)) {
                  _tmpRecommendedStartTime = null;
                } else {
                  _tmpRecommendedStartTime = _cursor.getString(_cursorIndexOfKotScheduledRecommendedStartTime);
                }
                _tmpKotScheduledInfo = new ScheduledInfo(_tmpScheduledAt,_tmpRecommendedStartTime);
              }
              final MetaData _tmpKotMetaData;
              // MetaData is null only when all three kot_meta columns are NULL; if only
              // KOT_ITEM_GROUP_ID holds a value, a MetaData is built with that group id and both
              // on-hold reason fields null.
              if (_cursor.isNull(_cursorIndexOfKotMetaOnHoldReasonType) && _cursor.isNull(_cursorIndexOfKotMetaItemGroupId) && _cursor.isNull(_cursorIndexOfKotMetaOnHoldReasonValue)) {
                _tmpKotMetaData = null;
              } else {
                _tmpKotMetaData = new MetaData();
                final String _tmpON_HOLD_REASON_TYPE;
                if (_cursor.isNull(_cursorIndexOfKotMetaOnHoldReasonType)) {
                  _tmpON_HOLD_REASON_TYPE = null;
                } else {
                  _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfKotMetaOnHoldReasonType);
                }
                _tmpKotMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
                final String _tmpKOT_ITEM_GROUP_ID;
                if (_cursor.isNull(_cursorIndexOfKotMetaItemGroupId)) {
                  _tmpKOT_ITEM_GROUP_ID = null;
                } else {
                  _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfKotMetaItemGroupId);
                }
                _tmpKotMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
                final String _tmpON_HOLD_REASON_VALUE;
                if (_cursor.isNull(_cursorIndexOfKotMetaOnHoldReasonValue)) {
                  _tmpON_HOLD_REASON_VALUE = null;
                } else {
                  _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfKotMetaOnHoldReasonValue);
                }
                _tmpKotMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
              }
              final Kot _item;
              // Scalar fields are set on the new Kot first; the nested objects built above are
              // attached only at the end of the row.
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
              // eventOwnerId is read straight with getInt, without the isNull branch the text
              // columns use.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers: 0 gives false and any other value, such as 1 or
              // 2, gives true; displayOnLive, scheduledKot, showMoreInfo, isWaitingForUpdates,
              // isEligible, isDeliveryModeSelected and isStarted follow the same rule.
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
              // The raw text, or null when the column is NULL, goes to
              // StringListConverter2.INSTANCE, and the list it returns is stored as the eligible
              // station ids.
              final List<String> _tmpEligibleStationIds_1 = StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIds);
              _item.setEligibleStationIds(_tmpEligibleStationIds_1);
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _item.setAssignedStationId(_tmpAssignedStationId);
              final int _tmpPreparationTimeInMinutes;
              // preparationTimeInMinutes is read as a plain int with no isNull branch.
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _item.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              final String _tmpAvailableDeliveryModes;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModes = null;
              } else {
                _tmpAvailableDeliveryModes = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // This is the list of available modes decoded by deliveryModeConverter; it is
              // separate from the single selected mode built from kot_brand_deliveryModeType.
              final List<DeliveryMode> _tmpAvailableDeliveryModes_1 = deliveryModeConverter.toDeliveryModeList(_tmpAvailableDeliveryModes);
              _item.setAvailableDeliveryModes(_tmpAvailableDeliveryModes_1);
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
              // The items text, or null when NULL, is decoded by itemsConverter and set directly
              // without an intermediate variable.
              _item.setItems(itemsConverter.toItemList(_tmpItems));
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                // orderTime is read into a boxed Long, so a NULL column stays null rather than
                // becoming 0; this is the same column the query sorts on.
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _item.setOrderTime(_tmpOrderTime);
              final String _tmpCompletedTime;
              if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
                _tmpCompletedTime = null;
              } else {
                // completedTime is kept as text, unlike orderTime, which is read as a number.
                _tmpCompletedTime = _cursor.getString(_cursorIndexOfCompletedTime);
              }
              _item.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _item.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              // lastUpdated is read as an int and updateTimeInMillis below as a long; neither has
              // an isNull branch.
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _item.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_4 != 0;
              _item.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpEligible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpEligible = _tmp_5 != 0;
              _item.setEligible(_tmpEligible);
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
                // The three formatted time and date columns are stored as text exactly as read, or
                // null when NULL; no formatting happens here.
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
              // The driverInfo text, or null when the column is NULL, is decoded by
              // driverInfoConverter before being set on the Kot.
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              // orderSourceType is read without an isNull branch and converted by the static
              // toOrderSourceType helper, which receives this DAO instance as its first argument.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7));
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects built at the top of the loop are attached here; each may be
              // null under its own NULL rule above.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            // Reached only after every row has been converted without throwing; if any converter
            // throws, the cursor is closed and endTransaction runs without this mark.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on both the normal path and the exception path, before the outer
            // finally ends the transaction.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path, including when opening the cursor itself throws.
          database.endTransaction();
        }
      }

      // Runs when the Callable object is garbage collected, not when call returns, so the captured
      // statement is passed to k only at that point.
      @Override
      public final void finalize() {
        _statement.k();
      }
    });
  }

}
