/*
 * Function reference that forwards a VersionUpdateEvent to StationKotViewModel. Each invoke starts
 * a coroutine in the view model's scope on the IO dispatcher, running
 * app.kds.viewmodel.VersionUpdateEventHandler with the event and the view model, and returns at
 * once.
 */
package app.kds.home;


import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.Unit;


import state.VersionUpdateEvent;

import kotlin.jvm.functions.Function1;

import app.kds.viewmodel.StationKotViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VersionUpdateEventHandler extends FunctionReferenceImpl implements Function1 {
    public VersionUpdateEventHandler(Object receiver) {
        // The receiver must be a StationKotViewModel, because invoke casts it. The name and
        // signature strings only describe the reference.
        super(1, receiver, StationKotViewModel.class, "onVersionUpdateUiEvent", "onVersionUpdateUiEvent(Lcom/dradanex/kds/ui/dialog/versionupdate/VersionUpdateUiEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        VersionUpdateEvent event = (VersionUpdateEvent) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        StationKotViewModel receiver = (StationKotViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        // The work is tied to viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new app.kds.viewmodel.VersionUpdateEventHandler(event, receiver).invoke(continuation));
        return Unit.INSTANCE;
    }
}
