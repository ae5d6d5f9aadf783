/*
 * Converts logging data between shapes: stored log entities and loggable models become network
 * request objects through the toRequestModel overloads, KOT and item requests become compact log
 * records through the toLog overloads, and device metadata becomes a LogPerformer. The methods
 * keep no state and are reached through the single INSTANCE. The collection overloads hand each
 * element to the single-item or single-KOT toLog, so a change there reshapes every nested record.
 * Payload decoding, event-type lookup and the current timestamp are delegated to LogUtil.
 */
package com.dradanex.local_communicator_sdk.log.mappers;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;
import com.dradanex.local_communicator_sdk.extensions.MetaKt;
import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog;
import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;
import com.dradanex.local_communicator_sdk.log.models.KdsSourceLoggableData;
import com.dradanex.local_communicator_sdk.log.models.LogPerformer;
import com.dradanex.local_communicator_sdk.log.models.OrderStatusLoggableData;
import com.dradanex.local_communicator_sdk.log.network.request.DeviceStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KdsSourceUpdateEventRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KotEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.base.AddItemRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.CancelItemRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.CompleteKotRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.HoldItemRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.HoldKotRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.LocalItemLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.LocalKotLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.LogItemUpdateType;
import com.dradanex.local_communicator_sdk.log.network.request.base.PublishKotsRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.ResumeItemRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.ResumeKotRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.StartKotRequestLog;
import com.dradanex.local_communicator_sdk.log.network.request.base.UpdateItemQuantityRequestLog;
import com.dradanex.local_communicator_sdk.log.utils.LogUtil;
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest;
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest;
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest;
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest;
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalDeliveryType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo;
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest;
import com.dradanex.local_communicator_sdk.network.request.publishkot.translation.LocalTranslation;
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest;
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest;
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest;
import com.dradanex.local_communicator_sdk.data.ConnectionStatus;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import java.util.TimeZone;

public final class LogDataMappers {
    /**
     * Shared instance used by callers and by the collection overloads below, which call
     * INSTANCE.toLog for each element.
     */
    public static final LogDataMappers INSTANCE = new LogDataMappers();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private LogDataMappers() {}

    /**
     * Flattens one stored device status row, its nested metadata entity and its host info into the
     * flat request the server receives.
     */
    public final DeviceStatusLogRequest toRequestModel(final DeviceStatusLog deviceStatusLog) {
        // checkNotNullParameter throws at once on a null argument, reporting it under the name
        // "<this>"; every mapper here starts with the same guard.
        Intrinsics.checkNotNullParameter(deviceStatusLog, "<this>");
        // The local row id becomes the client event id as text, e.g. id 42 gives "42", so a server
        // record can be matched to the local row that produced it.
        String clientEventId = String.valueOf(deviceStatusLog.getId());
        String parentObjectId = deviceStatusLog.getParentObjectId();
        ConnectionStatus status = deviceStatusLog.getStatus();
        boolean autoConnect = deviceStatusLog.getAutoConnectionEnabled();
        // The row's creation time is sent as the start time of this status.
        String startedAt = deviceStatusLog.getCreatedAt();
        String timezoneId = deviceStatusLog.getLocalTimeZone();
        // The platform type is stored as a string in the metadata entity and turned back into a
        // PlatformType by name here, so the stored text must be a name that PlatformType.valueOf
        // accepts.
        PlatformType platformType = PlatformType.valueOf(deviceStatusLog.getMetaDataEntity().getPlatformType());
        String deviceId = deviceStatusLog.getMetaDataEntity().getDeviceId();
        String partnerId = deviceStatusLog.getMetaDataEntity().getPartnerId();
        String host = deviceStatusLog.getHostInfo().getIpAddress();
        // The numeric port is sent as text, e.g. 8080 becomes "8080".
        String port = String.valueOf(deviceStatusLog.getHostInfo().getPort());
        String kitchenId = deviceStatusLog.getMetaDataEntity().getKitchenId();
        String kitchenName = deviceStatusLog.getMetaDataEntity().getKitchenName();
        String stationId = deviceStatusLog.getMetaDataEntity().getStationId();
        String stationName = deviceStatusLog.getMetaDataEntity().getStationName();
        // Argument order must match the DeviceStatusLogRequest constructor exactly, since several
        // neighbouring arguments are Strings and a swap would still compile.
        return new DeviceStatusLogRequest(clientEventId, parentObjectId, status, autoConnect, startedAt, timezoneId, platformType, deviceId, partnerId, host, port, kitchenId, kitchenName, stationId, stationName);
    }

