/*
 * Supports troubleshooting. The constructor binds the one TroubleshootApi interface to two cached
 * Retrofit instances, a device-management one and a KDS one; each is built only if its static slot
 * on DateFormatUtils is null. Static helpers read the stored partner and station ids from
 * preferences, and formatBandwidth turns bytes and a start time into a throughput label.
 */
package app.repository;

import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.DateFormatUtils;
import retrofit2.converter.gson.GsonConverterFactory;
import app.network.BaseApiResponse;
import app.util.PreferenceUtils;
import app.remote2.TroubleshootApi;

import network.OkHttpClientFactory;

public final class TroubleshootRepository extends BaseApiResponse {
    public final TroubleshootApi deviceApi;
    public final TroubleshootApi kdsApi;

    public TroubleshootRepository() {
        OkHttpClient createClient = OkHttpClientFactory.instance.createClient();
        if (DateFormatUtils.troubleshootRetrofit == null) {
            Retrofit.Builder troubleshootBuilder = new Retrofit.Builder();
            troubleshootBuilder.baseUrl("https://internal-api.kitchenapp.example/device-mgt/");
            troubleshootBuilder.addConverterFactory(GsonConverterFactory.create());
            troubleshootBuilder.client(createClient);
            DateFormatUtils.troubleshootRetrofit = troubleshootBuilder.build();
        }

        Retrofit troubleshootRetrofit = DateFormatUtils.troubleshootRetrofit;
        Intrinsics.checkNotNull(troubleshootRetrofit);
        Object deviceService = troubleshootRetrofit.create(TroubleshootApi.class);
        Intrinsics.checkNotNullExpressionValue(deviceService, "getTroubleshootRetrofit(\u2026ApiInterface::class.java)");
        this.deviceApi = (TroubleshootApi) deviceService;
        // The KDS Retrofit has its own cache slot and OkHttp client, so deviceApi and kdsApi send
        // the same calls to different base URLs.
        if (DateFormatUtils.basicRetrofit == null) {
            OkHttpClient createClient2 = OkHttpClientFactory.instance.createClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(createClient2);
            builder.baseUrl("https://london-kds.kitchenapp.example/v2.0/");
            DateFormatUtils.basicRetrofit = builder.build();
        }
        Retrofit basicRetrofit = DateFormatUtils.basicRetrofit;
        Intrinsics.checkNotNull(basicRetrofit);
        Object kdsService = basicRetrofit.create(TroubleshootApi.class);
        Intrinsics.checkNotNullExpressionValue(kdsService, "getBasicClient().create(\u2026ApiInterface::class.java)");
        this.kdsApi = (TroubleshootApi) kdsService;
    }

    /**
     * The repository argument is only null-checked. The id comes from app-wide preferences, with
     * an empty-string default when the key was never stored.
     */
    public static final String getAwsPartnerId(TroubleshootRepository troubleshootRepository) {
        Objects.requireNonNull(troubleshootRepository);
        return PreferenceUtils.getPreferences(KdsApplication.accessor.getInstance()).getString("AWS_PARTNER_ID", "");
    }

    /**
     * Same pattern as getAwsPartnerId, for the STATION_ID key.
     */
    public static final String getStationId(TroubleshootRepository troubleshootRepository) {
        Objects.requireNonNull(troubleshootRepository);
        return PreferenceUtils.getPreferences(KdsApplication.accessor.getInstance()).getString("STATION_ID", "");
    }

    // Turns the bytes received since startTime into a Kbps or Mbps label
    public final String formatBandwidth(long bytes, long startTime) {
        // Integer division turns bytes into whole kilobytes. The result is divided by elapsed
        // seconds, multiplied by 8 to give Kbps and rounded to two decimals. Example: 2,048,000
        // bytes over 2 s gives 2000 / 2 × 8 = 8000.0.
        double round = Math.round(((bytes / 1024) / (((double) (System.currentTimeMillis() - startTime)) / 1000.0d)) * 8 * 100.0d) / 100.0d;
        // Above 1000 Kbps the value is divided by 1024 and shown as Mbps: 8000.0 / 1024 = 7.8125,
        // printed as "7.81 Mbps".
        if (round > 1000.0d) {
            StringBuilder sb = new StringBuilder();
            // String.format uses the default locale, so the decimal separator may be a comma.
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(round / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            sb.append(format);
            sb.append(" Mbps");
            return sb.toString();
        } else if (round > 0.0d) {
            StringBuilder sb2 = new StringBuilder();
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(round)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            sb2.append(format2);
            sb2.append(" Kbps");
            return sb2.toString();
        } else {
            String string = KdsApplication.accessor.getInstance().getString(R.string.troubleshoot_poor_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "KdsApplication.appInstan\u2026poor_internet_connection)");
            return string;
        }
    }
}
