package ui.base;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.api.response.StationUpdateResponse;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.StationKot;

import app.processor.KotSyncContinuation;
import app.processor.KotSyncManager;
import app.processor.ProcessSnapshotCoroutine;
import coroutines.CoroutineLauncher;
import crashreporting.CrashReporter;
import errors.ErrorType;
import events.EventListener;
import extensions.CoroutineScopes;
import json.GsonWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import performance.PerformanceTrace;
import polling.FunctionResponse;
import sync.SyncKotsCheckRunnable;

/**
 * [EventListener] implementation to handle sync events.
 */
public final class KotSyncCallback implements EventListener {

    @Override
    public final void onRequest(Object snapshotObject) {
        // Any object other than a StationKot throws ClassCastException here.
        StationKot snapshot = (StationKot) snapshotObject;
        String orderSource = OrderSourceType.ORDER_SDK.getType();
        SharedPreferences preferences = this.viewModel.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        // apply returns before the write reaches disk.
        editor.putString("ORDER_SOURCE_TYPE", orderSource);
        editor.apply();
        this.viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
        KotSyncManager manager = KotSyncManager.INSTANCE;
        Trace trace = PerformanceTrace.startTrace("KDS2-initialCallForgetKOTs");
        // Overwrites syncJob with the snapshot job. The previous job is not cancelled here.
        KotSyncManager.syncJob = (Job) CoroutineLauncher.launch((CoroutineScope) KotSyncManager.dispatcher.getValue(), null, 0, new ProcessSnapshotCoroutine(snapshot, null), 3);
        // The trace stops right after launch, so it measures starting the job, not processing the
        // snapshot.
        trace.stop();
    }

    @Override
    public final void onResponse(Object updateObject) {
        StationUpdateResponse update = (StationUpdateResponse) updateObject;
        String upText = (new GsonWrapper()).toJson(update);
        Log.v("BaseKotViewModel", "Got update: " + upText);
        KotSyncManager manager = KotSyncManager.INSTANCE;
        // The check runnable is set on the first update only. The syncing flag then prevents a
        // second post, so the first check runs once, 5000 ms after that update.
        if (KotSyncManager.syncKotsCheckRunnable == null) {
            KotSyncManager.syncKotsCheckRunnable = SyncKotsCheckRunnable.INSTANCE;
            if (!KotSyncManager.syncing) {
                Handler handler = manager.getMainHandler();
                Runnable runnable = (Runnable) KotSyncManager.syncKotsCheckRunnable;
                handler.postDelayed(runnable, 5000L);
                KotSyncManager.syncing = true;
            }
        }

        Trace trace = PerformanceTrace.startTrace("KDS2-syncKOTs");
        // As in onRequest, syncJob is replaced on every update without cancelling the old one.
        KotSyncManager.syncJob = (Job) CoroutineLauncher.launch((CoroutineScope) KotSyncManager.dispatcher.getValue(), null, 0, new KotSyncContinuation(update, null), 3);
        trace.stop();
    }

    @Override
    public final void onError(FunctionResponse error) {
        ErrorType errorType = (ErrorType) error.errorType;
        // Only the two auth error types start a token refresh on the IO dispatcher. Every error,
        // these included, is still reported below.
        if (errorType == ErrorType.SNAPSHOT_AUTH_ERROR || errorType == ErrorType.SYNC_AUTH_ERROR) {
            String message = (String) error.message;
            Log.e("onPollFail", "onFailure: error type is : " + message);
            BaseKotViewModel it = this.viewModel;
            CoroutineLauncher.launch(CoroutineScopes.viewModelScope(it),
                    Dispatchers.getIO(), 0, new TokenRefresh(null, it), 2);
        }

        CrashReporter reporter = CrashReporter.getInstance();
        Throwable throwable = new Throwable("KOT syncing stopped due to " + (ErrorType) error.errorType);
        reporter.recordException(throwable);
    }

    public KotSyncCallback(BaseKotViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public final BaseKotViewModel viewModel;
}
