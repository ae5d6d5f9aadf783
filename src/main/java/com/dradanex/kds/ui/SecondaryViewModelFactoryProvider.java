/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument Kotlin function.
 * SettingsActivity hands it to ViewModelLazy, so its LogSenderViewModel is built with that factory
 * when the view model is first read.
 */
package com.dradanex.kds.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public SecondaryViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
