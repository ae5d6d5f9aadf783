/*
 * Once registered on the application, it receives lifecycle events for every activity. It acts
 * only on the destruction of its own activity, and after that it removes itself.
 */
package rg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Releases the resize helper when its activity is destroyed, and then stops listening.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ResizeHelper resizeHelper;
    public final Activity activity;

    public LifecycleCallbacks(ResizeHelper resizeHelper, Activity activity) {
        this.resizeHelper = resizeHelper;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Compared by identity, so the destruction of any other activity is ignored.
        if (destroyed == activity) {
            resizeHelper.release();
            // After unregistering, the application no longer holds this object, nor through it the
            // destroyed activity and its helper.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
