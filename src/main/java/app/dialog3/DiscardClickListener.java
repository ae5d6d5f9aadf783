/*
 * Turns a click on one of the save-or-discard dialog's buttons into a fragment result on that
 * dialog's parent fragment manager, then dismisses the dialog; DiscardDialog.setupViews gives the
 * secondary button mode 0 and the primary button mode 1.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;


public final class DiscardClickListener implements View.OnClickListener {
    public final DiscardDialog owner;
    /**
     * Only 0 is told apart, so any other value takes the discard path.
     */
    public final int mode;

    public DiscardClickListener(DiscardDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    // Mode 0 reports "save", any other mode reports "discard"; either way the dialog closes.
    @Override 
    public final void onClick( View view) {
        switch (this.mode) {
            case 0:
               DialogFragment saveTarget = this.owner;
                DiscardDialog.Launcher launcher = DiscardDialog.LAUNCHER;
                Intrinsics.checkNotNullParameter(saveTarget, "this$0");
                // The bundle is empty, so listeners learn the choice from the result key alone.
                saveTarget.getParentFragmentManager().setFragmentResult("KEY_DISCARD_DIALOG_ON_SAVE", BundleKt.bundleOf());
                saveTarget.dismiss();
                return;
            default:
                DialogFragment discardTarget = this.owner;
                DiscardDialog.Launcher launcher2 = DiscardDialog.LAUNCHER;
                Intrinsics.checkNotNullParameter(discardTarget, "this$0");
                discardTarget.getParentFragmentManager().setFragmentResult("KEY_DISCARD_DIALOG_ON_DISCARD", BundleKt.bundleOf());
                discardTarget.dismiss();
                return;
        }
    }
}
