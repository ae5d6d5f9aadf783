package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.k_2;


public final class DiscardClickListener implements View.OnClickListener {
    public final DiscardDialog owner;
    public final int mode;

    /**
     * DiscardDialog wires mode 0 to its secondary button and mode 1 to its primary button.
     */
    public DiscardClickListener(DiscardDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    // Mode 0 reports "save", any other mode reports "discard"; either way the dialog closes.
    @Override 
    public final void onClick( View view) {
        switch (this.mode) {
            case 0:
               k_2 saveTarget = this.owner;
                DiscardDialog.Launcher launcher = DiscardDialog.LAUNCHER;
                Intrinsics.checkNotNullParameter(saveTarget, "this$0");
                // Whoever handles this dialog's outcome must listen for this exact key. Renaming
                // it only here breaks that link.
                g8.a_2.u0(saveTarget, "KEY_DISCARD_DIALOG_ON_SAVE", g8.a_2.s());
                saveTarget.j0(false, false);
                return;
            default:
                k_2 discardTarget = this.owner;
                DiscardDialog.Launcher launcher2 = DiscardDialog.LAUNCHER;
                Intrinsics.checkNotNullParameter(discardTarget, "this$0");
                g8.a_2.u0(discardTarget, "KEY_DISCARD_DIALOG_ON_DISCARD", g8.a_2.s());
                discardTarget.j0(false, false);
                return;
        }
    }
}
