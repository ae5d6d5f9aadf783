/*
 * Handles any exception thrown inside the activation coroutines that carry this handler. It logs
 * the throwable under the tag "Kitchen", posts a Retry effect to the UI, and then replaces the
 * view model's login state with a copy whose station selection type is NO_KITCHEN_TO_MANAGE.
 */
package activation2;

import com.dradanex.kds.ui.activation.StationSelectionType;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import activation.LoginUiState;

import app.activation.ActivationState;

public final class ActivationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ActivationViewModel viewModel;

    public ActivationExceptionHandler(ActivationViewModel viewModel) {
        // Passing CoroutineExceptionHandler.Key is what lets a coroutine context find this element
        // as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        viewModel.logError("Kitchen", throwable);

        // The Retry effect is posted before the state changes, so observers see the effect first.
        viewModel.postUiEffect(ActivationState.Retry.INSTANCE);
        MutableStateFlow mutableStateFlow = viewModel.getStateFlow();
        mutableStateFlow.setValue(
                LoginUiState.copy((LoginUiState) mutableStateFlow.getValue(), null, false, null, false, null, false, false, StationSelectionType.NO_KITCHEN_TO_MANAGE, null, null, null, null, 8063)
        );
    }
}
