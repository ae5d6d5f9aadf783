/*
 * Coroutine exception handler for an auto start mode change. On failure it launches
 * AutoStartModeFailureCoroutine with the same view model and config, in the view model's scope on
 * the IO dispatcher. It then records the throwable with Firebase Crashlytics. It registers under
 * CoroutineExceptionHandler.Key, which is how a coroutine context finds its handler.
 */
package app.dorlator;

import androidx.lifecycle.ViewModelKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradanex.kds.api.request.AutoStartModeConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ChangeAutoStartModeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final ContentManagementViewModel viewModel;

	public final AutoStartModeConfig config;

	public ChangeAutoStartModeExceptionHandler(ContentManagementViewModel contentManagementViewModel, AutoStartModeConfig autoStartModeConfig) {
		super(CoroutineExceptionHandler.Key);
		this.viewModel = contentManagementViewModel;
		this.config = autoStartModeConfig;
	}

	@Override
	public final void handleException(CoroutineContext coroutineContext, Throwable th) {
		// Launched in the view model scope, not in the context of the failed coroutine.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AutoStartModeFailureCoroutine(this.viewModel, this.config));
		FirebaseCrashlytics.getInstance().recordException(th);
	}
}
