/*
 * Delayed action posted by KotSelectionCollector that removes the entry at a captured index from
 * updatedKotIds and reports that single position as removed to the pager's adapter.
 */
package ralrenix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KotUpdatePagerBinding;

public final class RemoveKotAtIndex extends Lambda implements Function0 {
    public final RalreNixDialogFragment fragment;
    public final int index;

    public RemoveKotAtIndex(RalreNixDialogFragment ralreNixDialogFragment, int index) {
        super(0);
        this.fragment = ralreNixDialogFragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Removes by position, using the index captured when the action was posted; an index past
        // the end throws IndexOutOfBoundsException.
        this.fragment.updatedKotIds.remove(this.index);
        RecyclerView.Adapter adapter = ((KotUpdatePagerBinding) this.fragment.getBinding()).kotUpdateViewPager.getAdapter();
        // Without an adapter, the list change still happens and only the notify is skipped.
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(this.index, 1);
        }
        return Unit.INSTANCE;
    }
}
