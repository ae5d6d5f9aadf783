/*
 * Zero-argument function that returns the FirebaseAnalytics instance for the application context.
 * AnalyticsLogger hands INSTANCE to a lazy delegate, so this runs on first use.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradanex.kds.KdsApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnalyticsInitializer extends Lambda implements Function0 {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    public AnalyticsInitializer() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        Context applicationContext = KdsApplication.accessor.getInstance().getApplicationContext();
        // Throws if the application context is null, using the given expression text in the
        // message.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "KdsApplication.appInstance.applicationContext");
        return FirebaseAnalytics.getInstance(applicationContext);
    }
}
