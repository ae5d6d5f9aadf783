/*
 * The outer adapter binds the Item at each position into a row_item_order_menu binding. For an
 * item with modifiers, it gives the row's nested recycler a new ModifiersAdapter over that item's
 * modifier list. Each bind sets every view it touches, whether visibility, text, paint flags or
 * adapter, in both branches, so a recycled row carries nothing over from the item it showed
 * before.
 */
package kotcard;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.ModifierInfo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OnHoldOrdersBindingBase;
import app.databinding.SimpleTextBaseBinding;
import app.util.KotUtils;

/**
 * The items of one KOT, one row_item_order_menu row each: quantity, name, a hold icon for items on
 * hold and the item's modifiers. Cancelled items are struck through. The item comments are shown
 * under the item unless they already go into the card's comment section (local SDK sources).
 */
public final class KotMenuItemAdapter extends RecyclerView.Adapter<KotMenuItemAdapter.ItemViewHolder> {

    /**
     * The list is kept as passed in, and getItemCount and onBindViewHolder read it directly, so a
     * caller that changes it must notify this adapter.
     */
    public final ArrayList<Item> items;
    public final int selectionMode;
    /**
     * When true, item comments are never shown in the rows, whatever their text.
     */
    public final boolean commentsInKotSection;
    public final boolean detailsView;

    public KotMenuItemAdapter(ArrayList<Item> items, int selectionMode, boolean commentsInKotSection, boolean detailsView) {
        this.items = items;
        this.selectionMode = selectionMode;
        this.commentsInKotSection = commentsInKotSection;
        this.detailsView = detailsView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself;
        // parent is passed only for layout params.
        OnHoldOrdersBindingBase binding = (OnHoldOrdersBindingBase) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.row_item_order_menu, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Item item = items.get(position);
        OnHoldOrdersBindingBase binding = holder.binding;
        // titleText holds the quantity with an x, so a quantity of 3 shows "3x", and timeText
        // holds the item name.
        binding.titleText.setText(item.getQuantity() + "x");
        binding.timeText.setText(item.getMenuItemName());
        // Both branches set the flag, so a recycled row never keeps the strike of another item.
        if (KotUtils.isCancelled(item)) {
            binding.timeText.setPaintFlags(binding.timeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.timeText.setPaintFlags(binding.timeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The hold icon is shown only when KotUtils.isOnHold accepts the item's status, and is set
        // to GONE otherwise.
        binding.statusIcon.setVisibility(KotUtils.isOnHold(item.getStatus()) ? View.VISIBLE : View.GONE);

        List<ModifierInfo> modifiers = item.getModifierInfoList();
        // A null or empty list hides the nested recycler and drops its adapter, so a reused row
        // cannot still show the modifiers of an earlier item.
        if (modifiers == null || modifiers.isEmpty()) {
            binding.ordersRecycler.setVisibility(View.GONE);
            binding.ordersRecycler.setAdapter(null);
        } else {
            binding.ordersRecycler.setVisibility(View.VISIBLE);
            // This keeps the inner list out of nested scrolling with the outer list.
            binding.ordersRecycler.setNestedScrollingEnabled(false);
            // The layout manager is created once per row view and kept across binds, while the
            // adapter is replaced on every bind.
            if (binding.ordersRecycler.getLayoutManager() == null) {
                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(binding.ordersRecycler.getContext()));
            }
            binding.ordersRecycler.setAdapter(new ModifiersAdapter(modifiers));
        }

        String comments = item.getComments();
        // Comments show only when they are not in the KOT section and are not blank after
        // trimming, so a comment of only spaces stays hidden.
        if (!commentsInKotSection && comments != null && !comments.trim().isEmpty()) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(comments);
        } else {
            // The text is cleared as well as hidden, so no earlier comment remains in a reused
            // row.
            binding.subtitleText.setText("");
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final OnHoldOrdersBindingBase binding;

        public ItemViewHolder(OnHoldOrdersBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One row_item_modifier line per modifier: "2 x Cheese", or the bare name for a quantity of 1.
     */
    public static final class ModifiersAdapter extends RecyclerView.Adapter<ModifiersAdapter.ModifierViewHolder> {
        public final List<ModifierInfo> modifiers;

        public ModifiersAdapter(List<ModifierInfo> modifiers) {
            this.modifiers = modifiers;
        }

        @Override
        public int getItemCount() {
            return modifiers.size();
        }

        @Override
        public ModifierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SimpleTextBaseBinding binding = (SimpleTextBaseBinding) ViewDataBinding.inflateInternal(
                    LayoutInflater.from(parent.getContext()), R.layout.row_item_modifier, parent, false, null);
            return new ModifierViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ModifierViewHolder holder, int position) {
            ModifierInfo modifier = modifiers.get(position);
            // A null name becomes empty, so quantity 2 with no name gives "2 x ".
            String name = modifier.getName() != null ? modifier.getName() : "";
            // Only quantities above 1 get a prefix, so 3 and "Cheese" give "3 x Cheese", while 1
            // or 0 gives just "Cheese".
            holder.binding.textView.setText(modifier.getQuantity() > 1 ? modifier.getQuantity() + " x " + name : name);
        }

        public static final class ModifierViewHolder extends RecyclerView.ViewHolder {
            public final SimpleTextBaseBinding binding;

            public ModifierViewHolder(SimpleTextBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
