package app.weltenex;

import continuations.Resumable;

import functions.BinaryFunction;

import kotlincore.UnitValue;

import suspension.CoroutineMetadata;
import suspension.SuspendBlock;

import app.processor.KotSyncManager;

import views.ViewUtils;

/**
 * Coroutine body run when sync fails. Its only work is stopping the kot sync manager.
 */
@CoroutineMetadata(c = "com.dradanex.kds.ui.weltenex.CompletedCancelledKotViewModel$onSyncFailed$1", f = "CompletedCancelledKotViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncFailedCoroutine extends SuspendBlock implements BinaryFunction {

    public SyncFailedCoroutine(Resumable<? super SyncFailedCoroutine> continuation) {
        super(2, (Resumable) continuation);
    }

    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new SyncFailedCoroutine((Resumable) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Resumable continuation = (Resumable) obj2;
        // Each invoke runs a fresh instance to completion at once and returns Unit. It never
        // suspends.
        SyncFailedCoroutine coroutine = new SyncFailedCoroutine(continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ViewUtils.throwOnFailure(obj);
        KotSyncManager.INSTANCE.stopSync();
        return UnitValue.INSTANCE;
    }
}
