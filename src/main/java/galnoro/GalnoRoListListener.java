/*
 * Receives row actions from KotListAdapter for GalnoRoFragment. onCancel stores the Kot on the
 * fragment before requesting recipe cards, because GalnoRoCallbacks reads that stored Kot when the
 * RecipeCards event arrives. onDetailsClick shows a toast and queues the Kot for printing.
 * onStartOrComplete sends the Kot's ON_HOLD items to holdItems, the same filter GalnoRoCallbacks
 * uses for returned results but without the row animation. onShowDialog opens KotDetailsDialog on
 * the child fragment manager.
 */
package galnoro;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dradanex.kds.R;
import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.TorveVanDataBean;

import java.util.ArrayList;
import java.util.List;

import torvevan.KotDetailsDialog;


public final class GalnoRoListListener implements KotListAdapter.OnKotActionListener {
    public final GalnoRoFragment fragment;

    public GalnoRoListListener(GalnoRoFragment galnoRoFragment) {
        this.fragment = galnoRoFragment;
    }

    @Override
    public void onCancel(Kot kot) {
        // This must come before the fetch, since the RecipeCards handler throws if recipeCardKot
        // is unset.
        this.fragment.recipeCardKot = kot;
        this.fragment.getViewModel().fetchRecipeCards(kot);
    }

    @Override
    public void onRowClick(Kot kot, View view) {
        // Only checks that the anchor view is non-null; no other action follows.
        Intrinsics.checkNotNullParameter(view, "anchor");
    }

    @Override
    public void onDetailsClick(Kot kot) {
        this.fragment.showToast(this.fragment.getString(R.string.print_click_message));
        this.fragment.getViewModel().queueKot(kot);
    }

    @Override
    public void onStartOrComplete(Kot kot) {
        // Only items whose status equals ON_HOLD are kept. A null status never matches, and a null
        // item list yields an empty list.
        ArrayList arrayList = new ArrayList();
        List<Item> items = kot.getItems();
        if (items != null) {
            for (Item item : items) {
                if (Intrinsics.areEqual(item.getStatus(), "ON_HOLD")) {
                    arrayList.add(item);
                }
            }
        }
        // holdItems runs only if at least one item matched. For example, a Kot with three items,
        // one of them ON_HOLD, sends just that one item.
        if (arrayList.size() > 0) {
            this.fragment.getViewModel().holdItems(kot, arrayList);
        }
    }

    @Override
    public void onHoldRequested(Kot kot, int i) {
    }

    @Override
    public void onShowMoreToggled(Kot kot) {
    }

    @Override
    public void onShowDialog(TorveVanDataBean torveVanDataBean) {
        KotDetailsDialog.Companion companion = KotDetailsDialog.Companion;
        // The child fragment manager ties the dialog to this fragment rather than to its host.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(torveVanDataBean, childFragmentManager);
    }
}
