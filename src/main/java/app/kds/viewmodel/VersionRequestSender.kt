package app.kds.viewmodel

import api.version.ApplicationVersionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.PreferenceUtils
import state.UiState

/**
 * Sends a version request to check whether an update is needed.
 * If an update is needed, [StationKotViewModel.uiState] is set to [UiState.UpdateAvailable].
 */
internal class VersionRequestSender(
    private val viewModel: StationKotViewModel
) {
    /**
     * Send the version request to check if an update is needed.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // When no username is stored, the empty default is sent in the request.
        val username =
            PreferenceUtils.getPreferences(viewModel.context)
                .getString("AWS_USERNAME", "")
        val request = ApplicationVersionRequest(
            username,
            viewModel.partnerId,
            viewModel.kitchenId
        )
        // This runs on Dispatchers.IO. No exception is caught here, so a failing call propagates
        // to the caller.
        val response = viewModel.repository.deviceApi.updateAppVersion(request)
        // The state is only ever moved to UpdateAvailable. When no update is required, the current
        // state is left as it is.
        if (response.isUpdateRequired)
            viewModel.versionUiState.value = UiState.UpdateAvailable
    }
}
