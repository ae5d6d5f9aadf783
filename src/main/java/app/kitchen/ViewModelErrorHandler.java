package app.kitchen;

import ui.base.UiEvent;

import gg.z_2;

/**
 * Logs the failure and posts a generic error event. Unlike ActionErrorHandler, it does not hide
 * the loader.
 */
public final class ViewModelErrorHandler extends of.a_2 implements z_2 {
    public final LiveKotViewModel viewModel;

    @Override
    public final void handleException(of.f_2 context, Throwable exception) {
        exception.printStackTrace();
        n8.e_2.a().b(exception);
        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public ViewModelErrorHandler(LiveKotViewModel viewModel_) {
        super(z_2.a_2.u);
        viewModel = viewModel_;
    }
}
