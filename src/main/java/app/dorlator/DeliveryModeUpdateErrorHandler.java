package app.dorlator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradanex.kds.api.request.DeliveryModeConfig;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Handles a failed delivery mode change: the config that was sent goes to deliveryModeResult with
 * the failure flag (changeDeliveryModeWorkCoroutine), and the throwable is reported.
 */
public final class DeliveryModeUpdateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final ContentManagementViewModel viewModel;

	public final DeliveryModeConfig config;

	public DeliveryModeUpdateErrorHandler(ContentManagementViewModel contentManagementViewModel, DeliveryModeConfig deliveryModeConfig) {
		super(CoroutineExceptionHandler.Key);
		this.viewModel = contentManagementViewModel;
		this.config = deliveryModeConfig;
	}

	@Override
	public final void handleException(CoroutineContext coroutineContext, Throwable th) {
		this.viewModel.changeDeliveryModeWorkCoroutine(this.config);
		FirebaseCrashlytics.getInstance().recordException(th);
	}
}
