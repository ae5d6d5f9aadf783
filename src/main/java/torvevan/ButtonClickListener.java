/*
 * Routes a click on one of KotDetailsDialog's buttons by the fixed index the listener was built
 * with. Indexes 1 to 3 read the dialog's data bean and pass its Kot to sendResultAndDismiss under
 * the main, hold or print event name. Every other index only dismisses the dialog. Each button
 * gets its own listener, which holds the dialog by reference.
 */
package torvevan;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import com.dradanex.kds.dto.TorveVanDataBean;

public final class ButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final KotDetailsDialog dialog;

    public ButtonClickListener(KotDetailsDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    // 0 and default close the dialog, 1 main, 2 hold, 3 print
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                TorveVanDataBean dialogDataBean = this.dialog.dialogDataBean;
                // The bean is set in the dialog's onCreate, and if it is still null here, Kotlin's
                // uninitialized-property exception is raised. That call always throws, so the
                // throw null after it is never reached.
                if (dialogDataBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                    throw null;
                }
                this.dialog.sendResultAndDismiss(KotDetailsDialog.KOT_CLICK_BUTTON_EVENT, dialogDataBean.getKot());
                return;
            }
            case 2: {
                TorveVanDataBean dialogDataBean = this.dialog.dialogDataBean;
                if (dialogDataBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                    throw null;
                }
                this.dialog.sendResultAndDismiss(KotDetailsDialog.KOT_HOLD_BUTTON_EVENT, dialogDataBean.getKot());
                return;
            }
            case 3: {
                TorveVanDataBean dialogDataBean = this.dialog.dialogDataBean;
                if (dialogDataBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                    throw null;
                }
                this.dialog.sendResultAndDismiss(KotDetailsDialog.KOT_PRINT_BUTTON_EVENT, dialogDataBean.getKot());
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
