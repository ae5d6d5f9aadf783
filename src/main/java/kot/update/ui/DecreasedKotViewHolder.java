/*
 * Binds a row for an item whose quantity went down. After the shared visibility reset, the
 * container gets a white bordered background, the badge shows the quantity in white on the
 * decreased-item drawable, and then the item text is set.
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

public final class DecreasedKotViewHolder extends KotUpdateViewHolder {
    public final StatusRowBinding binding7;

    public DecreasedKotViewHolder(@NotNull StatusRowBinding viewBinding7) {
        super(viewBinding7);
        binding7 = viewBinding7;
    }

    @Override
    public final void bind(@NotNull
    ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        super.setCommonVisibility();
        View backgroundView = binding7.container;
        Context context = backgroundView.getContext();
        // Set explicitly because the same row layout appears with a grey border in other holders.
        backgroundView.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_background_white_with_grey_border));
        AppCompatTextView textView = binding7.kotUpdateActionTypeInfo;
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_decreased_kot_item));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        // The badge text is the model's quantity field as String.valueOf renders it. No sign or
        // difference is added here.
        textView.setText(String.valueOf(itemChangeUiModel.quantity));
        binding7.kotUpdateItemCountAndName.setText(itemChangeUiModel.content);
    }
}
