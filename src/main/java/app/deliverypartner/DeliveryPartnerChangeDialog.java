/*
 * Shows a dialog that asks the user to confirm a delivery partner change, built around one
 * DeliveryPartnerChangeDialogData parcel stored under KEY_DELIVERY_PARTNER_CHANGE_DATA. onCreate
 * loads that parcel into deliveryPartnerChangeData, and onSaveInstanceState writes it back under
 * the same key. setupViews gives the cancel button and the confirm button their own
 * DeliveryPartnerClickListener, and the confirm listener reads this same field.
 */
package app.deliverypartner;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;
import app.databinding.ChangeDeliveryPartnerBinding;


import com.dradanex.kds.R;
import com.dradanex.kds.ui.dialog.deliverypartnerchange.DeliveryPartnerChangeDialogData;

import androidx.viewbinding.ViewBinding;

public final class DeliveryPartnerChangeDialog extends BaseBindingFragment {

	public static final Companion INSTANCE = new Companion();
	/**
	 * Holds the fully qualified name of this class.
	 */
	public static final String TAG = DeliveryPartnerChangeDialog.class.getName();

	/**
	 * Set in onCreate and read by the confirm listener; once onCreate returns it is never null.
	 */
	public DeliveryPartnerChangeDialogData deliveryPartnerChangeData;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Restored state wins over the arguments the dialog was created with
		Bundle arguments = getArguments();
		DeliveryPartnerChangeDialogData data = bundle == null ? (DeliveryPartnerChangeDialogData) (arguments != null ? arguments.getParcelable("KEY_DELIVERY_PARTNER_CHANGE_DATA") : null) : (DeliveryPartnerChangeDialogData) bundle.getParcelable("KEY_DELIVERY_PARTNER_CHANGE_DATA");
		// Throws when neither the saved state nor the arguments carry the parcel, so the dialog
		// cannot continue without data.
		Intrinsics.checkNotNull(data);
		this.deliveryPartnerChangeData = data;
	}

	@Override
	public final ViewBinding createBinding() {
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with no parent and without attaching to one.
		ChangeDeliveryPartnerBinding inflate = (ChangeDeliveryPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_delivery_partner, null, false, null);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
		return inflate;
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved under the same key that onCreate reads first, so a recreated dialog keeps its
		// data.
		bundle.putParcelable("KEY_DELIVERY_PARTNER_CHANGE_DATA", this.deliveryPartnerChangeData);
	}

	@Override
	public final void setupViews() {
		((ChangeDeliveryPartnerBinding) getBinding()).btnChangeDeliveryPartnerCancel.setOnClickListener(new DeliveryPartnerClickListener(this, 0));
		((ChangeDeliveryPartnerBinding) getBinding()).btnChangeDeliveryPartnerConfirm.setOnClickListener(new DeliveryPartnerClickListener(this, 1));
	}

	public static final class Companion {
	}

}
