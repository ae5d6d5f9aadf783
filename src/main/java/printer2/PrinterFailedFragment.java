package printer2;

import android.view.View;
import android.widget.TextView;

import b8.e_2;

import app.base.BaseBindingFragment;

import com.dradanex.kds.R;

import app.databinding.DialogWithImageAndTextBinding;

import f4.a_2;

import util.ViewUtils;

/**
 * Dialog reporting a failed print. It holds no printer config, so nothing is saved or restored.
 */
public final class PrinterFailedFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    public static final String TAG = PrinterFailedFragment.class.getName();

    public static final class Companion {
    }

    @Override
    public final a_2 createBinding() {
        DialogWithImageAndTextBinding inflate = DialogWithImageAndTextBinding.inflate(p());
        e_2.M(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        m0(true);
        DialogWithImageAndTextBinding dialogWithImageAndTextBinding = (DialogWithImageAndTextBinding) getBinding();
        // Title, message and OK are all made visible here. The other dialogs built on
        // DialogWithImageAndTextBinding hide btnOk, and one of them also hides tvMessage.
        TextView textView = dialogWithImageAndTextBinding.tvTitle;
        e_2.M(textView, "");
        ViewUtils.show(textView);
        textView.setText(z(R.string.printer_failed_something_went_wrong));
        textView = dialogWithImageAndTextBinding.tvMessage;
        e_2.M(textView, "");
        ViewUtils.show(textView);
        textView.setText(z(R.string.printer_failed_try_later));
        View view = dialogWithImageAndTextBinding.btnOk;
        e_2.M(view, "");
        ViewUtils.show(view);
        // OK and close each get their own listener instance, with index 0 and 1.
        view.setOnClickListener(new PrinterFailedClickListener(this, 0));
        dialogWithImageAndTextBinding.btnClose.setOnClickListener(new PrinterFailedClickListener(this, 1));
    }
}
