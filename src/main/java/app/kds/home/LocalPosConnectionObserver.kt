/*
 * Manages dialogs for each local connection status from the home view model, and collectLatest
 * drops work on an older status once a newer one arrives. NO_POS_DEVICE_FOUND with a
 * LoadingDialogFragment present dismisses the order dialog, and without one it shows a single
 * DisconnectionMonitorDialog. Every other status dismisses the order dialog.
 */
package app.kds.home

import android.util.Log
import androidx.fragment.app.FragmentManager
import app.disconnection.DisconnectionMonitorDialog
import com.dradanex.kds.processor.LocalConnectionStatus
import com.dradanex.kds.ui.HomeActivity
import dialog.LoadingDialogFragment
import kotlinx.coroutines.flow.collectLatest

class LocalPosConnectionObserver(
    private val activity: HomeActivity,
) {
    suspend fun observe() {
        activity.homeViewModel.statusFlow.collectLatest { status ->
            Log.d("ConnectedDevicesStatus", status.name)
            if (status == LocalConnectionStatus.NO_POS_DEVICE_FOUND) {
                val isPrePaid = activity.supportFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG) != null
                if (isPrePaid){
                    HomeActivity.dismissOrderDialog(activity)
                }else {
                    val tag = DisconnectionMonitorDialog.TAG
                    val fm: FragmentManager = activity.supportFragmentManager
                    // The tag check keeps repeated NO_POS_DEVICE_FOUND emissions from stacking a
                    // second monitor dialog.
                    if (fm.findFragmentByTag(tag) == null) {
                        DisconnectionMonitorDialog().show(fm, tag)
                        // show() commits asynchronously, so running pending transactions now makes
                        // the dialog findable by tag when the next emission is checked.
                        fm.executePendingTransactions()
                    }
                }
            } else {
                HomeActivity.dismissOrderDialog(activity)
            }
        }
    }
}
