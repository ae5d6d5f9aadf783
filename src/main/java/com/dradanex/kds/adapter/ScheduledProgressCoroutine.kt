/*
 * Sets the bar to the progress already earned and, for a positive window, starts a
 * ScheduledCountDownTimer that drains the remaining progress.
 */
package com.dradanex.kds.adapter

import android.os.CountDownTimer

fun KotListAdapter.KotViewHolder.scheduledProgressCoroutine(
    accumulatedProgress: Int,
    totalMilliseconds: Long,
    cookingMilliseconds: Long,
    remainingProgress: Int,
    diffTotalMillis: Double,
    progressPerSecond: Double
) {
    binding.progressBar.progress = accumulatedProgress
    if (totalMilliseconds > 0) {
        // The timer runs only for the span from now until the window ends, and secondsTotal comes
        // from the caller's diffTotalMillis.
        secondaryTimer = ScheduledCountDownTimer(
            progressPerSecond = progressPerSecond,
            viewHolder = this@scheduledProgressCoroutine,
            maxProgress = remainingProgress,
            secondsTotal = diffTotalMillis,
            millisInFuture = totalMilliseconds - cookingMilliseconds
        )
        (secondaryTimer as CountDownTimer).start()
    } else {
        // A non-positive window leaves nothing to count down, so the bar is cleared.
        binding.progressBar.progress = 0
    }
}
