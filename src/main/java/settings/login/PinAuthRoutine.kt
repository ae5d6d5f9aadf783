package settings.login

import app.repository.SettingsClient
import com.dradanex.kds.api.request.PinAuthRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the entered PIN with the partner id (POST pin-auth/pin) and passes the answer to
 * pinAuthResult. A failed request, a wrong PIN included, goes to the LoginExceptionHandler the
 * routine is launched with.
 */
class PinAuthRoutine(
    private val viewModel: LoginViewModel,
    private val request: PinAuthRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsClient = viewModel.logger.value as SettingsClient
        viewModel.pinAuthResult.postValue(settingsClient.settingsApi.submitPinAuth(request))
    }
}
