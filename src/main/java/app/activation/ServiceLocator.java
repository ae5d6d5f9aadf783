/*
 * Supplies the activation flow's dependencies through three Kotlin Lazy fields: a Retrofit
 * ActivationApi, the application Context and an authentication DAO. Each field is built on its
 * first getValue and then cached for that ServiceLocator instance. Each provider is a stateless
 * singleton function object passed to LazyKt.lazy, whose default mode synchronizes the first
 * initialization.
 */
package app.activation;

import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;

import app.db.kot.AuthenticationDao;
import app.remote2.ActivationApi;
import app.converter.KdsDatabaseHolder;

import app.util.DateFormatUtils;

import com.dradanex.kds.KdsApplication;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceLocator {
    public final Lazy appContextLazy = LazyKt.lazy(AppContextProvider.INSTANCE);
    public final Lazy apiInterfaceLazy = LazyKt.lazy(ApiInterfaceProvider.INSTANCE);
    public final Lazy databaseLazy = LazyKt.lazy(LocalDatabaseProvider.INSTANCE);

    public static final class ApiInterfaceProvider extends Lambda<ActivationApi> implements Function0<ActivationApi> {
        public static final ApiInterfaceProvider INSTANCE = new ApiInterfaceProvider();

        public ApiInterfaceProvider() {
            super(0);
        }

        @Override
        public final ActivationApi invoke() {
            // The Retrofit instance is shared and built once on first use
            if (DateFormatUtils.retrofit == null) {
                // The client comes from the shared OkHttp factory and Gson handles JSON bodies;
                // the base URL ends with a slash, which Retrofit requires, and ActivationApi's
                // relative paths resolve beneath it.
                OkHttpClient createClient = OkHttpClientFactory.instance.createClient();
                DateFormatUtils.retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).client(createClient).baseUrl("https://api.example/v2.0/").build();
            }
            // checkNotNull throws if the static field is still null after the branch above.
            Retrofit retrofit = DateFormatUtils.retrofit;
            Intrinsics.checkNotNull(retrofit);
            // create returns a proxy that implements each annotated method of ActivationApi; the
            // lazy field calls this only once per locator.
            return (ActivationApi) retrofit.create(ActivationApi.class);
        }
    }

    public static final class AppContextProvider extends Lambda<Context> implements Function0<Context> {
        public static final AppContextProvider INSTANCE = new AppContextProvider();

        public AppContextProvider() {
            super(0);
        }

        @Override
        public final Context invoke() {
            // Returns the application-wide context, not an activity's, so caching it in a
            // long-lived Lazy does not hold on to a screen.
            return KdsApplication.accessor.getInstance().getApplicationContext();
        }
    }

    public static final class LocalDatabaseProvider extends Lambda<AuthenticationDao> implements Function0<AuthenticationDao> {
        public static final LocalDatabaseProvider INSTANCE = new LocalDatabaseProvider();

        public LocalDatabaseProvider() {
            super(0);
        }

        @Override
        public final AuthenticationDao invoke() {
            KdsDatabaseHolder holder = KdsDatabaseHolder.INSTANCE;
            // The DAO comes from the holder's static database field; if that field has not been
            // set yet, this dereference throws NullPointerException.
            return KdsDatabaseHolder.database.getAuthenticationDao();
        }
    }

    public final ActivationApi getApiInterface() {
        Object value = this.apiInterfaceLazy.getValue();
        // Throws if the lazy value is null, naming the property getter in the message.
        Intrinsics.checkNotNullExpressionValue(value, "<get-apiInterface>(...)");
        return (ActivationApi) value;
    }

    public final AuthenticationDao getLocalDatabase() {
        return (AuthenticationDao) this.databaseLazy.getValue();
    }
}
