package app.kds.viewmodel;

import gg.z_2;

import of.f_2;

public final class CrashReportingExceptionHandler extends of.a_2 implements z_2 {
    public CrashReportingExceptionHandler() {
        super(z_2.a_2.u);
    }

    @Override
    public void handleException(f_2 coroutineContext, Throwable th) {
        // Every failure is passed only to n8.e_2.a().b and is not logged locally.
        n8.e_2.a().b(th);
    }
}
