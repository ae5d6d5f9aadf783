/*
 * Shows catalog items as checkbox rows and keeps the chosen ones in a map keyed by item id.
 * Binding attaches a kind 0 MenuItemCheckListener to each checkbox and a kind 0 ViewClickHandler
 * to each row. A tap anywhere on the row therefore performs a checkbox click, which updates
 * selectedItems and calls the SelectionListener if one is set.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.CheckBoxRowBinding;

public final class MissingIngredientAdapter2 extends RecyclerView.Adapter<MissingIngredientAdapter2.MissingIngredientViewHolder> {
    public final List<CatalogItem> items;
    /**
     * Keyed by CatalogItem id. It starts empty and survives row recycling, so bound rows read
     * their checked state from it.
     */
    public Map<String, CatalogItem> selectedItems;
    /**
     * May stay null. Selection changes are then tracked but not reported.
     */
    public SelectionListener listener;

    @Override
    public final void onBindViewHolder(MissingIngredientViewHolder holder, int position) {
        CatalogItem item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "menuItem");
        holder.binding.label.setText(item.getName());
        CompoundButton button = holder.binding.checkBox;
        // The listener is attached before setChecked, so when a recycled row's state changes, the
        // event is handled with this row's own item. The map keeps the same contents, but the
        // SelectionListener is notified again.
        button.setOnCheckedChangeListener(new MenuItemCheckListener(this, item, 0));
        holder.binding.row.setOnClickListener(new ViewClickHandler(holder, 0));
        holder.binding.checkBox.setChecked(selectedItems.containsKey(item.getId()));
    }

    @Override
    public final MissingIngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        CheckBoxRowBinding binding = (CheckBoxRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_missing_ingredient, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new MissingIngredientViewHolder(binding);
    }

    public MissingIngredientAdapter2(List<CatalogItem> catalogItems) {
        super();
        Intrinsics.checkNotNullParameter(catalogItems, "catalogItems");
        items = catalogItems;
        // Nothing is selected at construction, so every checkbox binds unchecked until the user
        // ticks it.
        selectedItems = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class MissingIngredientViewHolder extends RecyclerView.ViewHolder {
        public final CheckBoxRowBinding binding;

        public MissingIngredientViewHolder(final CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(final List<CatalogItem> selectedItems);
    }
}
