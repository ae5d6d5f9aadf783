/*
 * Binds a row for an added item. It resets the shared visibility, sets the item text, and gives
 * the action badge the add-item icon as its background.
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

public final class AddItemViewHolder extends KotUpdateViewHolder {
    public final StatusRowBinding binding2;

    public AddItemViewHolder(@NotNull StatusRowBinding viewBinding2) {
        super(viewBinding2);
        binding2 = viewBinding2;
    }

    @Override
    public final void bind(@NotNull
    ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        super.setCommonVisibility();
        // content is the whole line shown for the item. It is the only text this bind writes.
        binding2.kotUpdateItemCountAndName.setText(itemChangeUiModel.content);
        Context context = binding2.container.getContext();
        // The container drawable is loaded but not applied to the container
        ContextCompat.getDrawable(context, R.drawable.background_grey_with_grey_border);
        // Only the badge's drawable marks the change here. Its text and text colour are not
        // written by this method.
        AppCompatTextView textView = binding2.kotUpdateActionTypeInfo;
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_add_kot_item));
    }
}
