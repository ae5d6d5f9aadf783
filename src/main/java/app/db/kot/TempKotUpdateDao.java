/*
 * Contract for storing TempKotUpdate rows: read all of them, insert one, or clear the table, each
 * as a suspend-style call.
 */
package app.db.kot;

import com.dradanex.kds.db.model.stationkot.TempKotUpdate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TempKotUpdateDao {
    Object getAll(Continuation<? super List<TempKotUpdate>> continuation);

    Object insert(TempKotUpdate tempUpdate, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
