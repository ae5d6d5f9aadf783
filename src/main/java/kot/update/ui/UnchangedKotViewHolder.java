/*
 * Binds a row for an unchanged item. It hides the text views and the hold icon, shows only the
 * arrow, and makes the container transparent.
 */
package kot.update.ui;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

import app.databinding.StatusRowBinding;
import app.ralrenix.ItemChangeUiModel;
import com.dradanex.kds.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UnchangedKotViewHolder extends KotUpdateViewHolder {
    public final StatusRowBinding binding3;

    public UnchangedKotViewHolder(@NotNull StatusRowBinding viewBinding3) {
        super(viewBinding3);
        binding3 = viewBinding3;
    }

    @Override
    public final void bind(@NotNull ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        // Visibility is set here directly instead of through setCommonVisibility, which makes the
        // opposite choice for each of these four views.
        ViewUtils.hide(binding.kotUpdateItemCountAndName);
        AppCompatTextView kotUpdateActionTypeInfo = binding.kotUpdateActionTypeInfo;
        Intrinsics.checkNotNullExpressionValue(kotUpdateActionTypeInfo, "binding.kotUpdateActionTypeInfo");
        ViewUtils.hide(kotUpdateActionTypeInfo);
        ViewUtils.hide(binding.kotUpdateItemHoldIv);
        ViewUtils.show(binding.kotUpdateArrow);
        // Colour 0 is fully transparent ARGB, so whatever lies behind the row shows through.
        binding3.container.setBackgroundColor(0);
    }
}
