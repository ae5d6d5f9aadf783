package itemlimit;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;

import app.databinding.ActionButtonBinding;

/**
 * Tells that one save may change at most 1000 items in each direction. OK closes it.
 */
public final class ItemLimitDialog extends BaseBindingFragment {
    public static final Launcher LAUNCHER = new Launcher();
    /**
     * The class name doubles as the fragment tag.
     */
    public static final String TAG = ItemLimitDialog.class.getName();

    public static final class Launcher {
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        ActionButtonBinding inflate = (ActionButtonBinding) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.dialog_exceed_order_limit, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override // app.base.BaseBindingFragment
    public final void setupViews() {
        ((ActionButtonBinding) getBinding()).actionButton.setOnClickListener(view -> dismiss());
    }
}
