package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.List;

import menu.model.MenuItem2;

/**
 * Visibility helpers for views: show makes a view visible, hide removes it from the layout (GONE).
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

    public static void hideKeyboard(View view) {
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Sends a result to the fragment's parent fragment manager under the given key. */
    public static void sendFragmentResult(Fragment fragment, String key, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(key, result);
    }

    public static Bundle emptyBundle() {
        return new Bundle();
    }

    /**
     * The state of a group's check box from its items' pending choices: AVAILABLE when all are
     * checked, UNAVAILABLE when none is (or there are none), MID otherwise.
     */
    public static ItemState getItemState(List<MenuItem2> items) {
        return com.dradanex.kds.util.ViewUtils.computeItemState(items);
    }

    /** The server's record for the item, or null when it answered none. */
    public static ItemAvailabilityResponse findResponse(List<ItemAvailabilityResponse> responses, ItemInfo itemInfo) {
        return com.dradanex.kds.util.ViewUtils.findResponse(responses, itemInfo);
    }

    /** The unavailability shown for an item, taken from the server's record of its change. */
    public static UnavailabilityMetadata availabilityInfoOf(ItemAvailabilityResponse response) {
        return com.dradanex.kds.util.ViewUtils.availabilityInfoOf(response);
    }
}
