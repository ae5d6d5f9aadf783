package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Starts the named Performance trace; the caller stops it. */
object PerformanceTraces {
    fun start(name: String): Trace = FirebasePerformance.startTrace(name)
}
