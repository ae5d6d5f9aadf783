/*
 * Maps rows of the Kot table into Kot objects for two single-row lookups: findKotById matches the
 * originalId column and findKotByNumber matches the id column. Each lookup binds its one argument
 * into a statement and hands a Callable to e_2.i0 along with __db, a new CancellationSignal and
 * the caller's continuation, then returns what that call returns. Inside the Callable the query
 * runs in a transaction on __db. The nested records are built first from their kot_-prefixed
 * columns, then the Kot is filled from the flat columns, and the nested records are attached last.
 * The column-to-field mapping is written out in full in both methods, so a schema change has to be
 * made in each.
 */
package app.db.kot;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import b8.e_2;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import java.util.concurrent.Callable;
import of.d_2;
import app.room.flow.r_2;
import app.room.flow.t_2;
import w3.b_2;
import w3.c_2;

// Reads Kot rows, each with its embedded source, brand, delivery mode, schedule and meta data columns.
public final class KotDaoImpl implements KotDao {
  /**
   * Turns the stored availableDeliveryModes text into the list set on each Kot. This one instance
   * is reused by both lookups, unlike the station-id list, which goes through the shared
   * StringListConverter2 instance.
   */
  public final DeliveryModeListConverter __deliveryModeListConverter = new DeliveryModeListConverter();

  /**
   * Converts the stored items text into the Kot's item list in both lookups; a NULL column reaches
   * it as a null string.
   */
  public final ItemListConverter __itemListConverter = new ItemListConverter();

  /**
   * Turns the stored driverInfo text into the driver info object set on each Kot, in both lookups.
   */
  public final DriverInfoConverter __driverInfoConverter = new DriverInfoConverter();

  /**
   * Database handle that both queries begin, mark and end their transactions on; it is also the
   * first argument given to e_2.i0 and to c_2.b.
   */
  public final r_2 __db;

  public final KotInsertionAdapter __kotInsertionAdapter;

  public final DeleteOldCompletedKotsQuery __clearAdapter;

  public final DeleteKotsByOrderSourceQuery __itemUpdateStatement;

