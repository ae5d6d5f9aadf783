package app.dialog

import android.os.CountDownTimer
import androidx.fragment.app.DialogFragment

/**
 * Closes [dialog] once [millisInFuture] has passed; the ticks do nothing.
 */
class CountdownTimer(
    private val dialog: DialogFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        dialog.dismiss()
    }
}
