package app.dorlator;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.databinding.SettingsScreenBinding;


import com.dradanex.kds.api.request.DeliveryModeConfig;
import com.dradanex.kds.api.response.AuthenticationResponse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Observer and fragment result listener for the settings screen. type picks which LiveData value f
 * handles, while b ignores type.
 */
public final class ContentManagementResultListener implements Observer, FragmentResultListener {

	// 0 observes the authentication result, 1 the auto start mode result, any other value the delivery mode result
	public final int type;

	public final ContentManagementFragment fragment;

	public ContentManagementResultListener(ContentManagementFragment contentManagementFragment, int type) {
		this.type = type;
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		ContentManagementFragment fragment = this.fragment;
		ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
		ContentManagementViewModel viewModel = fragment.getViewModel();
		// Any fragment result, whatever its key, launches DeactivateKdsCoroutine for this view
		// model.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeactivateKdsCoroutine(viewModel));
	}

	@Override
	public final void onChanged(Object value) {
		switch (type) {
		case 0: {
			ContentManagementFragment fragment = this.fragment;
			AuthenticationResponse response = (AuthenticationResponse) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			ContentManagementViewModel viewModel = fragment.getViewModel();
			// The reset is launched and not awaited. The activity result and finish below follow
			// at once, and reset failures go to ResetAuthenticationsExceptionHandler.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ResetAuthenticationsExceptionHandler(), CoroutineStart.DEFAULT, new ResetAuthenticationsCoroutine(viewModel));
			Intent intent = new Intent();
			intent.putExtra("KEY_KDS_DEACTIVATED", true);
			// -1 is Activity.RESULT_OK; the extra tells the caller the KDS was deactivated.
			fragment.requireActivity().setResult(-1, intent);
			fragment.requireActivity().finish();
			return;
		}
		case 1: {
			ContentManagementFragment fragment = this.fragment;
			AutoStartModeUiModel uiModel = (AutoStartModeUiModel) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// On failure the toggle is disabled and the stored AUTO_START_MODE stays unchanged.
			if (uiModel.changeAutoStartModeSucceeded) {
				fragment.getPreferences().edit().putString("AUTO_START_MODE", uiModel.nextAutoStartMode).apply();
			} else {
				((SettingsScreenBinding) fragment.getBinding()).cancelledOrders.radioGroup1.setEnabled(false);
			}
			fragment.removeFragment();
			return;
		}
		default: {
			ContentManagementFragment fragment = this.fragment;
			DeliveryModeUiModel uiModel = (DeliveryModeUiModel) value;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			DeliveryModeConfig deliveryModeConfig = uiModel.deliveryModeConfig;
			// Both the flag and a config are required. A success with a null config is handled
			// like a failure and disables both radio buttons.
			if (uiModel.changeDeliveryModeSucceeded && deliveryModeConfig != null) {
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.thirdPartyRadio.setEnabled(true);
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.inHouseRadio.setEnabled(true);
				fragment.loadDeliveryPartner(deliveryModeConfig.getDefaultDeliveryMode());
				fragment.getPreferences().edit().putString("DEFAULT_DELIVERY_MODE", deliveryModeConfig.getDefaultDeliveryMode()).apply();
				View deliveryPartnerView = ((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.thirdPartyRadio;
				// The third party option is visible only when THIRD_PARTY is among the available
				// modes.
				boolean thirdPartyAvailable = deliveryModeConfig.getAvailableDeliveryModes().contains("THIRD_PARTY");
				Intrinsics.checkNotNullExpressionValue(deliveryPartnerView, "");
				if (thirdPartyAvailable) {
					deliveryPartnerView.setVisibility(View.VISIBLE);
				} else {
					deliveryPartnerView.setVisibility(View.GONE);
				}
				View connectionView = ((SettingsScreenBinding) fragment.getBinding()).connectionSettings.firstContainer;
				// Rule-based configuration hides the connection options; otherwise they are shown.
				boolean usingRuleBasedConfiguration = deliveryModeConfig.isUsingRuleBasedConfiguration();
				Intrinsics.checkNotNullExpressionValue(connectionView, "");
				if (usingRuleBasedConfiguration) {
					connectionView.setVisibility(View.GONE);
				} else {
					connectionView.setVisibility(View.VISIBLE);
				}
			} else {
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.thirdPartyRadio.setEnabled(false);
				((SettingsScreenBinding) fragment.getBinding()).deliveryPartnerSettings.inHouseRadio.setEnabled(false);
			}
			fragment.removeFragment();
			// Runs for success and failure alike, so after any delivery mode result no pending
			// change is registered.
			fragment.getSharedViewModel().setResult(null);
			return;
		}
		}
	}
}
