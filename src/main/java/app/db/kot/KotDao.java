/*
 * Declares the operations on stored Kot and Item records. Methods that end in a Continuation and
 * return Object are the Java form of Kotlin suspend functions: each completes once with the result
 * named in the Continuation's type. Methods returning Flow take no Continuation; they hand back a
 * stream of values, such as lists of Kot or counts, for the caller to collect.
 */
package app.db.kot;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface KotDao {

  Object insertKot(Kot kot, Continuation<? super Unit> $completion);

  Object insertKots(List<Kot> kots, Continuation<? super Unit> $completion);

  /**
   * Returns a Flow rather than suspending, so calling it needs no coroutine; only collecting the
   * Flow does.
   */
  Flow<List<Kot>> observeAllKots();

  Flow<Integer> observeKotCount();

  Flow<List<Kot>> observePendingKots();

  Flow<Integer> observePendingKotCount();

  Object findKotByIdAndSource(String id, OrderSourceType orderSourceType, Continuation<? super Kot> $completion);

  Object findKotsByIdsAndStation(List<String> ids, String stationId, Continuation<? super List<Kot>> $completion);

  Object findKotsByIdsAndOrderRefNo(List<String> ids, String orderRefNo, Continuation<? super List<Kot>> $completion);

  Object insertItem(Item item, Continuation<? super Unit> $completion);

  Object insertItems(List<Item> items, Continuation<? super Unit> $completion);

  Object deleteKotsByOrderSourceType(OrderSourceType orderSourceType, Continuation<? super Unit> $completion);

  Object deleteItemById(String itemUUID, Continuation<? super Unit> $completion);

  Object replaceItems(List<Item> replacement, Continuation<? super Unit> $completion);

  Flow<List<Kot>> observeCompletedKots();

  Flow<List<Kot>> observeInProgressKots();

  Object findKotsByIds(List<String> orderIds, Continuation<? super List<Kot>> $completion);

  Object findKotsByStatuses(List<String> states, Continuation<? super List<Kot>> $completion);

  Object deleteOldCompletedKots(Long orderTime, Continuation<? super Unit> $completion);

  Object deleteCancelledItems(Continuation<? super Unit> $completion);

  Object findKotById(String id, Continuation<? super Kot> $completion);

  Object findKotByNumber(String orderNo, Continuation<? super Kot> $completion);

  Flow<List<Kot>> observeKotsInProgress();

  Flow<List<Kot>> observeActiveKots();

  Object getAllItems(Continuation<? super List<Item>> $completion);

  Object deleteAllKots(Continuation<? super Unit> $completion);

  /**
   * Takes a brand id and yields lists of String rather than Kot objects.
   */
  Flow<List<String>> observeStationNames(String brandId);
}
