/*
 * Drives a view holder's progress bar down on a half-second countdown. Each tick recomputes the
 * bar from the whole seconds left, and finishing zeroes the bar and cancels the holder's
 * secondaryTimer.
 */
package com.dradanex.kds.adapter

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

internal class ScheduledCountDownTimer(
    private val maxProgress: Int,
    private val secondsTotal: Double,
    private val progressPerSecond: Double,
    private val viewHolder: KotListAdapter.KotViewHolder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 500) {
    override fun onFinish() {
        viewHolder.binding.progressBar.progress = 0
        viewHolder.secondaryTimer?.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        val secondsDelta = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toDouble()
        // With maxProgress 75, secondsTotal 450, progressPerSecond 0.1667 and 300 s left, the bar
        // shows 75 - 150 × 0.1667 = 50.
        val currentProgress = maxProgress - ((secondsTotal - secondsDelta) * progressPerSecond)
        viewHolder.binding.progressBar.progress = currentProgress.toInt()
    }
}
