package app.kds.home;


import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.Unit;


import versionupdate.VersionUpdateUiEvent;

import kotlin.jvm.functions.Function1;

import app.kds.viewmodel.StationKotViewModel;
import viewmodel.VersionUpdateEventJob;

import kotlin.jvm.internal.FunctionReferenceImpl;

import y.c1_2;

/**
 * Bound to StationKotViewModel.onVersionUpdateUiEvent. The name and signature strings given to
 * super must match that method.
 */
public final class VersionUpdateEventHandler extends FunctionReferenceImpl implements Function1 {
    public VersionUpdateEventHandler(Object receiver) {
        super(1, receiver, StationKotViewModel.class, "onVersionUpdateUiEvent", "onVersionUpdateUiEvent(Lcom/dradanex/kds/ui/dialog/versionupdate/VersionUpdateUiEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        VersionUpdateUiEvent event = (VersionUpdateUiEvent) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        StationKotViewModel receiver = (StationKotViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        // Each event is passed with the receiver to a new VersionUpdateEventJob started through
        // c1_2.r1. invoke returns Unit right after that call.
        c1_2.r1(ViewModelKt.getViewModelScope(receiver), Dispatchers.b, 0, new VersionUpdateEventJob(null, event, receiver), 2);
        return Unit.INSTANCE;
    }
}
