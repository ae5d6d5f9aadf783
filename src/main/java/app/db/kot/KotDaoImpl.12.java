/*
 * Maps Kot rows in a Room database to and from Kot objects: two reads are exposed as flows built
 * by RoomCoroutines.createFlow, and three writes take a Continuation and run through
 * RoomCoroutines.execute. Each read acquires a RoomSQLiteQuery once, and inside every call() it
 * opens a transaction, queries through DBUtil, and turns each cursor row into a Kot, column by
 * column. List and driver columns pass through the converter fields, and the embedded SourceInfo,
 * BrandInfo, ScheduledInfo and MetaData objects are assembled from prefixed columns. Each write
 * hands its work to an adapter or the delete query held in a field and runs it in its own
 * transaction, which is committed only when that work returns without throwing.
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
import com.dradanex.kds.db.model.stationkot.Item;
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
import coroutines.RoomCoroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method works on the single database field and only on the Kot table, so the flows and the
 * writes all share that one connection owner.
 */
public final class KotDaoImpl implements KotDao {
  /**
   * All five methods open and end their transactions on this instance, and both flows pass it to
   * createFlow along with the table name.
   */
  public final RoomDatabase database;

  /**
   * Used only by insertKot, which returns the Long that insertAndReturnId produces.
   */
  public final KotInsertionAdapter insertionAdapter;

  /**
   * Used only by replaceItems, which passes it the caller's whole list in one call.
   */
  public final ItemInsertionAdapter itemInsertionAdapter;

  /**
   * Supplies the statement for deleteOldCompletedKots, which acquires it on each call and releases
   * it again in a finally block.
   */
  public final DeleteOldCompletedKotsQuery clearAdapter;

  /**
   * One converter instance serves every row this DAO maps, turning the stored
   * availableDeliveryModes string into a List of DeliveryMode.
   */
  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  /**
   * Turns the stored items string into the List of Item set on each Kot; it receives null when the
   * column is null.
   */
  public final ItemListConverter itemsConverter = new ItemListConverter();

