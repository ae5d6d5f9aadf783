/*
 * Dialog fragment telling the user that printing failed and to try again later. It inflates the
 * shared image-and-text dialog layout, fills in the title and message, makes the OK button visible
 * and gives both OK and Close a PrinterFailedClickListener, which dismisses the dialog. Unlike the
 * test printer dialogs it reads no arguments and keeps no state.
 */
package printer2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.dradanex.kds.util.ViewUtils;
import android.widget.TextView;


import app.base.BaseBindingFragment;

import com.dradanex.kds.R;

import app.databinding.DialogWithImageAndTextBinding;

import androidx.viewbinding.ViewBinding;


public final class PrinterFailedFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    /**
     * Fully qualified class name of this fragment, exposed as a constant.
     */
    public static final String TAG = PrinterFailedFragment.class.getName();

    public static final class Companion {
    }

    @Override
    public final ViewBinding createBinding() {
        DialogWithImageAndTextBinding inflate = DialogWithImageAndTextBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        // Lets the back button dismiss the dialog as well as the buttons.
        setCancelable(true);
        DialogWithImageAndTextBinding dialogWithImageAndTextBinding = (DialogWithImageAndTextBinding) getBinding();
        TextView textView = dialogWithImageAndTextBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        // The title, message and OK button are each made visible before use, so their layout
        // visibility does not matter.
        ViewUtils.show(textView);
        textView.setText(getString(R.string.printer_failed_something_went_wrong));
        textView = dialogWithImageAndTextBinding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        ViewUtils.show(textView);
        textView.setText(getString(R.string.printer_failed_try_later));
        View view = dialogWithImageAndTextBinding.btnOk;
        Intrinsics.checkNotNullExpressionValue(view, "");
        ViewUtils.show(view);
        view.setOnClickListener(new PrinterFailedClickListener(this, 0));
        // Close is not made visible here and keeps whatever visibility the layout gives it.
        dialogWithImageAndTextBinding.btnClose.setOnClickListener(new PrinterFailedClickListener(this, 1));
    }
}
