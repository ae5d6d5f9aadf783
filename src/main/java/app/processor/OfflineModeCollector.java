/*
 * Forwards each offline-mode flag emitted by a flow to LocalKotManager's listener. The listener is
 * looked up on every emission, so one set later still gets later values.
 */
package app.processor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OfflineModeCollector implements FlowCollector {
    public static final OfflineModeCollector INSTANCE = new OfflineModeCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a non-null Boolean. With no listener set, the value is dropped.
        boolean offlineModeIsOn = (Boolean) value;
        LocalConnectionListener listener = LocalKotManager.INSTANCE.getListener();
        if (listener != null) {
            listener.onOfflineModeChanged(offlineModeIsOn);
        }
        return Unit.INSTANCE;
    }
}
