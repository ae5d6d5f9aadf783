/*
 * Works out how much of a kot's preparation window is left, picks a colour theme for its view
 * holder and shows a live countdown. The deadline is the recommended start time for scheduled
 * kots, or the order time otherwise, plus the preparation minutes. If the deadline is still ahead,
 * a one-second CountDownTimer is started on the main thread and kept in the view holder's
 * orderTimer. Each tick updates the theme, the remaining time text and the progress bar.
 */
package com.dradanex.kds.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import com.dradanex.kds.R
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class NormalTimerStartCoroutine(
    private val kotViewHolder: KotListAdapter.KotViewHolder,
    private val kot: Kot
) {
    @SuppressLint("SetTextI18n")
    suspend fun invoke() {
        val startTime = kotViewHolder.newUtcCalendar()
        val now = kotViewHolder.newUtcCalendar()
        // Without a recommended start time, orderTime must be set, or the !! throws.
        if (kot.scheduledInfo?.recommendedStartTime != null) {
            startTime.timeInMillis = kot.scheduledInfo!!.recommendedStartTime!!.toLong()
            Log.v("zStartTime", "${kot.orderExternalId} and recommended start time is : ${kot.scheduledInfo?.recommendedStartTime}")
        } else {
            startTime.timeInMillis = kot.orderTime!!
            Log.v("zStartTime", "${kot.orderExternalId} and start time is : ${kot.orderTime}")
        }
        startTime.add(Calendar.MINUTE, kot.preparationTimeInMinutes)
        now.timeInMillis = System.currentTimeMillis()
        val diffInMillis: Long = startTime.timeInMillis - now.timeInMillis
        if (diffInMillis > 0) {
            // Example: 10 preparation minutes with 4 minutes left gives total=600, nowSeconds=240,
            // percentage≈0.1667, startPercentageFromEnd=60 and remainingPercentage=40.
            val total = TimeUnit.MINUTES.toSeconds(kot.preparationTimeInMinutes.toLong()).toDouble()
            val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis).toDouble()
            val percentage = 100 / total
            val startPercentageFromEnd = (percentage * (total - nowSeconds)).toInt()
            // Share of the preparation time that is still left
            val remainingPercentage = 100 - startPercentageFromEnd
            withContext(Dispatchers.Main) {
                // The ranges overlap at 69 and 70, and the first match wins, so 69 to 100 is
                // yellow and 39 to 68 is green. Purple applies only below 39, or above 100, to
                // scheduled kots still in CREATED status.
                when {
                    remainingPercentage in 69..100 -> kotViewHolder.applyYellowTheme(kot)
                    remainingPercentage in 39..70 -> kotViewHolder.applyGreenTheme(kot)
                    kot.scheduledKot && kot.status == "CREATED" -> kotViewHolder.applyPurpleTheme(kot)
                    else -> kotViewHolder.applyRedTheme(kot)
                }
                kotViewHolder.binding.progressBar.progress = remainingPercentage
                // Created inside the Main context, so the ticks and onFinish run on the main
                // thread.
                val timer = object : CountDownTimer(diffInMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        // Each elapsed second takes one per-second share off the starting
                        // percentage, so the bar drains in a straight line.
                        val value =
                            remainingPercentage - percentage * (nowSeconds - secondsLeft)
                        when {
                            value in 69.999999999..100.0 -> kotViewHolder.applyYellowTheme(kot)
                            value in 39.99999999..70.0 -> kotViewHolder.applyGreenTheme(kot)
                            kot.scheduledKot && kot.status == "CREATED" -> kotViewHolder.applyPurpleTheme(kot)
                            else -> kotViewHolder.applyRedTheme(kot)
                        }
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        // Whole minutes are shown while at least one remains, then seconds.
                        if (minutes != 0L) {
                            kotViewHolder.binding.remainingTimeCount.text = minutes.toString()
                            kotViewHolder.binding.remainingMinSecond.setText(R.string.minutes_short)
                        } else {
                            kotViewHolder.binding.remainingTimeCount.text = seconds.toString()
                            kotViewHolder.binding.remainingMinSecond.setText(R.string.seconds_short)
                        }
                        kotViewHolder.binding.progressBar.progress = value.toInt()
                    }

                    override fun onFinish() {
                        kotViewHolder.binding.remainingTimeCount.text = "00"
                        kotViewHolder.binding.remainingMinSecond.setText(R.string.minutes_short)
                        kotViewHolder.applyRedTheme(kot)
                        kotViewHolder.binding.progressBar.progress = 0
                        kotViewHolder.orderTimer?.cancel()
                    }
                }
                // Stored on the view holder, which is the reference onFinish cancels.
                kotViewHolder.orderTimer = timer
                timer.start()
            }
        } else {
            // The deadline has already passed, so the card shows red with zero time and no timer
            // is started.
            withContext(Dispatchers.Main) {
                kotViewHolder.applyRedTheme(kot)
                kotViewHolder.binding.remainingTimeCount.text = "00"
                kotViewHolder.binding.remainingMinSecond.setText(R.string.minutes_short)
                kotViewHolder.binding.progressBar.progress = 0
            }
        }
    }
}
