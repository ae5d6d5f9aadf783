package settings.login;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PinSettingsBinding;

import com.dradanex.kds.api.response.PinAuthResponse;

import session.SessionManager;

/**
 * Observes the PIN request of SettingsLoginFragment. Kind 0 gets the answer: it opens the settings
 * user's session (SessionManager), carries the PIN that was entered, goes to the host activity (a LoginResultListener, which checks it against this
 * partner and kitchen) and the dialog closes. Kind 1 gets the failure flag: the wrong-PIN text
 * shows and the loading dialog goes away.
 */
public final class LoginObserver implements Observer<Object> {
    public final SettingsLoginFragment fragment;
    public final int kind;

    public LoginObserver(SettingsLoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            PinAuthResponse response = (PinAuthResponse) value;
            response.setLastEnteredPin(fragment.getPinCode().toCharArray());
            SessionManager.INSTANCE.startSession(response);
            fragment.removeFragmentByTag();
            ((SettingsLoginFragment.LoginResultListener) fragment.requireActivity()).onResponse(response);
            fragment.dismiss();
        } else if (Boolean.TRUE.equals(value)) {
            ((PinSettingsBinding) fragment.getBinding()).settingsWrongPinTextView.setVisibility(View.VISIBLE);
            fragment.removeFragmentByTag();
        }
    }
}