    /**
     * Rebuilds a KOT event request from a stored row, whose saved endpoint decides both the event
     * type and how the raw payload is decoded.
     */
    public final KotEvenLogRequest toRequestModel(final KotEventLog kotEventLog) {
        Intrinsics.checkNotNullParameter(kotEventLog, "<this>");
        // As with device status logs, the local row id becomes the client event id.
        String clientEventId = String.valueOf(kotEventLog.getId());
        // The endpoint is passed to LogUtil twice: once to look up the event name and once to pick
        // the type the payload is deserialized into, so a row's endpoint and payload must have
        // been saved together.
        return new KotEvenLogRequest(clientEventId,
                LogUtil.INSTANCE.getEventTypeByEndPoint(kotEventLog.getEndpoint()).getEvent(),
                kotEventLog.getPerformer(),
                LogUtil.INSTANCE.deserializeKotEventWithEndpointsPayload(kotEventLog.getEndpoint(), kotEventLog.getPayload()));
    }

    /**
     * Rebuilds an order event request from a stored row; only the id and payload are read, and the
     * payload is decoded as an order status log.
     */
    public final OrderEvenLogRequest toRequestModel(final OrderEventLog orderEventLog) {
        Intrinsics.checkNotNullParameter(orderEventLog, "<this>");
        String clientEventId = String.valueOf(orderEventLog.getId());
        return new OrderEvenLogRequest(clientEventId, LogUtil.INSTANCE.deserializeOrderStatusLog(orderEventLog.getPayload()));
    }

    /**
     * Builds a realtime order status request directly from loggable data, with no stored row and
     * no client event id.
     */
    public final OrderStatusLogRequest toRequestModel(final OrderStatusLoggableData orderStatusLoggableData, final LogPerformer performer) {
        Intrinsics.checkNotNullParameter(orderStatusLoggableData, "<this>");
        Intrinsics.checkNotNullParameter(performer, "performer");
        // The loggable data's order id is sent as the order's external id.
        String orderExternalId = orderStatusLoggableData.getOrderId();
        // The status contributes only its event value, and the order metadata is converted by
        // LogUtil; the performer is passed through unchanged.
        return new OrderStatusLogRequest(orderExternalId, orderStatusLoggableData.getStatus().getEvent(),
                LogUtil.INSTANCE.getOrderStatusLogMetaData(orderStatusLoggableData.getOrderLogMetaData()), performer);
    }

    /**
     * Builds the KDS source update request from the partner id, kitchen id and operational mode,
     * nothing else.
     */
    public final KdsSourceUpdateEventRequest toRequestModel(final KdsSourceLoggableData kdsSourceLoggableData) {
        Intrinsics.checkNotNullParameter(kdsSourceLoggableData, "<this>");
        String partnerId = kdsSourceLoggableData.getPartnerId();
        String kitchenId = kdsSourceLoggableData.getKitchenId();
        return new KdsSourceUpdateEventRequest(partnerId, kitchenId, kdsSourceLoggableData.getOperationalMode());
    }

    /**
     * Copies one item into its log form, field for field, except that the status object is reduced
     * to its status name.
     */
    public final LocalItemLog toLog(final LocalItem localItem) {
        Intrinsics.checkNotNullParameter(localItem, "<this>");
        String assignedStationId = localItem.getAssignedStationId();
        String id = localItem.getId();
        String kotId = localItem.getKotId();
        String menuItemId = localItem.getMenuItemId();
        String name = localItem.getName();
        LocalTranslation itemNameTranslations = localItem.getItemNameTranslations();
        boolean eligible = localItem.isEligible();
        int quantity = localItem.getQuantity();
        // Only the status name string is kept, so the log record holds no reference to the status
        // object itself.
        String statusName = localItem.getStatus().getStatusName();
        String comments = localItem.getComments();
        // The modifier list is passed on as the same list reference, not mapped element by
        // element.
        List modifierInfoList = localItem.getModifierInfoList();
        int preparationTimeInMinutes = localItem.getPreparationTimeInMinutes();
        // The last three values are read inline; their order in the call must match the
        // LocalItemLog constructor.
        return new LocalItemLog(assignedStationId, id, kotId, menuItemId, name, itemNameTranslations, eligible, quantity, statusName, comments, modifierInfoList, preparationTimeInMinutes, localItem.getItemChangeType(), localItem.getUniqueItemId(), localItem.isItemHeldFromPOS());
    }

