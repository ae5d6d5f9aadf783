/*
 * Countdown that shows the remaining driver ETA in the view holder's ETA text. On each tick it
 * writes whole minutes through the holder's formatter, and when time runs out it shows the zero
 * value.
 */
package com.dradanex.kds.adapter;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class KotCountdownTimer extends CountDownTimer {
    public final KotListAdapter.KotViewHolder holder;

    @Override
    public final void onFinish() {
        this.holder.binding.txtTimerDriverEta.setText(this.holder.formatEta(0L));
        // Cancels whichever timer the holder currently tracks, which may be this one or null.
        CountDownTimer timer = this.holder.getDriverEtaTimer();
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncates: 119999 ms remaining gives 1 minute, and anything under 60000 ms shows as 0.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        this.holder.binding.txtTimerDriverEta.setText(this.holder.formatEta(minutes));
    }

    /**
     * millisInFuture is unboxed for the superclass, so it must not be null.
     */
    public KotCountdownTimer(Long millisInFuture, KotListAdapter.KotViewHolder holder, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }
}
