/*
 * Reacts to radio group changes on the content management settings screen, with one instance per
 * group chosen by the mode code. Code 0 enables the delivery partner save button and registers a
 * SyncCallback as the pending-changes listener. Any code above 5 or below 0 does the same for the
 * header save button, using a RefreshCallback. Codes 1 to 5 enable saving of the orders options,
 * and codes 4 and 5 also refresh the font size. ContentManagementClickListener's tab buttons check
 * for the registered callback before switching tabs.
 */
package app.dorlator;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.SettingsScreenBinding;

import b8.e_2;

import com.dradanex.kds.R;

public final class DeliveryModeRadioListener implements RadioGroup.OnCheckedChangeListener {

	// Selects which radio group of the settings screen this listener serves
	public final int mode;

	public final ContentManagementFragment fragment;

	public DeliveryModeRadioListener(ContentManagementFragment contentManagementFragment, int mode) {
		this.mode = mode;
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		switch (mode) {
		case 0: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.saveButton.setEnabled(true);
			((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.saveButton.setBackground(fragment.loadDrawable(R.drawable.btn_bg));
			// On a later prompt, SyncCallback saves the delivery mode if confirmed and selects the
			// delivery partner tab if rejected.
			fragment.getSharedViewModel().setPendingChangesListener(new SyncCallback(fragment));
			return;
		}
		case 1: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			fragment.enableOrdersOptionsSave();
			return;
		}
		case 2: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			fragment.enableOrdersOptionsSave();
			return;
		}
		case 3: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			fragment.enableOrdersOptionsSave();
			return;
		}
		case 4: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			fragment.enableOrdersOptionsSave();
			fragment.updateFontSize();
			return;
		}
		case 5: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			fragment.enableOrdersOptionsSave();
			// The default layout has no column/row settings
			if (((SettingsScreenBinding) fragment.getBinding()).cardOrdersOptions.rgLayout.getCheckedRadioButtonId() == R.id.rbLayoutDefault) {
				View wrapper = ((SettingsScreenBinding) fragment.getBinding()).cardOrdersOptions.rlLayoutColumnRowWrapper;
				e_2.M(wrapper, "binding.cardOrdersOptions.rlLayoutColumnRowWrapper");
				wrapper.setVisibility(View.GONE);
			} else {
				View wrapper = ((SettingsScreenBinding) fragment.getBinding()).cardOrdersOptions.rlLayoutColumnRowWrapper;
				e_2.M(wrapper, "binding.cardOrdersOptions.rlLayoutColumnRowWrapper");
				wrapper.setVisibility(View.VISIBLE);
				// Grid counts are reloaded every time a non-default layout is picked, after the
				// wrapper becomes visible.
				fragment.loadGridLayoutCounts();
			}
			((SettingsScreenBinding) fragment.getBinding()).cardOrdersOptions.ordersOptionsContainer.post(new androidx.activity.c_2(fragment, 11));
			fragment.updateFontSize();
			return;
		}
		default: {
			ContentManagementFragment fragment = this.fragment;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			((SettingsScreenBinding) fragment.getBinding()).appHeader.saveButton.setEnabled(true);
			((SettingsScreenBinding) fragment.getBinding()).appHeader.saveButton.setBackground(fragment.loadDrawable(R.drawable.btn_bg));
			// RefreshCallback saves the print options if confirmed and selects the print options
			// tab if rejected.
			fragment.getSharedViewModel().setPendingChangesListener(new RefreshCallback(fragment));
			return;
		}
		}
	}
}
