/*
 * Creates the settings API client. It builds a shared Retrofit instance once, with Gson
 * conversion, the common OkHttp client and a main-thread callback executor, and caches it on
 * DateFormatUtils. It then produces a MenuAvailabilityApi proxy from that instance.
 */
package app.repository;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import app.util.DateFormatUtils;
import retrofit2.converter.gson.GsonConverterFactory;
import app.remote2.MenuAvailabilityApi;

import kotlin.jvm.internal.Intrinsics;

import network.OkHttpClientFactory;

public final class SettingsClient {
    public final MenuAvailabilityApi settingsApi;

    public SettingsClient() {
        // The first construction builds the instance. Every later SettingsClient reuses the cached
        // one, callback executor included.
        if (DateFormatUtils.settingsRetrofit == null) {
            OkHttpClient createClient = OkHttpClientFactory.instance.createClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(createClient);
            // Call.enqueue answers on the main thread, as Retrofit's Android platform does (off Dalvik it would answer on OkHttp's thread).
            builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            // The base URL ends in a slash, which Retrofit requires so that relative endpoint
            // paths are appended to it.
            builder.baseUrl("https://api.kitchenapp.example/");
            DateFormatUtils.settingsRetrofit = builder.build();
        }
        Retrofit retrofit = DateFormatUtils.settingsRetrofit;
        Intrinsics.checkNotNull(retrofit);
        Object service = retrofit.create(MenuAvailabilityApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "APIClient.getSettingsUse…ace::class.java\n        )");
        settingsApi = (MenuAvailabilityApi) service;
    }
}
