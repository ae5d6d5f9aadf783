/*
 * Returns the activity's ViewModelStore as a no-argument Kotlin function, so the ResultViewModel
 * that SettingsActivity builds through ViewModelLazy is stored in, and reused from, the activity's
 * own store.
 */
package com.dradanex.kds.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryViewModelStoreProvider extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public PrimaryViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
