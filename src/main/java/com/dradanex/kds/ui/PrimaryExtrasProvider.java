/*
 * Gives ViewModelLazy the activity's default view-model creation extras, as a no-argument Kotlin
 * function that is read afresh on each invoke; SettingsActivity uses it for its ResultViewModel.
 */
package com.dradanex.kds.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryExtrasProvider extends Lambda<CreationExtras>
        implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public PrimaryExtrasProvider(ComponentActivity activity) {
        // Arity zero marks invoke as taking no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
