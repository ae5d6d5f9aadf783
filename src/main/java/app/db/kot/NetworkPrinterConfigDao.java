/*
 * Declares suspend-style insert, update and delete for NetworkPrinterConfig records, completing
 * with a Long, an Integer and Unit respectively, plus a Flow of the stored list.
 */
package app.db.kot;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface NetworkPrinterConfigDao {

    Object insertPrinterConfig(NetworkPrinterConfig printerConfig, Continuation<? super Long> $completion);

    Object deletePrinterConfig(NetworkPrinterConfig printerConfig, Continuation<? super Unit> $completion);

    Flow<List<NetworkPrinterConfig>> observePrinterConfigs();

	Object updatePrinterConfig(NetworkPrinterConfig printerConfig, Continuation<? super Integer> $completion);
}
