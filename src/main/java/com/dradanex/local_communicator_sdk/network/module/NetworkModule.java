/*
 * Builds Retrofit clients for the SDK. Both provideRetrofit methods start a Retrofit builder,
 * attach a Gson converter that writes nulls and parses leniently, and set an OkHttp client built
 * from one lazily created builder that every call shares. Before each build, that shared builder's
 * interceptors are cleared. It then gets 20-second connect and read timeouts and a body-level
 * logging interceptor that writes to SDKLogger. The metadata variant adds a DeviceInfoInterceptor
 * and uses a fixed base URL, while the base-URL variant maps the given URL first and adds no
 * device interceptor.
 */
package com.dradanex.local_communicator_sdk.network.module;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.SDKLogger;
import com.dradanex.local_communicator_sdk.data.remote.DeviceInfoInterceptor;
import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {}

    /**
     * Created on first use and reused afterwards, so settings and interceptors added by one call
     * stay on it for the next call until they are cleared.
     */
    private static final Lazy getOkHttpClientBuilder$delegate = LazyKt.lazy(new Function0<OkHttpClient.Builder>() {
        @Override
        public final OkHttpClient.Builder invoke() {
            return new OkHttpClient().newBuilder();
        }
    });

    /**
     * Changes and returns the shared builder itself rather than a new one, and each call appends
     * another logging interceptor, so callers clear the list first.
     */
    private final OkHttpClient.Builder getOkHttpClientBuilderWithConfig() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    public void log(String message) {
                        Intrinsics.checkNotNullParameter(message, "message");
                        SDKLogger.INSTANCE.logNetworkCall(message);
                    }
                }
        );
        // BODY logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder sdkExclusiveOkHttpBuilder = getGetOkHttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        sdkExclusiveOkHttpBuilder.connectTimeout(20L, unit);
        sdkExclusiveOkHttpBuilder.readTimeout(20L, unit);
        sdkExclusiveOkHttpBuilder.addInterceptor(loggingInterceptor);
        return sdkExclusiveOkHttpBuilder;
    }

    private final OkHttpClient.Builder getGetOkHttpClientBuilder() {
        return (OkHttpClient.Builder) getOkHttpClientBuilder$delegate.getValue();
    }

    private final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields holding null are written as JSON null instead of being left out; lenient mode
        // lets the parser accept JSON that strict parsing would reject.
        gsonBuilder.serializeNulls();
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }

    private final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilderWithConfig = getOkHttpClientBuilderWithConfig();
        Objects.requireNonNull(okHttpClientBuilderWithConfig);
        return okHttpClientBuilderWithConfig.build();
    }

    private final OkHttpClient provideOkHttpClient(
            MetaData metaData,
            HostInfo hostInfo
    ) {
        // Clearing first drops the logging and device interceptors left by an earlier build, so
        // this client ends up with exactly one of each.
        getGetOkHttpClientBuilder().interceptors().clear();
        OkHttpClient.Builder okHttpClientBuilderWithConfig = getOkHttpClientBuilderWithConfig();
        okHttpClientBuilderWithConfig.addInterceptor(new DeviceInfoInterceptor(metaData, hostInfo));
        return okHttpClientBuilderWithConfig.build();
    }

    public final Retrofit provideRetrofit(MetaData metaData, HostInfo hostInfo) {
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(hostInfo, "hostInfo");

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit cannot build without a base URL; this fixed one is set for every metadata-based
        // client.
        retrofitBuilder.baseUrl("http://google.com/");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(provideGson()));
        retrofitBuilder.client(provideOkHttpClient(metaData, hostInfo));
        return retrofitBuilder.build();
    }

    public final Retrofit provideRetrofit(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Without this clear, interceptors left by an earlier provideRetrofit call, including a
        // DeviceInfoInterceptor, would carry over into this client.
        getGetOkHttpClientBuilder().interceptors().clear();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The kds.backend.url setting applies to the log service as to the app's own clients.
        baseUrl = network.BackendUrlInterceptor.map(baseUrl);
        retrofitBuilder.baseUrl(baseUrl);

        GsonConverterFactory converterFactory = GsonConverterFactory.create(provideGson());
        retrofitBuilder.addConverterFactory(converterFactory);

        retrofitBuilder.client(provideOkHttpClient());
        return retrofitBuilder.build();
    }
}
