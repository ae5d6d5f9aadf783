package app.dorlator

import com.dradanex.kds.api.request.AutoStartModeConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Failure step of the auto-start mode change: autoStartModeResult gets the mode that was asked for
 * with the failure flag, so the stored mode stays as it was.
 */
class AutoStartModeFailureCoroutine(
    private val viewModel: ContentManagementViewModel,
    private val config: AutoStartModeConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.autoStartModeResult.postValue(AutoStartModeUiModel(config.autoStartMode, false))
    }
}
