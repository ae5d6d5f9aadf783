package settings.login;

import app.repository.SettingsClient;

public final class ApiClientFactory extends wf.i_2 implements vf.a_2 {
    /**
     * One shared instance, but each invoke() builds a new SettingsClient.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsClient();
    }
}
