/*
 * Helpers over request results. They turn per-device success flags into error text, a yes/no
 * answer or a three-way RequestResultType, and build text for order actions blocked by KOT state.
 * Each result map links a RequestResultModel to whether that entry succeeded.
 */
package com.dradanex.local_communicator_sdk.managers;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.local_communicator_sdk.network.request.RequestResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestManagerResultKt {

    public static final String getAllFailMessages(RequestManagerResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");

        StringBuilder errorMessageBuilder = new StringBuilder();
        Map<RequestResultModel, Boolean> deviceResults = result.getDevices();
        // Adds one line per failed entry, the key's text followed by a newline, in the map's
        // iteration order. With no failures the result is the empty string.
        for (Map.Entry<RequestResultModel, Boolean> entry : deviceResults.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                errorMessageBuilder.append(((RequestResultModel) entry.getKey()).toString()).append("\n");
            }
        }
        String string = errorMessageBuilder.toString();

        return string;
    }

    public static final String getAllOrderActionFailMessages(OrderActionFailResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        StringBuilder errorMessageBuilder = new StringBuilder();

        List<String> welteNexIds = result.getWelteNexIds();

        // Each list adds a line only when it is non-null, and an empty list still adds one. For
        // example, a completed list [k1, k2] yields "Kots has ids [k1, k2] were already
        // completed".
        if (welteNexIds != null) {
            errorMessageBuilder.append("Kots has ids " + welteNexIds + " were already completed");
            errorMessageBuilder.append("\n");
        }

        List<String> cancelledKotIds = result.getCancelledKotIds();
        if (cancelledKotIds != null) {
            errorMessageBuilder.append("Kots has ids " + cancelledKotIds + " were already cancelled");
            errorMessageBuilder.append("\n");
        }

        List<String> heldKotIds = result.getGalnoRoIds();
        if (heldKotIds != null) {
            errorMessageBuilder.append("Kots has ids " + heldKotIds + " were already held");
            errorMessageBuilder.append("\n");
        }

        String string = errorMessageBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "errorMessageBuilder.toString()");

        return string;
    }

    public static final boolean isAllSuccess(RequestManagerResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");

        Map<RequestResultModel, Boolean> deviceResults = result.getDevices();
        // an empty result counts as success
        boolean isSuccess = true;

        // Stops at the first false flag, because one failure settles the answer.
        for (Map.Entry<RequestResultModel, Boolean> entry : deviceResults.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                isSuccess = false;
                break;
            }
        }

        return isSuccess;
    }

    static final RequestResultType parseResultType(HashMap<RequestResultModel, Boolean> results) {
        boolean isSuccess = true;
        boolean isFailed = true;

        // Both flags start true and can only drop: any false entry clears isSuccess, and any true
        // entry clears isFailed.
        for (Map.Entry<RequestResultModel, Boolean> entry : results.entrySet()) {
            boolean isEntrySuccess = ((Boolean) entry.getValue()).booleanValue();

            isSuccess = isSuccess && isEntrySuccess;
            isFailed = isFailed && !isEntrySuccess;
        }

        // Success is tested first, so an empty map yields SUCCESS. For example, {A=true, B=false}
        // clears both flags and gives PARTIALLY_SUCCESS, while {A=false} gives FAILURE.
        return isSuccess ? RequestResultType.SUCCESS : isFailed ? RequestResultType.FAILURE : RequestResultType.PARTIALLY_SUCCESS;
    }
}
