/*
 * Reads every Kot row whose status is COMPLETED, MARKED_FOR_CANCEL or CANCELLED, sorted by
 * orderTime descending, and turns each row into a Kot object. The query text and a Callable that
 * does the reading are passed to b8.e_2.b0 together with the database, the flag true and the table
 * name "Kot". Each call of the Callable opens a transaction, walks the cursor, and closes the
 * cursor and then the transaction in finally blocks. For each row it first builds the grouped
 * objects (source, brand, selected delivery mode, schedule, metadata) from their prefixed columns,
 * then fills the plain Kot fields, and attaches the groups last. The three converter fields are
 * created once per DAO, so every row of every call reuses the same instances.
 */
package app.db.kot;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter;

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

/*
 * Implementation of KotDao. The helper used below to map the stored order source type,
 *   public static OrderSourceType toOrderSourceType(KotDaoImpl dao, String value)
 * is declared elsewhere in this class.
 */
public final class KotDaoImpl implements KotDao {
  /**
   * The database that each Callable call opens a transaction on and queries; the same instance is
   * also handed to b8.e_2.b0.
   */
  public final RoomDatabase __db;

  public final KotInsertionAdapter __insertionAdapterOfKot;

  public final DeleteAllKotsQuery __deleteAllKotsQuery;

  public final DeleteOldCompletedKotsQuery __preparedStmtOfDeleteOldCompletedKots;

  /**
   * Turns the stored driverInfo string back into a driver info object for each row; it is created
   * with the DAO and reused for every row.
   */
  public final DriverInfoConverter __driverInfoConverter = new DriverInfoConverter();

  /**
   * Turns the stored items string back into the Kot's item list; one instance serves every row of
   * every call.
   */
  public final ItemListConverter __itemListConverter = new ItemListConverter();

  /**
   * Turns the stored availableDeliveryModes string back into a list; unlike StringListConverter,
   * which is reached through its INSTANCE, this converter is held per DAO.
   */
  public final DeliveryModeListConverter __deliveryModeListConverter = new DeliveryModeListConverter();