  /**
   * Returns, through e_2.i0 and $completion, the Kot whose originalId column equals id, or null
   * when no row matches. The match is on originalId and not on the id column, even though the
   * parameter is named id; findKotByNumber is the lookup that matches the id column.
   */
  @Override
  public final Object findKotById(final String id, final d_2<? super Kot> $completion) {
    // There is no LIMIT clause. If several rows share an originalId, only the first row the cursor
    // yields is mapped and any others are ignored.
    final String _sql = "SELECT * FROM Kot WHERE originalId = ?";
    final t_2 _statement = t_2.b(_sql, 1);
    // SQLite numbers bind parameters from 1, so the single ? in the query is slot 1.
    int _argIndex = 1;
    // A null id and a non-null id go through different calls on the statement; the text call t is
    // made only with a non-null value.
    if (id == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, id);
    }
    // A new signal is made on each call and is passed only to e_2.i0; this method does not touch
    // it again.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Nothing is queried at this point. The reading and mapping live in the Callable below, and
    // this method returns whatever e_2.i0 gives back for that Callable and $completion.
    return e_2.i0(__db, true, _cancellationSignal, new Callable<Kot>() {
      @Override
      public Kot call() throws Exception {
        // The transaction begins before the cursor is opened, so the row read and the success mark
        // below fall inside it. The matching endTransaction sits in the outer finally, so it still
        // runs if opening the cursor throws.
        __db.beginTransaction();
        try {
          // The cursor is obtained from c_2.b with __db and the bound statement. It is closed in
          // the inner finally on every path out, including a throw during mapping.
          final Cursor _cursor = c_2.b(__db, _statement, false);
          try {
            // Each column name is passed to b_2.b, and the int it returns is the index the getters
            // below use. The mapping therefore follows column names, not the table's column order.
            // Renaming a column means changing the string here and in findKotByNumber.
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfOriginalId = b_2.b(_cursor, "originalId");
            final int _cursorIndexOfExternalId = b_2.b(_cursor, "externalId");
            final int _cursorIndexOfOrderExternalId = b_2.b(_cursor, "orderExternalId");
            final int _cursorIndexOfOrderId = b_2.b(_cursor, "orderId");
            final int _cursorIndexOfEventOwnerId = b_2.b(_cursor, "eventOwnerId");
            final int _cursorIndexOfIsOnHold = b_2.b(_cursor, "isOnHold");
            final int _cursorIndexOfDisplayOnLive = b_2.b(_cursor, "displayOnLive");
            final int _cursorIndexOfEligibleStationIds = b_2.b(_cursor, "eligibleStationIds");
            final int _cursorIndexOfAssignedStationId = b_2.b(_cursor, "assignedStationId");
            final int _cursorIndexOfPreparationTimeInMinutes = b_2.b(_cursor, "preparationTimeInMinutes");
            final int _cursorIndexOfAvailableDeliveryModes = b_2.b(_cursor, "availableDeliveryModes");
            final int _cursorIndexOfScheduledKot = b_2.b(_cursor, "scheduledKot");
            final int _cursorIndexOfDriverETA = b_2.b(_cursor, "driverETA");
            final int _cursorIndexOfStatus = b_2.b(_cursor, "status");
            final int _cursorIndexOfComment = b_2.b(_cursor, "comment");
            final int _cursorIndexOfItems = b_2.b(_cursor, "items");
            final int _cursorIndexOfOrderTime = b_2.b(_cursor, "orderTime");
            final int _cursorIndexOfCompletedTime = b_2.b(_cursor, "completedTime");
            final int _cursorIndexOfShowMoreInfo = b_2.b(_cursor, "showMoreInfo");
            final int _cursorIndexOfLastUpdated = b_2.b(_cursor, "lastUpdated");
            final int _cursorIndexOfIsWaitingForUpdates = b_2.b(_cursor, "isWaitingForUpdates");
            final int _cursorIndexOfIsEligible = b_2.b(_cursor, "isEligible");
            final int _cursorIndexOfRequestId = b_2.b(_cursor, "requestId");
            final int _cursorIndexOfUpdateTimeInMillis = b_2.b(_cursor, "updateTimeInMillis");
            final int _cursorIndexOfFormattedOrderTime = b_2.b(_cursor, "formattedOrderTime");
            final int _cursorIndexOfFormattedScheduledDate = b_2.b(_cursor, "formattedScheduledDate");
            final int _cursorIndexOfFormattedScheduledTime = b_2.b(_cursor, "formattedScheduledTime");
            final int _cursorIndexOfIsDeliveryModeSelected = b_2.b(_cursor, "isDeliveryModeSelected");
            final int _cursorIndexOfDriverInfo = b_2.b(_cursor, "driverInfo");
            final int _cursorIndexOfOrderSourceType = b_2.b(_cursor, "orderSourceType");
            final int _cursorIndexOfIsStarted = b_2.b(_cursor, "isStarted");
            // The kot_-prefixed columns hold the nested records flattened into the Kot row:
            // source, brand (plus the selected delivery mode), schedule and meta data. Each group
            // becomes one object further down.
            final int _cursorIndexOfKotSourceId = b_2.b(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = b_2.b(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = b_2.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = b_2.b(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeType = b_2.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledScheduledAt = b_2.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = b_2.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaONHOLDREASONTYPE = b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaKOTITEMGROUPID = b_2.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaONHOLDREASONVALUE = b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // Declared final without a value, so each branch of the if below must assign it
            // exactly once: a mapped Kot or null.
            final Kot _result;
            // Only the first row is read. An empty result takes the else branch, and the method
            // returns null instead of throwing.
            if (_cursor.moveToFirst()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo is built unless both of its columns are NULL. For example, id NULL with
              // name "X" gives a SourceInfo with a null id and name "X", while NULL in both leaves
              // the Kot's sourceInfo null.
              if (!(_cursor.isNull(_cursorIndexOfKotSourceId) && _cursor.isNull(_cursorIndexOfKotSourceName))) {
                // SourceInfo is made with its no-argument constructor and filled through setters.
                // BrandInfo and ScheduledInfo below take their values through constructors
                // instead.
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
              // Same rule as the source: a BrandInfo exists whenever kot_brand_id or
              // kot_brand_name is non-NULL, and a NULL column becomes a null field inside it.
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
                // Both strings are read before construction because BrandInfo receives them
                // through its constructor. Either one may be null here, but not both.
                _tmpKotBrandInfo = new BrandInfo(_tmpId_1,_tmpName_1);
              } else {
                _tmpKotBrandInfo = null;
              }
              final DeliveryMode _tmpKotDeliveryMode;
              // The selected delivery mode comes only from kot_brand_deliveryModeType. Although
              // the column carries the brand prefix, its value is not put into BrandInfo; it is
              // attached separately as the Kot's selected delivery mode. A NULL in that column
              // leaves the selected mode null.
              if (!_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                final String _tmpDeliveryModeType;
                if (_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                  _tmpDeliveryModeType = null;
                } else {
                  _tmpDeliveryModeType = _cursor.getString(_cursorIndexOfKotBrandDeliveryModeType);
                }
                _tmpKotDeliveryMode = new DeliveryMode(_tmpDeliveryModeType);
              } else {
                _tmpKotDeliveryMode = null;
              }
              final ScheduledInfo _tmpKotScheduledInfo;
              // A ScheduledInfo is created when either scheduledAt or recommendedStartTime is
              // non-NULL. Both values are passed on as the strings stored, with no parsing.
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
              // MetaData needs only one of its three columns to be non-NULL. For example, a row
              // with only kot_meta_KOT_ITEM_GROUP_ID set yields a MetaData holding that group id,
              // with both hold-reason fields null.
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
              // The Kot is created only after every nested record is ready. It is then filled by
              // setters in the same order as the index lookups above.
              _result = new Kot();
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId);
              }
              _result.setId(_tmpId_2);
              final String _tmpOriginalId;
              if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
              }
              _result.setOriginalId(_tmpOriginalId);
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              _result.setExternalId(_tmpExternalId);
              final String _tmpOrderExternalId;
              if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
                _tmpOrderExternalId = null;
              } else {
                _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
              }
              _result.setOrderExternalId(_tmpOrderExternalId);
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              _result.setOrderId(_tmpOrderId);
              final int _tmpEventOwnerId;
              // eventOwnerId is read as a plain int with no NULL branch, unlike the string columns
              // around it.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _result.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              // Flags are stored as integers: any non-zero value, such as 1 or 2, becomes true,
              // and only 0 becomes false. Every boolean field below follows the same rule.
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              _tmpIsOnHold = _tmp != 0;
              _result.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _result.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmpEligibleStationIdsJson;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmpEligibleStationIdsJson = null;
              } else {
                _tmpEligibleStationIdsJson = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // eligibleStationIds is stored as text and turned into a list by
              // StringListConverter2.INSTANCE. A NULL column is passed on as a null string, and
              // the converter alone decides what list, if any, that gives.
              _result.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIdsJson));
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _result.setAssignedStationId(_tmpAssignedStationId);
              final int _tmpPreparationTimeInMinutes;
              // preparationTimeInMinutes is copied as the stored int with no NULL branch and no
              // unit change.
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _result.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              final String _tmpAvailableDeliveryModesJson;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModesJson = null;
              } else {
                _tmpAvailableDeliveryModesJson = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // Delivery modes are decoded by the DAO's own converter field, not a shared
              // singleton. As with the other text columns, a NULL column reaches it as null.
              _result.setAvailableDeliveryModes(__deliveryModeListConverter.toDeliveryModeList(_tmpAvailableDeliveryModesJson));
              final boolean _tmpScheduledKot;
              final int _tmp_2;
              // scheduledKot is a flag stored separately from the kot_scheduled columns. It does
              // not decide whether ScheduledInfo is built; that depends only on those two columns
              // being non-NULL.
              _tmp_2 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_2 != 0;
              _result.setScheduledKot(_tmpScheduledKot);
              final String _tmpDriverETA;
              if (_cursor.isNull(_cursorIndexOfDriverETA)) {
                _tmpDriverETA = null;
              } else {
                _tmpDriverETA = _cursor.getString(_cursorIndexOfDriverETA);
              }
              _result.setDriverETA(_tmpDriverETA);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _result.setStatus(_tmpStatus);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _result.setComment(_tmpComment);
              final String _tmpItemsJson;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmpItemsJson = null;
              } else {
                _tmpItemsJson = _cursor.getString(_cursorIndexOfItems);
              }
              // The items text, or null, goes to __itemListConverter, and the list it returns is
              // set on the Kot as given.
              _result.setItems(__itemListConverter.toItemList(_tmpItemsJson));
              // orderTime is a boxed Long, so a NULL column stays null, while a stored 0 becomes
              // Long 0. updateTimeInMillis further down is a primitive long read without a NULL
              // branch.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _result.setOrderTime(_tmpOrderTime);
              // completedTime is read as text, though orderTime beside it is numeric. Each field
              // keeps the type its column is read with.
              final String _tmpCompletedTime;
              if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
                _tmpCompletedTime = null;
              } else {
                _tmpCompletedTime = _cursor.getString(_cursorIndexOfCompletedTime);
              }
              _result.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _result.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              // lastUpdated is read with getInt and kept as an int, while updateTimeInMillis below
              // is read with getLong.
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _result.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_4 != 0;
              _result.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_5 != 0;
              _result.setEligible(_tmpIsEligible);
              final String _tmpRequestId;
              if (_cursor.isNull(_cursorIndexOfRequestId)) {
                _tmpRequestId = null;
              } else {
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
              }
              _result.setRequestId(_tmpRequestId);
              final long _tmpUpdateTimeInMillis;
              _tmpUpdateTimeInMillis = _cursor.getLong(_cursorIndexOfUpdateTimeInMillis);
              _result.setUpdateTimeInMillis(_tmpUpdateTimeInMillis);
              final String _tmpFormattedOrderTime;
              if (_cursor.isNull(_cursorIndexOfFormattedOrderTime)) {
                _tmpFormattedOrderTime = null;
              } else {
                _tmpFormattedOrderTime = _cursor.getString(_cursorIndexOfFormattedOrderTime);
              }
              _result.setFormattedOrderTime(_tmpFormattedOrderTime);
              final String _tmpFormattedScheduledDate;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledDate)) {
                _tmpFormattedScheduledDate = null;
              } else {
                _tmpFormattedScheduledDate = _cursor.getString(_cursorIndexOfFormattedScheduledDate);
              }
              _result.setFormattedScheduledDate(_tmpFormattedScheduledDate);
              final String _tmpFormattedScheduledTime;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledTime)) {
                _tmpFormattedScheduledTime = null;
              } else {
                _tmpFormattedScheduledTime = _cursor.getString(_cursorIndexOfFormattedScheduledTime);
              }
              _result.setFormattedScheduledTime(_tmpFormattedScheduledTime);
              final boolean _tmpIsDeliveryModeSelected;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_6 != 0;
              _result.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final String _tmpDriverInfoJson;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmpDriverInfoJson = null;
              } else {
                _tmpDriverInfoJson = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              // The driverInfo text, possibly null, goes through stringToDriverInfo on the
              // converter field, and its result is set on the Kot directly.
              _result.setDriverInfo(__driverInfoConverter.stringToDriverInfo(_tmpDriverInfoJson));
              // orderSourceType is read with getString and has no NULL branch. The string is
              // passed, together with this DAO instance, to toOrderSourceType, and that method's
              // result becomes the Kot's order source type.
              _result.setOrderSourceType(toOrderSourceType(KotDaoImpl.this,_cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_7 != 0;
              _result.setStarted(_tmpIsStarted);
              // The nested records built at the top are attached last. Each one is null exactly
              // when all of its columns were NULL, as decided above.
              _result.setSourceInfo(_tmpKotSourceInfo);
              _result.setBrandInfo(_tmpKotBrandInfo);
              _result.setSelectedDeliveryMode(_tmpKotDeliveryMode);
              _result.setScheduledInfo(_tmpKotScheduledInfo);
              _result.setMetaData(_tmpKotMetaData);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole row is mapped. An
            // exception from any getter or converter skips this line, and the transaction then
            // ends without the mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Clean-up order: the cursor is closed and k is called on the statement in this inner
            // finally. Only afterwards does the outer finally end the transaction.
            _cursor.close();
            _statement.k();
          }
        } finally {
          // Runs on every exit, including a throw from c_2.b or from the mapping, so each
          // beginTransaction above is paired with an end.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns, through e_2.i0 and $completion, the Kot whose id column equals the argument, or null
   * when none matches. Apart from the WHERE column and the LIMIT, everything here repeats
   * findKotById step for step.
   */
  @Override
  public final Object findKotByNumber(final String id, final d_2<? super Kot> $completion) {
    // LIMIT 1 caps the query at a single row. findKotById has no LIMIT and instead reads only the
    // first row it gets.
    final String _sql = "SELECT * FROM Kot WHERE id = ? LIMIT 1";
    final t_2 _statement = t_2.b(_sql, 1);
    // The argument fills the only placeholder, slot 1, counted from 1 as SQLite requires.
    int _argIndex = 1;
    // As in findKotById, a null id goes through D and a non-null id through t.
    if (id == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, id);
    }
    // A fresh signal per call, given only to e_2.i0.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The Callable is handed to e_2.i0 with __db and true, the same arguments findKotById passes,
    // and this method returns its result unchanged.
    return e_2.i0(__db, true, _cancellationSignal, new Callable<Kot>() {
      @Override
      public Kot call() throws Exception {
        // Same transaction bracket as findKotById: it begins here, is marked successful after
        // mapping, and ends in the outer finally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.b(__db, _statement, false);
          try {
            // These lookups must name the same columns as findKotById. A column added to Kot needs
            // an index here, in findKotById, and a getter and setter in both mapping blocks.
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfOriginalId = b_2.b(_cursor, "originalId");
            final int _cursorIndexOfExternalId = b_2.b(_cursor, "externalId");
            final int _cursorIndexOfOrderExternalId = b_2.b(_cursor, "orderExternalId");
            final int _cursorIndexOfOrderId = b_2.b(_cursor, "orderId");
            final int _cursorIndexOfEventOwnerId = b_2.b(_cursor, "eventOwnerId");
            final int _cursorIndexOfIsOnHold = b_2.b(_cursor, "isOnHold");
            final int _cursorIndexOfDisplayOnLive = b_2.b(_cursor, "displayOnLive");
            final int _cursorIndexOfEligibleStationIds = b_2.b(_cursor, "eligibleStationIds");
            final int _cursorIndexOfAssignedStationId = b_2.b(_cursor, "assignedStationId");
            final int _cursorIndexOfPreparationTimeInMinutes = b_2.b(_cursor, "preparationTimeInMinutes");
            final int _cursorIndexOfAvailableDeliveryModes = b_2.b(_cursor, "availableDeliveryModes");
            final int _cursorIndexOfScheduledKot = b_2.b(_cursor, "scheduledKot");
            final int _cursorIndexOfDriverETA = b_2.b(_cursor, "driverETA");
            final int _cursorIndexOfStatus = b_2.b(_cursor, "status");
            final int _cursorIndexOfComment = b_2.b(_cursor, "comment");
            final int _cursorIndexOfItems = b_2.b(_cursor, "items");
            final int _cursorIndexOfOrderTime = b_2.b(_cursor, "orderTime");
            final int _cursorIndexOfCompletedTime = b_2.b(_cursor, "completedTime");
            final int _cursorIndexOfShowMoreInfo = b_2.b(_cursor, "showMoreInfo");
            final int _cursorIndexOfLastUpdated = b_2.b(_cursor, "lastUpdated");
            final int _cursorIndexOfIsWaitingForUpdates = b_2.b(_cursor, "isWaitingForUpdates");
            final int _cursorIndexOfIsEligible = b_2.b(_cursor, "isEligible");
            final int _cursorIndexOfRequestId = b_2.b(_cursor, "requestId");
            final int _cursorIndexOfUpdateTimeInMillis = b_2.b(_cursor, "updateTimeInMillis");
            final int _cursorIndexOfFormattedOrderTime = b_2.b(_cursor, "formattedOrderTime");
            final int _cursorIndexOfFormattedScheduledDate = b_2.b(_cursor, "formattedScheduledDate");
            final int _cursorIndexOfFormattedScheduledTime = b_2.b(_cursor, "formattedScheduledTime");
            final int _cursorIndexOfIsDeliveryModeSelected = b_2.b(_cursor, "isDeliveryModeSelected");
            final int _cursorIndexOfDriverInfo = b_2.b(_cursor, "driverInfo");
            final int _cursorIndexOfOrderSourceType = b_2.b(_cursor, "orderSourceType");
            final int _cursorIndexOfIsStarted = b_2.b(_cursor, "isStarted");
            // The nested-record columns are looked up in the same order as in findKotById; only
            // their names matter, not their positions.
            final int _cursorIndexOfKotSourceId = b_2.b(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = b_2.b(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = b_2.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = b_2.b(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeType = b_2.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledScheduledAt = b_2.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = b_2.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaONHOLDREASONTYPE = b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaKOTITEMGROUPID = b_2.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaONHOLDREASONVALUE = b_2.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            final Kot _result;
            // An id with no matching row takes the else branch and yields null.
            if (_cursor.moveToFirst()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo is null only when kot_source_id and kot_source_name are both NULL;
              // otherwise either field may still be null.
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
              // A BrandInfo exists if at least one of the brand id and brand name is non-NULL.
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
              final DeliveryMode _tmpKotDeliveryMode;
              // A non-NULL kot_brand_deliveryModeType becomes the Kot's selected DeliveryMode, not
              // part of BrandInfo.
              if (!_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                final String _tmpDeliveryModeType;
                if (_cursor.isNull(_cursorIndexOfKotBrandDeliveryModeType)) {
                  _tmpDeliveryModeType = null;
                } else {
                  _tmpDeliveryModeType = _cursor.getString(_cursorIndexOfKotBrandDeliveryModeType);
                }
                _tmpKotDeliveryMode = new DeliveryMode(_tmpDeliveryModeType);
              } else {
                _tmpKotDeliveryMode = null;
              }
              final ScheduledInfo _tmpKotScheduledInfo;
              // ScheduledInfo needs at least one of scheduledAt and recommendedStartTime to be
              // non-NULL; both stay strings.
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
              // MetaData is built when any one of the three kot_meta columns is non-NULL; the
              // remaining fields stay null.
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
              // The Kot is filled by setters; the nested records from above are attached only at
              // the end.
              _result = new Kot();
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId);
              }
              _result.setId(_tmpId_2);
              final String _tmpOriginalId;
              if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
              }
              _result.setOriginalId(_tmpOriginalId);
              final String _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              }
              _result.setExternalId(_tmpExternalId);
              final String _tmpOrderExternalId;
              if (_cursor.isNull(_cursorIndexOfOrderExternalId)) {
                _tmpOrderExternalId = null;
              } else {
                _tmpOrderExternalId = _cursor.getString(_cursorIndexOfOrderExternalId);
              }
              _result.setOrderExternalId(_tmpOrderExternalId);
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              _result.setOrderId(_tmpOrderId);
              final int _tmpEventOwnerId;
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _result.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Non-zero means true: a stored 1 or 5 gives true, and 0 gives false. Every flag in
              // this method uses this rule.
              _tmpIsOnHold = _tmp != 0;
              _result.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _result.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmpEligibleStationIdsJson;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmpEligibleStationIdsJson = null;
              } else {
                _tmpEligibleStationIdsJson = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // The station-id text goes through the shared StringListConverter2 instance, exactly
              // as in findKotById.
              _result.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIdsJson));
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _result.setAssignedStationId(_tmpAssignedStationId);
              final int _tmpPreparationTimeInMinutes;
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _result.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              final String _tmpAvailableDeliveryModesJson;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModesJson = null;
              } else {
                _tmpAvailableDeliveryModesJson = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              // Delivery modes use the per-DAO converter, the same instance findKotById uses.
              _result.setAvailableDeliveryModes(__deliveryModeListConverter.toDeliveryModeList(_tmpAvailableDeliveryModesJson));
              final boolean _tmpScheduledKot;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_2 != 0;
              _result.setScheduledKot(_tmpScheduledKot);
              final String _tmpDriverETA;
              if (_cursor.isNull(_cursorIndexOfDriverETA)) {
                _tmpDriverETA = null;
              } else {
                _tmpDriverETA = _cursor.getString(_cursorIndexOfDriverETA);
              }
              _result.setDriverETA(_tmpDriverETA);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _result.setStatus(_tmpStatus);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _result.setComment(_tmpComment);
              final String _tmpItemsJson;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmpItemsJson = null;
              } else {
                _tmpItemsJson = _cursor.getString(_cursorIndexOfItems);
              }
              // The items text is decoded by the same __itemListConverter instance as in the other
              // lookup.
              _result.setItems(__itemListConverter.toItemList(_tmpItemsJson));
              // A NULL orderTime stays null; only a stored number becomes a Long.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _result.setOrderTime(_tmpOrderTime);
              final String _tmpCompletedTime;
              if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
                _tmpCompletedTime = null;
              } else {
                _tmpCompletedTime = _cursor.getString(_cursorIndexOfCompletedTime);
              }
              _result.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _result.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _result.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_4 != 0;
              _result.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_5 != 0;
              _result.setEligible(_tmpIsEligible);
              final String _tmpRequestId;
              if (_cursor.isNull(_cursorIndexOfRequestId)) {
                _tmpRequestId = null;
              } else {
                _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
              }
              _result.setRequestId(_tmpRequestId);
              final long _tmpUpdateTimeInMillis;
              // Read as a primitive long without a NULL branch, unlike orderTime above.
              _tmpUpdateTimeInMillis = _cursor.getLong(_cursorIndexOfUpdateTimeInMillis);
              _result.setUpdateTimeInMillis(_tmpUpdateTimeInMillis);
              final String _tmpFormattedOrderTime;
              if (_cursor.isNull(_cursorIndexOfFormattedOrderTime)) {
                _tmpFormattedOrderTime = null;
              } else {
                _tmpFormattedOrderTime = _cursor.getString(_cursorIndexOfFormattedOrderTime);
              }
              _result.setFormattedOrderTime(_tmpFormattedOrderTime);
              final String _tmpFormattedScheduledDate;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledDate)) {
                _tmpFormattedScheduledDate = null;
              } else {
                _tmpFormattedScheduledDate = _cursor.getString(_cursorIndexOfFormattedScheduledDate);
              }
              _result.setFormattedScheduledDate(_tmpFormattedScheduledDate);
              final String _tmpFormattedScheduledTime;
              if (_cursor.isNull(_cursorIndexOfFormattedScheduledTime)) {
                _tmpFormattedScheduledTime = null;
              } else {
                _tmpFormattedScheduledTime = _cursor.getString(_cursorIndexOfFormattedScheduledTime);
              }
              _result.setFormattedScheduledTime(_tmpFormattedScheduledTime);
              final boolean _tmpIsDeliveryModeSelected;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_6 != 0;
              _result.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final String _tmpDriverInfoJson;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmpDriverInfoJson = null;
              } else {
                _tmpDriverInfoJson = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              // The driverInfo text, possibly null, is decoded by the shared DriverInfoConverter
              // field.
              _result.setDriverInfo(__driverInfoConverter.stringToDriverInfo(_tmpDriverInfoJson));
              // The orderSourceType text is passed with this DAO to toOrderSourceType, exactly as
              // in findKotById, with no NULL branch.
              _result.setOrderSourceType(toOrderSourceType(KotDaoImpl.this,_cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_7 != 0;
              _result.setStarted(_tmpIsStarted);
              // The nested records are attached last; any group whose columns were all NULL is
              // attached as null.
              _result.setSourceInfo(_tmpKotSourceInfo);
              _result.setBrandInfo(_tmpKotBrandInfo);
              _result.setSelectedDeliveryMode(_tmpKotDeliveryMode);
              _result.setScheduledInfo(_tmpKotScheduledInfo);
              _result.setMetaData(_tmpKotMetaData);
            } else {
              _result = null;
            }
            // The success mark comes only after the full mapping, so a throw in any converter
            // leaves the transaction unmarked when it ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and k is called on the statement before the outer finally ends
            // the transaction.
            _cursor.close();
            _statement.k();
          }
        } finally {
          // Always reached through finally, so the transaction begun for this lookup is ended
          // whether mapping returned or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
