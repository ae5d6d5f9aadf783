/*
 * Binds an original-item row that also carries a hold marker. It runs the parent bind and then
 * shows the hold icon.
 */
package kot.update.ui;

import org.jetbrains.annotations.NotNull;

import app.databinding.StatusRowBinding;
import app.ralrenix.ItemChangeUiModel;
import com.dradanex.kds.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HoldIconKotViewHolder extends OriginalKotViewHolder {
    public final StatusRowBinding binding6;

    public HoldIconKotViewHolder(@NotNull StatusRowBinding viewBinding6) {
        super(viewBinding6);
        binding6 = viewBinding6;
    }

    @Override
    public final void bind(@NotNull
    ItemChangeUiModel itemChangeUiModel) {
        Intrinsics.checkNotNullParameter(itemChangeUiModel, "itemChangeUiModel");
        super.bind(itemChangeUiModel);
        // Must come after super.bind, because its setCommonVisibility call hides this same icon.
        ViewUtils.show(binding6.kotUpdateItemHoldIv);
    }
}
