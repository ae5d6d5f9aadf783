/*
 * Converts LocalKot records and their items from the local communicator SDK into the app's
 * database models, and turns stored items into change models for display. toKots walks each
 * LocalKot, maps its status, delivery type, brand and source, and flattens its grouped items
 * through toItem. It then sets eligibility and hold state on the built Kot. toItem and toItems
 * share toTranslations for item and modifier names. toChangeModel picks styled or plain text per
 * change type, delegating plain cases to toTypedChangeModel, and toChangeModels applies it to a
 * list.
 */
package app.util;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;
import com.dradanex.kds.db.model.stationkot.ModifierInfo;
import com.dradanex.kds.db.model.stationkot.ModifierNameTranslation;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;
import com.dradanex.local_communicator_sdk.network.request.RequestBody;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalDeliveryType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo;
import com.dradanex.local_communicator_sdk.network.request.publishkot.translation.LocalTranslation;

import kotlin.NoWhenBranchMatchedException;

import com.dradanex.kds.R;

import app.ralrenix.ItemChangeUiModel;
import app.processor.KotSyncManager;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public final class KotMapper {

    /**
     * The methods are static, so calls through INSTANCE and calls through the class reach the same
     * code.
     */
    public static final KotMapper INSTANCE = new KotMapper();

    /**
     * Plain Gson, created on the first getGson call and reused afterwards; ItemSnapshotMapper uses
     * it for its JSON copy of an item.
     */
    public static final Lazy gsonLazy = (Lazy) LazyKt.lazy(() -> new Gson());
    /**
     * Second Gson, built on first access, which hands RequestBody values to a SubtypeDeserializer
     * registered as their type adapter.
     */
    public static final Lazy requestGsonLazy = (Lazy) LazyKt.lazy(() -> {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(RequestBody.class, new SubtypeDeserializer<>());
        return builder.create();
    });

    public KotMapper() {

    }

    /**
     * Builds a database Item from one LocalItem, where str is the kot id given to every item. The
     * LocalItem id fills both the first and third constructor positions, and modifier and name
     * translations pass through toTranslations. Fixed null, false and 0 values fill the other
     * positions.
     */
    public static com.dradanex.kds.db.model.stationkot.Item toItem(String str, com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem localItem) {

        LocalTranslation modifierNameTranslation;



        String id = localItem.getId();
        String id2 = localItem.getId();
        int quantity = localItem.getQuantity();
        String assignedStationId = localItem.getAssignedStationId();

        java.util.List<com.dradanex.local_communicator_sdk.network.request.publishkot.LocalModifierInfo> modifierInfoList = localItem.getModifierInfoList();

        // Modifiers keep their order; a modifier without a name translation gets null there
        // instead of an empty translation.
        ArrayList arrayList = new ArrayList(modifierInfoList.size());
        for (com.dradanex.local_communicator_sdk.network.request.publishkot.LocalModifierInfo modifierInfo : modifierInfoList) {
            KotMapper kotMapper = INSTANCE;
            ModifierInfo modifierInfo2 = new ModifierInfo(modifierInfo.getId(), modifierInfo.getItemId(), modifierInfo.getName(),
                    (modifierNameTranslation = modifierInfo.getModifierNameTranslation()) != null ?
                            new ModifierNameTranslation(modifierNameTranslation.getText(), kotMapper.toTranslations(modifierNameTranslation.getTranslations())) : null,
                    modifierInfo.getQuantity());
            arrayList.add(modifierInfo2);
        }
        // The Item receives a fresh list copy of the mapped modifiers.
        java.util.List j12 = CollectionsKt.toList(arrayList);

        int preparationTimeInMinutes = localItem.getPreparationTimeInMinutes();
        String comments = localItem.getComments();
        boolean eligible = localItem.isEligible();
        String name = localItem.getName();

        com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType itemChangeType = null;
        // A null SDK change type leaves itemChangeType null, which toChangeModel later treats as
        // NONE; each known value maps to the constant of the same name.
        com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType itemChangeType2 = localItem.getItemChangeType();
        if (itemChangeType2 != null) {
            switch (itemChangeType2) {
                case ADDED:
                    itemChangeType = com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType.ADDED;
                    break;
                case DECREASED:
                    itemChangeType = com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType.DECREASED;
                    break;
                case INCREASED:
                    itemChangeType = com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType.INCREASED;
                    break;
                case CANCELLED:
                    itemChangeType = com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType.CANCELLED;
                    break;
                case ON_HOLD:
                    itemChangeType = com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType.ON_HOLD;
                    break;
                // Any SDK value beyond the five handled ones stops the conversion with
                // NoWhenBranchMatchedException instead of picking a type.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // getStatus() must be non-null here; only its name string is stored on the Item.
        String statusName = localItem.getStatus().getStatusName();

        String uniqueItemId = localItem.getUniqueItemId();
        Boolean itemHeldFromPOS = localItem.isItemHeldFromPOS();


        LocalTranslation itemNameTranslations = localItem.getItemNameTranslations();

        // The name translation follows the same rule as modifiers: absent stays null, and present
        // copies its text and every locale entry.
        return new Item(id, str, id2, name, (itemNameTranslations != null ?
                new MenuItemNameTranslation(itemNameTranslations.getText(), INSTANCE.toTranslations(itemNameTranslations.getTranslations())) : null), quantity, statusName, comments, null, j12, assignedStationId, eligible, preparationTimeInMinutes, false, 0, null, itemChangeType, uniqueItemId, itemHeldFromPOS, false);
    }

    /**
     * The first call constructs the plain Gson, and later calls get the same object.
     */
    public static Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    /**
     * Chooses the display text by change type. ADDED and CANCELLED build "<quantity>X <name>" with
     * the quantity part bold, so quantity 2 and name Soup give "2X Soup" with "2X" bold; CANCELLED
     * also adds a strikethrough. Every other case, including a null type, shows just the menu item
     * name via toTypedChangeModel.
     */
    public static ItemChangeUiModel toChangeModel(com.dradanex.kds.db.model.stationkot.Item item) {
        ItemChangeUiModel typedChangeModel;
        com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType itemChangeType = item.getItemChangeType();
        // This check comes before the switch because switching on a null enum would throw
        // NullPointerException.
        if (itemChangeType == null) {
            return toTypedChangeModel(item, ItemChangeType.NONE);
        }
        switch (itemChangeType) {
            case ADDED:

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) String.valueOf(item.getQuantity())).append((CharSequence) "X");
                // The bold span is set over the quantity and "X" characters only, starting at
                // length (0 on a fresh builder), before the space and name are appended.
                spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                SpannableStringBuilder addedText = spannableStringBuilder.append((CharSequence) " ").append((CharSequence) item.getMenuItemName());
                Intrinsics.checkNotNullExpressionValue(addedText, "SpannableStringBuilder()\u2026append(item.menuItemName)");
                SpannedString addedSpanned = SpannedString.valueOf(addedText);
                Intrinsics.checkNotNullExpressionValue(addedSpanned, "valueOf(this)");
                String addedItemId = item.getUniqueItemId();
                Intrinsics.checkNotNull(addedItemId);
                typedChangeModel = new ItemChangeUiModel(addedItemId, ItemChangeType.ADDED, addedSpanned, item.getQuantity());
                break;
            // DECREASED and INCREASED carry no quantity prefix; the quantity goes only into the
            // model's numeric field.
            case DECREASED:
                typedChangeModel = toTypedChangeModel(item, ItemChangeType.DECREASED);
                break;
            case INCREASED:
                typedChangeModel = toTypedChangeModel(item, ItemChangeType.INCREASED);
                break;
            case CANCELLED:
                String cancelledItemId = item.getUniqueItemId();
                Intrinsics.checkNotNull(cancelledItemId);
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // length2 is taken on the empty builder, so the strikethrough set after the model
                // is built starts at 0 and reaches the final end of the text.
                int length2 = spannableStringBuilder2.length();
                StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
                int length3 = spannableStringBuilder2.length();
                spannableStringBuilder2.append((CharSequence) String.valueOf(item.getQuantity())).append((CharSequence) "X");
                spannableStringBuilder2.setSpan(styleSpan2, length3, spannableStringBuilder2.length(), 17);
                SpannableStringBuilder cancelledText = spannableStringBuilder2.append((CharSequence) " ").append((CharSequence) item.getMenuItemName());
                Intrinsics.checkNotNullExpressionValue(cancelledText, "bold {\n                a\u2026append(item.menuItemName)");
                Intrinsics.checkNotNullExpressionValue(SpannedString.valueOf(cancelledText), "valueOf(this)");
                typedChangeModel = new ItemChangeUiModel(cancelledItemId, ItemChangeType.CANCELLED, spannableStringBuilder2, item.getQuantity());
                // The whole line, quantity included, is struck through
                spannableStringBuilder2.setSpan(strikethroughSpan, length2, spannableStringBuilder2.length(), 17);
                break;
            case ON_HOLD:
                typedChangeModel = toTypedChangeModel(item, ItemChangeType.ON_HOLD);
                break;
            // NONE and any other unlisted constant land here and get the plain name.
            default:
                typedChangeModel = toTypedChangeModel(item, ItemChangeType.NONE);
                break;
        }
        return typedChangeModel;
    }

    /**
     * Converts LocalKot records to Kot models one by one, in input order, returning a list of the
     * same size; an empty input gives an empty list. It also passes every built Kot to
     * KotSyncManager.updateEligibility and may set its hold flags.
     */
    public static java.util.List<com.dradanex.kds.db.model.stationkot.Kot> toKots(List<LocalKot> list) {

        com.dradanex.kds.db.model.stationkot.DeliveryMode deliveryMode;

        com.dradanex.kds.db.model.stationkot.SourceInfo sourceInfo;

        Intrinsics.checkNotNullParameter(list, "kots");
        ArrayList arrayList = new ArrayList(list.size());

        for (com.dradanex.local_communicator_sdk.network.request.kot.LocalKot localKot : list) {
            java.lang.String id = localKot.getId();
            java.lang.String externalId = localKot.getExternalId();
            java.lang.String orderExternalId = localKot.getOrderExternalId();
            java.lang.String orderId = localKot.getOrderId();
            int preparationTimeInMinutes = localKot.getPreparationTimeInMinutes();
            java.lang.String comment = localKot.getComment();

            java.lang.String str = null;

            // Each SDK status becomes the string of its own name, which the Kot stores and the
            // eligibility and hold checks below compare against. An unlisted value throws
            // NoWhenBranchMatchedException, and a null status throws NullPointerException at the
            // switch.
            switch (localKot.getStatus()) {
                case CREATED:
                    str = "CREATED";
                    break;
                case CANCELLED:
                    str = "CANCELLED";
                    break;
                case COMPLETED:
                    str = "COMPLETED";
                    break;
                case IN_PROGRESS:
                    str = "IN_PROGRESS";
                    break;
                case ON_HOLD:
                    str = "ON_HOLD";
                    break;
                case ORDER_ON_HOLD:
                    str = "ORDER_ON_HOLD";
                    break;
                case PENDING:
                    str = "PENDING";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A new list of eligible station ids, so the Kot does not share the LocalKot's
            // collection.
            ArrayList arrayList2 = new ArrayList(localKot.getEligibleStationIds());
            long orderTime = localKot.getOrderTime();
            boolean eligible = localKot.isEligible();
            // The order time is rendered with the "HH:mm" pattern, e.g. "14:05"; the raw long is
            // stored as well.
            java.lang.String formattedOrderTime = DateFormatUtils.format(localKot.getOrderTime(), "HH:mm");

            java.lang.String id2 = localKot.getId();
            // Items arrive grouped in a map. The loop below flattens every group into one list in
            // map iteration order, so groups of 2 and 3 items yield 5 items, each tagged with this
            // Kot's id through toItem.
            Iterable itemEntries = localKot.getItems().entrySet();

            ArrayList arrayList3 = new ArrayList();
            for (Map.Entry entry : (Iterable<Map.Entry>) itemEntries) {
                Iterable entryItems = (Iterable) entry.getValue();
                ArrayList arrayList4 = new ArrayList();
                for (LocalItem localItem : (Iterable<LocalItem>) entryItems) {
                    arrayList4.add(INSTANCE.toItem(id2, localItem));
                }
                CollectionsKt.addAll(arrayList3, arrayList4);
            }

            Long completedTime = localKot.getCompletedTime();
            // A present completion time is stored as its decimal text, so 125 becomes "125"; an
            // absent one stays null.
            java.lang.String completedTimeText = completedTime != null ? Long.valueOf(completedTime.longValue()).toString() : null;

            LocalBrandInfo brandInfo = localKot.getBrandInfo();
            BrandInfo brandInfo2 = brandInfo != null ? new BrandInfo(brandInfo.getId(), brandInfo.getName()) : null;
            LocalDeliveryType deliveryType = localKot.getDeliveryType();
            // No delivery type gives a null mode. A type outside the five named ones becomes
            // NOT_SPECIFIED rather than failing, unlike the status switch.
            if (deliveryType != null) {
                switch (deliveryType) {
                    case THIRD_PARTY:
                        deliveryMode = new DeliveryMode("THIRD_PARTY");
                        break;
                    case DINE_IN:
                        deliveryMode = new DeliveryMode("DINE_IN");
                        break;
                    case FOOD_AGGREGATOR:
                        deliveryMode = new DeliveryMode("FOOD_AGGREGATOR");
                        break;
                    case PICK_UP:
                        deliveryMode = new DeliveryMode("PICK_UP");
                        break;
                    case IN_HOUSE:
                        deliveryMode = new DeliveryMode("IN_HOUSE");
                        break;
                    default:
                        deliveryMode = new DeliveryMode("NOT_SPECIFIED");
                        break;
                }
            } else {
                deliveryMode = null;
            }
            boolean displayOnLive = localKot.getDisplayOnLive();

            // Only id and name are copied from the source info; its three other constructor slots
            // are null.
            LocalSourceInfo sourceInfo2 = localKot.getSourceInfo();
            if (sourceInfo2 != null) {
                sourceInfo = new SourceInfo(sourceInfo2.getId(), sourceInfo2.getName(), null, null, null);
            } else {
                sourceInfo = null;
            }
            // Every Kot from this path is marked OrderSourceType.LOCAL_SDK, gets the
            // R.color.order_yellow resource and takes localKot.isStarted() as its last argument.
            // The arguments are positional, so their order must match the Kot constructor exactly.
            Kot kot = new Kot(id, null, externalId, orderExternalId, orderId, 0, false, displayOnLive, false, arrayList2, null, sourceInfo, preparationTimeInMinutes, brandInfo2, deliveryMode, null,
                    null, false, null, str, comment, arrayList3, Long.valueOf(orderTime), completedTimeText, false, false, "", 0, false, false, false, 0, null, false, eligible, null, 0L, formattedOrderTime, null, null, false, false, R.color.order_yellow, null, OrderSourceType.LOCAL_SDK, localKot.isStarted());
            // CANCELLED and COMPLETED statuses go to updateEligibility with false and all others
            // with true, after the constructor has already received the SDK's own eligible flag.
            if (Intrinsics.areEqual(kot.getStatus(), "CANCELLED") || Intrinsics.areEqual(kot.getStatus(), "COMPLETED")) {
                KotSyncManager.INSTANCE.updateEligibility(kot, false);
            } else {
                KotSyncManager.INSTANCE.updateEligibility(kot, true);
            }
            KotUtils kotUtils = KotUtils.INSTANCE;
            // A status that KotUtils treats as on hold forces the hold flag on and hides the Kot
            // from the live display, overriding the displayOnLive value taken from the SDK.
            if (kotUtils.isOnHold(kot.getStatus())) {
                kot.setOnHold(true);
                kot.setDisplayOnLive(false);
            }
            arrayList.add(kot);
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Maps each stored Item through toChangeModel, keeping order and size. Every branch requires a
     * unique id, so one Item without it makes the whole call fail.
     */
    public static java.util.List<ItemChangeUiModel> toChangeModels(java.util.List<com.dradanex.kds.db.model.stationkot.Item> changedItems) {
        Intrinsics.checkNotNullParameter(changedItems, "changedItems");
        ArrayList arrayList = new ArrayList(changedItems.size());
        for (com.dradanex.kds.db.model.stationkot.Item item : changedItems) {
            arrayList.add(KotMapper.INSTANCE.toChangeModel(item));
        }
        return arrayList;
    }

    /**
     * Maps a list of SDK items, giving the same kot id to each. Both arguments must be non-null,
     * or the Intrinsics checks throw before any work is done.
     */
    public static java.util.List<com.dradanex.kds.db.model.stationkot.Item> toItems(java.lang.String str, java.util.List<com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem> localItems) {
        Intrinsics.checkNotNullParameter(str, "kotId");
        Intrinsics.checkNotNullParameter(localItems, "localItems");
        ArrayList arrayList = new ArrayList(localItems.size());
        for (com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem localItem : localItems) {
            arrayList.add(KotMapper.INSTANCE.toItem(str, localItem));
        }
        return arrayList;
    }

    /**
     * Copies each locale and text pair into the database Translation type, keeping order. The list
     * must be non-null because its size is read first, and an empty list gives an empty result.
     */
    public static java.util.List<com.dradanex.kds.db.model.stationkot.Translation> toTranslations(java.util.List<com.dradanex.local_communicator_sdk.network.request.publishkot.translation.Translation> translations) {
        ArrayList arrayList = new ArrayList(translations.size());
        for (com.dradanex.local_communicator_sdk.network.request.publishkot.translation.Translation translation : translations) {
            arrayList.add(new com.dradanex.kds.db.model.stationkot.Translation(translation.getLocale(), translation.getText()));
        }
        return arrayList;
    }

    /**
     * Builds a plain-text change model from the required unique id, the given type, the unstyled
     * menu item name and the quantity as a separate number.
     */
    public static ItemChangeUiModel toTypedChangeModel(com.dradanex.kds.db.model.stationkot.Item item, com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType itemChangeType) {
        String uniqueItemId = item.getUniqueItemId();
        Intrinsics.checkNotNull(uniqueItemId);
        String menuItemName = item.getMenuItemName();

        // Produces a SpannedString that carries no spans, so these cases show the name without
        // bold or strikethrough.
        android.text.SpannedString valueOf = SpannedString.valueOf(new SpannableStringBuilder(menuItemName));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
        return new ItemChangeUiModel(uniqueItemId, itemChangeType, valueOf, item.getQuantity());
    }
}
