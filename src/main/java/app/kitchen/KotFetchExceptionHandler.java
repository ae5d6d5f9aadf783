/*
 * Handles a failed catalog hold job. After printing the throwable and reporting it to Crashlytics,
 * it branches on the order source. For local SDK kots it hides the loader and still posts
 * ShowOrderOnHold, built from an empty first list plus the captured items, position and brand id.
 * For other sources it posts only an ExceptionOccurred event.
 */
package app.kitchen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;

import ui.base.UiEvent;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.ArrayList;

import app.processor.LocalKotManager;

public final class KotFetchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final OrderSourceType orderSourceType;
    public final LiveKotViewModel viewModel;
    public final ArrayList kots;
    /**
     * Adapter position of the kot, passed through unchanged to ShowOrderOnHold.
     */
    public final int position;
    public final String brandId;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exception);

        LocalKotManager sdkManager = LocalKotManager.INSTANCE;
        if (sdkManager.isLocalSdkSource(orderSourceType)) {
            viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
            viewModel.postUiState(new UiEvent.ShowOrderOnHold(new ArrayList(), kots, position, brandId, orderSourceType));
        } else {
            viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
        }
    }

    public KotFetchExceptionHandler(OrderSourceType orderSourceType_, LiveKotViewModel viewModel_, ArrayList kots_, int position_, String brandId_) {
        super(CoroutineExceptionHandler.Key);
        orderSourceType = orderSourceType_;
        viewModel = viewModel_;
        kots = kots_;
        position = position_;
        brandId = brandId_;
    }
}
