package touch;

import android.view.MotionEvent;

import androidx.lifecycle.z_2;

/**
 * Shared static holder. Both touch interceptors publish every event to touchEvents.
 */
public final class TouchEventBus {
    public static z_2<MotionEvent> touchEvents = new z_2<>();
}
