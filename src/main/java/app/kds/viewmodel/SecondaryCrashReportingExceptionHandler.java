package app.kds.viewmodel;

import gg.z_2;

import of.f_2;

public final class SecondaryCrashReportingExceptionHandler extends of.a_2 implements z_2 {
    public SecondaryCrashReportingExceptionHandler() {
        super(z_2.a_2.u);
    }

    @Override
    public void handleException(f_2 coroutineContext, Throwable th) {
        // Same behaviour as CrashReportingExceptionHandler: failures go only to n8.e_2.a().b.
        n8.e_2.a().b(th);
    }
}
