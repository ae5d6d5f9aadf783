package app.dorlator;

import com.dradanex.kds.api.request.AutoStartModeConfig;

import gg.CoroutineExceptionHandler;
import gg.Dispatchers;

import of.AbstractCoroutineContextElement;
import of.CoroutineContext;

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
		y.c1_2.r1(sg.b_2.w(this.viewModel), Dispatchers.b, 0, new AutoStartModeFailureCoroutine(null, this.viewModel, this.config), 2);
		n8.e_2.a().b(th);
	}
}
