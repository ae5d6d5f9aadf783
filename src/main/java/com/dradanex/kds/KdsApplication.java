/*
 * Application subclass that stores itself in a static field at startup and tags both Firebase
 * Analytics and Crashlytics with the station name saved in the app's private preferences. Both
 * services are built lazily, and onCreate first touches them only after the static instance has
 * been set. Other code reaches the instance through the static accessor, which throws until
 * onCreate has run.
 */
package com.dradanex.kds;

import android.content.Context;
import android.content.SharedPreferences;

import base.BaseApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class KdsApplication extends BaseApplication {

    /**
     * Set in onCreate and null before then.
     */
    public static KdsApplication appInstance;

    /**
     * Created on the first getValue call, with this application as the context, then cached.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(this));

    /**
     * Holds the Crashlytics instance that ServiceFactory returns on first use.
     */
    public final Lazy componentLazy = LazyKt.lazy(ServiceFactory.instance);

    @Override
    public final void onCreate() {
        super.onCreate();
        appInstance = this;

        final String KDS_NAME = "STATION_NAME";

        SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Uses the placeholder text when no name has been saved under that key.
        String kitchenName = preferences.getString(KDS_NAME, "<Kitchen Name>");

        if (kitchenName != null) {
            ((FirebaseAnalytics) analyticsLazy.getValue()).setUserId(kitchenName);
            ((FirebaseCrashlytics) componentLazy.getValue()).setUserId(kitchenName);
        }
    }

    public static final class AppAccessor {
        /**
         * Returns the instance set in onCreate. Before that, Intrinsics throws
         * UninitializedPropertyAccessException naming appInstance, so the trailing throw is never
         * reached.
         */
        public final KdsApplication getInstance() {
            KdsApplication kdsApplication = KdsApplication.appInstance;
            if (kdsApplication != null) {
                return kdsApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appInstance");
            throw null;
        }
    }

    public static final KdsApplication.AppAccessor accessor = new KdsApplication.AppAccessor();
}
