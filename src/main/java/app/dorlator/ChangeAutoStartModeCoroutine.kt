package app.dorlator

import app.extensions.doInMainThread
import app.remote2.MenuAvailabilityApi
import com.dradanex.kds.api.request.AutoStartModeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the chosen auto-start mode (PUT auto-start-mode/byPartner/{p}/byLocation/{l}) on the IO
 * dispatcher. Once it answers, autoStartModeResult gets the mode with the success flag on the main
 * thread; a failure is left to the launch's ChangeAutoStartModeExceptionHandler.
 */
suspend fun ContentManagementViewModel.updateAutoStartMode(
    config: AutoStartModeConfig,
    storeId: String?,
    terminalId: String?
) {
    withContext(Dispatchers.IO) {
        val api = ContentManagementViewModel.getApiServices(this@updateAutoStartMode).publicApi.value as MenuAvailabilityApi
        api.updateAutoStartMode(config, storeId, terminalId)
        doInMainThread { autoStartModeResult.value = AutoStartModeUiModel(config.autoStartMode, true) }
    }
}
