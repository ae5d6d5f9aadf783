/*
 * Debounces edits to the search field. Each change cancels the pending job, and only text left
 * unchanged for 300 ms reaches the fragment's refreshKots and searchKeyword. The jobs run in the
 * lifecycle's coroutine scope, so they end with that lifecycle.
 */
package app.weltenex

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(
    lifecycle: Lifecycle, private val completedCancelledKotFragment: CompletedCancelledKotFragment
) : TextWatcher {
    private val lifecycleScope = lifecycle.coroutineScope
    private var searchJob: Job? = null
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // empty
    }

    override fun afterTextChanged(s: Editable?) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            delay(300L)
            // A cleared field yields an empty keyword, which makes refreshKots restore the live
            // list.
            completedCancelledKotFragment.refreshKots(s.toString())
            completedCancelledKotFragment.searchKeyword = s.toString()
        }
    }
}
