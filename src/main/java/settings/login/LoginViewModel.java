/*
 * ViewModel for the PIN login dialog: pinAuthResult carries the auth response and loginFailed is
 * raised by LoginExceptionHandler; SettingsLoginFragment observes both.
 */
package settings.login;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradanex.kds.api.response.PinAuthResponse;

import ui.base.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public final String logTag = "advancedLogTag";
    /**
     * SettingsClient built by ApiClientFactory on first access.
     */
    public final Lazy logger = (Lazy) LazyKt.lazy(ApiClientFactory.INSTANCE);
    public final MutableLiveData<PinAuthResponse> pinAuthResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginFailed = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }
}