  /** Observes the completed, cancelled and to-be-cancelled Kots, newest order first. */
  @Override
  public jg.d_2<List<Kot>> observeFinishedKots() {
    // The three status values are matched as exact string literals, so any other spelling or case
    // is left out. Under DESC, SQLite sorts rows with a NULL orderTime after all rows that have a
    // value.
    final String _sql = "SELECT * FROM Kot WHERE status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ORDER BY orderTime DESC";
    // Zero bind arguments, since the SQL has no placeholders. The statement is not released after
    // a read: finalize releases it, so the same statement serves every call of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names only "Kot", the single table the SQL reads; if the query is changed to
    // join another table, that name has to be added here.
    return b8.e_2.b0(__db, true, new String[]{"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The whole cursor walk runs inside one transaction. endTransaction at the outer finally
        // always runs, and the work counts as successful only if setTransactionSuccessful was
        // reached first.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, before the transaction ends, even when
          // mapping a row throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Each index below is computed once from a column name before the loop and then reused
            // as the column argument for every row. The names must match the table's columns
            // exactly, or the reads below will not find the value they expect.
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
            // Columns with a kot_ prefix hold the fields of the grouped objects: kot_source_ for
            // SourceInfo, kot_brand_ for BrandInfo, kot_scheduled_ for ScheduledInfo and kot_meta_
            // for MetaData.
            final int _cursorIndexOfSourceIdId = CursorUtil.b(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceIdName = CursorUtil.b(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandIdId = CursorUtil.b(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandIdName = CursorUtil.b(_cursor, "kot_brand_name");
            // The selected delivery mode's type is read from the column named
            // kot_brand_deliveryModeType, as given here.
            final int _cursorIndexOfSelectedDeliveryModeType = CursorUtil.b(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.b(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.b(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.b(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.b(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.b(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is sized to the row count up front. With no matching rows the loop never
            // runs and an empty list is returned, not null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // SourceInfo is left null only when both its columns are NULL. If just one is set,
              // an object is still built with the other field null; for example, id "s1" with a
              // NULL name gives a SourceInfo with id "s1" and name null.
              if (_cursor.isNull(_cursorIndexOfSourceIdId) && _cursor.isNull(_cursorIndexOfSourceIdName)) {
                _tmpSourceInfo = null;
              } else {
                _tmpSourceInfo = new SourceInfo();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfSourceIdId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfSourceIdId);
                }
                _tmpSourceInfo.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfSourceIdName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfSourceIdName);
                }
                _tmpSourceInfo.setName(_tmpName);
              }
              final BrandInfo _tmpBrandInfo;
              // Same rule as SourceInfo, except that BrandInfo gets both values through its
              // constructor rather than through setters. If either the id or the name is non-NULL,
              // the object is created.
              if (_cursor.isNull(_cursorIndexOfBrandIdId) && _cursor.isNull(_cursorIndexOfBrandIdName)) {
                _tmpBrandInfo = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfBrandIdId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfBrandIdId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfBrandIdName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfBrandIdName);
                }
                _tmpBrandInfo = new BrandInfo(_tmpId_1,_tmpName_1);
              }
              final DeliveryMode _tmpSelectedDeliveryMode;
              // The selected delivery mode depends on one column, so it is either fully built or
              // null. A non-NULL type string always produces a DeliveryMode.
              if (!_cursor.isNull(_cursorIndexOfSelectedDeliveryModeType)) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfSelectedDeliveryModeType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfSelectedDeliveryModeType);
                }
                _tmpSelectedDeliveryMode = new DeliveryMode(_tmpType);
              }  else {
                _tmpSelectedDeliveryMode = null;
              }
              final ScheduledInfo _tmpScheduledInfo;
              // ScheduledInfo is null only when both scheduledAt and recommendedStartTime are
              // NULL; a row with only scheduledAt set still gets an object with a null start time.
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
              // MetaData is skipped only when all three of its columns are NULL. Any one non-NULL
              // value yields a MetaData object whose other two fields stay null.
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
              // The Kot is built with its no-argument constructor and then filled through setters.
              // Each nullable text column is checked with isNull first, so a SQL NULL becomes a
              // Java null rather than a value read from an empty slot.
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
              // eventOwnerId is an int with no isNull check; the value the cursor returns is
              // stored directly.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any nonzero value counts as true: 1 gives
              // true and 0 gives false. The same pattern is used for each boolean column below.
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
              // The eligibleStationIds text, or null, goes through the shared
              // StringListConverter.INSTANCE. What a null input turns into is up to that
              // converter.
              _item.setEligibleStationIds(StringListConverter.INSTANCE.fromString(_tmp_2));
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
              // Uses the DAO's own converter field, not a singleton, to rebuild the list of
              // available delivery modes from its stored text.
              _item.setAvailableDeliveryModes(__deliveryModeListConverter.fromString(_tmp_3));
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
              // The items column holds the whole item list as one string, which the per-DAO
              // converter turns back into the list on every row read.
              _item.setItems(__itemListConverter.fromString(_tmp_5));
              // orderTime is read into a boxed Long so that a NULL column stays null.
              // updateTimeInMillis below uses a primitive long and has no null check.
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
              // completedTime is kept as the stored string; no conversion to a time value happens
              // here.
              _item.setCompletedTime(_tmpCompletedTime);
              final boolean _tmpShowMoreInfo;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_6 != 0;
              _item.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              // lastUpdated is read as an int, not a long.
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
              // As a primitive long with no isNull check, updateTimeInMillis always gets the value
              // the cursor returns.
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
              // The driverInfo text, or null, goes to the DAO's DriverInfoConverter, whose result
              // is stored as is.
              _item.setDriverInfo(__driverInfoConverter.stringToDriverInfo(_tmp_10));
              final String _tmp_11;
              // Unlike the other text columns, orderSourceType is read without an isNull check
              // before it is mapped.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              // Inside the anonymous Callable, a plain this would be the Callable, so
              // KotDaoImpl.this is passed to hand the helper the enclosing DAO.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_11));
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              // The grouped objects were built before the Kot and are attached only now, after all
              // the plain fields; any of them may be null as decided above.
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // Reached only after every row has been mapped. If any row throws, this is skipped,
            // and endTransaction then ends the transaction without marking it successful.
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
        // Releases the pooled RoomSQLiteQuery when the Callable is finalized, so the statement
        // acquired once outside the Callable outlives every call made through it.
        _statement.release();
      }
    });
  }
}
