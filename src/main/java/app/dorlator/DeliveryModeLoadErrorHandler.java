package app.dorlator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Handles a failed load of the default delivery mode: deliveryModeResult gets no config with the
 * failure flag (the screen then drops its loading dialog), and the throwable is reported.
 */
public final class DeliveryModeLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final ContentManagementViewModel viewModel;

	public DeliveryModeLoadErrorHandler(ContentManagementViewModel contentManagementViewModel) {
		super(CoroutineExceptionHandler.Key);
		this.viewModel = contentManagementViewModel;
	}

	@Override
	public final void handleException(CoroutineContext coroutineContext, Throwable th) {
		this.viewModel.deliveryModeResult.postValue(new DeliveryModeUiModel(null, false));
		FirebaseCrashlytics.getInstance().recordException(th);
	}
}
