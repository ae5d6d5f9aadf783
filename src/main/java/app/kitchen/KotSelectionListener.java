/*
 * Handles kot row actions while the live kitchen list is in selection mode, where hold and
 * start-or-complete taps do nothing. Details, row click, cancel and dialog requests behave as in
 * KotActionListener. The show-more toggle adds the kot to the fragment's selectedKots set or
 * removes it. It then publishes the whole set as an UpdateHoldingKots action on the home view
 * model's screen state.
 */
package app.kitchen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.dradanex.kds.R;
import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.TorveVanDataBean;

import ui.base.BaseViewModelFragment;
import ui.base.KotListAction;

import java.util.HashSet;

import torvevan.KotDetailsDialog;

public final class KotSelectionListener implements KotListAdapter.OnKotActionListener {
    public final LiveKotFragment fragment;


    @Override
    public final void onDetailsClick(Kot kot) {
        LiveKotFragment fragment = this.fragment;
        String string = fragment.getString(R.string.print_click_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.print_click_message)");
        fragment.showToast(string);

        this.fragment.getKotViewModel().queueKot(kot);
    }

    @Override
    public final void onHoldRequested(Kot kot, int position) {
    }

    @Override
    public final void onRowClick(Kot kot, View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        fragment.showDeliveryModeMenu(kot, anchor);
    }

    @Override
    public final void onStartOrComplete(Kot kot) {
    }

    @Override
    public final void onCancel(Kot kot) {
        LiveKotFragment fragment1 = this.fragment;
        // As in the regular listener, the kot is stored as selectedKot before the recipe cards are
        // fetched.
        fragment1.selectedKot = kot;
        fragment1.getKotViewModel().fetchRecipeCards(kot);
    }

    @Override
    public final void onShowMoreToggled(Kot kot) {
        LiveKotFragment fragment1 = this.fragment;

        // A kot stays in the set only while it is both selected and eligible; a selected but
        // ineligible kot is removed, which changes nothing if it was never added.
        if (kot.isSelected() && kot.isEligible()) {
            HashSet hashSet = fragment1.selectedKots;
            if (hashSet != null) {
                hashSet.add(kot);
            }
        } else {
            HashSet hashSet = fragment1.selectedKots;
            if (hashSet != null) {
                hashSet.remove(kot);
            }
        }
        BaseViewModelFragment fragment2 = this.fragment;
        LiveKotFragment.Companion companion = LiveKotFragment.Companion;

        // LiveData.setValue must be called on the main thread and updates observers synchronously.
        MutableLiveData<KotListAction> uiState = fragment2.getHomeViewModel().getScreenState();
        HashSet<Kot> selectedKots = this.fragment.selectedKots;
        // Throws if the set was never created, even though the add and remove above skip a null
        // set.
        Intrinsics.checkNotNull(selectedKots);
        uiState.setValue(new KotListAction.UpdateHoldingKots(selectedKots));
    }

    @Override
    public final void onShowDialog(TorveVanDataBean data) {
        KotDetailsDialog.Companion companion = KotDetailsDialog.Companion;
        FragmentManager childFm = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
        companion.show(data, childFm);
    }


    public KotSelectionListener(LiveKotFragment fragment) {
        this.fragment = fragment;
    }
}
