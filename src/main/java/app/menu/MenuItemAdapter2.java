/*
 * Shows MenuItemToBeChangedInfo entries as rows, reusing the same row layout and binding type as
 * the availability change list. Each row displays the text of the entry's display name. Rows are
 * driven by the inherited ListAdapter and DIFF_CALLBACK, which match entries by recipe id alone.
 * onBindViewHolder reads the entry from the list most recently submitted.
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
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;

public final class MenuItemAdapter2
        extends ListAdapter {

    /**
     * A single stateless callback shared by all instances, since it holds no fields.
     */
    public static final MenuItemDiffCallback DIFF_CALLBACK = new MenuItemDiffCallback();

    public MenuItemAdapter2() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself; no binding
        // component is passed.
        final AvailabilityChangeBaseBinding binding = (AvailabilityChangeBaseBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.list_item_availability_change,
                viewGroup,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new MenuItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) viewHolder;
        // The row reads from the submitted list held by ListAdapter, so position must be inside
        // that list.
        final Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        final MenuItemToBeChangedInfo menuItemToBeChangedInfo = (MenuItemToBeChangedInfo) obj;
        // The display name is an object, and the row shows the value its getText() returns.
        menuItemViewHolder.binding.itemName.setText(
                menuItemToBeChangedInfo.getDisplayName().getText());
    }

    /**
     * Entries whose recipe ids are equal count as the same item for DiffUtil, and two null ids
     * compare equal as well.
     */
    static final class MenuItemDiffCallback
            extends DiffUtil.ItemCallback {

        // Items are matched by recipe id only.
        public final boolean isSameRecipe(final MenuItemToBeChangedInfo menuItemToBeChangedInfo,
                                          final MenuItemToBeChangedInfo otherItemInfo) {
            return Intrinsics.areEqual(menuItemToBeChangedInfo.getRecipeId(),
                    otherItemInfo.getRecipeId());
        }

        @Override
        public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return this.isSameRecipe((MenuItemToBeChangedInfo) oldItem, (MenuItemToBeChangedInfo) newItem);
        }

        @Override
        public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            // Contents reuse the recipe id test, so a matched pair is never reported as changed,
            // and a new display name for the same recipe id does not rebind the row.
            return this.isSameRecipe((MenuItemToBeChangedInfo) oldItem, (MenuItemToBeChangedInfo) newItem);
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can set itemName directly.
     */
    public final class MenuItemViewHolder
            extends RecyclerView.ViewHolder {

        public final AvailabilityChangeBaseBinding binding;

        public MenuItemViewHolder(final AvailabilityChangeBaseBinding availabilityChangeBaseBinding) {
            super(availabilityChangeBaseBinding.getRoot());
            this.binding = availabilityChangeBaseBinding;
        }
    }
}
