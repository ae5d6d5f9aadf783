/*
 * Binds a row for a cancelled item. It resets the shared visibility, sets the item text, and gives
 * the action badge the cancelled-item icon as its background.
 */
package kot.update.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dradanex.kds.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.StatusRowBinding;
import app.ralrenix.ItemChangeUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class CancelledKotViewHolder extends KotUpdateViewHolder {
    public final StatusRowBinding binding4;

    public CancelledKotViewHolder(@NotNull StatusRowBinding viewBinding4) {
        super(viewBinding4);
        binding4 = viewBinding4;
    }

    @Override
    public final void bind(@NotNull
    ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        super.setCommonVisibility();
        // content is the whole line shown for the item. It is the only text this bind writes.
        binding4.kotUpdateItemCountAndName.setText(itemChangeUiModel.content);
        Context context = binding4.container.getContext();
        // The container drawable is loaded but not applied to the container
        ContextCompat.getDrawable(context, R.drawable.background_grey_with_grey_border);
        // Only the badge's drawable marks the cancellation. Its text and text colour are not
        // written by this method.
        AppCompatTextView textView = binding4.kotUpdateActionTypeInfo;
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_cancelled_kot_item));
    }
}
