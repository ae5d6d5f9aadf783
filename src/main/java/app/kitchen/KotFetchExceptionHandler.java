package app.kitchen;

import com.dradanex.kds.db.model.stationkot.OrderSourceType;

import ui.base.UiEvent;

import gg.z_2;

import java.util.ArrayList;

import app.processor.LocalKotManager;

/**
 * Exception handler for the hold request. It logs the failure. For local-SDK sources it hides the
 * loader and still opens the hold view, with an empty first list plus the original items. Other
 * sources get a generic error event.
 */
public final class KotFetchExceptionHandler extends of.a_2 implements z_2 {
    public final OrderSourceType orderSourceType;
    public final LiveKotViewModel viewModel;
    public final ArrayList kots;
    public final int position;
    public final String brandId;

    @Override
    public final void handleException(of.f_2 context, Throwable exception) {
        exception.printStackTrace();
        n8.e_2.a().b(exception);

        LocalKotManager sdkManager = LocalKotManager.INSTANCE;
        if (sdkManager.isLocalSdkSource(orderSourceType)) {
            viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
            // HideLoader is posted before this event.
            viewModel.postUiState(new UiEvent.ShowOrderOnHold(new ArrayList(), kots, position, brandId, orderSourceType));
        } else {
            viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
        }
    }

    public KotFetchExceptionHandler(OrderSourceType orderSourceType_, LiveKotViewModel viewModel_, ArrayList kots_, int position_, String brandId_) {
        super(z_2.a_2.u);
        orderSourceType = orderSourceType_;
        viewModel = viewModel_;
        kots = kots_;
        position = position_;
        brandId = brandId_;
    }
}
