package activation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.activation.ActivationState
import app.activation.UiState
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity

private suspend fun BaseAuthFragment<UiState, BaseAuthViewModel<Any>>.observeUiState() {
    viewModel.uiEffects.collect { effect ->
        if (effect == ActivationState.Activated) {
            val context = requireActivity()
            context.startActivity(
                Intent(
                    context, HomeActivity::class.java
                )
            )
            // HomeActivity is started before this activity finishes, so the app keeps a screen
            // during the switch.
            requireActivity().finish()
            removeFragment()
            return@collect
        }

        when (effect) {
            is ActivationState.AwsAuthenticationFailed -> {
                // Keep only the part of the message before the " \(" marker
                showToast(effect.exception.message?.split(" \\(")?.get(0) ?: "")
                removeFragment()
            }
            ActivationState.Registered -> {
                val context = requireActivity()
                val intent = Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://try.kitchen.example/demo")),
                    getString(R.string.register_for_gc)
                )
                // The chooser may still find no handler for the link, so the error toast replaces
                // a crash.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(context, context.getString(R.string.generic_error_try_again))
                }
            }
            ActivationState.Submitted -> {
                val context = requireActivity()
                val intent = Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://center.kitchen.example/")
                    ),
                    getString(R.string.setup_kitchen)
                )
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(context, context.getString(R.string.generic_error_try_again))
                }
            }
            else -> {
                // Loading, Verified, Retry, Offline, Cleared, Locked and Error close the fragment.
                // Pending, Reset, Cancelled and Expired keep it and show a waiting dialog only if
                // none is shown. Any other state is ignored.
                when (effect) {
                    ActivationState.Loading -> removeFragment()
                    ActivationState.Verified -> removeFragment()
                    ActivationState.Pending -> showDialogIfAbsent(getString(R.string.activation_loading_message))
                    ActivationState.Reset -> showDialogIfAbsent(getString(R.string.activation_loading_message))
                    ActivationState.Retry -> removeFragment()
                    ActivationState.Locked -> {
                        showToast(getString(R.string.user_session_validation_error))
                        removeFragment()
                    }
                    ActivationState.Error -> {
                        showToast(getString(R.string.generic_error_try_again))
                        removeFragment()
                    }
                    ActivationState.Cancelled -> showDialogIfAbsent(getString(R.string.generic_please_wait))
                    ActivationState.Offline -> removeFragment()
                    ActivationState.Expired -> showDialogIfAbsent(getString(R.string.generic_please_wait))
                    ActivationState.Cleared -> {
                        removeFragment()
                    }
                    else -> {
                    } //ignore
                }
            }
        }
    }
}
