/*
 * Renders dishes as rows with a name and a count, highlighting selected dishes. ListAdapter diffs
 * each submitted list against the current one using DIFF_CALLBACK, so only changed rows are
 * rebound. Binding sets the row background and the text style of both views from the dish's
 * selected flag. Item ids are the dish ids parsed as longs.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kds.dto.DishDataBean;

import app.databinding.ItemCountNameBaseBinding;

/**
 * Dishes are matched by id, and a change in id, selection, name or count marks a row's contents as
 * changed.
 */
public final class OrderedDishesAdapter extends ListAdapter<DishDataBean, OrderedDishesAdapter.OrderedDishViewHolder> {

    public final class OrderedDishViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final ItemCountNameBaseBinding binding;

        public OrderedDishViewHolder(ItemCountNameBaseBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Shared by every instance. It uses a raw type, so each callback casts both arguments to
     * DishDataBean.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DishDataBean old = (DishDataBean) oldItem;
            DishDataBean current = (DishDataBean) newItem;
            return Intrinsics.areEqual(old.getId(), current.getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            DishDataBean old = (DishDataBean) oldItem;
            DishDataBean current = (DishDataBean) newItem;
            // Only a matching id plus equal selection, name and count string keeps a row
            // unchanged. Toggling selection alone is enough to rebind it.
            return Intrinsics.areEqual(old.getId(), current.getId())
                    && old.isSelected() == current.isSelected()
                    && Intrinsics.areEqual(old.getName(), current.getName())
                    && Intrinsics.areEqual(old.getCountString(), current.getCountString());
        }
    };

    public OrderedDishesAdapter() {
        super(DIFF_CALLBACK);
    }


    @Override
    public long getItemId(int position) {
        // A null item or null id yields 0. An id such as "42" yields 42, and a non-numeric id
        // makes Long.parseLong throw NumberFormatException.
        Object item = this.getItem(position);
        if(item != null) {
            String dishDataBean = ((DishDataBean)item).getId();
            if (dishDataBean != null) {
                return Long.parseLong(dishDataBean);
            }
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(OrderedDishViewHolder holder, int position) {
        // Reads from the list ListAdapter is currently displaying, the same list getItem uses.
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");

        DishDataBean dish = (DishDataBean) item;
        holder.binding.nameView.setText(dish.getName());
        holder.binding.countView.setText(dish.getCountString());

        TextView textView;
        int stylesResource;
        // Both branches set the background, because a recycled row would otherwise keep the
        // previous dish's colour. Selected rows use lightBlue with the bold style, others white
        // with the normal style.
        if(dish.isSelected()) {
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.lightBlue));

            textView = holder.binding.countView;
            stylesResource = R.style.HomeOrderedDishesItemBoldText;
        } else {
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.white));

            textView = holder.binding.countView;
            stylesResource = R.style.HomeOrderedDishesItemNormalText;
        }
        // Both branches chose the count view, so the chosen style always applies to the count and
        // name together.
        textView.setTextAppearance(stylesResource);
        holder.binding.nameView.setTextAppearance(stylesResource);
    }

    @Override
    public OrderedDishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemCountNameBaseBinding binding = (ItemCountNameBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_item_ordered_dish, parent, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

        // The parent's context is kept on the holder for looking up colours during binding.
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        return new OrderedDishViewHolder(binding, context);
    }
}
