package app.util;

import com.dradanex.kds.db.model.stationkot.ModifierInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import network.OkHttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client holder: the cached Retrofit instance of each backend, built on the shared
 * authenticated OkHttp client (see OkHttpClientFactory, whose BackendUrlInterceptor applies the
 * kds.backend.url setting), plus the date formatting the KOT screens and receipts use and its
 * caches, which deactivation resets.
 */
public final class DateFormatUtils {

    /** Activation API (ServiceLocator): https://api.example/v2.0/ */
    public static Retrofit retrofit;
    /** KDS API (KotRepository.basicApi, TroubleshootRepository.kdsApi). */
    public static Retrofit basicRetrofit;
    /** Device management (KotRepository.deviceApi). */
    public static Retrofit deviceRetrofit;
    /** Device management for the troubleshoot checks. */
    public static Retrofit troubleshootRetrofit;
    public static Retrofit invoiceRetrofit;
    public static Retrofit settingsRetrofit;
    public static Retrofit internalRetrofit;
    public static Retrofit publicRetrofit;
    public static Retrofit printOrderRetrofit;

    public static final String BASIC_URL = "https://london-kds.kitchenapp.example/v2.0/";
    /** The tree names no host for order printing; it is served beside invoices on the internal API host. */
    public static final String PRINT_ORDER_URL = "https://internal-api.kitchenapp.example/print-mgt/";

    /** Formatting caches, filled on first use; deactivation sets them back to null. */
    public static TimeZone timeZone;
    public static Locale locale;
    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat timeFormat;
    public static SimpleDateFormat dateTimeFormat;
    public static SimpleDateFormat shortDateFormat;
    public static SimpleDateFormat longDateFormat;

    private DateFormatUtils() {
    }

    /**
     * A builder with the Gson converter and the shared client; the caller adds the base URL.
     */
    public static Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientFactory.instance.createClient());
    }

    public static synchronized Retrofit getBasicRetrofit() {
        if (basicRetrofit == null) {
            basicRetrofit = newRetrofitBuilder().baseUrl(BASIC_URL).build();
        }
        return basicRetrofit;
    }

    public static synchronized Retrofit getPrintOrderRetrofit() {
        if (printOrderRetrofit == null) {
            printOrderRetrofit = newRetrofitBuilder().baseUrl(PRINT_ORDER_URL).build();
        }
        return printOrderRetrofit;
    }

    private static SimpleDateFormat formatter(SimpleDateFormat cached, String pattern) {
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (cached != null && cached.toPattern().equals(pattern)) {
            return cached;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Formats epoch milliseconds with the pattern, e.g. format(orderTime, "HH:mm"). Null gives "".
     */
    public static synchronized String format(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        if (pattern.indexOf('y') >= 0 || pattern.indexOf('d') >= 0) {
            longDateFormat = formatter(longDateFormat, pattern);
            return longDateFormat.format(new Date(millis));
        }
        timeFormat = formatter(timeFormat, pattern);
        return timeFormat.format(new Date(millis));
    }

    /**
     * Reads the text with inPattern and writes it with outPattern; text that does not parse is
     * returned as it is.
     */
    public static synchronized String formatDate(String text, String inPattern, String outPattern) {
        dateTimeFormat = formatter(dateTimeFormat, inPattern);
        dateFormat = formatter(dateFormat, outPattern);
        try {
            Date date = dateTimeFormat.parse(text);
            return date == null ? text : dateFormat.format(date);
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * The start of the next day (local midnight) in the pattern.
     */
    public static synchronized String formatNextDay(String pattern) {
        shortDateFormat = formatter(shortDateFormat, pattern);
        // A pattern ending in a literal 'Z' states UTC, so the instant is written in UTC.
        shortDateFormat.setTimeZone(pattern.endsWith("'Z'") ? TimeZone.getTimeZone("UTC") : timeZone);
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return shortDateFormat.format(calendar.getTime());
    }

    /**
     * Merges modifiers that share an id (ModifierInfo equality) into one entry, in first-seen order,
     * with their quantities added up.
     */
    public static List<ModifierInfo> convertModifiers(List<ModifierInfo> modifiers) {
        Map<String, ModifierInfo> merged = new LinkedHashMap<>();
        for (ModifierInfo modifier : modifiers) {
            ModifierInfo seen = merged.get(modifier.getId());
            if (seen == null) {
                merged.put(modifier.getId(), modifier);
            } else {
                seen.setQuantity(seen.getQuantity() + modifier.getQuantity());
            }
        }
        return new ArrayList<>(merged.values());
    }
}
