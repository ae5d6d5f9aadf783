package app.kitchen;

import ui.base.UiEvent;

import gg.z_2;

import java.util.List;

import app.util.KotUtils;

/**
 * Error handler for completing non-local kots. It records the completion trace as failed, using
 * the start time and the first order id of the kots, then logs and posts the error event.
 */
public final class KotDisplayErrorHandler extends of.a_2 implements z_2 {
    public final LiveKotViewModel viewModel;
    public final long startTime;
    public final List kots;

    @Override
    public final void handleException(of.f_2 context, Throwable exception) {
        KotUtils kotUtils = KotUtils.INSTANCE;
        LiveKotViewModel.traceKotCompletion(viewModel, startTime, false, KotUtils.getFirstOrderId(kots));
        exception.printStackTrace();
        n8.e_2.a().b(exception);

        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public KotDisplayErrorHandler(LiveKotViewModel viewModel_, long startTime_, List kots_) {
        super(z_2.a_2.u);
        viewModel = viewModel_;
        startTime = startTime_;
        kots = kots_;
    }
}
