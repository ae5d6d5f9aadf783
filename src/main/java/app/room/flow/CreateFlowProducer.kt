/*
 * Re-runs the callable each time a watched table is invalidated and emits every result to the
 * collector. A signal channel, seeded once for the first query, wakes a worker on Room's
 * transaction or query executor; the worker registers the observer, queries once per signal and
 * passes results over a rendezvous channel.
 */
package app.room.flow

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class CreateFlowProducer(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>
) {

    suspend fun produce(
        collector: FlowCollector<Any?>,
    ) = coroutineScope {
        // Conflated, so several invalidations arriving during one query collapse into a single
        // re-run.
        val channel = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                channel.trySend(Unit)
            }
        }
        channel.trySend(Unit) // Initial signal to perform first query.
        val dispatcher = if (inTransaction) {
            database.transactionExecutor.asCoroutineDispatcher()
        } else {
            database.queryExecutor.asCoroutineDispatcher()
        }
        val resultChannel = Channel<Any?>(Channel.RENDEZVOUS)
        launch(dispatcher) {
            database.invalidationTracker.addObserver(observer)
            try {
                for (ignored in channel) {
                    val result = callable.call()
                    // Suspends until the collector takes the result, so the next query waits until
                    // this one is consumed.
                    resultChannel.send(result)
                }
            } finally {
                database.invalidationTracker.removeObserver(observer)
            }
        }
        collector.emitAll(resultChannel)
    }
}
