/*
 * Catches exceptions that escape a coroutine it is installed in, and answers each one by rewriting
 * the view model's login state.
 */
package activation;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AuthErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseAuthViewModel viewModel;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The flow must hold a LoginUiState or the cast throws. copy starts from the current state
        // and applies the listed values as the 8127 mask directs.
        viewModel.getStateFlow().setValue(LoginUiState.copy((LoginUiState) viewModel.getStateFlow().getValue(), null, false, null, false, null, false, false, null, null, null, null, null, 8127));
    }

    public AuthErrorHandler(BaseAuthViewModel viewModel) {
        // Keying by CoroutineExceptionHandler.Key is what lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }
}
