/*
 * Dialog fragment shown while a test receipt prints, naming the target printer from a
 * NetworkPrinterConfig. On first creation the config comes from the arguments under
 * KEY_TEST_RECEIPT_DATA; onSaveInstanceState writes it back under the same key, and on re-creation
 * onCreate reads it from there. Because onCreate sets testReceiptData before the views are built,
 * setupViews can rely on it. The shared image-and-text layout shows a printer icon, a formatted
 * title, a wait message, no OK button and a Close button.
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


public final class TestPrinterFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    public static final String TAG = TestPrinterFragment.class.getName();
    /**
     * Set in onCreate and read by onSaveInstanceState and setupViews, which both throw if it is
     * still null.
     */
    public NetworkPrinterConfig testReceiptData;

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NetworkPrinterConfig networkPrinterConfig;
        // A null bundle means first creation, so the config must come from the fragment arguments.
        if (bundle == null) {
            Bundle bundle2 = getArguments();
            networkPrinterConfig = bundle2 != null ? (NetworkPrinterConfig) bundle2.getParcelable("KEY_TEST_RECEIPT_DATA") : null;
            // Throws if the arguments are missing or lack the key, so callers must supply the
            // config when creating the fragment.
            Intrinsics.checkNotNull(networkPrinterConfig);
        } else {
            // Re-creation after a state save reads the config that onSaveInstanceState stored.
            Parcelable parcelable = bundle.getParcelable("KEY_TEST_RECEIPT_DATA");
            Intrinsics.checkNotNull(parcelable);
            networkPrinterConfig = (NetworkPrinterConfig) parcelable;
        }
        this.testReceiptData = networkPrinterConfig;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptData;
        // Null here only if onCreate never set the field, in which case an uninitialized-property
        // exception is thrown.
        if (networkPrinterConfig != null) {
            bundle.putParcelable("KEY_TEST_RECEIPT_DATA", networkPrinterConfig);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testReceiptData");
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
        dialogWithImageAndTextBinding.ivIcon.setImageResource(R.drawable.ic_printer_2);
        TextView textView = dialogWithImageAndTextBinding.tvTitle;
        // The resource is used as a format string with one argument, the printer name; for a
        // format such as "Testing %s" and a printer named Kitchen the title reads "Testing
        // Kitchen".
        String z = getString(R.string.testing_printer);
        Intrinsics.checkNotNullExpressionValue(z, "getString(R.string.testing_printer)");
        Object[] objArr = new Object[1];
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptData;
        if (networkPrinterConfig != null) {
            objArr[0] = networkPrinterConfig.getName();
            // Arrays.copyOf only copies the one-element argument array before formatting.
            String format = String.format(z, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // requireContext throws if the fragment is not attached, so this must run while it is.
            textView.setTextColor(requireContext().getColor(R.color.lightBlack));
            textView = dialogWithImageAndTextBinding.tvMessage;
            textView.setText(getString(R.string.please_wait_few_seconds));
            textView.setTextColor(requireContext().getColor(R.color.lightBlack));
            Button button = dialogWithImageAndTextBinding.btnOk;
            Intrinsics.checkNotNullExpressionValue(button, "btnOk");
            // Hiding OK leaves Close as the only button while the test runs.
            ViewUtils.hide(button);
            // Close gets a ViewClickHandler built from this fragment and 8.
            dialogWithImageAndTextBinding.btnClose.setOnClickListener(new ViewClickHandler(this, 8));
            return;
        }
        // Reached only when testReceiptData was never set.
        Intrinsics.throwUninitializedPropertyAccessException("testReceiptData");
        throw null;
    }
}
