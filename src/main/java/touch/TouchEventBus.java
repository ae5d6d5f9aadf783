/*
 * Static LiveData through which both touch interceptors publish each touch event they see.
 */
package touch;

import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;

public final class TouchEventBus {
    public static MutableLiveData<MotionEvent> touchEvents = new MutableLiveData<>();
}
