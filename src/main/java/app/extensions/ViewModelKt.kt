package app.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ✅ Run a block of code on the Main thread using coroutines
suspend fun doInMainThread(block: suspend () -> Unit) =
    withContext(Dispatchers.Main) { block() }
