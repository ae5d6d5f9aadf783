/*
 * Binds a row for an item as originally ordered: a grey bordered container, the original-item
 * badge with the quantity in black, then the item text. The class is not final, so a subclass can
 * add to the row after calling bind.
 */
package kot.update.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dradanex.kds.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.StatusRowBinding;
import app.ralrenix.ItemChangeUiModel;

import kotlin.jvm.internal.Intrinsics;

public class OriginalKotViewHolder extends KotUpdateViewHolder {
    public final StatusRowBinding binding5;

    public OriginalKotViewHolder(@NotNull StatusRowBinding viewBinding5) {
        super(viewBinding5);
        binding5 = viewBinding5;
    }

    /**
     * Overrides should call this first. It resets visibility and would undo any changes made
     * before it.
     */
    @Override
    public void bind(@NotNull
    ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        super.setCommonVisibility();
        View backgroundView = binding5.container;
        Context context = backgroundView.getContext();
        backgroundView.setBackground(ContextCompat.getDrawable(context, R.drawable.background_grey_with_grey_border));
        AppCompatTextView textView = binding5.kotUpdateActionTypeInfo;
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_original_kot_item));
        // The black text sets this badge apart from the white quantity text on increased and
        // decreased rows.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        textView.setText(String.valueOf(itemChangeUiModel.quantity));
        binding5.kotUpdateItemCountAndName.setText(itemChangeUiModel.content);
    }
}
