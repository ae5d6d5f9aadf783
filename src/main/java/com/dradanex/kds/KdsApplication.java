package com.dradanex.kds;

import android.content.Context;
import android.content.SharedPreferences;

import base.BaseApplication;

import c7.j1_2;
import c7.w0_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

import n8.e_2;

import r8.m0_2;
import r8.q_2;
import r8.t_2;

/**
 * Application class that stores itself in appInstance during onCreate and tags analytics with the
 * saved station name. AppAccessor can only return an instance after onCreate has run.
 */
public final class KdsApplication extends BaseApplication {

    public static KdsApplication appInstance;

    public final Lazy analyticsLazy = (Lazy) b8.e_2.H0(() -> FirebaseAnalytics.getInstance(this));

    public final Lazy componentLazy = (Lazy) b8.e_2.H0(ServiceFactory.instance);

    @Override
    public final void onCreate() {
        super.onCreate();
        appInstance = this;

        final String KDS_NAME = "STATION_NAME";

        SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // When no station name is saved, the "<Kitchen Name>" placeholder is reported instead.
        String kitchenName = preferences.getString(KDS_NAME, "<Kitchen Name>");

        if (kitchenName != null) {
            j1_2 analyticsClient = ((FirebaseAnalytics) analyticsLazy.getValue()).a;
            analyticsClient.c(new w0_2(analyticsClient, kitchenName, 0));

            q_2 controller = ((e_2) componentLazy.getValue()).a.f;
            m0_2 metadata = controller.d;
            // The name is trimmed before the length limit, so surrounding spaces do not count
            // toward the 1024 characters.
            String trimmed = kitchenName.trim();
            // Values longer than 1024 characters are cut off.
            metadata.a = trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
            m0_2 currentMetadata = controller.d;
            controller.e.b(new t_2(controller, currentMetadata));
        }
    }

    public static final class AppAccessor {
        public final KdsApplication getInstance() {
            KdsApplication kdsApplication = KdsApplication.appInstance;
            if (kdsApplication != null) {
                return kdsApplication;
            }
            // This never returns normally: reading the instance before onCreate ends in a throw.
            b8.e_2.k1("appInstance");
            throw null;
        }
    }

    public static final KdsApplication.AppAccessor accessor = new KdsApplication.AppAccessor();
}
