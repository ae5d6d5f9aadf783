/*
 * Shows a no-permission notice whose OK button reports onNoPermissionEvent to the host (the parent
 * fragment, else the activity) and then dismisses. A countdown timer runs from onStart until the
 * dialog is dismissed.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import app.base.BaseBindingFragment
import app.base.DialogClickListener
import app.databinding.NoPermissionBaseBinding
import java.util.concurrent.TimeUnit

class NoPermissionDialog : BaseBindingFragment<NoPermissionBaseBinding>() {

    companion object {
        @JvmField
        val TAG: String = NoPermissionDialog::class.java.name
    }

    /**
     * Built once on first use, so each onStart restarts this same timer.
     */
    private val countdown: CountDownTimer by lazy {
        CountdownTimer(this, TimeUnit.SECONDS.toMillis(10L), TimeUnit.MINUTES.toMillis(10L))
    }
    private var listener: DialogClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host is looked up only once. A host that does not implement DialogClickListener
            // fails the cast.
            if (listener == null) {
                listener = (parentFragment ?: activity)
                        as DialogClickListener
            }
        } catch (e: ClassCastException) {
            // The error is rethrown with the host's class name, or an empty name when there is
            // neither a parent fragment nor an activity.
            throw ClassCastException(
                "${parentFragment?.javaClass?.name ?: activity?.javaClass?.name ?: ""}" +
                        " must implement GenericPopUpDialogClickListener!"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        countdown.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling here stops the timer when the dialog closes, whatever way it is dismissed.
        countdown.cancel()
        super.onDismiss(dialog)
    }

    override fun createBinding() =
        NoPermissionBaseBinding.inflate(layoutInflater)

    override fun setupViews() {
        getBinding().okButton.setOnClickListener {
            // The host is notified before dismiss() is called.
            listener?.onNoPermissionEvent()
            dismiss()
        }
    }

}
