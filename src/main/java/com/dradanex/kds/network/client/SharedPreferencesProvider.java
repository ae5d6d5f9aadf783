package com.dradanex.kds.network.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradanex.kds.KdsApplication;

import vf.a_2;

import wf.i_2;

public final class SharedPreferencesProvider extends i_2 implements a_2 {
    public static final SharedPreferencesProvider INSTANCE = new SharedPreferencesProvider();

    public SharedPreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Needs KdsApplication's instance already set. Mode 0 is MODE_PRIVATE. The file name must
        // match wherever INTERNAL_ID and the tokens are written.
        Context applicationContext = KdsApplication.Companion.getAppInstance().getApplicationContext();
        b8.e_2.M(applicationContext, "KdsApplication.appInstance.applicationContext");
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.dradanex.kds", 0);
        return sharedPreferences;
    }
}
