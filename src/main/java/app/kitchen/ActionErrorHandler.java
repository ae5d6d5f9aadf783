package app.kitchen;

import ui.base.UiEvent;

import gg.z_2;

/**
 * For actions that show a loader. It logs the failure, posts HideLoader, then posts the generic
 * error event.
 */
public final class ActionErrorHandler extends of.a_2 implements z_2 {
    public final LiveKotViewModel viewModel;

    @Override
    public final void handleException(of.f_2 context, Throwable exception) {
        exception.printStackTrace();
        n8.e_2.a().b(exception);

        viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public ActionErrorHandler(LiveKotViewModel viewModel_) {
        super(z_2.a_2.u);
        viewModel = viewModel_;
    }
}
