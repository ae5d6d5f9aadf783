/*
 * Coroutine exception handler for the PIN login request: an uncaught failure is printed and
 * loginFailed on the owning LoginViewModel is set true, which SettingsLoginFragment observes.
 */
package settings.login;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoginExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginExceptionHandler(LoginViewModel loginViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = loginViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        throwable.printStackTrace();
        // postValue, since the handler may run off the main thread.
        this.viewModel.loginFailed.postValue(Boolean.TRUE);
    }
}
