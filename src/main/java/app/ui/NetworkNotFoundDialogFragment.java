package app.ui;

import android.app.Dialog;

import androidx.fragment.app.k_2;

import com.dradanex.kds.R;

/**
 * Dialog shown when no network is found, built with AlertDialogTheme and showing the title and
 * description strings.
 */
public final class NetworkNotFoundDialogFragment extends k_2 {
    public static final Companion Companion;
    public static final String TAG;

    public static final class Companion {
    }

    static {
        Companion = new Companion();
        TAG = NetworkNotFoundDialogFragment.class.getName();
    }

    @Override
    public final Dialog k0() {
        m0(false);
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(c0(), R.style.AlertDialogTheme);
        builder.a.d = z(R.string.network_not_found_dialog_title);
        builder.a.f = z(R.string.network_not_found_dialog_description);
        return builder.a();
    }
}
