package app.dialog2;

import android.app.Dialog;

import androidx.fragment.app.k_2;

/**
 * Error dialog whose title and body come from the kot_sync_not_working string resources, built
 * with AlertDialogTheme.
 */
public final class SyncErrorDialogFragment
        extends k_2 {

    public static final Companion companion = new Companion();
    /**
     * TAG is the fully qualified class name.
     */
    public static final String TAG = SyncErrorDialogFragment.class.getName();

    @Override
    public final Dialog k0() {
        m0(false);
        final androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(
                c0(),
                com.dradanex.kds.R.style.AlertDialogTheme
        );
        String header = z(com.dradanex.kds.R.string.kot_sync_not_working_error_header);
        builder.a.d = header;
        String message = z(com.dradanex.kds.R.string.kot_sync_not_working_error_message);
        builder.a.f = message;
        return builder.a();
    }

    public static final class Companion {

    }
}
