/*
 * Sends one analytics event per call with the request time, response duration, outcome, order ID
 * and location ID. It goes through a FirebaseAnalytics instance created lazily on the first call.
 */
package app.util;

import kotlin.LazyKt;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE;
    public static final Lazy analytics;

    static {
        AnalyticsLogger analyticsLogger = new AnalyticsLogger();
        INSTANCE = analyticsLogger;
        // Kotlin's lazy with no mode given is synchronized, so the instance is built once even
        // when first calls overlap.
        analytics = LazyKt.lazy(AnalyticsInitializer.INSTANCE);
    }

    public static void logEvent(String eventName, long requestedAt, long respondedAt, boolean success, String orderId, String locationId) {
        String result;
        if (success) {
            result = "success";
        } else {
            result = "failed";
        }
        // For example, requestedAt 1000 and respondedAt 1450 give 450; the unit is whatever the
        // caller passes.
        long responseDuration = respondedAt - requestedAt;
        Bundle bundle = new Bundle();
        bundle.putLong("requestedAt", requestedAt);
        bundle.putLong("responseDuration", responseDuration);
        bundle.putString("result", result);
        bundle.putString("orderId", orderId);
        bundle.putString("locationId", locationId);
        ((FirebaseAnalytics) analytics.getValue()).logEvent(eventName, bundle);
        Log.d("EventLogger", "Sending " + eventName + " event");
    }
}
