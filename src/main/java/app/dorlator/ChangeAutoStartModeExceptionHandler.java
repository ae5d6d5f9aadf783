package app.dorlator;

import androidx.lifecycle.ViewModelKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradanex.kds.api.request.AutoStartModeConfig;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Handles a failed auto start mode change. It launches AutoStartModeFailureCoroutine with the same
 * view model and config, then hands the throwable on.
 */
public final class ChangeAutoStartModeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final ContentManagementViewModel viewModel;

	public final AutoStartModeConfig config;

	public ChangeAutoStartModeExceptionHandler(ContentManagementViewModel contentManagementViewModel, AutoStartModeConfig autoStartModeConfig) {
		super(CoroutineExceptionHandler.Key.u);
		this.viewModel = contentManagementViewModel;
		this.config = autoStartModeConfig;
	}

	@Override
	public final void handleException(CoroutineContext coroutineContext, Throwable th) {
		y.c1_2.r1(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.b, 0, new AutoStartModeFailureCoroutine(null, this.viewModel, this.config), 2);
		FirebaseCrashlytics.getInstance().recordException(th);
	}
}
