/*
 * Shows a list of AvailabilityItemInfo entries as rows, each displaying only the entry's display
 * name. The list is handed to the inherited ListAdapter, which uses the shared DIFF_CALLBACK to
 * work out which rows changed when a new list is submitted. onCreateViewHolder inflates one
 * binding per row and wraps it in a holder, and onBindViewHolder later reads the entry at the
 * row's position from the current list and writes its name into that binding.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.AvailabilityChangeBaseBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;

public final class AvailabilityChangeAdapter
        extends ListAdapter {

    /**
     * One stateless callback instance serves every adapter of this type, because it keeps no
     * fields of its own.
     */
    public static final AvailabilityDiffCallback DIFF_CALLBACK = new AvailabilityDiffCallback();

    public AvailabilityChangeAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself; the
        // null argument means no binding component is used.
        final AvailabilityChangeBaseBinding binding = (AvailabilityChangeBaseBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.list_item_availability_change,
                viewGroup,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new AvailabilityViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final AvailabilityViewHolder availabilityViewHolder = (AvailabilityViewHolder) viewHolder;
        // Entries come from the list most recently submitted to ListAdapter, not from a field
        // here, so position must lie within that list's size.
        final Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        final AvailabilityItemInfo availabilityItemInfo = (AvailabilityItemInfo) obj;
        availabilityViewHolder.binding.itemName.setText(
                availabilityItemInfo.displayName);
    }

    /**
     * Gives DiffUtil its identity and content tests for AvailabilityItemInfo, both built on the
     * recipe and modifier id check below.
     */
    static final class AvailabilityDiffCallback
            extends DiffUtil.ItemCallback {

        // Two entries match when both their recipe and modifier ids are equal.
        public final boolean isSameAvailabilityItem(
                final AvailabilityItemInfo availabilityItemInfo,
                final AvailabilityItemInfo otherItemInfo) {
            // Both id pairs go through Intrinsics.areEqual, which treats two nulls as equal, so
            // entries with null ids on both sides still match.
            return Intrinsics.areEqual(
                    availabilityItemInfo.itemInfo.getRecipeId(),
                    otherItemInfo.itemInfo.getRecipeId()
            ) && Intrinsics.areEqual(
                    availabilityItemInfo.itemInfo.getModifierId(),
                    otherItemInfo.itemInfo.getModifierId());
        }

        @Override
        public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return this.isSameAvailabilityItem((AvailabilityItemInfo) oldItem, (AvailabilityItemInfo) newItem);
        }

        @Override
        public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            // Contents use the same id test as identity, so a matched pair is never reported as
            // changed, and a new displayName for the same ids does not rebind the row.
            return this.isSameAvailabilityItem((AvailabilityItemInfo) oldItem, (AvailabilityItemInfo) newItem);
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach itemName without looking the view up
     * again.
     */
    public final class AvailabilityViewHolder
            extends RecyclerView.ViewHolder {

        public final AvailabilityChangeBaseBinding binding;

        public AvailabilityViewHolder(final AvailabilityChangeBaseBinding availabilityChangeBaseBinding) {
            super(availabilityChangeBaseBinding.getRoot());
            this.binding = availabilityChangeBaseBinding;
        }
    }
}
