package app.db.kot;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DeliveryModeListConverter;
import app.converter.ItemListConverter;
import app.converter.ModifierInfoListType;
import app.converter.StringListConverter2;

import com.google.gson.Gson;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.DriverInfo;
import com.dradanex.kds.db.model.stationkot.DriverInfoConverter;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;
import com.dradanex.kds.db.model.stationkot.MetaData;
import com.dradanex.kds.db.model.stationkot.ModifierInfo;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.ScheduledInfo;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.db.model.stationkot.Translation;
import com.dradanex.kds.db.model.stationkot.TranslationConverter;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements KotDao on top of the database in the database field; the converter fields below are
 * created once per instance and reused for every row this class reads.
 *
 * Converters are instance fields shared by every query of this DAO. The station id list, by
 * contrast, uses the StringListConverter2 singleton.
 * This is the database that each query here opens its transaction on and reads from.
 *
 * Room DAO for the Kot table that also reads the Item table. Each query method takes a
 * Continuation and returns Object, so callers use it as a suspending call. Each call maps every
 * cursor row into a fresh model object.
 * The converter instances are created once per DAO and shared by every query that this DAO runs.
 *
 * Room data access for Kot rows, mapping cursor columns, including the prefixed embedded columns
 * and the JSON-converted ones, onto Kot objects.
 *
 * Maps rows of the Kot table to Kot objects. This includes the flattened source, brand,
 * delivery-mode, schedule and metadata columns, which are rebuilt as nested objects.
 * Converter instances are created once per DAO and reused for every row of every query.
 *
 * Room DAO implementation that reads Kot rows and maps their columns, embedded prefixed groups and
 * converter-backed fields onto Kot objects.
 *
 * This is the Room DAO for Kot and Item rows. Each write runs through CoroutinesRoom.execute and
 * holds its prepared statement only for the duration of one call.
 *
 * Room-style DAO for the Kot table. The flat columns map onto Kot's setters. Grouped values come
 * from prefixed columns: kot_source_, kot_brand_, kot_scheduled_ and kot_meta_. Each group becomes
 * its own object, or null.
 * Each DAO holds its own converter instances. They turn the text stored in list and object
 * columns back into model values for every row read.
 *
 * Room DAO for Kot rows and their items. Every method goes through __db, and every write runs
 * inside its own transaction, so a failed call commits nothing.
 *
 * Reads and deletes Kot rows through Room. The delivery-mode, item and driver-info converters are
 * held per instance and shared by every query this class runs.
 *
 * Room data-access object for the Kot table. Each read runs inside a transaction, and each write
 * runs inside one transaction per call, so a failure in the middle leaves no partial state behind.
 * One converter instance per DAO, reused for every row instead of being created for each row.
 *
 * Room-style DAO for the Kot table. Each row is read column by column into a Kot, with the
 * prefixed columns rebuilt into embedded objects.
 * The converters are created once per DAO instance and shared by every row and every query on
 * this DAO.
 */
// Reads Kot rows, each with its embedded source, brand, delivery mode, schedule and meta data columns.
public final class KotDaoImpl implements KotDao {
  public final RoomDatabase database;

  /**
   * Insertion adapters for Kot and Item rows. Both are used only inside the transactions opened by
   * the insert methods.
   * Shared prepared statements. Each use acquires one and must hand it back with release when
   * finished.
   */
  public final KotInsertionAdapter insertionAdapter;

  public final ItemInsertionAdapter itemInsertionAdapter;

  public final DeleteAllKotsQuery deleteAdapter;

  public final DeleteCancelledItemsQuery deleteAdapter2;

  public final DeleteOldCompletedKotsQuery clearAdapter;

  public final DeleteKotsByOrderSourceQuery itemUpdateStatement;

  public final DeleteItemByIdQuery deleteKotByIdStatement;

  // converters
  public final DeliveryModeListConverter deliveryModeConverter = new DeliveryModeListConverter();

  public final ItemListConverter itemsConverter = new ItemListConverter();

  public final DriverInfoConverter driverInfoConverter = new DriverInfoConverter();

