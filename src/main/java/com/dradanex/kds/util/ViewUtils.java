package com.dradanex.kds.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.UnAvailabilityData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.List;

import menu.model.MenuItem2;

/**
 * View helpers of the menu search screens, and the item-state and availability-record look-ups
 * their lists use.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Sends a result to the fragment's parent fragment manager under the given key. */
    public static void sendFragmentResult(Fragment fragment, String key, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }

    public static Bundle emptyBundle() {
        return new Bundle();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The state of a group's check box from its items' pending choices: AVAILABLE when all are
     * checked, UNAVAILABLE when none is (or there are none), MID otherwise.
     */
    public static ItemState computeItemState(List<MenuItem2> items) {
        int checked = 0;
        for (MenuItem2 item : items) {
            if (item.isChecked) {
                checked++;
            }
        }
        if (checked == 0) {
            return ItemState.UNAVAILABLE;
        }
        return checked == items.size() ? ItemState.AVAILABLE : ItemState.MID;
    }

    /** The server's record for the item, or null when it answered none. */
    public static ItemAvailabilityResponse findResponse(List<ItemAvailabilityResponse> responses, ItemInfo itemInfo) {
        for (ItemAvailabilityResponse response : responses) {
            if (response.getItemInfo().equals(itemInfo)) {
                return response;
            }
        }
        return null;
    }

    /** The unavailability shown for an item, taken from the server's record of its change. */
    public static UnavailabilityMetadata availabilityInfoOf(ItemAvailabilityResponse response) {
        UnAvailabilityData data = response.getUnavailabilityInfo();
        return new UnavailabilityMetadata(response.getSource(), response.getStatus(),
                data != null ? data.getUnavailableTill() : null, data != null ? data.getUnavailableReason() : null);
    }
}
