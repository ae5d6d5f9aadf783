/*
 * Shared base for activities. It hides the soft keyboard before back navigation and keeps a
 * NetworkStateCallback registered for the default network only between onResume and onPause. It
 * also shows or removes a LoadingDialogFragment, checking for it by LoadingDialogFragment.TAG. The
 * register and unregister calls depend on that lifecycle order, and onDestroy removes any loader
 * still attached.
 */
package app.kds.home

import android.net.ConnectivityManager
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import dialog.LoadingDialogFragment

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Lazy, so the system service is fetched on the first register or unregister, when the
     * activity already has a context.
     */
    private val connectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Stays null before the first onResume and after a failed registration, so onPause only
     * unregisters a callback that was actually registered.
     */
    private var networkCallback: NetworkStateCallback? = null

    override fun onBackPressed() {
        try {
            hideKeyboard()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        super.onBackPressed()
    }

    private fun hideKeyboard() {
        currentFocus?.apply {
            if (windowToken != null) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun onPause() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // A new callback is built on every resume, replacing the one that onPause
            // unregistered.
            networkCallback = NetworkStateCallback(this)
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        } catch (e: Exception) {
            // Cleared so the next onPause does not try to unregister a callback that was never
            // registered.
            networkCallback = null
            Log.e("BaseActivity","CONNECTIVITY_SERVICE could not registered")
        }
    }

    fun removeFragmentIfPresent() {
        supportFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG)?.also {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
            // Runs the removal at once, so a findFragmentByTag right after this no longer finds
            // the loader.
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun showFragmentIfAbsent(fragmentTag: String) {
        // Presence is checked under LoadingDialogFragment.TAG while the dialog is shown under
        // fragmentTag, so repeat calls skip showing only when the caller passes that same tag.
        supportFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG) ?: run {
            LoadingDialogFragment.launcher.show(supportFragmentManager, fragmentTag)
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onDestroy() {
        removeFragmentIfPresent()
        super.onDestroy()
    }

    fun getAppPreferences(): SharedPreferences {
        // Preferences file named after the package and opened in private mode.
        return getSharedPreferences(packageName, MODE_PRIVATE)
    }
}
