/*
 * Gathers helpers for kot and order event logs. They map Endpoints to KotLogEventType, wrap
 * incoming kot requests in KotEventLoggableData, convert request payloads to and from JSON through
 * GsonUtil, and write and check UTC timestamps. In the kot round trip, serializeKotEventRequest
 * produces a JSON string, and deserializeKotEventWithEndpointsPayload must get the same Endpoints
 * value to pick the concrete class before LogDataMappers turns it into a log form. Timestamps
 * written by getCurrentUTCTimeWithDefaultZone are parsed by isExpiredLog, and both go through
 * getSimpleDateFormat. No mutable state is kept; INSTANCE is the shared object.
 */
package com.dradanex.local_communicator_sdk.log.utils;

import com.dradanex.local_communicator_sdk.SDKLogger;
import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers;
import com.dradanex.local_communicator_sdk.log.models.KotEventLoggableData;
import com.dradanex.local_communicator_sdk.log.models.KotLogEventType;
import com.dradanex.local_communicator_sdk.log.models.OrderLogMetaData;
import com.dradanex.local_communicator_sdk.log.network.request.OrderStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.base.KotEventLogCommonResponse;
import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest;
import com.dradanex.local_communicator_sdk.network.request.RequestBody;
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest;
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest;
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest;
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest;
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest;
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest;
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest;
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest;
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.service.Endpoints;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class LogUtil {

    /**
     * The T and Z are quoted literal text, not zone fields, so the output only means UTC because
     * getSimpleDateFormat sets the formatter's zone to UTC.
     */
    private static final String UTC_DEFAULT_TEMPLATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String UTC_ZONE = "UTC";
    /**
     * These three keys name the entries that getOrderStatusLogMetaData fills.
     */
    private static final String ORDER_STATUS_LOG_MAP_KEY_STATION_ID = "STATION_ID";
    private static final String ORDER_STATUS_LOG_MAP_KEY_EXTERNAL_ID = "EXTERNAL_ID";
    private static final String ORDER_STATUS_LOG_MAP_KEY_BRAND_ID = "BRAND_ID";

    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    /**
     * Builds a new formatter on every call, so concurrent callers never share one
     * SimpleDateFormat, which is not thread-safe. The zone is set to UTC, and only the locale
     * comes from the device default.
     */
    private SimpleDateFormat getSimpleDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(UTC_DEFAULT_TEMPLATE, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(UTC_ZONE));
        return simpleDateFormat;
    }

    /**
     * Both quantity endpoints map to KOT_UPDATE_ITEM_QUANTITY, so the result does not show the
     * direction of the change. Any endpoint without a case gets LOG_NOT_SUPPORTED instead of an
     * exception. A null argument makes the switch throw NullPointerException.
     */
    public final KotLogEventType getEventTypeByEndPoint(Endpoints endpoints) {
        switch (endpoints) {
            case START_KOT: {
                return KotLogEventType.KOT_STARTED;
            }
            case HOLD_KOT: {
                return KotLogEventType.KOT_ON_HOLD;
            }
            case RESUME_KOT: {
                return KotLogEventType.KOT_RESUMED;
            }
            case COMPLETE_KOT: {
                return KotLogEventType.KOT_COMPLETED;
            }
            case PUBLISH_KOTS: {
                return KotLogEventType.KOT_CREATED;
            }
            case ADD_ITEM: {
                return KotLogEventType.KOT_ADD_ITEM;
            }
            case INCREASE_ITEM_QUANTITY:
            case DECREASE_ITEM_QUANTITY: {
                return KotLogEventType.KOT_UPDATE_ITEM_QUANTITY;
            }
            case HOLD_ITEM: {
                return KotLogEventType.KOT_ITEM_HOLD;
            }
            case RESUME_ITEM: {
                return KotLogEventType.KOT_ITEM_RESUMED;
            }
            case CANCEL_ITEM: {
                return KotLogEventType.KOT_ITEM_CANCELLED;
            }
            default: {
                return KotLogEventType.LOG_NOT_SUPPORTED;
            }
        }
    }

    /**
     * Wraps only the four kot state-change requests, each with the sender's device id and its
     * matching endpoint. The fourth constructor argument is always null here.
     */
    public final KotEventLoggableData getLoggableIncomingRequest(BaseClientRequest request) {
        if (request instanceof StartKotRequest) {
            return new KotEventLoggableData(request.getMetaData().getDeviceId(), Endpoints.START_KOT, request, null);
        }
        if (request instanceof HoldKotRequest) {
            return new KotEventLoggableData(request.getMetaData().getDeviceId(), Endpoints.HOLD_KOT, request, null);
        }
        if (request instanceof ResumeKotRequest) {
            return new KotEventLoggableData(request.getMetaData().getDeviceId(), Endpoints.RESUME_KOT, request, null);
        }
        // Any other request type, and a null request, fall through to null, so callers must check
        // the result. For example, an AddItemRequest yields null.
        return request instanceof CompleteKotRequest ? new KotEventLoggableData(request.getMetaData().getDeviceId(), Endpoints.COMPLETE_KOT, request, null) : null;
    }

    // A log is expired when it is older than one day.
    public final boolean isExpiredLog(String utcDateTimeString) {
        // Starts as false, so a string that fails to parse counts as not expired.
        boolean isExpired = false;
        try {
            SimpleDateFormat simpleDateFormat = getSimpleDateFormat();
            // A string that does not match the template throws ParseException, and null throws
            // NullPointerException. Both are caught below, logged, and answered with false.
            Date date = simpleDateFormat.parse(utcDateTimeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // The cutoff is the current moment minus one calendar day, and Calendar handles
            // rollover across month and year boundaries. The comparison is between absolute
            // instants, so the calendar's default zone does not change the outcome.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            if (date != null) {
                // before is strict, so a timestamp exactly at the cutoff is not expired. A stamp
                // 30 hours old is expired and one 2 hours old is not.
                isExpired = date.before(calendar.getTime());
            }
        } catch (Exception e) {
            SDKLogger.INSTANCE.e("UTC date Parse error: " + e.getMessage());
        }
        return isExpired;
    }

    /**
     * Always returns a new mutable map. Null input gives an empty map, not null. Otherwise all
     * three keys are present, and any of their values may be null, which HashMap accepts.
     */
    public final Map<String, String> getOrderStatusLogMetaData(OrderLogMetaData orderLogMetaData) {
        HashMap<String, String> metaData = new HashMap<>();
        if (orderLogMetaData != null) {
            // The component order is taken to be station id, external id, then brand id.
            String stationId = orderLogMetaData.component1();
            String externalId = orderLogMetaData.component2();
            String brandId = orderLogMetaData.component3();
            metaData.put(ORDER_STATUS_LOG_MAP_KEY_STATION_ID, stationId);
            metaData.put(ORDER_STATUS_LOG_MAP_KEY_EXTERNAL_ID, externalId);
            metaData.put(ORDER_STATUS_LOG_MAP_KEY_BRAND_ID, brandId);
        }
        return metaData;
    }

    /**
     * The JSON does not record which request class it came from. Whoever reads it back must keep
     * the matching Endpoints value to pass to deserializeKotEventWithEndpointsPayload.
     */
    public final String serializeKotEventRequest(RequestBody request) {
        return GsonUtil.INSTANCE.fromObject(request);
    }

    /**
     * Picks the concrete request class from the endpoint and then calls the matching
     * LogDataMappers.toLog overload. An unsupported or null endpoint, malformed JSON, or a mapper
     * exception is logged and returns null rather than propagating, so callers must null-check.
     * For example, a PUBLISH_KOTS payload is parsed as PublishKotsRequest, while an endpoint
     * outside the eleven cases ends in the catch.
     */
    public final KotEventLogCommonResponse deserializeKotEventWithEndpointsPayload(Endpoints endpoint, String jsonString) {
        KotEventLogCommonResponse kotEventLogCommonResponse = null;
        try {
            switch (endpoint) {
                case START_KOT: {
                    StartKotRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, StartKotRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case HOLD_KOT: {
                    HoldKotRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, HoldKotRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case RESUME_KOT: {
                    ResumeKotRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, ResumeKotRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case COMPLETE_KOT: {
                    CompleteKotRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, CompleteKotRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case PUBLISH_KOTS: {
                    PublishKotsRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, PublishKotsRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case ADD_ITEM: {
                    AddItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, AddItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                // Increase and decrease are parsed into different classes here, though
                // getEventTypeByEndPoint gives both the same event type.
                case INCREASE_ITEM_QUANTITY: {
                    IncreaseItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, IncreaseItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case DECREASE_ITEM_QUANTITY: {
                    DecreaseItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, DecreaseItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case HOLD_ITEM: {
                    HoldItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, HoldItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case RESUME_ITEM: {
                    ResumeItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, ResumeItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                case CANCEL_ITEM: {
                    CancelItemRequest request = GsonUtil.INSTANCE.getGson().fromJson(jsonString, CancelItemRequest.class);
                    kotEventLogCommonResponse = LogDataMappers.INSTANCE.toLog(request);
                    break;
                }
                default: {
                    // Thrown only to reach the shared catch, so an unsupported endpoint is logged
                    // and returns null in the same way as a parse failure.
                    throw new Exception("Logs Not Supported");
                }
            }
        } catch (Exception e) {
            SDKLogger.INSTANCE.e("Kot Event Log conversion error " + e.getMessage());
            kotEventLogCommonResponse = null;
        }
        return kotEventLogCommonResponse;
    }

    /**
     * Formats the current moment in UTC, not the device zone, using the same pattern isExpiredLog
     * parses, so these stamps can later be checked for expiry.
     */
    public final String getCurrentUTCTimeWithDefaultZone() {
        SimpleDateFormat simpleDateFormat = getSimpleDateFormat();
        String format = simpleDateFormat.format(new Date());
        return format;
    }

    /**
     * Counterpart of deserializeOrderStatusLog; the string produced here can be passed to it to
     * rebuild the request.
     */
    public final String serializeOrderStatusLog(OrderStatusLogRequest request) {
        return GsonUtil.INSTANCE.fromObject(request);
    }

    /**
     * Nothing is caught here, unlike the kot deserializer, so malformed JSON makes Gson throw to
     * the caller. A null or empty payload makes Gson return null.
     */
    public final OrderStatusLogRequest deserializeOrderStatusLog(String payload) {
        OrderStatusLogRequest request = GsonUtil.INSTANCE.getGson().fromJson(payload, OrderStatusLogRequest.class);
        return request;
    }
}
