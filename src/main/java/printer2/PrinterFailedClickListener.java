/*
 * Click handler for the printer-failed dialog's buttons; index records which button it serves, but
 * both branches dismiss the same fragment.
 */
package printer2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;


public final class PrinterFailedClickListener implements View.OnClickListener {

    public final PrinterFailedFragment fragment;
    public final int index;

    public PrinterFailedClickListener(PrinterFailedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog;
        // Every button using this listener dismisses the dialog.
        switch (index) {
            // PrinterFailedFragment passes 0 for its OK button and 1 for its Close button.
            case 0:
                dialog = this.fragment;
                PrinterFailedFragment.Companion companion = PrinterFailedFragment.companion;
                // Throws if the fragment reference is null, before dismiss is attempted.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            // Any index other than 0, including 1, takes this branch.
            default:
                dialog = this.fragment;
                companion = PrinterFailedFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }
}
