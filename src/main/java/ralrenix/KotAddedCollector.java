/*
 * Flow collector that appends each newly emitted KOT id to RalreNixDialogFragment's updatedKotIds
 * and reports the new last page to the view pager's adapter, so the pager grows by one page.
 */
package ralrenix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KotUpdatePagerBinding;
import kotlin.collections.CollectionsKt;

public final class KotAddedCollector implements FlowCollector {
    public final RalreNixDialogFragment fragment;

    public KotAddedCollector(RalreNixDialogFragment ralreNixDialogFragment) {
        this.fragment = ralreNixDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String kotId = (String) obj;
        // Empty ids and ids already in the list are skipped, so a repeated emission does not add a
        // second page for the same KOT.
        if (kotId.length() > 0 && !this.fragment.updatedKotIds.contains(kotId)) {
            this.fragment.updatedKotIds.add(kotId);
            RecyclerView.Adapter adapter = ((KotUpdatePagerBinding) this.fragment.getBinding()).kotUpdateViewPager.getAdapter();
            if (adapter != null) {
                // The id was just appended, so its position is the last index: a list of three
                // pages becomes four, and position 3 is reported as inserted.
                adapter.notifyItemRangeInserted(CollectionsKt.getLastIndex(this.fragment.updatedKotIds), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
