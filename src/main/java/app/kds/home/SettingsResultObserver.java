/*
 * Implements both a fragment result listener and a LiveData observer for SettingsActivity, with
 * the type set at construction choosing the behaviour in each role. As a fragment listener, type 0
 * handles the no-permission event, 1 saves and any other type discards the pending availability
 * dialog result. As an observer, type 3 follows token-manager work, 4 forwards a PIN auth response
 * and any other type treats the value as an unauthorized flag. A type therefore only has meaning
 * in the role it was registered for.
 */
package app.kds.home;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.dradanex.kds.ui.SettingsActivity;

import settings.login.AvailabilityDialogListener;
import settings.login.ResultViewModel;

import android.widget.Toast;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultObserver implements FragmentResultListener, Observer {
    public final int type;
    public final SettingsActivity settingsActivity;

    /**
     * The type must match the registration: for example, an instance built with type 3 and
     * registered as a fragment listener would run the discard branch.
     */
    public SettingsResultObserver(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.settingsActivity = settingsActivity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.type) {
            case 0: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "requestKey");
                // Only this request key acts. Example: if the previous page index was 2, page 3 is
                // selected, and otherwise page 2.
                if (str.hashCode() == 684246216 && str.equals("KEY_NO_PERMISSION_EVENT")) {
                    settingsActivity.selectMenuItem(settingsActivity.previousPageIndex == 2 ? 3 : 2);
                }
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ResultViewModel navigationViewModel = settingsActivity.getNavigationViewModel();
                // The listener is taken from the view model's current result and cleared right
                // after, so a later fragment result cannot reach the same listener a second time.
                AvailabilityDialogListener listener = navigationViewModel.result.getValue();
                if (listener != null) {
                    listener.onSave();
                }
                // The result is cleared even when no listener was set.
                navigationViewModel.setResult(null);
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                ResultViewModel navigationViewModel = settingsActivity.getNavigationViewModel();
                // Same flow as the save branch, but calls onDiscard.
                AvailabilityDialogListener listener = navigationViewModel.result.getValue();
                if (listener != null) {
                    listener.onDiscard();
                }
                navigationViewModel.setResult(null);
                return;
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 3: {
                SettingsActivity settingsActivity = this.settingsActivity;
                List<WorkInfo> list = (List<WorkInfo>) obj;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                for (WorkInfo workInfo : list) {
                    // Ordinals follow the WorkInfo.State declaration order: 0 enqueued, 1 running,
                    // 2 succeeded, 3 failed; blocked and cancelled go to the final log.
                    int ordinal = workInfo.getState().ordinal();
                    if (ordinal == 0) {
                        Log.v(settingsActivity.logTag, "observeTokenManagerUpdates: " + workInfo.getId() + " is enqueued");
                    } else if (ordinal == 1) {
                        Log.v(settingsActivity.logTag, "observeTokenManagerUpdates: " + workInfo.getId() + " is running");
                    } else if (ordinal == 2) {
                        String email = workInfo.getOutputData().getString("EMAIL");
                        String token = workInfo.getOutputData().getString("TOKEN");
                        String pin = workInfo.getOutputData().getString("PIN");
                        // All three outputs must be non-empty; if any is missing or empty, null is
                        // passed on instead of a response.
                        if (email != null && email.length() != 0
                                && token != null && token.length() != 0
                                && pin != null && pin.length() != 0) {
                            Log.v(settingsActivity.logTag, "observeTokenManagerUpdates: all the elements are present");
                            Intrinsics.checkNotNull(token);
                            Intrinsics.checkNotNull(email);
                            char[] pinChars = null;
                            if (pin != null) {
                                // pin is already known to be non-null here, so the PIN always
                                // reaches PinAuthResponse as a char array.
                                pinChars = pin.toCharArray();
                                Intrinsics.checkNotNullExpressionValue(pinChars, "this as java.lang.String).toCharArray()");
                            }
                            settingsActivity.updatePinAuthResponse(new PinAuthResponse(token, email, pinChars));
                            return;
                        }
                        settingsActivity.updatePinAuthResponse(null);
                        return;
                    } else if (ordinal == 3) {
                        Log.v(settingsActivity.logTag, "observeTokenManagerUpdates: " + workInfo.getId() + " is failed");
                    } else {
                        Log.v(settingsActivity.logTag, "observeTokenManagerUpdates: state is " + workInfo.getState());
                    }
                }
                return;
            }
            case 4: {
                SettingsActivity settingsActivity = this.settingsActivity;
                PinAuthResponse pinAuthResponse = (PinAuthResponse) obj;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // A null value emitted to this observer throws here.
                Intrinsics.checkNotNullParameter(pinAuthResponse, "pinAuthResponse");
                // The answer is checked against the stored partner and kitchen; a user who fails
                // sees the unauthorized toast and is signed out.
                settingsActivity.observePinAuthResponse(pinAuthResponse);
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.settingsActivity;
                // Unboxing assumes a non-null Boolean; a false value does nothing, while true
                // shows the toast and then signs out and finishes the activity.
                boolean isUnauthorized = (Boolean) obj;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (isUnauthorized) {
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.error_unauthorized_user), Toast.LENGTH_LONG).show();
                    settingsActivity.signOutAndFinish();
                }
                return;
            }
        }
    }
}
