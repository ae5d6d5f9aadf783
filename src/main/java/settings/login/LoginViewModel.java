package settings.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradanex.kds.api.response.PinAuthResponse;

import ui.base.BaseViewModel;

/**
 * SettingsLoginFragment observes pinAuthResult and loginFailed. LoginExceptionHandler passes TRUE
 * to loginFailed when the request fails.
 */
public final class LoginViewModel extends BaseViewModel {
    public final String logTag = "advancedLogTag";
    public final jf.i_2 logger = (jf.i_2) b8.e_2.H0(ApiClientFactory.INSTANCE);
    public final MutableLiveData<PinAuthResponse> pinAuthResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginFailed = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }
}