  /**
   * Turns the stored driverInfo string into the object passed to setDriverInfo, and is given null
   * when the column is null.
   */
  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  /**
   * Emits only rows whose isOnHold column equals 1, sorted by orderTime ascending; SQLite sorts
   * NULL below any value, so rows without an orderTime come first.
   */
  @Override
  public Flow<List<Kot>> observeAllKots() {
    final String _sql = "SELECT * FROM Kot WHERE isOnHold = 1 ORDER BY orderTime ASC";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same _statement, acquired once when the flow is built, is reused by every call() of this
    // callable.
    return RoomCoroutines.createFlow(database, true, new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() {
        // The query and the mapping of every row happen inside one transaction, so the list is
        // read from one consistent view of the table.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // The int positions stored here are computed once, before the loop, from the column
            // names and are reused for every row.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfOriginalId = CursorUtil.b(_cursor, "originalId");
            final int _cursorIndexOfExternalId = CursorUtil.b(_cursor, "externalId");
            final int _cursorIndexOfOrderExternalId = CursorUtil.b(_cursor, "orderExternalId");
            final int _cursorIndexOfOrderId = CursorUtil.b(_cursor, "orderId");
            final int _cursorIndexOfEventOwnerId = CursorUtil.b(_cursor, "eventOwnerId");
            final int _cursorIndexOfIsOnHold = CursorUtil.b(_cursor, "isOnHold");
            final int _cursorIndexOfDisplayOnLive = CursorUtil.b(_cursor, "displayOnLive");
            final int _cursorIndexOfEligibleStationIds = CursorUtil.b(_cursor, "eligibleStationIds");
            final int _cursorIndexOfAssignedStationId = CursorUtil.b(_cursor, "assignedStationId");
            final int _cursorIndexOfPreparationTimeInMinutes = CursorUtil.b(_cursor, "preparationTimeInMinutes");
            final int _cursorIndexOfAvailableDeliveryModes = CursorUtil.b(_cursor, "availableDeliveryModes");
            final int _cursorIndexOfScheduledKot = CursorUtil.b(_cursor, "scheduledKot");
            final int _cursorIndexOfDriverETA = CursorUtil.b(_cursor, "driverETA");
            final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "status");
            final int _cursorIndexOfComment = CursorUtil.b(_cursor, "comment");
            final int _cursorIndexOfItems = CursorUtil.b(_cursor, "items");
            final int _cursorIndexOfOrderTime = CursorUtil.b(_cursor, "orderTime");
            final int _cursorIndexOfCompletedTime = CursorUtil.b(_cursor, "completedTime");
            final int _cursorIndexOfShowMoreInfo = CursorUtil.b(_cursor, "showMoreInfo");
            final int _cursorIndexOfLastUpdated = CursorUtil.b(_cursor, "lastUpdated");
            final int _cursorIndexOfIsWaitingForUpdates = CursorUtil.b(_cursor, "isWaitingForUpdates");
            final int _cursorIndexOfIsEligible = CursorUtil.b(_cursor, "isEligible");
            final int _cursorIndexOfRequestId = CursorUtil.b(_cursor, "requestId");
            final int _cursorIndexOfUpdateTimeInMillis = CursorUtil.b(_cursor, "updateTimeInMillis");
            final int _cursorIndexOfFormattedOrderTime = CursorUtil.b(_cursor, "formattedOrderTime");
            final int _cursorIndexOfFormattedScheduledDate = CursorUtil.b(_cursor, "formattedScheduledDate");
            final int _cursorIndexOfFormattedScheduledTime = CursorUtil.b(_cursor, "formattedScheduledTime");
            final int _cursorIndexOfIsDeliveryModeSelected = CursorUtil.b(_cursor, "isDeliveryModeSelected");
            final int _cursorIndexOfDriverInfo = CursorUtil.b(_cursor, "driverInfo");
            final int _cursorIndexOfOrderSourceType = CursorUtil.b(_cursor, "orderSourceType");
            final int _cursorIndexOfIsStarted = CursorUtil.b(_cursor, "isStarted");
            // Columns prefixed kot_source_, kot_brand_, kot_scheduled_ and kot_meta_ belong to the
            // embedded objects assembled at the top of the loop.
            final int _cursorIndexOfSourceInfoIdId = CursorUtil.b(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.b(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.b(_cursor, "kot_brand_name");
            final int _cursorIndexOfBrandInfoDeliveryModeTypeValue = CursorUtil.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is presized to the cursor's row count, and rows are added in cursor order,
            // which is the orderTime order set by the SQL.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Kot _item;
              // Embedded objects stay null when all of their columns are null.
              SourceInfo _tmpSourceInfo;
              // SourceInfo is filled through setters, and each field keeps its own null when only
              // one of its two columns is null.
              if (_cursor.isNull(_cursorIndexOfSourceInfoIdId) && _cursor.isNull(_cursorIndexOfSourceInfoName)) {
                _tmpSourceInfo = null;
              } else {
                _tmpSourceInfo = new SourceInfo();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfSourceInfoIdId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfSourceInfoIdId);
                }
                _tmpSourceInfo.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfSourceInfoName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfSourceInfoName);
                }
                _tmpSourceInfo.setName(_tmpName);
              }
              final BrandInfo _tmpBrandInfo;
              // The null test covers only id and name, not kot_brand_deliveryModeType, so a row
              // with just a delivery mode type gets a null BrandInfo but a non-null selected
              // delivery mode.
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
              // The selected delivery mode is built only from kot_brand_deliveryModeType and ends
              // up null exactly when that column is null.
              if (!(_cursor.isNull(_cursorIndexOfBrandInfoDeliveryModeTypeValue))) {
                final String _tmpDeliveryModeTypeValue;
                if (_cursor.isNull(_cursorIndexOfBrandInfoDeliveryModeTypeValue)) {
                  _tmpDeliveryModeTypeValue = null;
                } else {
                  _tmpDeliveryModeTypeValue = _cursor.getString(_cursorIndexOfBrandInfoDeliveryModeTypeValue);
                }
                _tmpSelectedDeliveryMode = new DeliveryMode(_tmpDeliveryModeTypeValue);
              } else {
                _tmpSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpScheduledInfo;
              // ScheduledInfo is created through its two-argument constructor; for example, a row
              // with scheduledAt set and recommendedStartTime null gives an object whose second
              // field is null.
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
              // MetaData is null only when all three kot_meta_ columns are null; a row with only
              // KOT_ITEM_GROUP_ID set yields a MetaData whose two ON_HOLD fields are null.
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
              // The Kot is created after the embedded pieces are built, but those pieces are
              // attached only after all scalar fields have been set.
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
              // eventOwnerId is read as a plain int with no null test, unlike the String columns
              // around it.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              // Boolean columns are stored as integers, and any non-zero value maps to true, so a
              // stored 2 reads as true and only 0 reads as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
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
              // The raw string, or null when the column is null, goes to the shared
              // StringListConverter2 instance, and whatever list it returns is set as is.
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
              // The delivery-mode list comes from the per-DAO converter, which receives null for a
              // null column.
              _tmpAvailableDeliveryModes = deliveryModeConverter.toDeliveryModeList(_tmp_3);
              _item.setAvailableDeliveryModes(_tmpAvailableDeliveryModes);
              final boolean _tmpIsScheduledKot;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpIsScheduledKot = _tmp_4 != 0;
              // The scheduledKot column is an integer flag turned into a boolean the same way as
              // isOnHold.
              _item.setScheduledKot(_tmpIsScheduledKot);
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
              // Items are stored as one string per Kot row and expanded into a list here, so
              // changing the item format means changing ItemListConverter as well.
              _tmpItems = itemsConverter.toItemList(_tmp_5);
              _item.setItems(_tmpItems);
              // orderTime is boxed as a Long, so a NULL column stays null and is not confused with
              // 0.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _item.setOrderTime(_tmpOrderTime);
              // completedTime is kept as a String, while orderTime is a number; the two are read
              // with different cursor getters.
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
              // lastUpdated is read as an int, while updateTimeInMillis below is read as a long,
              // which can hold values above int's limit of 2,147,483,647.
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
              // The driverInfo string is converted inline, and the result is set directly with no
              // separate local variable.
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmp_10));
              // orderSourceType is read with getString and no null test, and the raw value is
              // passed, with this DAO instance, to the static helper toOrderSourceType.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_11 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects are attached last, and any of them may be null as decided
              // above.
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // The commit is reached only after every row has been mapped; if a converter throws
            // mid-loop, the outer finally ends the transaction without marking it successful.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the outer finally ends the
            // transaction, and this holds on both the normal and the throwing paths.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Java calls finalize when this callable is garbage-collected, so the shared _statement is
      // tied to the lifetime of the callable and not to a single call().
      @Override
      public void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Emits the number of distinct orderExternalId values among the matching rows, so several Kot
   * rows of one order count once.
   */
  @Override
  public Flow<Integer> observePendingKotCount() {
    // AND binds tighter than OR, so a row matches if its status is in the list, or if
    // displayOnLive is true and its status is not CANCELLED. For example, rows (A, PENDING), (A,
    // IN_PROGRESS) and (B, COMPLETED with displayOnLive 1) give 2. COUNT(DISTINCT) skips NULL
    // orderExternalId values, and a NULL status fails the != test.
    final String _sql = "SELECT COUNT(DISTINCT orderExternalId) FROM Kot WHERE " + 
            " status IN ('IN_PROGRESS', 'PENDING', 'CREATED', 'SCHEDULED')" + 
            " OR ( displayOnLive AND status != 'CANCELLED' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomCoroutines.createFlow(database, true, new String[] {"Kot"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        // _result starts as null and stays null if the cursor has no first row.
        Integer _result = null;
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // An aggregate COUNT query returns one row, so column 0 normally holds the integer
            // count read here.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            }
            // This is a read-only transaction; it is still marked successful before returning so
            // that endTransaction closes it normally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // As in observeAllKots, the statement acquired once for this flow is handled when the
        // callable is collected, not after each query.
        _statement.k();
      }
    });
  }

  /**
   * Follows the Kotlin suspend calling convention: the Continuation goes to
   * RoomCoroutines.execute, and the returned Object is whatever execute returns.
   */
  @Override
  public Object insertKot(final Kot kot, final Continuation<? super Long> continuation) {
    return RoomCoroutines.execute(database, (java.util.concurrent.Callable<Long>)(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter's insertAndReturnId result is returned unchanged as the Long the caller
          // receives.
          final Long _result = insertionAdapter.insertAndReturnId(kot);
          // This line is reached only if the insert returned normally; otherwise endTransaction
          // runs without it and the insert is rolled back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    })
  , continuation);
  }

  @Override
  public Object replaceItems(final List<Item> items, final Continuation<? super Unit> continuation) {
    return RoomCoroutines.execute(database, (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          itemInsertionAdapter.insert(items);
          database.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin value for a suspend function with no result.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    })
  , continuation);
  }

  @Override
  public Object deleteOldCompletedKots(final Long thresholdTime,
      final Continuation<? super Unit> continuation) {
    return RoomCoroutines.execute(database, (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and is released in the finally
        // block, after endTransaction.
        final SupportSQLiteStatement _stmt = clearAdapter.acquire();
        // Parameter 1 is the only placeholder bound; a null threshold binds NULL instead of
        // calling bindLong with a boxed null, which would throw on unboxing.
        if (thresholdTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, thresholdTime);
        }
        // The bound statement runs between beginTransaction and setTransactionSuccessful, so a
        // throw leaves the transaction uncommitted.
        database.beginTransaction();
        try {
          _stmt.x();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The release runs on both the normal and the throwing paths, so clearAdapter always
          // gets back the statement it handed out at the top of call().
          clearAdapter.release(_stmt);
        }
      }
    })
  , continuation);
  }
}
