/*
 * Keeps a single "network not found" dialog in step with connectivity for a BaseActivity. The
 * dialog is looked up by NetworkNotFoundDialogFragment.TAG, dismissed when a network becomes
 * available, and shown when one is lost. The tag lookup is what stops copies from stacking up.
 */
package app.kds.home;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;


import app.ui.NetworkNotFoundDialogFragment;

import util.NetworkUtils;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final BaseActivity activity;

    public NetworkStateCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        DialogFragment dialog = (NetworkNotFoundDialogFragment)
                activity.getSupportFragmentManager()
                        .findFragmentByTag(NetworkNotFoundDialogFragment.TAG);
        // If no tagged dialog is showing, a new network arriving changes nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        BaseActivity base = activity;
        NetworkNotFoundDialogFragment existFragment = (NetworkNotFoundDialogFragment)
                base.getSupportFragmentManager()
                        .findFragmentByTag(NetworkNotFoundDialogFragment.TAG);
        // Losing one network does not always mean being offline. The dialog is shown only when
        // NetworkUtils also reports no connection and no tagged dialog is already present.
        if (existFragment == null && !NetworkUtils.isConnected(base)) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            NetworkNotFoundDialogFragment dialog = new NetworkNotFoundDialogFragment();
            dialog.show(fm, NetworkNotFoundDialogFragment.TAG);
        }
    }
}
