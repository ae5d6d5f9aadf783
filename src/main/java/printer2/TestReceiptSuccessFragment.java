/*
 * Dialog fragment confirming that a test receipt printed, naming the printer from a
 * NetworkPrinterConfig. The config is taken from the arguments under
 * KEY_TEST_RECEIPT_SUCCESSFUL_DATA on first creation. It is saved to the instance state under that
 * key and restored from it when the fragment is re-created, so testReceiptSuccessfulData is set in
 * onCreate before setupViews formats the title. The layout shows a success tick and a green title;
 * the message and OK button are hidden, leaving only Close.
 */
package printer2;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.ViewClickHandler;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.view.View;
import com.dradanex.kds.util.ViewUtils;
import android.widget.TextView;


import app.base.BaseBindingFragment;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import app.databinding.DialogWithImageAndTextBinding;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;


public final class TestReceiptSuccessFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    public static final String TAG = TestReceiptSuccessFragment.class.getName();
    /**
     * Set in onCreate; onSaveInstanceState and setupViews throw if it is null.
     */
    public NetworkPrinterConfig testReceiptSuccessfulData;

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NetworkPrinterConfig networkPrinterConfig;
        // With no saved state the config must be in the arguments, or checkNotNull throws.
        if (bundle == null) {
            Bundle bundle2 = getArguments();
            networkPrinterConfig = bundle2 != null ? (NetworkPrinterConfig) bundle2.getParcelable("KEY_TEST_RECEIPT_SUCCESSFUL_DATA") : null;
            Intrinsics.checkNotNull(networkPrinterConfig);
        } else {
            // After re-creation the config comes from the saved bundle under the same key
            // onSaveInstanceState uses.
            Parcelable parcelable = bundle.getParcelable("KEY_TEST_RECEIPT_SUCCESSFUL_DATA");
            Intrinsics.checkNotNull(parcelable);
            networkPrinterConfig = (NetworkPrinterConfig) parcelable;
        }
        this.testReceiptSuccessfulData = networkPrinterConfig;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptSuccessfulData;
        // Throws an uninitialized-property exception if onCreate never set the field.
        if (networkPrinterConfig != null) {
            bundle.putParcelable("KEY_TEST_RECEIPT_SUCCESSFUL_DATA", networkPrinterConfig);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testReceiptSuccessfulData");
        throw null;
    }

    @Override
    public final ViewBinding createBinding() {
        DialogWithImageAndTextBinding inflate = DialogWithImageAndTextBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        setCancelable(true);
        DialogWithImageAndTextBinding dialogWithImageAndTextBinding = (DialogWithImageAndTextBinding) getBinding();
        dialogWithImageAndTextBinding.ivIcon.setImageResource(R.drawable.ic_success_tick);
        TextView textView = dialogWithImageAndTextBinding.tvTitle;
        // One-argument format string filled with the printer name; with a format such as "%s
        // printed" and a printer named Bar the title becomes "Bar printed".
        String z = getString(R.string.test_receipt_successfully_printed);
        Intrinsics.checkNotNullExpressionValue(z, "getString(R.string.test_\u2026ipt_successfully_printed)");
        Object[] objArr = new Object[1];
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptSuccessfulData;
        if (networkPrinterConfig != null) {
            objArr[0] = networkPrinterConfig.getName();
            String format = String.format(z, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // Green title color marks success, where TestPrinterFragment uses light black while
            // printing is in progress.
            textView.setTextColor(requireContext().getColor(R.color.lightGreen));
            TextView textView2 = dialogWithImageAndTextBinding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvMessage");
            // The message line is hidden entirely, so the title alone carries the result.
            ViewUtils.hide(textView2);
            Button button = dialogWithImageAndTextBinding.btnOk;
            Intrinsics.checkNotNullExpressionValue(button, "btnOk");
            ViewUtils.hide(button);
            // Close gets a ViewClickHandler built from this fragment and 9.
            dialogWithImageAndTextBinding.btnClose.setOnClickListener(new ViewClickHandler(this, 9));
            return;
        }
        // Reached only if testReceiptSuccessfulData is null.
        Intrinsics.throwUninitializedPropertyAccessException("testReceiptSuccessfulData");
        throw null;
    }
}
