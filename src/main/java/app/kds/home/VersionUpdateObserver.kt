/*
 * Drives the home screen from the version update state. Ready installs the home Compose content,
 * UpdateRequired opens the app's store page, and other states are ignored. The store launch tries
 * the Play Store package first, then a second market URI, and whether either one started goes to
 * handleStoreLaunchResult.
 */
package app.kds.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.databinding.MainActivityBinding
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.version.VersionUpdateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersionUpdateObserver(
    private val activity: HomeActivity,
) {
    suspend fun observe() {
        activity.homeViewModel.versionUpdateState.collect {
            if (it == VersionUpdateState.Ready) {
                (activity.binding as MainActivityBinding).composeContainer.setContent {
                    HomeContentLambda(activity).invoke(currentComposer, 0)
                }
            } else if (it == VersionUpdateState.UpdateRequired) {
                // This stays true if either launch succeeds, and only the second
                // ActivityNotFoundException clears it.
                var updated = true
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity.packageName}")
                        ).apply {
                            // Pinning the package makes startActivity throw
                            // ActivityNotFoundException when that store app is absent, which
                            // triggers the fallback intent.
                            setPackage("com.android.vending")
                        }
                    )
                } catch (anfe: ActivityNotFoundException) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://woyou.market/appDetail?packageName=${activity.packageName}&isUpdate=true")
                            ).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        updated = false
                    }
                }
                activity.homeViewModel.apply {
                    // The result is reported on Dispatchers.IO in viewModelScope, so this call is
                    // not a child of the collecting coroutine.
                    viewModelScope.launch(Dispatchers.IO) {
                        handleStoreLaunchResult(updated)
                    }
                }
            }
        }
    }
}
