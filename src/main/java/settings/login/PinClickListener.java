/*
 * One listener class serves the three buttons of SettingsLoginFragment, told apart by the action
 * code fixed at construction. Support builds a Config from the app's private preferences and opens
 * SupportLauncher; login checks the PIN, shows the loading dialog at most once, and launches
 * PinAuthRoutine in LoginViewModel's scope with LoginExceptionHandler catching failures.
 */
package settings.login;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.dradanex.kds.R;
import com.dradanex.kds.api.request.PinAuthRequest;
import com.dradanex.support.supportmodulesdk.config.Config;

import dialog.LoadingDialogFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import support.SupportLauncher;

public final class PinClickListener implements View.OnClickListener {
    /**
     * setupViews passes 0 for the close icon, 1 for the support text and 2 for the login button.
     */
    public final int action;
    public final SettingsLoginFragment fragment;

    public PinClickListener(SettingsLoginFragment settingsLoginFragment, int action) {
        this.action = action;
        this.fragment = settingsLoginFragment;
    }

    // 0 closes the dialog, 1 opens the support screen, any other value submits the PIN.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Becomes 1 only when getPinCode returns a non-empty string, which needs a PIN whose
        // trimmed length is four.
        int hasPin = 0;
        switch (action) {
            case 0: {
                SettingsLoginFragment fragment = this.fragment;
                SettingsLoginFragment.Companion companion = SettingsLoginFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 1: {
                SettingsLoginFragment fragment = this.fragment;
                SettingsLoginFragment.Companion companion = SettingsLoginFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context activity = fragment.requireActivity();
                Context context = fragment.getContext();
                // Preferences are opened by package name in private mode; each key missing below
                // reads as the literal placeholder, not null.
                SharedPreferences sharedPreferences = activity.getSharedPreferences(context != null ? context.getPackageName() : null, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha…me, Context.MODE_PRIVATE)");
                String stationName = sharedPreferences.getString("STATION_NAME", "empty");
                String partnerId = sharedPreferences.getString("AWS_PARTNER_ID", "empty");
                String kitchenId = sharedPreferences.getString("KITCHEN_ID", "empty");
                String username = sharedPreferences.getString("AWS_USERNAME", "empty");
                // Station name fills both the station field and the header title; the kitchen id
                // goes in as location id and the username as device id.
                Config.ConfigBuilder builder = Config.builder();
                builder.supportWebAppUrl = "https://support-ticket.example/";
                builder.stationName = stationName;
                builder.partnerId = partnerId;
                builder.locationId = kitchenId;
                builder.headerTitle = stationName;
                builder.deviceId = username;
                builder.appVersion = "20250107-2102";
                builder.application = "KDS";
                builder.headerLogoText = "SS";
                Config build = builder.build();
                new SupportLauncher(fragment.getContext(), build).launch();
                return;
            }
            default: {
                SettingsLoginFragment fragment = this.fragment;
                SettingsLoginFragment.Companion companion = SettingsLoginFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getPinCode().length() > 0) {
                    hasPin = 1;
                }
                if (hasPin != 0) {
                    String message = fragment.getString(R.string.please_wait);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    LoadingDialogFragment.DialogLauncher dialogLauncher = LoadingDialogFragment.launcher;
                    LoadingDialogFragment.DialogLauncher companionLauncher = LoadingDialogFragment.launcher;
                    // Looking the loading dialog up by tag first keeps repeated taps from stacking
                    // a second one.
                    if (childFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG) == null) {
                        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                        dialogLauncher.show(childFragmentManager2, message);
                        // Running the show transaction now lets the next tap's tag lookup find the
                        // dialog straight away.
                        fragment.getChildFragmentManager().executePendingTransactions();
                    }
                    LoginViewModel loginViewModel = fragment.getLoginViewModel();
                    String pinCode = fragment.getPinCode();
                    String partnerId = loginViewModel.getPartnerId();
                    // A null partner id throws here, after the loading dialog is already showing
                    // and before any request starts.
                    Intrinsics.checkNotNull(partnerId);
                    PinAuthRequest pinAuthRequest = new PinAuthRequest(pinCode, partnerId);
                    // The coroutine lives in the view model's scope, so clearing the view model
                    // cancels it; uncaught errors go to LoginExceptionHandler, which posts
                    // loginFailed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), new LoginExceptionHandler(loginViewModel), CoroutineStart.DEFAULT, new PinAuthRoutine(loginViewModel, pinAuthRequest));
                } else {
                    // Reached for an empty, short or long PIN; 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.invalid_login_pin), 1).show();
                }
                return;
            }
        }
    }
}