    public KotDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new KotInsertionAdapter(database);
        this.itemInsertionAdapter = new ItemInsertionAdapter(database);
        this.deleteAdapter = new DeleteAllKotsQuery(database);
        this.deleteAdapter2 = new DeleteCancelledItemsQuery(database);
        this.clearAdapter = new DeleteOldCompletedKotsQuery(database);
        this.itemUpdateStatement = new DeleteKotsByOrderSourceQuery(database);
        new UpdateKotStatusQuery(database);
        this.deleteKotByIdStatement = new DeleteItemByIdQuery(database);
    }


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
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Kot WHERE ( status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ) AND ( id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. The index advances on both branches, so a
    // null entry still takes its slot and later ids and the query keep their positions.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same search text is bound to all four LIKE placeholders after the id list.
    _argIndex = 1 + _inputSize;
    // The query text is bound exactly as given, so any % or _ wildcards must already be in it;
    // without them LIKE compares against the whole column value.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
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
              _tmpOrderSourceType = toOrderSourceType(KotDaoImpl.this, _tmp_11);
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
            _statement.release();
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
  public static OrderSourceType toOrderSourceType(final KotDaoImpl dao, final String value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Maps stored text to ItemChangeType by an exact, case-sensitive match on one of its six
   * constant names. Null returns null and any other string throws IllegalArgumentException. The
   * dao argument is only checked for null.
   */
  public static ItemChangeType toItemChangeType(final KotDaoImpl dao, final String value) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Finds the Kot whose originalId equals the given value and completes with null when no row
   * matches.
   */
  @Override
  public final Object findKotById(final String id, final Continuation<? super Kot> $completion) {
    // The match is on the originalId column, not on id. There is no ORDER BY or LIMIT, so if
    // several rows share an originalId, the one that comes first, and is the only one mapped, is
    // left to SQLite.
    final String _sql = "SELECT * FROM Kot WHERE originalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id goes through its own binding call rather than being passed as a string. Either
    // way, only placeholder 1 is bound, because the query has exactly one.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A new CancellationSignal is made for every call and passed along with the query, so it is
    // never shared between calls.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<Kot>() {
      @Override
      public Kot call() throws Exception {
        // The cursor is opened and fully read inside one transaction. The transaction is marked
        // successful only after the Kot has been built, so an exception during mapping ends it
        // without that mark.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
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
            final Kot _result;
            // Only the first row is mapped. An empty result leaves _result null, and that null is
            // what the caller receives.
            if (_cursor.moveToFirst()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo is created only when at least one of its two columns holds a value.
              // With both NULL the Kot gets a null SourceInfo, so a saved SourceInfo whose id and
              // name are both null reads back as null rather than as an empty object.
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
              // BrandInfo follows the same rule as SourceInfo. It is null only when both brand
              // columns are NULL, and otherwise it is built through its constructor with whichever
              // of the two values exist.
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
              // DeliveryMode rests on this one column, so a NULL deliveryModeType always yields a
              // null DeliveryMode, even when the Kot had a DeliveryMode object with a null type.
              // Inside this branch the column is known to be non-null.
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
              // ScheduledInfo is null only when both scheduledAt and recommendedStartTime are
              // NULL. One present value is enough to create it, with the other field left null.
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
              // MetaData is null only when all three of its columns are NULL. A single non-null
              // value, for example just the item group id, gives a MetaData whose other two fields
              // are null.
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
              // eventOwnerId is read as a primitive int with no NULL check, unlike the text
              // columns around it.
              final int _tmpEventOwnerId;
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _result.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              // Flags are stored as integers. Any non-zero value reads as true, so 1 and 2 both
              // give true and only 0 gives false. The same rule applies to every boolean column
              // below.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              _tmpIsOnHold = _tmp != 0;
              _result.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _result.setDisplayOnLive(_tmpDisplayOnLive);
              // The station id list is kept in one text column and turned back into a list by the
              // StringListConverter2 singleton. A NULL column is passed to the converter as null.
              final String _tmpEligibleStationIdsJson;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmpEligibleStationIdsJson = null;
              } else {
                _tmpEligibleStationIdsJson = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              _result.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIdsJson));
              final String _tmpAssignedStationId;
              if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                _tmpAssignedStationId = null;
              } else {
                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
              }
              _result.setAssignedStationId(_tmpAssignedStationId);
              // preparationTimeInMinutes is read as a primitive int with no NULL check.
              final int _tmpPreparationTimeInMinutes;
              _tmpPreparationTimeInMinutes = _cursor.getInt(_cursorIndexOfPreparationTimeInMinutes);
              _result.setPreparationTimeInMinutes(_tmpPreparationTimeInMinutes);
              // The available delivery modes are stored as one text value and converted by this
              // DAO's own converter instance. A NULL column is passed through as null.
              final String _tmpAvailableDeliveryModesJson;
              if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                _tmpAvailableDeliveryModesJson = null;
              } else {
                _tmpAvailableDeliveryModesJson = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
              }
              _result.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(_tmpAvailableDeliveryModesJson));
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
              // The items list is stored as one text value and rebuilt by the item list converter.
              // A NULL column is passed through as null.
              final String _tmpItemsJson;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmpItemsJson = null;
              } else {
                _tmpItemsJson = _cursor.getString(_cursorIndexOfItems);
              }
              _result.setItems(itemsConverter.toItemList(_tmpItemsJson));
              // orderTime is the only numeric column read into a boxed Long after a NULL check, so
              // a NULL orderTime stays null instead of turning into a number.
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
              // lastUpdated is read as a 32-bit int, whereas updateTimeInMillis below is read as a
              // long. A change to the width of either column has to match the getter used here.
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
              // The driver info is stored as a single string and rebuilt by the driver info
              // converter. A NULL column reaches the converter as null.
              final String _tmpDriverInfoJson;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmpDriverInfoJson = null;
              } else {
                _tmpDriverInfoJson = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              _result.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfoJson));
              // orderSourceType is read without a NULL check and handed, together with this DAO,
              // to toOrderSourceType.
              _result.setOrderSourceType(toOrderSourceType(KotDaoImpl.this,_cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_7 != 0;
              _result.setStarted(_tmpIsStarted);
              // The embedded objects built before the Kot are attached last. Each one may be null,
              // as decided by the column checks above.
              _result.setSourceInfo(_tmpKotSourceInfo);
              _result.setBrandInfo(_tmpKotBrandInfo);
              _result.setSelectedDeliveryMode(_tmpKotDeliveryMode);
              _result.setScheduledInfo(_tmpKotScheduledInfo);
              _result.setMetaData(_tmpKotMetaData);
            } else {
              _result = null;
            }
            // This is reached only when mapping finished without throwing, and that includes the
            // case where no row matched.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed here, before endTransaction runs, because this finally block
            // sits inside the outer try.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // This runs on every path, including an exception thrown while the cursor is being
          // opened.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The match here is on the id column. The call completes with the first matching Kot, or with
   * null when there is none.
   */
  @Override
  public final Object findKotByNumber(final String id, final Continuation<? super Kot> $completion) {
    // LIMIT 1 keeps at most one row in the cursor, which is all the mapping below reads.
    final String _sql = "SELECT * FROM Kot WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The transaction, cursor handling and row mapping are the same as in findKotById. Only the
    // SQL differs.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<Kot>() {
      @Override
      public Kot call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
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
            final Kot _result;
            // No matching row leaves _result null, so the call completes with null.
            if (_cursor.moveToFirst()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo stays null when both of its columns are NULL, as in findKotById.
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
              // A NULL deliveryModeType always gives a null selected DeliveryMode.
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
              // MetaData is null only when all three of its columns are NULL.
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
              _result.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(_tmpAvailableDeliveryModesJson));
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
              _result.setItems(itemsConverter.toItemList(_tmpItemsJson));
              // A NULL orderTime stays null. The other numeric columns are read as primitives
              // without a NULL check.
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
              _result.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfoJson));
              // orderSourceType is read without a NULL check before it is passed to
              // toOrderSourceType.
              _result.setOrderSourceType(toOrderSourceType(KotDaoImpl.this,_cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_7 != 0;
              _result.setStarted(_tmpIsStarted);
              _result.setSourceInfo(_tmpKotSourceInfo);
              _result.setBrandInfo(_tmpKotBrandInfo);
              _result.setSelectedDeliveryMode(_tmpKotDeliveryMode);
              _result.setScheduledInfo(_tmpKotScheduledInfo);
              _result.setMetaData(_tmpKotMetaData);
            } else {
              _result = null;
            }
            // Marked successful only after mapping completed without throwing.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findKotsByIds(final List<String> ids, final Continuation<? super List<Kot>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Kot WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // DESC puts the newest orderTime first. SQLite sorts NULL as the smallest value, so rows with
    // no orderTime come last.
    _stringBuilder.append(") ORDER BY orderTime DESC");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per id, and binding starts at 1 because SQLite parameters are
    // 1-based. Example: three ids give _argCount 3 and bind indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as SQL NULL, and NULL equals nothing in an IN list, so it matches no
      // row. Duplicate ids do not duplicate results, because each table row is tested only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The read runs inside a transaction so that every row comes from one database snapshot.
        // The transaction is marked successful only after all rows have been mapped.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Column positions are looked up once per query, not once per row. Each lookup throws
            // if the column is missing from the result, so a renamed or dropped column fails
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
            final int _cursorIndexOfSourceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            // The selected delivery mode is read from the column kot_brand_deliveryModeType, which
            // shares the kot_brand_ prefix with the brand columns. Renaming the brand prefix or
            // this column has to keep the two consistent.
            final int _cursorIndexOfSelectedDeliveryModeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is presized to the cursor's row count, so no rows means an empty list,
            // never null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // An embedded object is null only when all of its columns are NULL. If any one
              // column holds a value, the object is built and the other fields stay null. Example:
              // kot_source_id NULL with kot_source_name "A" gives a SourceInfo whose id is null
              // and whose name is "A".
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
              // The selected delivery mode has a single column. A NULL there leaves the mode null
              // instead of building a DeliveryMode with a null type.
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
                _tmpScheduledInfo = new ScheduledInfo(_tmpScheduledAt,_tmpRecommendedStartTime);
              } else {
                _tmpScheduledInfo = null;
              }
              final MetaData _tmpMetaData;
              // Kot metadata comes from the kot_meta_ columns. The Item query below reads the same
              // three fields from item_meta_ columns.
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
              // Primitive columns get no null check, so a NULL in eventOwnerId,
              // preparationTimeInMinutes, lastUpdated or updateTimeInMillis reads as 0.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item_1.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfOnHold);
              // Flags are stored as integers, and any nonzero value reads as true, not only 1.
              // Example: 2 gives true, while 0 or NULL gives false.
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
              // eligibleStationIds is stored as one string and becomes a list through
              // StringListConverter2. A NULL column reaches the converter as null.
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
              // The raw column text, null included, goes straight to the delivery mode list
              // converter.
              _item_1.setAvailableDeliveryModes(KotDaoImpl.this.deliveryModeConverter.toDeliveryModeList(_tmpAvailableDeliveryModes));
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
              // The items of a Kot come from its own items column through ItemListConverter, not
              // from the Item table.
              _item_1.setItems(KotDaoImpl.this.itemsConverter.toItemList(_tmpItems));
              // orderTime is a boxed Long so that a NULL stays null instead of turning into 0.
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMoreInfo);
              _tmpShowMoreInfo = _tmp_3 != 0;
              _item_1.setShowMoreInfo(_tmpShowMoreInfo);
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
              // driverInfo is stored as text and converted here. A NULL column reaches the
              // converter as null.
              _item_1.setDriverInfo(KotDaoImpl.this.driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final OrderSourceType _tmpOrderSourceType;
              final String _tmp_7;
              // Unlike the other text columns, orderSourceType has no null check. A NULL here is
              // handed to toOrderSourceType as null.
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _tmpOrderSourceType = KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7);
              _item_1.setOrderSourceType(_tmpOrderSourceType);
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item_1.setStarted(_tmpIsStarted);
              // Embedded objects are attached only after all scalar fields are set. Any of them
              // may be null under the all-columns-NULL rule above.
              _item_1.setSourceInfo(_tmpSourceInfo);
              _item_1.setBrandInfo(_tmpBrandInfo);
              _item_1.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item_1.setScheduledInfo(_tmpScheduledInfo);
              _item_1.setMetaData(_tmpMetaData);
              _result.add(_item_1);
            }
            // This is reached only if no getter or converter threw. endTransaction in the outer
            // finally then ends the transaction; an exception ends it without success. Nothing is
            // written here either way.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before endTransaction. Releasing
            // hands the statement back to Room's pool, so this callable must not run twice on the
            // same _statement.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllItems(final Continuation<? super List<Item>> $completion) {
    // Only items stored with isCancelled = 1 are returned. Rows with 0 or NULL there never reach
    // the loop below, so every Item built here gets setCancelled(true).
    final String _sql = "SELECT * FROM Item WHERE isCancelled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike findKotsByIds, this read opens no transaction of its own.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_translation_text");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "item_translation_translations");
          final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_ON_HOLD_REASON_TYPE");
          final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_KOT_ITEM_GROUP_ID");
          final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "item_meta_ON_HOLD_REASON_VALUE");
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuItemNameTranslation _tmpMenuItemNameTranslation;
            // The translation is null only when both text and translations are NULL. If text is
            // set and translations is NULL, the converter still runs and receives null.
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
              _tmpTranslations = KotDaoImpl.this.translationConverter.stringToTranslationList(_tmp);
              _tmpMenuItemNameTranslation = new MenuItemNameTranslation(_tmpText,_tmpTranslations);
            } else {
              _tmpMenuItemNameTranslation = null;
            }
            final MetaData _tmpItemMetaData;
            // Item metadata follows the same rule as Kot metadata: it is null only when all three
            // item_meta_ columns are NULL.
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
            // quantity has no null check, so a NULL reads as 0.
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
            final List _tmpModifierInfoList;
            final String _tmpModifierInfoList_1;
            if (_cursor.isNull(_cursorIndexOfModifierInfoList)) {
              _tmpModifierInfoList_1 = null;
            } else {
              _tmpModifierInfoList_1 = _cursor.getString(_cursorIndexOfModifierInfoList);
            }
            // A new Gson instance is built for every row; it is used only when the column is
            // non-null.
            final Gson _gson = new Gson();
            // A missing modifier list is read as an empty one
            if (_tmpModifierInfoList_1 == null) {
              _tmpModifierInfoList = new ArrayList<>();
            } else {
              // Gson returns null, not an empty list, for an empty string. Malformed JSON throws,
              // which aborts the whole read; the finally block still closes the cursor.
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
            // itemChangeType is read without a null check, the same as orderSourceType above. A
            // NULL here reaches toItemChangeType as null.
            _tmp_2 = _cursor.getString(_cursorIndexOfItemChangeType);
            _tmpItemChangeType = KotDaoImpl.toItemChangeType(KotDaoImpl.this, _tmp_2);
            _item.setItemChangeType(_tmpItemChangeType);
            final String _tmpUniqueItemId;
            if (_cursor.isNull(_cursorIndexOfUniqueItemId)) {
              _tmpUniqueItemId = null;
            } else {
              _tmpUniqueItemId = _cursor.getString(_cursorIndexOfUniqueItemId);
            }
            _item.setUniqueItemId(_tmpUniqueItemId);
            // isItemHeld keeps three states: NULL stays null, 0 is false and any other value is
            // true. Callers must handle null as well as false.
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
            // Because of the WHERE clause, this value is always nonzero for rows returned here.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _tmpIsCancelled = _tmp_4 != 0;
            _item.setCancelled(_tmpIsCancelled);
            _item.setMenuItemNameTranslation(_tmpMenuItemNameTranslation);
            _item.setMetaData(_tmpItemMetaData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

    /**
     * Looks up one Kot by order id and source type inside a read transaction and returns it, or
     * null when no row matches.
     */
    @Override
    public final Object findKotByIdAndSource(final String requestId, final OrderSourceType orderSourceType, Continuation<? super Kot> continuation) {
        // The two placeholders are bound below by 1-based index, in the order they appear in the
        // SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Kot WHERE orderId = ? AND orderSourceType = ?", 2);
        // A null id binds SQL NULL, and "orderId = NULL" never matches, so a null requestId always
        // yields null.
        if (requestId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, requestId);
        }
        if (orderSourceType == null) {
            query.bindNull(2);
        } else {
            // The enum is bound through the same string form that toOrderSourceType reads back, so
            // both must stay in step.
            query.bindString(2, orderSourceTypeToString(orderSourceType));
        }
        // A fresh signal is made per call and is never shared between queries.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, true, cancellationSignal, new Callable<Kot>() {
            @Override
            public Kot call() throws Exception {
                Cursor cursor;
                Kot kotObj = null;
                // The read and the mapping run in one transaction, so every column comes from the
                // same state of the table.
                database.beginTransaction();
                try {
                    cursor = DBUtil.query(database, query, false);
                    try {
                        // Each lookup throws if the column is missing, so renaming a Kot field or
                        // an embedded prefix breaks this query until these names match.
                        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int originalId = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int externalId = CursorUtil.getColumnIndexOrThrow(cursor, "externalId");
                        int orderExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "orderExternalId");
                        int orderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                        int eventOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventOwnerId");
                        int isOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "isOnHold");
                        int displayOnLive = CursorUtil.getColumnIndexOrThrow(cursor, "displayOnLive");
                        int eligibleStationIds = CursorUtil.getColumnIndexOrThrow(cursor, "eligibleStationIds");
                        int assignedStationId = CursorUtil.getColumnIndexOrThrow(cursor, "assignedStationId");
                        int preparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "preparationTimeInMinutes");
                        int availableDeliveryModes = CursorUtil.getColumnIndexOrThrow(cursor, "availableDeliveryModes");
                        int scheduledKot = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledKot");
                        int driverETA = CursorUtil.getColumnIndexOrThrow(cursor, "driverETA");
                        int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int comment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int items = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                        int orderTime = CursorUtil.getColumnIndexOrThrow(cursor, "orderTime");
                        int completedTime = CursorUtil.getColumnIndexOrThrow(cursor, "completedTime");
                        int showMoreInfo = CursorUtil.getColumnIndexOrThrow(cursor, "showMoreInfo");
                        int lastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int isWaitingForUpdates = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingForUpdates");
                        int isEligible = CursorUtil.getColumnIndexOrThrow(cursor, "isEligible");
                        int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
                        int updateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeInMillis");
                        int formattedOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrderTime");
                        int formattedScheduledDate = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledDate");
                        int formattedScheduledTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledTime");
                        int isDeliveryModeSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryModeSelected");
                        int driverInfo = CursorUtil.getColumnIndexOrThrow(cursor, "driverInfo");
                        int orderSourceType = CursorUtil.getColumnIndexOrThrow(cursor, "orderSourceType");
                        int isStartedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
                        // Embedded objects are stored flat under prefixes: kot_source_,
                        // kot_brand_, kot_scheduled_ and kot_meta_.
                        int idx19 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_id");
                        int idx20 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_name");
                        int idx21 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_id");
                        int idx22 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_name");
                        int idx23 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_deliveryModeType");
                        int idx24 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_scheduledAt");
                        int idx25 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_recommendedStartTime");
                        int idx26 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_TYPE");
                        int idx27 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_KOT_ITEM_GROUP_ID");
                        int idx28 = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_VALUE");
                        // Only the first row is mapped. With no row, kotObj stays null. With
                        // several matching rows, the rest are ignored.
                        if (cursor.moveToFirst()) {
                            // Embedded objects are only built when at least one of their columns is set.
                            SourceInfo sourceInfo = null;
                            // A SourceInfo saved with both fields null reads back as a null
                            // sourceInfo, not an empty object.
                            if (!cursor.isNull(idx19) || !cursor.isNull(idx20)) {
                                sourceInfo = new SourceInfo();
                                sourceInfo.setId(cursor.isNull(idx19) ? null : cursor.getString(idx19));
                                sourceInfo.setName(cursor.isNull(idx20) ? null : cursor.getString(idx20));
                            }
                            BrandInfo brandInfo = null;
                            if (!cursor.isNull(idx21) || !cursor.isNull(idx22)) {
                                String id2 = cursor.isNull(idx21) ? null : cursor.getString(idx21);
                                String name = cursor.isNull(idx22) ? null : cursor.getString(idx22);
                                brandInfo = new BrandInfo(id2, name);
                            }
                            DeliveryMode selectedDeliveryMode = null;
                            // The outer check already excludes null, so the ternary below always
                            // takes the getString branch.
                            if (!cursor.isNull(idx23)) {
                                String deliveryModeType = cursor.isNull(idx23) ? null : cursor.getString(idx23);
                                selectedDeliveryMode = new DeliveryMode(deliveryModeType);
                            }
                            ScheduledInfo scheduledInfo = null;
                            if (!cursor.isNull(idx24) || !cursor.isNull(idx25)) {
                                String scheduledAt = cursor.isNull(idx24) ? null : cursor.getString(idx24);
                                String recommendedStartTime = cursor.isNull(idx25) ? null : cursor.getString(idx25);
                                scheduledInfo = new ScheduledInfo(scheduledAt, recommendedStartTime);
                            }
                            MetaData metaData = null;
                            // MetaData is rebuilt when any one of its three columns is set, and
                            // the others stay null.
                            if (!cursor.isNull(idx26) || !cursor.isNull(idx27) || !cursor.isNull(idx28)) {
                                metaData = new MetaData();
                                metaData.setON_HOLD_REASON_TYPE(cursor.isNull(idx26) ? null : cursor.getString(idx26));
                                metaData.setKOT_ITEM_GROUP_ID(cursor.isNull(idx27) ? null : cursor.getString(idx27));
                                metaData.setON_HOLD_REASON_VALUE(cursor.isNull(idx28) ? null : cursor.getString(idx28));
                            }
                            Kot kot = new Kot();
                            kot.setId(cursor.isNull(id) ? null : cursor.getString(id));
                            kot.setOriginalId(cursor.isNull(originalId) ? null : cursor.getString(originalId));
                            kot.setExternalId(cursor.isNull(externalId) ? null : cursor.getString(externalId));
                            kot.setOrderExternalId(cursor.isNull(orderExternalId) ? null : cursor.getString(orderExternalId));
                            kot.setOrderId(cursor.isNull(orderId) ? null : cursor.getString(orderId));
                            // Primitive fields are read without null checks, so a NULL in these
                            // columns reads as 0 or false.
                            kot.setEventOwnerId(cursor.getInt(eventOwnerId));
                            kot.setOnHold(cursor.getInt(isOnHold) != 0);
                            kot.setDisplayOnLive(cursor.getInt(displayOnLive) != 0);

                            // Null column values go straight to the converters, so each converter
                            // decides what a null list becomes.
                            String idx29json = cursor.isNull(eligibleStationIds) ? null : cursor.getString(eligibleStationIds);
                            kot.setEligibleStationIds(app.converter.StringListConverter2.INSTANCE.toStringList(idx29json));
                            kot.setAssignedStationId(cursor.isNull(assignedStationId) ? null : cursor.getString(assignedStationId));
                            kot.setPreparationTimeInMinutes(cursor.getInt(preparationTimeInMinutes));

                            String text2 = cursor.isNull(availableDeliveryModes) ? null : cursor.getString(availableDeliveryModes);
                            kot.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(text2));

                            kot.setScheduledKot(cursor.getInt(scheduledKot) != 0);
                            kot.setDriverETA(cursor.isNull(driverETA) ? null : cursor.getString(driverETA));
                            kot.setStatus(cursor.isNull(status) ? null : cursor.getString(status));
                            kot.setComment(cursor.isNull(comment) ? null : cursor.getString(comment));

                            String text3 = cursor.isNull(items) ? null : cursor.getString(items);
                            kot.setItems(itemsConverter.toItemList(text3));
                            // orderTime is boxed so that a NULL column stays null instead of
                            // becoming 0.
                            kot.setOrderTime(cursor.isNull(orderTime) ? null : Long.valueOf(cursor.getLong(orderTime)));
                            kot.setCompletedTime(cursor.isNull(completedTime) ? null : cursor.getString(completedTime));
                            kot.setShowMoreInfo(cursor.getInt(showMoreInfo) != 0);
                            // lastUpdated is read as an int while updateTimeInMillis is read as a
                            // long, so the two are not interchangeable.
                            kot.setLastUpdated(cursor.getInt(lastUpdated));
                            kot.setWaitingForUpdates(cursor.getInt(isWaitingForUpdates) != 0);
                            kot.setEligible(cursor.getInt(isEligible) != 0);
                            kot.setRequestId(cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex));
                            kot.setUpdateTimeInMillis(cursor.getLong(updateTimeInMillis));
                            kot.setFormattedOrderTime(cursor.isNull(formattedOrderTime) ? null : cursor.getString(formattedOrderTime));
                            kot.setFormattedScheduledDate(cursor.isNull(formattedScheduledDate) ? null : cursor.getString(formattedScheduledDate));
                            kot.setFormattedScheduledTime(cursor.isNull(formattedScheduledTime) ? null : cursor.getString(formattedScheduledTime));
                            kot.setDeliveryModeSelected(cursor.getInt(isDeliveryModeSelected) != 0);

                            String driverInfoJson = cursor.isNull(driverInfo) ? null : cursor.getString(driverInfo);
                            kot.setDriverInfo(driverInfoConverter.stringToDriverInfo(driverInfoJson));
                            // No isNull check here, so a NULL column reaches toOrderSourceType as
                            // a null string.
                            kot.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, cursor.getString(orderSourceType)));
                            kot.setStarted(cursor.getInt(isStartedIndex) != 0);
                            // The embedded objects are attached last, after all flat columns have
                            // been set.
                            kot.setSourceInfo(sourceInfo);
                            kot.setBrandInfo(brandInfo);
                            kot.setSelectedDeliveryMode(selectedDeliveryMode);
                            kot.setScheduledInfo(scheduledInfo);
                            kot.setMetaData(metaData);
                            kotObj = kot;
                        }
                        // Marked successful only after mapping finishes. If a converter throws,
                        // endTransaction runs without it.
                        database.setTransactionSuccessful();
                    } finally {
                        // The query goes back to Room's pool on release and must not be used after
                        // this point.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Runs even when the cursor fails to open, so the transaction never stays
                    // open.
                    database.endTransaction();
                }
                return kotObj;
            }
        }, continuation);
    }

    /**
     * Returns the Kots whose id is in the given list and whose status is not 'PENDING', newest
     * orderTime first. The list is delivered through the continuation.
     */
    @Override
    public final Object findKotsByStatuses(final List<String> id,
            final Continuation<? super List<Kot>> continuation) {
        // Rows are matched on id. The list argument holds ids, and status is filtered only by the
        // fixed 'PENDING' exclusion appended below.
        final StringBuilder stringBuilder = new StringBuilder("SELECT * FROM Kot WHERE id IN (");
        final int _inputSize = id.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // Rows with a NULL status are dropped too, because NULL != 'PENDING' is not true in SQL.
        // Rows with a NULL orderTime sort after all others, since SQLite places NULLs last in
        // descending order.
        stringBuilder.append(") AND status != 'PENDING' ORDER BY orderTime DESC");
        final String _sql = stringBuilder.toString();
        // There is one argument per list element and no others, so the placeholders written above
        // must number exactly id.size(). For ids ["a", "b", "c"] this is 3, bound at positions 1,
        // 2 and 3. An empty list gives an empty IN list and no arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1, not 0.
        int _argIndex = 1;
        for (String _item : id) {
            // A null element is bound as SQL NULL, and id IN (NULL) matches no row, so a null id
            // takes a slot but never adds a result. Duplicate ids each take a slot, but a matching
            // row is still returned only once.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This is handed to CoroutinesRoom.execute together with the query. The SQL is built and
        // bound on the calling side above, but the query itself runs only inside the Callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Kot>>() {
            @Override
            public List<Kot> call() throws Exception {
                // The whole read runs inside one transaction, which is marked successful only
                // after every row has been mapped. If a column lookup or a converter throws, the
                // transaction ends without that mark.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false);
                    try {
                        // Column indexes are resolved once, before the loop. A missing column
                        // throws here rather than partway through mapping rows.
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
                        // The embedded fields use prefixed column names, so the cursor names
                        // differ from the setter names.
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
                        // The list is presized to the row count. Rows are added in cursor order,
                        // so the result keeps the orderTime DESC order of the query.
                        final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
                        // With no matching rows the loop never runs and an empty list is returned,
                        // not null.
                        while (_cursor.moveToNext()) {
                            final SourceInfo _tmpSourceInfo;
                            final boolean _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfSourceInfoId);
                            // SourceInfo is left null only when both of its columns are NULL. If
                            // either holds a value, the object is built and the other field may
                            // still be null. BrandInfo and ScheduledInfo follow the same rule over
                            // their two columns, and MetaData over its three.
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
                            // The selected delivery mode comes from the kot_brand_deliveryModeType
                            // column. It exists only when that column is non-NULL, so its type is
                            // never null here.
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
                            // eventOwnerId is read directly as an int with no NULL check, unlike
                            // the string columns around it.
                            _item_1.setEventOwnerId(_cursor.getInt(_cursorIndexOfEventOwnerId));
                            final boolean _tmpIsOnHold;
                            final int _tmp_1;
                            // Boolean columns are stored as integers: any non-zero value is true
                            // and 0 is false. The same rule applies to displayOnLive,
                            // scheduledKot, showMoreInfo, isWaitingForUpdates, isEligible,
                            // isDeliveryModeSelected and isStarted.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnHold);
                            _tmpIsOnHold = _tmp_1 != 0;
                            _item_1.setOnHold(_tmpIsOnHold);
                            final boolean _tmpDisplayOnLive;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
                            _tmpDisplayOnLive = _tmp_2 != 0;
                            _item_1.setDisplayOnLive(_tmpDisplayOnLive);
                            final ArrayList<String> _tmpEligibleStationIds;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfEligibleStationIds);
                            }
                            // The stored text is turned back into a list by the shared converter
                            // instance. NULL column text is passed to it as null.
                            _tmpEligibleStationIds = StringListConverter2.INSTANCE.toStringList(_tmp_3);
                            _item_1.setEligibleStationIds(_tmpEligibleStationIds);
                            final String _tmpAssignedStationId;
                            if (_cursor.isNull(_cursorIndexOfAssignedStationId)) {
                                _tmpAssignedStationId = null;
                            } else {
                                _tmpAssignedStationId = _cursor.getString(_cursorIndexOfAssignedStationId);
                            }
                            _item_1.setAssignedStationId(_tmpAssignedStationId);
                            _item_1.setPreparationTimeInMinutes(_cursor.getInt(_cursorIndexOfPreparationTimeInMinutes));
                            final List<DeliveryMode> _tmpAvailableDeliveryModes;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAvailableDeliveryModes)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfAvailableDeliveryModes);
                            }
                            // Delivery modes, items and driver info are decoded with this DAO's
                            // own converter instances from the fields above, not with shared ones.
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
                            _tmpItems = itemsConverter.toItemList(_tmp_6);
                            _item_1.setItems(_tmpItems);
                            // orderTime stays null when its column is NULL. By contrast,
                            // updateTimeInMillis below is read directly as a long with no NULL
                            // check.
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
                            // lastUpdated is read as an int, not a long.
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
                            _tmpDriverInfo = driverInfoConverter.stringToDriverInfo(_tmp_11);
                            _item_1.setDriverInfo(_tmpDriverInfo);
                            final OrderSourceType _tmpOrderSourceType;
                            // orderSourceType is read as a string with no NULL check before being
                            // turned into an enum.
                            _tmpOrderSourceType = KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _cursor.getString(_cursorIndexOfOrderSourceType));
                            _item_1.setOrderSourceType(_tmpOrderSourceType);
                            final boolean _tmpIsStarted;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
                            _tmpIsStarted = _tmp_12 != 0;
                            _item_1.setStarted(_tmpIsStarted);
                            // The nested objects built at the top of the loop are attached last,
                            // after all plain columns have been set.
                            _item_1.setSourceInfo(_tmpSourceInfo);
                            _item_1.setBrandInfo(_tmpBrandInfo);
                            _item_1.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
                            _item_1.setScheduledInfo(_tmpScheduledInfo);
                            _item_1.setMetaData(_tmpMetaData);
                            _result.add(_item_1);
                        }
                        // This is reached only after the loop has finished without an exception.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findKotsByIdsAndOrderRefNo(List<String> list, String searchTerm, Continuation<? super List<Kot>> continuation) {
        // The status filter is kept outside the OR group, so only COMPLETED, MARKED_FOR_CANCEL or
        // CANCELLED rows are returned, whether they match by id or by search term.
        StringBuilder sql = new StringBuilder("SELECT * FROM Kot WHERE ( status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ) AND ( id IN (");
        int size = list.size();
        // Writes one "?" per id, so the id placeholders come first and take indices 1 to size.
        StringUtil.appendPlaceholders(sql, size);
        sql.append(") OR orderId LIKE ");
        sql.append("?");
        sql.append(" OR kot_brand_name LIKE ");
        sql.append("?");
        sql.append(" OR kot_source_name LIKE ");
        sql.append("?");
        sql.append(" OR orderExternalId LIKE ");
        sql.append("?");
        // SQLite sorts NULL below every other value, so rows without an orderTime come last in
        // this descending order.
        sql.append(") ORDER BY orderTime DESC");
        // The argument count must equal the placeholders written above: one per id plus four for
        // the LIKE terms. For example, with three ids, indices 1 to 3 hold the ids and 4 to 7 hold
        // the search term.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), size + 4);
        // SQLite bind indices start at 1. Null ids are bound as NULL, and SQL never treats NULL as
        // equal to anything in IN.
        int argIndex = 1;
        for (String id : list) {
            if (id == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, id);
            }
            argIndex++;
        }
        // The same search term is bound to all four LIKE placeholders after the ids.
        int orderIdArgIndex = size + 1;
        // The term is bound as given, so any LIKE wildcards must already be in the caller's
        // string. A null term makes every LIKE yield NULL, so rows can then match only through the
        // id list.
        if (searchTerm == null) {
            statement.bindNull(orderIdArgIndex);
        } else {
            statement.bindString(orderIdArgIndex, searchTerm);
        }
        int brandNameArgIndex = size + 2;
        if (searchTerm == null) {
            statement.bindNull(brandNameArgIndex);
        } else {
            statement.bindString(brandNameArgIndex, searchTerm);
        }
        int sourceNameArgIndex = size + 3;
        if (searchTerm == null) {
            statement.bindNull(sourceNameArgIndex);
        } else {
            statement.bindString(sourceNameArgIndex, searchTerm);
        }
        int orderExternalIdArgIndex = size + 4;
        if (searchTerm == null) {
            statement.bindNull(orderExternalIdArgIndex);
        } else {
            statement.bindString(orderExternalIdArgIndex, searchTerm);
        }
        // The second argument asks Room to run the callable inside a transaction, off the caller's
        // thread. The callable also opens its own transaction on the same database.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<Kot>>() {
            @Override
            public List<Kot> call() throws Exception {
                SourceInfo sourceInfo;
                BrandInfo brandInfo;
                DeliveryMode deliveryMode;
                ScheduledInfo scheduledInfo;
                MetaData metaData;
                boolean onHold;
                ArrayList<Kot> kots;
                KotDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(KotDaoImpl.this.database, statement, false);
                    try {
                        // Column indices are looked up once by name before the loop. A renamed or
                        // missing column throws here instead of returning wrong data.
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfOriginalId = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int indexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "externalId");
                        int indexOfOrderExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "orderExternalId");
                        int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                        int indexOfEventOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventOwnerId");
                        int indexOfIsOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "isOnHold");
                        int indexOfDisplayOnLive = CursorUtil.getColumnIndexOrThrow(cursor, "displayOnLive");
                        int indexOfEligibleStationIds = CursorUtil.getColumnIndexOrThrow(cursor, "eligibleStationIds");
                        int indexOfAssignedStationId = CursorUtil.getColumnIndexOrThrow(cursor, "assignedStationId");
                        int indexOfPreparationTimeInMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "preparationTimeInMinutes");
                        int indexOfAvailableDeliveryModes = CursorUtil.getColumnIndexOrThrow(cursor, "availableDeliveryModes");
                        int indexOfScheduledKot = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledKot");
                        int indexOfDriverETA = CursorUtil.getColumnIndexOrThrow(cursor, "driverETA");
                        int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int indexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int indexOfItems = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                        int indexOfOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "orderTime");
                        int indexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(cursor, "completedTime");
                        int indexOfShowMoreInfo = CursorUtil.getColumnIndexOrThrow(cursor, "showMoreInfo");
                        int indexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int indexOfIsWaitingForUpdates = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingForUpdates");
                        int indexOfIsEligible = CursorUtil.getColumnIndexOrThrow(cursor, "isEligible");
                        int indexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
                        int indexOfUpdateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeInMillis");
                        int indexOfFormattedOrderTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrderTime");
                        int indexOfFormattedScheduledDate = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledDate");
                        int indexOfFormattedScheduledTime = CursorUtil.getColumnIndexOrThrow(cursor, "formattedScheduledTime");
                        int indexOfIsDeliveryModeSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryModeSelected");
                        int indexOfDriverInfo = CursorUtil.getColumnIndexOrThrow(cursor, "driverInfo");
                        int indexOfOrderSourceType = CursorUtil.getColumnIndexOrThrow(cursor, "orderSourceType");
                        int indexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
                        int indexOfSourceId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_id");
                        int indexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "kot_source_name");
                        int indexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_id");
                        int indexOfBrandName = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_name");
                        int indexOfDeliveryModeType = CursorUtil.getColumnIndexOrThrow(cursor, "kot_brand_deliveryModeType");
                        int indexOfScheduledAt = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_scheduledAt");
                        int indexOfRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "kot_scheduled_recommendedStartTime");
                        int indexOfOnHoldReasonType = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_TYPE");
                        int indexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_KOT_ITEM_GROUP_ID");
                        int indexOfOnHoldReasonValue = CursorUtil.getColumnIndexOrThrow(cursor, "kot_meta_ON_HOLD_REASON_VALUE");
                        // The cursor's row count is used only as the list's initial capacity.
                        kots = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // An embedded object is left null only when all of its columns are
                            // null. If any one column has a value, the object is built and its
                            // other fields stay null.
                            if (cursor.isNull(indexOfSourceId) && cursor.isNull(indexOfSourceName)) {
                                sourceInfo = null;
                            } else {
                                sourceInfo = new SourceInfo();
                                String sourceId;
                                if (cursor.isNull(indexOfSourceId)) {
                                    sourceId = null;
                                } else {
                                    sourceId = cursor.getString(indexOfSourceId);
                                }
                                sourceInfo.setId(sourceId);
                                sourceInfo.setName(cursor.isNull(indexOfSourceName) ? null : cursor.getString(indexOfSourceName));
                            }
                            if (cursor.isNull(indexOfBrandId) && cursor.isNull(indexOfBrandName)) {
                                brandInfo = null;
                            } else {
                                brandInfo = new BrandInfo(cursor.isNull(indexOfBrandId) ? null : cursor.getString(indexOfBrandId), cursor.isNull(indexOfBrandName) ? null : cursor.getString(indexOfBrandName));
                            }
                            // The selected delivery mode has a single column, so a null type means
                            // there is no mode at all.
                            if (cursor.isNull(indexOfDeliveryModeType)) {
                                deliveryMode = null;
                            } else {
                                deliveryMode = new DeliveryMode(cursor.isNull(indexOfDeliveryModeType) ? null : cursor.getString(indexOfDeliveryModeType));
                            }
                            if (cursor.isNull(indexOfScheduledAt) && cursor.isNull(indexOfRecommendedStartTime)) {
                                scheduledInfo = null;
                            } else {
                                scheduledInfo = new ScheduledInfo(cursor.isNull(indexOfScheduledAt) ? null : cursor.getString(indexOfScheduledAt), cursor.isNull(indexOfRecommendedStartTime) ? null : cursor.getString(indexOfRecommendedStartTime));
                            }
                            // MetaData is dropped only when all three of its prefixed columns are
                            // null.
                            if (cursor.isNull(indexOfOnHoldReasonType) && cursor.isNull(indexOfItemGroupId) && cursor.isNull(indexOfOnHoldReasonValue)) {
                                metaData = null;
                            } else {
                                metaData = new MetaData();
                                metaData.setON_HOLD_REASON_TYPE(cursor.isNull(indexOfOnHoldReasonType) ? null : cursor.getString(indexOfOnHoldReasonType));
                                metaData.setKOT_ITEM_GROUP_ID(cursor.isNull(indexOfItemGroupId) ? null : cursor.getString(indexOfItemGroupId));
                                metaData.setON_HOLD_REASON_VALUE(cursor.isNull(indexOfOnHoldReasonValue) ? null : cursor.getString(indexOfOnHoldReasonValue));
                            }
                            Kot kot = new Kot();
                            kot.setId(cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId));
                            kot.setOriginalId(cursor.isNull(indexOfOriginalId) ? null : cursor.getString(indexOfOriginalId));
                            kot.setExternalId(cursor.isNull(indexOfExternalId) ? null : cursor.getString(indexOfExternalId));
                            kot.setOrderExternalId(cursor.isNull(indexOfOrderExternalId) ? null : cursor.getString(indexOfOrderExternalId));
                            kot.setOrderId(cursor.isNull(indexOfOrderId) ? null : cursor.getString(indexOfOrderId));
                            kot.setEventOwnerId(cursor.getInt(indexOfEventOwnerId));
                            // displayOnLive starts true and becomes false only when the stored
                            // value is exactly 0. Any other integer counts as true, the same rule
                            // the other flags follow.
                            boolean displayOnLive = true;
                            if (cursor.getInt(indexOfIsOnHold) != 0) {
                                onHold = true;
                            } else {
                                onHold = false;
                            }
                            kot.setOnHold(onHold);
                            if (cursor.getInt(indexOfDisplayOnLive) == 0) {
                                displayOnLive = false;
                            }
                            kot.setDisplayOnLive(displayOnLive);
                            // The raw column text, or null, is handed to the converter, which
                            // builds the list.
                            kot.setEligibleStationIds(StringListConverter2.INSTANCE.toStringList(cursor.isNull(indexOfEligibleStationIds) ? null : cursor.getString(indexOfEligibleStationIds)));
                            kot.setAssignedStationId(cursor.isNull(indexOfAssignedStationId) ? null : cursor.getString(indexOfAssignedStationId));
                            kot.setPreparationTimeInMinutes(cursor.getInt(indexOfPreparationTimeInMinutes));
                            kot.setAvailableDeliveryModes(KotDaoImpl.this.deliveryModeConverter.toDeliveryModeList(cursor.isNull(indexOfAvailableDeliveryModes) ? null : cursor.getString(indexOfAvailableDeliveryModes)));
                            kot.setScheduledKot(cursor.getInt(indexOfScheduledKot) != 0);
                            kot.setDriverETA(cursor.isNull(indexOfDriverETA) ? null : cursor.getString(indexOfDriverETA));
                            kot.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                            kot.setComment(cursor.isNull(indexOfComment) ? null : cursor.getString(indexOfComment));
                            kot.setItems(KotDaoImpl.this.itemsConverter.toItemList(cursor.isNull(indexOfItems) ? null : cursor.getString(indexOfItems)));
                            // orderTime stays null when the column is null, rather than defaulting
                            // to 0.
                            kot.setOrderTime(cursor.isNull(indexOfOrderTime) ? null : Long.valueOf(cursor.getLong(indexOfOrderTime)));
                            kot.setCompletedTime(cursor.isNull(indexOfCompletedTime) ? null : cursor.getString(indexOfCompletedTime));
                            kot.setShowMoreInfo(cursor.getInt(indexOfShowMoreInfo) != 0);
                            kot.setLastUpdated(cursor.getInt(indexOfLastUpdated));
                            kot.setWaitingForUpdates(cursor.getInt(indexOfIsWaitingForUpdates) != 0);
                            kot.setEligible(cursor.getInt(indexOfIsEligible) != 0);
                            kot.setRequestId(cursor.isNull(indexOfRequestId) ? null : cursor.getString(indexOfRequestId));
                            kot.setUpdateTimeInMillis(cursor.getLong(indexOfUpdateTimeInMillis));
                            kot.setFormattedOrderTime(cursor.isNull(indexOfFormattedOrderTime) ? null : cursor.getString(indexOfFormattedOrderTime));
                            kot.setFormattedScheduledDate(cursor.isNull(indexOfFormattedScheduledDate) ? null : cursor.getString(indexOfFormattedScheduledDate));
                            kot.setFormattedScheduledTime(cursor.isNull(indexOfFormattedScheduledTime) ? null : cursor.getString(indexOfFormattedScheduledTime));
                            kot.setDeliveryModeSelected(cursor.getInt(indexOfIsDeliveryModeSelected) != 0);
                            kot.setDriverInfo(KotDaoImpl.this.driverInfoConverter.stringToDriverInfo(cursor.isNull(indexOfDriverInfo) ? null : cursor.getString(indexOfDriverInfo)));
                            kot.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, cursor.getString(indexOfOrderSourceType)));
                            kot.setStarted(cursor.getInt(indexOfIsStarted) != 0);
                            kot.setSourceInfo(sourceInfo);
                            kot.setBrandInfo(brandInfo);
                            kot.setSelectedDeliveryMode(deliveryMode);
                            kot.setScheduledInfo(scheduledInfo);
                            kot.setMetaData(metaData);
                            kots.add(kot);
                        }
                        // The transaction is marked successful only after every row has been
                        // mapped. An exception during mapping skips this and reaches the outer
                        // catch.
                        KotDaoImpl.this.database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        cursor.close();
                        statement.release();
                        throw e;
                    }
                    cursor.close();
                    statement.release();
                } catch (Throwable e) {
                    KotDaoImpl.this.database.endTransaction();
                    throw e;
                }
                KotDaoImpl.this.database.endTransaction();
                return kots;
            }
        }, continuation);
    }

    @Override
    public final Object deleteAllKots(Continuation<? super Unit> continuation) {
        // Passing true runs the callable in a Room transaction context, and its result resumes the
        // continuation.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                // The statement is shared through acquire and release, and releasing it in finally
                // returns it even if the delete throws. If setTransactionSuccessful is not
                // reached, endTransaction rolls the delete back.
                SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * The enum is stored by its constant name, and a null type maps to null, which the caller
     * binds as SQL NULL. Any constant not listed here throws IllegalArgumentException, which
     * aborts the insert, so a new OrderSourceType constant needs its own case.
     */
    public final String orderSourceTypeToString(OrderSourceType value) {
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case ORDER_SDK:
                    return "ORDER_SDK";
                case LOCAL_SDK:
                    return "LOCAL_SDK";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
            }
        }
    }

    @Override
    public final Object deleteItemById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                // The statement held in this field is a DeleteItemByIdQuery, so the id bound below
                // goes to that query.
                SupportSQLiteStatement _stmt = deleteKotByIdStatement.acquire();
                if(id == null) {
                    // A null id is bound as SQL NULL rather than skipped, so index 1 is always set
                    // before execution.
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }

                // The id is bound before the transaction begins. A failing bind therefore never
                // opens a transaction, but the statement is then not released by the finally
                // below.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteKotByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    private final class KotInsertionAdapter extends EntityInsertionAdapter<Kot> {

        KotInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // The placeholder order is the bind order below. There are 42 columns and 42 question
            // marks, and bind() fills indexes 1 to 42 in exactly this sequence. Adding, removing
            // or reordering a column means changing the column list, the placeholder count and
            // every later index together. A row that conflicts on a unique key is replaced rather
            // than rejected.
            return "INSERT OR REPLACE INTO `Kot` (`id`,`originalId`,`externalId`,`orderExternalId`,`orderId`,`eventOwnerId`,`isOnHold`,`displayOnLive`,`eligibleStationIds`,`assignedStationId`,`preparationTimeInMinutes`,`availableDeliveryModes`,`scheduledKot`,`driverETA`,`status`,`comment`,`items`,`orderTime`,`completedTime`,`showMoreInfo`,`lastUpdated`,`isWaitingForUpdates`,`isEligible`,`requestId`,`updateTimeInMillis`,`formattedOrderTime`,`formattedScheduledDate`,`formattedScheduledTime`,`isDeliveryModeSelected`,`driverInfo`,`orderSourceType`,`isStarted`,`kot_source_id`,`kot_source_name`,`kot_brand_id`,`kot_brand_name`,`kot_brand_deliveryModeType`,`kot_scheduled_scheduledAt`,`kot_scheduled_recommendedStartTime`,`kot_meta_ON_HOLD_REASON_TYPE`,`kot_meta_KOT_ITEM_GROUP_ID`,`kot_meta_ON_HOLD_REASON_VALUE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Kot entity) {
            if(entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            if(entity.getOriginalId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getOriginalId());
            }

            if(entity.getExternalId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getExternalId());
            }

            if(entity.getOrderExternalId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getOrderExternalId());
            }

            if(entity.getOrderId() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.getOrderId());
            }

            statement.bindLong(6, entity.getEventOwnerId());
            // Booleans are stored as the integers 1 and 0 throughout both adapters.
            statement.bindLong(7, entity.isOnHold() ? 1 : 0);
            statement.bindLong(8, entity.getDisplayOnLive() ? 1 : 0);
            StringListConverter2 converter = StringListConverter2.INSTANCE;
            ArrayList<String> list = entity.getEligibleStationIds();
            // The converter's Gson instance is created lazily
            String _tmp = ((Gson) StringListConverter2.gsonHolder.getValue()).toJson(list);
            // Gson turns a null list into the text "null" rather than returning null. So column 9
            // always receives a string, and an empty list is stored as "[]".
            Intrinsics.checkNotNullExpressionValue(_tmp, "gson.toJson(list)");
            statement.bindString(9, _tmp);

            if(entity.getAssignedStationId() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity.getAssignedStationId());
            }

            statement.bindLong(11, entity.getPreparationTimeInMinutes());
            List<DeliveryMode> list2 = entity.getAvailableDeliveryModes();
            String _tmp_2 = new Gson().toJson(list2);
            // A fresh Gson serializes the delivery modes here, with the same rule: a null list
            // becomes "null" and the column is never SQL NULL.
            Intrinsics.checkNotNullExpressionValue(_tmp_2, "gson.toJson(deliveryModes)");
            statement.bindString(12, _tmp_2);
            statement.bindLong(13, entity.getScheduledKot() ? 1 : 0);

            if(entity.getDriverETA() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, entity.getDriverETA());
            }

            if(entity.getStatus() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, entity.getStatus());
            }

            if(entity.getComment() == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, entity.getComment());
            }
            List<Item> list3 = entity.getItems();
            String _tmp_4 = new Gson().toJson(list3);
            Intrinsics.checkNotNullExpressionValue(_tmp_4, "gson.toJson(itemList)");
            statement.bindString(17, _tmp_4);

            if(entity.getOrderTime() == null) {
                statement.bindNull(18);
            } else {
                // The order time is bound as an integer, while the completed time below is bound
                // as text, so the two columns hold different SQL types.
                statement.bindLong(18, entity.getOrderTime());
            }

            if(entity.getCompletedTime() == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, entity.getCompletedTime());
            }

            statement.bindLong(20, entity.getShowMoreInfo() ? 1 : 0);
            statement.bindLong(21, entity.getLastUpdated());

            statement.bindLong(22, entity.isWaitingForUpdates() ? 1 : 0);

            statement.bindLong(23, entity.isEligible() ? 1 : 0);

            if(entity.getRequestId() == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, entity.getRequestId());
            }

            statement.bindLong(25, entity.getUpdateTimeInMillis());

            if(entity.getFormattedOrderTime() == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, entity.getFormattedOrderTime());
            }

            if(entity.getFormattedScheduledDate() == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, entity.getFormattedScheduledDate());
            }

            if(entity.getFormattedScheduledTime() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, entity.getFormattedScheduledTime());
            }

            statement.bindLong(29, entity.isDeliveryModeSelected() ? 1 : 0);
            // The converter decides the stored text. A null result, whether from a null driver or
            // otherwise, stores NULL in column 30.
            String _tmp_18 = driverInfoConverter.fromDriverInfoToString(entity.getDriverInfo());
            if(_tmp_18 == null) {
                statement.bindNull(30);
            } else {
                statement.bindString(30, _tmp_18);
            }
            OrderSourceType _tmp_19 = entity.getOrderSourceType();
            if(_tmp_19 == null) {
                statement.bindNull(31);
            } else {
                // At this point _tmp_19 is non-null, so the converter either returns a name or
                // throws; it never returns null.
                statement.bindString(31, orderSourceTypeToString(_tmp_19));
            }

            statement.bindLong(32, entity.isStarted() ? 1 : 0);

            // Each embedded group follows the same rule. When the group object is null, every one
            // of its columns is bound NULL; otherwise each field is bound separately. A missing
            // SourceInfo and one with both fields null therefore write the same row.
            SourceInfo _tmp_22 = entity.getSourceInfo();
            if(_tmp_22 != null) {

                if(_tmp_22.getId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_22.getId());
                }

                if(_tmp_22.getName() != null) {
                    statement.bindString(34, _tmp_22.getName());
                } else {
                    statement.bindNull(34);
                }
            } else {
                statement.bindNull(33);
                statement.bindNull(34);
            }
            BrandInfo _tmp_24 = entity.getBrandInfo();
            if(_tmp_24 != null) {
                if(_tmp_24.getId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_24.getId());
                }
                if(_tmp_24.getName() != null) {
                    statement.bindString(36, _tmp_24.getName());
                } else {
                    statement.bindNull(36);
                }
            } else {
                statement.bindNull(35);
                statement.bindNull(36);
            }
            // Only the selected mode's type string is stored in this column. A null mode and a
            // mode with a null type both give NULL.
            DeliveryMode _tmp_9 = entity.getSelectedDeliveryMode();
            if(_tmp_9 != null && _tmp_9.getDeliveryModeType() != null) {
                statement.bindString(37, _tmp_9.getDeliveryModeType());
            } else {
                statement.bindNull(37);
            }

            ScheduledInfo _tmp_11 = entity.getScheduledInfo();
            if(_tmp_11 != null) {

                if(_tmp_11.getScheduledAt() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_11.getScheduledAt());
                }
                if(_tmp_11.getRecommendedStartTime() != null) {
                    statement.bindString(39, _tmp_11.getRecommendedStartTime());
                } else {
                    statement.bindNull(39);
                }
            } else {
                statement.bindNull(38);
                statement.bindNull(39);
            }
            // A null MetaData sets all three meta columns to NULL, so each of indexes 40 to 42 is
            // still bound exactly once.
            MetaData _tmp_13 = entity.getMetaData();
            if(_tmp_13 != null) {

                if(_tmp_13.getON_HOLD_REASON_TYPE() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_13.getON_HOLD_REASON_TYPE());
                }
                if(_tmp_13.getKOT_ITEM_GROUP_ID() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_13.getKOT_ITEM_GROUP_ID());
                }

                if(_tmp_13.getON_HOLD_REASON_VALUE() != null) {
                    statement.bindString(42, _tmp_13.getON_HOLD_REASON_VALUE());
                } else {
                    statement.bindNull(42);
                }
            } else {
                statement.bindNull(40);
                statement.bindNull(41);
                statement.bindNull(42);
            }

        }
    }

    private final class ItemInsertionAdapter extends EntityInsertionAdapter<Item> {

        ItemInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // This follows the same contract as the Kot insert: 20 columns, 20 placeholders, bound
            // 1 to 20 in this order. On a key conflict the existing Item row is replaced.
            return "INSERT OR REPLACE INTO `Item` (`id`,`kotId`,`menuItemId`,`menuItemName`,`quantity`,`status`,`comments`,`modifierInfoList`,`assignedStationId`,`preparationTimeInMinutes`,`isSelected`,`itemChangeType`,`uniqueItemId`,`isItemHeld`,`isCancelled`,`item_translation_text`,`item_translation_translations`,`item_meta_ON_HOLD_REASON_TYPE`,`item_meta_KOT_ITEM_GROUP_ID`,`item_meta_ON_HOLD_REASON_VALUE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Item entity) {

            if(entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }

            if(entity.getKotId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getKotId());
            }

            if(entity.getMenuItemId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getMenuItemId());
            }

            if(entity.getMenuItemName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getMenuItemName());
            }
            statement.bindLong(5, entity.getQuantity());

            if(entity.getStatus() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getStatus());
            }

            if(entity.getComments() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getComments());
            }
            List<ModifierInfo> list = entity.getModifierInfoList();
            // A null modifier list is stored as the text "null" and an empty one as "[]". Column 8
            // never holds SQL NULL.
            String _tmp_3 = new Gson().toJson(list);
            Intrinsics.checkNotNullExpressionValue(_tmp_3, "gson.toJson(modifierInfoList)");
            statement.bindString(8, _tmp_3);

            if(entity.getAssignedStationId() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity.getAssignedStationId());
            }
            statement.bindLong(10, entity.getPreparationTimeInMinutes());

            statement.bindLong(11, entity.isSelected() ? 1 : 0);
            ItemChangeType _tmp_5 = entity.getItemChangeType();
            if(_tmp_5 == null) {
                statement.bindNull(12);
            } else {
                String _tmp_6;
                // The same rule as orderSourceTypeToString applies here. The column holds the
                // constant name, and an unlisted ItemChangeType constant throws and aborts the
                // insert.
                switch (_tmp_5) {
                    case ADDED:
                        _tmp_6 = "ADDED";
                        break;
                    case CANCELLED:
                        _tmp_6 = "CANCELLED";
                        break;
                    case DECREASED:
                        _tmp_6 = "DECREASED";
                        break;
                    case INCREASED:
                        _tmp_6 = "INCREASED";
                        break;
                    case ON_HOLD:
                        _tmp_6 = "ON_HOLD";
                        break;
                    case NONE:
                        _tmp_6 = "NONE";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmp_5);
                }
                statement.bindString(12, _tmp_6);
            }
            if(entity.getUniqueItemId() == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, entity.getUniqueItemId());
            }
            Boolean _tmp_7 = entity.isItemHeldFromPOS();
            // This is a three-state mapping: null stays SQL NULL, true is 1 and false is 0. An
            // unknown held state is therefore kept apart from "not held".
            Integer _tmp_8 = _tmp_7 == null ? null:_tmp_7 ? 1:0;
            if(_tmp_8 == null) { statement.bindNull(14); } else { statement.bindLong(14, _tmp_8); }

            statement.bindLong(15, entity.isCancelled() ? 1 : 0);
            MenuItemNameTranslation _tmp_10 = entity.getMenuItemNameTranslation();
            if(_tmp_10 != null) {

                if(_tmp_10.getText() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_10.getText());
                }

                // The translation list is turned into text by the converter. A null result leaves
                // column 17 NULL even when the translation object exists.
                String _tmp_11 = translationConverter.fromTranslationListToString(_tmp_10.getTranslations());
                if(_tmp_11 != null) {
                    statement.bindString(17, _tmp_11);
                } else {
                    statement.bindNull(17);
                }
            } else {
                statement.bindNull(16);
                statement.bindNull(17);
            }
            MetaData _tmp_13 = entity.getMetaData();
            if(_tmp_13 != null) {

                if(_tmp_13.getON_HOLD_REASON_TYPE() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_13.getON_HOLD_REASON_TYPE());
                }

                if(_tmp_13.getKOT_ITEM_GROUP_ID() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_13.getKOT_ITEM_GROUP_ID());
                }

                if(_tmp_13.getON_HOLD_REASON_VALUE() != null) {
                    statement.bindString(20, _tmp_13.getON_HOLD_REASON_VALUE());
                } else {
                    statement.bindNull(20);
                }
            } else {
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
            }

        }
    }

  // Emits the KOTs that are still active or shown on the live screen, newest first.
  @Override
  public Flow<List<Kot>> observeActiveKots() {
    // The parenthesised clause lets rows flagged displayOnLive through in any status except
    // CANCELLED. If status is NULL, status != 'CANCELLED' is NULL in SQL, so a displayOnLive row
    // with no status is still left out. In SQLite NULL orderTime values sort as smallest, so with
    // DESC they come last.
    final String sql = "SELECT * FROM Kot WHERE status = 'IN_PROGRESS' OR status = 'PENDING' OR status = 'CREATED'  OR status = 'SCHEDULED' OR ( displayOnLive AND status != 'CANCELLED' ) ORDER BY orderTime DESC";
    // The SQL has no ? placeholders, so nothing needs binding before the query runs.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final Callable<List<Kot>> _callable = new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The whole read runs inside one transaction. Every row and every converted column
        // therefore comes from one database state, even if a writer commits while the cursor is
        // being walked.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, statement, false);
          try {
            // Column positions are looked up once per query rather than once per row, so every row
            // below reads by index.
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
            final int _cursorIndexOfKotSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeTypeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is sized from the row count up front. An empty result yields an empty list,
            // never null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // A grouped object is null only when all of its columns are NULL. If any one of them
              // has a value, the object is built and the missing parts stay null. For example,
              // source id NULL with name "X" gives a SourceInfo with id null and name "X".
              if (!(_cursor.isNull(_cursorIndexOfKotSourceId) && _cursor.isNull(_cursorIndexOfKotSourceName))) {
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
              // The selected delivery mode is read from the kot_brand_deliveryModeType column, not
              // from a column of its own. It exists only when that single column is non-null.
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
              // ScheduledInfo follows the same rule: null only when both scheduledAt and
              // recommendedStartTime are NULL.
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
              // MetaData is null only when all three kot_meta_ columns are NULL. One non-null
              // reason type, group id or reason value is enough to build it.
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
              // Primitive int and long fields are read without a null check. These columns are
              // expected to always hold a value.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any non-zero value counts as true. For
              // example, 1 or 2 gives true and 0 gives false.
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
              // A NULL column reaches the converter as null. What that yields for the list is up
              // to the converter.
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
              // orderTime is kept boxed, so a NULL column stays null on the Kot and is not read as
              // 0.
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
              // The raw text, null included, is passed on, and the mapping to the source type is
              // left to toOrderSourceType.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _item.setOrderSourceType(toOrderSourceType(KotDaoImpl.this, _tmp_11));
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              // The grouped objects were built at the start of this iteration and are attached
              // last. The cursor has not moved in between, so they belong to the same row as the
              // flat fields.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has converted. If a
            // converter throws, this is skipped, the exception propagates, and endTransaction
            // still runs in the outer finally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // This inner finally closes the cursor before the outer finally ends the transaction.
            // The cursor is released even when reading fails.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        statement.release();
      }
    };
    return CoroutinesRoom.createFlow(database, true, new String[]{"Kot"}, _callable);
  }

  @Override
  @NonNull
  public final Flow<List<Kot>> observeCompletedKots() {
    final String _sql = "SELECT * FROM Kot WHERE isOnHold = 1 ORDER BY orderTime DESC";
    // The statement is acquired once with zero bind arguments and reused on every re-run of the
    // flow. It goes back to the pool only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is marked to run in a transaction and lists only "Kot" as its table. If the SELECT
    // ever reads another table, that table belongs in this list too.
    return CoroutinesRoom.createFlow(database, true,
        new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      @NonNull
      public List<Kot> call() throws Exception {
        // Reading inside a transaction keeps the whole cursor on one snapshot while the converters
        // decode each row. The outer finally ends the transaction only after the cursor is closed.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Column indices are looked up by name once per run. A missing or renamed column makes
            // getColumnIndexOrThrow throw here, before any row is read, so schema changes must
            // keep these names.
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
            // The prefixed names (kot_source_, kot_brand_, kot_scheduled_, kot_meta_) are the
            // flattened columns of the nested objects built at the start of each row.
            final int _cursorIndexOfSourceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfSelectedDeliveryModeDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataON_HOLD_REASON_TYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOT_ITEM_GROUP_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataON_HOLD_REASON_VALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is presized to the row count, so an empty table yields an empty list, never
            // null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // A SourceInfo is built only when at least one of its two columns is non-null. A row
              // with both NULL gives a null SourceInfo, so an object saved with both fields null
              // reads back as null.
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
              // Same rule as SourceInfo: null only when both brand columns are NULL, otherwise a
              // BrandInfo whose missing field stays null.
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
              // The selected delivery mode depends on the single kot_brand_deliveryModeType
              // column. It is null exactly when that column is NULL.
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
              // A ScheduledInfo exists when either scheduledAt or recommendedStartTime is set.
              // Both NULL means the Kot is stored without scheduling data.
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
              // MetaData is null only if all three kot_meta_ columns are NULL. Setting any one
              // reason or group id brings back a MetaData whose other two fields are null.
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
              // Scalar fields are copied first. The nested objects built above are attached at the
              // end of the row.
              final Kot _item;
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
              // Primitive fields use getInt or getLong with no null check, so a NULL in these
              // columns reads as 0, or false for the flags.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Flags are stored as integers, and any non-zero value reads as true. For example, 1
              // and 2 both give true, and 0 gives false.
              _tmpIsOnHold = _tmp != 0;
              _item.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item.setDisplayOnLive(_tmpDisplayOnLive);
              final ArrayList<String> _tmpEligibleStationIds;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // List columns are stored as one string each. The raw value, including null, goes
              // unchanged to the converter, which decides what a NULL or empty column turns into.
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
              // Delivery modes, items and driver info use the instance converters held by this
              // DAO. Station ids use the shared StringListConverter2 instance.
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
              _tmpItems = itemsConverter.toItemList(_tmp_5);
              _item.setItems(_tmpItems);
              // orderTime is a boxed Long, so a NULL stays null. updateTimeInMillis below is a
              // primitive long, so a NULL there becomes 0.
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
              _tmpDriverInfo = driverInfoConverter.stringToDriverInfo(_tmp_10);
              _item.setDriverInfo(_tmpDriverInfo);
              final OrderSourceType _tmpOrderSourceType;
              final String _tmp_11;
              // The order source type is read as a string and mapped through the static
              // toOrderSourceType, which takes this DAO instance as its first argument.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _tmpOrderSourceType = KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_11);
              _item.setOrderSourceType(_tmpOrderSourceType);
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. A
            // converter exception leaves the loop and skips this line, and the finally blocks
            // still close the cursor and end the transaction.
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
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts one item through itemInsertionAdapter on the RoomCoroutines executor. The result is
   * delivered through $completion, and the insert either commits fully or not at all.
   */
  @Nullable
  @Override
  public final Object insertItem(@NonNull final Item item, @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      database.beginTransaction();
      try {
        itemInsertionAdapter.insert(item);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  /**
   * The whole list is inserted in one transaction. If any element fails, none of the list is
   * committed. An empty list opens and commits a transaction that writes nothing.
   */
  @Nullable
  @Override
  public final Object insertItems(@NonNull final List<Item> items,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      database.beginTransaction();
      try {
        itemInsertionAdapter.insert(items);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  /**
   * Inserts all Kots through insertionAdapter in a single transaction, with the same
   * all-or-nothing rule as insertItems.
   */
  @Nullable
  @Override
  public final Object insertKots(@NonNull final List<Kot> kots,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      database.beginTransaction();
      try {
        insertionAdapter.insert(kots);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  /**
   * Runs the statement held in itemUpdateStatement with one bound argument, the order source type
   * as a string.
   */
  @Nullable
  @Override
  public final Object deleteKotsByOrderSourceType(@Nullable final OrderSourceType orderSourceType,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>) () -> {
      // The statement is acquired and bound before the transaction starts. The finally block
      // releases it after endTransaction, even when execution throws, so it is never leaked or
      // held across calls.
      final SupportSQLiteStatement _stmt = itemUpdateStatement.acquire();
      // The statement has exactly one placeholder, so binding always starts and ends at index 1.
      int _argIndex = 1;
      // A null orderSourceType binds SQL NULL instead of a string.
      if (orderSourceType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Non-null values are stored through orderSourceTypeToString, the same string form the
        // read path maps back with toOrderSourceType.
        final String _tmp = orderSourceTypeToString(orderSourceType);
        _stmt.bindString(_argIndex, _tmp);
      }
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
        itemUpdateStatement.release(_stmt);
      }
    }, $completion);
  }

  /** Observes the completed, cancelled and to-be-cancelled Kots, newest order first. */
  @Override
  public Flow<List<Kot>> observeKotsInProgress() {
    // The three status values are literal strings, so they must match exactly what is written to
    // the status column; any other status, including NULL, is left out. In descending order SQLite
    // puts rows whose orderTime is NULL last.
    final String _sql = "SELECT * FROM Kot WHERE status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ORDER BY orderTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, true, new String[]{"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The whole read, including the cursor walk, runs inside one transaction, so all rows come
        // from one consistent state of the Kot table. setTransactionSuccessful is reached only
        // after every row has been mapped. If any mapping step throws, the finally block ends the
        // transaction without marking it successful.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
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
            final int _cursorIndexOfSourceIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfSelectedDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is pre-sized to the row count, so adding the rows never needs to grow it.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpSourceInfo;
              // The embedded SourceInfo becomes null only when both of its columns are NULL. If
              // either column is set, an object is built and the missing field stays null. A
              // stored SourceInfo whose id and name were both null therefore reads back as null,
              // not as an empty object.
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
              // This follows the same rule as SourceInfo: the object is null only when both brand
              // columns are NULL. Here it is built through the two-argument constructor rather
              // than through setters.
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
              // The selected delivery mode depends on a single column, kot_brand_deliveryModeType,
              // so it is null exactly when that column is NULL. The column name has to stay in
              // step with whatever writes the selected mode.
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
              // NULL. A row with just one of them set still yields an object with the other field
              // null.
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
              // MetaData is dropped only when all three kot_meta_ columns are NULL. A single
              // non-null column is enough to create the object, and the other two fields stay
              // null.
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
              // Primitive int columns are read without a null check, so a NULL stored here cannot
              // come through as null on the Kot.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any non-zero value counts as true. For
              // example, 1 and 2 both give true and 0 gives false.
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
              // The raw column text goes through StringListConverter, and a NULL column reaches
              // the converter as null. Whatever fromString returns for null is what the Kot
              // receives.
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
              // The per-DAO delivery-mode converter turns the stored text back into the list of
              // available modes. A NULL column is passed through to it as null.
              _item.setAvailableDeliveryModes(deliveryModeConverter.toDeliveryModeList(_tmp_3));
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
              // orderTime is read into a boxed Long so that a NULL column stays null.
              // updateTimeInMillis below is a primitive long and has no such case.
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
              // lastUpdated is read as an int, so a stored value larger than the int range would
              // not come back intact.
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
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmp_10));
              final String _tmp_11;
              // Unlike the other string columns, orderSourceType is read without an isNull check.
              // Its conversion goes through the static toOrderSourceType helper, which takes this
              // DAO instance as its first argument.
              _tmp_11 = _cursor.getString(_cursorIndexOfOrderSourceType);
              // KotDaoImpl.this refers to the outer DAO, not to the anonymous Callable that this
              // code runs inside.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_11));
              final boolean _tmpIsStarted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_12 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects are built before the Kot and attached only here. Each one
              // depends only on its own columns, so the order of these setters does not matter.
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // This point is reached only after the loop has finished. An empty result still
            // commits the transaction and returns an empty list, never null.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // This inner finally closes the cursor before the outer finally ends the transaction,
            // so the cursor never outlives the transaction it was read in.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, not at the end of
        // call(), so every run of call() reuses the same acquired statement. Releasing it inside
        // call() would break any later run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Kot>> observePendingKots() {
    // A row is returned when its status is IN_PROGRESS, PENDING, CREATED or SCHEDULED. A row with
    // any other status is returned only when displayOnLive is nonzero and the status is not
    // CANCELLED. So a CANCELLED row never appears, even with displayOnLive set, and a row whose
    // status is NULL never appears either. Rows are ordered oldest orderTime first, and SQLite
    // places NULL orderTime values ahead of every value in ascending order.
    final String _sql = "SELECT * FROM Kot WHERE status = 'IN_PROGRESS' OR status = 'PENDING' OR status = 'CREATED'  OR status = 'SCHEDULED' OR ( displayOnLive AND status != 'CANCELLED' ) ORDER BY orderTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Kot is the only table named here, matching the single table this query reads.
    return CoroutinesRoom.createFlow(database,true,new String[]{"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // Row mapping runs inside the transaction, and success is marked only after every row is
        // built. An exception from a converter or a column lookup therefore ends the transaction
        // without marking it successful.
        database.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Each lookup throws if the named column is missing from the result. A renamed or
            // dropped Kot column therefore fails the whole query here instead of yielding default
            // values.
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
            // The list is sized from the row count up front. An empty result gives an empty list,
            // never null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo is null only when both its id and name columns are NULL. If either is
              // set, the object is built with the other field possibly null.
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
              // BrandInfo follows the same rule: it is null only when both the brand id and brand
              // name columns are NULL.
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
              // Only the kot_brand_deliveryModeType column decides here, independently of the
              // brand id and name columns above. The value goes to selectedDeliveryMode, not into
              // BrandInfo.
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
              // NULL.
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
              // MetaData is left null only when all three kot_meta_ columns are NULL. If any one
              // of them is set, an object is built and the missing fields are set to null. A
              // MetaData saved with all three fields null therefore reads back as a null MetaData,
              // not an empty one.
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
              // Primitive int columns are read without a NULL check, so a NULL here cannot be told
              // apart from a stored number.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any nonzero value reads as true.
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
              // Station ids are stored in one string column and converted back to a list. A NULL
              // column is passed to the converter as null rather than skipped.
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
              // Delivery modes, items and driver info follow the same pattern: each converter
              // receives null when its column is NULL.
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
              _item.setItems(itemsConverter.toItemList(_tmpItems));
              // orderTime is read into a boxed Long so that a NULL column stays null.
              // updateTimeInMillis below is a primitive long and has no such case.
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
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final String _tmp_7;
              // Unlike the other string columns, this one has no NULL check before the raw value
              // reaches toOrderSourceType.
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7));
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item.setStarted(_tmpIsStarted);
              // The five embedded objects are built before the Kot and attached last. Each one is
              // null when the columns it depends on are all NULL.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // This cursor close sits inside the outer finally, so the cursor is always closed
            // before the transaction ends.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The pooled query from RoomSQLiteQuery.acquire is shared by every run of call() for this
      // observation. It is therefore returned to the pool only when the Callable itself is
      // finalized. Releasing it inside call() would leave later runs using a recycled statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteCancelledItems(Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The prepared statement is acquired before the transaction begins and released in the
        // finally after endTransaction. It therefore goes back even when the delete throws.
        SupportSQLiteStatement _stmt = deleteAdapter2.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAdapter2.release(_stmt);
        }
      }
    }
    ,p1);
  }

  @Override
  public Flow<List<String>> observeStationNames(String itemName) {
    // itemName is bound exactly as given, so any % or _ wildcards must come from the caller.
    // Without them, LIKE matches the whole value, which SQLite by default compares
    // case-insensitively for ASCII letters. The lower-case item qualifier still names the Item
    // table because SQLite identifiers ignore case. There is no DISTINCT, so a kotId repeats once
    // for each matching item row.
    final String _sql = "SELECT kotId FROM Item WHERE item.menuItemName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, itemName);
    // Item is the only table named here, matching the single table this query reads.
    return CoroutinesRoom.createFlow(database,false,new String[]{"Item"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        Cursor _cursor = DBUtil.query(database, _statement, false);
        final List<String> _result;
        try {
          // An empty result gives an empty list, never null.
          _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A NULL kotId becomes a null entry in the list rather than being skipped.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeKotCount() {
    // COUNT(DISTINCT orderExternalId) counts orders rather than KOT rows, and it skips rows whose
    // orderExternalId is NULL. Example: three on-hold rows with orderExternalId A, A and B give 2.
    // isOnHold = 1 matches only a stored 1, whereas the row reader above treats any nonzero value
    // as on hold.
    final String _sql = "SELECT COUNT(DISTINCT orderExternalId) FROM Kot WHERE isOnHold = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database,true,new String[]{"Kot"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        Integer _result;
        try {
          _result = null;
          Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // COUNT without GROUP BY always yields exactly one non-null row. The null starting
            // value is therefore returned only if the cursor has no row at all.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
              _result = _cursor.getInt(0);
            }
            database.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
        // The count is returned only after endTransaction, so the transaction is closed whether or
        // not a value was found.
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Kot>> observeAllKots() {
    // Despite the method name, only rows with isOnHold = 1 are returned. They are ordered oldest
    // orderTime first, and SQLite puts rows with a NULL orderTime ahead of all others in ascending
    // order.
    final String _sql = "SELECT * FROM Kot WHERE isOnHold = 1 ORDER BY orderTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once here and shared by every run of call below. The table array
    // names Kot as the only table this query reads.
    return CoroutinesRoom.createFlow(database, true, new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() {
        // The read is wrapped in a transaction so every row is mapped from one consistent state of
        // the table, even if writers run on other threads.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index. The mapping therefore does not depend on the column order that SELECT *
            // returns.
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
            // Embedded objects live in prefixed columns (kot_source_, kot_brand_, kot_scheduled_,
            // kot_meta_) on the same row, not in separate tables.
            final int _cursorIndexOfSourceInfoIdId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfSourceInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfBrandInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfBrandInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfBrandInfoDeliveryModeTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfScheduledInfoScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfScheduledInfoRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfMetaDataONHOLDREASONTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfMetaDataKOTITEMGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfMetaDataONHOLDREASONVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is presized to the row count, so it never grows while rows are added.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Kot _item;
              // Embedded objects stay null when all of their columns are null.
              SourceInfo _tmpSourceInfo;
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
              // The brand check looks only at id and name. A row with both NULL gets a null
              // BrandInfo even if kot_brand_deliveryModeType holds a value.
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
              // The selected delivery mode is read from a kot_brand_ column but depends only on
              // that one column. It is set on the Kot directly, whether or not BrandInfo is null.
              final DeliveryMode _tmpSelectedDeliveryMode;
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
              // MetaData is null only when all three kot_meta_ columns are NULL. One non-NULL
              // value is enough to build it, and the other two fields stay null.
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
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // 1 or 2 gives true and 0 gives false.
              _tmpIsOnHold = _tmp != 0;
              _item.setOnHold(_tmpIsOnHold);
              final boolean _tmpDisplayOnLive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnLive);
              _tmpDisplayOnLive = _tmp_1 != 0;
              _item.setDisplayOnLive(_tmpDisplayOnLive);
              final ArrayList<String> _tmpEligibleStationIds;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEligibleStationIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEligibleStationIds);
              }
              // The stored text, or null for a NULL column, goes straight to the converter. What
              // an empty or NULL list turns into is decided there.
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
              _tmpAvailableDeliveryModes = deliveryModeConverter.toDeliveryModeList(_tmp_3);
              _item.setAvailableDeliveryModes(_tmpAvailableDeliveryModes);
              final boolean _tmpIsScheduledKot;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfScheduledKot);
              _tmpIsScheduledKot = _tmp_4 != 0;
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
              _tmpItems = itemsConverter.toItemList(_tmp_5);
              _item.setItems(_tmpItems);
              // orderTime is read into a boxed Long so that a NULL column stays null.
              // updateTimeInMillis below is read into a primitive long instead.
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
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDriverInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfDriverInfo);
              }
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmp_10));
              // orderSourceType is read with getString and mapped by the static helper, which is
              // given this DAO as its first argument.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _cursor.getString(_cursorIndexOfOrderSourceType)));
              final boolean _tmpIsStarted;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_11 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects are built before the Kot and attached last. They are read
              // from the same cursor row as the scalar fields.
              _item.setSourceInfo(_tmpSourceInfo);
              _item.setBrandInfo(_tmpBrandInfo);
              _item.setSelectedDeliveryMode(_tmpSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpScheduledInfo);
              _item.setMetaData(_tmpMetaData);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception from a converter ends it unmarked, and the cursor is still closed by the
            // inner finally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Because the statement is shared by every run of call, nothing here touches it per run.
      // This hook runs only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observePendingKotCount() {
    // The count is over distinct orderExternalId values, so it counts orders rather than Kot rows.
    // For example, three PENDING rows with orderExternalId values A, A and B give 2. COUNT skips
    // NULLs, so rows with a NULL orderExternalId never add to the total. A row counts if its
    // status is one of the four listed, or if displayOnLive is nonzero and its status is not
    // CANCELLED. The parentheses keep the second condition separate from the first.
    final String _sql = "SELECT COUNT(DISTINCT orderExternalId) FROM Kot WHERE " + 
            " status IN ('IN_PROGRESS', 'PENDING', 'CREATED', 'SCHEDULED')" + 
            " OR ( displayOnLive AND status != 'CANCELLED' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, true, new String[] {"Kot"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        Integer _result = null;
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // COUNT always returns exactly one row, so the empty-cursor and NULL branches only
            // keep the method's shape general. In practice the result is a number, 0 when nothing
            // matches.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Object insertKot(final Kot kot, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(kot);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    })
  , continuation);
  }

  @Override
  public Object replaceItems(final List<Item> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          itemInsertionAdapter.insert(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    })
  , continuation);
  }

  /**
   * Deletes through a prepared statement with one placeholder, which receives thresholdTime.
   */
  @Override
  public Object deleteOldCompletedKots(final Long thresholdTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared query object and must be handed back on every
        // path. That is why the release sits in the finally block, after the transaction ends.
        final SupportSQLiteStatement _stmt = clearAdapter.acquire();
        // A null threshold is bound as SQL NULL rather than being rejected here.
        if (thresholdTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, thresholdTime);
        }
        // The value is bound before the transaction begins. Only the execution itself runs inside
        // the transaction.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The release comes after endTransaction, so the statement goes back even when execution
          // throws and the transaction is rolled back.
          clearAdapter.release(_stmt);
        }
      }
    })
  , continuation);
  }

  // Emits the completed, cancelled and marked-for-cancel kots, oldest order first.
  @Override
  public final Flow<List<Kot>> observeInProgressKots() {
    // Status values are matched as exact string literals, so a status stored with other casing or
    // spacing is left out. Under SQLite's ascending sort, rows with a NULL orderTime come before
    // all timed rows.
    final String _sql = "SELECT * FROM Kot WHERE status = 'COMPLETED' OR status ='MARKED_FOR_CANCEL' OR status ='CANCELLED' ORDER BY orderTime ASC";
    // The SQL has no ? placeholders, so nothing is bound to this statement before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is created once, outside the Callable, and every call() reuses that same
    // _statement.
    return CoroutinesRoom.createFlow(database, true, new String[] {"Kot"}, new Callable<List<Kot>>() {
      @Override
      public List<Kot> call() throws Exception {
        // The read runs inside a transaction. The inner finally closes the cursor before the outer
        // finally ends the transaction, and both still run when mapping throws.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            // Column positions are looked up by name once, before the loop, so row mapping does
            // not depend on the column order SELECT * returns.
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
            // Columns prefixed kot_source_, kot_brand_, kot_scheduled_ and kot_meta_ hold the
            // fields of embedded objects. They are rebuilt at the top of each row and attached
            // after the scalar fields.
            final int _cursorIndexOfKotSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_id");
            final int _cursorIndexOfKotSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_source_name");
            final int _cursorIndexOfKotBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_id");
            final int _cursorIndexOfKotBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_name");
            final int _cursorIndexOfKotBrandDeliveryModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_brand_deliveryModeType");
            final int _cursorIndexOfKotScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_scheduledAt");
            final int _cursorIndexOfKotScheduledRecommendedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_scheduled_recommendedStartTime");
            final int _cursorIndexOfKotMetaOnHoldReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_TYPE");
            final int _cursorIndexOfKotMetaItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_KOT_ITEM_GROUP_ID");
            final int _cursorIndexOfKotMetaOnHoldReasonValue = CursorUtil.getColumnIndexOrThrow(_cursor, "kot_meta_ON_HOLD_REASON_VALUE");
            // The list is sized from the row count. An empty result returns an empty list, never
            // null.
            final List<Kot> _result = new ArrayList<Kot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SourceInfo _tmpKotSourceInfo;
              // SourceInfo is null only when both of its columns are NULL. If one is set, the
              // object is built and the other field stays null.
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
              // BrandInfo follows the same rule: null only when both id and name are NULL.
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
              // kot_brand_deliveryModeType feeds the Kot's selected delivery mode, not BrandInfo.
              // That mode is built only when the column is non-NULL, so a NULL brand with a set
              // type still yields a DeliveryMode.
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
              // NULL.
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
              // MetaData is null only when all three meta columns are NULL. Any single non-NULL
              // value creates the object with the other two fields null.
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
              // Integer columns are read with getInt, with no NULL branch, unlike the String and
              // Long fields.
              _tmpEventOwnerId = _cursor.getInt(_cursorIndexOfEventOwnerId);
              _item.setEventOwnerId(_tmpEventOwnerId);
              final boolean _tmpIsOnHold;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnHold);
              // Booleans are stored as integers, and any non-zero value reads as true. For
              // example, 0 gives false, while 1 and 2 both give true.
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
              // Station ids are stored as one text column and split into a list by the converter.
              // The converter receives null when the column is NULL.
              final ArrayList<String> _tmpEligibleStationIds_1 = StringListConverter2.INSTANCE.toStringList(_tmpEligibleStationIds);
              _item.setEligibleStationIds(_tmpEligibleStationIds_1);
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
              // Available delivery modes are stored as text and turned into a list by the instance
              // converter. A NULL column is passed to it as null.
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
              // Items are stored as one text column and rebuilt by itemsConverter, which is also
              // handed null for a NULL column.
              _item.setItems(itemsConverter.toItemList(_tmpItems));
              // orderTime is a boxed Long, so a NULL column stays null instead of becoming 0.
              final Long _tmpOrderTime;
              if (_cursor.isNull(_cursorIndexOfOrderTime)) {
                _tmpOrderTime = null;
              } else {
                _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
              }
              _item.setOrderTime(_tmpOrderTime);
              // completedTime is read back as a String, not a number.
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
              // lastUpdated is read as a 32-bit int, so stored values above 2,147,483,647 do not
              // fit this field.
              final int _tmpLastUpdated;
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
              // updateTimeInMillis is read with getLong, so values beyond the int range keep their
              // full value.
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
              // driverInfo is stored as text and turned back into an object by
              // driverInfoConverter, which receives null when the column is NULL.
              _item.setDriverInfo(driverInfoConverter.stringToDriverInfo(_tmpDriverInfo));
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfOrderSourceType);
              // The raw string is passed through the DAO's static helper together with this DAO
              // instance.
              _item.setOrderSourceType(KotDaoImpl.toOrderSourceType(KotDaoImpl.this, _tmp_7));
              final boolean _tmpIsStarted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsStarted);
              _tmpIsStarted = _tmp_8 != 0;
              _item.setStarted(_tmpIsStarted);
              // The embedded objects built at the start of the row are attached last. Each may be
              // null under the all-NULL rules above.
              _item.setSourceInfo(_tmpKotSourceInfo);
              _item.setBrandInfo(_tmpKotBrandInfo);
              _item.setSelectedDeliveryMode(_tmpKotSelectedDeliveryMode);
              _item.setScheduledInfo(_tmpKotScheduledInfo);
              _item.setMetaData(_tmpKotMetaData);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. Any
            // exception in the loop skips this, and endTransaction still runs.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // finalize runs when the Callable is garbage collected. It ties _statement.release() to the
      // lifetime of the Callable, not to any single call().
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