    /**
     * Decrease and increase requests share one log type and differ only in the LogItemUpdateType
     * tag set here.
     */
    public final UpdateItemQuantityRequestLog toLog(final DecreaseItemRequest decreaseItemRequest) {
        Intrinsics.checkNotNullParameter(decreaseItemRequest, "<this>");
        return new UpdateItemQuantityRequestLog(decreaseItemRequest.getKotId(), decreaseItemRequest.getQuantityUpdateItems(), LogItemUpdateType.DECREASE_ITEM);
    }

    /**
     * Same shape as the decrease mapping, tagged INCREASE_ITEM instead.
     */
    public final UpdateItemQuantityRequestLog toLog(final IncreaseItemRequest increaseItemRequest) {
        Intrinsics.checkNotNullParameter(increaseItemRequest, "<this>");
        return new UpdateItemQuantityRequestLog(increaseItemRequest.getKotId(), increaseItemRequest.getQuantityUpdateItems(), LogItemUpdateType.INCREASE_ITEM);
    }

    /**
     * Only the KOT id is logged for a start request.
     */
    public final StartKotRequestLog toLog(final StartKotRequest startKotRequest) {
        Intrinsics.checkNotNullParameter(startKotRequest, "<this>");
        return new StartKotRequestLog(startKotRequest.getKotId());
    }

    public final CompleteKotRequestLog toLog(final CompleteKotRequest completeKotRequest) {
        Intrinsics.checkNotNullParameter(completeKotRequest, "<this>");
        return new CompleteKotRequestLog(completeKotRequest.getKotId());
    }

    /**
     * Unlike resume, hold carries a list of KOT ids plus a reason, so several KOTs can be logged
     * as held in one record.
     */
    public final HoldKotRequestLog toLog(final HoldKotRequest holdKotRequest) {
        Intrinsics.checkNotNullParameter(holdKotRequest, "<this>");
        return new HoldKotRequestLog(holdKotRequest.getKotIds(), holdKotRequest.getReason());
    }

    public final ResumeKotRequestLog toLog(final ResumeKotRequest resumeKotRequest) {
        Intrinsics.checkNotNullParameter(resumeKotRequest, "<this>");
        return new ResumeKotRequestLog(resumeKotRequest.getKotId());
    }

    /**
     * Item-level hold, resume and cancel all log the KOT id together with the unique ids of the
     * affected items.
     */
    public final HoldItemRequestLog toLog(final HoldItemRequest holdItemRequest) {
        Intrinsics.checkNotNullParameter(holdItemRequest, "<this>");
        return new HoldItemRequestLog(holdItemRequest.getKotId(), holdItemRequest.getItemUniqueIds());
    }

    public final ResumeItemRequestLog toLog(final ResumeItemRequest resumeItemRequest) {
        Intrinsics.checkNotNullParameter(resumeItemRequest, "<this>");
        return new ResumeItemRequestLog(resumeItemRequest.getKotId(), resumeItemRequest.getItemUniqueIds());
    }

    public final CancelItemRequestLog toLog(final CancelItemRequest cancelItemRequest) {
        Intrinsics.checkNotNullParameter(cancelItemRequest, "<this>");
        return new CancelItemRequestLog(cancelItemRequest.getKotId(), cancelItemRequest.getItemUniqueIds());
    }

    /**
     * Maps an add-item request by converting each item through toLog(LocalItem), keeping the item
     * order.
     */
    public final AddItemRequestLog toLog(final AddItemRequest addItemRequest) {
        Intrinsics.checkNotNullParameter(addItemRequest, "<this>");
        String kotId = addItemRequest.getKotId();
        Iterable items = addItemRequest.getItems();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // items are not a Collection; an empty item list gives an empty log list.
        List<LocalItemLog> itemLogs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // The cast assumes every element is a LocalItem; any other element would fail with
        // ClassCastException.
        for (LocalItem item : (Iterable<LocalItem>) items) {
            itemLogs.add(INSTANCE.toLog(item));
        }
        return new AddItemRequestLog(kotId, itemLogs);
    }

