/*
 * Hosts the activation flow in one activity. On creation it starts collecting the UI-state flows
 * of two view models, each into its own collector that receives the activity, and shows a
 * LoginFragment in the content view unless a fragment was already restored there. Fragments are
 * swapped into android.R.id.content through showFragment. Each time the activity starts, it asks
 * for whichever media/storage and location permissions fit the device's SDK level and are still
 * denied. The result callback checks the same SDK-specific set and shows one
 * PermissionRequestDialog when any of them was refused, while a companion helper opens a
 * support-ticket screen for the SUPPORT action.
 */
package com.dradanex.kds.ui.activation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dradanex.support.supportmodulesdk.config.Config
import app.activation.ActCodeActionCollector
import app.activation.EmailActionCollector
import app.activation.PermissionRequestDialog
import app.activation2.ActivationViewModel
import activation2.ActivationViewModel as SecondaryActivationViewModel
import activation.BaseAuthFragment
import activation2.LoginFragment
import app.kds.home.BaseActivity
import performance.PerformanceTraces
import support.SupportTicketLauncher
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.launch

class ActivationActivity : BaseActivity() {

    companion object {

        /**
         * Suspends for as long as the flow keeps emitting and hands every state to an
         * ActCodeActionCollector bound to this activity; the companion can read the private view
         * model because it is nested in the class.
         */
        @JvmStatic
        suspend fun observeActivationState(activity: ActivationActivity) {
            activity.activationViewModel.uiState.collect(ActCodeActionCollector(activity))
        }

        /**
         * Follows the same pattern for the second view model, with an EmailActionCollector as the
         * consumer.
         */
        @JvmStatic
        suspend fun observeSessionState(activity: ActivationActivity) {
            activity.secondaryViewModel.uiState.collect(EmailActionCollector(activity))
        }

        @JvmStatic
        fun openSupport(activity: ActivationActivity, actions: MainUiActions) {
            // Only SUPPORT builds a support configuration and launches the ticket screen; every
            // other action is ignored.
            when (actions) {
                MainUiActions.SUPPORT -> {
                    Config.builder().apply {
                        supportWebAppUrl = "https://support-ticket.example/"
                        partnerId = ""
                        locationId = null
                        stationName = null
                        headerTitle = "KDS"
                        deviceId = ""
                        appVersion = "20250107-2102"
                        application = "KDS"
                        headerLogoText = "SS"
                    }.build().let { config ->
                        SupportTicketLauncher(activity, config).launch()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The activity-scoped factory creates this lazily on first access, which happens once the
     * collector starts in onCreate, and the instance is kept across configuration changes.
     */
    private val activationViewModel: ActivationViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    /**
     * The aliased import makes this a different ActivationViewModel class from the one above, with
     * its own instance in the same store.
     */
    private val secondaryViewModel: SecondaryActivationViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    fun showFragment(fragment: BaseAuthFragment<*, *>) {
        // replace removes whatever fragment occupies the content view first; commit is
        // asynchronous, so the new fragment is attached on a later main-thread pass.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.tag)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope.launch returns without waiting, so this trace spans only starting the
        // collectors and not their work; the collectors are cancelled when the activity is
        // destroyed.
        val trace = PerformanceTraces.start("KDS2-initActivationActivityEvent")
        lifecycleScope.launch {
            // Both flows never complete, so each is collected in its own coroutine
            launch { observeActivationState(this@ActivationActivity) }
            launch { observeSessionState(this@ActivationActivity) }
        }
        trace.stop()


        // After recreation the fragment manager restores the previous fragment, so a fresh
        // LoginFragment is added only on a first launch.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            showFragment(LoginFragment())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so permissions refused earlier are asked for again each time the
        // activity becomes visible.
        val permissionsToRequest = mutableListOf<String>()

        val listOfPermissions = mutableListOf<String>().apply {
            // For example, API 34 and above gets the three media permissions, API 33 gets the two,
            // and API 32 or lower gets WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                addAll(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                addAll(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            }

            // Q..R is API 29 to 30, which get fine location; API 33, for example, falls to the
            // else branch and asks for coarse location.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.R) {
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }

        for (permission in listOfPermissions) {
            // Only still-denied permissions are kept; if all are granted, no system prompt is
            // shown.
            if (ContextCompat.checkSelfPermission(
                    this@ActivationActivity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            )
                permissionsToRequest.add(permission)
        }
        if (permissionsToRequest.isNotEmpty())
            // Request code 100 must match the check in onRequestPermissionsResult, which ignores
            // any other code.
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                100
            )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            // An empty result means the request was interrupted, so nothing is evaluated.
            if (grantResults.isNotEmpty()) {
                val listOfDeniedPermissions = mutableListOf<String>()
                // permissions and grantResults are parallel arrays, so the same index pairs a name
                // with its outcome.
                for (index in permissions.indices) {
                    // The location and media checks use the same SDK splits as onStart, so only a
                    // permission that onStart could have asked for on this device counts as
                    // denied.
                    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.R) {
                        if (permissions[index] == Manifest.permission.ACCESS_FINE_LOCATION
                            && grantResults[index] == PackageManager.PERMISSION_DENIED
                        )
                            listOfDeniedPermissions.add(permissions[index])
                    } else {
                        if (permissions[index] == Manifest.permission.ACCESS_COARSE_LOCATION
                            && grantResults[index] == PackageManager.PERMISSION_DENIED
                        )
                            listOfDeniedPermissions.add(permissions[index])
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (permissions[index] in listOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            ) && grantResults[index] == PackageManager.PERMISSION_DENIED
                        ) listOfDeniedPermissions.add(permissions[index])
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (permissions[index] in listOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ) && grantResults[index] == PackageManager.PERMISSION_DENIED
                        ) listOfDeniedPermissions.add(permissions[index])
                    } else {
                        if (permissions[index] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                            && grantResults[index] == PackageManager.PERMISSION_DENIED
                        ) listOfDeniedPermissions.add(permissions[index])
                    }
                }
                if (listOfDeniedPermissions.isNotEmpty()) {
                    // The dialog is shown only while no instance exists yet
                    if (PermissionRequestDialog.instance == null) {
                        val dialog = PermissionRequestDialog()
                        dialog.show(supportFragmentManager, PermissionRequestDialog.TAG)
                        // Storing the instance is what the null check above reads, so later
                        // denials reuse it instead of stacking a second dialog.
                        PermissionRequestDialog.instance = dialog
                    }
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
