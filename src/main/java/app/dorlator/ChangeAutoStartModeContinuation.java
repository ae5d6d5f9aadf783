/*
 * Coroutine body for a suspend lambda that takes no arguments and reports a successful auto start
 * mode change. It keeps the view model and config it was built with. create copies them into a
 * fresh instance bound to a new continuation, invoke runs that copy, and invokeSuspend publishes
 * an AutoStartModeUiModel marked succeeded with the config's mode.
 */
package app.dorlator;

import com.dradanex.kds.api.request.AutoStartModeConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ContentManagementViewModel.kt", l = {}, m = "invokeSuspend", c = "com.dradanex.kds.ui.settings.kdsmanagement.ContentManagementViewModel$changeAutoStartMode$1$1$1")
public final class ChangeAutoStartModeContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

	public final ContentManagementViewModel viewModel;

	public final AutoStartModeConfig config;

	public ChangeAutoStartModeContinuation(ContentManagementViewModel contentManagementViewModel, AutoStartModeConfig autoStartModeConfig, Continuation<?> continuation) {
		super(1, (Continuation) continuation);
		this.viewModel = contentManagementViewModel;
		this.config = autoStartModeConfig;
	}

	@Override
	public final Continuation<Unit> create(Continuation<?> continuation) {
		return (Continuation) new ChangeAutoStartModeContinuation(this.viewModel, this.config, continuation);
	}

	@Override
	public final Object invoke(Continuation<? super Unit> continuation) {
		// Runs a fresh copy rather than this instance, so each invocation starts from its own
		// state.
		return ((ChangeAutoStartModeContinuation) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the resumed value is a failure, so the success result is published only on a
		// normal resume.
		ResultKt.throwOnFailure(obj);
		// LiveData setValue must run on the main thread; the result listener then stores the mode
		// in preferences.
		this.viewModel.autoStartModeResult.setValue(new AutoStartModeUiModel(this.config.getAutoStartMode(), true));
		return Unit.INSTANCE;
	}
}
