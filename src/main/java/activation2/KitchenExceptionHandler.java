/*
 * Handles any exception thrown inside the coroutines that carry this handler. It logs the
 * throwable with the tag "Kitchen", posts a Retry effect, and then writes a copy of the current
 * login state whose station selection type is NO_KITCHEN_TO_MANAGE.
 */
package activation2;

import com.dradanex.kds.ui.activation.StationSelectionType;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import activation.LoginUiState;

import app.activation.ActivationState;

public final class KitchenExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ActivationViewModel viewModel;

    public KitchenExceptionHandler(ActivationViewModel viewModel) {
        // Registering under CoroutineExceptionHandler.Key is what lets coroutine contexts use this
        // element as their exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        viewModel.logError("Kitchen", throwable);

        viewModel.postUiEffect(ActivationState.Retry.INSTANCE);
        MutableStateFlow mutableStateFlow = viewModel.getStateFlow();
        mutableStateFlow.setValue(
                LoginUiState.copy((LoginUiState) mutableStateFlow.getValue(), null, false, null, false, null, false, false, StationSelectionType.NO_KITCHEN_TO_MANAGE, null, null, null, null, 8063)
        );
    }
}
