package app.kds.home;

import b8.e_2;

import gg.l0_2;

import java.util.Objects;

import jf.Unit;

import sg.b_2;

import versionupdate.VersionUpdateUiEvent;

import vf.Function1;

import app.kds.viewmodel.StationKotViewModel;
import viewmodel.VersionUpdateEventJob;

import wf.h_2;

import y.c1_2;

/**
 * Bound to StationKotViewModel.onVersionUpdateUiEvent. The name and signature strings given to
 * super must match that method.
 */
public final class VersionUpdateEventHandler extends h_2 implements Function1 {
    public VersionUpdateEventHandler(Object receiver) {
        super(1, receiver, StationKotViewModel.class, "onVersionUpdateUiEvent", "onVersionUpdateUiEvent(Lcom/dradanex/kds/ui/dialog/versionupdate/VersionUpdateUiEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        VersionUpdateUiEvent event = (VersionUpdateUiEvent) obj;
        e_2.N(event, "p0");
        StationKotViewModel receiver = (StationKotViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        // Each event is passed with the receiver to a new VersionUpdateEventJob started through
        // c1_2.r1. invoke returns Unit right after that call.
        c1_2.r1(b_2.w(receiver), l0_2.b, 0, new VersionUpdateEventJob(null, event, receiver), 2);
        return Unit.INSTANCE;
    }
}
