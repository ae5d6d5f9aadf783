/*
 * Sets up the invoice-service client. The first construction builds one Retrofit instance with
 * Gson conversion and the shared OkHttp client, and stores it in a static slot on DateFormatUtils.
 * Later constructions reuse that instance. The constructor then creates a MenuAvailabilityApi
 * proxy from it and fetches the footer-configuration DAO from the app database.
 */
package app.repository;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import app.util.DateFormatUtils;
import retrofit2.converter.gson.GsonConverterFactory;
import app.remote2.MenuAvailabilityApi;
import app.converter.KdsDatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

import network.OkHttpClientFactory;

public final class InvoiceClient {
    public final MenuAvailabilityApi printOrderApi;
    public final app.db.kot.FooterConfigurationDao invoiceDao;

    public InvoiceClient() {
        // Only the construction that finds the slot null builds an instance. Every later
        // InvoiceClient shares the stored one.
        if (DateFormatUtils.invoiceRetrofit == null) {
            OkHttpClient createClient = OkHttpClientFactory.instance.createClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(createClient);
            builder.baseUrl("https://internal-api.kitchenapp.example/invoice-mgt/v1.0/");
            DateFormatUtils.invoiceRetrofit = builder.build();
        }
        Retrofit retrofit = DateFormatUtils.invoiceRetrofit;
        Intrinsics.checkNotNull(retrofit);
        Object service = retrofit.create(MenuAvailabilityApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "APIClient.getPrintOrderC\u2026APIInterface::class.java)");
        printOrderApi = (MenuAvailabilityApi) service;
        // KdsDatabaseHolder.database must already be set when this runs, or this line throws a
        // NullPointerException.
        invoiceDao = KdsDatabaseHolder.database.getFooterConfigurationDao();
    }
}
