package printer2;

import app.adapter.ViewClickHandler;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import b8.e_2;

import app.base.BaseBindingFragment;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import app.databinding.DialogWithImageAndTextBinding;

import f4.a_2;

import java.util.Arrays;

import util.ViewUtils;

/**
 * Dialog shown while a test receipt prints on the printer held in testReceiptData. The title is
 * built from that printer's name.
 */
public final class TestPrinterFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    public static final String TAG = TestPrinterFragment.class.getName();
    public NetworkPrinterConfig testReceiptData;

    public static final class Companion {
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        NetworkPrinterConfig networkPrinterConfig;
        // With no saved bundle, the config is read from the bundle in this.z. Otherwise it comes
        // from the saved bundle. Both reads use the key that P writes, so the three key strings
        // must stay identical.
        if (bundle == null) {
            Bundle bundle2 = this.z;
            networkPrinterConfig = bundle2 != null ? (NetworkPrinterConfig) bundle2.getParcelable("KEY_TEST_RECEIPT_DATA") : null;
            e_2.K(networkPrinterConfig);
        } else {
            Parcelable parcelable = bundle.getParcelable("KEY_TEST_RECEIPT_DATA");
            e_2.K(parcelable);
            networkPrinterConfig = (NetworkPrinterConfig) parcelable;
        }
        this.testReceiptData = networkPrinterConfig;
    }

    @Override
    public final void P(Bundle bundle) {
        super.P(bundle);
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptData;
        // The config is saved back under the same key. If testReceiptData was never assigned, the
        // throw null below raises a NullPointerException.
        if (networkPrinterConfig != null) {
            bundle.putParcelable("KEY_TEST_RECEIPT_DATA", networkPrinterConfig);
            return;
        }
        e_2.k1("testReceiptData");
        throw null;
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
        dialogWithImageAndTextBinding.ivIcon.setImageResource(R.drawable.ic_printer_2);
        TextView textView = dialogWithImageAndTextBinding.tvTitle;
        String z = z(R.string.testing_printer);
        e_2.M(z, "getString(R.string.testing_printer)");
        Object[] objArr = new Object[1];
        NetworkPrinterConfig networkPrinterConfig = this.testReceiptData;
        // The printer name is the only argument passed to the title format string.
        if (networkPrinterConfig != null) {
            objArr[0] = networkPrinterConfig.getName();
            String format = String.format(z, Arrays.copyOf(objArr, 1));
            e_2.M(format, "format(format, *args)");
            textView.setText(format);
            textView.setTextColor(c0().getColor(R.color.lightBlack));
            textView = dialogWithImageAndTextBinding.tvMessage;
            textView.setText(z(R.string.please_wait_few_seconds));
            textView.setTextColor(c0().getColor(R.color.lightBlack));
            // btnOk is hidden while printing, so btnClose is the only button left.
            Button button = dialogWithImageAndTextBinding.btnOk;
            e_2.M(button, "btnOk");
            ViewUtils.hide(button);
            dialogWithImageAndTextBinding.btnClose.setOnClickListener(new ViewClickHandler(this, 8));
            return;
        }
        e_2.k1("testReceiptData");
        throw null;
    }
}
