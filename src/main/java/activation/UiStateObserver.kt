/*
 * Collects one-shot activation effects from the view model and turns each into a UI action. The
 * action is one of: opening the home screen, a toast, a browser chooser, a waiting dialog, or
 * removing the fragment. Activated is checked first; every other effect goes through the when
 * block.
 */
package activation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.activation.ActivationState
import app.activation.UiState
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity

internal suspend fun BaseAuthFragment<*, *>.observeUiState() {
    viewModel.uiEffects.collect { effect ->
        if (effect == ActivationState.Activated.INSTANCE) {
            val context = requireActivity()
            context.startActivity(
                Intent(
                    context, HomeActivity::class.java
                )
            )
            requireActivity().finish()
            removeFragment()
            return@collect
        }

        // For a message like "Invalid code (Status 400)" the toast reads "Invalid code"; a null
        // message shows an empty toast.
        when (effect) {
            is ActivationState.AwsAuthenticationFailed -> {
                // Keep only the part of the message before the " (" marker
                showToast(effect.exception.message?.split(" (")?.get(0) ?: "")
                removeFragment()
            }
            ActivationState.Registered.INSTANCE -> {
                val context = requireActivity()
                // The chooser, titled from a string resource, lets the user pick which app opens
                // the page.
                val intent = Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://try.kitchen.example/demo")),
                    getString(R.string.register_for_gc)
                )
                // startActivity throws ActivityNotFoundException when no app handles the intent,
                // so a retry toast is shown instead of crashing.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(context.getString(R.string.generic_error_try_again))
                }
            }
            ActivationState.Submitted.INSTANCE -> {
                val context = requireActivity()
                val intent = Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://center.kitchen.example/")
                    ),
                    getString(R.string.setup_kitchen)
                )
                // Same fallback as the registration branch.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(context.getString(R.string.generic_error_try_again))
                }
            }
            else -> {
                // Pending, Reset, Cancelled and Expired show a waiting dialog via
                // showDialogIfAbsent. Locked and Error toast, then remove the fragment. The other
                // listed states only remove it, and unlisted states are ignored.
                when (effect) {
                    ActivationState.Loading.INSTANCE -> removeFragment()
                    ActivationState.Verified.INSTANCE -> removeFragment()
                    ActivationState.Pending.INSTANCE -> showDialogIfAbsent(getString(R.string.activation_loading_message))
                    ActivationState.Reset.INSTANCE -> showDialogIfAbsent(getString(R.string.activation_loading_message))
                    ActivationState.Retry.INSTANCE -> removeFragment()
                    ActivationState.InputError.INSTANCE -> removeFragment()
                    ActivationState.Locked.INSTANCE -> {
                        showToast(getString(R.string.user_session_validation_error))
                        removeFragment()
                    }
                    ActivationState.Error.INSTANCE -> {
                        showToast(getString(R.string.generic_error_try_again))
                        removeFragment()
                    }
                    ActivationState.Cancelled.INSTANCE -> showDialogIfAbsent(getString(R.string.generic_please_wait))
                    ActivationState.Offline.INSTANCE -> removeFragment()
                    ActivationState.Expired.INSTANCE -> showDialogIfAbsent(getString(R.string.generic_please_wait))
                    ActivationState.Cleared.INSTANCE -> {
                        removeFragment()
                    }
                    else -> {
                    } //ignore
                }
            }
        }
    }
}
