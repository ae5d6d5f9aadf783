package settings.login;

import app.repository.KotRepository;

public final class LogConfigFactory extends wf.i_2 implements vf.a_2 {
    /**
     * One shared instance, but each invoke() builds a new KotRepository.
     */
    public static final LogConfigFactory INSTANCE = new LogConfigFactory();

    public LogConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new KotRepository();
    }
}
