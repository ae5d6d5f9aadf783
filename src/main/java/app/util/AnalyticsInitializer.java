package app.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradanex.kds.KdsApplication;

import vf.a_2;

import wf.i_2;

public final class AnalyticsInitializer extends i_2 implements a_2 {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    public AnalyticsInitializer() {
        super(0);
    }

    @Override // vf.a_2
    public final Object invoke() {
        Context applicationContext = KdsApplication.Companion.getAppInstance().getApplicationContext();
        b8.e_2.M(applicationContext, "KdsApplication.appInstance.applicationContext");
        return FirebaseAnalytics.getInstance(applicationContext);
    }
}
