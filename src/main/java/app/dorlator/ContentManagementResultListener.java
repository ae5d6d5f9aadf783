/*
 * Reacts to results for ContentManagementFragment, both as a LiveData observer and as a fragment
 * result listener. For observed values, the type code chooses the branch. On an authentication
 * response it resets authentications in the background and finishes with a deactivated flag. On an
 * auto start mode result it stores the new mode or disables the toggle. On a delivery mode result
 * it updates the delivery partner buttons, the saved default mode and the connection options. The
 * auto start and delivery branches end by hiding the loading indicator.
 */
package app.dorlator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.databinding.SettingsScreenBinding;

import b8.e_2;

import com.dradanex.kds.api.request.DeliveryModeConfig;
import com.dradanex.kds.api.response.AuthenticationResponse;

import gg.Dispatchers;

public final class ContentManagementResultListener implements Observer, FragmentResultListener {

	// 0 observes the authentication result, 1 the auto start mode result, any other value the delivery mode result
	public final int type;

	public final ContentManagementFragment fragment;

	public ContentManagementResultListener(ContentManagementFragment contentManagementFragment, int type) {
		this.type = type;
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void b(String requestKey, Bundle bundle) {
		ContentManagementFragment fragment = this.fragment;
		ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
		e_2.N(fragment, "this$0");
		e_2.N(requestKey, "<anonymous parameter 0>");
		ContentManagementViewModel viewModel = fragment.getViewModel();
		y.c1_2.r1(sg.b_2.w(viewModel), Dispatchers.b, 0, new DeactivateKdsCoroutine(null, viewModel), 2);
	}

	@Override
	public final void f(Object value) {
		switch (type) {
		case 0: {
			ContentManagementFragment fragment = this.fragment;
			AuthenticationResponse response = (AuthenticationResponse) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			ContentManagementViewModel viewModel = fragment.getViewModel();
			// The reset is passed ResetAuthenticationsExceptionHandler as its context argument,
			// and that handler logs and records any failure.
			y.c1_2.r1(sg.b_2.w(viewModel), new ResetAuthenticationsExceptionHandler(), 0, new ResetAuthenticationsCoroutine(null, viewModel), 2);
			Intent intent = new Intent();
			intent.putExtra("KEY_KDS_DEACTIVATED", true);
			// Uses result code -1, the value of Activity.RESULT_OK, with KEY_KDS_DEACTIVATED set
			// to true, and sets it before finish so the result is delivered.
			fragment.b0().setResult(-1, intent);
			fragment.b0().finish();
			return;
		}
		case 1: {
			ContentManagementFragment fragment = this.fragment;
			AutoStartModeUiModel uiModel = (AutoStartModeUiModel) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			// On success the mode is saved under AUTO_START_MODE. On failure the toggle is
			// disabled and preferences stay unchanged.
			if (uiModel.changeAutoStartModeSucceeded) {
				fragment.getPreferences().edit().putString("AUTO_START_MODE", uiModel.nextAutoStartMode).apply();
			} else {
				((SettingsScreenBinding) fragment.getBinding()).cardOrdersOptions.autoStartModeToggle.setEnabled(false);
			}
			fragment.hideLoading();
			return;
		}
		default: {
			ContentManagementFragment fragment = this.fragment;
			DeliveryModeUiModel uiModel = (DeliveryModeUiModel) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			DeliveryModeConfig deliveryModeConfig = uiModel.deliveryModeConfig;
			// A succeeded result with a null config counts as a failure and disables both radio
			// buttons.
			if (uiModel.changeDeliveryModeSucceeded && deliveryModeConfig != null) {
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.rbThirdParty.setEnabled(true);
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.rbMyBranch.setEnabled(true);
				fragment.loadDeliveryPartner(deliveryModeConfig.getDefaultDeliveryMode());
				fragment.getPreferences().edit().putString("DEFAULT_DELIVERY_MODE", deliveryModeConfig.getDefaultDeliveryMode()).apply();
				View deliveryPartnerView = ((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.rbThirdParty;
				// The third party option is shown only when the available modes contain
				// THIRD_PARTY; otherwise it is removed from layout with GONE.
				boolean thirdPartyAvailable = deliveryModeConfig.getAvailableDeliveryModes().contains("THIRD_PARTY");
				e_2.M(deliveryPartnerView, "");
				if (thirdPartyAvailable) {
					deliveryPartnerView.setVisibility(View.VISIBLE);
				} else {
					deliveryPartnerView.setVisibility(View.GONE);
				}
				View connectionView = ((SettingsScreenBinding) fragment.getBinding()).connectionSettings.connectionOptions;
				// With a rule-based configuration the connection options are hidden; otherwise
				// they are shown.
				boolean usingRuleBasedConfiguration = deliveryModeConfig.isUsingRuleBasedConfiguration();
				e_2.M(connectionView, "");
				if (usingRuleBasedConfiguration) {
					connectionView.setVisibility(View.GONE);
				} else {
					connectionView.setVisibility(View.VISIBLE);
				}
			} else {
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.rbThirdParty.setEnabled(false);
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.rbMyBranch.setEnabled(false);
			}
			fragment.hideLoading();
			// Clearing the pending-changes listener after any delivery mode result lets the tab
			// buttons switch tabs again without a DiscardDialog.
			fragment.getSharedViewModel().setPendingChangesListener(null);
			return;
		}
		}
	}
}
