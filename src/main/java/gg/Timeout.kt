/*
 * Runs a suspending block under a time limit and returns null instead of failing when that limit
 * is hit. withTimeoutOrNull wraps the caller's continuation in a t1_2 and passes it to a(). a()
 * registers a delayed handle on that coroutine before starting the block directly in the current
 * frame.
 */
package gg

import aa.o_2
import kotlinx.coroutines.CoroutineScope
import y.c1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Schedules the timeout, then runs the block undispatched in the given coroutine
@Suppress("UNCHECKED_CAST")
internal fun <U, T: U> a(
    coroutine: t1_2<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    val cont = coroutine.w

    o_2.I(cont.context).let { delay ->
        val handle = delay.w(coroutine.x, coroutine, coroutine.v)
        coroutine.R(o0_2(handle, 0))
    }

    var result: Any? = try {
        (block as Function2<CoroutineScope, Continuation<T>, Any?>).invoke(coroutine, coroutine)
    } catch (e: Throwable) {
        t_2(e)
    }
    // A block that suspended makes this whole call suspend as well.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.U(result)
    if (state === c1_2.C) return COROUTINE_SUSPENDED
    if (state is t_2) {
        val cause = state.a
        // Only a timeout of this very coroutine keeps the block's own result
        if (cause !is s1_2 || cause.u !== coroutine) throw cause
        if (result is t_2) throw result.a
    } else {
        result = c1_2.t2(state)
    }
    return result
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative limit returns null without running the block at all.
    if (timeMillis <= 0L) return null
    var coroutine: t1_2<*, *>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = t1_2<T?, T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            a<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: s1_2) {
        // Only an s1_2 raised for the coroutine made in this call becomes null; one belonging to
        // an outer or nested call is rethrown.
        if (e.u === coroutine) {
            return null
        }
        throw e
    }
}
