/*
 * Lists menu groups in a RecyclerView, each row showing the group name, an expand toggle, an
 * availability check box and a nested list of the group's items. onBindViewHolder fills a row from
 * the group at that position. It hides the brand section, lets bindGroup set toggle and nested
 * list visibility, and builds a fresh MenuItemAdapter over the group's menuItems with the shared
 * view model. Listeners for the name, the toggle and the check box are attached on every bind. The
 * groups list drives both the position lookup and getItemCount.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PrinterCheckChangeHandler;
import app.adapter.ViewClickHandler;
import app.databinding.MenuItemAvailabilityBinding;
import app.menu.search.MenuItemListViewModel;

import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;

import common.PreferredTextKt;

import kds.ui.dialogs.ClickAction;

import menu.model.MenuGroup;

import java.util.List;

public final class MenuGroupAdapter
        extends RecyclerView.Adapter {

    /**
     * The list is stored as passed in, without a copy, so changes the caller makes to it reach
     * RecyclerView only after the adapter is notified.
     */
    public final List<MenuGroup> groups;
    /**
     * Passed on to every nested MenuItemAdapter, so all groups share one view model.
     */
    public final MenuItemListViewModel viewModel;

    public MenuGroupAdapter(
            List<MenuGroup> menuGroups,
            MenuItemListViewModel viewModel
    ) {
        Intrinsics.checkNotNullParameter(menuGroups, "menuGroups");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.groups = menuGroups;
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final MenuItemAvailabilityBinding menuItemAvailabilityBinding =
                (MenuItemAvailabilityBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.row_item_menu_manage, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(menuItemAvailabilityBinding, "inflate(layoutInflater, parent, false)");
        return new MenuGroupViewHolder(menuItemAvailabilityBinding);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final MenuGroupViewHolder holder = (MenuGroupViewHolder) viewHolder;
        // Positions map straight onto indexes in groups, so the list order is the row order.
        final MenuGroup menuGroup = this.groups.get(position);
        Intrinsics.checkNotNullParameter(menuGroup, "menuGroup");

        final TextView nameTextView = holder.binding.tvName;
        // Uses the preferred text of itemName when preferredText yields one, and otherwise falls
        // back to itemName's own getText().
        nameTextView.setText(
                (CharSequence) PreferredTextKt.preferredText(menuGroup.itemName).orElse(menuGroup.itemName.getText()));
        nameTextView.setOnClickListener(new ViewClickHandler(holder, 13));
        final View brandLayout = holder.binding.brandLayout;
        Intrinsics.checkNotNullExpressionValue(brandLayout, "binding.brandLayout");
        // The brand section is set to GONE on every bind, so it never takes space in these rows.
        brandLayout.setVisibility(View.GONE);

        // A recycled holder may still show another group's toggle state, so visibility and icon
        // are reset from this group on each bind.
        holder.bindGroup(menuGroup);
        holder.binding.ivSelect.setOnClickListener(
                new ClickAction(menuGroup, holder, 4));

        // A new child adapter is created on every bind, so the nested list is rebuilt each time
        // this row is bound.
        final MenuItemAdapter itemAdapter =
                new MenuItemAdapter(menuGroup.menuItems, this.viewModel);
        final RecyclerView recyclerView = holder.binding.recyclerView;
        // Orientation 1 is LinearLayoutManager's vertical value, and false keeps the layout
        // unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        final ItemAvailabilityCheckBox checkBox =
                holder.binding.availabilityCheckBox;
        // The box shows the group's itemState; its change listener receives this adapter, the
        // group and the box itself.
        checkBox.setState(menuGroup.itemState);
        checkBox.setOnCheckedChangeListener(
                new PrinterCheckChangeHandler(this, menuGroup, checkBox, 1));
    }

    @Override
    public final int getItemCount() {
        // Row count follows the groups list directly, so an empty list shows no rows.
        return this.groups.size();
    }

    /**
     * Holds one group row's binding; bindGroup keeps the toggle icon and nested list in line with
     * the group's expansion.
     */
    public final class MenuGroupViewHolder
            extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final MenuItemAvailabilityBinding binding;

        public MenuGroupViewHolder(final MenuItemAvailabilityBinding menuItemAvailabilityBinding) {
            super(menuItemAvailabilityBinding.getRoot());
            this.binding = menuItemAvailabilityBinding;
        }

        // Shows the expand toggle only for groups with items and reflects the expanded state.
        public final void bindGroup(final MenuGroup menuGroup) {
            // A group with no items gets INVISIBLE rather than GONE, so the toggle keeps its space
            // in the row while staying hidden.
            if (menuGroup.menuItems.isEmpty()) {
                final View ivSelect = this.binding.ivSelect;
                Intrinsics.checkNotNullExpressionValue(ivSelect, "binding.ivSelect");
                ivSelect.setVisibility(View.INVISIBLE);
            } else {
                final View ivSelect = this.binding.ivSelect;
                Intrinsics.checkNotNullExpressionValue(ivSelect, "binding.ivSelect");
                ivSelect.setVisibility(View.VISIBLE);
                // Expanded groups show the selected icon and the nested list; collapsed groups
                // show the normal icon and hide the list with GONE so it takes no space.
                if (menuGroup.isExpanded) {
                    this.binding.ivSelect.setImageResource(R.drawable.ic_menu_selected);
                    final View recyclerView = this.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    this.binding.ivSelect.setImageResource(R.drawable.ic_menu_normal);
                    final View recyclerView = this.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }
}
