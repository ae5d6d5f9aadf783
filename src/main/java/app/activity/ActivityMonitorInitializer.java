package app.activity;

import touch.TouchEventBus;
import touch.TouchRegisteringViewList;

public final class ActivityMonitorInitializer {
    public final ActivityTracker activityCallback;

    public ActivityMonitorInitializer() {
        ActivityTracker activityTracker = new ActivityTracker();
        this.activityCallback = activityTracker;
        // Each initializer registers its own tracker on the shared bus: every published touch
        // counts as an interaction.
        TouchEventBus.touchEvents.observeForever(event -> activityTracker.onUserInteraction());
        // The touches come from the root views the window manager adds from now on.
        TouchRegisteringViewList.install();
    }
}
