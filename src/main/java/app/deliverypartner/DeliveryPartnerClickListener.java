/*
 * Handles clicks on the two buttons of DeliveryPartnerChangeDialog, with one instance per button
 * chosen by the action code. Cancel only dismisses the dialog. Confirm publishes the dialog's
 * current change data to the parent fragment manager under the request key
 * updateDeliveryPartnerClick, then dismisses.
 */
package app.deliverypartner;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;


import com.dradanex.kds.ui.dialog.deliverypartnerchange.DeliveryPartnerChangeDialogData;

import kotlin.Pair;

public final class DeliveryPartnerClickListener implements View.OnClickListener {

	// 0 dismisses the dialog, any other value confirms the delivery partner change
	public final int action;

	public final DeliveryPartnerChangeDialog dialog;

	public DeliveryPartnerClickListener(DeliveryPartnerChangeDialog deliveryPartnerChangeDialog, int action) {
		this.action = action;
		this.dialog = deliveryPartnerChangeDialog;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		DeliveryPartnerChangeDialog owner = this.dialog;
		switch (action) {
		case 0: {
			DialogFragment dialog = owner;
			DeliveryPartnerChangeDialog.Companion companion = DeliveryPartnerChangeDialog.INSTANCE;
			Intrinsics.checkNotNullParameter(dialog, "this$0");
			dialog.dismiss();
			return;
		}
		default: {
			DeliveryPartnerChangeDialog dialog2 = owner;
			DeliveryPartnerChangeDialog.Companion companion2 = DeliveryPartnerChangeDialog.INSTANCE;
			Intrinsics.checkNotNullParameter(dialog2, "this$0");
			DeliveryPartnerChangeDialogData data = dialog2.deliveryPartnerChangeData;
			// The data goes back under the same bundle key the dialog stores it with, so the
			// receiver reads it with KEY_DELIVERY_PARTNER_CHANGE_DATA. The result is set before
			// dismiss, while the dialog still has its parent fragment manager.
			dialog2.getParentFragmentManager().setFragmentResult("updateDeliveryPartnerClick", BundleKt.bundleOf(new Pair[] {new Pair<>("KEY_DELIVERY_PARTNER_CHANGE_DATA", data)}));
			dialog2.dismiss();
			return;
		}
		}
	}
}