    /**
     * Maps every KOT of a publish request through toLog(LocalKot), so each published KOT is logged
     * with all its items.
     */
    public final PublishKotsRequestLog toLog(final PublishKotsRequest publishKotsRequest) {
        Intrinsics.checkNotNullParameter(publishKotsRequest, "<this>");
        Iterable kots = publishKotsRequest.getKots();
        List<LocalKotLog> kotLogs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kots, 10));
        for (LocalKot kot : (Iterable<LocalKot>) kots) {
            kotLogs.add(INSTANCE.toLog(kot));
        }
        return new PublishKotsRequestLog(kotLogs);
    }

    /**
     * Converts one KOT to its log record, copying its fields and turning the grouped items into a
     * single flat list of item logs.
     */
    public final LocalKotLog toLog(final LocalKot localKot) {
        Intrinsics.checkNotNullParameter(localKot, "<this>");
        LocalBrandInfo brandInfo = localKot.getBrandInfo();
        String routedStationId = localKot.getRoutedStationId();
        String comment = localKot.getComment();
        LocalDeliveryType deliveryType = localKot.getDeliveryType();
        boolean displayOnLive = localKot.getDisplayOnLive();
        List<String> eligibleStationIds = localKot.getEligibleStationIds();
        String externalId = localKot.getExternalId();
        String kotId = localKot.getId();
        String originalId = localKot.getOriginalId();
        boolean eligible = localKot.isEligible();
        boolean selected = localKot.isSelected();
        // items are grouped in a map; flatten all groups into one list
        Collection<List<LocalItem>> itemGroups = localKot.getItems().values();
        // Throws if the map returns null for values(), before flattening starts.
        Intrinsics.checkNotNullExpressionValue(itemGroups, "items.values");
        // flatten joins the groups in the map's value order, e.g. groups of 2 items and 1 item
        // give one list of 3.
        List flattenedItems = CollectionsKt.flatten(itemGroups);
        // Presized from the flattened list, so it ends with exactly one log per item.
        List<LocalItemLog> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flattenedItems, 10));
        for (LocalItem item : (List<LocalItem>) flattenedItems) {
            items.add(INSTANCE.toLog(item));
        }
        String orderExternalId = localKot.getOrderExternalId();
        String orderId = localKot.getOrderId();
        long orderTime = localKot.getOrderTime();
        // Completed time is a nullable Long, so a KOT that has not finished keeps null here
        // instead of a zero time.
        Long completedTime = localKot.getCompletedTime();
        int preparationTimeInMinutes = localKot.getPreparationTimeInMinutes();
        String senderIpAddress = localKot.getSenderIpAddress();
        boolean showMoreInfo = localKot.getShowMoreInfo();
        LocalSourceInfo sourceInfo = localKot.getSourceInfo();
        LocalOrderStatus status = localKot.getStatus();
        boolean started = localKot.isStarted();
        // All 22 arguments are positional; their order must match LocalKotLog, as several adjacent
        // ones share a type.
        return new LocalKotLog(brandInfo, routedStationId, comment, deliveryType, displayOnLive, eligibleStationIds, externalId, kotId, originalId, eligible, selected, items, orderExternalId, orderId, orderTime, completedTime, preparationTimeInMinutes, senderIpAddress, showMoreInfo, sourceInfo, status, started);
    }

    /**
     * Builds the performer attached to logs from device metadata, stamping the current UTC time
     * and the device's default time zone name.
     */
    public final LogPerformer toLogPerformer(final MetaData metaData, final String performerType) {
        Intrinsics.checkNotNullParameter(metaData, "<this>");
        LogPerformer logPerformer = new LogPerformer(
                metaData.getDeviceId(),
                metaData.getPlatformType(),
                metaData.getStationId(),
                metaData.getStationName(),
                performerType,
                metaData.getKitchenId(),
                metaData.getPartnerId(),
                LogUtil.INSTANCE.getCurrentUTCTimeWithDefaultZone(),
                TimeZone.getDefault().getDisplayName()
        );
        // For a POS device, the performer id and name are overwritten with the kitchen id and
        // name; other devices keep the values set by the constructor.
        if (MetaKt.isPOSDevice(metaData)) {
            logPerformer.setPerformerId(metaData.getKitchenId());
            logPerformer.setPerformerName(metaData.getKitchenName());
        }
        return logPerformer;
    }
}
