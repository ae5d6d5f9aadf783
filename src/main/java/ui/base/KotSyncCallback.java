/*
 * Receives the results of station Kot syncing and turns them into background work. A snapshot
 * records ORDER_SDK as the order source, hides the loader and launches processSnapshot. Each
 * update is logged as JSON, starts SyncKotsCheckRunnable once and launches syncKots. Every error
 * is reported to Crashlytics, and auth errors also trigger a token refresh. Both launches
 * overwrite KotSyncManager.syncJob, so that field holds only the latest job.
 */
package ui.base;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.api.response.StationUpdateResponse;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.db.model.stationkot.StationKot;

import androidx.lifecycle.ViewModelKt;
import app.processor.KotSyncContinuationKt;
import app.processor.KotSyncManager;
import app.processor.ProcessSnapshotCoroutineKt;
import app.sync.SyncKotsCheckRunnable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import error.EventError;
import errors.ErrorType;
import events.EventListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * [EventListener] implementation to handle sync events.
 */
public final class KotSyncCallback implements EventListener<StationKot, StationUpdateResponse> {

    @Override
    public final void onRequest(StationKot snapshot) {
        String orderSource = OrderSourceType.ORDER_SDK.getType();
        // The value is written with apply, so the file is saved in the background while readers in
        // this process see the new value at once.
        SharedPreferences preferences = this.viewModel.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ORDER_SOURCE_TYPE", orderSource);
        editor.apply();
        this.viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
        KotSyncManager manager = KotSyncManager.INSTANCE;
        Trace trace = FirebasePerformance.startTrace("KDS2-initialCallForgetKOTs");
        KotSyncManager.syncJob = BuildersKt.launch(KotSyncManager.dispatcher.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProcessSnapshotCoroutineKt.processSnapshot(snapshot, continuation));
        trace.stop();
    }

    @Override
    public final void onResponse(StationUpdateResponse update) {
        // The whole update is serialized with Gson on every call, only to feed the verbose log.
        String upText = (new Gson()).toJson(update);
        Log.v("BaseKotViewModel", "Got update: " + upText);
        KotSyncManager manager = KotSyncManager.INSTANCE;
        // The null check lets the runnable be set up only on the first update; the syncing flag
        // keeps it from being posted if syncing is already true.
        if (KotSyncManager.syncKotsCheckRunnable == null) {
            KotSyncManager.syncKotsCheckRunnable = SyncKotsCheckRunnable.INSTANCE;
            if (!KotSyncManager.syncing) {
                Handler handler = manager.getMainHandler();
                Runnable runnable = (Runnable) KotSyncManager.syncKotsCheckRunnable;
                // The first check runs 5000 ms after the first update, on the main handler.
                handler.postDelayed(runnable, 5000L);
                KotSyncManager.syncing = true;
            }
        }

        Trace trace = FirebasePerformance.startTrace("KDS2-syncKOTs");
        KotSyncManager.syncJob = BuildersKt.launch(KotSyncManager.dispatcher.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> KotSyncContinuationKt.syncKots(update, continuation));
        trace.stop();
    }

    @Override
    public final void onError(EventError error) {
        ErrorType errorType = error.errorType;
        // Only these two auth error types refresh the token; every error still reaches the crash
        // report below.
        if (errorType == ErrorType.SNAPSHOT_AUTH_ERROR || errorType == ErrorType.SYNC_AUTH_ERROR) {
            String message = error.message;
            Log.e("onPollFail", "onFailure: error type is : " + message);
            BaseKotViewModel it = this.viewModel;
            // The refresh runs on the IO dispatcher within the view model's scope, so it is
            // cancelled when that view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(it),
                    Dispatchers.getIO(), CoroutineStart.DEFAULT, new TokenRefresh(null, it));
        }

        FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
        // A new Throwable is built only to carry the error type, for example "KOT syncing stopped
        // due to SYNC_AUTH_ERROR"; its stack trace points here, not at the failure.
        Throwable throwable = new Throwable("KOT syncing stopped due to " + error.errorType);
        reporter.recordException(throwable);
    }

    public KotSyncCallback(BaseKotViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public final BaseKotViewModel viewModel;
}
