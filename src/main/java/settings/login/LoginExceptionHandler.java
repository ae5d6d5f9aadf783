package settings.login;

/**
 * Catches uncaught failures from the PIN request coroutine, prints the stack trace and passes TRUE
 * to loginFailed.
 */
public final class LoginExceptionHandler extends of.a_2 implements gg.z_2 {
    public final LoginViewModel viewModel;

    public LoginExceptionHandler(LoginViewModel loginViewModel) {
        super(gg.z_2.a_2.u);
        this.viewModel = loginViewModel;
    }

    @Override
    public final void handleException(of.f_2 coroutineContext, Throwable throwable) {
        throwable.printStackTrace();
        this.viewModel.loginFailed.j(Boolean.TRUE);
    }
}
