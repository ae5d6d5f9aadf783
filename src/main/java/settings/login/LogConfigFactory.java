/*
 * Zero-argument function whose invoke builds a new KotRepository; LogSenderViewModel passes the
 * shared INSTANCE to LazyKt.lazy, so the repository is made on first use.
 */
package settings.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.repository.KotRepository;

public final class LogConfigFactory extends Lambda implements Function0 {
    public static final LogConfigFactory INSTANCE = new LogConfigFactory();

    public LogConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new KotRepository();
    }
}
