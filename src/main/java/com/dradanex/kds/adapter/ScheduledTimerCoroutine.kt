/*
 * Measures how much of a scheduled ticket's window, from order time to recommended start time, has
 * already passed. It turns that into a percentage and a per-second rate, then hands them to
 * scheduledProgressCoroutine on the main thread, which seeds the bar and starts the countdown.
 */
package com.dradanex.kds.adapter

import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

suspend fun KotListAdapter.KotViewHolder.checkScheduledProgress(kot: Kot) {
    val calScheduled = newUtcCalendar()
    // The !! assertions throw if scheduledInfo, recommendedStartTime or orderTime is null.
    calScheduled.timeInMillis = kot.scheduledInfo?.recommendedStartTime!!.toLong()
    val calCreated = newUtcCalendar()
    calCreated.timeInMillis = kot.orderTime!!
    val totalMilliseconds = calScheduled.timeInMillis - calCreated.timeInMillis
    val calNow = newUtcCalendar()
    calNow.timeInMillis = System.currentTimeMillis()
    val calCreatedTwo = newUtcCalendar()
    calCreatedTwo.timeInMillis = kot.orderTime!!
    val cookingMilliseconds = calNow.timeInMillis - calCreatedTwo.timeInMillis
    // For a 600 s window with 150 s elapsed, this is 150 × (100 / 600) = 25, the remaining
    // progress is 75, and 450 s are left to count down.
    val accumulatedProgress = TimeUnit.MILLISECONDS.toSeconds(cookingMilliseconds).toDouble() * (100 / TimeUnit.MILLISECONDS.toSeconds(totalMilliseconds).toDouble())
    val progressPerSecond = 100 / TimeUnit.MILLISECONDS.toSeconds(totalMilliseconds).toDouble()
    // The progress bar and timer are updated on the main thread
    withContext(Dispatchers.Main) {
        scheduledProgressCoroutine(
            accumulatedProgress.toInt(),
            totalMilliseconds,
            cookingMilliseconds,
            (100 - accumulatedProgress.toInt()),
            (TimeUnit.MILLISECONDS.toSeconds(totalMilliseconds).toDouble() - TimeUnit.MILLISECONDS.toSeconds(cookingMilliseconds.toLong()).toDouble()),
            progressPerSecond
        )
    }
}
