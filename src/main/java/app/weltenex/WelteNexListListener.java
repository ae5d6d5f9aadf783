/*
 * Receives row actions from KotListAdapter for CompletedCancelledKotFragment. onCancel stores the
 * Kot on the fragment before asking the view model for recipe cards, and that order matters
 * because WelteNexCallbacks reads the stored Kot when the RecipeCards event arrives.
 * onDetailsClick shows a toast and queues the Kot for printing. onShowDialog opens
 * KotDetailsDialog on the fragment's child fragment manager, so the dialog belongs to this
 * fragment.
 */
package app.weltenex;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dradanex.kds.R;
import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.TorveVanDataBean;

import torvevan.KotDetailsDialog;



public final class WelteNexListListener implements KotListAdapter.OnKotActionListener {
    public final CompletedCancelledKotFragment fragment;

    public WelteNexListListener(CompletedCancelledKotFragment completedCancelledKotFragment) {
        this.fragment = completedCancelledKotFragment;
    }

    @Override
    public void onCancel(Kot kot) {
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
        // The toast appears before queueKot runs, so it shows even if printing later fails, in
        // which case a PrintFailed event follows.
        Toast.makeText(this.fragment.requireContext(), R.string.print_click_message, Toast.LENGTH_LONG).show();
        this.fragment.getViewModel().queueKot(kot);
    }

    @Override
    public void onStartOrComplete(Kot kot) {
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
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(torveVanDataBean, childFragmentManager);
    }
}
