package app.dorlator;

import com.dradanex.kds.api.request.AutoStartModeConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.internal.DebugMetadata;
import kotlin.coroutines.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

/**
 * Success step of the auto start mode change. It posts the config's mode with the success flag
 * set, which the settings screen then stores in preferences.
 */
@DebugMetadata(f = "ContentManagementViewModel.kt", l = {}, m = "invokeSuspend", c = "com.dradanex.kds.ui.settings.kdsmanagement.ContentManagementViewModel$changeAutoStartMode$1$1$1")
public final class ChangeAutoStartModeContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

	public final ContentManagementViewModel viewModel;

	public final AutoStartModeConfig config;

	public ChangeAutoStartModeContinuation(ContentManagementViewModel contentManagementViewModel, AutoStartModeConfig autoStartModeConfig, Continuation<?> continuation) {
		super(1, continuation);
		this.viewModel = contentManagementViewModel;
		this.config = autoStartModeConfig;
	}

	@Override
	public final Continuation<Unit> create(Continuation<?> continuation) {
		// Each create builds a fresh instance with the same view model and config, so invoke never
		// reuses a finished one.
		return new ChangeAutoStartModeContinuation(this.viewModel, this.config, continuation);
	}

	@Override
	public final Object invoke(Continuation<? super Unit> continuation) {
		return ((ChangeAutoStartModeContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		g8.a_2.A0(obj);
		// This value reaches ContentManagementResultListener type 1 through autoStartModeResult.
		this.viewModel.autoStartModeResult.l(new AutoStartModeUiModel(this.config.getAutoStartMode(), true));
		return Unit.INSTANCE;
	}
}
