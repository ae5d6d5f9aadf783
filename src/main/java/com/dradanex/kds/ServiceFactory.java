/*
 * Zero-argument function object whose one shared instance returns the Firebase Crashlytics
 * singleton. KdsApplication hands it to a lazy holder, so the lookup waits until first use.
 */
package com.dradanex.kds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FirebaseCrashlytics.getInstance();
    }
}
