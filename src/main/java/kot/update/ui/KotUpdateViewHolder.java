/*
 * Base holder for KOT-update list rows. It wraps one StatusRowBinding, whose root becomes the item
 * view, and leaves bind to subclasses, which choose drawables, colours and text for each change
 * type.
 */
package kot.update.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusRowBinding;
import app.ralrenix.ItemChangeUiModel;
import com.dradanex.kds.util.ViewUtils;

public abstract class KotUpdateViewHolder extends RecyclerView.ViewHolder {

    public final StatusRowBinding binding;

    public KotUpdateViewHolder(@NonNull StatusRowBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }

    public abstract void bind(@NonNull ItemChangeUiModel itemChangeUiModel);

    // Shows the item name and action info, hides the arrow and the hold icon
    public final void setCommonVisibility() {
        ViewUtils.show(binding.kotUpdateItemCountAndName);
        ViewUtils.show(binding.kotUpdateActionTypeInfo);
        ViewUtils.hide(binding.kotUpdateArrow);
        ViewUtils.hide(binding.kotUpdateItemHoldIv);
    }
}
