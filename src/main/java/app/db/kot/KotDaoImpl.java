package app.db.kot;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.u_2;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.StringListConverter2;
import app.util.ViewUtils;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.db.model.stationkot.TranslationConverter;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.room.flow.r_2;
import app.room.flow.t_2;

/**
 * Implements KotDao on top of the database in the database field; the converter fields below are
 * created once per instance and reused for every row this class reads.
 */
public final class KotDaoImpl implements KotDao {
  public final r_2 database;

  public final KotInsertionAdapter insertionAdapter;

  public final ItemInsertionAdapter itemInsertionAdapter;

  public final DeleteAllKotsQuery deleteAdapter;

  public final DeleteCancelledItemsQuery deleteAdapter2;

  public final DeleteOldCompletedKotsQuery clearAdapter;

  public final DeleteKotsByOrderSourceQuery itemUpdateStatement;

  public final DeleteItemByIdQuery deleteKotByIdStatement;

  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  public final ItemListConverter itemsConverter = new ItemListConverter();

  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

  public final ViewUtils brandInfoConverter = new ViewUtils();

  public final TranslationConverter translationConverter = new TranslationConverter();

  /**
   * Returns kots whose status is COMPLETED, MARKED_FOR_CANCEL or CANCELLED and that either have an
   * id in ids or match query on orderId, brand name, source name or orderExternalId. Rows come
   * back by orderTime ascending, and SQLite puts a NULL orderTime first.
   */
  @Override
  public final Object findKotsByIdsAndStation(final List<String> ids, final String query,
      final Continuation<? super List<Kot>> $completion) {
    // The status test sits in its own parentheses and the id/LIKE alternatives in a second group
    // joined by AND; without that grouping AND binds tighter than OR and the LIKE terms would
    // return kots of any status.
    final StringBuilder _stringBuilder = a0.u_2.i("SELECT * FROM Kot WHERE ( status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ) AND ( id IN (");
    final int _inputSize = ids.size();
    c1.c_2.o(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR orderId LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR kot_brand_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR kot_source_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR orderExternalId LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY orderTime ASC");
    final String _sql = _stringBuilder.toString();
    // This is ids.size() + 4: one slot per id plus the four LIKE placeholders. With 3 ids the ids
    // take indices 1 to 3, query takes 4, 5, 6 and 7, and the count is 7.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final t_2 _statement = t_2.b(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. The index advances on both branches, so a
    // null entry still takes its slot and later ids and the query keep their positions.
    for (String _item : ids) {
      if (_item == null) {
        _statement.D(_argIndex);
      } else {
        _statement.t(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same search text is bound to all four LIKE placeholders after the id list.
    _argIndex = 1 + _inputSize;
    // The query text is bound exactly as given, so any % or _ wildcards must already be in it;
    // without them LIKE compares against the whole column value.
    if (query == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1;
    if (query == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (query == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (query == null) {
      _statement.D(_argIndex);
    } else {
      _statement.t(_argIndex, query);
    }
    // Each call gets its own signal, so cancelling one call does not touch another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The whole read and the mapping of every row run between beginTransaction and
        // endTransaction.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // These lookups run once per query, not once per row; the loop reuses the stored
            // positions.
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
            final int _cursorIndexOfSourceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfSelectedDeliveryModeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataOnHoldReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is sized to the row count up front, so adding rows never grows it.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // SourceInfo is null only when both its id and name columns are NULL; if either has
              // a value the object is built and the other field is left null.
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
              } else {
                _tmpSourceInfo = null;
              }
              final BrandInfo _tmpBrandInfo;
              // Same rule as SourceInfo: BrandInfo is null only when both its columns are NULL,
              // otherwise it is built with whichever values exist.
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
              } else {
                _tmpBrandInfo = null;
              }
              final DeliveryMode _tmpSelectedDeliveryMode;
              // The selected DeliveryMode depends on a single column, so it is null exactly when
              // that column is NULL.
              if (!_cursor.isNull(_cursorIndexOfSelectedDeliveryModeDeliveryModeType)) {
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
              // ScheduledInfo is null only when scheduledAt and recommendedStartTime are both
              // NULL.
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
              } else {
                _tmpScheduledInfo = null;
              }
              final MetaData _tmpMetaData;
              // MetaData is null only when all three of its columns are NULL; one non-null column
              // is enough to build it with the other two left null.
              if (!(_cursor.isNull(_cursorIndexOfMetaDataOnHoldReasonType) && _cursor.isNull(_cursorIndexOfMetaDataItemGroupId) && _cursor.isNull(_cursorIndexOfMetaDataValue))) {
                _tmpMetaData = new MetaData();
                final String _tmpON_HOLD_REASON_TYPE;
                if (_cursor.isNull(_cursorIndexOfMetaDataOnHoldReasonType)) {
                  _tmpON_HOLD_REASON_TYPE = null;
                } else {
                  _tmpON_HOLD_REASON_TYPE = _cursor.getString(_cursorIndexOfMetaDataOnHoldReasonType);
                }
                _tmpMetaData.setON_HOLD_REASON_TYPE(_tmpON_HOLD_REASON_TYPE);
                final String _tmpKOT_ITEM_GROUP_ID;
                if (_cursor.isNull(_cursorIndexOfMetaDataItemGroupId)) {
                  _tmpKOT_ITEM_GROUP_ID = null;
                } else {
                  _tmpKOT_ITEM_GROUP_ID = _cursor.getString(_cursorIndexOfMetaDataItemGroupId);
                }
                _tmpMetaData.setKOT_ITEM_GROUP_ID(_tmpKOT_ITEM_GROUP_ID);
                final String _tmpON_HOLD_REASON_VALUE;
                if (_cursor.isNull(_cursorIndexOfMetaDataValue)) {
                  _tmpON_HOLD_REASON_VALUE = null;
                } else {
                  _tmpON_HOLD_REASON_VALUE = _cursor.getString(_cursorIndexOfMetaDataValue);
                }
                _tmpMetaData.setON_HOLD_REASON_VALUE(_tmpON_HOLD_REASON_VALUE);
              } else {
                _tmpMetaData = null;
              }
              final Kot _item_1;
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
              final int _tmpEventOwnerId;
              // Primitive int columns are read without a NULL check, unlike the string columns
              // around them.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item_1.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers; any nonzero value reads as true and zero as
              // false.
              _tmpIsOnHold = _tmp != 0;
              _item_1.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item_1.setDisplayOnLive(_tmpDisplayOnLive);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // The stored text goes to the converter even when the column is NULL, so what a NULL
              // becomes is decided there.
              _item_1.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmp_2));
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              _item_1.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(_tmp_3));
              final boolean _tmpScheduledKot;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpScheduledKot = _tmp_4 != 0;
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfItems);
              }
              _item_1.setItems(itemsConverter.toItemList(_tmp_5));
              // orderTime is read into a boxed Long so a NULL stays distinct from 0.
              // updateTimeInMillis below is read as a primitive long with no NULL check.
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_6 != 0;
              _item_1.setShowMoreInfo(_tmpShowMoreInfo);
              final int _tmpLastUpdated;
              _tmpLastUpdated = _cursor.getInt(_cursorIndexOfLastUpdated);
              _item_1.setLastUpdated(_tmpLastUpdated);
              final boolean _tmpIsWaitingForUpdates;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsWaitingForUpdates);
              _tmpIsWaitingForUpdates = _tmp_7 != 0;
              _item_1.setWaitingForUpdates(_tmpIsWaitingForUpdates);
              final boolean _tmpIsEligible;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsEligible);
              _tmpIsEligible = _tmp_8 != 0;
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
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeliveryModeSelected);
              _tmpIsDeliveryModeSelected = _tmp_9 != 0;
              _item_1.setDeliveryModeSelected(_tmpIsDeliveryModeSelected);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              _item_1.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmp_10));
              final OrderSourceType _tmpOrderSourceType;
              final String _tmp_11;
              // This column is read without a NULL check. A NULL becomes a null enum, but any text
              // other than ORDER_SDK or LOCAL_SDK throws and fails the whole call.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _tmpOrderSourceType = __OrderSourceType_stringToEnum(KotDaoImpl.this, _tmp_11);
              _item_1.setOrderSourceType(_tmpOrderSourceType);
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item_1.setStarted(_tmpIsStarted);
              // The embedded objects are attached last. They were built at the top of the loop
              // from their own columns, so the order of these setters does not affect the values.
              _item_1.setSourceInfo(_tmpSourceInfo);
              _item_1.setBrandInfo(_tmpBrandInfo);
              _item_1.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item_1.setScheduledInfo(_tmpScheduledInfo);
              _item_1.setMetaData(_tmpMetaData);
              final Kot _item_2;
              _item_2 = _item_1;
              _result.add(_item_2);
            }
            // This is reached only after every row has been mapped. If mapping throws, for example
            // on an unknown orderSourceType, it is skipped and endTransaction in the outer finally
            // still runs.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally runs before the outer one, so the cursor is always closed before
            // endTransaction, even when mapping throws.
            _cursor.close();
            _statement.k();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Maps stored text to OrderSourceType by an exact, case-sensitive match on the constant name.
   * Null returns null and any other string throws IllegalArgumentException. The dao argument is
   * only checked for null.
   */
  public static OrderSourceType __OrderSourceType_stringToEnum(final KotDaoImpl dao, final String value) {
    Objects.requireNonNull(dao);
    if (value == null) {
      return null;
    }
    switch(value) {
      case "ORDER_SDK": {
        return OrderSourceType.ORDER_SDK;
      }

      case "LOCAL_SDK": {
        return OrderSourceType.LOCAL_SDK;
      }

      default: {
        throw new IllegalArgumentException(u_2.h("Can't convert value to enum, unknown value: ", value));
      }
    }
  }

  /**
   * Maps stored text to ItemChangeType by an exact, case-sensitive match on one of its six
   * constant names. Null returns null and any other string throws IllegalArgumentException. The
   * dao argument is only checked for null.
   */
  public static ItemChangeType __ItemChangeType_stringToEnum(final KotDaoImpl dao, final String value) {
    Objects.requireNonNull(dao);
    if (value == null) {
      return null;
    }
    switch(value) {
      case "CANCELLED": {
        return ItemChangeType.CANCELLED;
      }

      case "ON_HOLD": {
        return ItemChangeType.ON_HOLD;
      }

      case "ADDED": {
        return ItemChangeType.ADDED;
      }

      case "INCREASED": {
        return ItemChangeType.INCREASED;
      }

      case "DECREASED": {
        return ItemChangeType.DECREASED;
      }

      case "NONE": {
        return ItemChangeType.NONE;
      }

      default: {
        throw new IllegalArgumentException(u_2.h("Can't convert value to enum, unknown value: ", value));
      }
    }
  }
}
