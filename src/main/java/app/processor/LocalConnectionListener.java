/*
 * Callbacks for local connection events: connection status changes through a suspend-style call
 * taking a Continuation, offline mode changes, sync start, finish and failure, and restart
 * requests.
 */
package app.processor;

import com.dradanex.kds.processor.LocalConnectionStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalConnectionListener {

    public abstract Object onConnectionStatusChanged(LocalConnectionStatus quality, Continuation<? super Unit> continuation);

    public abstract void onOfflineModeChanged(boolean offlineModeIsOn);

    public abstract void onSyncStarted();

    public abstract void onSyncFinished();

    public abstract void onSyncFailed();

    public abstract void onRestartRequested();
}
