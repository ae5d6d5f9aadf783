/*
 * Wraps a touch listener: every event is logged and published to TouchEventBus before the wrapped
 * listener handles it.
 */
package touch;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public View.OnTouchListener delegate;

    public TouchInterceptListener(View.OnTouchListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("c", event.toString());
        TouchEventBus.touchEvents.setValue(event);
        // Without a delegate, false tells the view the touch was not consumed.
        return delegate != null && this.delegate.onTouch(v, event);
    }
}
